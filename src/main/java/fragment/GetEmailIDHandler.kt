/*
 * Handles the email-ID response that starts the dashboard's loading. A non-empty message is a
 * signal: "UPDATE_APP" shows a non-cancellable update prompt, "login plz." clears the saved login
 * flags and restarts at the login screen, and any other message is ignored. An empty message means
 * the tenant's details are present. Then the name, date format, country, plan and amount format
 * are copied into dashboard fields and shared companion values before the country list and the
 * count data are requested.
 */
package fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import parser.GetEmailID
import pkg.android.rootways.worldofrental.DrawerTenantLoginActivity
import pkg.android.rootways.worldofrental.LoginActivity
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetEmailIDHandler(private val dashboard: FragmentDashboardTenant) : (OnApiResp<GetEmailID>) -> Unit {
    override fun invoke(result: OnApiResp<GetEmailID>) {
        when (result) {
            is OnApiResp.Error -> {
                dashboard.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success -> {
                dashboard.mGetEmailID = result.resp
                // A message other than "UPDATE_APP" or "login plz." falls through both inner
                // branches and changes nothing.
                if (dashboard.mGetEmailID!!.message != "") {
                    if (dashboard.mGetEmailID!!.message==("UPDATE_APP") ) {
                        val alertDialog = AlertDialog.Builder(dashboard.requireActivity()).create()
                        alertDialog.setTitle("World of Rental")
                        // Back presses and outside taps do not dismiss this prompt. Its only
                        // button opens the app's store listing through ACTION_VIEW.
                        alertDialog.setCancelable(false)
                        alertDialog.setMessage("World of Rental app update is available now. Would you like to update World of Rental app?")
                        alertDialog.setButton(
                            DialogInterface.BUTTON_POSITIVE, "Update Now",
                            { dialog, which ->
                                dashboard.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=pkg.android.rootways.worldofrental")
                                    )
                                )
                            })
                        alertDialog.show()
                    }
                    else{
                        // Expired session: clear the saved login state and return to the login screen
                        if(dashboard.mGetEmailID!!.message == "login plz."){
                            Toast.makeText(dashboard.requireActivity(), "Your token is invalid or has expired. Please login again",
                                Toast.LENGTH_LONG).show()
                            // commit() writes synchronously, so the cleared profile flag is saved
                            // before the new task starts.
                            val mEditorSettings = dashboard.requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).edit()
                            mEditorSettings.putBoolean("profile", false)
                            mEditorSettings.putString("pkg", "done")
                            mEditorSettings.commit()
                            // NEW_TASK together with CLEAR_TASK removes the current activity
                            // stack, so Back from the login screen cannot return to the dashboard.
                            val i = Intent(dashboard.requireActivity(), LoginActivity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            dashboard.startActivity(i)
                        }

                }
                }
                else{
                    // Details are applied only when emailid is present. The cast below requires
                    // the fragment to be hosted in DrawerTenantLoginActivity. A tname of "X" gives
                    // the title "X's Detail".
                    if (dashboard.mGetEmailID != null && dashboard.mGetEmailID!!.emailid != null) {
                        dashboard.mStringTname = dashboard.mGetEmailID!!.tname
                        (dashboard.activity as DrawerTenantLoginActivity).setActionBarTitle(dashboard.mGetEmailID!!.tname + "'s Detail")
                        FragmentDashboardTenant.mGetTenantName = dashboard.mGetEmailID!!.tname
                        FragmentDashboardTenant.mGetTenantPlan = ""
                        FragmentDashboardTenant.mGetDateFormat = dashboard.mGetEmailID!!.date_format
                        FragmentDashboardTenant.mGetTenantCountry = dashboard.mGetEmailID!!.country
                        FragmentDashboardTenant.mGetTenantPlan = dashboard.mGetEmailID!!.p_id
                        // "en_IN" selects "#,##,##0.00". Any other value, including null, selects
                        // "#,##0.00".
                        FragmentDashboardTenant.mGetAmountFormat =if(dashboard.mGetEmailID!!.amt_format=="en_IN"){
                            "#,##,##0.00"
                        }else{
                            "#,##0.00"
                        }

                        // These requests come after mGetTenantCountry and the format fields are
                        // set. GetCountryListHandler matches countries against mGetTenantCountry,
                        // so reversing this order would compare against a stale country.
                        dashboard.getCountryList()
                        dashboard.GetAllCountData()
                    }
                }
            }
        }
    }
}
