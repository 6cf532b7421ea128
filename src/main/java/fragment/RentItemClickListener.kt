package fragment

import android.view.View
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

internal class RentItemClickListener(
    private val adapter: FragmentPropertyTIMET.RentAdapter,
    private val position: Int,
    private val fragment: FragmentPropertyTIMET
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Null fields become empty strings. t_mail fills both the email and tenant-mail values.
        // All values are set before the receipt screen is opened.
        StaticValues.mStringTenantName = adapter.list[position]!!.t_name.orEmpty()
        StaticValues.mStringGetRentAmount = adapter.list[position]!!.amount.orEmpty()
        StaticValues.mStringGetCategoryType = adapter.list[position]!!.cat_name.orEmpty()
        StaticValues.mStringGetEmails = adapter.list[position]!!.t_mail.orEmpty()
        StaticValues.mStringDate = adapter.list[position]!!.date.orEmpty()
        StaticValues.mStringTenantMail = adapter.list[position]!!.t_mail.orEmpty()

        // addToBackStack(null) lets Back return to this screen.
        fragment.requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentEmailReceipt()).addToBackStack(null).commit()
    }

}
