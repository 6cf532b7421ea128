/*
 * Handles the response of an expense request for a FragmentPropertyTIMET, turning a successful
 * result into a list adapter and a rounded paid total shown in a footer. Control enters through
 * invoke: an error only shows its message, while a success is stored on the fragment, expanded
 * with fragment.getAllExpense() and summed. All state lives on the fragment passed in, so the
 * callback reads and overwrites fields such as mGetAllExpenseList, mArrayListExpenseAllDatas,
 * mExpenseAdpater and mDoublePaid. The footer text is then built by one of four currency branches,
 * repeated for a filled list, an empty expansion and an empty expense_master.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllExpenseList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Being a function type, an instance can be passed wherever a (OnApiResp<GetAllExpenseList>) ->
 * Unit listener is expected; it keeps nothing of its own beyond the fragment reference, so every
 * result is written back to that fragment.
 */
internal class ExpenseAfterPaidListCallback(
        private val fragment: FragmentPropertyTIMET
) : (OnApiResp<GetAllExpenseList>) -> Unit {

    /**
     * Runs once per response; a response that is neither Error nor Success changes nothing, and a
     * Success with a null resp only clears mGetAllExpenseList. requireActivity() throws if the
     * fragment is not attached, so this must run while it is.
     */
    override fun invoke(it: OnApiResp<GetAllExpenseList>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            // The response is stored on the fragment before getAllExpense() runs, so anything that
            // call reads from mGetAllExpenseList is the new response.
            fragment.mGetAllExpenseList = it.resp
            if (fragment.mGetAllExpenseList != null) {
                // Two emptiness checks are made: an empty expense_master skips getAllExpense()
                // altogether, while the inner check covers a non-empty master list whose expansion
                // yields no rows; both fall back to a cleared list and a zero total.
                if (fragment.mGetAllExpenseList!!.expense_master.size > 0) {
                    fragment.mArrayListExpenseAllDatas = fragment.getAllExpense()
                    if (fragment.mArrayListExpenseAllDatas!!.size > 0) {
                        // A new adapter is created for each successful response and replaces
                        // whatever the list showed; binding must be non-null, so the fragment's
                        // view has to exist.
                        fragment.mExpenseAdpater = fragment.ExpenseAdapter(fragment.requireActivity(), fragment.mArrayListExpenseAllDatas!!)
                        fragment.binding!!.list.adapter = fragment.mExpenseAdpater


                        // Both totals are reset before summing so a second response does not add
                        // onto the first; only mDoublePaid is accumulated here.
                        fragment.mDoubleUnPaid = 0.00
                        fragment.mDoublePaid = 0.00
                        for (i in fragment.mArrayListExpenseAllDatas!!.indices) {
                            fragment.mDoublePaid = fragment.mDoublePaid + fragment.mArrayListExpenseAllDatas!![i].amount!!.toDouble()
                        }

                        // Rounds to two decimals through whole cents: 4.444 * 100 is about 444.4,
                        // Math.round gives 444, and dividing by 100 gives 4.44.
                        fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100

                        // Currency codes are matched case-insensitively, so "rs" and "RS" both
                        // take this branch; any code other than the three listed falls to the last
                        // branch, which prints the code itself.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            // The font is loaded from the app assets on every response and applied
                            // only in this branch; the other currencies keep whatever typeface the
                            // footer already has.
                            val tf = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            if (fragment.mTextViewFooterPaid != null) {
                                val allMethods = fragment.mAllMethods!!
                                // The cents are read before the next line stores them back in
                                // mDoublePaid.
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                // mDoublePaid keeps the rounded total shown in the footer.
                                fragment.mDoublePaid = paidCents / 100.0
                                // The amount is rounded again from the already rounded
                                // mDoublePaid, so for 4.44 paidCents is 444.0 and Double.toString
                                // gives "4.44" before AmountForamte formats it; Math.abs removes
                                // any minus sign from the printed figure.
                                fragment.mTextViewFooterPaid?.text = "Paid: " + "` " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                            }
                            fragment.mTextViewFooterPaid!!.typeface = tf

                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            // The println calls only write to standard output and do not affect
                            // what the footer shows.
                            println("KOria " + '\u20A9')
                            if (fragment.mTextViewFooterPaid != null) {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                // Same steps as the Rs branch, but with a fixed Unicode symbol and
                                // a space before the amount, and without a typeface change.
                                fragment.mTextViewFooterPaid?.text = "Paid: " + '\u20A9' + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                            }
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA " + '\u17db')
                            // Reading R.string.can here only feeds the log line; the footer uses
                            // the literal symbol below.
                            println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                            if (fragment.mTextViewFooterPaid != null) {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid?.text = "Paid: " + '\u17db' + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                            }
                        } else {
                            // Fallback for any other code: the code string is put in front of the
                            // amount, so a code of USD with a total of 4.44 shows as "Paid: USD "
                            // followed by AmountForamte's output for "4.44".
                            if (fragment.mTextViewFooterPaid != null) {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid?.text = "Paid: " + fragment.mStringGetCurrency + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                            }
                        }

                        // Shows the footer only after its text has been set; mTextViewFooterPaid
                        // must be non-null at this point.
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    } else {
                        // No rows came out of getAllExpense(): the list is emptied by removing its
                        // adapter and the footer shows a zero total, so the previous paid figure
                        // does not remain on screen.
                        fragment.mDoubleUnPaid = 0.00
                        fragment.mDoublePaid = 0.00
                        fragment.binding!!.list.adapter = null
                        // Rounding zero leaves 0.0, so the footer below passes
                        // Double.toString(0.0), that is "0.0", to AmountForamte.
                        fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                        // Unlike the filled-list path, the footer is made visible before its text
                        // is set.
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val tf = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            if (fragment.mTextViewFooterPaid != null) {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid?.text = "Paid: " + "` " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                            }
                            fragment.mTextViewFooterPaid!!.typeface = tf

                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria " + '\u20A9')
                            if (fragment.mTextViewFooterPaid != null) {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid?.text = "Paid: " + '\u20A9' + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                            }
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA " + '\u17db')
                            println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                            if (fragment.mTextViewFooterPaid != null) {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid?.text = "Paid: " + '\u17db' + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                            }
                        } else {
                            if (fragment.mTextViewFooterPaid != null) {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid?.text = "Paid: " + fragment.mStringGetCurrency + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                            }
                        }
                    }
                } else {
                    // The response had an empty expense_master, so getAllExpense() is not called
                    // and mArrayListExpenseAllDatas keeps its earlier value; the view is reset to
                    // a zero total just as in the empty-expansion case.
                    fragment.mDoubleUnPaid = 0.00
                    fragment.mDoublePaid = 0.00
                    fragment.binding!!.list.adapter = null
                    fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    // These four branches repeat the ones above; a change to the footer format has
                    // to be made in all three copies to keep the cases consistent.
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        val tf = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                        if (fragment.mTextViewFooterPaid != null) {
                            val allMethods = fragment.mAllMethods!!
                            val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paidCents / 100.0
                            fragment.mTextViewFooterPaid?.text = "Paid: " + "` " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                        }
                        fragment.mTextViewFooterPaid!!.typeface = tf

                    } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        println("KOria " + '\u20A9')
                        if (fragment.mTextViewFooterPaid != null) {
                            val allMethods = fragment.mAllMethods!!
                            val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paidCents / 100.0
                            fragment.mTextViewFooterPaid?.text = "Paid: " + '\u20A9' + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                        }
                    } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA " + '\u17db')
                        println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                        if (fragment.mTextViewFooterPaid != null) {
                            val allMethods = fragment.mAllMethods!!
                            val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paidCents / 100.0
                            fragment.mTextViewFooterPaid?.text = "Paid: " + '\u17db' + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                        }
                    } else {
                        if (fragment.mTextViewFooterPaid != null) {
                            val allMethods = fragment.mAllMethods!!
                            val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = paidCents / 100.0
                            fragment.mTextViewFooterPaid?.text = "Paid: " + fragment.mStringGetCurrency + " " + allMethods.AmountForamte(java.lang.Double.toString(Math.abs(paidCents / 100)))
                        }
                    }
                }
            }
        }
    }
}
