/*
 * Turns a rent-list API response into the fragment's paid-income list and its "Paid:" footer
 * total. The handler is a function value over OnApiResp, and invoke does all the work by writing
 * straight into the fragment's fields: it stores the response, builds rows with getAllRents,
 * installs a RentAdapter on the list view, sums row amounts into mDoublePaid and writes the
 * rounded total into mTextViewFooterPaid. Each of the three success outcomes (rows present,
 * rent_master non-empty but no rows, rent_master empty) ends with the same currency-dependent
 * footer formatting. The fragment must be attached, with its binding and footer view set, before a
 * response arrives.
 */
package fragment

import android.view.View
import android.widget.Toast
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * As a function type, an instance can be passed wherever a callback taking
 * OnApiResp<GetAllRentList> is expected; it keeps no state beyond the fragment reference.
 */
class IncomePaidListHandler(private val fragment: FragmentPropertyWiseTask) : (OnApiResp<GetAllRentList>) -> Unit {

    override fun invoke(it: OnApiResp<GetAllRentList>) {
        // An Error leaves every fragment field untouched and only shows its message through
        // showErrorMsg on the activity.
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetAllRentList = it.resp
                // If the Success response is null, only mGetAllRentList changes (to null); the
                // list adapter and footer keep whatever they showed before.
                if (fragment.mGetAllRentList != null) {
                    // An empty rent_master skips getAllRents entirely and goes to the zero-total
                    // branch at the bottom.
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {

                        // The size of getAllRents' result decides between the populated branch and
                        // the empty-rows branch with the toast.
                        fragment.mArrayListRentDatas = fragment.getAllRents()

                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            // A fresh adapter is built on each response rather than updating the
                            // old one, so mRenntAdpater refers to the list currently shown.
                            fragment.mRenntAdpater = fragment.RentAdapter(fragment.requireActivity(), fragment.mArrayListRentDatas!!)
                            fragment.binding!!.list!!.setAdapter(fragment.mRenntAdpater)
                            // Totals are reset before summing so repeated responses don't
                            // accumulate; mDoubleUnPaid is only zeroed here, never added to.
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0
                            for (i in 0 until fragment.mArrayListRentDatas!!.size) {
                                // Every row's amount must be non-null and parse as a double; a
                                // null amount throws NullPointerException and text like "1,200"
                                // throws NumberFormatException, aborting the whole update.
                                fragment.mDoublePaid += fragment.mArrayListRentDatas!![i].amount!!.toDouble()
                            }
                            // Rounds to two decimals: rows 10.25 and 4.125 sum to 14.375, times
                            // 100 gives 1437.5, Math.round gives 1438, divided by 100.0 gives
                            // 14.38.
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0

                            // The currency match ignores case, so "rs", "RS" and "Rs" all take
                            // this branch; any value other than the three codes falls to the
                            // generic branch.
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                // The font is loaded from assets on every response and applied
                                // only in this branch; the other branches don't call setTypeface.
                                val font: android.graphics.Typeface = android.graphics.Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                // The total is read for display, then the stored value is set to the rounded total
                                val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                // Math.abs drops the sign, so a total of -5.5 appears the same as
                                // 5.5; AmountForamte receives the plain Double string, e.g.
                                // "14.38".
                                fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                                fragment.mTextViewFooterPaid!!.setTypeface(font)
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                // The println calls only write to standard output and have no
                                // effect on what the footer shows.
                                println("KOria \u20a9")
                                val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid!!.text = "Paid: \u20a9 " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17db")
                                // Reading fragment.resources, like requireActivity, throws
                                // IllegalStateException if the fragment is no longer attached.
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid!!.text = "Paid: \u17db " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                            } else {
                                val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                // The fallback prints the stored currency text itself, e.g. "USD"
                                // yields "Paid: USD " followed by the formatted amount.
                                fragment.mTextViewFooterPaid!!.text = "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                            }
                            // In this branch the footer is made visible after its text is set; the
                            // empty branches below make it visible first.
                            fragment.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)

                        } else {
                            // getAllRents returned no rows although rent_master had entries, so
                            // the total is forced to zero, the user is told by a toast and old
                            // list rows are removed.
                            fragment.mDoubleUnPaid = 0.0
                            fragment.mDoublePaid = 0.0
                            Toast.makeText(fragment.requireActivity(), "No any paid income added yet.", Toast.LENGTH_LONG).show()
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0
                            // Passing null clears any adapter left from an earlier response, so
                            // stale rows don't stay on screen.
                            fragment.binding!!.list!!.setAdapter(null)
                            fragment.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val font: android.graphics.Typeface = android.graphics.Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                                fragment.mTextViewFooterPaid!!.setTypeface(font)
                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20a9")
                                val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid!!.text = "Paid: \u20a9 " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17db")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid!!.text = "Paid: \u17db " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                            } else {
                                val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                                fragment.mDoublePaid = paidCents / 100.0
                                fragment.mTextViewFooterPaid!!.text = "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                            }
                        }
                    } else {
                        // With an empty rent_master no toast is shown, unlike the empty-rows
                        // branch; otherwise the list is cleared and a zero total is displayed the
                        // same way.
                        fragment.mDoubleUnPaid = 0.0
                        fragment.mDoublePaid = 0.0
                        fragment.binding!!.list!!.setAdapter(null)
                        fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100.0) / 100.0

                        fragment.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)

                        // mDoublePaid is 0.0 here, so every branch shows a zero amount formatted
                        // from "0.0", with only the currency prefix differing.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val font: android.graphics.Typeface = android.graphics.Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                            fragment.mDoublePaid = paidCents / 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                            fragment.mTextViewFooterPaid!!.setTypeface(font)
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20a9")
                            val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                            fragment.mDoublePaid = paidCents / 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid: \u20a9 " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17db")
                            println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                            val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                            fragment.mDoublePaid = paidCents / 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid: \u17db " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                        } else {
                            val paidCents = Math.round(fragment.mDoublePaid * 100.0).toDouble()
                            fragment.mDoublePaid = paidCents / 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(Math.abs(paidCents / 100.0).toString())
                        }
                    }
                }
            }
        }
    }
}
