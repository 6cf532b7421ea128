package fragment

import android.graphics.Typeface
import android.view.View

import kotlin.math.abs

import parser.GetAllExpenseList

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the expense list request. On success it fills the list and writes the footer total.
 * On error it shows the message from the response.
 */
internal class ExpenseAfterUnPaidListCallback(private val owner: FragmentPropertyTIMET) : (OnApiResp<GetAllExpenseList>) -> Unit {

    override fun invoke(response: OnApiResp<GetAllExpenseList>) {

        // On an Error response the list and footer are left as they are, and only the message is
        // shown.
        when (response) {

            is OnApiResp.Success -> {
                // The cast is nullable, so a null resp is stored as null. The success branch then
                // does nothing more, and the old list and footer stay on screen.
                owner.mGetAllExpenseList = response.resp as GetAllExpenseList?
                if (owner.mGetAllExpenseList != null) {
                    // An empty expense_master takes the last else branch. That branch clears the
                    // adapter and shows a zero total.
                    if (owner.mGetAllExpenseList!!.expense_master.size > 0) {
                        // The rows come from owner.allExpense, not from expense_master directly.
                        // So a non-empty response can still produce an empty list and take the
                        // else branch below.
                        owner.mArrayListExpenseAllDatas = owner.allExpense
                        if (owner.mArrayListExpenseAllDatas!!.size > 0) {

                            // requireActivity() throws IllegalStateException if the fragment is no
                            // longer attached when the response arrives. This also applies to
                            // every later requireActivity() and resources call.
                            owner.mExpenseAdpater = owner.ExpenseAdapter(owner.requireActivity(), owner.mArrayListExpenseAllDatas!!)
                            owner.binding!!.list.adapter = owner.mExpenseAdpater
                            // Both totals are reset before summing, so repeated responses do not
                            // add up across calls. mDoubleUnPaid is not accumulated anywhere here.
                            owner.mDoublePaid = 0.0
                            owner.mDoubleUnPaid = 0.0
                            for (i in owner.mArrayListExpenseAllDatas!!.indices) {
                                owner.mDoublePaid += owner.mArrayListExpenseAllDatas!![i].amount!!.toDouble()
                            }
                            // Rounds to two decimals. For example, 12.345 becomes 1234.5, rounds
                            // to 1235, and gives 12.35.
                            owner.mDoublePaid =
                                Math.round(owner.mDoublePaid * 100.0) / 100.0


                            if (owner.mStringGetCurrency.equals(
                                    "Rs",
                                    ignoreCase = true
                                )
                            ) {
                                // createFromAsset throws if the font asset is missing, and a new
                                // typeface is loaded on every call.
                                val typeface =
                                    Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )

                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    // the paid total is overwritten with 100.0 once its rounded value is taken
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    // The text below uses roundedPaid, so the value shown is not
                                    // affected by this overwrite. While the footer view exists,
                                    // mDoublePaid ends up as 100.0 after every success path.
                                    owner.mDoublePaid = 100.0
                                    // abs drops the sign, so a total of -12.5 is shown as 12.5.
                                    // roundedPaid / 100.0 turns 1235.0 back into 12.35 before
                                    // formatting.
                                    it.setText(
                                        "Unpaid: ` " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    );
                                }
                                // The backtick prefix depends on this Rupee_Foradian typeface. The
                                // ?.let above tolerates a null footer, but this !! throws on one.
                                owner.mTextViewFooterPaid!!.setTypeface(typeface);


                            } else if (owner.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {
                                // Currency codes are compared ignoring case, so "kor" also takes
                                // this branch.
                                println("KOria ₩")

                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = 100.0
                                    it.setText(
                                        "Unpaid: ₩ " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    )
                                }
                            } else if (owner.mStringGetCurrency.equals(
                                    "CAM",
                                    ignoreCase = true
                                )
                            ) {
                                println("CA ៛")

                                // This only logs R.string.can. The text shown uses the literal ៛
                                // prefix.
                                println("getResources().getString(R.string.can) " + owner.resources.getString(
                                    R.string.can
                                ))
                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = 100.0
                                    it.setText(
                                        "Unpaid: ៛ " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    )
                                }
                            } else {
                                // Any other currency code is printed as-is, followed by a space.
                                owner.mTextViewFooterPaid?.let {
                                    val currency = owner.mStringGetCurrency
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = 100.0
                                    it.setText(
                                        "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    );
                                }
                            }

                            // The footer is made visible only after its text is set.
                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else {
                            // This path runs when expense_master has entries but allExpense is
                            // empty. The list is cleared and a zero total is shown.
                            owner.mDoubleUnPaid = 0.0
                            owner.mDoublePaid = 0.0
                            // Rounding 0.0 keeps it at 0.0, so the footer below always shows a
                            // formatted zero.
                            owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0
                            owner.binding!!.list.adapter = null
                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            if (owner.mStringGetCurrency.equals(
                                    "Rs",
                                    ignoreCase = true
                                )
                            ) {
                                val typeface =
                                    Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )

                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = 100.0
                                    it.setText(
                                        "Unpaid: ` " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    );
                                }
                                // As above, this !! throws if the footer view is null, even though
                                // the text update was skipped.
                                owner.mTextViewFooterPaid!!.setTypeface(typeface);


                            } else if (owner.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {
                                println("KOria ₩")
                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = 100.0
                                    it.setText(
                                        "Unpaid: ₩ " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    )
                                }
                            } else if (owner.mStringGetCurrency.equals(
                                    "CAM",
                                    ignoreCase = true
                                )
                            ) {
                                println("CA ៛")

                                println("getResources().getString(R.string.can) " + owner.resources.getString(
                                    R.string.can
                                ))
                                owner.mTextViewFooterPaid?.let {
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = 100.0
                                    it.setText(
                                        "Unpaid: ៛ " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    )
                                }
                            } else {
                                owner.mTextViewFooterPaid?.let {
                                    val currency = owner.mStringGetCurrency
                                    val allMethods = owner.mAllMethods!!
                                    val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                    owner.mDoublePaid = 100.0
                                    it.setText(
                                        "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                            abs(roundedPaid / 100.0).toString()
                                        )
                                    );
                                }
                            }
                        }
                    } else {
                        // This path runs when expense_master is empty. It gives the same
                        // zero-total footer as the empty-allExpense path.
                        owner.mDoubleUnPaid = 0.0
                        owner.mDoublePaid = 0.0
                        owner.binding!!.list.adapter = null
                        owner.mDoublePaid = Math.round(owner.mDoublePaid * 100.0) / 100.0
                        owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        if (owner.mStringGetCurrency.equals(
                                "Rs",
                                ignoreCase = true
                            )
                        ) {
                            val typeface =
                                Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )

                            owner.mTextViewFooterPaid?.let {
                                val allMethods = owner.mAllMethods!!
                                val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                owner.mDoublePaid = 100.0
                                it.setText(
                                    "Unpaid: ` " + allMethods.AmountForamte(
                                        abs(roundedPaid / 100.0).toString()
                                    )
                                );
                            }
                            // The same typeface rule applies here: the backtick prefix relies on
                            // it, and a null footer throws.
                            owner.mTextViewFooterPaid!!.setTypeface(typeface);


                        } else if (owner.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            )
                        ) {
                            println("KOria ₩")

                            owner.mTextViewFooterPaid?.let {
                                val allMethods = owner.mAllMethods!!
                                val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                owner.mDoublePaid = 100.0
                                it.setText(
                                    "Unpaid: ₩ " + allMethods.AmountForamte(
                                        abs(roundedPaid / 100.0).toString()
                                    )
                                )
                            }
                        } else if (owner.mStringGetCurrency.equals(
                                "CAM",
                                ignoreCase = true
                            )
                        ) {
                            println("CA ៛")

                            println("getResources().getString(R.string.can) " + owner.resources.getString(
                                R.string.can
                            ))
                            owner.mTextViewFooterPaid?.let {
                                val allMethods = owner.mAllMethods!!
                                val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                owner.mDoublePaid = 100.0
                                it.setText(
                                    "Unpaid: ៛ " + allMethods.AmountForamte(
                                        abs(roundedPaid / 100.0).toString()
                                    )
                                )
                            }
                        } else {
                            owner.mTextViewFooterPaid?.let {
                                val currency = owner.mStringGetCurrency
                                val allMethods = owner.mAllMethods!!
                                val roundedPaid = Math.round(owner.mDoublePaid * 100.0).toDouble()
                                owner.mDoublePaid = 100.0
                                it.setText(
                                    "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                        abs(roundedPaid / 100.0).toString()
                                    )
                                );
                            }
                        }
                    }
                }


            }

            is OnApiResp.Error ->
                owner.requireActivity().showErrorMsg(response.msg)
        }

    }
}
