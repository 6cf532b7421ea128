package fragment

import android.view.View
import androidx.fragment.app.FragmentTransaction
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

/**
 * Click handler for one rent row. It copies that row's fields into shared static values for the
 * receipt screen, then opens that screen.
 */
internal class RentItemClickListener(
    private val all: FragmentTransactionAll,
    private val position: Int,
    private val adapter: FragmentTransactionAll.RentAdapter,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The file name is stored before the expiry check, so it changes even when the dialog
        // stops the navigation.
        FragmentTransactionAll.mFileName= all.incomeList!![position].attech_file
        // When the card has expired, only the dialog is shown. No other value is copied and no
        // screen is opened.
        if (StaticValues.isExpiryDate()) {
            all.mAllMethods!!.ShowDialog(
                all.requireActivity(),
                "Validation Error",
                " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.",
                "OK"
            )
        } else {
            // First and last name are joined by a space, e.g. "Ann" and "Lee" give "Ann Lee". A
            // null or empty first name sets the tenant name to empty.
            if (all.incomeList!![position].t_name != null && all.incomeList!![
                    position
                ].t_name!!.isNotEmpty()
            ) StaticValues.mStringTenantName =
                all.incomeList!![position].t_name + " " + all.incomeList!![
                    position
                ].t_lname else StaticValues.mStringTenantName = ""

            if (all.incomeList!![position].unit_name != null && all.incomeList!![
                    position
                ].unit_name!!.isNotEmpty()
            ) {
                // A unit is added in brackets, e.g. property "Oak House" with unit "2B" gives "Oak
                // House (2B)".
                StaticValues.mStringGetPName =
                    all.incomeList!![position].p_name + " (" + all.incomeList!![position].unit_name + ")"
            } else StaticValues.mStringGetPName = adapter.list[position].p_name ?: ""

            StaticValues.mStringGetRentAmount = all.incomeList!![position].amount ?: ""
            StaticValues.mStringGetCategoryType = all.incomeList!![position].cat_name ?: ""
            StaticValues.mStringGetEmails = all.incomeList!![position].t_mail ?: ""
            StaticValues.mStringDate = all.incomeList!![position].date ?: ""
            StaticValues.mStringGetReceiptEmail = adapter.list.get(position).t_mail ?: ""
            // Only a null unit_name drops the unit prefix here. An empty unit_name still adds a
            // leading ", ".
            if (all.incomeList!![position].unit_name != null) {
                StaticValues.mStringGetPAddress =
                    all.incomeList!![position].unit_name + ", " + all.incomeList!![position].p_address + ", " + all.incomeList!![position].p_city + ", " + all.incomeList!![
                        position
                    ].p_zipcode + ", " + all.incomeList!![position].state_name + ", " + all.incomeList!![position].name

            } else {
                StaticValues.mStringGetPAddress =
                    all.incomeList!![position].p_address + ", " + all.incomeList!![position].p_city + ", " + all.incomeList!![
                        position
                    ].p_zipcode + ", " + all.incomeList!![position].state_name + ", " + all.incomeList!![
                        position
                    ].name
            }
            // amount_status must be non-null, or the click throws before the receipt screen opens.
            FragmentTransactionAll.mStringPaymentMode = all.incomeList!![position].amount_status!!

            println("mStringGetEmails " + StaticValues.mStringGetEmails)

            val func = all.requireActivity().supportFragmentManager
            val trans: FragmentTransaction = func.beginTransaction()
            trans.replace(R.id.content_frame, FragmentEmailReceipt())
            // The back stack entry lets Back return to this list.
            trans.addToBackStack(null)
            trans.commit()
        }
    }
}
