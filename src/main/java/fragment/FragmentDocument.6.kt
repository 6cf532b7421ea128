package fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.databinding.LayoutDocumentBinding
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// This file shows part 6 of 8 of the FragmentDocument class. This part holds the
// date picker, the date and transaction-date accessors, and the coroutine calls that
// load tenant and document lists and add or edit documents. The listed members
// below are declared in the other parts and are used here:
//   val mStringGetSecretKey: String
//   val mStringGetDocType: String
//   val mStringGetDocPath: String
//   val doc: String
//   val docid: Int
//   val mStringFileSize: String
//   val proid: Int
//   val uid: Int
//   val tid: Int
//   private val repoImp: RepoImp
class FragmentDocument : Fragment(), View.OnKeyListener {

    var binding: LayoutDocumentBinding? = null

    var calender: Calendar? = null
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    fun TenantList() {
        // The request runs in lifecycleScope, so it is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to proid.toString(),
                    "unit_info_id" to uid.toString()

                ),
                isProgress = true,
                callback = ::tenantListCallback
            )
        }
    }

    private fun datePickerDialog(listener: DatePickerDialog.OnDateSetListener) {
        val mDateNoteDialog = DatePickerFragment()
        if (binding!!.txtRemindMe.text.toString().length > 0) {
            // The reminder text is stored as yyyy-MM-dd
            val sDate = binding!!.txtRemindMe.text.toString().trim()
            // The reminder text must have three dash-separated parts or the indexing below throws.
            // A part that is not a number becomes 0.
            val s = sDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            year = s[0].toIntOrNull() ?:0
            month = s[1].toIntOrNull() ?:0
            day = s[2].toIntOrNull() ?:0
        }
        val args = Bundle()
        args.putInt("year", year)
        // The picker takes a zero-based month while the stored text is one-based, so a "03" month
        // is passed as 2. If the field is empty, the year, month and day from the last parse are
        // reused.
        args.putInt("month", month - 1)
        args.putInt("day", day)
        mDateNoteDialog.arguments = args
        mDateNoteDialog.setCallBack(listener)
        // This requires the fragment to be attached, or fragmentManager is null.
        mDateNoteDialog.show(fragmentManager!!, "Date Picker")
    }

    var transDate: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        calender!!.set(Calendar.YEAR, year)
        calender!!.set(Calendar.MONTH, monthOfYear)
        calender!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        if (binding!!.txtRemindMe.text.isNotEmpty()) {
            // The listener gives a zero-based month, so it is shifted back to one-based. For
            // example, dayOfMonth 5 and monthOfYear 2 give "5/3/<year>", which ends up as
            // "<year>-03-05".
            val textDate = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year

            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val strDate: String
            var dateLong: Long = 0
            try {
                dateLong = sdf.parse(textDate).time
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The date goes through the locale's MEDIUM format and is parsed back with "MMM dd,
            // yyyy". This round trip only succeeds when the default locale's medium format has
            // that shape.
            strDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateLong)
            val inputFormat = SimpleDateFormat("MMM dd, yyyy")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            var date: Date? = null
            try {
                date = inputFormat.parse(strDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The result is yyyy-MM-dd, the same shape datePickerDialog splits when it reads the
            // field back.
            val formattedDate = outputFormat.format(date)
            binding!!.txtRemindMe.text = formattedDate

        } else {
            // This builds the same text as the branch above. Here a parse failure leaves the field
            // unchanged.
            val textDate = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year

            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val strDate: String
            var dateLong: Long = 0
            try {
                dateLong = sdf.parse(textDate).time
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            strDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateLong)
            val inputFormat = SimpleDateFormat("MMM dd, yyyy")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date: Date
            try {
                date = inputFormat.parse(strDate)
                val formattedDate = outputFormat.format(date)
                binding!!.txtRemindMe.text = formattedDate
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }

    fun DocumentTypeListAsync() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentType(
                hashMapOf(
                                        "accsesskey" to mStringGetSecretKey.toString()
                                        ),
                isProgress = true,
                callback = ::documentTypeListCallback
            )
        }
    }
    fun DocumentList() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentList(
                hashMapOf(
                                        "accsesskey" to mStringGetSecretKey.toString()
                                        ),
                isProgress = true,
                callback = ::documentListCallback
            )
        }
    }
    /**
     * This sends the same request as DocumentList and differs only in the callback that handles
     * the result.
     */
    fun DocumentListAfter() {
        lifecycleScope.launch {
            repoImp.tenantsDocumentList(
                hashMapOf(
                                        "accsesskey" to mStringGetSecretKey.toString()
                                        ),
                isProgress = true,
                callback = ::documentListAfterCallback
            )
        }
    }
    fun DodumentEdit() {
        lifecycleScope.launch {
            // Unlike DodumentAdd, this sends doc_id. It also puts the path under either doc_file
            // or doc_edit, never both.
            repoImp.tenantsDocumentEdit(
                HashMap<String,String>().apply {
                    this["accsesskey"] = mStringGetSecretKey.toString()
                    this["doc_id"] = docid.toString()
                    this["p_id"] = proid.toString()
                    this["unit_info_id"] = uid.toString()
                    this["i_tenants"] = tid.toString()
                    this["doc_name"] = binding!!.edtDetail.text.toString().trim()
                    this["doc_type"] = mStringGetDocType.toString()
                    // A path with "/" is a newly picked file, otherwise the existing document is kept
                    if (mStringGetDocPath.contains("/")){
                        this["doc_file"] = mStringGetDocPath.toString()
                    }else{
                        this["doc_edit"] = mStringGetDocPath.toString()
                    }
                    this["doc_size"] = mStringFileSize.toString()
                    this["remind_me"] = binding!!.txtRemindMe.text.toString()
                },
                isProgress = true,
                callback = ::dodumentEditCallback
            )
        }
    }
    fun DodumentAdd() {
        lifecycleScope.launch {
            // doc_file always carries the path here, and doc_size is always sent empty.
            repoImp.tenantsDocumentAdd(
                hashMapOf(
                                        "accsesskey" to mStringGetSecretKey.toString(),
                                        "p_id" to proid.toString(),
                                        "unit_info_id" to uid.toString(),
                                        "i_tenants" to tid.toString(),
                                        "doc_name" to binding!!.edtDetail.text.toString().trim(),
                                        "doc_type" to mStringGetDocType.toString(),
                                        "doc_file" to mStringGetDocPath.toString(),
                                        "doc" to doc.toString(),
                                        "doc_size" to "",
                                        "remind_me" to binding!!.txtRemindMe.text.toString()
                                        ),
                isProgress = true,
                callback = ::dodumentAddCallback
            )
        }
    }

}
