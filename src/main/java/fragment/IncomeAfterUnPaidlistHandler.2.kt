package fragment

import android.graphics.Typeface
import android.view.View
import kotlin.jvm.internal.Lambda
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills the income list from the rent response and shows the paid total in the footer.
internal class IncomeAfterUnPaidlistHandler(
    private val fragment: FragmentTransactionPropertyWise
) : Lambda<Unit>(1), Function1<OnApiResp<GetAllRentList?>, Unit> {
    /**
     * Takes one API result; a null success body or an Error leaves the list and footer as they
     * were.
     */
    override fun invoke(it: OnApiResp<GetAllRentList?>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.mGetAllRentList = it.resp
                if (fragment.mGetAllRentList != null) {
                    // This non-empty check is what makes the rent_master[0] read below safe;
                    // p_name must also be non-null there or the !! throws.
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                        fragment.mArrayListRentDatas = fragment.allRents
                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            fragment.mRenntAdpater = fragment.RentAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListRentDatas!!
                            )
                            fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater
                        } else {
                            // Clearing the adapter keeps rows from an earlier response from
                            // staying on screen.
                            fragment.binding!!.listIncome.adapter = null
                        }
                        // Totals are reset before summing so a repeated response doesn't add onto
                        // the previous sum.
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0
                        FragmentTransactionPropertyWise.mStringGetPName =
                            fragment.mGetAllRentList!!.rent_master[0].p_name!!
                        fragment.binding!!.txtProname.text =
                            "Property : ${FragmentTransactionPropertyWise.mStringGetPName}"

                        for (i in fragment.mArrayListRentDatas!!.indices) {
                            fragment.mDoublePaid += fragment.mArrayListRentDatas!![i].total_amount.replace(
                                ",",
                                ".",
                                false
                            ).toDouble()
                        }
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        // Each branch rounds to two decimals and shows the absolute value:
                        // 1234.567 becomes round(123456.7) = 123457, so 1234.57, and -20.5 shows
                        // as 20.5.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val font: Typeface = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            // The prefix character is drawn with the asset font set just after, so
                            // this text and that typeface should change together.
                            fragment.mTextViewFooterPaid!!.text = "Total: ` " + fragment.mAllMethods!!.AmountForamte(
                                java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                    .toString()
                            )
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.typeface = font
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20a9")
                            fragment.mTextViewFooterPaid!!.text = "Total: \u20a9 " + fragment.mAllMethods!!.AmountForamte(
                                java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                    .toString()
                            )
                            fragment.mDoublePaid = 100.0
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17db")
                            println(
                                "getResources().getString(R.string.can) " + fragment.resources.getString(
                                    R.string.can
                                )
                            )
                            fragment.mTextViewFooterPaid!!.text = "Total: \u17db " + fragment.mAllMethods!!.AmountForamte(
                                java.lang.Math.abs(
                                    Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                                ).toString()
                            )
                            fragment.mDoublePaid = 100.0
                        } else fragment.mTextViewFooterPaid!!.text = "Total: ${fragment.mStringGetCurrency} " + fragment.mAllMethods!!.AmountForamte(
                            java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                .toString()
                        )
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        // The header title shows only when there are no rows; the empty branch
                        // turns it back on.
                        fragment.binding!!.headerTxtTitle.visibility = View.GONE
                        fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                    } else {
                        // With no rent_master rows the total is zero, so the footer text reads a
                        // zero amount, although the footer layout is hidden.
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0
                        fragment.binding!!.listIncome.adapter = null
                        fragment.binding!!.headerTxtTitle.visibility = View.VISIBLE
                        fragment.mLinearLayoutFooter!!.visibility = View.GONE
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val font: Typeface = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            fragment.mTextViewFooterPaid!!.text = "Total: ` " + fragment.mAllMethods!!.AmountForamte(
                                java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                    .toString()
                            )
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.typeface = font
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20a9")
                            fragment.mTextViewFooterPaid!!.text = "Total: \u20a9 " + fragment.mAllMethods!!.AmountForamte(
                                java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                    .toString()
                            )
                            fragment.mDoublePaid = 100.0
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17db")
                            println(
                                "getResources().getString(R.string.can) " + fragment.resources.getString(
                                    R.string.can
                                )
                            )
                            fragment.mTextViewFooterPaid!!.text = "Total: \u17db " + fragment.mAllMethods!!.AmountForamte(
                                java.lang.Math.abs(
                                    Math.round(
                                        fragment.mDoublePaid * 100
                                    ).toDouble() / 100
                                ).toString()
                            )
                            fragment.mDoublePaid = 100.0
                        } else fragment.mTextViewFooterPaid!!.text = "Total: ${fragment.mStringGetCurrency} " + fragment.mAllMethods!!.AmountForamte(
                            java.lang.Math.abs(Math.round(fragment.mDoublePaid * 100).toDouble() / 100)
                                .toString()
                        )
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }
                }
            }
            is OnApiResp.Error -> {
                // Errors only show a message; the earlier list content stays.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
        }
    }

}
