/*
 * Handles the reply to a rent-list request for FragmentTransactionPropertyWise: it stores the
 * reply on the fragment, fills the income list and writes a paid total into the footer. With at
 * least one rent_master record it takes the rows from getAllRents and sums their total_amount
 * values. It takes the property name from the first record, stores it both on the fragment's
 * companion and in StaticValues, and shows the footer. With no records it clears the list, shows
 * the header title, hides the footer layout and writes a total of zero. Either way the currency
 * prefix comes from mStringGetCurrency.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class IncomeAfterPaidListResultHandler(
    private val fragment: FragmentTransactionPropertyWise
) : (OnApiResp<GetAllRentList>) -> Unit {
    override fun invoke(response: OnApiResp<GetAllRentList>) {
        when (response) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(response.msg)

            is OnApiResp.Success -> {
                // A null body leaves every view unchanged.
                fragment.mGetAllRentList = response.resp

                if (fragment.mGetAllRentList != null) {
                    // The branch depends on rent_master, while the rows shown come from
                    // getAllRents and are checked separately below.
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                        fragment.binding!!.txtProname.visibility = View.GONE
                        fragment.mArrayListRentDatas = fragment.getAllRents()

                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            fragment.mRenntAdpater =
                                fragment.RentAdapter(
                                    fragment.requireActivity(),
                                    fragment.mArrayListRentDatas!!
                                )
                            fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater
                        } else {
                            // Clearing the adapter keeps rows from an earlier reply off screen
                            // when the derived list is empty.
                            fragment.binding!!.listIncome.adapter = null
                        }
                        // Totals are reset before summing so a previous reply's amounts are not
                        // added again; mDoubleUnPaid is only reset here, never computed.
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0
                        // Only the first record's p_name is used; a null name becomes an empty
                        // string.
                        FragmentTransactionPropertyWise.mStringGetPName =
                            fragment.mGetAllRentList!!.rent_master[0].p_name
                                ?: ""
                        StaticValues.mStringGetPName = fragment.mGetAllRentList!!.rent_master[0].p_name
                            ?: ""
                        fragment.binding!!.txtProname.text =
                            "Property : " + FragmentTransactionPropertyWise.mStringGetPName

                        // Each total_amount must be non-null and parse as a double once commas
                        // become dots, e.g. "1250,50" becomes "1250.50" and adds 1250.5.
                        for (i in fragment.mArrayListRentDatas!!.indices) {
                            fragment.mDoublePaid = fragment.mDoublePaid +
                                    fragment.mArrayListRentDatas!![i].total_amount!!.replace(
                                        ",",
                                        "."
                                    )
                                        .toDouble()
                        }
                        // Only the paid total is shown; the unpaid footer stays hidden in both
                        // branches.
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE

                        // The currency code is compared ignoring case: "Rs", "KOR" and "CAM" get a
                        // fixed symbol prefix, and any other code is printed as is. The amount is
                        // rounded to cents and made positive before formatting, e.g. 1250.456
                        // times 100 is 125045.6, which rounds to 125046 and gives 1250.46.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            fragment.mTextViewFooterPaid!!.text =
                                "Total: ` " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100) / 100.0
                                    ).toString()
                                )
                            // The stored total is rounded only after the text is built, and it
                            // keeps its sign, unlike the displayed value.
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.0
                        } else if (fragment.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            )
                        ) {
                            // This writes to standard output only and does not affect the UI.
                            println("KOria ₩")
                            fragment.mTextViewFooterPaid!!.text =
                                "Total: ₩ " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100) / 100.0
                                    ).toString()
                                )
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.0
                        } else if (fragment.mStringGetCurrency.equals(
                                "CAM",
                                ignoreCase = true
                            )
                        ) {
                            println("CA ៛")
                            // The string resource is read only for this log line and is not used
                            // in the footer text.
                            println("getResources().getString(R.string.can) " + fragment.resources.getString(
                                pkg.android.rootways.worldofrental.R.string.can
                            ))
                            fragment.mTextViewFooterPaid!!.text =
                                "Total: ៛ " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100) / 100.0
                                    ).toString()
                                )
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.0
                        } else {
                            // For an unlisted code such as "USD", the text reads "Total: USD "
                            // followed by the formatted amount.
                            fragment.mTextViewFooterPaid!!.text =
                                "Total: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100) / 100.0
                                    ).toString()
                                )
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.0
                        }
                        // The footer and paid total are shown while the header title is hidden,
                        // which is the reverse of the empty-list branch.
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        fragment.binding!!.headerTxtTitle.visibility = View.GONE
                        fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                    } else {
                        // With no records, the footer total below is always formatted from 0.0.
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0
                        // The adapter is cleared so an earlier property's rows do not stay
                        // visible.
                        fragment.binding!!.listIncome.adapter = null
                        // There is no record to read a name from, so the companion keeps whatever
                        // value it already held.
                        fragment.binding!!.txtProname.text =
                            "Property : " + FragmentTransactionPropertyWise.mStringGetPName
                        // The header title is shown and the footer layout hidden, although the
                        // paid text view is still filled and set visible below.
                        fragment.binding!!.headerTxtTitle.visibility = View.VISIBLE
                        fragment.mLinearLayoutFooter!!.visibility = View.GONE
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE

                        // The same currency choice as above applies; of all these branches, only
                        // this Rs branch assigns a typeface to the paid text view.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            fragment.mTextViewFooterPaid!!.text =
                                "Total: ` " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100) / 100.0
                                    ).toString()
                                )
                            // The backtick is drawn as the rupee sign by the asset font.
                            fragment.mTextViewFooterPaid!!.typeface = Typeface.createFromAsset(fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            // The value is already zero here, so rounding leaves it at 0.0.
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.0
                        } else if (fragment.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            )
                        ) {
                            println("KOria ₩")
                            fragment.mTextViewFooterPaid!!.text =
                                "Total: ₩ " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100) / 100.0
                                    ).toString()
                                )
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.0
                        } else if (fragment.mStringGetCurrency.equals(
                                "CAM",
                                ignoreCase = true
                            )
                        ) {
                            println("CA ៛")
                            // As above, the resource is read only for logging.
                            println("getResources().getString(R.string.can) " + fragment.resources.getString(
                                pkg.android.rootways.worldofrental.R.string.can
                            ))
                            fragment.mTextViewFooterPaid!!.text =
                                "Total: ៛ " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100) / 100.0
                                    ).toString()
                                )
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.0
                        } else {
                            // The fallback prints the raw currency code before the amount.
                            fragment.mTextViewFooterPaid!!.text =
                                "Total: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                    java.lang.Math.abs(
                                        Math.round(fragment.mDoublePaid * 100) / 100.0
                                    ).toString()
                                )
                            fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100) / 100.0
                        }
                        // This makes the paid text view itself visible even though its footer
                        // layout was hidden above.
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
