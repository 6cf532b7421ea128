package fragment

import android.app.Activity
import android.graphics.Typeface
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
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AmenityData
import parser.Appliance_Master
import parser.ApplienceListData
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

// This file shows part 6 of 7 of the class FragmentRAUAddEdit. This part holds the
// screen-tracking hook, the launch helpers that send utility and appliance additions,
// and the list adapters and phone-call listener used by the screen.
// Used here, declared in other parts:
//   val mStringGetSecretKey: String
//   val mStringCatName: String
//   val mStringUCatName: String
//   private val repoImp: RepoImp
class FragmentRAUAddEdit : Fragment(), View.OnKeyListener {
    override fun onResume() {
        super.onResume()
        // The mode match ignores case, so "room" and "ROOM" both report the room size screen.
        if (StaticValues.mStringModeRAU.equals("Room", ignoreCase = true)) {
            // No screen view is tracked while MyApplication.instance is null.
            val app = MyApplication.instance
            if (app != null) {
                app.trackScreenView("Room Size Screen")
            }
        } else {
            if (StaticValues.mStringModeRAU.equals("Uti", ignoreCase = true)) {
                val app = MyApplication.instance
                if (app != null) {
                    app.trackScreenView("Utilities Screen")
                }
            } else {
                // Any mode other than Room or Uti reports the appliances screen, including an
                // empty one.
                val app = MyApplication.instance
                if (app != null) {
                    app.trackScreenView("Appliances Screen")
                }
            }
        }
    }

    private lateinit var mArrayListAmenityDatas: ArrayList<AmenityData>
    private var i = 0

    private var typeFaceRegular: Typeface? = null

    /**
     * Lists amenities as check boxes; the list is held by reference, not copied.
     */
    inner class AmeAdapter : BaseAdapter {
        var mActivity: Activity
        var list: ArrayList<AmenityData>

        constructor(activity: FragmentActivity, mArrayListAmenityDatas: ArrayList<AmenityData>) {
            mActivity = activity
            list = mArrayListAmenityDatas
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the AmenityData, so callers must index the list themselves.
         */
        override fun getItem(pos: Int): Any {
            return pos
        }

        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        /**
         * A new row is inflated on every call, and convertView is not reused.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.row_ame, null)
            val ck = view.findViewById<CheckBox>(R.id.ckk_ame)

            ck.typeface = typeFaceRegular
            ck.text = list[position].amenities_name
            // The tag is the id, one space, then the name, e.g. id "7" and name "Swimming Pool"
            // give "7 Swimming Pool". Only the first space separates the two, since names may
            // contain spaces.
            ck.tag = list[position].amenities_id + " " + list[position].amenities_name
            return view
        }
    }

    inner class AppiAdapter : ArrayAdapter<ApplienceListData> {
        var list: ArrayList<ApplienceListData>
        var mActivity: Activity? = null

        /**
         * activity!! throws if the fragment is not attached when the adapter is built.
         */
        constructor(list: ArrayList<ApplienceListData>) : super(activity!!, R.layout.row, list) {
            this.list = list
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * The spinner and its drop-down share one row layout.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val view: View = inflater.inflate(R.layout.spin_layout, null)
            val text = view.findViewById<View>(android.R.id.text1) as TextView
            text.text = list[position].app_name
            return view
        }
    }

    /**
     * Shows one appliance per row with model, year and detail lines.
     */
    inner class ApplienceAdapter : BaseAdapter {
        var mActivity: FragmentActivity
        var list: ArrayList<Appliance_Master>

        constructor(mActivity: FragmentActivity, list: ArrayList<Appliance_Master>) {
            this.mActivity = mActivity
            this.list = list
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(pos: Int): Any {
            return pos
        }

        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val view = inflater.inflate(R.layout.row_applience_utitlity, null)
            val two = view.findViewById<TextView>(R.id.row_applience_one)
            two.text = list[position].a_name
            val three = view.findViewById<TextView>(R.id.row_applience_two)
            // An empty field shows "NA" instead of a bare label.
            if (list[position].a_model.equals("", ignoreCase = true)) {
                three.text = "Model No: NA"
            } else {
                three.text = "Model No: " + list[position].a_model
            }
            val four = view.findViewById<TextView>(R.id.row_applience_three)
            if (list[position].a_year.equals("", ignoreCase = true)) {
                four.text = "Year: NA"
            } else {
                four.text = "Year: " + list[position].a_year
            }
            val five = view.findViewById<TextView>(R.id.row_applience_four)
            if (list[position].a_detail.equals("", ignoreCase = true)) {
                five.text = "Detail: NA"
            } else {
                five.text = "Detail: " + list[position].a_detail
            }
            val six = view.findViewById<TextView>(R.id.row_applience_five)
            // This row layout has a fifth field that the appliance list never uses.
            six.visibility = View.GONE
            return view
        }
    }

    /**
     * Relaunches the app when a call this listener saw go off-hook returns to idle.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG: String = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                Log.i(LOG_TAG, "OFFHOOK")
                // Ringing alone does not set the flag, so an unanswered call never triggers a
                // relaunch.
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                Log.i(LOG_TAG, "IDLE")
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")
                    val i = requireActivity().baseContext
                        .packageManager
                        .getLaunchIntentForPackage(requireActivity().baseContext.packageName)
                    // This throws if the package has no launch intent. CLEAR_TOP brings back an
                    // existing instance instead of stacking a new one.
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    // The flag is cleared so later idle events do not relaunch again.
                    isPhoneCalling = false
                }
            }
        }
    }

    /**
     * Sends mStringUCatName as a new utility, then reloads the utility list on success.
     */
    fun addUtiType() {
        lifecycleScope.launch {
            repoImp.propertyAddUtility(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "utility_name" to mStringUCatName.toString()
            ), true) {
                // The callback may run after the fragment is detached. isAdded guards the
                // requireActivity calls, which would throw then.
                onSuccessResp { response: GetSecretKey ->
                    if (isAdded) {
                        try {
                            val obj = response
                            // Only status "1" counts as success. Any other status shows the server
                            // message.
                            if (obj.status.equals("1", ignoreCase = true)) {
                                getUtiData()
                            } else {
                                Toast.makeText(
                                    requireActivity(), obj.message,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                requireActivity(), e.message,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }
                // Network failures only show a toast and do not reload the list.
                onErrorResp { message: String?, _: Int ->
                    if (isAdded) {
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }


    }

    /**
     * Sends mStringCatName as a new appliance, then reloads the appliance categories on success.
     */
    fun addAppType() {
        lifecycleScope.launch {
            repoImp.propertyAddAppliances(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "app_name" to mStringCatName.toString()
            ), true) {
                // The same guard applies here as in addUtiType: the detached fragment is skipped.
                onSuccessResp { response: GetSecretKey ->
                    if (isAdded) {

                        try {
                            val obj = response
                            if (obj.status.equals("1", ignoreCase = true)) {
                                getApplianceCategory()
                            } else {
                                Toast.makeText(
                                    requireActivity(), obj.message,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                requireActivity(), e.message,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }
                onErrorResp { message: String?, _: Int ->
                    if (isAdded) {
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }


        }


    }

}
