/*
 * Handles the result of a rent-list API call for FragmentTransactionAll and redraws its
 * unpaid-transactions view. The response arrives through invoke: an error is shown as a message,
 * and a success is stored on the fragment, which builds the rows with getAllRents and attaches a
 * RentAdapter. Nearly all state lives on the fragment: the response, the row and export lists, the
 * running totals and the footer views, which must already be bound or the !! reads throw. The
 * rows' amounts are summed, rounded to cents and written into the footer with a symbol picked from
 * the fragment's currency code. An empty result shows a hint and a zero footer instead.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Keeps only the fragment and works through its fields, so it has to run while the fragment is
 * attached, because requireActivity throws otherwise.
 */
internal class IncomeAfterUnPaidListCallback(private val fragment: FragmentTransactionAll) :
    (OnApiResp<GetAllRentList>) -> Unit {
    /**
     * The when has no else branch, so any other OnApiResp subtype passes through with no effect.
     */
    override fun invoke(it: OnApiResp<GetAllRentList>) {

        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {

                // The response is stored before the null check, so a null body still replaces the
                // fragment's previous list, while the screen is left unchanged.
                fragment.mGetAllRentList = it.resp
                if (fragment.mGetAllRentList != null) {
                    // A non-empty rent_master takes the list-and-total path; an empty one takes
                    // the hint path in the else branch below.
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                        // Swaps the two selection markers so the completed one is shown.
                        fragment.binding!!.viewTodoSelected!!.visibility = View.GONE
                        fragment.binding!!.viewCompletedSelected!!.visibility = View.VISIBLE
                        // The row count is checked again because the rows are built by getAllRents
                        // rather than taken straight from rent_master.
                        fragment.mArrayListRentDatas =
                            fragment.getAllRents()
                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            // The export list is set to the same list object as the rows, so a
                            // later change to either one shows in both.
                            fragment.mArrayListExportUnpaid = fragment.mArrayListRentDatas
                            fragment.mRenntAdpater = fragment.RentAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListRentDatas
                            )
                            fragment.binding!!.listIncome!!.adapter = fragment.mRenntAdpater
                        } else {
                            // With no rows the list is emptied, but the footer below is still
                            // shown, with a total of zero.
                            fragment.binding!!.listIncome!!.adapter = null
                        }
                        // Both totals restart at zero so the loop sums only this response; only
                        // mDoublePaid is added to.
                        fragment.mDoublePaid = 0.00
                        fragment.mDoubleUnPaid = 0.00
                        // The property name comes from the first entry, with null turned into an
                        // empty string, and is kept in the companion field mStringGetPName.
                        val anObject = fragment.mGetAllRentList!!.rent_master[0].p_name
                        FragmentTransactionAll.mStringGetPName =
                            anObject ?: ""
                        fragment.binding!!.txtProname!!.text =
                            "Property : " + FragmentTransactionAll.mStringGetPName
                        // Each total_amount has its commas replaced by dots before parsing, so
                        // "1250,50" counts as 1250.5, while "1,250.50" becomes "1.250.50" and
                        // throws NumberFormatException; a null amount throws at the !!.
                        for (i in fragment.mArrayListRentDatas!!.indices) {
                            fragment.mDoublePaid =
                                fragment.mDoublePaid + fragment.mArrayListRentDatas!![i].total_amount!!.replace(
                                    ",",
                                    "."
                                ).toDouble()
                        }
                        System.out.println("mDoublePaid Unpaid after delete " + fragment.mDoublePaid)
                        // The total goes into mTextViewFooterPaid under an "Unpaid" label; the
                        // other footer view is made INVISIBLE, so it still takes up its space.
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        // The currency code is compared ignoring case, so "rs" or "RS" also picks
                        // this branch.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val typeFace = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            // Rounds to cents: 1234.567 times 100 is 123456.7, Math.round gives
                            // 123457, dividing by 100 gives 1234.57, and Double.toString passes
                            // "1234.57" to AmountForamte. Because of Math.abs a total of -20.5
                            // shows as 20.5.
                            fragment.mTextViewFooterPaid!!.text =
                                "Unpaid:  ` " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Double.toString(
                                        Math.abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.toDouble()
                                            ).toDouble() / (100.toDouble().also {
                                                fragment.mDoublePaid = it
                                            })
                                        )
                                    )
                                )
                            // Only this branch sets a typeface, loaded from the font file in
                            // assets; the other branches leave the view's current typeface as it
                            // is.
                            fragment.mTextViewFooterPaid!!.typeface = typeFace
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            // Logs to stdout only; the label uses the won sign ₩.
                            System.out.println("KOria ₩")
                            fragment.mTextViewFooterPaid!!.text =
                                "Unpaid:  ₩ " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Double.toString(
                                        Math.abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.toDouble()
                                            ).toDouble() / (100.toDouble().also {
                                                fragment.mDoublePaid = it
                                            })
                                        )
                                    )
                                )
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            System.out.println("CA ៛")
                            // R.string.can is read only for this log line; the label itself uses
                            // the literal riel sign ៛.
                            System.out.println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                            fragment.mTextViewFooterPaid!!.text =
                                "Unpaid:  ៛ " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Double.toString(
                                        Math.abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.toDouble()
                                            ).toDouble() / (100.toDouble().also {
                                                fragment.mDoublePaid = it
                                            })
                                        )
                                    )
                                )
                        } else {
                            // Any other code is printed as it is before the figure, so "USD" gives
                            // "Unpaid:  USD " followed by the formatted amount.
                            fragment.mTextViewFooterPaid!!.text =
                                "Unpaid:  " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Double.toString(
                                        Math.abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.toDouble()
                                            ).toDouble() / (100.toDouble().also {
                                                fragment.mDoublePaid = it
                                            })
                                        )
                                    )
                                )
                        }
                        // Shows the footer text and the footer layout and hides the status hint,
                        // the reverse of the empty-result path.
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        fragment.mTextViewTitelStatus!!.visibility = View.GONE
                        fragment.mLinearLayoutFooter!!.visibility =
                            View.VISIBLE
                    } else {
                        // The export list is cleared in place, so it must be non-null here; if it
                        // still refers to the earlier rows list, that list is emptied too.
                        fragment.mArrayListExportUnpaid!!.clear()
                        // The hint text is fixed here and is the only content shown in the list
                        // area when nothing is unpaid.
                        fragment.mTextViewTitelStatus!!.text =
                            "No Unpaid Transactions available. To add please click + button above."
                        fragment.mTextViewTitelStatus!!.visibility = View.VISIBLE
                        fragment.mLinearLayoutFooter!!.visibility =
                            View.GONE
                        // The totals are zeroed so the footer below shows a zero amount instead of
                        // a stale sum.
                        fragment.mDoublePaid = 0.00
                        fragment.mDoubleUnPaid = 0.00
                        // Detaching the adapter removes any rows left from an earlier response.
                        fragment.binding!!.listIncome!!.adapter = null
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        // Same choice of currency as the non-empty path, applied to zero:
                        // Math.round(0.0) is 0, so "0.0" goes to AmountForamte.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val typeFace = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            fragment.mTextViewFooterPaid!!.text =
                                "Unpaid:  ` " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Double.toString(
                                        Math.abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.toDouble()
                                            ).toDouble() / (100.toDouble().also {
                                                fragment.mDoublePaid = it
                                            })
                                        )
                                    )
                                )
                            fragment.mTextViewFooterPaid!!.typeface = typeFace
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            System.out.println("KOria ₩")
                            fragment.mTextViewFooterPaid!!.text =
                                "Unpaid:  ₩ " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Double.toString(
                                        Math.abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.toDouble()
                                            ).toDouble() / (100.toDouble().also {
                                                fragment.mDoublePaid = it
                                            })
                                        )
                                    )
                                )
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            System.out.println("CA ៛")
                            System.out.println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                            fragment.mTextViewFooterPaid!!.text =
                                "Unpaid:  ៛ " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Double.toString(
                                        Math.abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.toDouble()
                                            ).toDouble() / (100.toDouble().also {
                                                fragment.mDoublePaid = it
                                            })
                                        )
                                    )
                                )
                        } else {
                            fragment.mTextViewFooterPaid!!.text =
                                "Unpaid:  " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Double.toString(
                                        Math.abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.toDouble()
                                            ).toDouble() / (100.toDouble().also {
                                                fragment.mDoublePaid = it
                                            })
                                        )
                                    )
                                )
                        }
                        // The footer text is made visible here while mLinearLayoutFooter stays
                        // GONE from the lines above.
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }
                }
            }

        }
    }


}
