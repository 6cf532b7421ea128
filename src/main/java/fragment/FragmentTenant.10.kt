package fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetAllTenantList
import parser.TenantAllData
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding

// Tenant creation from the form fields, building the list of tenants from the loaded data,
// and fetching tenant details.
class FragmentTenant : Fragment(),
    View.OnKeyListener {

    var binding: LayoutTenantBinding? = null
    /**
     * Sent as doc_size. It stays 0 until a document size is assigned.
     */
    var fileSize: Long = 0
    /**
     * Also lateinit and sent as t_document, so it must be assigned before addTenant runs.
     */
    lateinit var picturePath: String

    /**
     * lateinit, so addTenant throws UninitializedPropertyAccessException unless both mGetSmoke and
     * mGetProfile are set first.
     */
    private lateinit var mGetSmoke: String
    private lateinit var mGetProfile: String

    private var mGetAllTenantList: GetAllTenantList? = null


    fun addTenant() {
        // Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment is
        // destroyed first. binding!! throws if the view is already gone when the map is built.
        lifecycleScope.launch {
            // Text fields are trimmed of leading and trailing characters up to and including
            // space, so input of only spaces is sent as an empty string.
            repoImp.tenantsAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_name" to binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' },
                    "t_occupant" to mStringGetOccupant.toString(),
                    "t_mail" to binding!!.tanentEdtTenantEmails.text.toString().trim { it <= ' ' },
                    "t_cell_no" to binding!!.tanentEdtTenantPhones.text.toString().trim { it <= ' ' },
                    "t_phone_no" to binding!!.tanentEdtTenantHoNo.text.toString().trim { it <= ' ' },
                    "t_photo" to mStringGetImagePath.toString(),
                    "t_document" to picturePath.toString(),
                    "t_deposit" to binding!!.tanentEdtTanantDepo.text.toString().trim { it <= ' ' },
                    "t_lname" to binding!!.tanentEdtTenantLname.text.toString().trim { it <= ' ' },
                    "is_avatar" to mStringAvatar.toString(),
                    "is_photo" to mStringPhoto.toString(),
                    "lease_type" to mStringLeaseType.toString(),
                    "doc_id" to docid.toString(),
                    "doc_size" to fileSize.toString(),
                    "img_size" to mLongImageTempSize.toString(),
                    "profile" to mGetProfile.toString(),
                    "smoker" to mGetSmoke.toString(),
                    "notes" to binding!!.edtNotes.text.toString().trim { it <= ' ' }

                ), true, addTenantResponse(this@FragmentTenant)
            )
        }
    }

    /**
     * Copies each loaded entry into a new TenantAllData, keeping the original order. Later changes
     * to the returned items do not touch mGetAllTenantList.
     */
    fun getAllTenants(): ArrayList<TenantAllData> {
        val tenantAllDataList = ArrayList<TenantAllData>()
        var tenantAllData: TenantAllData
        // Throws NullPointerException if the loaded list or its country entries are null, so call
        // this only after the list has been loaded. An empty country list returns an empty result.
        for (i in mGetAllTenantList?.country?.indices!!) {
            // Starts from 30 empty strings, so any field not copied below stays "" rather than
            // null.
            tenantAllData = TenantAllData("", "","", "", "", "", "", "", "", "",
                "", "","", "", "", "", "","", "", "",
                "", "", "", "", "", "", "","", "","")
            tenantAllData.p_id = this.mGetAllTenantList?.country?.get(i)!!.p_id
            tenantAllData.parent_id = this.mGetAllTenantList?.country?.get(i)!!.parent_id
            tenantAllData.t_cell_no = this.mGetAllTenantList?.country?.get(i)!!.t_cell_no
            tenantAllData.t_deposit = this.mGetAllTenantList?.country?.get(i)!!.t_deposit
            tenantAllData.t_document = this.mGetAllTenantList?.country?.get(i)!!.t_document
            tenantAllData.t_end_date = this.mGetAllTenantList?.country?.get(i)!!.t_end_date
            tenantAllData.t_id = this.mGetAllTenantList?.country?.get(i)!!.t_id
            tenantAllData.t_lease_alert =
                this.mGetAllTenantList?.country?.get(i)!!.t_lease_alert
            tenantAllData.t_mail = this.mGetAllTenantList?.country?.get(i)!!.t_mail
            tenantAllData.t_name = this.mGetAllTenantList?.country?.get(i)!!.t_name
            tenantAllData.t_lname = this.mGetAllTenantList?.country?.get(i)!!.t_lname
            tenantAllData.t_occupant = this.mGetAllTenantList?.country?.get(i)!!.t_occupant
            tenantAllData.t_phone_no = this.mGetAllTenantList?.country?.get(i)!!.t_phone_no
            tenantAllData.t_photo = this.mGetAllTenantList?.country?.get(i)!!.t_photo
            tenantAllData.t_rent_amount =
                this.mGetAllTenantList?.country?.get(i)!!.t_rent_amount
            tenantAllData.t_start_date =
                this.mGetAllTenantList?.country?.get(i)!!.t_start_date
            tenantAllData.t_status = this.mGetAllTenantList?.country?.get(i)!!.t_status
            tenantAllData.t_rent_due_day =
                this.mGetAllTenantList?.country?.get(i)!!.t_rent_due_day
            tenantAllData.p_name = this.mGetAllTenantList?.country?.get(i)!!.p_name
            tenantAllData.unit_name = this.mGetAllTenantList?.country?.get(i)!!.unit_name
            tenantAllData.p_name = this.mGetAllTenantList?.country?.get(i)!!.p_name
            tenantAllData.is_avatar = this.mGetAllTenantList?.country?.get(i)!!.is_avatar
            tenantAllData.is_photo = this.mGetAllTenantList?.country?.get(i)!!.is_photo
            tenantAllData.lease_type = this.mGetAllTenantList?.country?.get(i)!!.lease_type
            tenantAllData.doc_name = this.mGetAllTenantList?.country?.get(i)!!.doc_name
            tenantAllData.invite_id = this.mGetAllTenantList?.country?.get(i)!!.invite_id
            tenantAllData.is_accept = this.mGetAllTenantList?.country?.get(i)!!.is_accept
            tenantAllData.t_assign_id = this.mGetAllTenantList?.country?.get(i)!!.t_assign_id
            tenantAllDataList.add(tenantAllData)
        }
        return tenantAllDataList
    }

    fun TenantDetail() {

        Log.d("TAG", "GetTenantDetailAsync:Flow>>3202")

        // Sends only the access key and getCommonID, so getCommonID must already identify the
        // tenant.
        lifecycleScope.launch {
            repoImp.tenantsDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to getCommonID.toString()
                ), true, tenantDetailResponse(this@FragmentTenant)
            )
        }
    }

}
