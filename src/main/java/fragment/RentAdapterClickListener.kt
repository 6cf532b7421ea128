/*
 * Handles a tap on one rent row. It copies that row's tenant, property, amount, category, email,
 * date and address into the static fields of StaticValues, and its payment status into
 * FragmentTransactionUse.mStringPaymentMode. It then swaps in a new FragmentEmailReceipt, built
 * with no arguments, so those shared fields are the only way the row's data travels to it.
 */
package fragment

import android.view.View
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

/**
 * The position is fixed when the listener is built but is looked up in adapter.list only at click
 * time.
 */
class RentAdapterClickListener(val adapter: FragmentTransactionUse.RentAdapter, val position: Int, val fragment: FragmentTransactionUse) :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The full name needs a non-empty t_name: "Ann" plus "Lee" gives "Ann Lee",
                // otherwise the name is "" even if t_lname is set.
                if (adapter.list[position].t_name != null) {
                    if (adapter.list[position].t_name!!.length != 0) {
                        StaticValues.mStringTenantName =
                            adapter.list[position].t_name + " " + adapter.list[position].t_lname
                    } else {
                        StaticValues.mStringTenantName = ""
                    }
                } else {
                    StaticValues.mStringTenantName = ""
                }
                // A non-empty unit goes in parentheses, so "Oak Villa" with unit "B2" gives "Oak
                // Villa (B2)"; otherwise p_name is used alone, or "" if it is null.
                if (adapter.list[position].unit_name != null) {
                    if (adapter.list[position].unit_name!!.length != 0) {
                        StaticValues.mStringGetPName =
                            adapter.list[position].p_name.toString() + " (" + adapter.list[position].unit_name + ")"
                    } else {
                        StaticValues.mStringGetPName = adapter.list[position].p_name ?: ""
                    }
                } else {
                    StaticValues.mStringGetPName = adapter.list[position].p_name ?: ""
                }
                StaticValues.mStringGetRentAmount =
                    adapter.list[position].amount ?: ""
                StaticValues.mStringGetCategoryType =
                    adapter.list[position].cat_name ?: ""
                StaticValues.mStringGetEmails = adapter.list[position].t_mail ?: ""
                StaticValues.mStringDate = adapter.list[position].date ?: ""
                // String concatenation turns each null part into the text "null".
                StaticValues.mStringGetPAddress = adapter.list[position].p_address.toString() + ", " +
                        adapter.list[position].p_city + ", " +
                        adapter.list[position].p_zipcode + ", " +
                        adapter.list[position].state_name + ", " +
                        adapter.list[position].name
                FragmentTransactionUse.mStringPaymentMode = adapter.list[position].amount_status?:""
                println("mStringPaymentMode ${FragmentTransactionUse.mStringPaymentMode}")
                // Because of addToBackStack, Back returns to this screen; requireActivity throws
                // if the fragment is no longer attached.
                fragment.requireActivity().supportFragmentManager.beginTransaction().replace(
                    R.id.content_frame,
                    FragmentEmailReceipt()
                )
                    .addToBackStack(null)
                    .commit()
            }

}
