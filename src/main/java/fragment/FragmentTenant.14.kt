package fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File
import parser.DocumentListLeaseData
import parser.GetDocumentLeaseList
import parser.GetSummeryDataTenant
import parser.TenantData
import parser.TransSummeryData
import pkg.android.rootways.worldofrental.R

class FragmentTenant : Fragment(),View.OnKeyListener {

    private var item: List<String>? = null
    private var mGetDocumentLeaseList: GetDocumentLeaseList? = null
    private var mGetSummeryDataTenant: GetSummeryDataTenant? = null

    private var BYTES: kotlin.String = " Bytes"
    private var MEGABYTES: kotlin.String = " MB"
    private var KILOBYTES: kotlin.String = " KB"
    private var GIGABYTES: kotlin.String = " GB"
    private var KILO: Long = 1024
    private var MEGA = KILO * KILO
    /**
     * With KILO as a Long these products stay Long: MEGA is 1,048,576 and GIGA is 1,073,741,824.
     */
    private var GIGA = KILO * KILO * KILO


    /**
     * Copies each transaction field by field into new TransSummeryData objects.
     * mGetSummeryDataTenant must be set before this is called, or the !! throws.
     */
    fun getTransData(): java.util.ArrayList<TransSummeryData> {
        val mlist = java.util.ArrayList<TransSummeryData>()

        for (i in mGetSummeryDataTenant!!.trasaction.indices) {
            val mmodel = TransSummeryData()
            mmodel.amount = mGetSummeryDataTenant!!.trasaction[i].amount
            mmodel.amount_status = mGetSummeryDataTenant!!.trasaction[i].amount_status
            mmodel.cat_name = mGetSummeryDataTenant!!.trasaction[i].cat_name
            mmodel.date = mGetSummeryDataTenant!!.trasaction[i].date
            mmodel.make_recurring = mGetSummeryDataTenant!!.trasaction[i].make_recurring
            mmodel.note = mGetSummeryDataTenant!!.trasaction[i].note
            mmodel.p_id = mGetSummeryDataTenant!!.trasaction[i].p_id
            mmodel.p_name = mGetSummeryDataTenant!!.trasaction[i].p_name
            mmodel.payment_type = mGetSummeryDataTenant!!.trasaction[i].payment_type
            mmodel.t_id = mGetSummeryDataTenant!!.trasaction[i].t_id
            mmodel.t_master_id = mGetSummeryDataTenant!!.trasaction[i].t_master_id
            mmodel.trans_id = mGetSummeryDataTenant!!.trasaction[i].trans_id
            mmodel.unit_info_id = mGetSummeryDataTenant!!.trasaction[i].unit_info_id
            mmodel.unit_name = mGetSummeryDataTenant!!.trasaction[i].unit_name
            mmodel.user_cat_id = mGetSummeryDataTenant!!.trasaction[i].user_cat_id
            mlist.add(mmodel)
        }
        return mlist
    }

