package pkg.android.rootways.worldofrental

import android.view.View
import parser.GetTaxRate
import pkg.android.rootways.worldofrental.ActivityPackage.Companion.mStringAMount
import pkg.android.rootways.worldofrental.ActivityPackage.Companion.mStringPaln
import pkg.android.rootways.worldofrental.ActivityPackage.Companion.mStringYMount
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills in the package prices and, when a tax rate is returned, the tax line and the total.
class TaxRateCallback(private val activity: ActivityPaymentSecond) : (OnApiResp<GetTaxRate>) -> Unit {
    override fun invoke(it: OnApiResp<GetTaxRate>) {
        when (it) {
            is OnApiResp.Success -> {
                activity.mGetTaxRate = it.resp
                if (activity.mGetTaxRate != null) {
                    // Only the first country entry's rate is used; an empty list takes the no-tax
                    // branch below.
                    if (activity.mGetTaxRate!!.country.size > 0) {
                        activity.mRadioButtonMonth!!.text = "$ $mStringAMount per month"
                        activity.mRadioButtonYear!!.text = "$ $mStringYMount per year"
                        activity.mTextViewMOnthlyPriceValue!!.text = " $ $mStringAMount"
                        activity.mTextViewPakLine!!.text = "$mStringPaln Package (per month)"
                        activity.mTextViewTOtal!!.text = "Total (Payable per month)"
                        activity.mLinearLayoutTax!!.visibility = View.VISIBLE
                        activity.mTextViewTax!!.text = " + Tax ("+activity.RoundTo2Decimals(activity.mGetTaxRate!!.country[0].tax_rate!!.toDouble()) + " % Canada)"
                        // Tax is charged on the monthly amount only. For example, an amount of 10
                        // and a rate of 13 give 10 * 13 / 100 = 1.3, which is then passed through
                        // RoundTo2Decimals.
                        val per = mStringAMount!!.toDouble() * activity.mGetTaxRate!!.country[0].tax_rate!!.toDouble() / 100
                        activity.mDoubleTaxValue = activity.RoundTo2Decimals(per)
                        activity.mTextViewTaxValue!!.text = "$ ${activity.mDoubleTaxValue.toString()}"
                        // The total adds the rounded tax to the unrounded monthly amount (10 + 1.3
                        // = 11.3 in the example) before AmountFormats formats it.
                        activity.mDoubleTotal = activity.mDoubleTaxValue + mStringAMount?.toDouble()!!
                        activity.mTextViewTotalValue!!.text = "$ ${activity.mAllMethods!!.AmountFormats(activity.mDoubleTotal.toString())}"
                    } else {
                        activity.mRadioButtonMonth!!.text = "$ $mStringAMount per month"
                        activity.mRadioButtonYear!!.text = "$ $mStringYMount per year"
                        activity.mTextViewMOnthlyPriceValue!!.text = " $ $mStringAMount"
                        activity.mTextViewPakLine!!.text = "$mStringPaln Package (per month)"
                        activity.mTextViewTOtal!!.text = "Total (Payable per month)"
                        // With no tax the row is hidden and the total is just the monthly amount.
                        activity.mLinearLayoutTax!!.visibility = View.GONE
                        activity.mDoubleTotal = mStringAMount!!.toDouble()
                        activity.mTextViewTotalValue!!.text = "$ ${activity.mAllMethods!!.AmountFormats(activity.mDoubleTotal.toString())}"
                    }
                }
            }
            is OnApiResp.Error -> {
                activity.showErrorMsg(it.msg)
            }
        }
    }
}
