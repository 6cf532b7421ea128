package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

/**
 * Tenant assignment screen. clickCounter tracks which sub-view is showing, and the back key uses
 * it to decide where to go next.
 */
class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {
    lateinit var binding: LayoutTenantAssignPropertyBinding
    var mAllMethods: AllMethods? = null
    private lateinit var mRelativeLayoutOverview: RelativeLayout
    var mPostParseGet: PostParseGet? = null
    var mProgressDialog: ProgressDialog? = null
    var mGetSecretKey: GetSecretKey? = null
    private var clickCounter = 0
    private var tleaseyear = 0
    private var tleasemonth = 0
    private var tleaseday = 0
    /* Get Tenant Start Date*/
    private lateinit var mStringGetTanentStartDate: String

    /* Get Tenant End Date*/
    private lateinit var mStringGetTanentEndDate: String

    /* Get Document Image*/
    private lateinit var path: List<String?>

    /* Get Tenant Lease Date*/
    private lateinit var mStringGetTanentLeaseDate: String
    private var GALLERY_REQUEST_CODE = 0

    /*Get image path*/
    private lateinit var mStringGetImagePath: String
    private var doc = 0

    /*Get Document Path*/
    private lateinit var mStringGetDocPath: String

    /*Dialog Document*/
    private lateinit var mDialoDoc: Dialog
    /**
     * Stores the chosen document under the app's DCIM/Rental folder, keeping its file name.
     * `which` must be a valid index into path, and the dialog is cancelled before anything else
     * runs.
     */
    private fun onDocumentChosen(which: Int, file: File, dialog: DialogInterface, i: Int) {
        dialog.cancel()
        println("From PAth " + path[which] + "/" + file.name)
        val source = File(path[which])
        val destinationAsString =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)
                .toString() + "/Rental/" + file.name
        val destination = File(destinationAsString)
        try {
            println("source $source")
            println("destination $destination")
            mDialoDoc.dismiss()
            binding.txtDocCounter.text = file.name
            // Later steps read this destination path, not the source path in path[which].
            mStringGetDocPath = destinationAsString
            // Clears the document flag once a document has been chosen.
            doc = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back navigation depends on clickCounter. A value of 1 or 2 replaces the whole fragment, 3
     * and 4 only switch views inside this one, and any other value does nothing.
     */
    private fun onBackKeyPressed() {
        if (clickCounter == 1) {
            requireActivity().supportFragmentManager
                .beginTransaction().replace(R.id.content_frame,
                    FragmentTenantOption()
                ).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 2) {
            println("cilck 2")
            requireActivity().supportFragmentManager
                .beginTransaction().replace(R.id.content_frame,
                    FragmentTenantApplicants()
                ).addToBackStack(null).commit()
        } else if (clickCounter == 3) {
            println("cilck 3")
            binding.sclAddTenant.visibility = View.GONE
            binding.listviewTenant.visibility = View.VISIBLE
            binding.relSearch.visibility = View.VISIBLE
            var bitmap: Bitmap? = null
            bitmap = BitmapFactory
                .decodeResource(
                    resources,
                    R.drawable.past_tenant
                )
            binding.imgTenant.setImageBitmap(bitmap)
            // The form is reset here, so a later save cannot pick up the old image or document.
            mStringGetImagePath = ""
            mStringGetDocPath = ""
            binding.txtDocCounter.text = "No File Selected"
            // Moves back one level, so the next back press leaves for FragmentTenantOption.
            clickCounter = 1
        } else if (clickCounter == 4) {
            println("cilck 4")
            binding.sclTanentDetail.visibility = View.VISIBLE
            mRelativeLayoutOverview.visibility = View.GONE
            binding.v8.visibility = View.VISIBLE
            binding.listviewTenant.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
            binding.sclAddTenant.visibility = View.GONE
            mRelativeLayoutOverview.visibility = View.GONE
            // Moves back one level, so the next back press leaves for FragmentTenantApplicants.
            clickCounter = 2
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only key release is handled. This way one back press calls onBackKeyPressed once, not
        // once on down and again on up.
        if (event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.tanent_edt_tanant_rent_amount -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.edt_how_every -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.tanent_edt_tanant_rent_due_day_zip -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.t_notes -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.tanent_edt_tanant_sd -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                R.id.tanent_edt_tanant_rd -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            onBackKeyPressed()
                        }
                    }
                }
                // Back key on any other view is consumed
                else -> if (keyCode == KeyEvent.KEYCODE_BACK) return true
            }
        }
        // Returning false for the listed fields lets the back event keep propagating after
        // onBackKeyPressed has run.
        return false
    }


    fun sendMail(
    ) {
        // This runs in the fragment's lifecycle scope, so the dialog and toast are only touched
        // while the fragment is alive.
        lifecycleScope.launch {
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            // The network error is checked before the other error, so only one dialog is shown
            // even if both flags are set.
            if (mPostParseGet!!.isNetError) {
                mAllMethods!!.ShowDialog(requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.", "OK")
            } else if (mPostParseGet!!.isOtherError) {
                mAllMethods!!.ShowDialog(requireActivity(),
                    "Validation Error",
                    "Unable to connect to server, please try after some time. Report" +
                            " this error. ", "OK")
            } else {
                if (mGetSecretKey != null) {
                    // Success needs the server message to be exactly "mail send", ignoring case.
                    // Any other message shows nothing.
                    if (mGetSecretKey!!.message.equals("mail send", ignoreCase = true)
                    ) {
                        Toast.makeText(requireActivity(),
                            "Mail send successfully",
                            Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * The month is zero-based (0..11), as date pickers give it, and is shifted to 1..12. Day and
     * month are zero-padded to two digits. For example, day=5 and month=0 give year + "-01-05",
     * and day=12 and month=10 give year + "-11-12".
     */
    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        var finaltdobmonth = ""
        // Months 9..11 become 10..12, which already have two digits and get no leading zero.
        if (month == 9 || month == 10 || month == 11) {
            // Only days 1..9 are padded, and any other value is appended as it is.
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
            }
        }
        mStringGetTanentLeaseDate = finaltdobmonth
        tleaseyear = year
        // Kept as 1-based, unlike the month parameter.
        tleasemonth = month + 1
        tleaseday = day




        binding.tanentEdtTanantDateAlert.text = mStringGetTanentLeaseDate
    }

    /**
     * Same formatting as updateTenantLeaseDateDisplay, but for the start date, and it does not
     * store separate year, month or day fields.
     */
    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        var finaltdobmonth = ""
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
            }
        }
        mStringGetTanentStartDate = finaltdobmonth
        binding.tanentEdtTanantCsdate.text = mStringGetTanentStartDate
    }

    /**
     * Same formatting as updateTenantLeaseDateDisplay, but for the end date.
     */
    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        var finaltdobmonth = ""
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()
            } else {
                finaltdobmonth = year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
            }
        }
        mStringGetTanentEndDate = finaltdobmonth
        binding.edtTanantCedate.text = mStringGetTanentEndDate
    }

}