    fun getGraphData() {

        // lifecycleScope cancels the coroutine when the fragment's lifecycle is destroyed, so a
        // pending request does not outlive the fragment.
        lifecycleScope.launch {
            getRepoImp().tenantsLineChart(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_id" to getCommonID.toString(),
                    "start_date" to mStringGetCurrentDate.toString(),
                    "end_date" to mString5MonthDate.toString()
                ), true, GetGraphDataCallback(this@FragmentTenant)

            )
        }

    }

    fun getLeaseDocList() {

        lifecycleScope.launch {
            getRepoImp().tenantsDocumentDdl(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ), true, GetLeaseDocListCallback(this@FragmentTenant)

            )
        }
    }

    /**
     * Copies each document entry field by field into new DocumentListLeaseData objects.
     * mGetDocumentLeaseList must be set first, or the !! throws.
     */
    fun getLeaseData(): ArrayList<DocumentListLeaseData> {
        val mlist = java.util.ArrayList<DocumentListLeaseData>()

        for (i in mGetDocumentLeaseList!!.documentlist.indices) {
            val mmodel = DocumentListLeaseData()
            mmodel.doc_file = mGetDocumentLeaseList!!.documentlist[i].doc_file
            mmodel.doc_id = mGetDocumentLeaseList!!.documentlist[i].doc_id
            mmodel.doc_name = mGetDocumentLeaseList!!.documentlist[i].doc_name
            mmodel.doc_size = mGetDocumentLeaseList!!.documentlist[i].doc_size
            mmodel.doc_type = mGetDocumentLeaseList!!.documentlist[i].doc_type
            mmodel.r_id = mGetDocumentLeaseList!!.documentlist[i].r_id
            mmodel.p_id = mGetDocumentLeaseList!!.documentlist[i].p_id
            mmodel.t_id = mGetDocumentLeaseList!!.documentlist[i].t_id
            mmodel.unit_info_id = mGetDocumentLeaseList!!.documentlist[i].unit_info_id
            mlist.add(mmodel)
        }
        return mlist
    }

    /**
     * Returns the position of the first item whose doc_id matches. With no match, or an empty
     * adapter, it also returns 0, so a miss looks the same as the first row.
     */
    fun getIndexFromDocumentElement(
        adapter: ArrayAdapter<DocumentListLeaseData>,
        element: kotlin.String
    ): Int {
        for (i in 0 until adapter.count) {
            val item = adapter.getItem(i)
            if (item!!.doc_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Sums a file's length, or walks a directory recursively and adds up every file below it.
     * Entries that are neither file nor directory add 0, and a path that is neither gives 0.
     */
    fun getFileSizeInBytes(fileName: String?): Long {
        var fileSizeInByted: Long = 0
        var f: File? = null
        f = File(fileName)
        if (f.isFile) {
            fileSizeInByted = f.length()
        } else if (f.isDirectory) {
            val allFileList: Array<File>
            var tempFileSize: Long
            allFileList = f.listFiles()
            for (i in allFileList.indices) {
                if (allFileList[i].isFile) {
                    tempFileSize = allFileList[i].length()
                } else if (allFileList[i].isDirectory) {
                    tempFileSize = getFileSizeInBytes(allFileList[i].path)
                } else {
                    tempFileSize = 0.toLong()
                }
                fileSizeInByted += tempFileSize
            }
        }
        return fileSizeInByted
    }

    /**
     * Units step by 1024, not 1000. Adding 0.5 before toInt rounds half up, so 1536 bytes gives
     * 1.5 + 0.5 = 2, shown as "2 KB". Anything under 1024 is shown as exact bytes.
     */
    fun formatFileSize(pBytes: Long): kotlin.String {
        var lReturnVal: kotlin.String
        if (pBytes < KILO) {
            lReturnVal = "" + pBytes + BYTES
        } else if (pBytes < MEGA) {
            lReturnVal = "" + (pBytes.toDouble() / KILO + 0.5).toInt() + KILOBYTES
        } else if (pBytes < GIGA) {
            lReturnVal = "" + (pBytes.toDouble() / MEGA + 0.5).toInt() + MEGABYTES
        } else {
            lReturnVal = "" + (pBytes.toDouble() / GIGA + 0.5).toInt() + GIGABYTES
        }
        return lReturnVal
    }

    fun inviteTenant() {

        lifecycleScope.launch {
            getRepoImp().tenantsInviteTenantsAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "email_id" to mStringInviteMail.toString(),
                    "message" to mStringInviteMsg.toString(),
                    "t_id" to tenID.toString()
                ), true, InviteTenantCallback(this@FragmentTenant)
            )
        }



    }

    inner class ActiveTanantAdapter(var list: java.util.ArrayList<TenantData>) :


        ArrayAdapter<TenantData>(requireActivity(),R.layout.spin_layout,list){

    var mActivity:Activity? = null

    /**
     * The closed spinner and the drop-down list draw the same row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return initView(position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position)
    }

    /**
     * convertView is not reused, so every call inflates a new row. Inflating with a null parent
     * drops the root layout params from spin_layout.
     */
    fun initView(position: Int): View {

        val inflater = requireActivity().layoutInflater
        // The label is t_name and t_lname joined by a single space.
        val view: View = inflater.inflate(R.layout.spin_layout, null)
        (view.findViewById<View>(android.R.id.text1) as TextView).text = list[position]!!.t_name+" "+
                list[position].t_lname
        return view
    }

    }

    inner class AlertTypeAdapter(var ds: Array<kotlin.String>) :


        ArrayAdapter<kotlin.String>(requireActivity(),R.layout.spin_layout,ds){
        /**
         * Only the closed view is overridden. Drop-down rows use ArrayAdapter's default binding of
         * the same layout.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val inflater = requireActivity().layoutInflater
            val view: View = inflater.inflate(R.layout.spin_layout, null)
            (view.findViewById<View>(android.R.id.text1) as TextView).text = ds!![position]
            return view
        }
    }

}
