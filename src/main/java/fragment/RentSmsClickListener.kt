/*
 * Builds an SMS describing one payment entry from the adapter's list and opens a messaging app
 * addressed to that entry's tenant. The row is read at a fixed position, the fragment supplies the
 * currency and the amount and date formatting, and the fragment starts the activity. Any exception
 * thrown along the way is caught and only printed.
 */
package fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

class RentSmsClickListener(
    private val adapter: FragmentTransactionPropertyWise.RentAdapter,
    private val position: Int,
    private val wise: FragmentTransactionPropertyWise,
    private val mTextViewOneValue: TextView
) : View.OnClickListener {

    override fun onClick(v: View) {
        var mStringBody: String? = null
        try {
            // Only the exact, case-sensitive status "Paid" adds "by <payment_type>" to the
            // message; every other status omits it.
            if(adapter.list[position].amount_status.equals("Paid")) {
                // Commas, spaces and semicolons are stripped before formatting, so "1,200" is
                // passed to AmountForamte as "1200".
                mStringBody = "Payment_details of " + wise.mStringGetCurrency + " " + wise.mAllMethods!!.AmountForamte(
                    adapter.list[position].total_amount!!.replace("[, ;]".toRegex(), "")
                ) + " is received as " + (adapter.list[position].cat_name) + " by " + adapter.list[position].payment_type + " for " + (mTextViewOneValue.getText()
                    .toString()) + " from " + adapter.list[position].t_name + " " + adapter.list[position].t_lname + " on " + wise.mAllMethods!!.DateForamte(adapter.list[position].date) + "."
            }
            else{
                mStringBody = "Payment_details of " + wise.mStringGetCurrency + " " + wise.mAllMethods!!.AmountForamte(
                    adapter.list[position].total_amount!!.replace("[, ;]".toRegex(), "")
                ) + " is received as " + (adapter.list[position].cat_name) + " for " + (mTextViewOneValue.getText()
                    .toString()) + " from " + adapter.list[position].t_name + " " + adapter.list[position].t_lname + " on " + wise.mAllMethods!!.DateForamte(adapter.list[position].date) + "."
            }
            // Strip brackets, spaces and dashes from the phone number for the SMS URI
            val sendIntent = Intent(
                Intent.ACTION_SENDTO, Uri.parse(
                    "smsto:" + adapter.list[position].t_cell_no!!.replace("[()\\s-]+".toRegex(), "")
                )
            )
            // The "sms_body" extra pre-fills the message text in the chosen SMS app.
            sendIntent.putExtra("sms_body", mStringBody)
            wise.startActivity(sendIntent)
        } catch (e: Exception) {
            // On failure, such as a null tenant phone number, no SMS screen opens.
            e.printStackTrace()
        }
    }
}
