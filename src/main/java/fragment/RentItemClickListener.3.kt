package fragment

import android.os.Bundle
import android.view.View
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class RentItemClickListener(
    private val wise: FragmentTransactionPropertyWise,
    private val adapter: FragmentTransactionPropertyWise.RentAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // While the credit card is past its expiry date, tapping a row only shows this dialog and
        // never opens the receipt screen.
        if (StaticValues.isExpiryDate())
        {
            wise.mAllMethods!!.ShowDialog(wise.requireActivity(), " Your credit card got expired on " + StaticValues.expiryDateVar+" so you can not modify your data further more. To modify your data please select new plan.", "OK")
        }

        else
        {
            val fragment = EmailReceiptFragment()
            val args = Bundle()
            // The receipt screen gets the tapped row's transaction id under the "TransactionId"
            // key.
            args.putString("TransactionId", adapter.list[position].t_master_id)
            fragment.setArguments(args)
            (wise.requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)).commit()
        }
    }
}
