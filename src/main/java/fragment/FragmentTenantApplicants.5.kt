package fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding

/**
 * Form for adding or editing a tenant applicant. Both submit paths trim every field and close this
 * screen once the repository callback fires.
 */
class FragmentTenantApplicants : Fragment(), View.OnKeyListener {
    var GetPId: Int = 0
    var binding: LayoutApplicantsBinding? = null

    var mStringGetSecretKey: String? = null
    /**
     * Must be assigned before editApplicants runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStringGetDocPath: String

    /**
     * Read by both submit methods, so it must be assigned before either runs.
     */
    lateinit var picturePath: String
    var fileSize: Long = 0

    var unitId = 0

    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance of this fragment. It
         * stays set until the process ends.
         */
        private var commonId = 0
    }

    fun editApplicants() {
        val map = HashMap<String, String>()
        map["accsesskey"] = mStringGetSecretKey.toString()
        // Comes from the shared commonId and is 0 if that was never assigned.
        map["applicant_id"] = commonId.toString()
        map["p_id"] = GetPId.toString()
        map["unit_info_id"] = unitId.toString()
        // Trims spaces and control characters at both ends, so " Ann\n" becomes "Ann".
        map["applicant_name"] = binding!!.edtFname.text.toString().trim { it <= ' ' }
        map["last_name"] = binding!!.edtLname.text.toString().trim { it <= ' ' }
        map["email"] = binding!!.edtEmailAdd.text.toString().trim { it <= ' ' }
        map["phone"] = binding!!.edtPhoneNo.text.toString().trim { it <= ' ' }
        map["date"] = binding!!.txtRentDataTime.text.toString().trim { it <= ' ' }
        map["notes"] = binding!!.edtNotes.text.toString().trim { it <= ' ' }
        map["background_check"] = binding!!.edtBgCkhResult.text.toString().trim { it <= ' ' }
        // A path containing "/" is an existing server document; otherwise send the newly picked file
        if (mStringGetDocPath.contains("/")) {
            map["document"] = mStringGetDocPath
            map["doc"] = ""
        }else{
            // Only one of "document" and "doc" carries a value. The other is sent as an empty
            // string.
            map["document"] = ""
            map["doc"] = picturePath
        }
        map["size"] = fileSize.toString()
        // Uses the fragment's lifecycleScope, so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            getRepoImp().tenantsApplicantEdit(map, true) { response ->
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    fun addApplicants() {

        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPId.toString(),
                "unit_info_id" to unitId.toString(),
                "applicant_name" to binding!!.edtFname.text.toString().trim { it <= ' ' },
                "last_name" to binding!!.edtLname.text.toString().trim { it <= ' ' },
                "email" to binding!!.edtEmailAdd.text.toString().trim { it <= ' ' },
                "phone" to binding!!.edtPhoneNo.text.toString().trim { it <= ' ' },
                "date" to binding!!.txtRentDataTime.text.toString().trim { it <= ' ' },
                "notes" to binding!!.edtNotes.text.toString().trim { it <= ' ' },
                "background_check" to binding!!.edtBgCkhResult.text.toString().trim { it <= ' ' },
                "document" to  picturePath,
                "doc" to ""
            )
            getRepoImp().tenantsApplicantAdd(map, true) { response ->
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showDialogChoise() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        // Throws if the fragment is not attached to an activity.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Upload File")
        builder.setItems(
            options,
            DialogInterface.OnClickListener { dialog, item ->
                if (options[item]
                        .toString() == "Take Photo"
                ) {
                } else if (options[item]
                        .toString() == "Choose from Gallery"
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ImgPickerHelperInstance().selectFromGallery(requireActivity())
                    }else{
                        ImgPickerHelperInstance().selectFromGallery(requireActivity())
                    }
                } else if (options[item]
                        .toString() == "Browse file"
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImgPickerHelperInstance().openFileManager(requireActivity())
                    }else{
                        ImgPickerHelperInstance().openFileManager(requireActivity())
                    }
                }else{
                    dialog.dismiss()
                }
            })
        builder.show()
    }

}
