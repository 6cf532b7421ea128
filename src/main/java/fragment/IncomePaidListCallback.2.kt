package fragment

import android.graphics.Typeface
import android.view.View

import kotlin.math.abs

import parser.GetAllRentList

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles the paid rent list response and fills the income list and its footer.
internal class IncomePaidListCallback(private val fragment: FragmentTransactionAll) : (OnApiResp<GetAllRentList>) -> Unit {

    override fun invoke(it: OnApiResp<GetAllRentList>) {
        // Only Success reaches the property fetch below; an Error just shows its message.
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetAllRentList = it.resp
            if (fragment.mGetAllRentList != null) {
                if (fragment.mGetAllRentList!!.rent_master.size > 0) {

                    // rent_master only decides the branch; the rows come from allRents.
                    fragment.mArrayListRentDatas = fragment.allRents
                    if (fragment.mArrayListRentDatas!!.size > 0) {
                        // The export list and the adapter share this same list reference.
                        fragment.mArrayListExportPaid = fragment.mArrayListRentDatas

                        fragment.mRenntAdpater = fragment.RentAdapter(fragment.requireActivity(), fragment.mArrayListRentDatas)

                        fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater

                        fragment.requireActivity().invalidateOptionsMenu()


                        fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                    } else {
                        fragment.mLinearLayoutFooter!!.visibility = View.GONE
                        fragment.binding!!.listIncome.adapter = null
                    }
                    fragment.calculateTotal();

                    fragment.mTextViewTitelStatus!!.visibility = View.GONE

                    // The footer ends up visible whenever rent_master is non-empty, even after the
                    // GONE set above for an empty list.
                    fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE

                } else {
                    fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                    fragment.mTextViewTitelStatus!!.text = "No Paid Transactions available. To add please click + button above."
                    fragment.mTextViewTitelStatus!!.visibility = View.VISIBLE
                    // The last write wins, so the footer ends up hidden on this path.
                    fragment.mLinearLayoutFooter!!.visibility = View.GONE
                    fragment.mDoublePaid = 0.0
                    fragment.mDoubleUnPaid = 0.0
                    fragment.binding!!.listIncome.adapter = null

                    fragment.binding!!.txtProname!!.text = "Property : " + FragmentTransactionAll.mStringGetPName


                    // INVISIBLE keeps the view's space in the layout, unlike GONE.
                    fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                    // mDoublePaid was set to 0.0 above, so every branch formats "0.0", and the
                    // divisor 100.0 is then left in mDoublePaid.
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {


                        val face = Typeface.createFromAsset(
                            fragment.requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf"
                        )

                        // The amount is rounded to two decimals; the divisor is also stored into mDoublePaid.
                        fragment.mTextViewFooterPaid!!.text =
                            "Paid:  ` " + fragment.mAllMethods!!.AmountForamte(
                                abs(Math.round(fragment.mDoublePaid * 100) / 100.toDouble().also { fragment.mDoublePaid = it }).toString())
                        // Only the Rs branch sets a typeface; the other branches keep the view's
                        // current one.
                        fragment.mTextViewFooterPaid!!.typeface = face
                    }
                    else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                        println("KOria \u20A9")
                        fragment.mTextViewFooterPaid!!.text =
                            "Paid:  ₩ " + fragment.mAllMethods!!.AmountForamte(
                                abs(Math.round(fragment.mDoublePaid * 100) / 100.toDouble().also { fragment.mDoublePaid = it }).toString())
                    } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA \u17DB")
                        println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))


                        fragment.mTextViewFooterPaid!!.text =
                            "Paid:  \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                abs(Math.round(fragment.mDoublePaid * 100) / 100.toDouble().also { fragment.mDoublePaid = it }).toString())
                    } else {
                        fragment.mTextViewFooterPaid!!.text = "Paid: " + " " + fragment.mStringGetCurrency +
                                " " + fragment.mAllMethods!!.AmountForamte(
                            abs(Math.round(fragment.mDoublePaid * 100) / 100.toDouble().also { fragment.mDoublePaid = it }).toString())
                    }
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                }

                fragment.requireActivity().invalidateOptionsMenu()
            } else {
                fragment.mLinearLayoutFooter!!.visibility = View.GONE
            }

            // This runs after every Success, even when resp was null.
            if (fragment.mAllMethods!!.check_Internet()) {
                fragment.GetPropertyData()
            } else {
                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Netwrok not availabel", "OK")
            }
        }
    }

}
