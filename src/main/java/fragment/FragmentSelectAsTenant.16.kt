package fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import parser.PropertyAssignData
import parser.TenantSummeryData
import parser.TransSummeryData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    var mAllMethods: AllMethods? = null
    var mStringGetCurrency = ""

    inner class TenantAdapter(context: Context?, resource: Int) :
        ArrayAdapter<PropertyAssignData>(context!!, resource) {
        /**
         * Both lists are indexed by the same position: the mail check and tenant id come from
         * worldpopulationlist and the notice text from list, so their entries must stay aligned.
         */
        private var worldpopulationlist: List<PropertyAssignData>? = null
        private var list: ArrayList<PropertyAssignData> = ArrayList()


        // Sends a lease end notice by mail to the tenant at position i,
        // or shows a validation dialog when the tenant has no mail address.
        private fun mailOnClick(
            i: Int,
            mFragmentSelectAsTenant: FragmentSelectAsTenant,
            view: View?
        ) {

            // Only "NA" (any case) and the empty string count as no address; either one falls
            // through to the validation dialog.
            if (!worldpopulationlist!![i].t_mail.equals("NA", ignoreCase = true)) {
                if (!worldpopulationlist!![i].t_mail.equals("", ignoreCase = true)) {
                    var mstringDate: String? = null
                    val instance = Calendar.getInstance()
                    println("Current time =&gt; " + instance.time)
                    // Today's date in yyyy-MM-dd form in the device's default time zone, which is
                    // the form passed to DateForamte.
                    val df = SimpleDateFormat("yyyy-MM-dd")
                    val formattedDate = df.format(instance.time)
                    try {
                        // If the date cannot be parsed, mstringDate stays null and the notice
                        // prints "null" as its date.
                        mstringDate = mFragmentSelectAsTenant.mAllMethods!!.DateForamte(formattedDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    var _Body: Spanned?
                    try {
                        // The unit name is added in parentheses only when it is present; apart
                        // from that, both bodies are identical.
                        _Body = if ((list[i].unit_name != null) && (list[i].unit_name!!.isNotEmpty())) {
                            Html.fromHtml(
                                "<p>Date of Notice:  $mstringDate</p> " +
                                        "<p>Property Name: " + list[i].p_name + " (" + list[i].unit_name + ")" + "</p> " +
                                        "<p>Tenants In Possession: " + list[i].t_name + " " + list[i].t_lname + "</p> " +
                                        "<p>Address of Rental Unit: " + list[i].p_address + ", " + list[i].p_city + ", " + list[i].state_name + ", " + list[i].p_zipcode + ", " + list[i].name + "</p>" +
                                        "<br/><br/> " +
                                        "<p> Hello " + list[i].t_name + " " + list[i].t_lname + ", </p>" +
                                        "<p> This notice is to inform you that your tenancy will be terminated on " +
                                        mFragmentSelectAsTenant.mAllMethods!!.DateForamte(list[i].t_end_date) + ".</p>" +
                                        "<p> You are required to vacate the premises and remove all your possessions from the premises by this " +
                                        mFragmentSelectAsTenant.mAllMethods!!.DateForamte(list[i].t_end_date) + ".</p>" +
                                        "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p>" +
                                        "<br/><br/><p> Thank you<br/>Sincerely<br/>" + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>"
                            )
                        } else {
                            Html.fromHtml(
                                "<p>Date of Notice:  $mstringDate</p> " +
                                        "<p>Property Name: " + list[i].p_name + " </p> " +
                                        "<p>Tenants In Possession: " + list[i].t_name + " " + list[i].t_lname + "</p> " +
                                        "<p>Address of Rental Unit: " + list[i].p_address + ", " + list[i].p_city + ", " + list[i].state_name + ", " + list[i].p_zipcode + ", " + list[i].name + "</p>" +
                                        "<br/><br/> " +
                                        "<p> Hello " + list[i].t_name + " " + list[i].t_lname + ", </p>" +
                                        "<p> This notice is to inform you that your tenancy will be terminated on " +
                                        mFragmentSelectAsTenant.mAllMethods!!.DateForamte(list[i].t_end_date) + ".</p>" +
                                        "<p> You are required to vacate the premises and remove all your possessions from the premises by this " +
                                        mFragmentSelectAsTenant.mAllMethods!!.DateForamte(list[i].t_end_date) + ".</p>" +
                                        "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p>" +
                                        "<br/><br/><p> Thank you<br/>Sincerely<br/>" + StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>"
                            )
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        // A ParseException on the end date leaves the body null, so the mail opens
                        // with no text.
                        _Body = null
                    }

                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "plain/text"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(list[i].t_mail))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Lease End Alert")
                    emailIntent.putExtra(Intent.EXTRA_TEXT, _Body)
                    // The signed-in user's address is copied on every notice.
                    emailIntent.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                    mFragmentSelectAsTenant.startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Send mail..."
                        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    // This runs as soon as the chooser is launched, whether or not a mail is sent.
                    // A null or non-numeric t_id is stored as 0.
                    mFragmentSelectAsTenant.setTenID(worldpopulationlist!![i].t_id?.toIntOrNull() ?: 0)

                    return
                }
            }
            mFragmentSelectAsTenant.mAllMethods!!.ShowDialog(
                mFragmentSelectAsTenant.requireActivity(),
                "Validation Error",
                "There are no mail id listed for this tenant to send mail",
                "Ok"
            )
        }

    }

    /**
     * Lists one row per tenancy: property and unit, lease dates, rent and status.
     */
    inner class TenantSummery(
        var mActivity: FragmentActivity,
        var list: ArrayList<TenantSummeryData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the row data, so callers must index list themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = requireActivity().layoutInflater

            // A fresh row is inflated on every call and convertView is ignored. Because of this,
            // the typeface set only in the "Rs" branch never carries over to another row. With a
            // null parent, layout params from the row's root element are not applied.
            val theView: View = inflater.inflate(R.layout.row_summery_trans_list, null)
            val textSlot1 = theView.findViewById(R.id.t1) as TextView
            val textSlot2 = theView.findViewById(R.id.t2) as TextView
            val textSlot3 = theView.findViewById(R.id.t3) as TextView
            val textSlot4 = theView.findViewById(R.id.t4) as TextView

            if (
                (list[position].unit_name != null) &&
                (list[position].unit_name!!.isNotEmpty())
            ) {
                textSlot1.text = "${list[position].p_name} ${list[position].unit_name}"
            } else {
                textSlot1.text = list[position].p_name
            }

            if (
                (list[position].t_start_date != null) &&
                (list[position].t_start_date!!.isNotEmpty())
            ) {
                // Only the start date decides whether the range is shown. Both dates are shown as
                // stored, unformatted.
                textSlot2.text = "${list[position].t_start_date} to ${list[position].t_end_date}"
            } else {
                textSlot2.text = "No tenant assigned"
            }
            if (
                (list[position].t_status != null) &&
                (list[position].t_status!!.isNotEmpty())
            ) {
                // "a" means Current and "b" means Waiting, both matched ignoring case. Any other
                // non-empty code shows as Past, and null or empty shows "---".
                if (list[position].t_status.equals("a", true)) {
                    textSlot4.text = "Current"
                } else if (list[position].t_status.equals("b", true)) {
                    textSlot4.text = "Waiting"
                } else {
                    textSlot4.text = "Past"
                }
            } else {
                textSlot4.text = "---"
            }

            if (
                (list[position].p_rent != null) &&
                (list[position].p_rent!!.isNotEmpty())
            ) {
                // The currency code is matched ignoring case. A code that matches none of the
                // branches is used as the prefix itself, so an empty code leaves only a leading
                // space before the amount.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font =
                        Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    // The parsed value is discarded, so a rent that is not a number throws here
                    // before any text is set.
                    list[position].p_rent!!.toDouble()
                    val dif = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = "` " + mAllMethods!!.AmountForamte(list[position].p_rent!!)
                    textSlot3.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria \u20A9")
                    list[position].p_rent!!.toDouble()
                    val dif = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = "\u20A9 " + mAllMethods!!.AmountForamte(list[position].p_rent!!)
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA \u17DB")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    textSlot3.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].p_rent!!)
                } else {
                    val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                        list[position].p_rent.toString()
                    )
                }
            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val font =
                        Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    val dif = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = "` 0.00"
                    textSlot3.typeface = font
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria \u20A9")
                    val dif = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = "\u20A9  0.00"
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA \u17DB")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    textSlot3.text = resources.getString(R.string.can) + "  0.00"
                } else {
                    val df = DecimalFormat(StaticValues.mStringCurrecyFormat)
                    textSlot3.text = mStringGetCurrency + "  0.00"
                }
            }

            return theView
        }
    }

    /**
     * Lists one row per transaction. Date, amount, status and category are shown exactly as
     * stored.
     */
    inner class TrasSummery(
        var mActivity: FragmentActivity,
        var list: ArrayList<TransSummeryData>
    ) : BaseAdapter() {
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
            val inflater = requireActivity().layoutInflater

            val theView: View = inflater.inflate(R.layout.row_summery_data, null)
            val textSlot1 = theView.findViewById(R.id.t1) as TextView
            val textSlot2 = theView.findViewById(R.id.t2) as TextView
            val textSlot3 = theView.findViewById(R.id.t3) as TextView
            val textSlot4 = theView.findViewById(R.id.t4) as TextView
            val textSlot5 = theView.findViewById(R.id.t5) as TextView
            textSlot3.text = list[position].date
            textSlot5.text = list[position].amount_status
            textSlot2.text = list[position].amount
            textSlot4.text = list[position].cat_name
            if (
                (list[position].unit_name != null) &&
                (list[position].p_name!!.isNotEmpty())
            ) {
                // The property and unit are joined with a space, not in parentheses as in the mail
                // notice.
                textSlot1.text = "${list[position].p_name} ${list[position].unit_name}"
            } else {
                textSlot1.text = list[position].p_name
            }
            return theView
        }

    }
}
