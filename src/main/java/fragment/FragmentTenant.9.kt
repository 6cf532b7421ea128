package fragment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetPropertyList
import parser.GetTenantList
import parser.PropertyData
import parser.TenantData
import pkg.android.rootways.worldofrental.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

class FragmentTenant : Fragment(),
    View.OnKeyListener {

    private val profileArrs = ArrayList<String>()

    private var mListViewDoc: ListView? = null
    private var mTextViewDocPath: TextView? = null
    private var root: String? = null
    private var path: List<String>? = null
    private var item: List<String>? = null

    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: $dirPath"
        item = ArrayList()
        path = ArrayList()
        val f = File(dirPath)
        val files = f.listFiles()
        // Outside the root, the root and "../" come first, with matching entries in path, so
        // item[i] and path[i] always name the same target.
        if (dirPath != root) {
            (item as ArrayList<String>).add(root!!)
            (path as ArrayList<String>).add(root!!)
            (item as ArrayList<String>).add("../")
            (path as ArrayList<String>).add(f.parent)
        }
        // listFiles() returns null when dirPath is not a readable directory, so this throws and
        // the list is left unchanged.
        for (file in files!!) {
            // Hidden and unreadable files are skipped in both lists together, which keeps the
            // indices aligned.
            if (!file.isHidden && file.canRead()) {
                (path as ArrayList<String>).add(file.path)
                if (file.isDirectory) {
                    (item as ArrayList<String>).add(file.name + "/")
                } else {
                    (item as ArrayList<String>).add(file.name)
                }
            }
        }
        val fileList = ArrayAdapter(
            requireActivity(),
            R.layout.row_doc,
            (item as ArrayList<String>)
        )
        mListViewDoc!!.adapter = fileList
    }

    fun copyFile(sourcePath: String?, destPath: String?): Boolean {
        var x = false
        try {
            val srcFile = File(sourcePath)
            if (srcFile.exists()) {
                val `in`: InputStream = FileInputStream(sourcePath)
                val out: OutputStream = FileOutputStream(destPath)
                val buf = ByteArray(1444)
                var len: Int
                // Only len bytes are written because the last read can fill the buffer partly. For
                // example, a 3000-byte file reads 1444, 1444, then 112 bytes.
                while (`in`.read(buf).also { len = it } != -1) {
                    out.write(buf, 0, len)
                }
                `in`.close()
                out.close()
            }
            x = true
        } catch (e: Exception) {
            // Any failure leaves the result false
        }
        return x
    }

    var mGetPropertyList: GetPropertyList? = null
    var mGetTenantList: GetTenantList? = null


    internal fun findProfileByValue(name: String): Int {
        var i = 0
        val len = profileArrs!!.size
        while (i < len) {
            // Names match regardless of case, using the default locale. When nothing matches, the
            // result is 0.
            if (profileArrs!![i].lowercase(Locale.getDefault()) == name.lowercase(Locale.getDefault())) {
                return i
            }
            i++
        }
        return 0
    }

    fun GetPropertyAfterData() {
        // The request runs in the fragment's lifecycle scope, so it is cancelled once the
        // lifecycle is destroyed.
        lifecycleScope.launch {

            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyAfterDataCallback(this@FragmentTenant)

            )
        }
    }

    fun GetPropertyData() {
        lifecycleScope.launch {

            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, GetPropertyDataCallback(this@FragmentTenant)

            )
        }
    }

    fun TenantList() {
        lifecycleScope.launch {

            repoImp.assignProTName(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, TenantListCallback(this@FragmentTenant)
            )
        }
    }

    /**
     * mGetPropertyList must be set before this call. Each entry is copied field by field into a
     * new PropertyData, and an empty property_master gives an empty list.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val modelArrs: ArrayList<PropertyData> = ArrayList<PropertyData>()

        var i = 0
        val len = mGetPropertyList!!.property_master.size
        while (i < len) {

            val contact = PropertyData()

            contact.p_address = mGetPropertyList!!.property_master.get(i).p_address
            contact.p_bathroom = mGetPropertyList!!.property_master.get(i).p_bathroom
            contact.p_bedroom = mGetPropertyList!!.property_master.get(i).p_bedroom
            contact.p_child_path = mGetPropertyList!!.property_master.get(i).p_child_path
            contact.p_city = mGetPropertyList!!.property_master.get(i).p_city
            contact.p_country = mGetPropertyList!!.property_master.get(i).p_country
            contact.p_id = mGetPropertyList!!.property_master.get(i).p_id
            contact.p_is_active = mGetPropertyList!!.property_master.get(i).p_is_active
            contact.p_isrent = mGetPropertyList!!.property_master.get(i).p_isrent
            contact.p_name = mGetPropertyList!!.property_master.get(i).p_name
            contact.p_note = mGetPropertyList!!.property_master.get(i).p_note
            contact.p_rent = mGetPropertyList!!.property_master.get(i).p_rent
            contact.p_size = mGetPropertyList!!.property_master.get(i).p_size
            contact.p_state = mGetPropertyList!!.property_master.get(i).p_state
            contact.p_type = mGetPropertyList!!.property_master.get(i).p_type
            contact.p_zipcode = mGetPropertyList!!.property_master.get(i).p_zipcode
            contact.r_id = mGetPropertyList!!.property_master.get(i).r_id

            modelArrs.add(contact)
            i++
        }
        return modelArrs
    }

    fun getAllTDAta(): ArrayList<TenantData> {
        val modelArrs: ArrayList<TenantData> = ArrayList()


        // Leading "None" entry for selecting no tenant
        val contact = TenantData()
        contact.t_name = "None"
        contact.t_id = "0"
        modelArrs.add(0, contact)

        // Server tenants follow the "None" entry, so country[i] ends up at position i + 1.
        var i = 0
        // mGetTenantList must be set before this call. With no tenants, the list holds only
        // "None".
        val len = mGetTenantList!!.country.size
        while (i < len) {

            val contact = TenantData()

            contact.t_id = mGetTenantList!!.country.get(i).t_id
            contact.t_name = mGetTenantList!!.country.get(i).t_name
            contact.t_lname = mGetTenantList!!.country.get(i).t_lname

            modelArrs.add(contact)
            i++
        }
        return modelArrs
    }
}
