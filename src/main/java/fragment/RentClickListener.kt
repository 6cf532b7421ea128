/*
 * Opens the email receipt screen for a tapped rent row by copying its fields into shared
 * StaticValues and replacing the content frame with FragmentEmailReceipt.
 */
package fragment

import android.view.View
import androidx.fragment.app.FragmentTransaction
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class RentClickListener (
    val adapter: FragmentPropertyWiseTask.RentAdapter,
    val position: Int,
    val task: FragmentPropertyWiseTask
) : View.OnClickListener {

    override fun onClick(v: View) {
        val selectedRent = adapter.list[position]
        // Missing fields become empty strings, so the receipt never reads a null; t_mail fills
        // both the email and tenant mail values.
        StaticValues.mStringTenantName = selectedRent.t_name?:""
        StaticValues.mStringGetRentAmount = selectedRent.amount?:""
        StaticValues.mStringGetCategoryType = selectedRent.cat_name?:""
        StaticValues.mStringGetEmails = selectedRent.t_mail?:""
        StaticValues.mStringDate = selectedRent.date?:""
        StaticValues.mStringTenantMail = selectedRent.t_mail?:""
        val fragmentManager =task. requireActivity().getSupportFragmentManager()
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content_frame, FragmentEmailReceipt())
        // Adding the transaction to the back stack lets Back return to this list.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
}
