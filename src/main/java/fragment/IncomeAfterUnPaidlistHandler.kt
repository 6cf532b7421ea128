package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg
import kotlin.math.absoluteValue

/**
 * Handles the rent-list API result for the owning fragment. An error only shows its message. A
 * success stores the response, fills the list and writes the "Unpaid" footer total.
 */
internal class IncomeAfterUnPaidlistHandler(private val owner: FragmentPropertyTIMET) : kotlin.jvm.functions.Function1<OnApiResp<GetAllRentList>, Unit> {
    override fun invoke(it: OnApiResp<GetAllRentList>) {
        when (it) {
            is OnApiResp.Error -> {
                // On error, the list, the footer and the totals keep their previous values.
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored before the null check. A null response therefore clears
                // mGetAllRentList but leaves the list and footer as they were.
                owner.mGetAllRentList = it.resp

                if (owner.mGetAllRentList != null) {
                    if (owner.mGetAllRentList!!.rent_master.size > 0) {

                        // The rows shown come from owner.allRents, not from rent_master. That is
                        // why the list is checked for emptiness again, even after rent_master was
                        // found non-empty.
                        owner.mArrayListRentDatas = owner.allRents
                        if (owner.mArrayListRentDatas!!.size>0) {
                            owner.mRenntAdpater = owner.RentAdapter(owner.requireActivity(),owner.mArrayListRentDatas!!)
                            owner.binding!!.list.adapter = owner.mRenntAdpater

                            // Totals are reset so that each response is summed from zero, not
                            // added onto an earlier result.
                            owner.mDoublePaid=0.0
                            owner.mDoubleUnPaid=0.0


                            for (i in 0 until owner.mArrayListRentDatas!!.size)
                            {
                                owner.mDoublePaid = owner.mDoublePaid + owner.mArrayListRentDatas!![i].amount!!.toDouble()
                            }


                            // Rounds the sum to two decimals. For example, 10.25 + 4.5 = 14.75,
                            // and round(1475.0) / 100.0 = 14.75.
                            owner.mDoublePaid = Math.round(100 * owner.mDoublePaid) / 100.0

                            // Each footer text rounds the total to two decimals and leaves mDoublePaid set to 100.0
                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                var font = Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf")

                                // The "Rs" label uses a backtick as the currency mark. It depends
                                // on the font applied just below to draw it.
                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": ` "  + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        // Rounds to cents as a whole number, for example 14.75
                                        // becomes 1475.0, before dividing back by the 100.0 stored
                                        // in mDoublePaid.
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = 100.0
                                        // absoluteValue drops any sign, so a negative sum is shown
                                        // as its magnitude.
                                        paid / owner.mDoublePaid
                                    }).absoluteValue.toString()
                                ))
                                // The font is set on the whole TextView, so it applies to the full
                                // footer text and not only to the currency mark.
                                owner.mTextViewFooterPaid!!.typeface = font
                            } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria "  + "\u20A9")

                                // KOR and CAM use a fixed Unicode currency sign in place of the
                                // stored currency string.
                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": " + "\u20A9 "  + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = 100.0
                                        paid / owner.mDoublePaid
                                    }).absoluteValue.toString()
                                ))
                            } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA " +  "\u17DB" )

                                println("getResources().getString(R.string.can) " +  owner.resources.getString(R.string.can))
                                owner.mTextViewFooterPaid?.text=("Unpaid" + ": " + "\u17DB " + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = 100.0
                                        paid / owner.mDoublePaid
                                    }).absoluteValue.toString()

                                ))
                            } else {
                                // Any other currency puts mStringGetCurrency itself, followed by a
                                // space, before the amount.
                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": "   + owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = 100.0
                                        paid / owner.mDoublePaid
                                    }).absoluteValue.toString()
                                ))

                            }
                            // The footer is shown only after its text is set, so it never appears
                            // with stale text from this branch.
                            owner.mTextViewFooterPaid!!.visibility = View.VISIBLE

                        }else
                        {
                            // allRents is empty, so the list is cleared and the footer shows a
                            // zero total in the current currency format.
                            owner.mDoubleUnPaid=0.0
                            owner.mDoublePaid=0.0
                            owner.mDoublePaid = Math.round(100 * owner.mDoublePaid) / 100.0
                            owner.binding!!.list.adapter = null
                            owner.mTextViewFooterPaid!!.visibility =View.VISIBLE
                            if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                var font = Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf")

                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": ` "+ owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = 100.0
                                        paid / owner.mDoublePaid
                                    }).absoluteValue.toString()
                                ))
                                owner.mTextViewFooterPaid!!.typeface = font
                            } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria "  + "\u20A9")

                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": " + "\u20A9 "  + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = 100.0
                                        paid / owner.mDoublePaid
                                    }).absoluteValue.toString()
                                ))
                            } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA " + "\u17DB" )

                                println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                                owner.mTextViewFooterPaid?.text=("Unpaid" + ": " + "\u17DB " + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = 100.0
                                        paid / owner.mDoublePaid
                                    }).absoluteValue.toString()

                                ))
                            } else {
                                owner.mTextViewFooterPaid?.text = ("Unpaid" + ": "+ owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                    (run {
                                        val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                        owner.mDoublePaid = 100.0
                                        paid / owner.mDoublePaid
                                    }).absoluteValue.toString()
                                ))
                            }
                        }

                    } else {
                        // rent_master is empty. This gives the same zero footer and cleared list
                        // as an empty allRents.
                        owner.mDoubleUnPaid=0.0
                        owner.mDoublePaid=0.0
                        owner.mDoublePaid = Math.round(100 * owner.mDoublePaid) / 100.0
                        owner.binding!!.list.adapter = null
                        owner.mTextViewFooterPaid!!.visibility =View.VISIBLE
                        if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            var font = Typeface.createFromAsset(
                                owner.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf")

                            owner.mTextViewFooterPaid?.text = ("Unpaid" + ": ` "  + owner.mAllMethods!!.AmountForamte(
                                (run {
                                    val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = 100.0
                                    paid / owner.mDoublePaid
                                }).absoluteValue.toString()
                            ))
                            owner.mTextViewFooterPaid!!.typeface = font
                        } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria "  + "\u20A9")

                            owner.mTextViewFooterPaid?.text = ("Unpaid" + ": " + "\u20A9 "  + owner.mAllMethods!!.AmountForamte(
                                (run {
                                    val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = 100.0
                                    paid / owner.mDoublePaid
                                }).absoluteValue.toString()
                            ))
                        } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA " + "\u17DB" )

                            println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                            owner.mTextViewFooterPaid?.text=("Unpaid" + ": "+ "\u17DB " + owner.mAllMethods!!.AmountForamte(
                                (run {
                                    val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = 100.0
                                    paid / owner.mDoublePaid
                                }).absoluteValue.toString()

                            ))
                        } else {
                            owner.mTextViewFooterPaid?.text = ("Unpaid" + ": "+ owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                (run {
                                    val paid = Math.round(owner.mDoublePaid * 100).toDouble()
                                    owner.mDoublePaid = 100.0
                                    paid / owner.mDoublePaid
                                }).absoluteValue.toString()
                            ))
                        }
                    }

                }
            }
        }

    }
}
