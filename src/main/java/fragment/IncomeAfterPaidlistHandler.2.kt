package fragment

import android.graphics.Typeface
import android.view.View
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import parser.GetAllRentList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class IncomeAfterPaidlistHandler(private val fragment: FragmentTransactionRecurring) :
    Function1<OnApiResp<GetAllRentList>, Unit> {
    override fun invoke(it: OnApiResp<GetAllRentList>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.mGetAllRentList = it.resp

                // A null response has been stored but leaves the views as they were.
                if (fragment.mGetAllRentList != null) {
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                        fragment.binding!!.txtProname.visibility = View.GONE
                        // The rows shown come from fragment.allRents, not from rent_master, so
                        // this list can be empty even when rent_master has entries.
                        fragment.mArrayListRentDatas = fragment.allRents
                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            fragment.binding!!.txtRauInfo.visibility = View.GONE
                            fragment.binding!!.listIncome.visibility = View.VISIBLE
                            fragment.mRenntAdpater =
                                fragment.RentAdapter(
                                    fragment.requireActivity(),
                                    fragment.mArrayListRentDatas!!
                                )
                            fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater

                        } else {
                            fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                            fragment.binding!!.listIncome.visibility = View.GONE
                            // The adapter is cleared so rows from an earlier response are not left
                            // in the hidden list.
                            fragment.binding!!.listIncome.adapter = null
                        }

                        // Both totals are reset before summing, so a repeated response does not
                        // add onto the previous sum.
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0

                        // The name of the first rent_master entry is stored both in the companion
                        // and in StaticValues. A null name is stored as an empty string.
                        FragmentTransactionRecurring.mStringGetPName =
                            fragment.mGetAllRentList!!.rent_master[0].p_name ?: ""
                        StaticValues.mStringGetPName =
                            fragment.mGetAllRentList!!.rent_master[0].p_name ?: ""
                        fragment.binding!!.txtProname.text =
                            "Property : " + FragmentTransactionRecurring.mStringGetPName


                        for (i in 0 until fragment.mArrayListRentDatas!!.size) {
                            fragment.mDoublePaid += fragment.mArrayListRentDatas!![i].amount!!.toDouble()
                        }
                        // Only the paid footer is shown. The unpaid footer stays INVISIBLE, so it
                        // still takes up its layout space.
                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        // The currency code selects the prefix and matches case-insensitively.
                        // Codes other than Rs, KOR and CAM are shown as given.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val mTypeface = Typeface.createFromAsset(
                                fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf"
                            )
                            // The total is rounded to two decimals before formatting, for example
                            // 1234.567 becomes round(123456.7) = 123457, then 1234.57. Math.abs
                            // drops any minus sign from the shown total.
                            val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid to Total: ` " + fragment.mAllMethods!!
                                .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                            // The backtick prefix is meant to be drawn with the Rupee_Foradian
                            // font, so this typeface has to go with the text.
                            fragment.mTextViewFooterPaid!!.typeface = mTypeface
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria " + '\u20A9')
                            val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + '\u20A9' + " " + fragment.mAllMethods!!
                                .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println(
                                "CA \u17DB"
                            )
                            println(
                                "getResources().getString(R.string.can) "
                                        + fragment.resources.getString(R.string.can)
                            )
                            val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + '\u17DB' + " " + fragment.mAllMethods!!
                                .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                        } else {
                            val mStringCurrency = fragment.mStringGetCurrency
                            val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + mStringCurrency + " " + fragment.mAllMethods!!
                                .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                        }
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    } else {

                        // With no rent_master entries the footer shows a zero total in the chosen
                        // currency.
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0

                        fragment.binding!!.listIncome.adapter = null

                        // With an empty rent_master the label keeps the property name stored by an
                        // earlier response, or whatever mStringGetPName held before.
                        fragment.binding!!.txtProname.text =
                            "Property : " + FragmentTransactionRecurring.mStringGetPName
                        fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                        fragment.binding!!.listIncome.visibility = View.GONE


                        fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val mTypeface = Typeface.createFromAsset(
                                fragment.requireActivity().assets, "fonts/Rupee_Foradian.ttf"
                            )
                            val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid to Total: ` " + fragment.mAllMethods!!
                                .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                            fragment.mTextViewFooterPaid!!.typeface = mTypeface
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria " + '\u20A9')
                            val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + '\u20A9' + " " + fragment.mAllMethods!!
                                .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println(
                                "CA \u17DB"
                            )
                            println(
                                "getResources().getString(R.string.can) "
                                        + fragment.resources.getString(R.string.can)
                            )
                            val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + '\u17DB' + " " + fragment.mAllMethods!!
                                .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                        } else {
                            val mStringCurrency = fragment.mStringGetCurrency
                            val mDoubleRounded = Math.round(fragment.mDoublePaid * 100).toDouble()
                            fragment.mDoublePaid = 100.0
                            fragment.mTextViewFooterPaid!!.text = "Paid to Total: " + mStringCurrency + " " + fragment.mAllMethods!!
                                .AmountForamte("" + Math.abs(mDoubleRounded / 100))
                        }
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }
                }
            }
            is OnApiResp.Error -> {
                // An error only shows the message and leaves the fields and views unchanged.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
        }
    }
}
