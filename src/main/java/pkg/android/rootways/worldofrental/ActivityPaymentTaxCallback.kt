/*
 * Fills the payment screen from the tax-rate response. On success it stores the result in
 * mGetTaxRate and writes the monthly and yearly prices from ActivityPackage into the radio buttons
 * and summary labels. If the response lists at least one country, the first entry's rate adds a
 * tax row and is counted in the total; otherwise the tax row is hidden and the total is just the
 * monthly amount. Errors go to showErrorMsg.
 */
package pkg.android.rootways.worldofrental

import android.view.View
import parser.GetTaxRate
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ActivityPaymentTaxCallback(private val activityPayment: ActivityPayment) :
  ((OnApiResp<GetTaxRate>) -> Unit) {
    override fun invoke(resp: OnApiResp<GetTaxRate>) {

        when (resp) {

            is OnApiResp.Error -> { activityPayment.showErrorMsg(resp.msg) }

            is OnApiResp.Success<*> -> {

                activityPayment.mGetTaxRate = resp.resp as GetTaxRate

                if (activityPayment.mGetTaxRate!=null)
                {
                    // Only country[0] is read, and an empty list means no tax applies.
                    if (activityPayment.mGetTaxRate!!.country.size>0)
                    {
                        activityPayment.mRadioButtonMonth!!.text=("$ "+ActivityPackage.mStringAMount + " per month")
                        activityPayment.mRadioButtonYear!!.text=("$ "+ActivityPackage.mStringYMount + " per year")
                        activityPayment.mTextViewMOnthlyPriceValue!!.text=(" $ "+ActivityPackage.mStringAMount)
                        activityPayment.mTextViewPakLine!!.text=(ActivityPackage.mStringPaln + " Package (per month)")
                        activityPayment.mTextViewTOtal!!.text="Total (Payable per month)"
                        activityPayment.mLinearLayoutTax!!.visibility=View.VISIBLE
                        activityPayment.mTextViewTax!!.text= " + Tax (" + activityPayment.RoundTo2Decimals(activityPayment.mGetTaxRate!!.country[0].tax_rate!!.toDouble()) + " % Canada)"
                        // Tax is the monthly amount times the rate divided by 100, passed through
                        // RoundTo2Decimals; for example, an amount of 10 at a rate of 13 gives
                        // 1.3.
                        activityPayment.mDoubleTaxValue = activityPayment.RoundTo2Decimals((ActivityPackage.mStringAMount!!.toDouble() * activityPayment.mGetTaxRate!!.country[0].tax_rate!!.toDouble()) / 100.0 )
                        activityPayment.mTextViewTaxValue!!.text= "$ " + activityPayment.mDoubleTaxValue
                        // The total adds that tax to the monthly amount, for example 1.3 + 10 =
                        // 11.3, and this value is then formatted by AmountFormats for display.
                        activityPayment.mDoubleTotal = ((activityPayment.mDoubleTaxValue + ActivityPackage.mStringAMount!!.toDouble()).toDouble())
                        activityPayment.mTextViewTotalValue!!.text= "$ " + activityPayment.mAllMethods!!.AmountFormats(activityPayment.mDoubleTotal.toString())

                    }
                    else
                    {
                        activityPayment.mRadioButtonMonth!!.text=("$ "+ActivityPackage.mStringAMount + " per month")
                        activityPayment.mRadioButtonYear!!.text=("$ "+ActivityPackage.mStringYMount + " per year")
                        activityPayment.mTextViewMOnthlyPriceValue!!.text=(" $ "+ActivityPackage.mStringAMount)
                        activityPayment.mTextViewPakLine!!.text=(ActivityPackage.mStringPaln + " Package (per month)")
                        activityPayment.mTextViewTOtal!!.text="Total (Payable per month)"
                        // Without tax the total is just the monthly amount, and mDoubleTaxValue
                        // keeps whatever value it had before.
                        activityPayment.mLinearLayoutTax!!.visibility=View.GONE
                        activityPayment.mDoubleTotal = ActivityPackage.mStringAMount!!.toDouble()
                        activityPayment.mTextViewTotalValue!!.text= "$ " + activityPayment.mAllMethods!!.AmountFormats(activityPayment.mDoubleTotal.toString())

                    }

                }


            }
        }

    }
}
