package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllExpenseList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the expense list response: fills the task list and the unpaid footer.
 */
internal class ExpenseAfterUnPaidListCallback(
    private val fragment: FragmentPropertyWiseTask
) : (OnApiResp<GetAllExpenseList>) -> Unit {

    /**
     * Runs once per expense-list response and rebuilds the task list and the unpaid footer. Every
     * success path ends with the footer visible.
     */
    override fun invoke(it: OnApiResp<GetAllExpenseList>){
        when (it) {

            is OnApiResp.Error -> {
                // Only the message is shown. The list, the totals and the footer keep whatever the
                // previous response left there.
                fragment.requireActivity().showErrorMsg(it.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetAllExpenseList = it.resp as GetAllExpenseList
                if (fragment.mGetAllExpenseList != null) {
                    // An empty expense_master takes the last branch: the list is cleared and the
                    // footer shows a zero amount.
                    if (fragment.mGetAllExpenseList!!.expense_master.isNotEmpty()) {

                        // The rows come from fragment.allExpense, not straight from
                        // expense_master. That is why the size is checked again below: this list
                        // can be empty even when expense_master is not.
                        fragment.mArrayListExpenseAllDatas = fragment.allExpense

                        if (fragment.mArrayListExpenseAllDatas!!.size > 0) {
                            fragment.mExpenseAdpater = fragment.ExpenseAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListExpenseAllDatas!!
                            )
                            // binding!! throws if the fragment's view is gone by the time the
                            // response arrives.
                            fragment.binding!!.list.adapter = fragment.mExpenseAdpater

                            // Both totals are reset before summing, so a second response does not
                            // add onto the first.
                            fragment.mDoublePaid=0.0
                            fragment.mDoubleUnPaid=0.0
                            for (i in fragment.mArrayListExpenseAllDatas!!.indices) {

                                // A null amount throws here and stops the whole update partway,
                                // after the adapter is already set.
                                fragment.mDoublePaid += fragment.mArrayListExpenseAllDatas!![i].amount!!.toDouble()
                            }
                            // Rounds to two decimals, e.g. 12.3456 * 100 = 1234.56, rounded to
                            // 1235, divided by 100 gives 12.35.
                            fragment.mDoublePaid =Math.round(
                                fragment.mDoublePaid * 100.0
                            ) / 100.0

                            val tf: Typeface
                            // The footer prefix depends on the currency string, compared ignoring
                            // case. Only "Rs" also changes the typeface.
                            if (fragment.mStringGetCurrency.equals(
                                    "Rs",
                                    ignoreCase = true
                                )
                            ) {
                                // The ` in the text depends on this asset font for its glyph. The
                                // font is loaded again on each response, and createFromAsset
                                // throws if the asset is missing.
                                tf = Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                // roundedPaid is taken before mDoublePaid is overwritten on the
                                // next line, so the footer shows the summed total, not 100.0.
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                // Math.abs drops the sign, e.g. a total of -12.5 is shown as
                                // "12.5". AmountForamte receives Double.toString output such as
                                // "12.35" or "0.0".
                                footerPaid.text =
                                    "Unpaid: ` " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                                // The typeface is set after the text. The other currency branches
                                // never set it, so a view that once got this font keeps it.
                                fragment. mTextViewFooterPaid!!.typeface = tf
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {
                                println("KOria \u20a9")
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    ignoreCase = true
                                )
                            ) {
                                println("CA \u17DB")
                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: \u17DB " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            } else {
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                // For any other currency the raw currency string itself is the
                                // prefix, e.g. "USD" gives "Unpaid: USD 12.35".
                                val currency = fragment.mStringGetCurrency
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            }

                            // Made visible only after the text is filled, so the footer never
                            // appears with stale text from the zero-row paths.
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        }
                        else{

                            // The rows came back empty although expense_master was not. Both
                            // totals go to zero, so the footer shows 0.0.
                            fragment.mDoubleUnPaid=0.0
                            fragment.mDoublePaid=0.0
                            fragment.mDoublePaid =Math.round(
                                fragment.mDoublePaid * 100.0
                            ) / 100.0
                            // Setting the adapter to null removes the rows of any earlier response
                            // from the list.
                            fragment.binding!!.list.adapter=null
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                            val tf: Typeface
                            if (fragment.mStringGetCurrency.equals(
                                    "Rs",
                                    ignoreCase = true
                                )
                            ) {
                                tf = Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: ` " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                                fragment. mTextViewFooterPaid!!.typeface = tf
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {
                                println("KOria \u20a9")
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    ignoreCase = true
                                )
                            ) {
                                println("CA \u17DB")
                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: \u17DB " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            } else {
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val currency = fragment.mStringGetCurrency
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            }

                        }

                    }
                    else
                    {
                        // A response with no expense_master entries: totals go to zero, the list
                        // is emptied and the footer is still shown with a zero amount.
                        fragment.mDoubleUnPaid=0.0
                        fragment.mDoublePaid=0.0
                        fragment.binding!!.list.adapter=null
                        fragment.mDoublePaid =Math.round(
                            fragment.mDoublePaid * 100.0
                        ) / 100.0
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        val tf: Typeface
                        if (fragment.mStringGetCurrency.equals(
                                "Rs",
                                ignoreCase = true
                            )
                        ) {
                            // This path loads the font through hostActivity, while the other two
                            // paths use requireActivity().
                            tf = Typeface.createFromAsset(
                                fragment.hostActivity.assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            val footerPaid = fragment.mTextViewFooterPaid!!
                            val allMethods = fragment.mAllMethods!!
                            // With the total forced to 0.0 above, roundedPaid is 0.0 and the
                            // footer reads, e.g., "Unpaid: ` " followed by the formatted "0.0".
                            val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            footerPaid.text =
                                "Unpaid: ` " + allMethods.AmountForamte(
                                    Math.abs(
                                        roundedPaid / 100.0
                                    ).toString()
                                )
                            fragment. mTextViewFooterPaid!!.typeface = tf
                        } else if (fragment.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            )
                        ) {
                            println("KOria \u20a9")
                            val footerPaid = fragment.mTextViewFooterPaid!!
                            val allMethods = fragment.mAllMethods!!
                            val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            footerPaid.text =
                                "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                    Math.abs(
                                        roundedPaid / 100.0
                                    ).toString()
                                )
                        } else if (fragment.mStringGetCurrency.equals(
                                "CAM",
                                ignoreCase = true
                            )
                        ) {
                            println("CA \u17DB")
                            println(
                                "getResources().getString(R.string.can) " + fragment.resources.getString(
                                    R.string.can
                                )
                            )
                            val footerPaid = fragment.mTextViewFooterPaid!!
                            val allMethods = fragment.mAllMethods!!
                            val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            footerPaid.text =
                                "Unpaid: \u17DB " + allMethods.AmountForamte(
                                    Math.abs(
                                        roundedPaid / 100.0
                                    ).toString()
                                )
                        } else {
                            val footerPaid = fragment.mTextViewFooterPaid!!
                            val currency = fragment.mStringGetCurrency
                            val allMethods = fragment.mAllMethods!!
                            val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            footerPaid.text =
                                "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                    Math.abs(
                                        roundedPaid / 100.0
                                    ).toString()
                                )
                        }

                    }
                }
            }
        }
    }
}
