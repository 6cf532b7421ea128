/*
 * Turns the result of a rent-list request into the fragment's list and its "Paid" footer total.
 * The handler is passed around as a plain function and writes everything into its owner: the
 * parsed response, the rent items, the adapter and the paid and unpaid totals. On success, the
 * items are summed and rounded to cents. The total is then written to the footer with a prefix
 * chosen by the owner's currency code. When there are no rent records, the list is cleared and the
 * footer still shows a zero total.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import kotlin.math.abs
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type itself, so an instance can be handed to code expecting a callback
 * on `OnApiResp<GetAllRentList>`. All state it touches lives on `owner`, so that fragment must
 * still be attached and have its binding when this runs.
 */
internal class RentListResponseHandler(private val owner: FragmentPropertyTIMET) : (OnApiResp<GetAllRentList>) -> Unit {
    /**
     * Runs once per delivered response. Error and Success are the only cases that change anything.
     */
    override fun invoke(response: OnApiResp<GetAllRentList>) {
        when (response) {
            is OnApiResp.Error -> {
                // `requireActivity()` throws if the fragment is no longer attached, so the message
                // can only be shown while it has an activity.
                owner.requireActivity().showErrorMsg(response.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored on the owner before any checks. A later null here leaves
                // the previous adapter and footer on screen untouched.
                owner.mGetAllRentList = response.resp
                if (owner.mGetAllRentList != null) {
                    // An empty `rent_master` falls through to the outer else, which clears the
                    // list and shows a zero total.
                    if (owner.mGetAllRentList!!.rent_master.size > 0) {
                        // The items come from the owner's own conversion, not directly from
                        // `rent_master`. That is why their count is checked again below.
                        owner.mArrayListRentDatas = owner.getAllRents()
                        if (owner.mArrayListRentDatas!!.size > 0) {
                            // A fresh adapter is built on every successful response and replaces
                            // whatever the list held.
                            owner.mRenntAdpater = owner.RentAdapter(owner.requireActivity(), owner.mArrayListRentDatas!!)
                            owner.binding!!.list.adapter = owner.mRenntAdpater
                            // Both totals are reset before summing, so repeated responses never
                            // add onto an earlier total. `mDoubleUnPaid` is only zeroed here,
                            // never accumulated.
                            owner.mDoublePaid = 0.0
                            owner.mDoubleUnPaid = 0.0

                            // Every item's `amount` must be present, because `!!` throws on a null
                            // amount and stops the footer update.
                            for (i in owner.mArrayListRentDatas!!.indices) {
                                owner.mDoublePaid += owner.mArrayListRentDatas!![i].amount!!.toDouble()
                            }

                            // Rounds to cents. For example, a sum of 1234.567 becomes 123456.7,
                            // rounds to 123457 and ends up as 1234.57.
                            owner.mDoublePaid = Math.round(owner.mDoublePaid * 100) / 100.0

                            // The currency code is compared ignoring case, so "rs", "RS" and "Rs"
                            // all take this branch.
                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                                // The font is loaded from the app's assets each time this branch
                                // runs. It is then applied to the whole footer text, not only the
                                // prefix.
                                val fontAwesomeFont = Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                )

                                // If the footer view is null, no text is set. The `!!` just below
                                // and the visibility line would then throw.
                                owner.mTextViewFooterPaid?.apply {
                                    val allMethods = owner.mAllMethods!!
                                    // Rounding again leaves an already rounded total unchanged and
                                    // stores it back, so the footer and `mDoublePaid` hold the
                                    // same value.
                                    val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                    // the stored total keeps the rounded value used for the footer
                                    owner.mDoublePaid = paidCents / 100.0
                                    // `abs` drops the sign for display only. A total of -50.25 is
                                    // shown as 50.25, while `mDoublePaid` keeps -50.25.
                                    text =
                                            "Paid: ` " + allMethods.AmountForamte(
                                                    abs(paidCents / 100.0).toString()
                                            )
                                }

                                // Set after the text. A typeface applies to the whole view
                                // regardless of order.
                                owner.mTextViewFooterPaid!!.typeface = fontAwesomeFont
                            } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                // Console output only; it has no effect on the footer.
                                println("KOria ₩")
                                owner.mTextViewFooterPaid?.apply {
                                    val allMethods = owner.mAllMethods!!
                                    val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = paidCents / 100.0
                                    // Uses the Unicode won sign as the prefix, with no special
                                    // font.
                                    text = "Paid: \u20A9 " + allMethods.AmountForamte(
                                            abs(paidCents / 100.0).toString()
                                    )
                                }
                            } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA ៛")
                                // The string resource is read only for this log line and is not
                                // used in the footer.
                                println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                                owner.mTextViewFooterPaid?.apply {
                                    val allMethods = owner.mAllMethods!!
                                    val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = paidCents / 100.0
                                    // Uses the Unicode Khmer riel sign as the prefix.
                                    text = "Paid: \u17DB " + allMethods.AmountForamte(
                                            abs(paidCents / 100.0).toString()
                                    )
                                }
                            } else {
                                // Any other code, including one not listed above, is shown
                                // verbatim before the amount.
                                owner.mTextViewFooterPaid?.apply {
                                    val currency = owner.mStringGetCurrency
                                    val allMethods = owner.mAllMethods!!
                                    val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = paidCents / 100.0
                                    // If the owner's currency is null, string concatenation writes
                                    // "null" into the footer.
                                    text = "Paid: " + currency + " " + allMethods.AmountForamte(
                                            abs(paidCents / 100.0).toString()
                                    )
                                }
                            }

                            // The footer is made visible only after its text is set. The
                            // empty-list branches below set visibility first.
                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else {
                            // Reached when `rent_master` has records but the conversion produced
                            // no items. The adapter is removed, so the list shows nothing.
                            owner.mDoubleUnPaid = 0.0
                            owner.mDoublePaid = 0.0
                            owner.binding!!.list.adapter = null

                            // Rounding 0.0 keeps it 0.0. The footer below therefore formats the
                            // string "0.0" in the matching currency style.
                            owner.mDoublePaid = Math.round(owner.mDoublePaid * 100) / 100.0

                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            // Same currency choice as the non-empty path, applied to a zero total.
                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                                val fontAwesomeFont = Typeface.createFromAsset(
                                        owner.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                )

                                owner.mTextViewFooterPaid?.apply {
                                    val allMethods = owner.mAllMethods!!
                                    // Here the value is always 0.0, so the rounding leaves it
                                    // unchanged.
                                    val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = paidCents / 100.0
                                    text =
                                            "Paid: ` " + allMethods.AmountForamte(
                                                    abs(paidCents / 100.0).toString()
                                            )
                                }

                                // The asset font is applied even when there is nothing to pay, so
                                // the Rs footer looks the same in both cases.
                                owner.mTextViewFooterPaid!!.typeface = fontAwesomeFont
                            } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria ₩")
                                owner.mTextViewFooterPaid?.apply {
                                    val allMethods = owner.mAllMethods!!
                                    val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = paidCents / 100.0
                                    // The zero total is shown with the won sign, as in the
                                    // non-empty path.
                                    text = "Paid: \u20A9 " + allMethods.AmountForamte(
                                            abs(paidCents / 100.0).toString()
                                    )
                                }
                            } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                                owner.mTextViewFooterPaid?.apply {
                                    val allMethods = owner.mAllMethods!!
                                    val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = paidCents / 100.0
                                    // The zero total is shown with the riel sign, as in the
                                    // non-empty path.
                                    text = "Paid: \u17DB " + allMethods.AmountForamte(
                                            abs(paidCents / 100.0).toString()
                                    )
                                }
                            } else {
                                owner.mTextViewFooterPaid?.apply {
                                    val currency = owner.mStringGetCurrency
                                    val allMethods = owner.mAllMethods!!
                                    val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = paidCents / 100.0
                                    // Other currency codes are again written verbatim before the
                                    // zero amount.
                                    text = "Paid: " + currency + " " + allMethods.AmountForamte(
                                            abs(paidCents / 100.0).toString()
                                    )
                                }
                            }

                        }
                    } else {
                        // Reached when the response has no rent records at all. Both totals are
                        // zeroed and the list is cleared.
                        owner.mDoubleUnPaid = 0.0
                        owner.mDoublePaid = 0.0
                        owner.binding!!.list.adapter = null

                        // Keeps the same rounding step as the other branches, though the value is
                        // already 0.0.
                        owner.mDoublePaid = Math.round(owner.mDoublePaid * 100) / 100.0

                        // The footer must exist here, since `!!` throws before any currency text
                        // is written.
                        owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                        // The same four-way currency choice follows, each writing a "Paid:" line
                        // for 0.0.
                        if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {

                            val fontAwesomeFont = Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                            )

                            owner.mTextViewFooterPaid?.apply {
                                val allMethods = owner.mAllMethods!!
                                val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                owner.mDoublePaid = paidCents / 100.0
                                // With the total at zero, `abs` and the cent rounding change
                                // nothing. The shown amount depends only on how `AmountForamte`
                                // formats "0.0".
                                text =
                                        "Paid: ` " + allMethods.AmountForamte(
                                                abs(paidCents / 100.0).toString()
                                        )
                            }

                            // The asset typeface is applied to the footer when the list has no
                            // records.
                            owner.mTextViewFooterPaid!!.typeface = fontAwesomeFont
                        } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            owner.mTextViewFooterPaid?.apply {
                                val allMethods = owner.mAllMethods!!
                                val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                owner.mDoublePaid = paidCents / 100.0
                                // The won-prefixed footer for the empty response.
                                text = "Paid: \u20A9 " + allMethods.AmountForamte(
                                        abs(paidCents / 100.0).toString()
                                )
                            }
                        } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                            owner.mTextViewFooterPaid?.apply {
                                val allMethods = owner.mAllMethods!!
                                val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                owner.mDoublePaid = paidCents / 100.0
                                // The riel-prefixed footer for the empty response.
                                text = "Paid: \u17DB " + allMethods.AmountForamte(
                                        abs(paidCents / 100.0).toString()
                                )
                            }
                        } else {
                            owner.mTextViewFooterPaid?.apply {
                                val currency = owner.mStringGetCurrency
                                val allMethods = owner.mAllMethods!!
                                val paidCents = java.lang.Math.round(owner.mDoublePaid * 100).toDouble()
                                owner.mDoublePaid = paidCents / 100.0
                                // The code-prefixed footer for any other currency when no records
                                // came back.
                                text = "Paid: " + currency + " " + allMethods.AmountForamte(
                                        abs(paidCents / 100.0).toString()
                                )
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
