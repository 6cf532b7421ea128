package fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import pkg.android.rootways.worldofrental.R
import parser.GetAllRentList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the rent-list request. It fills the owner fragment's income list and footer from a
 * successful response, and shows the error message otherwise.
 */
internal class IncomeAfterUnPaidListHandler(private val owner: FragmentTransactionUse) :
    (OnApiResp<GetAllRentList>) -> Unit {
    override fun invoke(resp: OnApiResp<GetAllRentList>) {
        when (resp) {
            is OnApiResp.Success -> {
                // A null payload skips the whole block, so the list, tabs and footers keep their
                // previous state.
                owner.mGetAllRentList = resp.resp as GetAllRentList?;
                if (owner.mGetAllRentList != null) {
                    // An empty rent_master goes to the else branch, which clears the list and
                    // shows a zero total.
                    if (owner.mGetAllRentList!!.rent_master.size > 0) {
                        owner.mTextViewTabOptionComplete!!.setBackgroundColor(Color.parseColor("#65BA69"))
                        owner.mTextViewTabOptionTODO!!
                            .setBackgroundDrawable(
                                ContextCompat.getDrawable(
                                    owner.requireContext(),
                                    R.drawable.rect_month_white
                                )
                            )
                        owner.mTextViewTabOptionComplete!!.setTextColor(Color.WHITE)
                        owner.mTextViewTabOptionTODO!!.setTextColor(Color.parseColor("#616161"))

                        // Rows come from getAllRents(). The adapter is set to null when that is
                        // empty, so rows from the previous response are not left on screen.
                        owner.mArrayListRentDatas = owner.getAllRents()
                        if (owner.mArrayListRentDatas!!.size > 0) {
                            owner.mRenntAdpater = owner.RentAdapter(
                                owner.requireActivity(),
                                owner.mArrayListRentDatas!!
                            )
                            owner.binding!!.listIncome.adapter = owner.mRenntAdpater
                        } else {
                            owner.binding!!.listIncome.adapter = null
                        }
                        owner.mDoublePaid = 0.0
                        owner.mDoubleUnPaid = 0.0

                        // The property name comes only from the first entry. It is kept in a
                        // FragmentTransactionUse companion field, so it is shared by every
                        // instance, and a null name becomes "".
                        FragmentTransactionUse.mStringGetPName =
                            owner.mGetAllRentList!!.rent_master[0].p_name ?: ""
                        owner.binding!!
                            .txtProname.text =
                            "Property : " + FragmentTransactionUse.mStringGetPName
                        for (i in owner.mArrayListRentDatas!!.indices) {
                            val addunpaid: Double = owner.mArrayListRentDatas!![i].amount!!.toDouble()
                            owner.mDoublePaid = owner.mDoublePaid + addunpaid
                        }

                        // Only the "paid" footer is used here, and it carries the "Unpaid:" label.
                        owner.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                        // The currency code is matched ignoring case. Codes not listed are shown
                        // as they are, before the amount.
                        if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val tf =
                                Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                            // Rounds to two decimals, for example 1234.567 * 100 = 123456.7, which
                            // rounds to 123457 and then becomes 1234.57. Math.abs below means a
                            // negative total is shown without its sign.
                            val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                            owner.mDoublePaid = 100.0
                            owner.mTextViewFooterPaid!!
                                .text =
                                "Unpaid: ` " + owner.mAllMethods!!.AmountForamte(
                                    java.lang.String.valueOf(
                                        Math.abs(rounded)
                                    )
                                )
                            // The whole footer, including the backtick in the label, is drawn in
                            // the Rupee_Foradian asset font.
                            owner.mTextViewFooterPaid!!.typeface = tf
                        } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20A9")
                            val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                            owner.mDoublePaid = 100.0
                            owner.mTextViewFooterPaid!!
                                .text =
                                "Unpaid: \u20A9 " + owner.mAllMethods!!.AmountForamte(
                                    java.lang.String.valueOf(
                                        Math.abs(rounded)
                                    )
                                )
                        } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17DB")
                            println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                            val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                            owner.mDoublePaid = 100.0
                            owner.mTextViewFooterPaid!!
                                .text =
                                "Unpaid: \u17DB " + owner.mAllMethods!!.AmountForamte(
                                    java.lang.String.valueOf(
                                        Math.abs(rounded)
                                    )
                                )
                        } else {
                            val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                            owner.mDoublePaid = 100.0
                            owner.mTextViewFooterPaid!!
                                .text =
                                "Unpaid: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                    java.lang.String.valueOf(
                                        Math.abs(rounded)
                                    )
                                )
                        }

                        owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            owner.requireActivity(),
                            "No Unpaid Transactions available. To add please click + button above.",
                            Toast.LENGTH_LONG
                        ).show()
                        // The totals are zero here, so the footer below always shows a zero amount
                        // in the chosen currency.
                        owner.mDoublePaid = 0.0
                        owner.mDoubleUnPaid = 0.0
                        owner.binding!!
                            .listIncome.adapter = null

                        owner.mTextViewFooterUnPaid!!.setVisibility(View.INVISIBLE)
                        if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val tf =
                                Typeface.createFromAsset(
                                    owner.requireActivity().assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                            val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                            owner.mDoublePaid = 100.0
                            owner.mTextViewFooterPaid!!
                                .text =
                                "Unpaid: ` " + owner.mAllMethods!!.AmountForamte(
                                    java.lang.String.valueOf(
                                        Math.abs(rounded)
                                    )
                                )
                            owner.mTextViewFooterPaid!!.typeface = tf
                        } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20A9")
                            val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                            owner.mDoublePaid = 100.0
                            owner.mTextViewFooterPaid!!
                                .text =
                                "Unpaid: \u20A9 " + owner.mAllMethods!!.AmountForamte(
                                    java.lang.String.valueOf(
                                        Math.abs(rounded)
                                    )
                                )
                        } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA \u17DB")
                            println("getResources().getString(R.string.can) " + owner.resources.getString(R.string.can))
                            val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                            owner.mDoublePaid = 100.0
                            owner.mTextViewFooterPaid!!
                                .text =
                                "Unpaid: \u17DB " + owner.mAllMethods!!.AmountForamte(
                                    java.lang.String.valueOf(
                                        Math.abs(rounded)
                                    )
                                )
                        } else {
                            val rounded = Math.round(owner.mDoublePaid * 100) / 100.0
                            owner.mDoublePaid = 100.0
                            owner.mTextViewFooterPaid!!
                                .text =
                                "Unpaid: " + owner.mStringGetCurrency + " " + owner.mAllMethods!!.AmountForamte(
                                    java.lang.String.valueOf(
                                        Math.abs(rounded)
                                    )
                                )
                        }
                        owner.mTextViewFooterPaid!!.visibility = View.VISIBLE
                    }
                }
            }
            is OnApiResp.Error -> {
                // On error only the message is shown, and the list and footers are left as they
                // were.
                owner.requireActivity().showErrorMsg(resp.msg)
            }
        }
    }
}
