/*
 * Handles the result of a rent-list API call for FragmentPropertyWiseTask, as a plain function
 * that can be passed wherever a (OnApiResp<GetAllRentList>) -> Unit callback is expected. An error
 * result only shows its message on the host activity. A success result is stored on the fragment,
 * turned into rows by the fragment's getAllRents, bound to the list through a RentAdapter, and
 * summed into a total shown in the footer view. All state lives on the fragment, so its binding,
 * mTextViewFooterPaid and mAllMethods must be set before a result arrives. The footer picks its
 * currency sign from mStringGetCurrency, and every branch that writes the footer also leaves it
 * visible.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Keeps no state of its own, since every read and write goes through the fragment passed in, so
 * each call overwrites the fragment's previous results.
 */
internal class UnPaidListResultHandler( private val fragment: FragmentPropertyWiseTask) : (OnApiResp<GetAllRentList>) -> Unit {

    /**
     * Must run while the fragment is attached, because requireActivity() throws otherwise, and on
     * the main thread, because it touches views directly.
     */
    override fun invoke(result: OnApiResp<GetAllRentList>) {
        when (result) {
            is OnApiResp.Error -> {
                // Only the message is shown, so the list, totals and footer keep whatever the last
                // successful call left.
                fragment.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success -> {
                // Stored before the null check, so a null response still replaces the previous
                // list object but leaves the screen unchanged.
                fragment. mGetAllRentList = result.resp
                if (fragment.mGetAllRentList!=null) {
                    // An empty rent_master skips getAllRents entirely, so mArrayListRentDatas
                    // keeps its earlier contents in that case even though the list adapter is
                    // cleared.
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {

                        // Rows come from getAllRents rather than straight from rent_master, so a
                        // non-empty response can still yield no rows and fall into the inner else
                        // branch.
                        fragment.mArrayListRentDatas=fragment.getAllRents()
                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            // A new adapter is built on every success rather than updating the old
                            // one, so the list shows only this response.
                            fragment.mRenntAdpater = fragment.RentAdapter(fragment.requireActivity(), fragment.mArrayListRentDatas!!)
                            fragment.binding!!.list.adapter = fragment.mRenntAdpater

                            // Both totals are reset before summing so that repeated calls do not
                            // accumulate, and the sum goes into mDoublePaid.
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0
                            for (i in 0 until fragment.mArrayListRentDatas!!.size) {

                                // Every row's amount is added, with no filtering here, and a null
                                // amount throws at the !!.
                                fragment.mDoublePaid = fragment.mDoublePaid + fragment. mArrayListRentDatas!![i].amount!!.toDouble()

                            }

                            // Rounds to two decimals, so rows of 10.256 and 5.1 sum to about
                            // 15.356, Math.round(1535.6) gives 1536, and the total becomes 15.36.
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0

                            // The footer shows the rounded amount.
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                // For "Rs" in any letter case, the label uses a backtick as its
                                // sign, and the asset typeface set right after setText draws it in
                                // that font; the font file is loaded again on every call.
                                val typeface = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                // The amount is rounded again and made absolute before formatting,
                                // so 15.36 stays 15.36 while a total of -20.5 is shown as 20.5,
                                // and that string goes to mAllMethods.AmountForamte.
                                fragment. mTextViewFooterPaid!!.setText(
                                    "Unpaid: ` " +
                                            fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                                        )
                                fragment. mTextViewFooterPaid!!.setTypeface(typeface)
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                // The println calls only write to standard output and do not
                                // change the footer.
                                println("KOria \u20A9")
                                fragment. mTextViewFooterPaid!!.setText(
                                    "Unpaid: \u20A9 " +
                                            fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                                )
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17DB")

                                // mStringCan joins a literal label with the R.string.can resource
                                // only for printing and never reaches the footer text.
                                var mStringCan = "getResources().getString(R.string.can) " +
                                        fragment.resources.getString(R.string.can)
                                println(mStringCan)

                                fragment. mTextViewFooterPaid!!.setText(
                                    "Unpaid: \u17DB " +
                                            fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                                )
                            } else {
                                // Any other currency code is written as-is before the amount, so
                                // "USD" gives "Unpaid: USD " followed by the formatted amount.
                                fragment. mTextViewFooterPaid!!.setText(
                                    "Unpaid: " +
                                            fragment.mStringGetCurrency + " " +
                                            fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                                )
                            }
                            fragment.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
                        } else {
                            // This branch runs when rent_master had entries but getAllRents
                            // produced none; the totals go to zero and the list is emptied by
                            // removing its adapter.
                            fragment.mDoubleUnPaid = 0.0
                            fragment.mDoublePaid = 0.0
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0
                            fragment.binding!!.list.adapter = null
                            fragment. mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
                            // Uses the same currency choice as above, so with "Rs" the footer
                            // becomes "Unpaid: ` " plus AmountForamte("0.0"), since the zero total
                            // rounds to 0.0.
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val typeface = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                fragment. mTextViewFooterPaid!!.setText(
                                    "Unpaid: ` " +
                                            fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                                )
                                fragment. mTextViewFooterPaid!!.setTypeface(typeface)
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20A9")
                                fragment. mTextViewFooterPaid!!.setText(
                                    "Unpaid: \u20A9 " +
                                            fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                                )
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17DB")

                                var mStringCan = "getResources().getString(R.string.can) " +
                                        fragment.resources.getString(R.string.can)
                                println(mStringCan)
                                fragment. mTextViewFooterPaid!!.setText(
                                    "Unpaid: \u17DB " +
                                            fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                                )
                            } else {
                                fragment. mTextViewFooterPaid!!.setText(
                                    "Unpaid: " +
                                            fragment.mStringGetCurrency + " " +
                                            fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                                )
                            }
                        }
                    } else {
                        // This branch runs when the response has no rent_master entries and writes
                        // the same zero-total footer as the branch above, without calling
                        // getAllRents.
                        fragment. mDoubleUnPaid = 0.0
                        fragment.mDoublePaid = 0.0
                        fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0
                        fragment.binding!!.list.adapter = null
                        fragment. mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val typeface = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            fragment. mTextViewFooterPaid!!.setText(
                                "Unpaid: ` " +
                                        fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                            )
                            fragment. mTextViewFooterPaid!!.setTypeface(typeface)
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20A9")
                            fragment. mTextViewFooterPaid!!.setText(
                                "Unpaid: \u20A9 " +
                                        fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                            )
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17DB")

                            var mStringCan = "getResources().getString(R.string.can) " +
                                    fragment.resources.getString(R.string.can)
                            println(mStringCan)
                            fragment. mTextViewFooterPaid!!.setText(
                                "Unpaid: \u17DB " +
                                        fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                            )
                        } else {
                            // The three copies of this currency switch must be changed together to
                            // keep the footer format the same in every branch.
                            fragment. mTextViewFooterPaid!!.setText(
                                "Unpaid: " +
                                        fragment.mStringGetCurrency + " " +
                                        fragment. mAllMethods!!.AmountForamte(Math.abs(Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0).toString())
                            )
                        }
                    }
                }
            }
        }
    }

}
