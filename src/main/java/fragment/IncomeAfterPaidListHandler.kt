package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg
import kotlin.math.absoluteValue

/**
 * Fills the rent list from the API result and writes the paid total into the footer. Every success
 * path with a non-null body leaves the footer visible.
 */
class IncomeAfterPaidListHandler(private val fragment: FragmentPropertyWiseTask) :
    (OnApiResp<GetAllRentList>) -> Unit {
    override fun invoke(result: OnApiResp<GetAllRentList>) {
        when (result) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {

                fragment.mGetAllRentList = result.resp

                if (fragment.mGetAllRentList != null) {
                    if (fragment.mGetAllRentList!!.rent_master.size > 0) {

                        // A non-empty response does not guarantee a non-empty list here. If
                        // allRents yields nothing, the else branch below shows a zero footer.
                        fragment.mArrayListRentDatas = fragment.allRents

                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            fragment.mRenntAdpater =
                                fragment.RentAdapter(fragment.requireActivity(), fragment.mArrayListRentDatas!!)
                            fragment.binding!!.list.adapter = fragment.mRenntAdpater

                            // Both totals are reset before summing so a repeated call does not add
                            // to the previous figure. Only mDoublePaid is filled by the loop.
                            fragment.mDoublePaid = 0.0
                            fragment.mDoubleUnPaid = 0.0

                            for (i in 0 until fragment.mArrayListRentDatas!!.size) {

                                fragment.mDoublePaid =
                                    fragment.mDoublePaid + fragment.mArrayListRentDatas!![i].amount!!.toDouble()
                            }


                            // Rounds to two decimals, half up: 12.345 gives Math.round(1234.5) =
                            // 1235, so 12.35. Binary doubles can shift this: 1.005 * 100 is just
                            // under 100.5 and rounds to 1.0.
                            fragment.mDoublePaid =
                                Math.round(fragment.mDoublePaid * 100).toDouble() / 100

                            // Each branch reads the rounded total for the footer, then sets mDoublePaid to 100.0
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                // The font is read from assets on every response, and
                                // createFromAsset throws if the file is missing.
                                val typeface = Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                // absoluteValue drops the sign, so a net total of -250.5 is shown
                                // as 250.5.
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: ` " + fragment.mAllMethods!!.AmountForamte((Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0.also { fragment.mDoublePaid = it }).absoluteValue.toString())
                                // Only the Rs branches set a typeface. Other currencies keep
                                // whatever the view already had, so after an Rs load the asset
                                // font stays in place.
                                fragment.mTextViewFooterPaid!!.typeface = typeface

                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                println("KOria \u20A9")
                                // Matching is case-insensitive, so "kor" or "Kor" also select the
                                // won sign (U+20A9).
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                        (Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0.also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                    )
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17DB")

                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                // U+17DB is the riel sign. The resource string logged above does
                                // not feed into the footer text.
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                        (Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0.also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                    )


                            } else {
                                // Any other currency code is printed as it stands, followed by a
                                // space and the amount.
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: ${fragment.mStringGetCurrency} ${fragment.mAllMethods!!.AmountForamte(
                                        (Math.round(fragment.mDoublePaid * 100.0)
                                            .toDouble() / 100.0.also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                    )}"
                            }


                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                        } else {

                            // The response had rows but the list read from allRents is empty. The
                            // totals stay at zero, and the list is cleared so rows from an earlier
                            // load do not remain.
                            fragment.mDoubleUnPaid = 0.0
                            fragment.mDoublePaid = 0.0

                            fragment.binding!!.list.adapter = null
                            // Rounding zero leaves 0.0, so the footer below shows the formatted
                            // zero amount.
                            fragment.mDoublePaid =
                                Math.round(fragment.mDoublePaid * 100).toDouble() / 100


                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                            // Each branch reads the rounded total for the footer, then sets mDoublePaid to 100.0
                            if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val typeface = Typeface.createFromAsset(
                                    fragment.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                fragment.mTextViewFooterPaid!!.text = "Paid: ` ${
                                    fragment.mAllMethods!!.AmountForamte(
                                        (
                                                Math.round(
                                                    fragment.mDoublePaid * 100.0
                                                )
                                                    .toDouble() / 100.0.also { fragment.mDoublePaid = it }
                                                ).absoluteValue.toString()
                                    )
                                }"
                                fragment.mTextViewFooterPaid!!.typeface = typeface

                            } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                println("KOria \u20A9")
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                        (
                                                Math.round(fragment.mDoublePaid * 100.0)
                                                    .toDouble() / 100.0.also { fragment.mDoublePaid = it }
                                                ).absoluteValue.toString()
                                    )
                            } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA \u17DB")

                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                        (
                                                Math.round(fragment.mDoublePaid * 100.0)
                                                    .toDouble() / 100.0.also { fragment.mDoublePaid = it }
                                                ).absoluteValue.toString()
                                    )

                            } else {
                                fragment.mTextViewFooterPaid!!.text =
                                    "Paid: ${fragment.mStringGetCurrency} ${
                                        fragment.mAllMethods!!.AmountForamte(
                                            (
                                                    Math.round(
                                                        fragment.mDoublePaid * 100.0
                                                    )
                                                        .toDouble() / 100.0.also { fragment.mDoublePaid = it }
                                                    ).absoluteValue.toString()
                                        )
                                    }"
                            }

                        }
                    } else {
                        // The response has no rent rows. This gives the same zero footer and
                        // cleared list as the empty-list branch above.
                        fragment.mDoubleUnPaid = 0.0
                        fragment.mDoublePaid = 0.0

                        fragment.binding!!.list.adapter = null
                        fragment.mDoublePaid = Math.round(fragment.mDoublePaid * 100).toDouble() / 100
                        fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                        // Each branch reads the rounded total for the footer, then sets mDoublePaid to 100.0
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val typeface = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid: ` " + fragment.mAllMethods!!.AmountForamte((Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0.also { fragment.mDoublePaid = it }).absoluteValue.toString())
                            fragment.mTextViewFooterPaid!!.typeface = typeface

                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                            println("KOria \u20A9")
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                    (Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0.also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                )
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17DB")

                            println(
                                "getResources().getString(R.string.can) " + fragment.resources.getString(
                                    R.string.can
                                )
                            )
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                    (Math.round(fragment.mDoublePaid * 100.0).toDouble() / 100.0.also { fragment.mDoublePaid = it }).absoluteValue.toString()
                                )

                        } else {
                            fragment.mTextViewFooterPaid!!.text =
                                "Paid: ${fragment.mStringGetCurrency} ${
                                    fragment.mAllMethods!!.AmountForamte(
                                        (
                                                Math.round(
                                                    fragment.mDoublePaid * 100.0
                                                ).toDouble() / 100.0.also { fragment.mDoublePaid = it }
                                                ).absoluteValue.toString()
                                    )
                                }"
                        }
                    }
                }


            }
        }
    }
}
