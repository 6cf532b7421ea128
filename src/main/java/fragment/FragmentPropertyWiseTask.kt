package fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import imageloader.ImageLoader
import kotlin.jvm.internal.Lambda
import kotlin.math.absoluteValue
import parser.AdditionalTaxModel
import parser.GetAddressBook
import parser.GetAllExpenseList
import parser.GetAllRentList
import parser.GetExpenseDetail
import parser.GetPropertyPendTaskList
import parser.GetSecretKey
import parser.GetTaskDetail
import parser.GetTenantDetail
import parser.GetTenantList
import parser.GetTransList
import parser.GetUnitList
import parser.TenantAllData
import parser.TenantDetailData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

// The screen itself is written by its own issue; this file holds the helpers written for it.
class FragmentPropertyWiseTask : Fragment() {

    class AdditionalTaxSelectionListener(
        private val task: FragmentPropertyWiseTask,
        private val position: Int,
    ) : DialogAdditionalTax.Listener {
        /**
         * A null result changes nothing. Otherwise the entry at position is replaced, then the adapter
         * and totals are refreshed.
         */
        override fun returnData(additionalTaxModel: AdditionalTaxModel?) {
            if (additionalTaxModel != null) {
                task.mAdditionalTaxArr!![position] = additionalTaxModel
                task.setAdditionalTaxAdapter()
                task.calculateAdditionalTax()
            }
        }
    }

    /**
     * An Error shows its message. A Success reloads tenants only when the message reads "status
     * change", case ignored.
     */
    class ChangeStatusResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

