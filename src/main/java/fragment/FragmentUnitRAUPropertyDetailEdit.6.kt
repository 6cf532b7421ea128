package fragment

import android.app.Activity
import android.content.Intent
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
import parser.Room_Master
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentUnitRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    private var mArrayListAmenityDatas: ArrayList<AmenityData>? = null

    private var mGetAmenity: GetAmenity? = null

    private var i = 0

    fun AmeCategory() {
        //running on main thread
        lifecycleScope.launch {
            repoImp.propertyAmenitiesList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true
            ) { }
        }
    }

    //region Amenity Category

    fun getCommonAmeCatData(
        amenityDatas: ArrayList<AmenityData>,
        amey: ArrayList<Amey>
    ): ArrayList<AmenityData> {
        val mArrayListAmenityData: ArrayList<AmenityData> = ArrayList()
        // Throws if mArrayListAmenityDatas or mGetAmenity is null. Index i also reads
        // mGetAmenity.amenities_List, so that list needs at least as many entries as
        // mArrayListAmenityDatas.
        val length: Int = mArrayListAmenityDatas!!.size
        for (i in 0 until length) {
            val mAmenityData = AmenityData()
            mAmenityData.amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
            mAmenityData.amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
            mAmenityData.r_id = mGetAmenity!!.amenities_List[i].r_id
            val countAmey: Int = StaticValues.mArrayListgTempAmeyCheckeds.size
            for (j in 0 until countAmey) {
                // The checked flag at index i is matched on mArrayListAmenityDatas[i]'s id, while
                // the copied id, name and r_id come from amenities_List[i]. Both lists are
                // expected to line up by position.
                if (StaticValues.mArrayListgTempAmeyCheckeds[j].amenities_id
                    == (mArrayListAmenityDatas!![i].amenities_id)
                ) {
                    println(
                        "SELECTED AMENITIES ->" + StaticValues.mArrayListgTempAmeyCheckeds[j].amenities_id
                    )
                    // No break after a match, so duplicate ids in the checked list just set "Yes"
                    // again. Unmatched rows keep ischeck as AmenityData constructs it.
                    mAmenityData.ischeck = "Yes"
                }
            }

            mArrayListAmenityData.add(mAmenityData)
        }
        return mArrayListAmenityData
    }

    fun getAmeCatData(): ArrayList<AmenityData> {
        val mArrayListAmenityData: ArrayList<AmenityData> = ArrayList()
        // Throws if mGetAmenity is null. Only id, name and r_id are copied, so ischeck stays as
        // AmenityData constructs it.
        val length: Int = mGetAmenity!!.amenities_List.size
        for (i in 0 until length) {
            val mAmenityData = AmenityData()
            mAmenityData.amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
            mAmenityData.amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
            mAmenityData.r_id = mGetAmenity!!.amenities_List[i].r_id
            mArrayListAmenityData.add(mAmenityData)
        }
        return mArrayListAmenityData
    }

    /*Amenity Category Adapter*/
    inner class AmeAdapter(activity: FragmentActivity, mArrayListAmenityDatas: ArrayList<AmenityData>) :
        BaseAdapter() {
        var mActivity: Activity = activity
        var list = mArrayListAmenityDatas
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the AmenityData, so callers must index list themselves.
         */
        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.row_ame, null)
            val ame_ckk: CheckBox = rowView.findViewById(R.id.ckk_ame)
            // Matching ignores case, so "yes" or "YES" also check the box; anything else unchecks
            // it. Both branches are set explicitly.
            if (list.get(i).ischeck.equals("Yes", ignoreCase = true)) {
                ame_ckk.isChecked = true
            } else {
                ame_ckk.isChecked = false
            }
            ame_ckk.setText(list.get(i).amenities_name)
            // The tag joins id and name with a single space, e.g. id "7" and name "Pool" give "7
            // Pool".
            ame_ckk.tag = list.get(i).amenities_id + " " + list.get(i).amenities_name

            return rowView
        }
    }

    /*Appliance Adapter*/
    inner class AppiAdapter(list: ArrayList<ApplienceListData>) :
        ArrayAdapter<ApplienceListData?>(activity!!, R.layout.row, list) {
        var list = list
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Closed spinner and dropdown rows are built by the same initView, so both show only
            // app_name.
            val view: View = initView(position)
            return view
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = initView(position)
            return view
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowView = inflater.inflate(R.layout.spin_layout, null)
            val text1: TextView = rowView.findViewById(android.R.id.text1) as TextView
            text1.setText(list.get(position).app_name)
            return rowView
        }
    }

    inner class ApplienceAdapter(mActivity: FragmentActivity, list: ArrayList<Appliance_Master>) :
        BaseAdapter() {
        var mActivity = mActivity
        var list = list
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
            val inflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)
            val aName: TextView = rowView.findViewById(R.id.row_applience_one)
            val aModel: TextView = rowView.findViewById(R.id.row_applience_two)
            val aYear: TextView = rowView.findViewById(R.id.row_applience_three)
            val aDetails: TextView = rowView.findViewById(R.id.row_applience_four)
            val fifth: TextView = rowView.findViewById(R.id.row_applience_five)
            // The shared row layout has a fifth field that appliance rows do not use.
            fifth.visibility = View.GONE
            aName.setText(list.get(position).a_name)
            // An empty model, year or detail shows "NA" rather than a bare label.
            if (list.get(position).a_model.equals("", ignoreCase = true)) {
                aModel.text = "Model No: NA"
            } else {
                aModel.text = "Model No: " + list.get(position).a_model
            }
            if (list.get(position).a_year.equals("", ignoreCase = true)) {
                aYear.text = "Year: NA"
            } else {
                aYear.text = "Year: " + list.get(position).a_year
            }
            if (list.get(position).a_detail.equals("", ignoreCase = true)) {
                aDetails.text = "Detail: NA"
            } else {
                aDetails.text = "Detail: " + list.get(position).a_detail
            }

            return rowView
        }
    }

    inner class RoomSizeAdapter(mActivity: FragmentActivity, list: ArrayList<Room_Master>) :
        BaseAdapter() {
        var mActivity = mActivity
        var list = list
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
            val inflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_applience_utitlity, null)
            val aName: TextView = rowView.findViewById(R.id.row_applience_one)
            val aModel: TextView = rowView.findViewById(R.id.row_applience_two)
            val aYear: TextView = rowView.findViewById(R.id.row_applience_three)
            val aDetails: TextView = rowView.findViewById(R.id.row_applience_four)
            val fifth: TextView = rowView.findViewById(R.id.row_applience_five)
            // Room rows reuse the appliance row layout, so the fifth field is hidden here too.
            fifth.visibility = View.GONE
            aName.setText(list.get(position).r_name)
            if (list.get(position).r_length.equals("", ignoreCase = true)) {
                aModel.text = "Length: NA "
            } else {
                // Each present value gets mStringGetSizeUnit appended, e.g. r_length "12" with
                // unit "ft" shows "Length: 12 ft". Empty values show "NA" with no unit.
                aModel.text = "Length: " + list.get(position).r_length + " " + mStringGetSizeUnit
            }
            if (list.get(position).r_width.equals("", ignoreCase = true)) {
                aYear.text = "Width: NA "
            } else {
                aYear.text = "Width: " + list.get(position).r_width + " " + mStringGetSizeUnit
            }
            if (list.get(position).r_size.equals("", ignoreCase = true)) {
                aDetails.text = "Size: NA "
            } else {
                aDetails.text = "Size: " + list.get(position).r_size + " " + mStringGetSizeUnit
            }
            return rowView
        }
    }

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
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended, need detect flag
                // from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")

                // IDLE also arrives when the listener is first registered. The flag limits the
                // restart to the end of a call that reached OFFHOOK, and resetting it below means
                // one restart per call.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")

                    // restart app
                    val i = requireActivity().baseContext.packageManager
                        .getLaunchIntentForPackage(
                            requireActivity().baseContext.packageName
                        )!!
                    // CLEAR_TOP finishes any activities above the launch activity if it is already
                    // in the task, instead of stacking a second copy on top.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)

                    // reset flag
                    isPhoneCalling = false
                }
            }
        }
    }
    //endregion
}
