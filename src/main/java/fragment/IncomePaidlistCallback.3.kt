package fragment

import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Fills the paid rent list and the paid footer total from the API response.
internal class IncomePaidlistCallback(private val fragment: FragmentTransactionUse) :
    Function1<OnApiResp<GetAllRentList>, Unit> {
    override fun invoke(it: OnApiResp<GetAllRentList>) {
        // The error message is shown on the host activity, and the list, totals and footers keep
        // their earlier values.
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetAllRentList = it.resp
            // A Success with a null body skips all list and footer updates but still reaches the
            // property fetch below.
            if (fragment.mGetAllRentList != null) {
                if (fragment.mGetAllRentList!!.rent_master.size > 0) {
                    // rent_master can be non-empty while getAllRents() returns nothing, which is
                    // why the size is checked again below.
                    fragment.mArrayListRentDatas = fragment.getAllRents()
                    if (fragment.mArrayListRentDatas!!.size > 0) {
                        fragment.mRenntAdpater = fragment.RentAdapter(
                            fragment.requireActivity(),
                            fragment.mArrayListRentDatas!!
                        )
                        fragment.binding!!.listIncome.setAdapter(fragment.mRenntAdpater)
                        fragment.requireActivity().invalidateOptionsMenu()
                    } else {
                        // Clearing the adapter keeps rows from an earlier response from staying on
                        // screen.
                        fragment.binding!!.listIncome.setAdapter(null)
                    }
                    fragment.mDoublePaid = 0.0
                    fragment.mDoubleUnPaid = 0.0
                    fragment.binding!!.txtProname.text = "Property : " + FragmentTransactionUse.mStringGetPName
                    // This runs after the adapter choice, so an empty list sums to 0.0 and the
                    // footer still shows a zero total.
                    for (i in fragment.mArrayListRentDatas!!.indices) {
                        // A null amount fails on !!, and a non-numeric amount makes parseDouble
                        // throw, which stops the footer update.
                        fragment.mDoublePaid += java.lang.Double.parseDouble(
                            fragment.mArrayListRentDatas!![i].amount!!
                        )
                    }
                    // This callback fills only the paid list, so the unpaid footer stays hidden
                    // but keeps its place in the layout.
                    fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                    // Currency codes are matched without regard to case, so "rs" also takes this
                    // branch. Unmatched codes are printed in front of the amount as they are.
                    if (fragment.mStringGetCurrency.equals(
                            "Rs",
                            ignoreCase = true
                        )
                    ) {
                        // The font is loaded from the assets on every response, and only for "Rs".
                        // The other currencies keep the view's current typeface.
                        val font = Typeface.createFromAsset(
                            fragment.requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf"
                        )
                        // Rounds to cents before formatting: 1234.567 becomes 123457, and the
                        // later /100 gives 1234.57.
                        val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = 100.0
                        // The backtick is drawn with the asset font set two lines down, so the
                        // text and the typeface must change together.
                        fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(
                                Math.abs(paid / 100).toString()
                            )
                        fragment.mTextViewFooterPaid!!.typeface = font
                    } else if (fragment.mStringGetCurrency.equals(
                            "KOR",
                            ignoreCase = true
                        )
                    ) {
                        println("KOria \u20A9")
                        val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.text = "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                Math.abs(paid / 100).toString()
                            )
                    } else if (fragment.mStringGetCurrency.equals(
                            "CAM",
                            ignoreCase = true
                        )
                    ) {
                        println("CA \u17DB")
                        println(
                            "getResources().getString(R.string.can) " + fragment.resources.getString(
                                R.string.can
                            )
                        )
                        val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.text =
                            "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                Math.abs(paid / 100).toString()
                            )
                    } else {
                        val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.text =
                            "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                Math.abs(paid / 100).toString()
                            )
                    }
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "No Paid Transactions available. To add please click + button above.",
                        Toast.LENGTH_LONG
                    ).show()
                    // With no paid rows, the totals are reset so the footer below shows a zero
                    // amount instead of a stale one.
                    fragment.mDoublePaid = 0.0
                    fragment.mDoubleUnPaid = 0.0
                    fragment.binding!!.listIncome.setAdapter(null)
                    // The property label is set in both branches, so it matches the current
                    // property even when the list is empty.
                    fragment.binding!!.txtProname.text = "Property : " + FragmentTransactionUse.mStringGetPName
                    fragment.mTextViewFooterUnPaid!!.visibility = View.INVISIBLE
                    if (fragment.mStringGetCurrency.equals(
                            "Rs",
                            ignoreCase = true
                        )
                    ) {
                        val font = Typeface.createFromAsset(
                            fragment.requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf"
                        )
                        val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.text = "Paid: ` " + fragment.mAllMethods!!.AmountForamte(
                                Math.abs(paid / 100).toString()
                            )
                        fragment.mTextViewFooterPaid!!.typeface = font
                    } else if (fragment.mStringGetCurrency.equals(
                            "KOR",
                            ignoreCase = true
                        )
                    ) {
                        println("KOria \u20A9")
                        val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.text = "Paid: \u20A9 " + fragment.mAllMethods!!.AmountForamte(
                                Math.abs(paid / 100).toString()
                            )
                    } else if (fragment.mStringGetCurrency.equals(
                            "CAM",
                            ignoreCase = true
                        )
                    ) {
                        println("CA \u17DB")
                        println(
                            "getResources().getString(R.string.can) " + fragment.resources.getString(
                                R.string.can
                            )
                        )
                        val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.text =
                            "Paid: \u17DB " + fragment.mAllMethods!!.AmountForamte(
                                Math.abs(paid / 100).toString()
                            )
                    } else {
                        val paid = Math.round(fragment.mDoublePaid * 100).toDouble()
                        fragment.mDoublePaid = 100.0
                        fragment.mTextViewFooterPaid!!.text =
                            "Paid: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                Math.abs(paid / 100).toString()
                            )
                    }
                    fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                }
                fragment.requireActivity().invalidateOptionsMenu()
            }
            // Property data is requested after every Success, but never after an Error. Without a
            // connection a dialog is shown instead.
            if (fragment.mAllMethods!!.check_Internet()) {
                fragment.GetPropertyData()
            } else {
                fragment.mAllMethods!!.ShowDialog(
                    fragment.requireActivity(),
                    "Validation Error",
                    "Netwrok not availabel",
                    "OK"
                )
            }
        }
    }
}