       override fun invoke(resp: OnApiResp<GetSecretKey>) {
          if (resp is OnApiResp.Error) {
             task.requireActivity().showErrorMsg(resp.msg)
          } else if (resp is OnApiResp.Success) {
             task.mGetSecretKey = resp.resp

             if (task.mGetSecretKey != null) {
                if (task.mGetSecretKey!!.message.equals("status change", ignoreCase = true)) {

                   Toast.makeText(
                       task.requireActivity(),
                       "Tenant status change successfully",
                       Toast.LENGTH_LONG
                   ).show()

                   // When offline, the tenant list is not reloaded and only a dialog is shown.
                   if (task.mAllMethods!!.check_Internet()) {
                      task.getAllTenantAfterList()
                   } else {

                      task.mAllMethods!!.ShowDialog(
                              task.requireActivity(), "Validation Error",
                          "Please check your Internet connection.", "OK"
                      )
                   }

                }
             }
          }
       }
    }

    /**
     * Only the message "deleted", case ignored, counts as success. Any other message leaves the screen
     * unchanged.
     */
    class DeleteIncomeResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetSecretKey>) -> Unit {

       override fun invoke(resp: OnApiResp<GetSecretKey>) {
          if (resp is OnApiResp.Error) {
             task.requireActivity().showErrorMsg(resp.msg)
          } else if (resp is OnApiResp.Success) {
             task.mGetSecretKey = resp.resp

             if (task.mGetSecretKey != null) {
                if (task.mGetSecretKey!!.message
                        .equals("deleted", ignoreCase = true)
                ) {

                   Toast.makeText(
                           task.requireActivity(),
                       "Income deleted successfully",
                       Toast.LENGTH_LONG
                   ).show()

                   // mStringGetRStatus picks the list to reload: "Paid" reloads paid income, and any
                   // other value reloads unpaid income.
                   if (task.mStringGetRStatus.equals("Paid", ignoreCase = true)) {
                      // When offline, no reload runs and only a dialog is shown.
                      if (task.mAllMethods!!.check_Internet()) {
                         task.incomeAfterPaidlist()
                      } else {

                         task.mAllMethods!!.ShowDialog(
                                 task.requireActivity(), "Validation Error", "Please check your Internet connection.",
                             "OK")
                      }

                   } else {
                      if (task.mAllMethods!!.check_Internet()) {
                         task.incomeAfterUnPaidlist()
                      } else {

                         task.mAllMethods!!.ShowDialog(
                                 task.requireActivity(), "Validation Error",
                             "Please check your Internet connection.", "OK"
                         )
                      }

                   }

                }
             }
          }
       }
    }

    /**
     * Handles the expense list response: fills the task list and the unpaid footer.
     */
    internal class ExpenseAfterUnPaidListCallback(
        private val fragment: FragmentPropertyWiseTask
    ) : (OnApiResp<GetAllExpenseList>) -> Unit {

        /**
         * Runs once per expense-list response and rebuilds the task list and the unpaid footer. Every
         * success path ends with the footer visible.
         */
        override fun invoke(it: OnApiResp<GetAllExpenseList>){
            when (it) {

                is OnApiResp.Error -> {
                    // Only the message is shown. The list, the totals and the footer keep whatever the
                    // previous response left there.
                    fragment.requireActivity().showErrorMsg(it.msg)
                }

                is OnApiResp.Success -> {
                    fragment.mGetAllExpenseList = it.resp as GetAllExpenseList
                    if (fragment.mGetAllExpenseList != null) {
                        // An empty expense_master takes the last branch: the list is cleared and the
                        // footer shows a zero amount.
                        if (fragment.mGetAllExpenseList!!.expense_master.isNotEmpty()) {

                            // The rows come from fragment.allExpense, not straight from
                            // expense_master. That is why the size is checked again below: this list
                            // can be empty even when expense_master is not.
                            fragment.mArrayListExpenseAllDatas = fragment.allExpense

                            if (fragment.mArrayListExpenseAllDatas!!.size > 0) {
                                fragment.mExpenseAdpater = fragment.ExpenseAdapter(
                                    fragment.requireActivity(),
                                    fragment.mArrayListExpenseAllDatas!!
                                )
                                // binding!! throws if the fragment's view is gone by the time the
                                // response arrives.
                                fragment.binding!!.list.adapter = fragment.mExpenseAdpater

                                // Both totals are reset before summing, so a second response does not
                                // add onto the first.
                                fragment.mDoublePaid=0.0
                                fragment.mDoubleUnPaid=0.0
                                for (i in fragment.mArrayListExpenseAllDatas!!.indices) {

                                    // A null amount throws here and stops the whole update partway,
                                    // after the adapter is already set.
                                    fragment.mDoublePaid += fragment.mArrayListExpenseAllDatas!![i].amount!!.toDouble()
                                }
                                // Rounds to two decimals, e.g. 12.3456 * 100 = 1234.56, rounded to
                                // 1235, divided by 100 gives 12.35.
                                fragment.mDoublePaid =Math.round(
                                    fragment.mDoublePaid * 100.0
                                ) / 100.0

                                val tf: Typeface
                                // The footer prefix depends on the currency string, compared ignoring
                                // case. Only "Rs" also changes the typeface.
                                if (fragment.mStringGetCurrency.equals(
                                        "Rs",
                                        ignoreCase = true
                                    )
                                ) {
                                    // The ` in the text depends on this asset font for its glyph. The
                                    // font is loaded again on each response, and createFromAsset
                                    // throws if the asset is missing.
                                    tf = Typeface.createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    // roundedPaid is taken before mDoublePaid is overwritten on the
                                    // next line, so the footer shows the summed total, not 100.0.
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = 100.0
                                    // Math.abs drops the sign, e.g. a total of -12.5 is shown as
                                    // "12.5". AmountForamte receives Double.toString output such as
                                    // "12.35" or "0.0".
                                    footerPaid.text =
                                        "Unpaid: ` " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                    // The typeface is set after the text. The other currency branches
                                    // never set it, so a view that once got this font keeps it.
                                    fragment. mTextViewFooterPaid!!.typeface = tf
                                } else if (fragment.mStringGetCurrency.equals(
                                        "KOR",
                                        ignoreCase = true
                                    )
                                ) {
                                    println("KOria \u20a9")
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = 100.0
                                    footerPaid.text =
                                        "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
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
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = 100.0
                                    footerPaid.text =
                                        "Unpaid: \u17DB " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                } else {
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    // For any other currency the raw currency string itself is the
                                    // prefix, e.g. "USD" gives "Unpaid: USD 12.35".
                                    val currency = fragment.mStringGetCurrency
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = 100.0
                                    footerPaid.text =
                                        "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                }

                                // Made visible only after the text is filled, so the footer never
                                // appears with stale text from the zero-row paths.
                                fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            }
                            else{

                                // The rows came back empty although expense_master was not. Both
                                // totals go to zero, so the footer shows 0.0.
                                fragment.mDoubleUnPaid=0.0
                                fragment.mDoublePaid=0.0
                                fragment.mDoublePaid =Math.round(
                                    fragment.mDoublePaid * 100.0
                                ) / 100.0
                                // Setting the adapter to null removes the rows of any earlier response
                                // from the list.
                                fragment.binding!!.list.adapter=null
                                fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE

                                val tf: Typeface
                                if (fragment.mStringGetCurrency.equals(
                                        "Rs",
                                        ignoreCase = true
                                    )
                                ) {
                                    tf = Typeface.createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = 100.0
                                    footerPaid.text =
                                        "Unpaid: ` " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                    fragment. mTextViewFooterPaid!!.typeface = tf
                                } else if (fragment.mStringGetCurrency.equals(
                                        "KOR",
                                        ignoreCase = true
                                    )
                                ) {
                                    println("KOria \u20a9")
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = 100.0
                                    footerPaid.text =
                                        "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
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
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = 100.0
                                    footerPaid.text =
                                        "Unpaid: \u17DB " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                } else {
                                    val footerPaid = fragment.mTextViewFooterPaid!!
                                    val currency = fragment.mStringGetCurrency
                                    val allMethods = fragment.mAllMethods!!
                                    val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                    fragment.mDoublePaid = 100.0
                                    footerPaid.text =
                                        "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                            Math.abs(
                                                roundedPaid / 100.0
                                            ).toString()
                                        )
                                }

                            }

                        }
                        else
                        {
                            // A response with no expense_master entries: totals go to zero, the list
                            // is emptied and the footer is still shown with a zero amount.
                            fragment.mDoubleUnPaid=0.0
                            fragment.mDoublePaid=0.0
                            fragment.binding!!.list.adapter=null
                            fragment.mDoublePaid =Math.round(
                                fragment.mDoublePaid * 100.0
                            ) / 100.0
                            fragment.mTextViewFooterPaid!!.visibility = View.VISIBLE
                            val tf: Typeface
                            if (fragment.mStringGetCurrency.equals(
                                    "Rs",
                                    ignoreCase = true
                                )
                            ) {
                                // This path loads the font through hostActivity, while the other two
                                // paths use requireActivity().
                                tf = Typeface.createFromAsset(
                                    fragment.hostActivity.assets,
                                    "fonts/Rupee_Foradian.ttf"
                                )
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                // With the total forced to 0.0 above, roundedPaid is 0.0 and the
                                // footer reads, e.g., "Unpaid: ` " followed by the formatted "0.0".
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: ` " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                                fragment. mTextViewFooterPaid!!.typeface = tf
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    ignoreCase = true
                                )
                            ) {
                                println("KOria \u20a9")
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: \u20a9 " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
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
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: \u17DB " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            } else {
                                val footerPaid = fragment.mTextViewFooterPaid!!
                                val currency = fragment.mStringGetCurrency
                                val allMethods = fragment.mAllMethods!!
                                val roundedPaid = Math.round(fragment.mDoublePaid * 100).toDouble()
                                fragment.mDoublePaid = 100.0
                                footerPaid.text =
                                    "Unpaid: " + currency + " " + allMethods.AmountForamte(
                                        Math.abs(
                                            roundedPaid / 100.0
                                        ).toString()
                                    )
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Passed wherever a callback taking an OnApiResp is expected, and fills the fragment's expense
     * fields and form from a detail response.
     */
    class ExpenseDetailResultHandler(
            private val fragment: FragmentPropertyWiseTask
    ) : (OnApiResp<GetExpenseDetail>) -> Unit {
        override fun invoke(it: OnApiResp<GetExpenseDetail>) {

            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(
                            it.msg
                    )
                }
                is OnApiResp.Success -> {

                    fragment.mGetExpenseDetail = it.resp

                    if (fragment.mGetExpenseDetail != null) {

                        // Only the first record is read; an empty list leaves the fields and views
                        // unchanged.
                        if (fragment.mGetExpenseDetail!!.expense_master.size > 0) {

                            // Without a connection only the dialog is shown, but the status, fields
                            // and views below are still filled.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.ExpenseCat()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                )
                            }

                            // Compared ignoring case; any other status maps to "Unpaid".
                            if (fragment.mGetExpenseDetail!!.expense_master[0].e_status_type
                                            .equals("Paid", ignoreCase = true)
                            ) {
                                fragment.binding!!.radExpenseTodo.isChecked=true
                                fragment.mStringGetEStatus = "Paid"
                            } else {
                                fragment.binding!!.radExpenseComplete.isChecked=true
                                fragment.mStringGetEStatus =
                                        "Unpaid"
                            }

                            // Each !! throws on a null field, stopping before the date parts and views
                            // are set.
                            fragment.mStringGetExpenseType =
                                    fragment.mGetExpenseDetail!!.expense_master[0].user_cat_id!!
                            fragment.mStringGetExpenseNote =
                                    fragment.mGetExpenseDetail!!.expense_master[0].note!!
                            fragment.mStringGetExpenseAmount =
                                    fragment.mGetExpenseDetail!!.expense_master[0].amount!!
                            fragment.mStringGetExpenseDate =
                                    fragment.mGetExpenseDetail!!.expense_master[0].date!!
                            // Split the date into year, month and day parts
                            val goTime: List<String> = fragment.mStringGetExpenseDate
                                    .split("-".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                            // Needs at least three dash-separated parts, or ss[1]/ss[2] throws; a part
                            // that is not a number becomes 0.
                            run { val ss = goTime.toTypedArray()
                                fragment.ey=ss[0].toIntOrNull() ?: 0
                                fragment.em=ss[1].toIntOrNull() ?: 0
                                fragment.ed=ss[2].toIntOrNull() ?: 0
                            }

                            fragment.binding!!.edtExpenseAmount
                                    .setText(fragment.mGetExpenseDetail!!.expense_master[0].amount)
                            fragment.binding!!.edtExpenseNote
                                    .setText(fragment.mGetExpenseDetail!!.expense_master[0].note)
                            fragment.binding!!.txtExpenseDateTime
                                    .setText(fragment.mGetExpenseDetail!!.expense_master[0].date)
                        }
                    }

                }
            }

        }

    }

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

    /**
     * Handles the rent-list response: on success it fills the list and writes the footer total, on
     * error it shows the message.
     */
    internal class IncomeUnPaidListCallback(private val task: FragmentPropertyWiseTask) :
    		(OnApiResp<GetAllRentList>) -> Unit {
    	override fun invoke(it: OnApiResp<GetAllRentList>) {
    		when (it) {
    			is OnApiResp.Error -> {
    				task.requireActivity().showErrorMsg(it.msg)
    			}

    			is OnApiResp.Success -> {
    				// Stored even when null, so a null response replaces the earlier list and no
    				// further views change.
    				task.mGetAllRentList = it.resp
    				if (task.mGetAllRentList != null) {
    					if (task.mGetAllRentList!!.rent_master.size > 0) {
    						// The adapter uses allRents rather than rent_master, so it is checked for
    						// emptiness on its own.
    						task.mArrayListRentDatas = task.allRents
    						if (task.mArrayListRentDatas!!.size > 0) {
    							task.mRenntAdpater = task.RentAdapter(
    								task.requireActivity(),
    								task.mArrayListRentDatas!!
    							)
    							task.binding!!.list.setAdapter(task.mRenntAdpater)
    							// Both totals restart at zero so a repeated response does not add onto
    							// the previous sum.
    							task.mDoublePaid = 0.0
    							task.mDoubleUnPaid = 0.0
    							var j = 0
    							val rrayListRentDatasSzie: Int = task.mArrayListRentDatas!!.size
    							// Any rent with a null amount throws here, before the footer is
    							// written.
    							while (j < rrayListRentDatasSzie) {
    								task.mDoublePaid =
    									task.mDoublePaid + task.mArrayListRentDatas!!
    										.get(j).amount!!.toDouble()
    								j++
    							}
    							// Rounds to two decimals, e.g. 12.3456 becomes 1234.56, rounds to 1235
    							// and gives 12.35.
    							task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
    							if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
    								val rupee = Typeface.createFromAsset(
    									task.requireActivity()
    										.getAssets(),
    									"fonts/Rupee_Foradian.ttf"
    								)
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								// The total is captured in hundredths first, e.g. 12.35 gives 1235
    								// and then 12.35 again. The abs drops the sign, so -12.35 is shown
    								// as 12.35.
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								// The shown amount is taken from the value before this reset
    								task.mDoublePaid = 100.0
    								footerPaid.setText("Unpaid: ` " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    								// The backtick in the text is drawn with this font. Only the Rs
    								// branch sets a typeface, and it stays on the view for later calls
    								// with other currencies.
    								task.mTextViewFooterPaid!!.setTypeface(rupee)
    							} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
    								println("KOria \u20a9")
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = 100.0
    								footerPaid.setText("Unpaid: \u20a9 " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    							} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
    								println("CA \u17db")
    								println(
    									"getResources().getString(R.string.can) " + task.getResources()
    										.getString(
    											R.string.can
    										)
    								)
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = 100.0
    								footerPaid.setText("Unpaid: \u17db " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    							} else {
    								val footerPaid = task.mTextViewFooterPaid!!
    								val currency = task.mStringGetCurrency
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = 100.0
    								// Any currency not matched above is printed as stored, followed by
    								// a space.
    								footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								))
    							}
    							// The footer is made visible only after its text is set.
    							task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
    						} else {
    							// rent_master has entries but allRents is empty. The footer still
    							// shows a total, which is zero.
    							task.mDoubleUnPaid = 0.0
    							task.mDoublePaid = 0.0
    							task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
    							// A null adapter clears rows left over from an earlier response.
    							task.binding!!.list.setAdapter(null)
    							task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
    							if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
    								val rupee = Typeface.createFromAsset(
    									task.requireActivity()
    										.getAssets(),
    									"fonts/Rupee_Foradian.ttf"
    								)
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = 100.0
    								footerPaid.setText("Unpaid: ` " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    								task.mTextViewFooterPaid!!.setTypeface(rupee)
    							} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
    								println("KOria \u20a9")
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = 100.0
    								footerPaid.setText("Unpaid: \u20a9 " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    							} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
    								println("CA \u17db")
    								println(
    									"getResources().getString(R.string.can) " + task.getResources()
    										.getString(
    											R.string.can
    										)
    								)
    								val footerPaid = task.mTextViewFooterPaid!!
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = 100.0
    								footerPaid.setText("Unpaid: \u17db " +
    									allMethods.AmountForamte(
    										(java.lang.Math.abs(
    											paidCents / 100.0
    										)).toString()
    									)
    								)
    							} else {
    								val footerPaid = task.mTextViewFooterPaid!!
    								val currency = task.mStringGetCurrency
    								val allMethods = task.mAllMethods!!
    								val paidCents = Math.round(task.mDoublePaid * 100.0)
    								task.mDoublePaid = 100.0
    								footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								))
    							}
    						}
    					} else {
    						// No rents at all. The list is cleared and the footer shows a zero total
    						// in the current currency.
    						task.mDoubleUnPaid = 0.0
    						task.mDoublePaid = 0.0
    						task.binding!!.list.setAdapter(null)
    						task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
    						task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
    						if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
    							val rupee = Typeface.createFromAsset(
    								task.requireActivity()
    									.getAssets(),
    								"fonts/Rupee_Foradian.ttf"
    							)
    							val footerPaid = task.mTextViewFooterPaid!!
    							val allMethods = task.mAllMethods!!
    							val paidCents = Math.round(task.mDoublePaid * 100.0)
    							task.mDoublePaid = 100.0
    							footerPaid.setText("Unpaid: ` " +
    								allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								)
    							)
    							task.mTextViewFooterPaid!!.setTypeface(rupee)
    						} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
    							println("KOria \u20a9")
    							val footerPaid = task.mTextViewFooterPaid!!
    							val allMethods = task.mAllMethods!!
    							val paidCents = Math.round(task.mDoublePaid * 100.0)
    							task.mDoublePaid = 100.0
    							footerPaid.setText("Unpaid: \u20a9 " +
    								allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								)
    							)
    						} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
    							println("CA \u17db")
    							println(
    								"getResources().getString(R.string.can) " + task.getResources()
    									.getString(R.string.can)
    							)
    							val footerPaid = task.mTextViewFooterPaid!!
    							val allMethods = task.mAllMethods!!
    							val paidCents = Math.round(task.mDoublePaid * 100.0)
    							task.mDoublePaid = 100.0
    							footerPaid.setText("Unpaid: \u17db " +
    								allMethods.AmountForamte(
    									(java.lang.Math.abs(
    										paidCents / 100.0
    									)).toString()
    								)
    							)
    						} else {
    							val footerPaid = task.mTextViewFooterPaid!!
    							val currency = task.mStringGetCurrency
    							val allMethods = task.mAllMethods!!
    							val paidCents = Math.round(task.mDoublePaid * 100.0)
    							task.mDoublePaid = 100.0
    							footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
    								(java.lang.Math.abs(
    									paidCents / 100.0
    								)).toString()
    							))
    						}
    					}
    				}
    			}
    		}
    	}
    }

    class RemoveAttachmentClickListener(private val task: FragmentPropertyWiseTask) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            // A path containing "/" is treated as a local pick and cleared only in memory, with no
            // server call.
            if (task.picturePath.contains("/")) {
                task.mGetFileName = ""
                task.mStringFileSize = "0"
                task.picturePath = ""
                task.binding!!.txtTaskCounter.text = "No file selected"
                if (task.binding!!.btnDownload.visibility == View.VISIBLE) {
                    task.binding!!.btnDownload.visibility = View.GONE
                }
                if (task.binding!!.btnDelete.visibility == View.VISIBLE) {
                    task.binding!!.btnDelete.visibility = View.GONE
                }
            } else {
                // On a network error only a dialog is shown, and the attachment stays as it was.
                if (task.mPostParseGet!!.isNetError) {
                    task.mAllMethods!!.ShowDialog(
                        task.requireActivity(),
                        task.getString(R.string.network_error),
                        "Ok"
                    )
                } else {
                    task.RemoveAttachmentAsync()
                }
            }
        }
    }

    class RemoveAttachmentHandler(val task: FragmentPropertyWiseTask) :
        (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Error ->
                    showErrorMsg(task.requireActivity(), it.msg)

                is OnApiResp.Success -> {
                    task.mGetSecretKey = it.resp as GetSecretKey
                    if (task.mGetSecretKey != null) {
                        val strStatus: String? = task.mGetSecretKey!!.message
                        // The match is exact and case-sensitive; any other reply leaves the file name,
                        // size, path and buttons untouched.
                        if ((strStatus == "Attachment removed successfully.")) {
                            task.mGetFileName = ""
                            task.mGetFileName = ""
                            // Size is reset to "0" and the path to empty so no old attachment data
                            // remains after removal.
                            task.mStringFileSize = "0"
                            task.picturePath = ""
                            task.binding!!.txtTaskCounter.text = "No file selected"
                            // Only a visible button is changed to GONE; one already INVISIBLE or GONE
                            // stays as it is.
                            if (task.binding!!.btnDownload.visibility == View.VISIBLE) {
                                task.binding!!.btnDownload.visibility = View.GONE
                            }
                            if (task.binding!!.btnDelete.visibility == View.VISIBLE) {
                                task.binding!!.btnDelete.visibility = View.GONE
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Fills FragmentPropertyWiseTask's views and fields from a task-detail API result.
     */
    internal class TaskDetailResponseHandler(
        private val fragment: FragmentPropertyWiseTask,
    ) : Function1<OnApiResp<GetTaskDetail>, Unit> {

        override fun invoke(it: OnApiResp<GetTaskDetail>) {
            if (it is OnApiResp.Error) {
                // On error only a message is shown, and fragment state is left unchanged.
                fragment.requireActivity().showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {
                // The response is stored before the emptiness check. An empty property_master still
                // replaces the previous detail but leaves every view as it was.
                fragment.mGetTaskDetail = it.resp

                // Only the first property_master entry is ever read.
                if (fragment.mGetTaskDetail != null &&
                    fragment.mGetTaskDetail!!.property_master.isNotEmpty()
                ) {
                    fragment. mArrayListTaskReplyDatas = fragment.TSData;
                    fragment.binding!!.relHjistory.visibility = View.VISIBLE;
                    fragment.binding!!.relWhoCreateed.visibility = View.VISIBLE;
                    fragment.binding!!.txtTaskSum.visibility = View.VISIBLE;
                    println("mArrayListTaskReplyDatas " + fragment.mArrayListTaskReplyDatas!!.size)
                    // With no reply data the adapter is not replaced, so any earlier list stays shown.
                    if (fragment. mArrayListTaskReplyDatas!!.size > 0) {
                        fragment.setOrderAdapter(fragment.mArrayListTaskReplyDatas);
                    }
                    val Message = ("<b>Task Title: </b>" + fragment.mGetTaskDetail!!.property_master.get(
                        0
                    ).tk_name + " at "
                            + fragment.mGetTaskDetail!!.property_master.get(0).created_date)
                    fragment. binding!!.txtWho1.setText(Html.fromHtml(Message));

                    val Message_ub = ("<b>Created By: </b>" + fragment.mGetTaskDetail!!.property_master.get(
                        0
                    ).add_by)

                    fragment. binding!!.txtWho2.setText(Html.fromHtml(Message_ub));

                    val Message_ub1 = ("<b>Task Date: </b>" + fragment. mGetTaskDetail!!.property_master.get(
                        0
                    ).tk_date)
                    fragment. binding!!.txtWho3.setText(Html.fromHtml(Message_ub1));

                    val Message_ub2 = ("<b>Task Status: </b>"
                            + fragment.mGetTaskDetail!!.property_master.get(0).tk_status_type)

                    fragment. binding!!.txtWho4.setText(Html.fromHtml(Message_ub2));
                    if (!fragment.mGetTaskDetail!!.property_master[0].tk_note
                            .equals("", ignoreCase = true)
                    ) {
                        val Message_ub3 = ("<b>Details: </b>"
                                + fragment.mGetTaskDetail!!.property_master[0].tk_note)
                        fragment. binding!!.txtWho5.setText(Html.fromHtml(Message_ub3));
                    } else {
                        val Message_ub3 = ("<b>Details: </b>" + " Not specified")
                        fragment. binding!!.txtWho5.setText(Html.fromHtml(Message_ub3));
                    }
                    fragment. binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name);
                    fragment. binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note);
                    fragment. binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date);
                    fragment. binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date);
                    // Missing or non-numeric ids fall back to 0, and so does p_id below.
                    fragment. unitId =
                        fragment.mGetTaskDetail!!.property_master[0].unit_info_id?.toIntOrNull() ?: 0
                    fragment. tenantId =
                        fragment.mGetTaskDetail!!.property_master[0].t_id?.toIntOrNull() ?: 0

                    // Without an attachment, the path is cleared and the size is reset to "0", so no
                    // stale file from an earlier task is kept.
                    if (fragment.mGetTaskDetail!!.property_master[0].attech_file != null) {
                        fragment.binding!!.txtTaskCounter.setText(
                            fragment.mGetTaskDetail!!.property_master[0].attech_file
                        );
                        fragment.picturePath = fragment.mGetTaskDetail!!.property_master[0].attech_file.orEmpty();
                        fragment.mStringFileSize = fragment.mGetTaskDetail!!.property_master[0].doc_size.orEmpty();

                    } else {
                        fragment.binding!!.txtTaskCounter.setText("No file selected");
                        fragment.picturePath = "";
                        fragment.mStringFileSize = "0";
                    }

                    // Status matching ignores case. Any status other than Pending or Completed falls
                    // through to the "over" button.
                    if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type
                            .equals("Pending", ignoreCase = true)
                    ) {
                        fragment. binding!!.radTaskTodo.setChecked(true);
                        fragment. mStringGetCurrentTabOption = "Pending";
                    } else if (fragment.mGetTaskDetail!!.property_master[0].tk_status_type
                            .equals("Completed", ignoreCase = true)
                    ) {
                        fragment. binding!!.radTaskComplete.setChecked(true);
                        fragment. mStringGetCurrentTabOption = "Completed";
                    } else {
                        fragment. mRadioButtonTaskOver!!.setChecked(true);
                        fragment. mStringGetCurrentTabOption = "over";
                    }

                    // A tk_alert of "0" selects Yes and keeps "0" in mStringGetTKAlert. Any other
                    // value selects No, stores "1" and resets alert_before to "0".
                    if (fragment.mGetTaskDetail!!.property_master[0].tk_alert
                            .equals("0", ignoreCase = true)
                    ) {
                        fragment. binding!!.radTaskAlertYes.setChecked(true);
                        fragment. binding!!.radTaskAlertNo.setChecked(false);
                        fragment. mStringGetTKAlert = "0";
                        fragment. binding!!.l1AlertBefore.setVisibility(View.VISIBLE);
                        fragment.
                        mStringGetAlertBefore = fragment. mGetTaskDetail!!.property_master[0].alert_before.orEmpty();
                        // The spinner position is looked up by matching alert_before against the
                        // adapter's entries.
                        val mGetAlert: Int = fragment.getIndexFromTaskALertBeforeElement(
                            fragment.mAlertBeforeAdapter as ArrayAdapter<String?>?,
                            fragment. mStringGetAlertBefore
                        );
                        fragment. binding!!.spnAlertBefore.setSelection(mGetAlert);
                    } else {
                        fragment. binding!!.radTaskAlertYes.setChecked(false);
                        fragment. binding!!.radTaskAlertNo.setChecked(true);
                        fragment. mStringGetTKAlert = "1";
                        fragment. mStringGetAlertBefore = "0";
                        fragment. binding!!.l1AlertBefore.setVisibility(View.GONE);
                    }
                    fragment.
                    setGetPId(fragment.mGetTaskDetail!!.property_master[0].p_id?.toIntOrNull() ?: 0)
                    // The property spinner is only loaded when online. Otherwise a dialog is shown and
                    // the rest of the fields are still filled.
                    if (fragment. mAllMethods!!.check_Internet()) {
                        fragment. TaskPropertySpinner();
                    } else {
                        fragment. mAllMethods!!.ShowDialog(fragment.requireActivity(),
                            "Validation Error",
                            "Network not avaialable",
                            "OK");
                    }
                    fragment.setMStringGetTaskTitel(fragment.mGetTaskDetail!!.property_master[0].tk_name.orEmpty());
                    fragment.setMStringGetTaskNote(fragment.mGetTaskDetail!!.property_master[0].tk_note.orEmpty());
                    fragment. mStringGetTaskDate = fragment.mGetTaskDetail!!.property_master[0].tk_date.orEmpty();
                    // Split the task date into year, month and day parts
                    val date_task_map: Array<String> =
                        fragment.mStringGetTaskDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray();
                    // tk_date must hold at least two dashes, as in "yyyy-MM-dd"; each part that is not
                    // a plain integer becomes 0, so a day part carrying a time, like "7 10:30", yields
                    // 0.
                    fragment. ty = date_task_map[0].toIntOrNull() ?: 0
                    fragment. tm = date_task_map[1].toIntOrNull() ?: 0
                    fragment. td = date_task_map[2].toIntOrNull() ?: 0

                    fragment.setTkyear(fragment.ty);

                    // Hour and minute are zeroed, so only the calendar date from tk_date is kept.
                    fragment.setTkmin(0);

                    fragment.setTkmonth(fragment.tm);

                    fragment.setTkday(fragment.td);

                    fragment.setTkhour(0);
                    fragment. binding!!.edtTaskType.setText(fragment.mGetTaskDetail!!.property_master[0].tk_name);
                    fragment. binding!!.edtTaskNote.setText(fragment.mGetTaskDetail!!.property_master[0].tk_note);
                    fragment. binding!!.txtTaskDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].tk_date);
                    fragment. binding!!.txtTaskDueDateTime.setText(fragment.mGetTaskDetail!!.property_master[0].task_due_date);
                }
            }
        }
    }

    /**
     * Handles the result of a task edit. The form, menus and list are reset only when the server's
     * message is "edited" (in any case). Any other message, or a null body, leaves the screen as it
     * was.
     */
    class TaskEditAsyncHandler(
        private val fragment: FragmentPropertyWiseTask,
    ) : (OnApiResp<GetSecretKey?>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey?>) {
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }

                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = it.resp

                    if (fragment.mGetSecretKey != null) {
                        if (fragment.mGetSecretKey!!.message.equals("edited", ignoreCase = true)) {
                            fragment.mLinearLayoutFooterML!!.visibility = View.GONE
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Task updated successfully.",
                                Toast.LENGTH_LONG
                            ).show()
                            fragment.binding!!.headerLlOption.visibility = View.VISIBLE
                            // Save is hidden and add_save is shown so that the next menu action
                            // creates a task instead of editing one.
                            fragment.menu_2!!.findItem(R.id.save).setVisible(false)
                            fragment.menu_2!!.findItem(R.id.add_save).setVisible(true)


                            fragment.counterClick = 2
                            StaticValues.browseDoc = false
                            // The options menu is rebuilt after counterClick and browseDoc are set, so
                            // the rebuild sees their new values.
                            fragment.requireActivity().invalidateOptionsMenu()

                            fragment.binding!!.sclAddTask.visibility = View.GONE
                            fragment.binding!!.spnAlertBefore.setSelection(0)
                            fragment.binding!!.list.setVisibility(View.VISIBLE)

                            fragment.binding!!.list.setVisibility(View.VISIBLE)
                            fragment.binding!!.sclMilageTreack.setVisibility(View.GONE)
                            fragment.binding!!.sclAddTask.visibility = View.GONE

                            // The list that is reloaded follows the status the task was saved under. A
                            // status other than "Pending" or "Completed" reloads nothing and leaves
                            // the tab indicators unchanged.
                            if (fragment.mStringGetTKStatus.equals("Pending", ignoreCase = true)) {
                                if (fragment.mAllMethods!!.check_Internet()) {
                                    fragment.taskListAfterPendAsync()
                                } else {
                                    // With no connection only a dialog is shown. The tab indicator
                                    // below still switches to Pending, even though the list was not
                                    // reloaded.
                                    fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }

                                fragment.binding!!.viewPending.setVisibility(View.VISIBLE)
                                fragment.binding!!.viewCompleted.setVisibility(View.GONE)
                            } else if (fragment.mStringGetTKStatus.equals(
                                    "Completed",
                                    ignoreCase = true
                                )
                            ) {
                                if (fragment.mAllMethods!!.check_Internet()) {
                                    fragment.taskListAfterAsync()
                                } else {
                                    fragment.mAllMethods!!.ShowDialog(
                                        fragment.requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }

                                fragment.binding!!.viewPending.setVisibility(View.GONE)
                                fragment.binding!!.viewCompleted.setVisibility(View.VISIBLE)
                            }
                            // The form reset runs after the status branch, because that branch reads
                            // mStringGetTKStatus, which is then set to "Completed" as the default for
                            // the next task.
                            fragment.binding!!.edtTaskType.setText("")
                            fragment.binding!!.edtTaskNote.setText("")
                            fragment.editInAllModule = false
                            fragment.mStringGetTaskFreqType = "One Time"
                            fragment.mStringGetTaskRimType = "None"
                            fragment.mStringGetTKStatus = "Completed"

                            fragment.setCurrentTime()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the completed-task reload after an edit. A non-empty result rebuilds the adapter and
     * restores the task header. An empty result clears the list and shows the hint.
     */
    class TaskListAfterAsyncHandler(
        private val fragment: FragmentPropertyWiseTask,
    ) : (OnApiResp<GetPropertyPendTaskList?>) -> Unit {
        override fun invoke(it: OnApiResp<GetPropertyPendTaskList?>) {
            when (it) {
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(it.msg)
                }

                is OnApiResp.Success -> {
                    fragment.mGetPropertyPendTaskList = it.resp

                    if (fragment.mGetPropertyPendTaskList != null) {
                        // Emptiness is judged by pending_task.size. A null response body skips both
                        // branches, so the previous list and headers stay on screen.
                        if (fragment.mGetPropertyPendTaskList!!.pending_task.size > 0) {
                            fragment.mArrayListPendTaskDatas =
                                fragment.getAllPTask("p")

                            fragment.mViewFooter!!.visibility = View.GONE
                            fragment.mRelativeLayoutHeaderDelete!!.visibility = View.GONE
                            fragment.mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                            fragment.binding!!.list.setVisibility(View.VISIBLE)
                            fragment.mLinearLayoutOptionTab!!.visibility = View.VISIBLE
                            fragment.mRelativeLayoutMileageTrackerHeader!!.visibility =
                                View.GONE
                            fragment.mTextViewTitelSubHeader!!.setText("Tasks")
                            // mStringCurrentMode is reached through the class name, so this mode is
                            // shared by every FragmentPropertyWiseTask instance.
                            FragmentPropertyWiseTask.mStringCurrentMode = "Task"
                            fragment.mImageViewHeaderTitleIcon!!.setImageDrawable(
                                ContextCompat.getDrawable(
                                    fragment.requireContext(),
                                    R.drawable.show_task
                                )
                            )
                            fragment.binding!!.headerTxtToDo.text = "Pending"
                            fragment.binding!!.headerTxtComplete.text = "Completed"
                            fragment.mTaskAdapter = fragment.TaskAdapter(
                                fragment.requireActivity(),
                                fragment.mArrayListPendTaskDatas!!
                            )
                            fragment.binding!!.list.setAdapter(fragment.mTaskAdapter)
                            fragment.binding!!.txtRauInfo.visibility = View.GONE
                        } else {
                            // The adapter is removed so that old rows do not remain visible under the
                            // empty-state message.
                            fragment.binding!!.list.setAdapter(null)
                            fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                            fragment.binding!!.txtRauInfo.setText("No Complete Tasks available. To add please click + button above.")
                        }
                    }
                }
            }
        }
    }

    class TenantCallClickListener(
        private val adapter: FragmentPropertyWiseTask.TenantAdapter,
        private val position: Int,
        private val task: FragmentPropertyWiseTask
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if ((adapter.list[position] as TenantAllData).t_cell_no.equals("", true)) {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "No phone numbers listed for this tenant to making call",
                    "Ok"
                )
            } else {
                // The call-state listener is registered before the dialer starts, so it receives the
                // state changes of this call.
                val PhoneListener = task.PhoneCallListener()
                val telephonyManager =
                    task.activity_2.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                // ACTION_DIAL only opens the dialer with the number filled in. The user places the
                // call, so no call permission is needed.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + (adapter.list[position] as TenantAllData).t_cell_no)
                task.startActivity(callIntent)
            }
        }
    }

    /**
     * Receives the tenant-detail API result and fills the fragment's tenant form, stored fields and
     * date parts from the first returned record.
     */
    internal class TenantDetailCallback(
        private val fragment: FragmentPropertyWiseTask
    ) : Lambda<Unit>(1), Function1<OnApiResp<GetTenantDetail>, Unit> {

        override fun invoke(it: OnApiResp<GetTenantDetail>) {
            // Only Error and Success are handled; any other response state does nothing.
            if (it is OnApiResp.Error) {
                val activity = fragment.requireActivity()
                (activity as Activity).showErrorMsg(it.msg)
            } else if (it is OnApiResp.Success) {

                // A null body is stored as null and skips all form filling.
                fragment.mGetTenantDetail = it.resp as GetTenantDetail?

                if (fragment.mGetTenantDetail != null) {
                    // Only the first record is used. An empty list leaves the form and the parsed
                    // dates untouched.
                    if (fragment.mGetTenantDetail!!.country.size > 0) {
                        // parent_id is kept as text in mStringParentID.
                        fragment.mStringParentID = fragment.mGetTenantDetail!!.country.get(0).parent_id.toString()
                        fragment.binding!!.tanentEdtTenantName!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_name)
                        fragment.binding!!.tanentEdtTenantEmails!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_mail)
                        fragment.binding!!.tanentEdtTenantPhones!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_cell_no)
                        fragment.binding!!.tanentEdtTenantHoNo!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_phone_no)
                        fragment.binding!!.tanentEdtTanantRentDueDayZip!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_rent_due_day)
                        fragment.binding!!.tanentEdtTanantDepo!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_deposit)
                        fragment.binding!!.tanentEdtOccupant!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_occupant)
                        fragment.binding!!.tanentEdtTenantLname!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_lname)
                        fragment.binding!!.tanentEdtMonthlyRent!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_rent_amount)
                        fragment.binding!!.tanentEdtTanantCsdate!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_start_date)
                        fragment.binding!!.edtTanantCedate!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_end_date)


                        // A document counts as absent when it is null, empty or "0" in any case. Both
                        // branches set doc to 3 and clear mStringGetDocPath; only the counter text
                        // differs.
                        if (((fragment.mGetTenantDetail!!.country.get(0).t_document == null ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_document!!.length == 0) ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_document.equals(
                                        "0",
                                        ignoreCase = true
                                    ))
                        ) {
                            System.out.println(
                                "mArrayListTanentDetal.get(0).t_document " + fragment.mGetTenantDetail!!.country.get(
                                    0
                                ).t_document
                            )
                            fragment.doc = 3
                            fragment.mStringGetDocPath = ""
                            fragment.binding!!.txtDocCounter!!.setText("No file selected")
                        } else {
                            fragment.binding!!.txtDocCounter!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_document)
                            fragment.doc = 3
                            fragment.mStringGetDocPath = ""
                        }

                        // Status "C" checks the past button and "B" the waiting one. Anything else,
                        // including null, falls through to current. Exactly one radio button ends up
                        // checked.
                        if (fragment.mGetTenantDetail!!.country.get(0).t_status.equals(
                                "C",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTenantCurrent!!.setChecked(false)
                            fragment.binding!!.radTenantWait!!.setChecked(false)
                            fragment.binding!!.radTenantPast!!.setChecked(true)
                        } else if (fragment.mGetTenantDetail!!.country.get(0).t_status.equals(
                                "B",
                                ignoreCase = true
                            )
                        ) {
                            fragment.binding!!.radTenantCurrent!!.setChecked(false)
                            fragment.binding!!.radTenantWait!!.setChecked(true)
                            fragment.binding!!.radTenantPast!!.setChecked(false)
                        } else {
                            fragment.binding!!.radTenantCurrent!!.setChecked(true)
                            fragment.binding!!.radTenantWait!!.setChecked(false)
                            fragment.binding!!.radTenantPast!!.setChecked(false)
                        }

                        val no_image = R.drawable.no_image
                        // A photo counts as absent under the same null, empty or "0" rule as the
                        // document. Only the loaded branch sets photo to 3; mStringGetImagePath is
                        // cleared either way.
                        if (((fragment.mGetTenantDetail!!.country.get(0).t_photo == null ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_photo!!.length == 0) ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_photo.equals(
                                        "0",
                                        ignoreCase = true
                                    ))
                        ) {

                            fragment.mStringGetImagePath = ""
                            val large: Bitmap? = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.past_tenant)
                            fragment.binding!!.imgTenant!!.setImageBitmap(large)

                        } else {
                            val loader: ImageLoader = ImageLoader(fragment.activity_2 as Context?)

                            // The image URL is the fixed base plus the returned photo path.
                            loader.DisplayImage(
                                StaticValues.mStringWORAPILINKImage + fragment.mGetTenantDetail!!.country.get(
                                    0
                                ).t_photo, no_image, fragment.binding!!.imgTenant
                            )
                            fragment.photo = 3
                            fragment.mStringGetImagePath = ""
                        }

                        // These copies default to "" so the stored strings are never null, even though
                        // the text fields above may receive null.
                        fragment.mStringGetTMail = fragment.mGetTenantDetail!!.country.get(0).t_mail ?: ""
                        fragment.mStringGetTMobileNo = fragment.mGetTenantDetail!!.country.get(0).t_cell_no ?: ""
                        fragment.mStringGetTHoNO = fragment.mGetTenantDetail!!.country.get(0).t_phone_no ?: ""
                        fragment.mStringGetTRentDueDay = fragment.mGetTenantDetail!!.country.get(0).t_rent_due_day ?: ""
                        fragment.mStringGetTDeposit = fragment.mGetTenantDetail!!.country.get(0).t_deposit ?: ""
                        fragment.mStringGetTanentStartDate = fragment.mGetTenantDetail!!.country.get(0).t_start_date ?: ""
                        fragment.mStringGetTanentEndDate = fragment.mGetTenantDetail!!.country.get(0).t_end_date ?: ""
                        fragment.mStringGetOccupant = fragment.mGetTenantDetail!!.country.get(0).t_occupant ?: ""
                        fragment.mStringGetMonthlyRent = fragment.mGetTenantDetail!!.country.get(0).t_rent_amount ?: ""

                        val stringTemp = "string " + fragment.mGetTenantDetail!!.country.get(0).t_start_date
                        System.out.println(stringTemp)
                        // Needs a non-null start date with at least three dash-separated parts, read
                        // as year-month-day; fewer parts make the indexing below throw. Trailing empty
                        // parts are dropped first, so a value ending in "-" does not add an empty
                        // element.
                        val sTemp: Array<String> =
                            fragment.mGetTenantDetail!!.country.get(0).t_start_date!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // toIntOrNull turns a non-numeric part into 0 instead of throwing, so a part
                        // like "05" still gives 5.
                        fragment.tstartyear = sTemp[0]?.toIntOrNull() ?: 0
                        fragment.tstartmonth = sTemp[1]?.toIntOrNull() ?: 0
                        fragment.tstartday = sTemp[2]?.toIntOrNull() ?: 0

                        val stringTemp1 = "string " + fragment.mGetTenantDetail!!.country.get(0).t_end_date
                        System.out.println(stringTemp1)
                        val sTemp1: Array<String> =
                            fragment.mGetTenantDetail!!.country.get(0).t_end_date!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        fragment.tendyear = sTemp1[0]?.toIntOrNull() ?: 0
                        fragment.tendmonth = sTemp1[1]?.toIntOrNull() ?: 0
                        fragment.tendday = sTemp1[2]?.toIntOrNull() ?: 0

                        // "NA" or an empty string means no lease alert. Spinner position 1 is chosen
                        // when the alert is off and position 0 when it is on, in step with ALert.
                        if (fragment.mGetTenantDetail!!.country.get(0).t_lease_alert.equals("NA", ignoreCase = true) ||
                                    fragment.mGetTenantDetail!!.country.get(0).t_lease_alert.equals("", ignoreCase = true)
                                ) {
                                    fragment.mStringGetTanentLeaseDate = "NA"
                                    fragment.ALert = false
                                    fragment.binding!!.tanentL71!!.setVisibility(View.GONE)
                                    fragment.binding!!.txtOn!!.setVisibility(View.GONE)
                                    fragment.binding!!.spnAlertYesNo!!.setSelection(1)
                                } else {
                                    System.out.println("Enter ELse NOt")
                                    fragment.mStringGetTanentLeaseDate =
                                        fragment.mGetTenantDetail!!.country.get(0).t_lease_alert!!
                                    fragment.binding!!.tanentEdtTanantDateAlert!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_lease_alert)

                                    val stringTemp = "string " + fragment.mGetTenantDetail!!.country.get(0).t_lease_alert
                                    System.out.println(stringTemp)
                                    // Same three-part rule as the start and end dates. The raw alert
                                    // string is stored before parsing.
                                    val sTemp: Array<String> =
                                        fragment.mGetTenantDetail!!
                                            .country.get(0)
                                            .t_lease_alert!!
                                            .split("-".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    fragment.tleaseyear = sTemp[0]?.toIntOrNull() ?: 0
                                    fragment.tleasemonth = sTemp[1]?.toIntOrNull() ?: 0
                                    fragment.tleaseday = sTemp[2]?.toIntOrNull() ?: 0

                                    fragment.ALert = true
                                    fragment.binding!!.tanentL71!!.setVisibility(View.VISIBLE)
                                    fragment.binding!!.txtOn!!.setVisibility(View.VISIBLE)
                                    fragment.binding!!.spnAlertYesNo!!.setSelection(0)
                                }
                    }
                }
            }
        }
    }

    class TenantListResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetTenantList>) -> Unit {

        override fun invoke(it: OnApiResp<GetTenantList>) {
            when(it) {
                is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
                is OnApiResp.Success -> {
                    // The response is stored even when it is null. The null case only hides the tenant
                    // section.
                    task.mGetTenantList = it.resp
                    if(task.mGetTenantList !=null){
                        // The count is set before the emptiness check, so an empty list sets it to 0.
                        task.setTenantCOut(task.mGetTenantList!!.country.size)
                        // The tenant spinner is shown only when the list is non-empty. The tab option
                        // is reset to "Paid" only then.
                        if(task.mGetTenantList!!.country.size>0){
                            task.mArrayListTenantDatas=task.getAllTDAta()
                            println("mArrayListTenantDatas ${task.mArrayListTenantDatas!!.size}")
                            task.mTanenatListApdter=task.TanenatListApdter(task.mArrayListTenantDatas!!)
                            task.binding!!.spnTaskTanentName.adapter=task.mTanenatListApdter
                            task.mStringGetCurrentTabOption="Paid"

                            task.binding!!.l1TaskSpnTenant.visibility=View.VISIBLE
                        }else{
                            task.binding!!.l1TaskSpnTenant.visibility=View.GONE
                        }
                    }else{
                        task.binding!!.l1TaskSpnTenant.visibility=View.GONE
                    }
                }
            }
        }
    }

    class TenantMailClickListener(
        private val adapter: FragmentPropertyWiseTask.TenantAdapter,
        private val position: Int,
        private val task: FragmentPropertyWiseTask
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if ((adapter.list[position] as TenantAllData).t_mail.equals("", true)) {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "No mail id listed for this tenant to send mail",
                    "Ok"
                )

            } else {
                // Subject and body are left empty for the user to fill in.
                val mailIntent = Intent(Intent.ACTION_SEND)
                mailIntent.type = "plain/text"
                // EXTRA_EMAIL and EXTRA_CC expect String arrays, not single strings. With one entry,
                // that entry is the only recipient.
                mailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf((adapter.list[position] as TenantAllData).t_mail)
                )
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                // The address in StaticValues.mStringUserEmailId is copied on every mail sent to a
                // tenant.
                mailIntent.putExtra(
                    Intent.EXTRA_CC,
                    arrayOf(
                        StaticValues.mStringUserEmailId
                    )
                )
                mailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // A chooser is shown on every send so the user picks the mail app. The flag is set on
                // the chooser intent.
                task.startActivity(
                    Intent.createChooser(mailIntent, "Send mail...").setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
        }
    }

    class TenantSmsClickListener(
        private val adapter: FragmentPropertyWiseTask.TenantAdapter,
        private val position: Int,
        private val task: FragmentPropertyWiseTask
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Only an empty number blocks the action. Any other value goes into the sms: URI.
            if ((adapter.list[position] as TenantAllData).t_cell_no.equals("", true)) {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "No phone numbers listed for this tenant to send sms",
                    "Ok"
                )

            } else {
                // ACTION_VIEW on an sms: URI opens a messaging app with the number filled in. The user
                // still has to send the message.
                task.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("sms:${(adapter.list[position] as TenantAllData).t_cell_no}")
                    )
                )
            }
        }
    }

    class TenantStatusClickListener(
        private val task: FragmentPropertyWiseTask,
        private val adapter: FragmentPropertyWiseTask.TenantAdapter,
        private val position: Int
    ) : View.OnClickListener
    {
        override fun onClick(v: View) {
            // A status change is allowed only when neither flag is "1" (case-insensitive). Otherwise
            // the change is refused with a dialog.
            if (!StaticValues.mStringIsServiceOn.equals("1", true) &&
                !StaticValues.isactive.equals("1", true)) {

                // A null or non-numeric t_id falls back to 0. The same value goes to both calls.
                task.setGetCommonID((adapter.list[position] as TenantAllData).t_id?.toIntOrNull() ?: 0)
                task.showAlertForEditDeleteMLTanent((adapter.list[position] as TenantAllData).t_id?.toIntOrNull() ?: 0)

            } else {
                task.mAllMethods!!.ShowDialog(
                    task.requireActivity(),
                    "Validation Error",
                    "You can not perform change status action due to canceled service.",
                    "OK"
                )
            }
        }
    }

    class TransTypeResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetTransList>) -> Unit {

        override fun invoke(it: OnApiResp<GetTransList>) {
            when(it) {
                is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
                is OnApiResp.Success -> {
                    task.mGetTransList=it.resp
                    if(task.mGetTransList !=null){
                        // A null or empty list leaves the spinner's previous adapter and selection
                        // unchanged.
                        if(task.mGetTransList!!.transction_type.size>0){
                            task.mArrayListTransListDatas=task.getTrasData()
                            task.mTrasAdapter=task.TrasAdapter(task.mArrayListTransListDatas!!)
                            task.binding!!.spnTransType.adapter=task.mTrasAdapter
                            // The adapter must be attached before setSelection. The preselected index
                            // is the entry that matches TYID as text.
                            val id=task.getIndexFromTransElement(task.mTrasAdapter,task.TYID.toString())
                            println("id $id")
                            task.binding!!.spnTransType.setSelection(id)

                        }
                    }
                }
            }
        }
    }

    // Handles the unit list response: fills the unit spinner, then loads the tenant list.
    private class UnitListResponseHandler(val task: FragmentPropertyWiseTask) :
        Function1<OnApiResp<GetUnitList?>, Unit?> {
        override fun invoke(result: OnApiResp<GetUnitList?>) {
            // On error only the message is shown; mGetUnitList keeps its earlier value and no tenant
            // list is requested.
            if (result is OnApiResp.Error) {
                task.requireActivity().showErrorMsg(result.msg)
            } else if (result is OnApiResp.Success) {
                // Stored even when null; the null branch below then loads tenants without showing the
                // unit row.
                task.mGetUnitList = (result as OnApiResp.Success<GetUnitList?>).resp
                if (task.mGetUnitList != null) {
                    if (task.mGetUnitList!!.property_unit.size > 0) {
                        task.mArrayListUnits = task.units
                        task.binding!!.l1TaskSpnUnit.setVisibility(View.VISIBLE)
                        task.mChildSpinnerAdapter = task.ChildSpinnerAdapter(task.mArrayListUnits!!)
                        task.binding!!.spnTaskUnitName.setAdapter(task.mChildSpinnerAdapter)
                        // The spinner position is looked up from task.unitId, so the adapter must be
                        // set first.
                        val ind: Int = task.getIndexFromUnitsElement(
                            task.mChildSpinnerAdapter as ArrayAdapter<Any?>,
                            task.unitId.toString()
                        )
                        println("id $ind")
                        task.binding!!.spnTaskUnitName.setSelection(ind)
                        // Tenants are requested only after the unit spinner has its adapter and
                        // selection.
                        if (task.mAllMethods!!.check_Internet()) {
                            task.EditTenantList()
                        } else {
                            task.mAllMethods!!.ShowDialog(
                                task.requireActivity(),
                                "Validation Error",
                                "Netwrok not available",
                                "OK"
                            )
                        }
                    } else {
                        if (task.mAllMethods!!.check_Internet()) {
                            task.EditTenantList()
                        } else {
                            task.mAllMethods!!.ShowDialog(
                                task.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                        // An empty unit list still loads tenants through EditTenantList but hides the
                        // unit row.
                        task.binding!!.l1TaskSpnUnit.setVisibility(View.GONE)
                    }
                } else {
                    if (task.mAllMethods!!.check_Internet()) {
                        // A null response loads through TenantList instead of EditTenantList.
                        task.TenantList()
                    } else {
                        task.mAllMethods!!.ShowDialog(
                            task.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                    task.binding!!.l1TaskSpnUnit.setVisibility(View.GONE)
                }
            }
        }
    }

    class VendorListResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetAddressBook>) -> Unit {

        override fun invoke(it: OnApiResp<GetAddressBook>) {
            when(it) {
                is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
                is OnApiResp.Success -> {
                    task.getAddressBook=it.resp
                    if(task.getAddressBook !=null){
                        // Vendor data is set before the selection, so the spinner already has entries.
                        task.setVendorData()
                        if(task.isEditInAllModule()){
                            // In edit mode, this needs task detail loaded with at least one
                            // property_master entry and a non-null vendor_name. Otherwise it throws.
                            task.binding!!.spnVendorName.setSelection(task.findVendorNameById(
                                task.mGetTaskDetail!!.property_master[0].vendor_name!!));
                        }
                    }

                }
            }
        }
    }
}
