/*
 * Reacts to the user-detail API result for the dashboard fragment by acting as a one-argument
 * callback that receives an OnApiResp. State passes one way: the response is stored on the
 * dashboard, then copied into the shared StaticValues fields and the dashboard's currency and
 * date-format fields. Those fields must be set before pkgData and allCountAsync run, and those two
 * loads are started last, in that order.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import parser.GetUserDetail
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the user detail response for [FragmentDashboard].
 *
 * On failure it shows the error message. On success it stores the response on
 * the host, then reacts to an informational [GetUserDetail.message] (app update
 * or expired token). With no message it copies the logged-in user's data into
 * [StaticValues], stores the currency, picks the size unit and date format, and
 * finally loads the packages and the counts.
 */
internal class UserDataResponseHandler(private val dashboard: FragmentDashboard) : Function1<OnApiResp<GetUserDetail>, Unit> {

    /**
     * The single-argument Html.fromHtml used for the currency is deprecated, which this annotation
     * suppresses.
     */
    @Suppress("DEPRECATION")
    override fun invoke(it: OnApiResp<GetUserDetail>) {
        // Error results only show their message; the dashboard's stored response is left
        // unchanged.
        if (it is OnApiResp.Error) {
            dashboard.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            // The response is stored before any branching, so even an update or expired-token
            // reply replaces the previous user detail on the host.
            dashboard.mGetUserDetail = it.resp

            // A null message also counts as not equal to the empty string, so it enters this
            // branch, matches neither case below and does nothing. Any nonempty message skips the
            // user-data copy and both loads.
            if (dashboard.mGetUserDetail!!.message != "") {
                if (dashboard.mGetUserDetail!!.message == "UPDATE_APP") {
                    // The dialog is built on the hosting activity, so the fragment must still be
                    // attached here.
                    val alertDialog = AlertDialog.Builder(dashboard.requireActivity()).create()

                    alertDialog.setTitle("World of Rental")
                    // The dialog cannot be cancelled, so its positive button is the only way to
                    // dismiss it.
                    alertDialog.setCancelable(false)
                    alertDialog.setMessage("World of Rental app update is available now. Would you like to update World of Rental app?")

                    alertDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "Update Now") { _, _ -> dashboard.openAppLink() }

                    alertDialog.show()
                } else if (dashboard.mGetUserDetail!!.message == "login plz.") {
                    Toast.makeText(dashboard.requireActivity(), "Your token is invalid or has expired. Please login again", Toast.LENGTH_LONG).show()
                    // Only these two flags are written; other keys in this preferences file are
                    // left as they are.
                    val sharedPreferences = dashboard.requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("profile", false)
                    editor.putString("pkg", "done")
                    // commit writes synchronously, so the flags are on disk before the login
                    // screen starts and reads them.
                    editor.commit()

                    // CLEAR_TASK together with NEW_TASK drops the current task's activities, so
                    // pressing back from login cannot return to the dashboard.
                    val intent = Intent(dashboard.requireActivity(), LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    dashboard.startActivity(intent)
                }
            } else {
                if (dashboard.mGetUserDetail != null) {
                    // With an empty login_user list nothing is copied, but the date-format mapping
                    // and both loads below still run using whatever StaticValues already held.
                    if (dashboard.mGetUserDetail!!.login_user!!.size > 0) {
                        StaticValues.dialogDisplay = false

                        // Each field uses orEmpty, so a null field becomes an empty string rather
                        // than null in StaticValues.
                        StaticValues.mStringUserId = dashboard.mGetUserDetail!!.login_user!![0].id.orEmpty()
                        StaticValues.mStringIsServiceOn = dashboard.mGetUserDetail!!.login_user!![0].isservice.orEmpty()
                        StaticValues.mStringUserFName = dashboard.mGetUserDetail!!.login_user!![0].f_name.orEmpty()
                        StaticValues.isactive = dashboard.mGetUserDetail!!.login_user!![0].isactive.orEmpty()
                        StaticValues.phoneCode = dashboard.mGetUserDetail!!.login_user!![0].phone_code.orEmpty()
                        StaticValues.mStringUserLName = dashboard.mGetUserDetail!!.login_user!![0].l_name.orEmpty()
                        StaticValues.mStringCID = dashboard.mGetUserDetail!!.login_user!![0].r_country.orEmpty()
                        StaticValues.mStringUserAmt = dashboard.mGetUserDetail!!.login_user!![0].amt_format.orEmpty()
                        StaticValues.mStringUserDt = dashboard.mGetUserDetail!!.login_user!![0].dt_format.orEmpty()
                        StaticValues.paymentRecurring = dashboard.mGetUserDetail!!.login_user!![0].payment_recurring.orEmpty()
                        StaticValues.mProfileImageName = dashboard.mGetUserDetail!!.login_user!![0].photo.orEmpty()
                        StaticValues.mStringUserEmailId = dashboard.mGetUserDetail!!.login_user!![0].username.orEmpty()
                        StaticValues.mStringUserStateId = dashboard.mGetUserDetail!!.login_user!![0].state_id.orEmpty()
                        StaticValues.mStringUserStateName = dashboard.mGetUserDetail!!.login_user!![0].state_name.orEmpty()
                        StaticValues.mStringUserCountryId = dashboard.mGetUserDetail!!.login_user!![0].r_country.orEmpty()
                        StaticValues.mStringUserCountryName = dashboard.mGetUserDetail!!.login_user!![0].name.orEmpty()
                        StaticValues.mStringUserCNo = dashboard.mGetUserDetail!!.login_user!![0].cno.orEmpty()
                        StaticValues.mStringTimeZone = dashboard.mGetUserDetail!!.login_user!![0].timezone.orEmpty()
                        StaticValues.mTaxPay = dashboard.mGetUserDetail!!.login_user!![0].tax_pay.orEmpty()
                        StaticValues.mAlphaCode = dashboard.mGetUserDetail!!.login_user!![0].iso_alpha.orEmpty()
                        StaticValues.mFinancialYear = dashboard.mGetUserDetail!!.login_user!![0].financial_year.orEmpty()
                        StaticValues.paymentCancelDate = dashboard.mGetUserDetail!!.login_user!![0].paymentcancel_date.orEmpty()
                        // This runs after the login_user copy, so a first payment with
                        // payment_response "0" overrides paymentRecurring to "1". It also
                        // overrides paymentCancelDate, but only when that payment has a nonempty
                        // payment_date.
                        if (dashboard.mGetUserDetail!!.payment!!.size != 0) {
                            if (dashboard.mGetUserDetail!!.payment!![0].payment_response != null) {
                                if (dashboard.mGetUserDetail!!.payment!![0].payment_response != "") {
                                    if (dashboard.mGetUserDetail!!.payment!![0].payment_response == "0") {
                                        StaticValues.paymentRecurring = "1"
                                        if (dashboard.mGetUserDetail!!.payment!![0].payment_date != null) {
                                            if (dashboard.mGetUserDetail!!.payment!![0].payment_date != "") {
                                                StaticValues.paymentCancelDate = dashboard.mGetUserDetail!!.payment!![0].payment_date.orEmpty()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (dashboard.mGetUserDetail!!.login_user!![0].currency != null) {
                            if (dashboard.mGetUserDetail!!.login_user!![0].currency != "") {
                                // fromHtml turns any HTML entities in the currency into plain
                                // characters before saving.
                                val html = Html.fromHtml(dashboard.mGetUserDetail!!.login_user!![0].currency).toString()

                                val sharedPreferences = dashboard.requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                                val editor = sharedPreferences.edit()
                                editor.putString("currency", html)
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background.
                                editor.apply()
                            }
                        }
                        // This reads "currency" through the dashboard's own preferences object, so
                        // when the response carried no currency the result is an earlier saved
                        // value or null.
                        dashboard.mStringGetCurrency = dashboard.myPrefsCurrency!!.getString("currency", null)

                        // Example mappings: "0" gives ft, "ft" gives ft, and any other value, such
                        // as "1" or null, gives m.
                        if (dashboard.mGetUserDetail!!.login_user!![0].meter != "0") {
                            if (dashboard.mGetUserDetail!!.login_user!![0].meter != "ft") {
                                StaticValues.mStringSizeUnit = "m"
                            } else {
                                StaticValues.mStringSizeUnit = "ft"
                            }
                        } else {
                            StaticValues.mStringSizeUnit = "ft"
                        }

                        println("mGetUserDetail.login_user.get(0).dt_format " + dashboard.mGetUserDetail!!.login_user!![0].dt_format)
                    }

                    // The match ignores case and tests formats in this order. For example, "d-M-Y"
                    // gives pattern dd-MMM-yyyy and index 0, and "M d,Y" gives MMM dd, yyyy and
                    // index 6. A format that matches none leaves both mStringDateFormat and
                    // getdateforamte at their previous values.
                    if (StaticValues.mStringUserDt.equals("d-M-Y", ignoreCase = true)) {
                        StaticValues.mStringDateFormat = "dd-MMM-yyyy"
                        dashboard.getdateforamte = 0
                    } else if (StaticValues.mStringUserDt.equals("M-d-Y", ignoreCase = true)) {
                        StaticValues.mStringDateFormat = "MMM-dd-yyyy"
                        dashboard.getdateforamte = 1
                    } else if (StaticValues.mStringUserDt.equals("Y-M-d", ignoreCase = true)) {
                        StaticValues.mStringDateFormat = "yyyy-MMM-dd"
                        dashboard.getdateforamte = 2
                    } else if (StaticValues.mStringUserDt.equals("d/M/y", ignoreCase = true)) {
                        println("True")
                        dashboard.getdateforamte = 3
                        StaticValues.mStringDateFormat = "dd/MMM/yyyy"
                    } else if (StaticValues.mStringUserDt.equals("M/d/Y", ignoreCase = true)) {
                        StaticValues.mStringDateFormat = "MMM/dd/yyyy"
                        dashboard.getdateforamte = 4
                    } else if (StaticValues.mStringUserDt.equals("Y/M/d", ignoreCase = true)) {
                        StaticValues.mStringDateFormat = "yyyy/MMM/dd"
                        dashboard.getdateforamte = 5
                    } else if (StaticValues.mStringUserDt.equals("M d,Y", ignoreCase = true)) {
                        StaticValues.mStringDateFormat = "MMM dd, yyyy"
                        dashboard.getdateforamte = 6
                    }
                }

                // Connectivity is checked separately for each load, so when offline the validation
                // dialog is shown twice.
                if (dashboard.mAllMethods!!.check_Internet()) {
                    dashboard.pkgData()
                } else {
                    dashboard.mAllMethods!!.ShowDialog(dashboard.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }

                if (dashboard.mAllMethods!!.check_Internet()) {
                    // The counts load starts right after pkgData is called; nothing here waits for
                    // the package load to finish.
                    dashboard.allCountAsync()
                } else {
                    dashboard.mAllMethods!!.ShowDialog(dashboard.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }
    }
}
