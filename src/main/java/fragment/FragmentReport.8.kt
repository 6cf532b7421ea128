package fragment

import android.app.ProgressDialog
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetAllReportTenantList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.PropertyData
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet

class FragmentReport : Fragment() {
    var mProgressDialog: ProgressDialog? = null
    var mAllMethods: AllMethods? = null

    private var mGetPropertyList: GetPropertyList? = null
    var mGetSecretKey: GetSecretKey? = null
    var mPostParseGet: PostParseGet? = null
    private var mGetAllReportTenantList: GetAllReportTenantList? = null

    /**
     * Builds a fresh PropertyData for each entry of property_master, in the same order. An empty
     * list gives an empty result.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val data = ArrayList<PropertyData>()
        // Throws NullPointerException if mGetPropertyList has not been set yet.
        val size: Int = mGetPropertyList!!.property_master.size
        for (i in 0 until size) {
            val data1 = PropertyData()
            data1.p_address = mGetPropertyList!!.property_master[i].p_address
            data1.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
            data1.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
            data1.p_child_path = mGetPropertyList!!.property_master[i].p_child_path
            data1.p_city = mGetPropertyList!!.property_master[i].p_city
            data1.p_country = mGetPropertyList!!.property_master[i].p_country
            data1.p_id = mGetPropertyList!!.property_master[i].p_id
            data1.p_is_active = mGetPropertyList!!.property_master[i].p_is_active
            data1.p_isrent = mGetPropertyList!!.property_master[i].p_isrent
            data1.p_name = mGetPropertyList!!.property_master[i].p_name
            data1.p_note = mGetPropertyList!!.property_master[i].p_note
            data1.p_rent = mGetPropertyList!!.property_master[i].p_rent
            data1.p_size = mGetPropertyList!!.property_master[i].p_size
            data1.p_state = mGetPropertyList!!.property_master[i].p_state
            data1.p_type = mGetPropertyList!!.property_master[i].p_type
            data1.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
            data1.r_id = mGetPropertyList!!.property_master[i].r_id
            data1.name = mGetPropertyList!!.property_master[i].name
            data1.unit_name = mGetPropertyList!!.property_master[i].unit_name
            // A missing or empty unit id falls back to "0"
            if (mGetPropertyList!!.property_master[i].unit_info_id != null &&
                !mGetPropertyList!!.property_master[i].unit_info_id!!.isEmpty()) {
                data1.unit_info_id = mGetPropertyList!!.property_master[i].unit_info_id
            } else {
                data1.unit_info_id = "0"
            }
            data1.state_name = mGetPropertyList!!.property_master[i].state_name
            data.add(data1)
        }
        return data
    }


    /**
     * The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
     * destroyed. All three ids are sent as strings.
     */
    fun getAllTenantList() {
        lifecycleScope.launch {
            repoImp.report(hashMapOf(
                "p_id" to prId.toString(),
                "accsesskey" to mStringGetSecretKey.toString(),
                "unit_info_id" to unitID.toString()
            ), true) { }
        }
    }

    /**
     * Copies each entry of the report's country list into a new TenantAllData, keeping list order.
     */
    fun getAllTenants(): ArrayList<TenantAllData> {
        val getAllTenantsData = ArrayList<TenantAllData>()

        // Throws NullPointerException if mGetAllReportTenantList has not been set yet.
        val size: Int = mGetAllReportTenantList!!.country.size
        for (i in 0 until size) {
            // Every field starts as an empty string, so any field not assigned below stays "".
            val data = TenantAllData("", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "","", "", "", ""
            )

            data.p_id = mGetAllReportTenantList!!.country[i].p_id
            data.parent_id = mGetAllReportTenantList!!.country[i].parent_id
            data.t_cell_no = mGetAllReportTenantList!!.country[i].t_cell_no
            data.t_deposit = mGetAllReportTenantList!!.country[i].t_deposit
            data.t_document = mGetAllReportTenantList!!.country[i].t_document
            data.t_end_date = mGetAllReportTenantList!!.country[i].t_end_date
            data.t_id = mGetAllReportTenantList!!.country[i].t_id
            data.t_lease_alert = mGetAllReportTenantList!!.country[i].t_lease_alert
            data.t_mail = mGetAllReportTenantList!!.country[i].t_mail
            data.t_name = mGetAllReportTenantList!!.country[i].t_name
            data.t_occupant = mGetAllReportTenantList!!.country[i].t_occupant
            data.t_phone_no = mGetAllReportTenantList!!.country[i].t_phone_no
            data.t_photo = mGetAllReportTenantList!!.country[i].t_photo
            data.t_rent_amount = mGetAllReportTenantList!!.country[i].t_rent_amount
            data.t_start_date = mGetAllReportTenantList!!.country[i].t_start_date
            data.t_status = mGetAllReportTenantList!!.country[i].t_status
            data.t_rent_due_day = mGetAllReportTenantList!!.country[i].t_rent_due_day
            data.p_name = mGetAllReportTenantList!!.country[i].p_name
            data.p_rent = mGetAllReportTenantList!!.country[i].p_rent
            data.t_lname = mGetAllReportTenantList!!.country[i].t_lname
            println("Loop Am " + mGetAllReportTenantList!!.country[i].rent_amount)
            data.rent_amount = mGetAllReportTenantList!!.country[i].rent_amount
            data.unit_name = mGetAllReportTenantList!!.country[i].unit_name

            getAllTenantsData.add(data)
        }
        return getAllTenantsData
    }

    /**
     * lifecycleScope runs this on the main thread, which the dialog and Toast calls need.
     * requireActivity() throws if the fragment is no longer attached.
     */
    fun sendMail() {
        lifecycleScope.launch {
            // The progress dialog is dismissed before any outcome is shown, so it never stays over
            // an error dialog or the Toast.
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }

            // A network error is checked first and wins over any other error.
            if (mPostParseGet!!.isNetError()) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK")
            } else if (mPostParseGet!!.isOtherError()) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error",
                    "Unable to connect to server, please try after some time. Report this error. ",
                    "OK"
                )
            } else {
                // A null mGetSecretKey, or a message other than "mail send" (case ignored), shows
                // no feedback at all.
                if (mGetSecretKey != null) {
                    if (mGetSecretKey!!.message.equals("mail send", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Mail send successfully",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

}
