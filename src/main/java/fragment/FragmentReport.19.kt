package fragment

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import parser.GetLeaseTermData
import parser.PropertyData
import parser.TenantAllData
import parser.TenantAssessmentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentReport : Fragment() {

    var mAllMethods: AllMethods? = null
    private var s1: String? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null


    inner class PropertyAdapter(var mActivity: FragmentActivity, var list: ArrayList<PropertyData>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the row's data object.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val mInflater = mActivity.layoutInflater
            val view = mInflater.inflate(R.layout.row_fin_layout, null)

            val mImgRenList = view.findViewById<View>(R.id.ren_list) as ImageView
            val mTxtProName = view.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            mTxtProName.setTypeface(typeFaceBold)
            val mTxtUnitNo = view.findViewById<View>(R.id.row_unit_no) as TextView
            mTxtUnitNo.setTypeface(typeFaceRegular)
            val mTxtProStatus = view.findViewById<View>(R.id.row_fin_txt_pro_status) as TextView

            mImgRenList.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_home))

            // Every property row reads "Rented" regardless of the item's data.
            mTxtUnitNo.text = "Rented"

            // The unit is appended in parentheses only when it is non-empty, e.g. "Oak House
            // (2B)"; otherwise the bare property name is shown.
            if (!(list[position].unit_name == null || list[position].unit_name!!.length == 0)) {
                "${list[position].p_name} (${list[position].unit_name})".also { mTxtProName.text = it }
            } else {
                mTxtProName.text = list[position].p_name
            }

            return view
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    inner class TNAAdapter(var mActivity: FragmentActivity?, var list: ArrayList<TenantAssessmentData>?) : BaseAdapter() {

        override fun getCount(): Int {
            // The list must be set before the adapter is attached, or this throws.
            return list!!.size
        }

        /**
         * Returns the position itself, not the row's data object.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mInflater = requireActivity().layoutInflater
            val view = mInflater.inflate(R.layout.row_tna_layout, null)

            val mTxtProName = view.findViewById<View>(R.id.row_fin_txt_pro_name) as TextView
            mTxtProName.setTypeface(typeFaceBold)
            val mTxtUnitNo = view.findViewById<View>(R.id.row_unit_no) as TextView
            mTxtUnitNo.setTypeface(typeFaceRegular)

            // Same naming rule as the property rows: the unit appears in parentheses only when
            // present.
            if (!(list!![position].unit_name == null || list!![position].unit_name!!.length == 0)) {
                val mStrProperty = "${list!![position].p_name} (${list!![position].unit_name})"
                mTxtProName.text = mStrProperty
            } else {
                mTxtProName.text = list!![position].p_name
            }

            // A null first or last name is rendered as the text "null" by the string template.
            val mStrTenants = "${list!![position].t_name} ${list!![position].t_lname}"
            mTxtUnitNo.text = mStrTenants
            return view

        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }


    inner class LeaseTermAdapter : BaseAdapter() {
        private var list: ArrayList<TenantAllData>? = null
        private var mActivity: FragmentActivity? = null
        private var list1: ArrayList<GetLeaseTermData>? = null
        private var list2: ArrayList<GetLeaseTermData>? = null

        override fun getCount(): Int {
            // Row count follows list, which must be set before the adapter is used.
            return list!!.size
        }

        /**
         * Returns the position itself, not the row's data object.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val mInflater = layoutInflater
            val view = mInflater.inflate(R.layout.row_lease_term_layout, null)

            val mTxtProperty = view.findViewById<TextView>(R.id.mTxtProperty)
            mTxtProperty.typeface = typeFaceBold

            val mTxtAddress = view.findViewById<TextView>(R.id.mTxtAddress)
            mTxtAddress.typeface = typeFaceRegular

            val mImgNotice = view.findViewById<ImageView>(R.id.mImgNotice)
            val mBtnNotice = view.findViewById<Button>(R.id.mBtnNotice)
            val mBtnTenant = view.findViewById<Button>(R.id.mBtnTenant)

            mBtnTenant.typeface = typeFaceRegular
            mBtnNotice.typeface = typeFaceRegular

            // Rows are counted from list but read from list2 at the same position, so list2 must
            // hold at least as many entries as list.
            val mStrProperty = list2!![position].p_name + " (" + list2!![position].u_name + ")"
            mTxtProperty.text = mStrProperty;

            mTxtAddress.text = list2!![position].address

            // The tenant button keeps its layout text when the first name is null or empty.
            if (list!![position].t_name != null && list!![position].t_name?.isNotEmpty() == true) {
                val mStrFTname = list!![position].t_name + " " + list!![position].t_lname
                // A trailing " +" marks that more than one tenant is in the list, e.g. "Ann Lee
                // +".
                if (list!!.size > 1) {
                    mBtnTenant.text = "$mStrFTname +"
                } else {
                    mBtnTenant.text = mStrFTname
                }
            }



            // The listener captures this row's position, so the mail goes to the tenant at the
            // same index in list.
            mBtnNotice.setOnClickListener {
                handleTenantClick(this@LeaseTermAdapter, position, this@FragmentReport, view)
            }


            return view
        }

        private fun handleTenantClick(leaseTermAdapter: LeaseTermAdapter, position: Int, fragmentReport: FragmentReport, view: View) {
            // Only an empty address takes the dialog branch; any other value goes on to build and
            // send the mail.
            if (!leaseTermAdapter.list!![position].t_mail.equals("", ignoreCase = true)) {
                try {
                    // A missing or non-numeric tenant id becomes 0.
                    tenantId = leaseTermAdapter.list!![position].t_id?.toIntOrNull() ?: 0
                    mStringTMail = leaseTermAdapter.list!![position].t_mail ?: ""
                    mStringTFname = leaseTermAdapter.list!![position].t_name ?: ""
                    mStringTLName = leaseTermAdapter.list!![position].t_lname ?: ""
                    // Each date is parsed on its own, so a bad start date still lets the end date
                    // and the mail go through.
                    try {
                        mStringSdate = fragmentReport.mAllMethods!!.DateForamte(leaseTermAdapter.list!![position].t_start_date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    try {
                        mStringEDate = fragmentReport.mAllMethods!!.DateForamte(leaseTermAdapter.list!![position].t_end_date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val c = Calendar.getInstance()
                    println("Current time =&gt; " + c.time)
                    val df = SimpleDateFormat("yyyy-MM-dd")
                    // On a parse failure this is null, and string concatenation then writes the
                    // word "null" into the notice text.
                    val formattedDate = try {
                        fragmentReport.mAllMethods!!.DateForamte(df.format(c.time))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        null
                    }

                    // The notice text is built here, while the mail body below is a fixed placeholder
                    Html.fromHtml("<p>Date of Notice :  " + formattedDate + "</p> <p>Tenants In Possession : "
                            + mStringTFname + " " + mStringTLName + "<p>Hello "
                            + mStringTFname + " " + mStringTLName
                            + ", </p> <p>This notice is to inform you that your tenancy or lease will be terminated</p> <p>You are required to vacate the premises and remove all your possessions from the premises by this "
                            + mStringEDate
                            + ".</p>  <p>We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p> <p>Thank you</p> <p>Sincerely</p> <p>"
                            + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p> ")

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mStringTMail))
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "[ Please add appropriate content in this area ]")
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    shareIntent.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                    shareIntent.type = "plain/text"
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // Send the mail through the first Gmail activity found
                    val pm = fragmentReport.requireActivity().packageManager
                    val matches: List<ResolveInfo> = pm.queryIntentActivities(shareIntent, 0)
                    // If no resolved activity name contains "android.gm", the loop ends without
                    // starting anything and no dialog is shown.
                    for (app in matches) {
                        if (app.activityInfo.name.contains("android.gm")) {
                            val activity: ActivityInfo = app.activityInfo
                            val name = ComponentName(activity.applicationInfo.packageName, activity.name)
                            shareIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                            // This assignment replaces every earlier flag, including the CLEAR_TOP
                            // added above, so the mail client opens with only NEW_TASK and
                            // RESET_TASK_IF_NEEDED.
                            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                            shareIntent.component = name
                            fragmentReport.startActivity(shareIntent)
                            break
                        }
                    }
                } catch (e: Exception) {
                    fragmentReport.mAllMethods!!.ShowDialog(fragmentReport.requireActivity(), "Validation Error", "No Activity Found to Perform This Action.", "OK")
                    Log.e("", "shareViaGMail >> $e")
                }
            } else {
                fragmentReport.mAllMethods!!.ShowDialog(leaseTermAdapter.mActivity!!, "Validation Error", "There are no email available for this tenant sending mail", "OK")
            }
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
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
                // run when class initial and phone call ended,
                // need detect flag from CALL_STATE_OFFHOOK
                Log.i(LOG_TAG, "IDLE")
                // The flag is set only by OFFHOOK, so the IDLE sent when the listener is first
                // registered does not relaunch the app.
                if (isPhoneCalling) {
                    Log.i(LOG_TAG, "restart app")
                    // restart app
                    val i: Intent? = requireActivity().baseContext.packageManager.getLaunchIntentForPackage(requireActivity().baseContext.packageName)
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    // Cleared after relaunching so later IDLE states do not relaunch again until
                    // another call goes off-hook.
                    isPhoneCalling = false
                }
            }
        }
    }

}
