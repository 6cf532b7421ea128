package fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AmenityData
import parser.Amey
import parser.Appliance_Master
import parser.ApplienceListData
import parser.GetAmenity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.RepoImp

class FragmentRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {
    private val repoImp: RepoImp by lazy { RepoImp() }

    private var i = 0

    private var mArrayListAmenityDatas: ArrayList<AmenityData>? = null

    private var mGetAmenity: GetAmenity? = null

    //Fonts Style Declaring
    private var typeFaceRegular: Typeface? = null

    override fun onResume() {
        super.onResume()
        // Mode names are compared case-insensitively; any mode other than Room or Uti, including
        // an unexpected value, is tracked as the appliances screen.
        if(StaticValues.mStringModeRAU.equals("Room", ignoreCase = true))
            MyApplication.getInstance()?.trackScreenView("Room Size Screen")
         else if(StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true))
            MyApplication.getInstance()?.trackScreenView("Utilities Screen")
         else
            MyApplication.getInstance()?.trackScreenView("Appliances Screen")
    }

    // ----- Amenities List API -----
    fun AmeCategory() {
        lifecycleScope.launch{
            val mPostParams: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )
            repoImp.propertyAmenitiesList(mPostParams, true) {
                onSuccess { data ->
                    mGetAmenity = data
                    // mGetAmenity must be assigned first, because getAmeCatData dereferences it
                    // with !!.
                    mArrayListAmenityDatas = getAmeCatData()
                    mSearchableSpinner_Ameni!!.adapter =
                        AmeAdapter(requireActivity(), getCommonAmeCatData(mArrayListAmenityDatas!!, mArrListTempAmenityData!!))
                }
            }
        }
    }

    fun getCommonAmeCatData(alAllData: ArrayList<AmenityData>, mArrListTemp: ArrayList<Amey>): ArrayList<AmenityData> {
        val mArrListAmeCatData = ArrayList<AmenityData>()

        // Index i is used for both mArrayListAmenityDatas and mGetAmenity.amenities_List; this
        // works because getAmeCatData builds the first list from the second in the same order and
        // with the same size.
        for (i in mArrayListAmenityDatas!!.indices) {
            val mAmenityData = AmenityData()

            mAmenityData.amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
            mAmenityData.amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
            mAmenityData.r_id = mGetAmenity!!.amenities_List[i].r_id

            // mark the amenities that were checked before
            for (j in StaticValues.mArrayListgTempAmeyCheckeds.indices) {
                // An amenity is marked when its id matches any entry in the previously checked
                // list; duplicate matches only set "Yes" again. Unmatched items keep the default
                // ischeck value.
                if (StaticValues.mArrayListgTempAmeyCheckeds[j].amenities_id == mArrayListAmenityDatas!![i].amenities_id) {
                    println("SELECTED AMENITIES ->" + StaticValues.mArrayListgTempAmeyCheckeds[j].amenities_id)
                    mAmenityData.ischeck = "Yes"
                }
            }
            mArrListAmeCatData.add(mAmenityData)
        }

        return mArrListAmeCatData
    }

    fun getAmeCatData(): ArrayList<AmenityData> {
        val mArrListAmeCatData = ArrayList<AmenityData>()
        for (i in 0 until mGetAmenity!!.amenities_List.size) {
            val mAmenityData = AmenityData()

            mAmenityData.amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
            mAmenityData.amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
            mAmenityData.r_id = mGetAmenity!!.amenities_List[i].r_id

            mArrListAmeCatData.add(mAmenityData)
        }

        return mArrListAmeCatData
    }

    // ----- Get Applience List Adapter -----
    inner class AppiAdapter(var list: ArrayList<ApplienceListData>) : ArrayAdapter<ApplienceListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            // The closed spinner and its drop-down use the same row, both showing app_name.
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val name = view.findViewById<TextView>(android.R.id.text1)
            name.setText(list[position].app_name)
            return view
        }
    }

    // ----- Amenity List Adapter -----
    inner class AmeAdapter(activity: FragmentActivity, mArrayListAmenityDatas: ArrayList<AmenityData>) : BaseAdapter() {
        var mActivity: Activity
        var list: ArrayList<AmenityData>

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the AmenityData at that position.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A new row is inflated on every call, so the checked state always comes from list rather
         * than from a previous row.
         */
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater
            val mView = inflater.inflate(R.layout.row_ame, null)

            val ckk_ame = mView.findViewById<CheckBox>(R.id.ckk_ame)
            ckk_ame.setTypeface(typeFaceRegular)

            // Only a case-insensitive "Yes" checks the box; any other value leaves it unchecked.
            if (list[position].ischeck.equals("Yes", ignoreCase = true)) {
                ckk_ame.setChecked(true)
            } else {
                ckk_ame.setChecked(false)
            }
            ckk_ame.setText(list[position].amenities_name)
            // The tag carries the id and the name separated by a single space, e.g. "12 Parking".
            ckk_ame.setTag(list[position].amenities_id + " " + list[position].amenities_name)
            return mView
        }

        init {
            this.mActivity = activity
            this.list = mArrayListAmenityDatas
        }
    }

    inner class ApplienceAdapter(var mActivity: FragmentActivity, var list: ArrayList<Appliance_Master>) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mView = mActivity.layoutInflater.inflate(R.layout.row_applience_utitlity, null)

            val tvName = mView.findViewById(R.id.row_applience_one) as TextView
            val tvModel = mView.findViewById(R.id.row_applience_two) as TextView
            val tvYear = mView.findViewById(R.id.row_applience_three) as TextView
            val tvDetail = mView.findViewById(R.id.row_applience_four) as TextView
            val tvEdit = mView.findViewById(R.id.row_applience_five) as TextView
            // The edit column is hidden because this list is display-only here.
            tvEdit.visibility = View.GONE

            tvName.setText(list[position].a_name)
            // Only an exact empty string shows NA; whitespace-only values are shown as they are.
            // The same rule applies to year and detail.
            if (list[position].a_model.equals("", ignoreCase = true)) {
                tvModel.setText("Model No: NA")
            } else {
                tvModel.setText("Model No: " + list[position].a_model)
            }

            if (list[position].a_year.equals("", ignoreCase = true)) {
                tvYear.setText("Year: NA")
            } else {
                tvYear.setText("Year: " + list[position].a_year)
            }

            if (list[position].a_detail.equals("", ignoreCase = true)) {
                tvDetail.setText("Detail: NA")
            } else {
                tvDetail.setText("Detail: " + list[position].a_detail)
            }

            return mView
        }
    }

    // Relaunches the app once a phone call the user was in has ended.
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.i(LOG_TAG, "OFFHOOK")
                // Only OFFHOOK sets the flag, so a ringing call that is rejected or missed never
                // triggers a relaunch.
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended, need detect flag
                // from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")
                // IDLE is also reported when the listener is first registered and after a ringing
                // call that was never answered; the flag limits the relaunch to calls that
                // actually went off-hook.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")
                    // restart app
                    val i = requireActivity().baseContext.packageManager
                        .getLaunchIntentForPackage(
                            requireActivity().baseContext.packageName
                        )
                    // CLEAR_TOP brings the launch activity back to the front instead of stacking a
                    // second copy on top of existing ones.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)

                    // reset boolean flag
                    isPhoneCalling = false
                }
            }
        }
    }


}
