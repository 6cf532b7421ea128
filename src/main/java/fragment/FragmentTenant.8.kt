package fragment

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.launch
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding

/**
 * Fragment for the tenant list and the photo or document picked for a tenant. Picker results are
 * routed in onActivityResult by TAKE_OR_PICK, not by request code alone.
 */
class FragmentTenant : Fragment(), View.OnKeyListener {

    lateinit var binding: LayoutTenantBinding
    companion object {
        /**
         * Read by onActivityResult: 1 means a camera bitmap in the "data" extra, 2 a gallery Uri
         * resolved to a path, 3 a file Uri. Being in the companion, the value is shared by every
         * instance.
         */
        private var TAKE_OR_PICK: Int = 0
    }

    /**
     * Equal to the default currentRequestCode, so both pickers start with request code 0 unless
     * currentRequestCode is changed. The branches for 1 and 2 only react to request code 1.
     */
    private val REQUEST_DOC_GALLERY = 0
    private var currentRequestCode = 0
    private var mAllMethods: AllMethods? = null

    var picturePath: String = ""

    private var mStringGetImagePath: String = ""
    var mGetFileName: String = ""
    private var file: File? = null
    private var isValid = false

    private var imageBitmap: Bitmap? = null

    var fileSize: Long = 0

    private var path: List<String>? = null


    fun LoadTenantTask() {
        lifecycleScope.launch {
            getRepoImp().tenants(hashMapOf("accsesskey" to "$mStringGetSecretKey"), true) {tenantList->
                val hl: HashSet<TenantAllData> = HashSet(tenantList)
                tenantList.clear()
                tenantList.addAll(hl)
                for (i in 0 until tenantList.size) {
                    if (tenantList[i].delete_request == 1) {
                        tenantList.removeAt(i)
                    }
                }
                // After whole-object duplicates are gone, entries sharing a t_id are collapsed
                // too.
                var list = clearListFromDuplicateFirstName(tenantList)
                lifecycleScope.launch {
                    // requireActivity throws once the fragment is detached, and the callback can
                    // arrive after that.
                    if (this@FragmentTenant.isAdded) {
                        // Posted to the UI thread so the list task is started from there.
                        activity?.runOnUiThread(java.lang.Runnable {
                            TenantListAsync(
                                requireActivity(),
                                list,
                                hashMapOf("accsesskey" to "$mStringGetSecretKey")
                            ).execute()
                        })
                    }
                }

            }

        }
    }

    // Keeps one entry per tenant id (the last one seen), in first-seen order
    fun clearListFromDuplicateFirstName(list1: List<TenantAllData>): List<TenantAllData> {
        println("Caaaa")

        // "" + t_id turns a null id into the string "null", so all entries without an id merge
        // into one. For ids [5, 7, 5] with entries A, B, C the result is [C, B].
        val newList = LinkedHashMap<String?, TenantAllData>()
        for (i in 0 until list1.size) {
            newList.put("" + list1[i].t_id, list1[i])
        }
        // Copied so the result is a plain list, independent of the map.
        return ArrayList(newList.values)
    }

