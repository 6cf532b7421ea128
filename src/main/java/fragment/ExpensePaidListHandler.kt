/*
 * Handles the result of the paid-expense list request for a FragmentPropertyTIMET screen, writing
 * everything it derives back into that fragment's fields. An error response only shows a message.
 * A success response is stored on the fragment first, and only then is getAllExpense() called to
 * build the row list. A non-empty list is bound through ExpenseAdapter, and its amounts are summed
 * into mDoublePaid and rounded to cents. The footer then shows "Paid:" with a currency-specific
 * prefix, and the empty cases clear the list and show a zero total.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import parser.GetAllExpenseList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the callback function type directly, so an instance can be passed wherever a
 * (OnApiResp<GetAllExpenseList>) -> Unit is expected. It keeps no state of its own. Every call to
 * requireActivity() throws IllegalStateException if the fragment is no longer attached when the
 * response arrives.
 */
class ExpensePaidListHandler(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetAllExpenseList>) -> Unit {

    /**
     * Dispatches on the response variant. Variants other than Error and Success fall into the
     * empty else branch and change nothing.
     */
    override fun invoke(it: OnApiResp<GetAllExpenseList>) {
        when (it) {
            is OnApiResp.Error -> {
                // Only the message is shown; the fragment's list, totals and footer keep whatever
                // they held before.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                val mGetAllExpenseList: GetAllExpenseList? = (it.resp)

                // Stored before any check, so a null response also replaces the previously held
                // list with null. The check below then skips every other step, leaving the adapter
                // and footer as they were.
                fragment.mGetAllExpenseList = mGetAllExpenseList

                if (fragment.mGetAllExpenseList != null) {
                    // An empty expense_master goes to the toast branch. A non-empty one can still
                    // yield an empty derived list, which the inner else handles.
                    if (fragment.mGetAllExpenseList!!.expense_master.size > 0) {
                        fragment.mArrayListExpenseAllDatas = fragment.getAllExpense()

                        if (fragment.mArrayListExpenseAllDatas!!.size > 0) {
                            // The adapter is created only for a non-empty list and replaces any
                            // adapter bound earlier.
                            fragment.mExpenseAdpater = fragment.ExpenseAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListExpenseAllDatas!!
                            )
                            fragment.binding!!.list.adapter = fragment.mExpenseAdpater
                            // Both totals are reset before summing, so a repeated response does
                            // not add onto the previous total. mDoubleUnPaid is zeroed on every
                            // path that reaches the footer.
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0
                            // Sums every row's amount; for example, rows of 10.456 and 2.1 give
                            // 12.556.
                            for (i in 0 until fragment.mArrayListExpenseAllDatas!!.size) {
                                // A null amount makes !! throw here, after the adapter is already
                                // bound but before the footer is updated.
                                fragment.mDoublePaid += fragment.mArrayListExpenseAllDatas!![i].amount!!.toDouble()
                            }
                            // Rounds to cents: 12.556 * 100 = 1255.6, Math.round gives the Long
                            // 1256, and dividing by a Double yields 12.56.
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.toDouble()

                            // Picks the footer prefix by a case-insensitive match, so "rs" and
                            // "RS" both select this branch. All four branches format the same
                            // rounded total, and only this one changes the typeface.
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                // The rupee sign is drawn by a dedicated font
                                val typeface1 =
                                    Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                fragment.mTextViewFooterPaid?.apply {
                                    val allMethods = fragment.mAllMethods!!
                                    // Rounding an already-rounded value again leaves it unchanged.
                                    // abs drops the sign for display, so a total of -12.56 is
                                    // shown as 12.56 while mDoublePaid keeps -12.56.
                                    val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = paidCents / 100.0
                                    text = "Paid: ` " + allMethods.AmountForamte(
                                        java.lang.Math.abs(paidCents / 100.0).toString()
                                    )
                                }
                                // The typeface is applied to the whole view after the text is set.
                                // No other branch resets it, so it stays in effect for later
                                // responses with another currency.
                                fragment.mTextViewFooterPaid!!.typeface = typeface1
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20a9")
                                // Same rounding and formatting as above, with an escaped Unicode
                                // sign as the prefix and the view's current typeface.
                                fragment.mTextViewFooterPaid?.apply {
                                    val allMethods = fragment.mAllMethods!!
                                    val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = paidCents / 100.0
                                    text = "Paid: \u20a9 " + allMethods.AmountForamte(
                                        java.lang.Math.abs(paidCents / 100.0).toString()
                                    )
                                }
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17DB")
                                var str = "getResources().getString(R.string.can) " + fragment.resources.getString(
                                    R.string.can
                                )
                                println(str)
                                // Same rounding and formatting again, prefixed with a different
                                // escaped sign.
                                fragment.mTextViewFooterPaid?.apply {
                                    val allMethods = fragment.mAllMethods!!
                                    val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = paidCents / 100.0
                                    text = "Paid: \u17DB " + allMethods.AmountForamte(
                                        java.lang.Math.abs(paidCents / 100.0).toString()
                                    )
                                }
                            } else {
                                // Any unmatched currency value is printed as it stands, followed
                                // by a space. For example, "USD" gives "Paid: USD " plus the
                                // formatted amount.
                                fragment.mTextViewFooterPaid?.apply {
                                    val currency = fragment.mStringGetCurrency
                                    val allMethods = fragment.mAllMethods!!
                                    val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = paidCents / 100.0
                                    text = "Paid: " + currency + " " + allMethods.AmountForamte(
                                        java.lang.Math.abs(paidCents / 100.0).toString()
                                    )
                                }
                            }
                            // The footer is made visible only after its text has been set on this
                            // path.
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else {
                            // Reached when expense_master had entries but getAllExpense() produced
                            // none. The list is cleared and a zero total is shown.
                            fragment.mDoubleUnPaid = 0.0
                            fragment.mDoublePaid = 0.0
                            // A null adapter empties the list view, so rows from an earlier
                            // response do not remain.
                            fragment.binding!!.list.adapter = null
                            // Rounding 0.0 leaves 0.0, so the footer below always formats a zero
                            // amount here.
                            fragment.mDoublePaid = (Math.round(fragment.mDoublePaid * 100) / 100.toDouble())
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                            // Same four-way currency choice as in the non-empty path, applied to
                            // the zero total.
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val typeface1 =
                                    Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                fragment.mTextViewFooterPaid?.apply {
                                    val allMethods = fragment.mAllMethods!!
                                    val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = paidCents / 100.0
                                    text = "Paid: ` " + allMethods.AmountForamte(
                                        java.lang.Math.abs(paidCents / 100.0).toString()
                                    )
                                }
                                // As in the non-empty path, the font set here persists on the view
                                // after this response.
                                fragment.mTextViewFooterPaid!!.typeface = typeface1
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20a9")
                                fragment.mTextViewFooterPaid?.apply {
                                    val allMethods = fragment.mAllMethods!!
                                    val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = paidCents / 100.0
                                    text = "Paid: \u20a9 " + allMethods.AmountForamte(
                                        java.lang.Math.abs(paidCents / 100.0).toString()
                                    )
                                }
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17DB")
                                var str = "getResources().getString(R.string.can) " + fragment.resources.getString(
                                    R.string.can
                                )
                                println(str)
                                fragment.mTextViewFooterPaid?.apply {
                                    val allMethods = fragment.mAllMethods!!
                                    val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = paidCents / 100.0
                                    text = "Paid: \u17DB " + allMethods.AmountForamte(
                                        java.lang.Math.abs(paidCents / 100.0).toString()
                                    )
                                }
                            } else {
                                // Zero total with the raw currency value as the prefix.
                                fragment.mTextViewFooterPaid?.apply {
                                    val currency = fragment.mStringGetCurrency
                                    val allMethods = fragment.mAllMethods!!
                                    val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = paidCents / 100.0
                                    text = "Paid: " + currency + " " + allMethods.AmountForamte(
                                        java.lang.Math.abs(paidCents / 100.0).toString()
                                    )
                                }
                            }
                        }
                    } else {
                        // Shown whenever the response holds no master entries. The steps that
                        // follow repeat the zero-footer handling of the inner else.
                        Toast.makeText(fragment.requireActivity(), "There are no any paid expense added yet.", Toast.LENGTH_LONG).show()
                        fragment.mDoubleUnPaid = 0.0
                        fragment.mDoublePaid = 0.0
                        // Clears any adapter left from an earlier non-empty response.
                        fragment.binding!!.list.adapter = null
                        fragment.mDoublePaid = (Math.round(fragment.mDoublePaid * 100) / 100.toDouble())
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                        // Same currency dispatch; the amount passed to AmountForamte is the string
                        // form of 0.0.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val typeface1 =
                                Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            fragment.mTextViewFooterPaid?.apply {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                text = "Paid: ` " + allMethods.AmountForamte(
                                    java.lang.Math.abs(paidCents / 100.0).toString()
                                )
                            }
                            // Typeface applied after the text, as in the other Rs branches.
                            fragment.mTextViewFooterPaid!!.typeface = typeface1
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20a9")
                            fragment.mTextViewFooterPaid?.apply {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                text = "Paid: \u20a9 " + allMethods.AmountForamte(
                                    java.lang.Math.abs(paidCents / 100.0).toString()
                                )
                            }
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17DB")
                            var str = "getResources().getString(R.string.can) " + fragment.resources.getString(
                                R.string.can
                            )
                            println(str)
                            fragment.mTextViewFooterPaid?.apply {
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                text = "Paid: \u17DB " + allMethods.AmountForamte(
                                    java.lang.Math.abs(paidCents / 100.0).toString()
                                )
                            }
                        } else {
                            // Fallback prefix for any other currency value, with the zero total.
                            fragment.mTextViewFooterPaid?.apply {
                                val currency = fragment.mStringGetCurrency
                                val allMethods = fragment.mAllMethods!!
                                val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                text = "Paid: " + currency + " " + allMethods.AmountForamte(
                                    java.lang.Math.abs(paidCents / 100.0).toString()
                                )
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
