/*
 * Applies the all-count API result to the tenant dashboard. An error shows its message on the
 * hosting activity. A success is stored on the dashboard, and its first alert_count entry drives
 * three things: the alert badge in mAlertTxt, the shared date and amount settings in StaticValues,
 * and the date pattern index in dashboard.getdateforamte. Because the class implements a function
 * type, an instance can be passed wherever a callback taking OnApiResp is expected.
 */
package fragment

import android.view.View
import parser.GetAllTenantCount
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetAllCountDataHandler(private val dashboard: FragmentDashboardTenant) : (OnApiResp<GetAllTenantCount>) -> Unit{
    override fun invoke(result: OnApiResp<GetAllTenantCount>) {
        when(result){
            is OnApiResp.Error ->{
                dashboard.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success->{
                    dashboard.getAllTenantCount= result.resp
                    if (dashboard.getAllTenantCount!=null) {
                        // Only index 0 of alert_count is read here and below, and its alertcount
                        // string becomes the badge text as is.
                        dashboard.mAlertTxt!!.text = dashboard.getAllTenantCount!!.alert_count[0].alertcount
                        // Only the exact string "0" hides the badge. Any other value, such as "3"
                        // or "00", shows it.
                        if (dashboard.getAllTenantCount!!.alert_count[0].alertcount.equals("0")) {
                            dashboard.mAlertTxt!!.visibility = View.GONE
                        } else {
                            dashboard.mAlertTxt!!.visibility = View.VISIBLE
                        }
                        // A null dt_format or amount_format is stored as an empty string. An empty
                        // string matches none of the patterns below, so mStringDateFormat and
                        // getdateforamte keep their previous values.
                        StaticValues.mStringUserDt = dashboard.getAllTenantCount!!.alert_count[0].dt_format ?: ""
                        StaticValues.mStringUserAmt = dashboard.getAllTenantCount!!.alert_count[0].amount_format ?: ""
                        // Map the user's date setting to a display pattern and its index
                        if (StaticValues.mStringUserDt.equals("d-M-Y", true)) {
                            // Comparisons ignore case, so "D-m-Y" also selects index 0. The index
                            // runs from 0 to 6 in the order of the branches, pairing each setting
                            // with one pattern.
                            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
                            dashboard.getdateforamte=0
                        } else if (StaticValues.mStringUserDt.equals("M-d-Y", true)) {
                            StaticValues.mStringDateFormat  = "MMM-dd-yyyy"
                            dashboard.getdateforamte=1
                        } else if (StaticValues.mStringUserDt.equals("Y-M-d", true)) {
                            StaticValues.mStringDateFormat  = "yyyy-MMM-dd"
                            dashboard.getdateforamte=2
                        } else if (StaticValues.mStringUserDt.equals("d/M/y", true)){
                            println("True")
                            dashboard.getdateforamte=3
                            StaticValues.mStringDateFormat = "dd/MMM/yyyy";
                        } else if (StaticValues.mStringUserDt.equals("M/d/Y", true)){
                            StaticValues.mStringDateFormat="MMM/dd/yyyy";
                            dashboard.getdateforamte=4
                        } else if (StaticValues.mStringUserDt.equals("Y/M/d", true)){
                            StaticValues.mStringDateFormat = "yyyy/MMM/dd";
                            dashboard.getdateforamte=5
                        }

                        else if(StaticValues.mStringUserDt.equals("M d,Y",true)){
                            StaticValues.mStringDateFormat = "MMM dd, yyyy"
                            dashboard.getdateforamte=6
                        }
                    }


            }
        }
    }

}
