package fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.GregorianCalendar

import kotlinx.coroutines.launch

import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.RepoImp

class FragmentTenantAssign : Fragment(), View.OnKeyListener {
    internal var binding: LayoutTenantAssignPropertyBinding? = null

    private var file: File? = null

    private var mAllMethods: AllMethods? = null
    private var uriOutputFileUri: Uri? = null

    private var mStringChangeStatus: String? = null
    private var mStringGetRentDate: String? = null

    private var mStringGetRentTime: String? = null
    private var mStringGetTenantStatus: String? = null
    private var mStringGetTanentEndDate: String? = null

    private var selectedItem: Int = 0
    private var selectedDocItem: Int = 0
    private val requestCamera = 0
    private val REQUEST_DOC_CAMERA = 0

    private val REQUEST_DOC_GALLERY = 0

    private var currentRequestCode = 0
    private var mStringGetImagePath: String? = null
    private lateinit var mStringsArrayLanguage: Array<String>

    private val repoImp: RepoImp by lazy { RepoImp(requireContext()) }

    /**
     * month is zero-based, so it is shifted by one. Months 9–11 already print as two digits
     * (10–12), while the rest and days 1–9 get a leading zero. Year Y, month 0, day 5 gives
     * "Y-01-05".
     */
    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        if (month == 9 || month == 10 || month == 11) {
            mStringGetTanentEndDate =
                if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                    year.toString() + "-" + (month + 1).toString() + "-0" + day.toString()
                } else {
                    year.toString() + "-" + (month + 1).toString() + "-" + day.toString()
                }
        } else {
            mStringGetTanentEndDate =
                if (day == 1 || day == 2 || day == 3 || day == 4 || day == 5 || day == 6 || day == 7 || day == 8 || day == 9) {
                    year.toString() + "-0" + (month + 1).toString() + "-0" + day.toString()
                } else {
                    year.toString() + "-0" + (month + 1).toString() + "-" + day.toString()
                }
        }
        binding!!.edtTanantCedate.setText(mStringGetTanentEndDate)
    }

    /**
     * Parses both strings with the deprecated Date(String) constructor, converts each to
     * fractional days (millis / 86,400,000) and rounds the absolute gap over 30-day months. A
     * 45-day gap gives 1.5, which Math.round turns into 2.0.
     */
    fun monthDifference(calString1: String, calString2: String): Double {
        var monthsBetween: Long? = null
        try {
            val cal1 = GregorianCalendar()
            cal1.time = Date(calString1)
            val cal2 = GregorianCalendar()
            cal2.time = Date(calString2)

            val time1 = cal1.timeInMillis
            val time2 = cal2.timeInMillis

            val d1 = time1 / (1000 * 60 * 60 * 24.toDouble())
            val d2 = time2 / (1000 * 60 * 60 * 24.toDouble())
            println(d1)
            println(d2)
            monthsBetween = Math.round(Math.abs(d1 - d2) / 30)

        } catch (e: Exception) {
            e.printStackTrace()
            println("Error Occurred")
        }

        // A parse failure leaves monthsBetween null and returns 0.0, the same result as two dates
        // under 15 days apart.
        if (monthsBetween == null) {
            println("difference " + 0.0)
            return 0.0
        } else {
            println("difference " + monthsBetween!!.toDouble())
            return monthsBetween!!.toDouble()
        }


    }

    /**
     * Converts 24-hour input to 12-hour: 0 becomes 12 AM, 12 stays 12 PM, 13 becomes 1 PM. Only
     * minutes are zero-padded, so 9:05 gives "9:05 AM".
     */
    private fun updateRentTime(hours: Int, mins: Int) {

        var hours = hours
        val timeSet: String
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else if (hours == 12)
            timeSet = "PM"
        else
            timeSet = "AM"


        val minutes: String
        if (mins < 10) {
            minutes = "0$mins"
        } else {
            minutes = mins.toString()
        }

        // Append in a StringBuilder
        mStringGetRentTime = StringBuilder().append(hours).append(':')
            .append(minutes).append(" ").append(timeSet).toString()
        // Shows the rent date and time together as one "date @ time" string.
        binding!!.tanentEdtTanantCsdate.setText("$mStringGetRentDate @ $mStringGetRentTime")

    }

    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.rad_tenant_current -> if (checked)
                mStringGetTenantStatus = "a"
            R.id.rad_tenant_wait -> {
                if (checked) {
                    println("ww")
                }
                mStringGetTenantStatus = "b"
            }
            R.id.rad_tenant_past -> if (checked)
                mStringGetTenantStatus = "c"
        }
    }

    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        val items = arrayOf<CharSequence>("Current", "Prospects", "Past")

        builder.setTitle("Choose Tenant Status")
        // List positions 0, 1 and 2 map to status codes a, b and c, the same codes the radio
        // buttons use. The code is stored before changeStatus() runs, and the dialog closes
        // whether or not the device is online.
        builder.setItems(items) { di, item ->
            if (item == 0) {

                if (mAllMethods!!.check_Internet()) {
                    mStringChangeStatus = "a"
                    changeStatus()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error"
                            , "Please check your Internet connection.", "OK")
                }
                di.dismiss()
            } else if (item == 1) {

                if (mAllMethods!!.check_Internet()) {
                    mStringChangeStatus = "b"
                    changeStatus()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error"
                            , "Please check your Internet connection.", "OK")
                }
                di.dismiss()
            } else if (item == 2) {

                if (mAllMethods!!.check_Internet()) {
                    mStringChangeStatus = "c"
                    changeStatus()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error"
                            , "Please check your Internet connection.", "OK")
                }
                di.dismiss()
            }
        }

        val alert = builder.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Assign Tenant Screen" )

    }

    fun AllTenantList() {
        Log.d("TAG", "AllTenantList:Flow>>2159")


        // lifecycleScope ties the request to this fragment and cancels it when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params.put("accsesskey", mStringGetSecretKey.toString())

            repoImp.assignPro(
                params, true,
                AllTenantListCallback(this@FragmentTenantAssign)
            )
        }
    }

    fun GetTenantCounter() {
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params.put("accsesskey", mStringGetSecretKey.toString())

            repoImp.tenants(
                params, true,
                GetTenantCounterCallback(this@FragmentTenantAssign)
            )
        }
    }

    fun LoadTenantTask() {
        Log.d("TAG", "AllTenantList:Flow>>2267")

        // Calls the same endpoint as AllTenantList and differs only in the callback that handles
        // the response.
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params.put("accsesskey", mStringGetSecretKey.toString())

            repoImp.assignPro(
                params, true,
                LoadTenantTaskCallback(this@FragmentTenantAssign)
            )

        }
    }

    /**
     * Deduplicates by getT_id(). Because the map keeps insertion order but overwrites values, the
     * last tenant with a given id wins, placed where that id first appeared: [A(id 1), B(id 2),
     * C(id 1)] gives [C, B].
     */
    fun clearListFromDuplicateFirstName(list1: List<TenantAllData>): List<TenantAllData> {
        println("Caaaa")
        val tmp = LinkedHashMap<String, TenantAllData>()
        for (i in list1.indices) {

            tmp[list1[i].getT_id().toString()] = list1[i]
        }

        val newList = ArrayList<TenantAllData>(tmp.values)

        return newList
    }


    fun containsOnlyNumbers(str: String?): Boolean {

        //It can't contain only numbers if it's null or empty...
        if (str == null || str.length == 0)
            return false

        // Character.isDigit also accepts non-ASCII Unicode digits, while signs, spaces and decimal
        // points return false.
        for (i in 0 until str.length) {

            //If we find a non-digit character we return false.
            if (!Character.isDigit(str[i]))
                return false
        }

        return true
    }

    fun showDialogDocChoise() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")

        // Item order in mStringsArrayLanguage matters: index 0 opens the camera and index 1 the
        // gallery. The array is lateinit, so it must be assigned before this dialog is shown.
        builder.setSingleChoiceItems(mStringsArrayLanguage as Array<out CharSequence>?, selectedDocItem) { dialog, which ->
            selectedDocItem = which
            if (which == 0) {
                val dialogIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(dialogIntent, REQUEST_DOC_CAMERA)
                dialog.dismiss()
            } else if (which == 1) {
                importDocImage()
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun showDialogChoise() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")

        // selectedItem keeps the last choice so the dialog reopens with it preselected.
        builder.setSingleChoiceItems(mStringsArrayLanguage as Array<out CharSequence>?, selectedItem) { dialog, which ->
            selectedItem = which
            if (which == 0) {
                val dialogIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(dialogIntent, requestCamera)
                dialog.dismiss()
            } else if (which == 1) {
                importImage()
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    protected fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, currentRequestCode)
    }

    protected fun importDocImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, REQUEST_DOC_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == currentRequestCode) {
            // A cancelled pick returns no data, and then nothing is saved.
            if (data != null) {
                openGalleryImage(data)
                saveImage(uriOutputFileUri!!.path)
            }


        } else if (requestCode == REQUEST_DOC_GALLERY) {
            if (data != null) {
                openGalleryImage(data)
                saveImage(uriOutputFileUri!!.path)
            }

        } else if (requestCode == REQUEST_DOC_CAMERA) {
            openGalleryImage(data)
            saveImage(uriOutputFileUri!!.path)
        } else if (requestCode == requestCamera) {
            // ACTION_IMAGE_CAPTURE without an output URI returns only a thumbnail bitmap under the
            // "data" extra. Any failure reading it leaves photo null, and the save below is
            // skipped.
            var photo: Bitmap? = null
            try {
                photo = data!!.extras!!.get("data") as Bitmap?
                binding!!.imgTenant.setImageBitmap(photo)
            } catch (e: Exception) {

            }

            if (photo != null) {
                try {
                    val bytes = ByteArrayOutputStream()
                    // Quality 100 keeps the JPEG at its highest quality setting.
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                    // The current time in millis names the file, so repeated captures land in
                    // separate files. The app-specific external pictures directory needs no
                    // storage permission on current Android versions.
                    val file = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator
                                + System.currentTimeMillis() + ".jpeg"
                    )
                    file.createNewFile()
                    val fo = FileOutputStream(file)
                    fo.write(bytes.toByteArray())
                    fo.close()
                    mStringGetImagePath = file.toString()
                    saveImage(mStringGetImagePath)
                    println("mStringGetImagePath $mStringGetImagePath")

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

    }


}
