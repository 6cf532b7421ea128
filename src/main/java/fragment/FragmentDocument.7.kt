package fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File
import parser.DocumentListData
import parser.GetDocumentList
import parser.Units
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R

class FragmentDocument : Fragment(), View.OnKeyListener {
    private lateinit var root: String
    private var item: MutableList<String>? = null
    private var path: MutableList<String>? = null
    private var mTextViewDocPath: TextView? = null
    private var file: File? = null
    private var mGetDocumentList: GetDocumentList? = null
    private var listDoc: ListView? = null
    // Lookup for the size.
    private var BYTES = " Bytes"
    private var MEGABYTES = " MB"
    private var KILOBYTES = " KB"
    private var GIGABYTES = " GB"
    /**
     * Sizes use binary multiples: MEGA is 1,048,576 and GIGA is 1,073,741,824 bytes.
     */
    private var KILO : Long = 1024
    private var MEGA = KILO * KILO
    private var GIGA = MEGA * KILO



    /**
     * The constructor calls activity!!, so it throws unless the fragment is attached.
     */
    inner class DocAdapter(ds: Array<String>)  : ArrayAdapter<String>(activity!!, R.layout.spin_layout,ds ) {

        var ds: Array<String>

        init {
            this.ds = ds
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val spinCeilingType = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            (spinCeilingType.findViewById(android.R.id.text1) as TextView).text = ds[position]


            return spinCeilingType
        }
    }

    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: " + dirPath
        item = ArrayList()
        path = ArrayList()
        val file = File(dirPath)
        val files = file.listFiles()
        // Below root, the first two rows are root and "../" (the parent), so index 0 or 1 of path
        // never points at a listed file.
        if (dirPath != root) {
            item!!.add(root)
            path!!.add(root)
            item!!.add("../")
            path!!.add(file.parent)

        }
        for (item in files) {
            // Hidden or unreadable entries are left out of both lists, keeping item and path
            // aligned by index.
            if (!item.isHidden && item.canRead()) {
                path!!.add(item.path)
                if (item.isDirectory) {
                    // A trailing "/" marks directories in the shown name only; path keeps the
                    // plain path.
                    this.item!!.add(item.name + "/")

                } else {
                    this.item!!.add(item.name)
                }


            }
        }
        val adapter = ArrayAdapter(activity!!, R.layout.row_doc, item!!)
        listDoc!!.adapter = adapter
    }



    /**
     * The constructor calls activity!!, so it throws unless the fragment is attached.
     */
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) : ArrayAdapter<Units>(activity!!, R.layout.spin_layout,  list) {

        var list: ArrayList<Units>

        var mContext: Context? = null
        var layoutResourceId: Int = 0
        init {
            this.list = list
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        /**
         * The dropdown row and the closed spinner use the same layout, both showing unit_name.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {

            val inflater = requireActivity().layoutInflater
            val spinCeilingType = inflater.inflate(R.layout.spin_layout, null)
            (spinCeilingType.findViewById(android.R.id.text1) as TextView).text =
                list[position].unit_name

            return spinCeilingType
        }
    }

    fun getDocData(): ArrayList<DocumentListData> {
        val data: ArrayList<DocumentListData> = ArrayList()
        val supoortArrlist = mGetDocumentList!!.document.size
        for (i in 0 until supoortArrlist) {
            val docData = DocumentListData()
            docData.doc_id = mGetDocumentList!!.document[i]!!.doc_id
            docData.doc_name = mGetDocumentList!!.document[i]!!.doc_name
            docData.doc_type = mGetDocumentList!!.document[i]!!.doc_type
            docData.p_id = mGetDocumentList!!.document[i]!!.p_id
            docData.p_name = mGetDocumentList!!.document[i]!!.p_name
            docData.r_id = mGetDocumentList!!.document[i]!!.r_id
            docData.t_id = mGetDocumentList!!.document[i]!!.t_id
            docData.t_lname = mGetDocumentList!!.document[i]!!.t_lname
            docData.t_name = mGetDocumentList!!.document[i]!!.t_name
            docData.unit_info_id = mGetDocumentList!!.document[i]!!.unit_info_id
            docData.p_is_active = mGetDocumentList!!.document[i]!!.p_is_active
            docData.unit_name = mGetDocumentList!!.document[i]!!.unit_name
            docData.doc_file = mGetDocumentList!!.document[i]!!.doc_file
            docData.doc_size = mGetDocumentList!!.document[i]!!.doc_size

            // A null or empty doc_size gives the bare string "0" with no unit. Any other text must
            // parse as a Long, or toLong throws NumberFormatException.
            if (mGetDocumentList!!.document[i]!!.doc_size != null) {
                if (mGetDocumentList!!.document[i]!!.doc_size!!.isNotEmpty()) {
                    val size: Long = mGetDocumentList!!.document[i]!!.doc_size!!.toLong()
                    val hello = "LLL $size"
                    println(hello)

                    docData.finalsize = formatFileSize(mGetDocumentList!!.document[i]!!.doc_size!!.toLong())

                } else {
                    docData.finalsize = "0"
                }
            } else {
                docData.finalsize = "0"
            }
            data.add(docData)


        }

        return data
    }


    fun deleteDoc() {
        // The request runs in lifecycleScope and is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            repoImp.tenantsDocumentDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "doc_id" to docid.toString()
                ), true, DeleteDocCallback(this@FragmentDocument)
            )
        }
    }
    fun detailDoc() {
        // The request runs in lifecycleScope and is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            repoImp.tenantsDocumentDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "doc_id" to docid.toString()
                ), true, DetailDocCallback(this@FragmentDocument)
            )
        }
    }

    // Returns the position of the first matching item, or 0 when none matches.
    fun getIndexFromCAElement(
        adapter: ArrayAdapter<String>?,
        element: String
    ): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            // Items are compared through toString, so a null item matches only the text "null". A
            // null adapter throws.
            if (adapter.getItem(i).toString() == element) {
                index = i
                break

            }
        }
        return index
    }
    fun getFolderSize(f: File): Long {
        var size: Long = 0

        if (f.isDirectory) {
            for (file in f.listFiles()) {
                size += getFolderSize(file)
            }

        } else {
            size = f.length()

        }

        return size

    }
    // Rounds the size to the nearest whole unit.
    fun formatFileSize(pBytes: Long): String {
        var size = ""
        // Negative input also lands here and is shown unscaled in bytes.
        if (pBytes < KILO) {

            size = pBytes.toString() + BYTES

        } else if (pBytes < MEGA) {
            // Adding 0.5 before toInt rounds halves up: 1536 bytes gives 1.5 + 0.5 = 2, so "2 KB".
            // Near the top of a band the result can reach 1024, as 1,048,575 bytes gives "1024
            // KB".
            size = (pBytes.toDouble() / KILO + 0.5).toInt().toString() + KILOBYTES

        } else if (pBytes < GIGA) {
            size = (pBytes.toDouble() / MEGA + 0.5).toInt().toString() + MEGABYTES

        } else {
            size = (pBytes.toDouble() / GIGA + 0.5).toInt().toString() + GIGABYTES

        }
        return size
    }
    fun getFileSizeInBytes(fileName: String): Long {
        var size: Long = 0

        // A path that is neither a file nor a directory, such as one that does not exist, yields
        // 0.
        val fileOrDirectory = File(fileName)

        if (fileOrDirectory.isFile) {
            size = fileOrDirectory.length()

        } else if (fileOrDirectory.isDirectory) {
            val files = fileOrDirectory.listFiles()
            for (file in files) {
                if (file.isFile) {
                    size += file.length()

                } else if (file.isDirectory)
                    size += getFileSizeInBytes(file.path)

            }

        }
        return size
    }

    override fun onResume() {
        super.onResume()
        // Tracking is skipped when there is no application instance. It runs on every resume, not
        // only the first.
        val app = MyApplication.instance
        app?.trackScreenView("Document Screen")
    }

}
