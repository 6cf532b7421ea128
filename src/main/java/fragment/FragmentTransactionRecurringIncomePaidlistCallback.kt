/*
 * Handles the result of the rent-list request for the owning FragmentTransactionRecurring and
 * writes almost everything back into that fragment's fields and views. An error only shows its
 * message. A success stores the response, then either rebuilds the rent list and its adapter or
 * shows the empty-state text. It sums the amounts into the paid total and prints that total with a
 * currency prefix. After every success it goes on to load property data when the network is
 * available, so the two requests run one after the other.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentTransactionRecurringIncomePaidlistCallback
(private val owner: FragmentTransactionRecurring) : (OnApiResp<GetAllRentList>) -> Unit {

    override fun invoke(it: OnApiResp<GetAllRentList>) {
        when (it) {
            is OnApiResp.Error -> {
                // Errors stop here, with no list update and no property request after them.
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored before the null check, so a null body also replaces
                // whatever list was held before.
                owner.mGetAllRentList = it.resp
                if (owner.mGetAllRentList != null) {
                    // An empty rent_master skips the list rebuild and falls to the else branch,
                    // which zeroes the totals and shows the empty-state text.
                    if (owner!!.mGetAllRentList!!.rent_master.size > 0) {
                        // A non-empty rent_master does not promise a non-empty getAllRents result,
                        // so the size is checked again before the adapter is built.
                        owner.mArrayListRentDatas = owner.getAllRents()
                        if (owner.mArrayListRentDatas!!.size > 0) {
                            owner.binding!!.txtRauInfo!!.setVisibility(View.GONE)
                            owner.binding!!.listIncome!!.setVisibility(View.VISIBLE)
                            owner.mRenntAdpater = owner.RentAdapter(owner.requireActivity(), owner.mArrayListRentDatas!!)
                            owner.binding!!.listIncome!!.setAdapter(owner.mRenntAdpater)
                            owner.requireActivity().invalidateOptionsMenu()
                        } else {
                            owner.binding!!.txtRauInfo!!.setVisibility(View.VISIBLE)
                            owner.binding!!.listIncome!!.setVisibility(View.GONE)
                            owner.binding!!.listIncome!!.setAdapter(null)
                        }
                        // Totals are reset on each response so that a reload does not add onto the
                        // previous sum.
                        owner.mDoublePaid = 0.0
                        owner.mDoubleUnPaid = 0.0
                        owner.binding!!.txtProname!!.setText("Property : " + FragmentTransactionRecurring.mStringGetPName)
                        // Sums each rent's amount as a Double; a null amount ends the handler with
                        // an exception from the !! operator.
                        for (i in 0 until owner.mArrayListRentDatas!!.size) {
                            owner.mDoublePaid +=owner.mArrayListRentDatas!![i].amount!!.toDouble()
                        }
                        // Only the paid footer is shown here; the unpaid footer stays hidden but
                        // INVISIBLE keeps its layout space.
                        owner.mTextViewFooterUnPaid!!.setVisibility(View.INVISIBLE)
                        // The rounded total is shown and kept in mDoublePaid.
                        if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            // For Rs the prefix is a backtick, and a typeface from the app assets
                            // is applied after the text is set.
                            val face = Typeface.createFromAsset(owner.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            // Rounding example: 1234.567 becomes round(123456.7) = 123457, then
                            // 1234.57, which is passed to AmountForamte as the string 1234.57. A
                            // value of -12.345 rounds to -12.34, is stored negative in
                            // mDoublePaid, but abs makes it display as 12.34.
                            owner.mTextViewFooterPaid!!.setText("Paid to Total: ` " + owner.mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(owner.mDoublePaid * 100.0) / 100.0).also { owner.mDoublePaid = it }
                                        ).toString()
                                    )
                            )
                            owner.mTextViewFooterPaid!!.typeface = face
                        } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            // KOR and CAM use fixed Unicode currency signs instead of the stored
                            // code; the println calls only write to standard output.
                            println("KOria \u20a9")
                            owner.mTextViewFooterPaid!!.setText("Paid to Total: \u20a9 " + owner.mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(owner.mDoublePaid * 100.0) / 100.0).also { owner.mDoublePaid = it }
                                        ).toString()
                                    )
                            )
                        } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17db")
                            println("getResources().getString(R.string.can) "
                                    + owner.resources.getString(R.string.can)
                            )
                            owner.mTextViewFooterPaid!!.setText("Paid to Total: \u17db " + owner.mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(owner.mDoublePaid * 100.0) / 100.0).also { owner.mDoublePaid = it }
                                        ).toString()
                                    )
                            )
                        } else {
                            // Any other currency code is printed as it is, followed by a space and
                            // then the amount.
                            owner.mTextViewFooterPaid!!.setText("Paid to Total: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(owner.mDoublePaid * 100.0) / 100.0).also { owner.mDoublePaid = it }
                                        ).toString()
                                    )
                            )
                        }
                        owner.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
                    } else {
                        // With no rent_master entries the totals are zeroed and the same footer is
                        // built, so it shows a zero amount.
                        owner.mDoublePaid = 0.0
                        owner.mDoubleUnPaid = 0.0
                        owner.binding!!.listIncome!!.setAdapter(null)
                        owner.binding!!.txtProname!!.setText("Property : " + FragmentTransactionRecurring.mStringGetPName)
                        owner.binding!!.txtRauInfo!!.setVisibility(View.VISIBLE)
                        owner.binding!!.listIncome!!.setVisibility(View.GONE)
                        owner.mTextViewFooterUnPaid!!.setVisibility(View.INVISIBLE)
                        if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val face = Typeface.createFromAsset(owner.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            owner.mTextViewFooterPaid!!.setText("Paid to Total: ` " + owner.mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(owner.mDoublePaid * 100.0) / 100.0).also { owner.mDoublePaid = it }
                                        ).toString()
                                    )
                            )
                            owner.mTextViewFooterPaid!!.typeface = face
                        } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20a9")
                            owner.mTextViewFooterPaid!!.setText("Paid to Total: \u20a9 " + owner.mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(owner.mDoublePaid * 100.0) / 100.0).also { owner.mDoublePaid = it }
                                        ).toString()
                                    )
                            )
                        } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17db")
                            println("getResources().getString(R.string.can) "
                                    + owner.resources.getString(R.string.can)
                            )
                            owner.mTextViewFooterPaid!!.setText("Paid to Total: \u17db " + owner.mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(owner.mDoublePaid * 100.0) / 100.0).also { owner.mDoublePaid = it }
                                        ).toString()
                                    )
                            )
                        } else {
                            owner.mTextViewFooterPaid!!.setText("Paid to Total: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                        Math.abs(
                                            (Math.round(owner.mDoublePaid * 100.0) / 100.0).also { owner.mDoublePaid = it }
                                        ).toString()
                                    )
                            )
                        }
                        owner.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
                    }
                    // Asks the activity to rebuild its options menu in both the filled and the
                    // empty case.
                    owner.requireActivity().invalidateOptionsMenu()
                }
                // Runs for every successful response, including a null body. Without a connection
                // only a validation dialog appears and property data is not requested.
                if (owner!!.mAllMethods!!.check_Internet()) {
                    owner.GetPropertyData()
                } else {
                    owner!!.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Netwrok not availabel", "OK")
                }
            }
        }
    }
}
