/*
 * Handles the result of the fragment's paid-expense request. An error response is shown through
 * showErrorMsg, and a success response fills the fragment's expense list and its paid footer. All
 * state lives on FragmentPropertyWiseTask, reached through with(fragment). So mGetAllExpenseList,
 * mArrayListExpenseAllDatas, mExpenseAdpater, mDoublePaid, mDoubleUnPaid and the footer view are
 * written here on the fragment. A success takes one of three paths: a non-empty list from
 * getAllExpense, an empty list from it, or an empty expense_master, which also shows a toast. Each
 * of the three ends by writing a currency-dependent paid label to mTextViewFooterPaid.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import parser.GetAllExpenseList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Shows the paid expenses of the fragment and the paid total in its footer.
// Each total line displays the rounded amount and keeps it in mDoublePaid.
internal class ExpensePaidListCallback(private val fragment: FragmentPropertyWiseTask) :
    (OnApiResp<GetAllExpenseList>) -> Unit {

    /**
     * The with block returns Unit. A response that is neither Error nor Success<*> falls through
     * both branches without touching the list or the footer.
     */
    override fun invoke(it: OnApiResp<GetAllExpenseList>) = with(fragment) {
        if (it is OnApiResp.Error) {
            // An error only shows its message; the list, the totals and the footer keep whatever
            // the previous response left.
            requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success<*>) {
            // The cast allows null, so a Success with no body leaves mGetAllExpenseList null and
            // nothing else on the screen changes.
            mGetAllExpenseList = it.resp as GetAllExpenseList?
            if (mGetAllExpenseList != null)
                // An empty expense_master goes to the toast branch. A non-empty one still goes
                // through getAllExpense, whose result may itself be empty.
                if (mGetAllExpenseList!!.expense_master.size > 0) {
                    // The adapter and the total are both built from this list, so the footer sums
                    // exactly the rows the list shows.
                    mArrayListExpenseAllDatas = getAllExpense()
                    if (mArrayListExpenseAllDatas!!.size > 0) {
                        // ExpenseAdapter is an inner class of the fragment, so it is created
                        // through the fragment instance.
                        mExpenseAdpater = fragment.ExpenseAdapter(requireActivity(), mArrayListExpenseAllDatas!!)
                        binding!!.list.setAdapter(mExpenseAdpater)
                        // Both totals are zeroed before summing, so a repeated response does not
                        // add onto the total from an earlier one.
                        mDoublePaid = 0.00
                        mDoubleUnPaid = 0.00
                        for (i in mArrayListExpenseAllDatas!!.indices)
                            // Every amount must be non-null and parse as a Double. A null amount
                            // throws NullPointerException and text such as "abc" throws
                            // NumberFormatException, leaving the footer as it was.
                            mDoublePaid = mDoublePaid + mArrayListExpenseAllDatas!![i].amount!!.toDouble()

                        // Rounds to two decimals: a sum of 3.456 becomes 345.6, rounds to 346 and
                        // divides back to 3.46. Repeating the same rounding inside each also block
                        // gives the same value again.
                        mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0
                        if (mStringGetCurrency
                                .equals("Rs", ignoreCase = true)
                        ) {
                            // The font is loaded from the app assets on every call. It is applied
                            // after the text is set, so the prefix character of the Rs label is
                            // drawn in this font.
                            val AhSomDollarNormal = Typeface.createFromAsset(
                                requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            // The also block stores the rounded total back in mDoublePaid, and
                            // the text shows the summed total. Math.abs drops the sign, so
                            // -5.5 is shown as 5.5.
                            mTextViewFooterPaid!!.text = "Paid: ` " + mAllMethods!!.
                            AmountForamte(
                                Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString()
                            )
                            mTextViewFooterPaid!!.typeface = AhSomDollarNormal
                        } else if (mStringGetCurrency
                                .equals("KOR", ignoreCase = true)
                        ) {
                            // Writes to standard output only and has no effect on the footer.
                            println("KOria " + '\u20A9')
                            mTextViewFooterPaid!!.text = "Paid: " + '\u20A9' + " " +
                                    mAllMethods!!.AmountForamte(
                                        Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it })
                                            .toString()
                                    )
                        } else if (mStringGetCurrency
                                .equals("CAM", ignoreCase = true)
                        ) {
                            // Both prints only write to standard output; reading R.string.can here
                            // does not change the label.
                            println("CA " + '\u17DB')
                            println(
                                "getResources().getString(R.string.can) " + resources
                                    .getString(R.string.can)
                            )
                            mTextViewFooterPaid!!.text = "Paid: " + '\u17DB' + " " +
                                    mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }
                                        ).toString()
                                    )
                        } else
                            mTextViewFooterPaid!!.text = "Paid: " + mStringGetCurrency + " " + mAllMethods!!.
                        AmountForamte(
                            Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString()
                        )
                        // On this path the footer is made visible only after its text has been
                        // set.
                        mTextViewFooterPaid!!.visibility = View.VISIBLE
                    } else {
                        // getAllExpense found no rows to show, so the totals are reset and the
                        // adapter is cleared, removing rows left from a previous response.
                        mDoubleUnPaid = 0.00
                        mDoublePaid = 0.00
                        binding!!.list.setAdapter(null)
                        // Rounding zero leaves 0.0, so every label on this path formats a zero
                        // total whatever the currency.
                        mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0
                        // Unlike the non-empty path, visibility is set here before the text is
                        // written.
                        mTextViewFooterPaid!!.visibility = View.VISIBLE
                        if (mStringGetCurrency
                                .equals("Rs", ignoreCase = true)
                        ) {
                            val AhSomDollarNormal = Typeface.createFromAsset(
                                requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            mTextViewFooterPaid!!.text = "Paid: ` " + mAllMethods!!.
                            AmountForamte(
                                Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString()
                            )
                            mTextViewFooterPaid!!.typeface = AhSomDollarNormal
                        } else if (mStringGetCurrency
                                .equals("KOR", ignoreCase = true)
                        ) {
                            println("KOria " + '\u20A9')
                            mTextViewFooterPaid!!.text = "Paid: " + '\u20A9' + " " +
                                    mAllMethods!!.AmountForamte(
                                        Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it })
                                            .toString()
                                    )
                        } else if (mStringGetCurrency
                                .equals("CAM", ignoreCase = true)
                        ) {
                            println("CA " + '\u17DB')
                            println(
                                "getResources().getString(R.string.can) " + resources
                                    .getString(R.string.can)
                            )
                            mTextViewFooterPaid!!.text = "Paid: " + '\u17DB' + " " +
                                    mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }
                                        ).toString()
                                    )
                        } else
                            mTextViewFooterPaid!!.text = "Paid: " + mStringGetCurrency + " " + mAllMethods!!.
                        AmountForamte(
                            Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString()
                        )
                    }
                } else {
                    // The toast appears only when the response itself had no expense_master
                    // entries, not when getAllExpense returned an empty list.
                    Toast.makeText(
                        requireActivity(),
                        "There are no any paid expense added yet.",
                        Toast.LENGTH_LONG
                    ).show()
                    // Same reset as the empty-list path: zero totals, no adapter, visible footer,
                    // then a zero label for the currency.
                    mDoubleUnPaid = 0.00
                    mDoublePaid = 0.00
                    binding!!.list.setAdapter(null)
                    mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0
                    mTextViewFooterPaid!!.visibility = View.VISIBLE
                    if (mStringGetCurrency
                            .equals("Rs", ignoreCase = true)
                    ) {
                        // This branch reads the assets through activity_2 rather than
                        // requireActivity() as the other Rs branches do.
                        val AhSomDollarNormal = Typeface.createFromAsset(
                            activity_2.assets,
                            "fonts/Rupee_Foradian.ttf"
                        )
                        mTextViewFooterPaid!!.text = "Paid: ` " + mAllMethods!!.
                        AmountForamte(
                            Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString()
                        )
                        mTextViewFooterPaid!!.typeface = AhSomDollarNormal
                    } else if (mStringGetCurrency
                            .equals("KOR", ignoreCase = true)
                    ) {
                        println("KOria " + '\u20A9')
                        mTextViewFooterPaid!!.text = "Paid: " + '\u20A9' + " " +
                                mAllMethods!!.AmountForamte(
                                    Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it })
                                        .toString()
                                )
                    } else if (mStringGetCurrency
                            .equals("CAM", ignoreCase = true)
                    ) {
                        println("CA " + '\u17DB')
                        println(
                            "getResources().getString(R.string.can) " + resources
                                .getString(R.string.can)
                        )
                        // As in the other paths, the also block stores the rounded value back into
                        // mDoublePaid while the label is built.
                        mTextViewFooterPaid!!.text = "Paid: " + '\u17DB' + " " +
                                mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        (Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }
                                    ).toString()
                                )
                    } else
                        mTextViewFooterPaid!!.text = "Paid: " + mStringGetCurrency + " " + mAllMethods!!.
                    AmountForamte(
                        Math.abs((Math.round(mDoublePaid * 100.0) / 100.0).also { mDoublePaid = it }).toString()
                    )
                }
        }
    }

}
