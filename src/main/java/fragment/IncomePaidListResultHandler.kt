/*
 * Applies the result of a rent-list API call to a FragmentTransactionPropertyWise screen, acting
 * as a Function1 callback that receives an OnApiResp. An error shows a message. A success stores
 * the response on the fragment, builds the income list adapter from the fragment's getAllRents,
 * adds each row's total_amount into mDoublePaid, and writes a currency-labelled total rounded to
 * two decimals into the footer. All state lives on the fragment (totals, rows, adapter, footer
 * views and binding), so those views and the binding must exist when the callback runs. An empty
 * rent_master takes a separate path that clears the list, shows the header title and hides the
 * footer layout.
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
 * Holds only the fragment reference and keeps no state of its own. Each success call resets the
 * totals to zero first, so invoking it again for a later load recomputes the total rather than
 * adding to the old one.
 */
@Suppress("DEPRECATION")
class IncomePaidListResultHandler(private val fragment: FragmentTransactionPropertyWise) :
    Function1<OnApiResp<GetAllRentList>, Unit> {
    override fun invoke(result: OnApiResp<GetAllRentList>) {
        // An Error result only shows its message and leaves the list, totals and footer as they
        // were. A result that is neither Error nor Success changes nothing.
        if (result is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(result.msg)
            return
        }
        if (result is OnApiResp.Success) {
            // The response is stored even when it is null. A null response then skips every view
            // update below, including the options-menu refresh.
            fragment.mGetAllRentList = result.resp
            if (fragment.mGetAllRentList != null) {
                // The size of rent_master picks the branch. When it is non-empty, the list and the
                // footer total are built. When it is empty, the list is cleared and the header
                // title is shown instead.
                if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                    // The rows come from getAllRents, not from rent_master directly. rent_master
                    // can therefore be non-empty while this list is empty, and in that case no
                    // adapter is set and the total is 0.
                    fragment.mArrayListRentDatas = fragment.getAllRents()
                    if (fragment.mArrayListRentDatas!!.size > 0) {
                        fragment.mRenntAdpater =
                            fragment.RentAdapter(fragment.requireActivity(), fragment.mArrayListRentDatas!!)
                        fragment.binding!!.listIncome.adapter = fragment.mRenntAdpater
                        fragment.requireActivity().invalidateOptionsMenu()
                    } else {
                        fragment.binding!!.listIncome.adapter = null
                    }
                    // Resetting here keeps a repeated load from adding to the previous total.
                    fragment.mDoublePaid = 0.0
                    fragment.mDoubleUnPaid = 0.0
                    fragment.binding!!.txtProname.text =
                        "Property : " + FragmentTransactionPropertyWise.mStringGetPName
                    val size: Int = fragment.mArrayListRentDatas!!.size
                    // Each total_amount must be non-null and must parse as a Double once commas
                    // become dots. For example, rows "1,50" and "2.25" give 1.5 + 2.25 = 3.75.
                    for (i in 0 until size) {
                        fragment.mDoublePaid =
                            fragment.mDoublePaid + fragment.mArrayListRentDatas!!.get(i).total_amount!!.replace(
                                ",",
                                ".",
                                false
                            ).toDouble()
                    }
                    // The unpaid footer text stays hidden on this screen in both branches, so only
                    // the paid total is displayed.
                    fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                    // The currency code, matched ignoring case, picks the footer label. Rs, KOR
                    // and CAM get fixed prefixes, and any other code is printed as it is, followed
                    // by a space.
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        val mTextViewFooterPaid = fragment.mTextViewFooterPaid
                        val mAllMethods = fragment.mAllMethods
                        // Rounds the sum to two decimals and writes the rounded value back: 3.756
                        // * 100 = 375.6, Math.round gives 376, and 376 / 100.0 = 3.76. The
                        // absolute value goes to AmountForamte as a string, so a negative total is
                        // shown without its sign.
                        val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = paidCents / 100.0
                        mTextViewFooterPaid!!.text =
                            "Total: ` " + mAllMethods!!.AmountForamte(abs(paidCents / 100.0).toString())
                        // Only the Rs text gets the rupee asset font here. The other currencies
                        // keep whatever typeface the view already has.
                        fragment.mTextViewFooterPaid!!.typeface = Typeface.createFromAsset(
                            fragment.requireActivity().getAssets(),
                            "fonts/Rupee_Foradian.ttf"
                        )
                    } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        // Writes to standard output only and has no effect on the views.
                        println("KOria ₩")
                        val mTextViewFooterPaid = fragment.mTextViewFooterPaid
                        val mAllMethods = fragment.mAllMethods
                        val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = paidCents / 100.0
                        mTextViewFooterPaid!!.text =
                            "Total: ₩ " + mAllMethods!!.AmountForamte(abs(paidCents / 100.0).toString())
                    } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA ៛")
                        // R.string.can is read only for this log line. The footer uses a literal
                        // prefix.
                        println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                        val mTextViewFooterPaid = fragment.mTextViewFooterPaid
                        val mAllMethods = fragment.mAllMethods
                        val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = paidCents / 100.0
                        mTextViewFooterPaid!!.text =
                            "Total: ៛ " + mAllMethods!!.AmountForamte(abs(paidCents / 100.0).toString())
                    } else {
                        val mTextViewFooterPaid = fragment.mTextViewFooterPaid
                        // For example, currency "USD" with a sum of 3.76 gives "Total: USD "
                        // followed by AmountForamte's result for "3.76".
                        val stringBuilder =
                            StringBuilder().append("Total: ").append(fragment.mStringGetCurrency).append(" ")
                        val mAllMethods = fragment.mAllMethods
                        val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = paidCents / 100.0
                        mTextViewFooterPaid!!.text =
                            stringBuilder.append(mAllMethods!!.AmountForamte(abs(paidCents / 100.0).toString()))
                                .toString()
                    }
                    // Shows the paid total and the footer container and removes the header title
                    // from the layout, which is the reverse of the empty-list branch.
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    fragment.mLinearLayoutFooter!!.visibility = View.VISIBLE
                    fragment.binding!!.headerTxtTitle.visibility = View.GONE
                } else {
                    // With an empty rent_master the totals are zeroed and the list is cleared. The
                    // footer text below therefore formats 0.0, while mLinearLayoutFooter is set to
                    // GONE.
                    fragment.mDoublePaid = 0.0
                    fragment.mDoubleUnPaid = 0.0
                    fragment.binding!!.listIncome.adapter = null
                    fragment.binding!!.txtProname.text =
                        "Property : " + FragmentTransactionPropertyWise.mStringGetPName
                    fragment.binding!!.headerTxtTitle.visibility = View.VISIBLE
                    fragment.mLinearLayoutFooter!!.visibility = View.GONE
                    fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                    // Uses the same currency choice as the non-empty branch, here formatting the
                    // zero total. The Rs case again applies the asset font.
                    if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        val foradianRupee: Typeface = Typeface.createFromAsset(
                            fragment.requireActivity().getAssets(),
                            "fonts/Rupee_Foradian.ttf"
                        )
                        val mTextViewFooterPaid = fragment.mTextViewFooterPaid
                        val mAllMethods = fragment.mAllMethods
                        val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = paidCents / 100.0
                        mTextViewFooterPaid!!.text =
                            "Total: ` " + mAllMethods!!.AmountForamte(abs(paidCents / 100.0).toString())
                        fragment.mTextViewFooterPaid!!.typeface = foradianRupee
                    } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        println("KOria ₩")
                        val mTextViewFooterPaid = fragment.mTextViewFooterPaid
                        val mAllMethods = fragment.mAllMethods
                        val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = paidCents / 100.0
                        mTextViewFooterPaid!!.text =
                            "Total: ₩ " + mAllMethods!!.AmountForamte(abs(paidCents / 100.0).toString())
                    } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA ៛")
                        println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                        val mTextViewFooterPaid = fragment.mTextViewFooterPaid
                        val mAllMethods = fragment.mAllMethods
                        val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = paidCents / 100.0
                        mTextViewFooterPaid!!.text =
                            "Total: ៛ " + mAllMethods!!.AmountForamte(abs(paidCents / 100.0).toString())
                    } else {
                        val mTextViewFooterPaid = fragment.mTextViewFooterPaid
                        val stringBuilder =
                            java.lang.StringBuilder().append("Total: ").append(fragment.mStringGetCurrency)
                                .append(" ")
                        val mAllMethods = fragment.mAllMethods
                        val paidCents = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = paidCents / 100.0
                        mTextViewFooterPaid!!.text =
                            stringBuilder.append(mAllMethods!!.AmountForamte(abs(paidCents / 100.0).toString()))
                                .toString()
                    }
                    // Only this text view is made visible. mLinearLayoutFooter stays GONE as set
                    // above.
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                }
                // Runs for every non-null success response, whichever branch was taken.
                fragment.requireActivity().invalidateOptionsMenu()
            }
        }
    }
}
