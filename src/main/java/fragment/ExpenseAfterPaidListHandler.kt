/*
 * Handles the expense-list API result for a FragmentPropertyWiseTask and writes everything back
 * into that fragment's fields: the response, the expense rows, the list adapter and the paid
 * total. An error result only shows a message. A non-null success either rebuilds the adapter from
 * the rows or clears it, then formats a paid total by the fragment's currency string and shows it
 * in the footer. The fragment's binding, mTextViewFooterPaid and mAllMethods are read with !!, so
 * they must be set before this callback runs.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllExpenseList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

//--Fills the expenses list and the paid footer total from the API response---------
class ExpenseAfterPaidListHandler(private val fragment: FragmentPropertyWiseTask) : (OnApiResp<GetAllExpenseList>) -> Unit {
    /**
     * The when is a statement, so an OnApiResp subtype other than Error or Success falls through
     * with no effect.
     */
    override fun invoke(it: OnApiResp<GetAllExpenseList>) {
         when (it) {
            is OnApiResp.Error -> {
                // Fragment state is left untouched here, so the previous list and footer total
                // stay on screen.
                showErrorMsg(fragment.requireActivity(), it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored before the null check, so a null body replaces the old
                // one and then nothing else changes, including the footer.
                fragment.mGetAllExpenseList = it.resp
                if (fragment.mGetAllExpenseList != null) {
                    if (fragment.mGetAllExpenseList!!.expense_master.size > 0) {
                        // Rows come from fragment.getAllExpense() rather than straight from
                        // expense_master, so this list can still be empty; that case is handled
                        // further down.
                        fragment.mArrayListExpenseAllDatas = fragment.getAllExpense()

                        if (fragment.mArrayListExpenseAllDatas!!.size > 0) {
                            fragment.mExpenseAdpater = fragment.ExpenseAdapter(fragment.requireActivity(), fragment.mArrayListExpenseAllDatas!!)
                            fragment.binding!!.list.adapter = fragment.mExpenseAdpater
                            // Both totals are reset so a repeated response does not add onto the
                            // last total; mDoubleUnPaid is only ever zeroed in this handler, never
                            // summed.
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0
                            for (i in 0 until fragment.mArrayListExpenseAllDatas!!.size) {
                                // Every row's amount is counted as paid with no filter, and a null
                                // amount throws at the !!.
                                fragment.mDoublePaid += fragment.mArrayListExpenseAllDatas!![i].amount!!.toDouble()
                            }
                            // Math.round returns a Long, and dividing by 100.0 gives a Double with
                            // two decimals, rounding half up. For example, 12.345 becomes 1234.5,
                            // which rounds to 1235 and gives 12.35.
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0

                            // The rounded total is shown and kept in mDoublePaid
                            when {
                                fragment.mStringGetCurrency.equals("Rs", ignoreCase = true) -> {
                                    // The font is loaded from the assets on every call, and
                                    // createFromAsset throws if that file is missing. The backtick
                                    // in the text below is drawn in this typeface.
                                    val Rupee_Foradian = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                    // The .also block writes the re-rounded value back into
                                    // mDoublePaid before Math.abs, so the stored total keeps its
                                    // sign while the shown one does not. For example, -5.5 is
                                    // stored as -5.5 and "5.5" goes to AmountForamte.
                                    fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                                    fragment.mTextViewFooterPaid!!.typeface = Rupee_Foradian
                                }
                                fragment.mStringGetCurrency.equals("KOR", ignoreCase = true) -> {
                                    // These println calls only write diagnostics to standard
                                    // output and do not affect the footer.
                                    println("KOria " + "\u20A9")
                                    fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u20A9" + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                                }
                                fragment.mStringGetCurrency.equals("CAM", ignoreCase = true) -> {
                                    println("CA " + "\u17DB")
                                    // R.string.can is read here only for the log line, but it must
                                    // still exist as a resource.
                                    println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                    fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u17DB" + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                                }
                                else -> fragment.mTextViewFooterPaid!!.text = "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                            }
                            // The footer is made visible only after its text is set in every
                            // currency branch.
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else {
                            // No rows to show: both totals are zeroed and the adapter is removed
                            // so the old rows disappear.
                            fragment.mDoubleUnPaid = 0.0
                            fragment.mDoublePaid = 0.0
                            fragment.binding!!.list.adapter = null
                            // Rounding zero gives zero, so the footer below always shows a
                            // formatted zero amount.
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                            when {
                                fragment.mStringGetCurrency.equals("Rs", ignoreCase = true) -> {
                                    val Rupee_Foradian = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                    fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                                    fragment.mTextViewFooterPaid!!.typeface = Rupee_Foradian
                                }
                                fragment.mStringGetCurrency.equals("KOR", ignoreCase = true) -> {
                                    println("KOria " + "\u20A9")
                                    fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u20A9" + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                                }
                                fragment.mStringGetCurrency.equals("CAM", ignoreCase = true) -> {
                                    println("CA " + "\u17DB")
                                    println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                    fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u17DB" + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                                }
                                else -> {
                                    // Any other currency code is used as-is as the prefix before
                                    // the amount.
                                    fragment.mTextViewFooterPaid!!.text = "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                                }
                            }
                        }
                    } else {
                        // An empty expense_master gets the same treatment as an empty row list:
                        // the list is cleared and a zero total is shown.
                        fragment.mDoubleUnPaid = 0.0
                        fragment.mDoublePaid = 0.0
                        fragment.binding!!.list.adapter = null
                        fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                        when {
                            fragment.mStringGetCurrency.equals("Rs", ignoreCase = true) -> {
                                // This branch takes its assets from fragment.hostActivity instead
                                // of requireActivity(), as used in the branches above.
                                val Rupee_Foradian = Typeface.createFromAsset(fragment.hostActivity.assets, "fonts/Rupee_Foradian.ttf")
                                fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                                fragment.mTextViewFooterPaid!!.typeface = Rupee_Foradian
                            }
                            fragment.mStringGetCurrency.equals("KOR", ignoreCase = true) -> {
                                println("KOria " + "\u20A9")
                                fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u20A9" + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                            }
                            fragment.mStringGetCurrency.equals("CAM", ignoreCase = true) -> {
                                println("CA " + "\u17DB")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u17DB" + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                            }
                            else -> {
                                // As in the other branches, the paid total here is zero, so only
                                // the currency prefix differs from one case to the next.
                                fragment.mTextViewFooterPaid!!.text = "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).also { fragment.mDoublePaid = it / 100.0 } / 100.0).toString())
                            }
                        }
                    }
                }
            }
        }
    }
}
