/*
 * Turns the result of an expense-list request into the fragment's list and footer. An error is
 * shown as a message. A success is stored on the owning fragment, turned into list rows, bound
 * through an ExpenseAdapter, and summed into a two-decimal total that the footer labels "Unpaid".
 * The handler keeps no state of its own: every result goes into fields of FragmentPropertyTIMET.
 * Three cases pick a currency prefix through the same Rs / KOR / CAM / other chain: rows present,
 * getAllExpense() empty, and expense_master empty.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllExpenseList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type (OnApiResp<GetAllExpenseList>) -> Unit, so an instance can be
 * passed directly as a response callback. The fragment must be attached when it runs, because
 * requireActivity() throws otherwise. binding, mAllMethods and mTextViewFooterPaid are
 * dereferenced with !! on the paths that use them.
 */
internal class ExpenseUnPaidListHandler(private val owner: FragmentPropertyTIMET) : (OnApiResp<GetAllExpenseList>) -> Unit {
    override fun invoke(resource: OnApiResp<GetAllExpenseList>) {
        when (resource) {
            is OnApiResp.Error -> {
                // On failure only the message is shown; the list adapter, footer and stored totals
                // keep whatever the previous response left.
                owner.requireActivity().showErrorMsg(resource.msg)
            }

            is OnApiResp.Success -> {
                // Stored before the null check, so a null payload also replaces the previously
                // stored list on the owner with null.
                owner.mGetAllExpenseList = resource.resp

                // A null payload ends processing here and leaves the list and footer untouched.
                if (owner.mGetAllExpenseList != null) {

                    // An empty expense_master takes the last else branch below, which clears the
                    // list and shows a zero total.
                    if (owner.mGetAllExpenseList!!.expense_master.size > 0) {

                        // Called only after mGetAllExpenseList has been stored. The rows it
                        // returns are checked separately, because an empty result gets its own
                        // branch even when expense_master is not empty.
                        owner.mArrayListExpenseAllDatas = owner.getAllExpense()

                        if (owner.mArrayListExpenseAllDatas!!.size > 0) {
                            // ExpenseAdapter is an inner class of the fragment, hence the
                            // owner.ExpenseAdapter(...) form; a new adapter is built on every
                            // successful response that has rows.
                            owner.mExpenseAdpater =
                                owner.ExpenseAdapter(
                                    owner.requireActivity(),
                                    owner.mArrayListExpenseAllDatas!!
                                )
                            owner.binding!!.list.adapter = owner.mExpenseAdpater



                            // Both totals are reset before summing, so a second response does not
                            // add onto the first; only mDoublePaid is accumulated below.
                            owner.mDoublePaid = 0.0
                            owner.mDoubleUnPaid = 0.0

                            // Adds every row's amount; a null amount throws at !!, so each row
                            // must carry one. Example: rows of 10.25 and 4.5 give 14.75.
                            for (i in owner.mArrayListExpenseAllDatas!!.indices) {
                                owner.mDoublePaid =
                                    owner.mDoublePaid + owner.mArrayListExpenseAllDatas!!.get(
                                        i
                                    ).amount!!.toDouble()
                            }

                            // Rounds to two decimals by scaling, rounding to a whole number and
                            // scaling back: 14.756 becomes Math.round(1475.6) = 1476, then 1476 /
                            // 100.0 = 14.76.
                            owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                            // The currency code is compared case-insensitively in the order Rs,
                            // KOR, CAM, so "rs" or "RS" also take this branch; any other value is
                            // printed verbatim as the prefix.
                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                                // The Rs prefix is a backtick character, and this typeface loaded
                                // from the app's assets is applied to the footer after its text is
                                // set.
                                val typeFace = Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                if (owner.mTextViewFooterPaid != null) {
                                    // Math.abs drops any sign before formatting: a total of -3.456
                                    // rounds to -3.46 and is passed to AmountForamte as the string
                                    // "3.46".
                                    owner.mTextViewFooterPaid!!.text =
                                        "Unpaid: `" + " " + owner.mAllMethods!!
                                            .AmountForamte(
                                                Math.abs(
                                                    Math.round(owner.mDoublePaid * 100.0) / 100.0
                                                ).toString()
                                            )
                                    // Rounding again after display leaves mDoublePaid at two
                                    // decimals, which is the value the owner holds once this
                                    // handler returns.
                                    owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0
                                }
                                owner.mTextViewFooterPaid!!.typeface = typeFace

                            } else if (owner.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {

                                // The println calls only write to standard output and do not
                                // change the footer.
                                println("KOria ₩")

                                if (owner.mTextViewFooterPaid != null) {
                                    owner.mTextViewFooterPaid!!.text =
                                        "Unpaid: " + "₩" + " " + owner.mAllMethods!!
                                            .AmountForamte(
                                                Math.abs(
                                                    Math.round(owner.mDoublePaid * 100.0) / 100.0
                                                ).toString()
                                            )
                                    owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                                }


                            } else if (owner.mStringGetCurrency.equals(
                                    "CAM",
                                    ignoreCase = true
                                )
                            ) {

                                println("CA ៛")
                                // Reading R.string.can here only feeds the printed message; the
                                // footer prefix is the literal symbol written below.
                                println("getResources().getString(R.string.can) " + owner.resources.getString(
                                    R.string.can
                                )
                                )
                                if (owner.mTextViewFooterPaid != null) {
                                    owner.mTextViewFooterPaid!!.text =
                                        "Unpaid: " + "៛" + " " + owner.mAllMethods!!
                                            .AmountForamte(
                                                Math.abs(
                                                    Math.round(owner.mDoublePaid * 100.0) / 100.0
                                                ).toString()
                                            )
                                    owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0
                                }


                            } else {
                                if (owner.mTextViewFooterPaid != null) {
                                    // For any other code the stored currency string itself is the
                                    // prefix: "USD" yields "Unpaid: USD " followed by the
                                    // formatted amount.
                                    owner.mTextViewFooterPaid!!.text =
                                        "Unpaid: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!
                                            .AmountForamte(
                                                Math.abs(
                                                    Math.round(owner.mDoublePaid * 100.0) / 100.0
                                                ).toString()
                                            )
                                    owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0
                                }


                            }

                            // Visibility is set after the text, and every success branch that
                            // reaches the footer leaves it visible.
                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else {

                            // Reached when expense_master has entries but getAllExpense() returned
                            // none. The totals are zeroed and the list is detached before the
                            // footer is shown.
                            owner.mDoubleUnPaid = 0.0
                            owner.mDoublePaid = 0.0

                            owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0
                            // Setting the adapter to null empties the list instead of leaving rows
                            // from an earlier response.
                            owner.binding!!.list.adapter = null
                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE

                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                                val typeFace = Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                if (owner.mTextViewFooterPaid != null) {
                                    // With a zero total this reads "Unpaid: ` " followed by the
                                    // formatted "0.0", since Math.abs(0.0).toString() is "0.0".
                                    owner.mTextViewFooterPaid!!.text =
                                        "Unpaid: " + "`" + " " + owner.mAllMethods!!
                                            .AmountForamte(
                                                Math.abs(
                                                    Math.round(owner.mDoublePaid * 100.0) / 100.0
                                                ).toString()
                                            )
                                    owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                                }
                                owner.mTextViewFooterPaid!!.typeface = typeFace

                            } else if (owner.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {

                                println("KOria ₩")

                                if (owner.mTextViewFooterPaid != null) {
                                    owner.mTextViewFooterPaid!!.text =
                                        "Unpaid: " + "₩" + " " + owner.mAllMethods!!
                                            .AmountForamte(
                                                Math.abs(
                                                    Math.round(owner.mDoublePaid * 100.0) / 100.0
                                                ).toString()
                                            )
                                    owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                                }


                            } else if (owner.mStringGetCurrency.equals(
                                    "CAM",
                                    ignoreCase = true
                                )
                            ) {

                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + owner.resources.getString(
                                    R.string.can
                                )
                                )
                                if (owner.mTextViewFooterPaid != null) {
                                    owner.mTextViewFooterPaid!!.text =
                                        "Unpaid: " + "៛" + " " + owner.mAllMethods!!
                                            .AmountForamte(
                                                Math.abs(
                                                    Math.round(owner.mDoublePaid * 100.0) / 100.0
                                                ).toString()
                                            )
                                    owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                                }

                            } else {
                                if (owner.mTextViewFooterPaid != null) {
                                    owner.mTextViewFooterPaid!!.text =
                                        "Unpaid: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!
                                            .AmountForamte(
                                                Math.abs(
                                                    Math.round(owner.mDoublePaid * 100.0) / 100.0
                                                ).toString()
                                            )
                                    owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                                }


                            }
                        }
                    } else {
                        // No expense_master entries at all: this is the same reset as the
                        // empty-rows branch, so the list is cleared and the footer shows a zero
                        // amount with the currency prefix.
                        owner.mDoubleUnPaid = 0.0
                        owner.mDoublePaid = 0.0
                        owner.binding!!.list.adapter = null
                        owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                        owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        // This currency chain repeats the two above with the total fixed at 0.0,
                        // so a change to any prefix or label must be made in all three copies.
                        if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                            val typeFace = Typeface.createFromAsset(
                                owner.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            if (owner.mTextViewFooterPaid != null) {
                                owner.mTextViewFooterPaid!!.text =
                                    "Unpaid: " + "`" + " " + owner.mAllMethods!!
                                        .AmountForamte(
                                            Math.abs(
                                                Math.round(owner.mDoublePaid * 100.0) / 100.0
                                            ).toString()
                                        )
                                owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                            }
                            owner.mTextViewFooterPaid!!.typeface = typeFace

                        } else if (owner.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            )
                        ) {

                            println("KOria ₩")

                            if (owner.mTextViewFooterPaid != null) {
                                owner.mTextViewFooterPaid!!.text =
                                    "Unpaid: " + "₩" + " " + owner.mAllMethods!!
                                        .AmountForamte(
                                            Math.abs(
                                                Math.round(owner.mDoublePaid * 100.0) / 100.0
                                            ).toString()
                                        )
                                owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                            }


                        } else if (owner.mStringGetCurrency.equals(
                                "CAM",
                                ignoreCase = true
                            )
                        ) {

                            println("CA ៛")
                            println("getResources().getString(R.string.can) " + owner.resources.getString(
                                R.string.can
                            )
                            )
                            if (owner.mTextViewFooterPaid != null) {
                                owner.mTextViewFooterPaid!!.text =
                                    "Unpaid: " + "៛" + " " + owner.mAllMethods!!
                                        .AmountForamte(
                                            Math.abs(
                                                Math.round(owner.mDoublePaid * 100.0) / 100.0
                                            ).toString()
                                        )

                                owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                            }

                        } else {
                            if (owner.mTextViewFooterPaid != null) {
                                owner.mTextViewFooterPaid!!.text =
                                    "Unpaid: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!
                                        .AmountForamte(
                                            Math.abs(
                                                Math.round(owner.mDoublePaid * 100.0) / 100.0
                                            ).toString()
                                        )
                                owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0

                            }


                        }
                    }
                }
            }

        }
    }

}