    private fun validateMobileNo(
        phoneNumber: String,
        aphaCode: String?,
        ismobile: Boolean
    ) {
        // Shadows the parameter so it can be given the prefix.
        var phoneNumber = phoneNumber
        // Seven-digit numbers are prefixed with "02" before parsing
        if (phoneNumber.length == 7)
            phoneNumber = "02" + phoneNumber
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            // parse throws on unparsable input. The catch below then leaves isValid and the text
            // color as they were.
            val phone: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, aphaCode)
            isValid = phoneUtil.isValidNumber(phone)
            if (isValid) {
                phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                if (ismobile) {
                    // Valid numbers get the normal text color back and invalid ones turn red.
                    // ismobile picks which field is recolored.
                    binding.tanentEdtTenantPhones.setTextColor(Color.parseColor("#495c6e"))
                } else {
                    binding.tanentEdtTenantHoNo.setTextColor(Color.parseColor("#495c6e"))
                }
            } else {
                if (ismobile) {
                    binding.tanentEdtTenantPhones.setTextColor(Color.RED)
                } else {
                    binding.tanentEdtTenantHoNo.setTextColor(Color.RED)
                }
            }
        } catch (e: java.lang.Exception) {
            println("Exception -> $e")
        }
    }

    /**
     * False for null or empty input. Character.isDigit also accepts non-ASCII Unicode digits. For
     * example, "0123" is true, while "12a" and "" are false.
     */
    fun containsOnlyNumbers(str: String?): Boolean {
        return if (str == null || str.isEmpty()) {
            false
        } else {
            var i = 0
            val length = str.length
            while (i < length) {
                if (!Character.isDigit(str[i])) {
                    return false
                }
                ++i
            }
            true
        }
    }

    protected fun importImage() {
        val intent = Intent() as Intent
        // Same string as Intent.ACTION_PICK.
        intent.action = "android.intent.action.PICK"
        intent.type = "image/*"
        this.startActivityForResult(intent, this.currentRequestCode)
    }

    protected fun importDocImage() {
        val intent = Intent() as Intent
        intent.action = "android.intent.action.PICK"
        intent.type = "image/*"
        this.startActivityForResult(intent, this.REQUEST_DOC_GALLERY)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK.
        if (requestCode == 1 && resultCode == -1 && null != data && TAKE_OR_PICK == 1) {
            val extras = data.extras
            // extras!! throws when the result intent carries no extras.
            this.imageBitmap = extras!!["data"] as Bitmap?
            if (this.imageBitmap != null) {
                try {
                    var createFile: File? = null
                    var createFileName: String? = null
                    var fos: FileOutputStream? = null
                    // The same timestamp rebuilds the path further down, so imgFile names the file
                    // just written.
                    val timeNow = System.currentTimeMillis()
                    createFileName =
                        "photo_" + timeNow + ".jpg"
                    createFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), createFileName
                    )
                    fos = FileOutputStream(createFile)
                    this.imageBitmap!!.compress(
                        Bitmap.CompressFormat.JPEG,
                        75 /*ignored for PNG*/,
                        fos as OutputStream
                    )
                    fos.flush()
                    fos.close()
                    val imgFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + File.separator + "photo_" + timeNow + ".jpg"
                    )
                    mGetFileName = imgFile.name
                    fileSize = imgFile.length()
                    // The copy is rejected when the stored total plus this file reaches the limit.
                    // For example, a total of 900 plus 100 against a limit of 1000 is rejected
                    // because 1000 >= 1000. The rejected file stays on disk.
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            this.requireActivity() as Activity,
                            this.getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = imgFile.path
                        binding.txtDocCounter.text = imgFile.name
                        binding.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this.requireActivity(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == 1 && resultCode == -1 && null != data && TAKE_OR_PICK == 2) {
            val selectedImage = data.data as Uri
            val filePathColumn = arrayOf("_data")
            val cursor = this.requireActivity().contentResolver.query(
                selectedImage,
                filePathColumn, null as String?, null as Array<String>?, null as String?
            ) as Cursor
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // picturePath holds the source path until a copy is accepted. If the size check
            // rejects the copy, it keeps pointing at the source.
            this.picturePath = cursor.getString(columnIndex)
            try {
                val selectedImagePath = File(
                    this.picturePath
                )
                if (selectedImagePath.exists()) {
                    // decodeFile returns null for an undecodable file. compress then throws, and
                    // the catch below shows the toast.
                    val myBitmap = BitmapFactory.decodeFile(selectedImagePath.absolutePath)
                    val timeNow = System.currentTimeMillis()
                    val createFileName =
                        "photo_" + timeNow + ".jpg"
                    val createFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), createFileName
                    )
                    val fos = FileOutputStream(createFile)
                    myBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        75 /*ignored for PNG*/,
                        fos as OutputStream
                    )
                    fos.flush()
                    fos.close()
                    val imgFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + File.separator + "photo_" + timeNow + ".jpg"
                    )
                    mGetFileName = imgFile.name
                    fileSize = imgFile.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            this.requireActivity() as Activity,
                            this.getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        picturePath = imgFile.path
                        binding.txtDocCounter.text = imgFile.name
                        binding.txtDeleteFile.visibility = View.VISIBLE
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this.requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Closed after the try, so the cursor is also released when the copy fails.
            cursor.close()
        } else if (resultCode == -1 && null != data && TAKE_OR_PICK == 3) {
            val selectedfile = data.data
            // For content URIs the path is only logged. Only file URIs go through the size and
            // name checks.
            if ("content".equals(selectedfile!!.scheme, ignoreCase = true)) {
                val filePathColumn = arrayOf("_data")
                try {
                    val cursor =
                        this.requireActivity().contentResolver.query(
                            selectedfile,
                            filePathColumn, null as String?, null as Array<String>?, null as String?
                        ) as Cursor
                    val columnIndex = cursor.getColumnIndexOrThrow("_data")
                    if (cursor.moveToFirst()) {
                        val selectedFilePath = cursor.getString(columnIndex)
                        println("FILE NAME : $selectedFilePath")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("file".equals(selectedfile.scheme, ignoreCase = true)) {
                val file = File(selectedfile.path!!)
                fileSize = file.length()
                if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                    mAllMethods!!.ShowDialog(
                        this.requireActivity() as Activity,
                        this.getString(R.string.allow_space),
                        "Ok"
                    )
                } else if (file.name.contains(".pdf")) {
                    picturePath = file.path
                    binding.txtDocCounter.text = file.name
                    binding.txtDeleteFile.visibility = View.VISIBLE
                } else if (!file.name.contains(".pdf")) {
                    mAllMethods!!.ShowDialog(
                        this.requireActivity() as Activity,
                        "Sorry " + file.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                        "Ok"
                    )
                }
                println("FILE PATH : " + selectedfile.path)
            }
        }
        // This chain runs after the chain above, not instead of it. For TAKE_OR_PICK 1 and 2 it
        // writes its own copy and fills mStringGetImagePath and imgTenant.
        if (requestCode == 1 && resultCode == -1 && null != data && TAKE_OR_PICK == 1) {
            val extras = data.extras
            this.imageBitmap = extras!!["data"] as Bitmap?
            if (this.imageBitmap != null) {
                try {
                    var createFile: File? = null
                    var createFileName: String? = null
                    var fos: FileOutputStream? = null
                    val timeNow = System.currentTimeMillis()
                    createFileName =
                        "photo_" + timeNow + ".jpg"
                    createFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), createFileName
                    )
                    fos = FileOutputStream(createFile)
                    this.imageBitmap!!.compress(
                        Bitmap.CompressFormat.JPEG,
                        75 /*ignored for PNG*/,
                        fos as OutputStream
                    )
                    fos.flush()
                    fos.close()
                    val imgFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + File.separator + "photo_" + timeNow + ".jpg"
                    )
                    mGetFileName = imgFile.name
                    fileSize = imgFile.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            this.requireActivity() as Activity,
                            this.getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        mStringGetImagePath = imgFile.path
                        // Shows the bitmap already in memory instead of reloading the saved file.
                        binding.imgTenant.setImageBitmap(this.imageBitmap)
                    }
                    println("FILE PATH -> $mStringGetImagePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this.requireActivity(),
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (requestCode == 1 && resultCode == -1 && null != data && TAKE_OR_PICK == 2) {
            val selectedImage = data.data as Uri
            val filePathColumn = arrayOf("_data")
            val cursor = this.requireActivity().contentResolver.query(
                selectedImage,
                filePathColumn, null as String?, null as Array<String>?, null as String?
            ) as Cursor
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            this.picturePath = cursor.getString(columnIndex)
            try {
                val selectedImagePath = File(
                    this.picturePath
                )
                if (selectedImagePath.exists()) {
                    val myBitmap = BitmapFactory.decodeFile(selectedImagePath.absolutePath)
                    val timeNow = System.currentTimeMillis()
                    val createFileName =
                        "photo_" + timeNow + ".jpg"
                    val createFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ), createFileName
                    )
                    val fos = FileOutputStream(createFile)
                    myBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        75 /*ignored for PNG*/,
                        fos as OutputStream
                    )
                    fos.flush()
                    fos.close()
                    val imgFile = File(
                        this.requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ).toString() + File.separator + "photo_" + timeNow + ".jpg"
                    )
                    mGetFileName = imgFile.name
                    fileSize = imgFile.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + fileSize >= StaticValues.memorySpace.toLong()) {
                        mAllMethods!!.ShowDialog(
                            this.requireActivity() as Activity,
                            this.getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        mStringGetImagePath = imgFile.path
                        binding.imgTenant.setImageBitmap(myBitmap)
                    }
                    println("FILE PATH -> $mStringGetImagePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this.requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            cursor.close()
        }


    }
}
