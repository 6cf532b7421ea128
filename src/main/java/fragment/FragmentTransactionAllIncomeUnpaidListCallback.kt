/*
 * Handles the reply to the unpaid rent list request for a FragmentTransactionAll screen, keeping
 * no state of its own and writing results straight into that fragment's fields and views. On
 * success with rows it builds the list adapter, sums every row's total_amount and shows the
 * rounded sum in the footer, formatted by the fragment's currency code. With an empty rent_master
 * it clears the list, shows a prompt message and shows a zero total. On error it only shows the
 * message, leaving earlier data on screen. All view fields are reached with !!, so they must be
 * bound before the reply arrives.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg
import kotlin.math.abs

class FragmentTransactionAllIncomeUnpaidListCallback(private val transaction: FragmentTransactionAll) :

    Function1<OnApiResp<GetAllRentList>, Unit> {
    /**
     * Runs as the response callback. requireActivity() throws IllegalStateException if the
     * fragment is no longer attached, so a reply arriving after detach ends here with an
     * exception.
     */
    override fun invoke(resp: OnApiResp<GetAllRentList>) {

        when (resp) {
            is OnApiResp.Success -> {
                // Stored even when null; a null payload replaces any earlier result and skips the
                // whole block, leaving the list and footer as they were.
                transaction.mGetAllRentList = resp.resp

                if (transaction.mGetAllRentList != null) {

                    // The choice is made on rent_master, but the list shown and summed is the one
                    // getAllRents returns. That list can still be empty, which takes the branch at
                    // 36 instead of the empty-message path.
                    if (transaction.mGetAllRentList!!.rent_master.size > 0) {
                        transaction.mArrayListRentDatas = transaction.getAllRents()

                        if (transaction.mArrayListRentDatas!!.size > 0) {

                            // The export list and the adapter's list become the same object, so
                            // the clear() at 115 on a later empty reply also empties this list.
                            // Only a non-empty result replaces the export list.
                            transaction.mArrayListExportUnpaid = transaction.mArrayListRentDatas
                            transaction.mRenntAdpater =
                                transaction.RentAdapter(
                                    transaction.requireActivity(),
                                    transaction.mArrayListRentDatas
                                )
                            transaction.binding!!.listIncome!!.adapter = transaction.mRenntAdpater

                        } else {
                            // With no rows the adapter is removed; the loop below adds nothing and
                            // the footer shows a total of zero.
                            transaction.binding!!.listIncome!!.adapter = null
                        }

                        /////////FOOTER CALUCLATION////////////


                        transaction.mDoublePaid = 0.0
                        transaction.mDoubleUnPaid = 0.0

                        transaction.binding!!.txtProname!!.text =
                            "Property : " + FragmentTransactionAll.mStringGetPName

                        for (i in transaction.mArrayListRentDatas!!.indices) {

                            transaction.mDoublePaid = transaction.mDoublePaid + (transaction.mArrayListRentDatas!![i].total_amount.replace(
                                ",",
                        ".").toDouble())


                        }

                        // The sum goes into mTextViewFooterPaid under an "Unpaid" label, while
                        // this view is hidden; INVISIBLE keeps its space in the layout.
                        transaction.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE

                        // The rounded total is shown and kept in mDoublePaid
                        if (transaction.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val type = Typeface.createFromAsset(
                                transaction.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )

                            // Worked case: a sum of 12.345 becomes 1234.5, rounds to 1235, is
                            // stored back as 12.35 and is shown as "12.35" after AmountForamte.
                            // abs runs after the store, so a sum of -7.5 is shown as 7.5 but kept
                            // as -7.5.
                            transaction.mTextViewFooterPaid!!.text =
                                "Unpaid:  ` " + transaction.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round(
                                            transaction.mDoublePaid * 100.0
                                        ).toDouble().also { transaction.mDoublePaid = it / 100.0 } / 100.0
                                    ).toString()
                        )

                            // Only this branch sets a typeface. The other branches leave the
                            // view's current typeface as it is, including one set by an earlier Rs
                            // reply.
                            transaction.mTextViewFooterPaid!!.typeface = type
                        } else if (transaction.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20a9")
                            // The branches differ only in the prefix before the amount; the
                            // matching ignores case, so "kor" also selects this branch.
                            transaction.mTextViewFooterPaid!!.setText(
                                "Unpaid:  \u20a9 " + transaction.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round((transaction.mDoublePaid * 100.0)).toDouble().also { transaction.mDoublePaid = it / 100.0 } / 100.0
                                    ).toString()
                                )
                            )

                        } else if (transaction.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17db")
                            println("getResources().getString(R.string.can) " + transaction.resources.getString(R.string.can))

                            transaction.mTextViewFooterPaid!!.setText(
                                "Unpaid:  \u17db " + transaction.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round((transaction.mDoublePaid * 100.0)).toDouble().also { transaction.mDoublePaid = it / 100.0 } / 100.0
                                    ).toString()
                                )
                            )
                        } else {
                            // Any other code is put in as it is, so "USD" with a sum of 12.35
                            // shows "Unpaid:  USD " followed by AmountForamte("12.35").
                            transaction.mTextViewFooterPaid!!.text =
                                "Unpaid:  " + transaction.mStringGetCurrency + " " + transaction.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round(transaction.mDoublePaid * 100.0).toDouble().also { transaction.mDoublePaid = it / 100.0 } / 100.0
                                    ).toString()
                                )
                        }

                        transaction.mTextViewFooterPaid!!.visibility = View.VISIBLE


                        // The status message belongs to the empty state, so it is hidden once rows
                        // exist.
                        transaction.mTextViewTitelStatus!!.visibility = View.GONE
                        transaction.mLinearLayoutFooter!!.visibility = View.VISIBLE
                    } else {
                        // The empty-result path hides the footer, shows the prompt message and
                        // resets both totals.
                        transaction.mLinearLayoutFooter!!.visibility = View.GONE

                        // This requires mArrayListExportUnpaid to be non-null already, which
                        // happens when an earlier reply had rows. Otherwise !! throws here.
                        transaction.mArrayListExportUnpaid!!.clear()
                        transaction.mTextViewTitelStatus!!.text =
                            "No Unpaid Transactions available. To add please click + button above."
                        transaction.mTextViewTitelStatus!!.visibility = View.VISIBLE
                        /////////FOOTER//////////////
                        transaction.mDoublePaid = 0.0
                        transaction.mDoubleUnPaid = 0.0

                        transaction.binding!!.listIncome!!.adapter = null
                        // Even though the footer layout is hidden above, the paid text is still
                        // filled in below and made visible.
                        transaction.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE

                        // mDoublePaid is 0.0 here, so each branch formats abs(0.0), that is "0.0",
                        // after its currency prefix.
                        if (transaction.mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                            val type = Typeface.createFromAsset(
                                transaction.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )

                            transaction.mTextViewFooterPaid!!.text =
                                "Unpaid:  ` " + transaction.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round(
                                            transaction.mDoublePaid * 100.0
                                        )
                                            .toDouble().also { transaction.mDoublePaid = it / 100.0 } / 100.0
                                    ).toString()
                                )
                            transaction.mTextViewFooterPaid!!.typeface = type
                        } else if (transaction.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20a9")
                            transaction.mTextViewFooterPaid!!.text =
                                "Unpaid:  \u20a9 " + transaction.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round((transaction.mDoublePaid * 100.0)).toDouble().also { transaction.mDoublePaid = it / 100.0 } / 100.0
                                    ).toString()
                                )

                        } else if (transaction.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17db")
                            println("getResources().getString(R.string.can) " + transaction.resources.getString(R.string.can))

                            transaction.mTextViewFooterPaid!!.text =
                                "Unpaid:  \u17db " + transaction.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round((transaction.mDoublePaid * 100.0)).toDouble().also { transaction.mDoublePaid = it / 100.0 } / 100.0
                                    ).toString()
                                )
                        } else {
                            transaction.mTextViewFooterPaid!!.text =
                                "Unpaid:  " + transaction.mStringGetCurrency + " " + transaction.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round(transaction.mDoublePaid * 100.0).toDouble().also { transaction.mDoublePaid = it / 100.0 } / 100.0
                                    ).toString()
                                )
                        }

                        transaction.mTextViewFooterPaid!!.visibility = View.VISIBLE

                    }
                }

            }
            is OnApiResp.Error -> {
                // Only a message is shown; the fragment's lists, adapter and totals keep their
                // previous values.
                showErrorMsg(
                    transaction.requireActivity(),
                    resp.msg
                )
            }
        }

    }

}
