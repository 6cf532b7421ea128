/*
 * Handles the result of a rent-list API call for FragmentTransactionUse and writes it into that
 * fragment's fields and views. An error shows its message through the activity. A success stores
 * the response, styles the two tab views, rebuilds the income list adapter from
 * fragment.getAllRents(), sums the rent amounts into mDoublePaid and writes a "Paid:" footer whose
 * prefix depends on mStringGetCurrency. The fragment must be attached and its binding, tab views,
 * footer views and mAllMethods must be non-null, because every access uses requireActivity or !!.
 */
package fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implementing Function1 lets an instance be passed wherever a (OnApiResp<GetAllRentList>) -> Unit
 * lambda is expected; the only state it holds is the fragment reference.
 */
internal class IncomeAfterPaidCallback constructor(private val fragment: FragmentTransactionUse):
    Function1<OnApiResp<GetAllRentList>, Unit> {
    /**
     * Only the Error and Success subtypes are handled; any other OnApiResp value leaves the
     * fragment unchanged.
     */
    override fun invoke(it: OnApiResp<GetAllRentList>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            // The cast throws if resp is not a GetAllRentList, so the Success path assumes the API
            // layer returns this type.
            fragment.mGetAllRentList = it.resp as GetAllRentList
            if (fragment.mGetAllRentList != null) {
                // A non-empty rent_master supplies the property name from its first entry; an
                // empty one falls through to the branch that clears the list and shows a toast.
                if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                    // The label is hidden even though its text is refreshed further down.
                    fragment.binding!!.txtProname.visibility = View.GONE
                    fragment.mTextViewTabOptionTODO!!.setBackgroundColor(Color.parseColor("#65BA69"))
                    fragment.mTextViewTabOptionComplete!!.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.rect_custom_white
                        )
                    )
                    fragment.mTextViewTabOptionTODO!!.setTextColor(Color.WHITE)
                    fragment.mTextViewTabOptionComplete!!.setTextColor(
                        Color.parseColor("#616161")
                    )
                    // The list shown comes from getAllRents(), not directly from rent_master, so
                    // its size is checked separately; when it is empty the adapter is cleared.
                    fragment.mArrayListRentDatas = fragment.getAllRents()
                    if (fragment.mArrayListRentDatas!!.size > 0) {
                        fragment.mRenntAdpater = fragment.RentAdapter(
                            fragment.requireActivity(),
                            fragment.mArrayListRentDatas!!
                        )
                        fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater
                    } else {
                        fragment.binding!!.listIncome.setAdapter(null)
                    }
                    // Both totals are zeroed before summing, so a repeated callback does not add
                    // onto the previous total.
                    fragment.mDoublePaid = 0.0
                    fragment.mDoubleUnPaid = 0.0
                    // The name is written to both the fragment's shared field and StaticValues; a
                    // null p_name becomes an empty string.
                    FragmentTransactionUse.mStringGetPName = fragment.mGetAllRentList!!.rent_master[0].p_name ?: ""
                    StaticValues.mStringGetPName = fragment.mGetAllRentList!!.rent_master[0].p_name ?: ""
                    fragment.binding!!.txtProname.text =
                        "Property : " + FragmentTransactionUse.mStringGetPName
                    // Sum all rent amounts into the paid total
                    for (hi in fragment.mArrayListRentDatas!!.indices) {
                        fragment.mDoublePaid = fragment.mDoublePaid + fragment.mArrayListRentDatas!![hi].amount!!.toDouble()
                    }
                    // Only the paid footer is shown on this screen, so the unpaid footer is made
                    // invisible rather than gone, keeping its space in the layout.
                    fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                    // The comparison ignores case, so "rs" and "RS" also take the font branch.
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        val font = Typeface.createFromAsset(
                            fragment.requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf"
                        )
                        // Rounds to two decimals, stores the rounded value back into mDoublePaid
                        // and then takes its absolute value; for example, 120.756 becomes
                        // round(12075.6) = 12076, then 120.76, and -45.5 is shown as 45.5; the
                        // resulting text is passed to AmountForamte.
                        fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(
                            java.lang.String.valueOf(
                                (Math.abs(
                                    (Math.round(
                                        fragment.mDoublePaid * 100.0
                                    ) / 100.0).also { fragment.mDoublePaid = it }
                                ))
                            )
                        )
                        // The typeface is loaded from assets on every callback and applied only in
                        // this branch; the other branches leave the footer's current typeface
                        // unchanged.
                        fragment.mTextViewFooterPaid!!.typeface = font
                    } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        println("KOria \u20A9")
                        // KOR uses the Unicode won sign as its prefix, with the same rounding and
                        // write-back as the other branches.
                        fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u20A9" + " " + fragment.mAllMethods!!.AmountForamte(
                            java.lang.String.valueOf(
                                (Math.abs(
                                    (Math.round(
                                        fragment.mDoublePaid * 100.0
                                    ) / 100.0).also { fragment.mDoublePaid = it }
                                ))
                            )
                        )
                    } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA \u17DB")
                        // These lines only print to standard output and do not affect the footer.
                        println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                        fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u17DB" + " " + fragment.mAllMethods!!.AmountForamte(
                            java.lang.String.valueOf(
                                (Math.abs(
                                    (Math.round(
                                        fragment.mDoublePaid * 100.0
                                    ) / 100.0).also { fragment.mDoublePaid = it }
                                ))
                            )
                        )
                    } else {
                        // Any other currency code is used as literal prefix text, so its exact
                        // spelling appears in the footer.
                        fragment.mTextViewFooterPaid!!.text = "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                            java.lang.String.valueOf(
                                (Math.abs(
                                    (Math.round(
                                        fragment.mDoublePaid * 100.0
                                    ) / 100.0).also { fragment.mDoublePaid = it }
                                ))
                            )
                        )
                    }
                    // The footer is made visible only after its text is set, in every currency
                    // branch.
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                } else {
                    // With no rent entries, both totals are reset and the list adapter is cleared,
                    // so no rows from an earlier response remain.
                    fragment.mDoublePaid = 0.0
                    fragment.mDoubleUnPaid = 0.0
                    fragment.binding!!.listIncome.setAdapter(null)
                    // mStringGetPName is not reset in this branch, so the label shows the name
                    // stored by an earlier successful call, or its initial value if there was
                    // none.
                    fragment.binding!!.txtProname.text =
                        "Property : " + FragmentTransactionUse.mStringGetPName
                    Toast.makeText(
                        fragment.requireActivity(),
                        "No Paid Transactions available. To add please click + button above.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    // The unpaid footer is hidden here as well, matching the non-empty branch.
                    fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        val font = Typeface.createFromAsset(
                            fragment.requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf"
                        )
                        // With mDoublePaid at 0.0, the rounding yields 0.0, so the footer shows a
                        // zero total in the currency's usual format.
                        fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(
                            java.lang.String.valueOf(
                                (Math.abs(
                                    (Math.round(
                                        fragment.mDoublePaid * 100.0
                                    ) / 100.0).also { fragment.mDoublePaid = it }
                                ))
                            )
                        )
                        // The font is applied in the empty case too, so the "Rs" footer looks the
                        // same whether or not rents exist.
                        fragment.mTextViewFooterPaid!!.typeface = font
                    } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        println("KOria \u20A9")
                        fragment.mTextViewFooterPaid!!.text = "Paid: " + "\u20A9" + " " + fragment.mAllMethods!!.AmountForamte(
                            java.lang.String.valueOf(
                                (Math.abs(
                                    (Math.round(
                                        fragment.mDoublePaid * 100.0
                                    ) / 100.0).also { fragment.mDoublePaid = it }
                                ))
                            )
                        )
                    } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA \u17DB")
                        println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                        fragment.mTextViewFooterPaid!!.text =
                            "Paid: " + "\u17DB" + " " + fragment.mAllMethods!!.AmountForamte(java.lang.String.valueOf((Math.abs(
                                (Math.round(
                                    fragment.mDoublePaid * 100.0
                                ) / 100.0).also { fragment.mDoublePaid = it }
                            )))
                            )
                    } else {
                        fragment.mTextViewFooterPaid!!.text =
                            "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(java.lang.String.valueOf((Math.abs(
                                (Math.round(
                                    fragment.mDoublePaid * 100.0
                                ) / 100.0).also { fragment.mDoublePaid = it }
                            )))
                            )
                    }
                    // The paid footer stays visible with a zero total rather than being hidden
                    // when there are no transactions.
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                }
            }
        }
    }
}
