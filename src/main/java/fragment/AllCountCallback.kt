/*
 * Handles the result of the dashboard's count request. An error is shown as a message on the
 * hosting activity. A success is stored on FragmentDashboard and then either sends the user back
 * to LoginActivity or fills the property, tenant, alert, income and expense views. Every value
 * comes from the first entry of property_master, and several are also copied into StaticValues
 * fields. The fragment must be attached (requireActivity) and binding and mAllMethods must be set
 * before a successful non-login response is handled, or the !! accesses throw.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.view.View
import java.text.DecimalFormat
import parser.GetAllCount
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type (OnApiResp<GetAllCount>) -> Unit, so an instance can be passed
 * wherever such a callback is expected; its only state is the fragment it reads from and writes
 * into.
 */
internal class AllCountCallback(private val dashboard: FragmentDashboard) :
    (OnApiResp<GetAllCount>) -> Unit {
    override fun invoke(response: OnApiResp<GetAllCount>) {
        // Used as a statement, so OnApiResp cases other than Error and Success, if any exist, do
        // nothing.
        when (response) {
            is OnApiResp.Error -> {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the response arrives.
                dashboard.requireActivity().showErrorMsg(response.msg)
            }
            is OnApiResp.Success -> {
                // Stored before the session check, so the fragment keeps the latest response even
                // when the user is redirected to login. The check below reads the raw JSON text in
                // StaticValues.myJsonString, not this parsed object, and needs an exact match
                // apart from letter case.
                dashboard.getAllCount =
                    response.resp
                // Server reports the session as expired: reset the profile flag and go back to login
                if (StaticValues.myJsonString
                        .equals("{\"success\":1,\"message\":\"login plz\"}", ignoreCase = true)
                ) {
                    // Writes to LoginActivity's private preference file: the profile flag becomes
                    // false and pkg becomes "done".
                    val editor =
                        dashboard.requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).edit()
                    editor.putBoolean("profile", false)
                    editor.putString("pkg", "done")
                    // commit writes synchronously, so the values are saved before the login
                    // activity starts.
                    editor.commit()
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so Back does not
                    // return to the dashboard.
                    val data = Intent(dashboard.requireActivity(), LoginActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    dashboard.startActivity(data)
                } else {
                    // Only the response object is null-checked; property_master must still hold at
                    // least one entry, or index 0 throws.
                    if (dashboard.getAllCount != null) {
                        if (dashboard.getAllCount!!.property_master[0].property == "0" && dashboard.getAllCount!!.property_master[0].property == "") {
                            StaticValues.mStringPropertyCountr = "0"
                            dashboard.binding!!.txtActiveProperties.text =
                                "0"
                        } else {
                            // A null property becomes an empty string; for example, property "4"
                            // is stored as "4" and shown as "4 Active".
                            StaticValues.mStringPropertyCountr =
                                dashboard.getAllCount!!.property_master[0].property ?: ""
                            println("PROPERTY COUNT IS : " + StaticValues.mStringPropertyCountr)
                            dashboard.binding!!.txtActiveProperties.text =
                                StaticValues.mStringPropertyCountr + " Active"
                        }
                        if (dashboard.getAllCount!!.property_master[0].active_property == "0" && dashboard.getAllCount!!.property_master[0].active_property == "") {
                            StaticValues.mStringPropertyCount = "0"
                            dashboard.binding!!.txtActiveProperties.text =
                                "0"
                        } else {
                            StaticValues.mStringPropertyCount =
                                dashboard.getAllCount!!.property_master[0].property ?: ""
                            println("PROPERTY COUNT IS : " + StaticValues.mStringPropertyCount)
                            // txtActiveProperties is written again here, so this active_property
                            // text replaces the property text set above; for example,
                            // active_property "2" shows "2 Active".
                            dashboard.binding!!.txtActiveProperties.text =
                                (dashboard.getAllCount!!.property_master[0].active_property ?: "") + " Active"
                        }
                        // Any alertcount other than "0", including null, makes the badge visible
                        // with that text; "0" hides it and frees its layout space (GONE).
                        if (dashboard.getAllCount!!.property_master[0].alertcount != "0") {
                            dashboard.binding!!.txtNotification.visibility = View.VISIBLE
                            dashboard.binding!!.txtNotification.text =
                                dashboard.getAllCount!!.property_master[0].alertcount
                        } else {
                            dashboard.binding!!.txtNotification.visibility = View.GONE
                        }
                        if (dashboard.getAllCount!!.property_master[0].tenant == "0" && dashboard.getAllCount!!.property_master[0].tenant == "") {
                            StaticValues.mStringTenantCount = "0"
                            dashboard.binding!!.txtCurrentTenants.text =
                                "0"
                        } else {
                            // For example, tenant "3" is stored as "3" and shown as "3 Current"; a
                            // null tenant gives " Current".
                            StaticValues.mStringTenantCount =
                                dashboard.getAllCount!!.property_master[0].tenant ?: ""
                            dashboard.binding!!.txtCurrentTenants.text = StaticValues.mStringTenantCount + " Current"
                        }
                        // The fragment's currency code chooses the prefix: Rs, KOR and CAM,
                        // compared ignoring case, get a fixed symbol or the R.string.can resource,
                        // and any other code is printed as it is. Each branch saves the raw income
                        // string in StaticValues.mStringGrossIncome and formats it through
                        // mAllMethods.AmountFormats.
                        if (dashboard.getAllCount!!.property_master[0].income != null) {
                            if (dashboard.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                StaticValues.mStringGrossIncome = dashboard.getAllCount!!.property_master[0].income!!
                                val value = dashboard.getAllCount!!.property_master[0].income!!.toDouble()
                                val IndianFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                                dashboard.binding!!.txtYearIncome.text = ("` "
                                        + dashboard.mAllMethods!!.AmountFormats(StaticValues.mStringGrossIncome))
                            } else if (dashboard.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                StaticValues.mStringGrossIncome = dashboard.getAllCount!!.property_master[0].income!!
                                println("KOria ₩")
                                val value = dashboard.getAllCount!!.property_master[0].income!!.toDouble()
                                val IndianFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                                dashboard.binding!!.txtYearIncome.text = ("₩ "
                                        + dashboard.mAllMethods!!.AmountFormats(StaticValues.mStringGrossIncome))
                            } else if (dashboard.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                StaticValues.mStringGrossIncome = dashboard.getAllCount!!.property_master[0].income!!
                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + dashboard.resources.getString(R.string.can))
                                val value = dashboard.getAllCount!!.property_master[0].income!!.toDouble()
                                val IndianFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                                dashboard.binding!!.txtYearIncome.text = (dashboard.resources.getString(R.string.can)
                                        + " " + dashboard.mAllMethods!!.AmountFormats(StaticValues.mStringGrossIncome))
                            } else {
                                StaticValues.mStringGrossIncome = dashboard.getAllCount!!.property_master[0].income!!
                                val value = dashboard.getAllCount!!.property_master[0].income!!.toDouble()
                                val IndianFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                                // For example, currency "USD" shows "USD " followed by the
                                // AmountFormats result for the income.
                                dashboard.binding!!.txtYearIncome.text = (dashboard.mStringGetCurrency + " " + dashboard.mAllMethods!!
                                        .AmountFormats(StaticValues.mStringGrossIncome))
                            }
                        } else {
                            // A null income shows a formatted zero after the currency code and
                            // leaves StaticValues.mStringGrossIncome unchanged, so it keeps its
                            // previous value.
                            dashboard.binding!!.txtYearIncome.text =
                                dashboard.mStringGetCurrency + " " + dashboard.mAllMethods!!.AmountFormats("0")
                        }
                        // Follows the income block for expense, storing into
                        // StaticValues.mStringGrossExpense; the Rs, KOR and CAM branches add "
                        // Total" after the amount, while the fallback branch does not.
                        if (dashboard.getAllCount!!.property_master[0].expense != null) {
                            if (dashboard.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                StaticValues.mStringGrossExpense = dashboard.getAllCount!!.property_master[0].expense!!
                                val value = dashboard.getAllCount!!.property_master[0].expense!!.toDouble()
                                val IndianFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                                dashboard.binding!!.txtYearExpenance.text = ("` "
                                        + dashboard.mAllMethods!!.AmountFormats(StaticValues.mStringGrossExpense)) + " Total"
                            } else if (dashboard.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                StaticValues.mStringGrossExpense = dashboard.getAllCount!!.property_master[0].expense!!
                                println("KOria ₩")
                                val value = dashboard.getAllCount!!.property_master[0].expense!!.toDouble()
                                val IndianFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                                dashboard.binding!!.txtYearExpenance.text = ("₩ " + dashboard.mAllMethods!!
                                    .AmountFormats(StaticValues.mStringGrossExpense)) + " Total"
                            } else if (dashboard.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                StaticValues.mStringGrossExpense = dashboard.getAllCount!!.property_master[0].expense!!
                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + dashboard.resources.getString(R.string.can))
                                val value = dashboard.getAllCount!!.property_master[0].expense!!.toDouble()
                                val IndianFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                                dashboard.binding!!.txtYearExpenance.text = (dashboard.resources.getString(R.string.can) + " "
                                        + dashboard.mAllMethods!!.AmountFormats(StaticValues.mStringGrossExpense) + " Total")
                            } else {
                                StaticValues.mStringGrossExpense = dashboard.getAllCount!!.property_master[0].expense!!
                                val value = dashboard.getAllCount!!.property_master[0].expense!!.toDouble()
                                val IndianFormat = DecimalFormat(StaticValues.mStringCurrecyFormat)
                                dashboard.binding!!.txtYearExpenance.text = (dashboard.mStringGetCurrency + " " + dashboard.mAllMethods!!
                                    .AmountFormats(StaticValues.mStringGrossExpense))
                            }
                        } else {
                            // A null expense shows a formatted zero and leaves
                            // StaticValues.mStringGrossExpense unchanged.
                            dashboard.binding!!.txtYearExpenance.text =
                                dashboard.mStringGetCurrency + " " + dashboard.mAllMethods!!.AmountFormats("0")
                        }
                    }
                }
            }
        }

    }

}
