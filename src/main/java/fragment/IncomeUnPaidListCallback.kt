package fragment

import android.graphics.Typeface
import android.widget.TextView
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg
import kotlin.math.abs

/**
 * Handles the rent list response for [FragmentPropertyTIMET]: fills the list with the rents,
 * sums their amounts and shows the "Unpaid" footer in the selected currency.
 *
 * @param host the [FragmentPropertyTIMET] whose list, totals and footer are updated.
 */
internal class IncomeUnPaidListCallback(
    private val host: FragmentPropertyTIMET,
) : (OnApiResp<GetAllRentList>) -> Unit {
    /**
     * Every Success with a non-null body ends with the footer visible, so an empty result shows a
     * zero total rather than hiding the footer.
     */
    override fun invoke(result: OnApiResp<GetAllRentList>) {
        when (result) {
            is OnApiResp.Error -> showErrorMsg(host.requireActivity(), result.msg)

            is OnApiResp.Success -> {
                // This is stored before the null check, so a null body also clears any earlier
                // response held by host.
                host.mGetAllRentList = result.resp

                // A null body changes neither the list nor the footer, so both keep what the
                // previous response set.
                if (host.mGetAllRentList != null) {
                    if (host.mGetAllRentList!!.rent_master.size > 0) {
                        // The rows come from host.allRents, not rent_master directly, so this can
                        // be empty even when rent_master is not; that case takes the zero-total
                        // branch below.
                        host.mArrayListRentDatas = host.allRents
                        if (host.mArrayListRentDatas!!.size > 0) {
                            host.mRenntAdpater = host.RentAdapter(host.requireActivity(), host.mArrayListRentDatas!!)

                            // Throws NullPointerException if binding is null; the safe call yields
                            // null and the !! then fails.
                            host.binding?.list!!.adapter = host.mRenntAdpater

                            // Both totals are reset, but only mDoublePaid accumulates the amounts.
                            host.mDoublePaid = 0.0
                            host.mDoubleUnPaid = 0.0
                            for (i in host.mArrayListRentDatas!!.indices) {
                                // A null amount throws NullPointerException and a non-numeric one
                                // throws NumberFormatException, which aborts the footer update.
                                host.mDoublePaid += java.lang.Double.parseDouble(host.mArrayListRentDatas!![i].amount!!)
                            }
                            // Rounds to cents, e.g. "10.25" + "5.126" = 15.376, which becomes
                            // round(1537.6) = 1538, then 15.38.
                            host.mDoublePaid = Math.round(host.mDoublePaid * 100.0).toDouble() / 100

                            // The footer shows the rounded total; afterwards mDoublePaid is set to 100.0.
                            if ("Rs".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                val tf = Typeface.createFromAsset(host.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                // abs drops the sign, so a total of -12.5 is shown as 12.5. The
                                // typeface is applied after the text and covers the whole footer,
                                // label included.
                                host.mTextViewFooterPaid?.setText("Unpaid: ` " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                                host.mTextViewFooterPaid!!.typeface = tf
                            } else if ("KOR".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                println("KOria " + "\u20A9")
                                host.mTextViewFooterPaid?.setText("Unpaid: " + "\u20A9" + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                            } else if ("CAM".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                val can = "\u17DB"
                                println("CA " + can)
                                println(
                                    "getResources().getString(R.string.can) " + host.resources.getString(R.string.can),
                                )
                                host.mTextViewFooterPaid?.setText("Unpaid: " + "\u17DB" + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                            } else {
                                // Any currency not matched above is printed as the raw
                                // mStringGetCurrency text before the amount.
                                host.mTextViewFooterPaid?.setText("Unpaid: " + host.mStringGetCurrency + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                            }
                            host.mTextViewFooterPaid!!.visibility = TextView.VISIBLE
                        } else {
                            host.mDoubleUnPaid = 0.0

                            host.mDoublePaid = 0.0

                            // Rounding 0.0 keeps 0.0, so the footer formats a zero total.
                            host.mDoublePaid = Math.round(host.mDoublePaid * 100.0).toDouble() / 100
                            // Detaches the previous adapter so rows from an earlier response are
                            // not left on screen.
                            host.binding?.list!!.adapter = null
                            host.mTextViewFooterPaid!!.visibility = TextView.VISIBLE
                            if ("Rs".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                val tf = Typeface.createFromAsset(host.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                                // The same expression as in the filled branch: it shows 0 and
                                // leaves mDoublePaid at 100.0.
                                host.mTextViewFooterPaid?.setText("Unpaid: ` " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                                host.mTextViewFooterPaid!!.typeface = tf
                            } else if ("KOR".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                println("KOria " + "\u20A9")
                                host.mTextViewFooterPaid?.setText("Unpaid: " + "\u20A9" + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                            } else if ("CAM".equals(host.mStringGetCurrency, ignoreCase = true)) {
                                val can = "\u17DB"
                                println("CA " + can)
                                println(
                                    "getResources().getString(R.string.can) " + host.resources.getString(R.string.can),
                                )
                                host.mTextViewFooterPaid?.setText("Unpaid: " + "\u17DB" + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                            } else {
                                host.mTextViewFooterPaid?.setText("Unpaid: " + host.mStringGetCurrency + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                            }
                        }
                    } else {
                        host.mDoubleUnPaid = 0.0

                        host.mDoublePaid = 0.0

                        host.binding?.list!!.adapter = null

                        host.mDoublePaid = Math.round(host.mDoublePaid * 100.0).toDouble() / 100
                        // The footer is shown before its text is set, unlike the filled branch,
                        // but both end visible with the zero total.
                        host.mTextViewFooterPaid!!.visibility = TextView.VISIBLE
                        if ("Rs".equals(host.mStringGetCurrency, ignoreCase = true)) {
                            val tf = Typeface.createFromAsset(host.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            host.mTextViewFooterPaid?.setText("Unpaid: ` " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                            host.mTextViewFooterPaid!!.typeface = tf
                        } else if ("KOR".equals(host.mStringGetCurrency, ignoreCase = true)) {
                            println("KOria " + "\u20A9")
                            host.mTextViewFooterPaid?.setText("Unpaid: " + "\u20A9" + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                        } else if ("CAM".equals(host.mStringGetCurrency, ignoreCase = true)) {
                            val can = "\u17DB"
                            println("CA " + can)
                            println("getResources().getString(R.string.can) " + host.resources.getString(R.string.can))
                            host.mTextViewFooterPaid?.setText("Unpaid: " + "\u17DB" + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                        } else {
                            host.mTextViewFooterPaid?.setText("Unpaid: " + host.mStringGetCurrency + " " + host.mAllMethods!!.AmountForamte(abs(Math.round(host.mDoublePaid * 100.0) / 100.0.also { host.mDoublePaid = it }).toString()))
                        }
                    }
                }
            }
        }
    }
}
