/*
 * Turns the result of a rent-list request into the state and views of a FragmentTransactionAll
 * income tab. An instance is a callback that takes an OnApiResp. An error only shows a message. A
 * success stores the response on the fragment and rebuilds the list adapter from
 * fragment.getAllRents(). It then sums every row's total_amount into mDoublePaid and writes a
 * currency-prefixed "Paid:" footer. No state is kept here: every result is written into the
 * fragment's mutable fields, and the property name goes into the static mStringGetPName of both
 * FragmentTransactionAll and StaticValues. The fragment's binding, footer views and mAllMethods
 * must be set before invoke runs, because each is dereferenced with !!.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import kotlin.math.abs
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the Kotlin function type, so it can be handed over wherever a callback of this
 * signature is expected; it holds only the fragment reference.
 */
internal class IncomeAfterPaidResponseHandler(private val fragment: FragmentTransactionAll) : (OnApiResp<out GetAllRentList>)->Unit {

    override fun invoke(response: OnApiResp<out GetAllRentList>) {
        // On Error, only the message is shown; the fragment's fields, totals and views keep
        // whatever the previous response left in them.
        when (response) {
            is OnApiResp.Error -> showErrorMsg(fragment.requireActivity(), response.msg)
            is OnApiResp.Success -> {
                // The response is stored before any checks, so the fragment sees it even when
                // rent_master is empty; if resp is null, the let below skips all view updates.
                fragment.mGetAllRentList = response.resp
                fragment.mGetAllRentList?.let {rentMaster->
                    if (rentMaster.rent_master.size > 0) {

                        // update paid and unpaid text
                        fragment.binding!!.apply {
                            // The property label is hidden here, but its text is still refreshed
                            // further down, so it is current whenever other code shows it again.
                            txtProname.visibility = View.GONE
                            viewTodoSelected.visibility = View.VISIBLE
                            viewCompletedSelected.visibility = View.GONE

                            // The adapter list comes from getAllRents(), not directly from
                            // rent_master. A non-empty rent_master can still give an empty list;
                            // then the adapter is cleared, but the footer below still shows with a
                            // paid total of zero.
                            fragment.mArrayListRentDatas = fragment.getAllRents()

                            val list = fragment.mArrayListRentDatas!!
                            if (list.size > 0) {
                                // mArrayListExportPaid is given the same list object, not a copy,
                                // so both fields always refer to the same rows.
                                fragment.mArrayListExportPaid = list
                                fragment.mRenntAdpater = fragment.RentAdapter(
                                    fragment.requireActivity(),
                                    list
                                )
                                listIncome.adapter = fragment.mRenntAdpater
                            } else  {
                                listIncome.adapter = null
                            }

                            // show footer view cos list have item
                            fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                            // Totals are reset before summing so that a repeated response replaces
                            // the previous figures instead of adding to them.
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0
                            // The name comes from the first rent_master entry only, and a null
                            // p_name becomes an empty string; both static copies are set to the
                            // same value.
                            FragmentTransactionAll.mStringGetPName =
                                rentMaster.rent_master[0].p_name ?: ""
                            StaticValues.mStringGetPName =
                                rentMaster.rent_master[0].p_name ?: ""
                            txtProname.text =
                                "Property : " + FragmentTransactionAll.mStringGetPName


                            // Each amount has commas turned into dots before parsing, so "1250,50"
                            // adds 1250.5. A null total_amount throws, and text that still fails
                            // to parse after the replacement throws NumberFormatException, which
                            // leaves the views half updated.
                            for (i in 0 until list.size) {
                                fragment.mDoublePaid += list[i].total_amount!!.replace(
                                    ",",
                                    "."
                                ).toDouble()

                            }

                            println("mDoublePaid after delete ${fragment.mDoublePaid}")

                            // INVISIBLE rather than GONE, so the unpaid footer text keeps its
                            // space in the footer layout.
                            fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE


                            //show value on footer
                            if (fragment.mStringGetCurrency.equals(
                                    "Rs",
                                    ignoreCase = true
                                )){
                                // The "Rs" branch is the only one that loads a typeface from
                                // assets and sets it on the paid footer; its text uses a backtick
                                // in place of a symbol.
                                val rupee = Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                // The total is rounded to two decimals: 1250.456 × 100 = 125045.6
                                // rounds to 125046. The also writes 1250.46 back into mDoublePaid,
                                // and the displayed value is that number made positive by abs.
                                // Double.toString then hands "1250.46" to AmountForamte, and
                                // values of 10^7 or more reach it in exponent form such as
                                // "1.0E7".
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid:  ` ${fragment.mAllMethods!!.AmountForamte(
                                        abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.0
                                            ).toDouble().also { fragment.mDoublePaid = it / 100.0 } / 100.0
                                        ).toDouble()
                                            .toString()
                                    )}"
                                fragment.mTextViewFooterPaid!!.typeface =
                                    rupee
                                println("mDoublePaid after 1 ")
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )){
                                println("KOria ₩")
                                println("mDoublePaid after 2 ")
                                // Same rounding and write-back as the Rs branch, with the won sign
                                // as a literal prefix and no typeface change.
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid:  ₩ ${fragment.mAllMethods!!.AmountForamte(
                                        abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.0
                                            ).toDouble().also { fragment.mDoublePaid = it / 100.0 } / 100.0
                                        ).toDouble()
                                            .toString()
                                    )}"
                            } else if (fragment.mStringGetCurrency.equals(
                                        "CAM",
                                        ignoreCase = true
                                    )) {
                                println("CA ៛")
                                println("mDoublePaid after 3 ")
                                // The R.string.can resource is read here only for the log line;
                                // the footer text uses its own literal riel sign.
                                println("getResources().getString(R.string.can) " + fragment.getResources().getString(R.string.can))
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid:  ៛ ${fragment.mAllMethods!!.AmountForamte(
                                        abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.0
                                            ).toDouble().also { fragment.mDoublePaid = it / 100.0 } / 100.0
                                        ).toDouble()
                                            .toString()
                                    )}"
                            } else {
                                println("mDoublePaid after 4 ")
                                // For any other currency, the currency string itself becomes the
                                // prefix, e.g. "Paid:  USD 1250.46" if mStringGetCurrency is
                                // "USD".
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid:  ${fragment.mStringGetCurrency} ${fragment.mAllMethods!!.AmountForamte(
                                        abs(
                                            Math.round(
                                                fragment.mDoublePaid * 100.0
                                            ).toDouble().also { fragment.mDoublePaid = it / 100.0 } / 100.0
                                        ).toDouble()
                                            .toString()
                                    )}"
                            }
                            // The list has rows, so the paid footer is shown and the empty-state
                            // status text is hidden.
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            fragment.mTextViewTitelStatus!!.visibility = View.GONE
                        }

                    } else {
                        // With no rent_master entries, both totals are zeroed, so every footer
                        // branch below formats 0.0.
                        fragment.mDoublePaid = 0.0;
                        fragment.mDoubleUnPaid = 0.0;

                        // empty list. so hide footer view
                        fragment.mLinearLayoutFooter!!.visibility = View.GONE

                        // The adapter is cleared. The property label keeps the previously stored
                        // static name, because there is no first entry to read a new one from.
                        fragment.binding!!.apply {
                            listIncome.adapter = null
                            txtProname.text =
                                "Property : " + FragmentTransactionAll.mStringGetPName
                        }


                        // The status text replaces the list as the visible content while the list
                        // is empty.
                        fragment.mTextViewTitelStatus!!.text = "No Paid Transactions available. To add please click + button above."
                        fragment.mTextViewTitelStatus!!.visibility = View.VISIBLE
                        println("mDoublePaid after 5 ")

                        // The unpaid text keeps its space but stays hidden, as in the non-empty
                        // branch.
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        //show value on footer
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val rupee = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )

                            // mDoublePaid is 0.0 here, so the rounding gives 0.0 and AmountForamte
                            // receives "0.0".
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid:  ` ${fragment.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round(
                                            fragment.mDoublePaid * 100.0
                                        ).toDouble().also { fragment.mDoublePaid = it / 100.0 } / 100.0
                                    ).toDouble()
                                        .toString()
                                )}"
                            fragment.mTextViewFooterPaid!!.typeface =rupee
                        } else if (fragment.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            )){
                            println("KOria ₩")
                            // Same zero-total formatting, with the won prefix.
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid:  ₩ ${fragment.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round(
                                            fragment.mDoublePaid * 100.0
                                        ).toDouble().also { fragment.mDoublePaid = it / 100.0 } / 100.0
                                    ).toDouble()
                                        .toString()
                                )}"
                        } else if (fragment.mStringGetCurrency.equals(
                            "CAM",
                            ignoreCase = true
                        )) {
                            println("CA ៛")
                            // The resource string is again only logged; the literal riel sign is
                            // what goes into the footer.
                            println("getResources().getString(R.string.can) " + fragment.getResources().getString(R.string.can))
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid:  ៛ ${fragment.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round(fragment.mDoublePaid * 100.0).toDouble().also { fragment.mDoublePaid = it / 100.0 } / 100.0
                                    ).toDouble()
                                        .toString()
                                )}"
                        } else {
                            // The fallback again uses the currency string itself as the prefix
                            // before the zero amount.
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid:  ${fragment.mStringGetCurrency} ${fragment.mAllMethods!!.AmountForamte(
                                    abs(
                                        Math.round(fragment.mDoublePaid * 100.0).toDouble().also { fragment.mDoublePaid = it / 100.0 } / 100.0
                                    ).toDouble()
                                        .toString()
                                )}"
                        }
                        // The paid text is made visible, but its container mLinearLayoutFooter was
                        // set to GONE above, so nothing shows until a non-empty response makes the
                        // container visible again.
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


}
