package fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import java.io.File
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import parser.PropertyAssignData
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    private var Task_E_Date: Date? = null
    private var Task_S_Date: Date? = null
    private var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    private var mRelativeLayoutOverview: RelativeLayout? = null
    private var mStringGetTanentStartDate: String? = null
    private var mStringGetTanentEndDate: String? = null
    private var mStringGetTanentLeaseDate: String? = null
    private var mStringDetail: String? = null
    private var path: List<String>? = null
    private var mStringGetImagePath: String? = null
    private var mStringGetDocPath: String? = null
    private var mDialoDoc: Dialog? = null
    var binding: LayoutTenantAssignPropertyBinding? = null
    private var doc = 0
    var menu_2: Menu? = null
    private var tleaseday = 0
    private var tleasemonth = 0
    private var tleaseyear = 0


    /**
     * The dialog is cancelled before anything else. path must be non-null and pos must be a valid
     * index, or the !! and list access throw.
     */
    private fun selectDocumentFile(frg_object: FragmentTenantAssign, pos: Int, file: File, dialog: DialogInterface, id: Int) {
        dialog.cancel()
        System.out.println("From PAth " + frg_object.path!![pos] + "/" + file.name)
        val src_path = File(frg_object.path!![pos])
        val mPath: String
        // The stored document path points at a Rental folder in the app's external Pictures
        // directory, under the chosen file's name.
        mPath = frg_object.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/" + file.name
        val target_path = File(mPath)
        try {
            System.out.println("source $src_path")
            System.out.println("destination $target_path")
            mDialoDoc!!.dismiss()
            binding!!.txtDocCounter.text = file.name
            mStringGetDocPath = mPath
            // doc goes back to 0 once a file has been recorded.
            doc = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Zeroes hour and minute of the passed calendar, which is changed in place; seconds and
     * milliseconds keep whatever it already held. The field text and mStringGetTanentStartDate
     * come from the same formatter call, so they always match.
     */
    private fun setStartDate(
        today: Calendar,
        frg_object: FragmentTenantAssign,
        formatter: DateFormat,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        today.set(year, month, day, 0, 0)
        binding!!.tanentEdtTanantCsdate.setText(formatter.format(today.time))

        Task_S_Date = today.time
        mStringGetTanentStartDate = formatter.format(today.time)
    }

    /**
     * Same steps as setStartDate, for the end date field, Task_E_Date and mStringGetTanentEndDate.
     */
    private fun setEndDate(
        today: Calendar,
        frg_object: FragmentTenantAssign,
        formatter: DateFormat,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        today.set(year, month, day, 0, 0)
        binding!!.edtTanantCedate.setText(formatter.format(today.time))

        Task_E_Date = today.time
        mStringGetTanentEndDate = formatter.format(today.time)
    }

    /**
     * Same steps for the lease alert date, but no Date object is kept for it.
     */
    private fun setLeaseDate(
        today: Calendar,
        frg_object: FragmentTenantAssign,
        formatter: DateFormat,
        datePicker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) {
        today.set(year, month, day, 0, 0)
        binding!!.tanentEdtTanantDateAlert.setText(formatter.format(today.time))
        mStringGetTanentLeaseDate = formatter.format(today.time)
    }

    private var clickCounter = 0
    /**
     * clickCounter records which screen is showing. 1 leaves this fragment, and 2, 3 and 4 each
     * step back one level inside it. Any other value does nothing.
     */
    private fun onBackKeyAction() {
        if (clickCounter == 1) {
            val fragmentManager = requireActivity().supportFragmentManager
            // The replacement goes on the back stack, so system back can return to this fragment.
            fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTenantOption()).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 2) {
            // Leaving the detail view restores the list colours, shows add_save instead of save,
            // and clears the form fields and the image path.
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#3A4A59")
            if (requireActivity() is DrawerActivity) (requireActivity() as DrawerActivity).binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            println("cilck 2")
            binding!!.sclTanentDetail.visibility = View.GONE
            binding!!.spnProMain.setSelection(0)
            binding!!.spnAlertYesNo.setSelection(0)
            binding!!.spnProTenant.setSelection(0)
            binding!!.spnProChild.setSelection(0)
            binding!!.v8.visibility = View.GONE
            binding!!.listviewTenant.visibility = View.VISIBLE
            binding!!.relSearch.visibility = View.VISIBLE
            binding!!.sclAddTenant.visibility = View.GONE
            mStringDetail = ""
            val icon = BitmapFactory.decodeResource(resources, R.drawable.no_image)
            binding!!.imgTenant.setImageBitmap(icon)
            mStringGetImagePath = ""
            binding!!.tanentEdtTenantPhones.setText("")
            binding!!.tanentEdtTanantDepo.setText("")
            binding!!.tanentEdtTenantEmails.setText("")
            binding!!.tanentEdtTenantName.setText("")
            binding!!.tanentEdtOccupant.setText("")
            binding!!.tanentEdtTenantHoNo.setText("")
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 3) {
            println("cilck 3")
            // mArrayListPropertyAssignDatas must be non-null here. An empty list shows the hint
            // text in place of the list and search bar.
            if (mArrayListPropertyAssignDatas!!.size > 0) {
                binding!!.listviewTenant.visibility = View.VISIBLE
                binding!!.relSearch.visibility = View.VISIBLE
                binding!!.txtRauInfo.visibility = View.GONE
            } else {
                binding!!.listviewTenant.visibility = View.GONE
                binding!!.relSearch.visibility = View.GONE
                binding!!.txtRauInfo.visibility = View.VISIBLE
                binding!!.txtRauInfo.text = "No Lease available. To add please click + button above."
            }
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            binding!!.sclAddTenant.visibility = View.GONE
            val icon = BitmapFactory.decodeResource(resources, R.drawable.no_image)
            binding!!.imgTenant.setImageBitmap(icon)
            mStringGetImagePath = ""
            // The chosen document is dropped along with the image, so a later save starts with no
            // file.
            mStringGetDocPath = ""
            binding!!.txtDocCounter.text = "No File Selected"
            clickCounter = 1
        } else if (clickCounter == 4) {
            println("cilck 4")
            binding!!.sclTanentDetail.visibility = View.VISIBLE
            mRelativeLayoutOverview!!.visibility = View.GONE
            binding!!.v8.visibility = View.VISIBLE
            binding!!.listviewTenant.visibility = View.GONE
            binding!!.relSearch.visibility = View.GONE
            binding!!.sclAddTenant.visibility = View.GONE
            mRelativeLayoutOverview!!.visibility = View.GONE
            clickCounter = 2
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up is handled, so one back press runs onBackKeyAction once, not twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_pro_address -> {
                    // The root must be focusable in touch mode before requestFocus can pull focus
                    // off the edit text. Returning false afterwards lets the event go on to other
                    // handlers.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.edt_how_every -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tanant_rent_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tanant_rent_due_day_zip -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tanant_sd -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tanant_rd -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.t_notes -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                // Back released on any other view is consumed here
                else -> return true
            }
        }
        return false
    }


    /**
     * Month is zero-based, as a DatePicker or Calendar gives it. Months 9 to 11 become 10 to 12,
     * which are already two digits, so only the other months get a leading zero. Days 1 to 9 get a
     * leading zero too. For example, day 5 and month 2 give the month part 03 and the day part 05.
     */
    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
        var monthselected = month
        println("month " + " update Seelted" + monthselected)
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                mStringGetTanentLeaseDate = year.toString() + "-" + (month + 1).toString() + "-" + "0" + day.toString()
            } else {
                mStringGetTanentLeaseDate = year.toString() + "-" + (monthselected + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                mStringGetTanentLeaseDate = year.toString() + "-" + "0" + (month + 1).toString() + "-" + "0" + day.toString()
            } else {
                mStringGetTanentLeaseDate = year.toString() + "-" + "0" + (monthselected + 1).toString() + "-" + day.toString()
            }
        }
        // tleasemonth is kept one-based, unlike the month argument.
        monthselected++
        tleaseyear = year
        tleasemonth = monthselected
        tleaseday = day
        binding!!.tanentEdtTanantDateAlert.setText(mStringGetTanentLeaseDate)
    }

    /**
     * Builds the same padded text as updateTenantLeaseDateDisplay, but leaves Task_S_Date and the
     * tlease fields unchanged.
     */
    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        var monthselected = month
        println("month " + " update Seelted" + monthselected)
        if (month == 9 || month == 10 || month == 11) {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                mStringGetTanentStartDate = year.toString() + "-" + (month + 1).toString() + "-" + "0" + day.toString()
            } else {
                mStringGetTanentStartDate = year.toString() + "-" + (monthselected + 1).toString() + "-" + day.toString()
            }
        } else {
            if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                mStringGetTanentStartDate = year.toString() + "-" + "0" + (month + 1).toString() + "-" + "0" + day.toString()
            } else {
                mStringGetTanentStartDate = year.toString() + "-" + "0" + (monthselected + 1).toString() + "-" + day.toString()
            }
        }

        binding!!.tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
    }
}
