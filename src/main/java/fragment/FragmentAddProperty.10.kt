package fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.R
import parser.Appliance_Master
import parser.CountryData
import parser.FileSizeTotal
import parser.GetState
import parser.StateData
import retrofit.OnApiResp

class FragmentAddProperty : Fragment(), View.OnKeyListener {

    /**
     * These live in the companion object, so every instance shares them and they outlive any
     * single fragment until overwritten.
     */
    companion object {
        var tempPname: String = ""
        var tempPadd: String = ""
        var tempPcity: String = ""
        var tempPzip: String = ""
        var tempPprice: String = ""
        var tempPdp: String = ""
        var tempPbath: String = ""
        var tempPbed: String = ""
        var tempPsq: String = ""
        var tempPnote: String = ""
        var tempPcont: String = ""
        var tempPst: String = ""
        var tempPtyoe: String = ""
        var tempPunitType: String = ""
        var tempPurchaseDate: String = ""
        var tempPnote2: String = ""

        /**
         * Children are removed before the directory itself, since File.delete fails on a non-empty
         * directory. Child results are ignored, and only the final delete of path decides the
         * return value. A null path throws.
         */
        fun deleteDirectory(path: File?): Boolean {
            if (path!!.exists()) {
                val files: Array<File>? = path.listFiles() ?: return true
                files?.forEach {
                    if (it.isDirectory) {
                        deleteDirectory(it)
                    } else {
                        it.delete()
                    }
                }
            }
            return path.delete()
        }
    }

    /**
     * activity!! is evaluated at construction, so create this adapter only while the fragment is
     * attached.
     */
    inner class CountryAdapter(var list: ArrayList<CountryData>) :
        ArrayAdapter<CountryData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int, convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val layoutView = layoutInflater.inflate(R.layout.spin_layout, null)
            val txt = layoutView.findViewById<TextView>(android.R.id.text1)
            txt.text = list[position].name
            return layoutView
        }
    }

    /**
     * Returns the first position whose id equals element. Returns 0 when nothing matches or the
     * adapter is empty. Throws on a null adapter.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<CountryData>?, element: String): Int {
        var returnedElement = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.id == element) {
                returnedElement = i
                break
            }
        }
        return returnedElement
    }


    /**
     * Runs asynchronously. mGetState is replaced only on a Success response, so any other outcome
     * keeps the previous value. getStateList must not run before a success has arrived.
     */
    fun GetStateList() {
        lifecycleScope.launch {
            repoImp.loginState(hashMapOf<String, String>("country_id" to mStringGetCountry.toString()),
                is_loading = true, { response: OnApiResp<GetState> ->
                    if (response is OnApiResp.Success) {
                        mGetState = response.data
                    }
                })
        }
    }

    /**
     * Entry 0 is always the "Select State" placeholder with id "0", so real states start at index
     * 1. Throws while mGetState is still null.
     */
    fun getStateList(): ArrayList<StateData> {
        val stateList = ArrayList<StateData>()
        val selectState = StateData()
        selectState.state_name = "Select State"
        selectState.state_id = "0"
        stateList.add(0, selectState)
        for (i in 0 until mGetState!!.country.size) {
            val stateData = StateData()
            stateData.state_id = mGetState!!.country[i].state_id
            stateData.state_name = mGetState!!.country[i].state_name
            stateList.add(stateData)
        }
        return stateList
    }

    /**
     * Null, missing or non-regular paths count as 0. Directories are summed recursively over their
     * files. listFiles!! throws if a directory cannot be listed.
     */
    fun getFileSizeInBytes(fileName: String?): Long {
        if (fileName == null) return 0
        val fPath: File = File(fileName)
        var size: Long = 0
        if (fPath.isFile) return fPath.length()
        else if (fPath.isDirectory) {
            val fileList: Array<File> = fPath.listFiles()!!
            for (child: Int in fileList.indices) {
                size += if (fileList[child].isFile) fileList[child].length()
                else if (fileList[child].isDirectory) getFileSizeInBytes(fileList[child].path)
                else 0
            }
        }
        return size
    }

    private var mArrayListLong: ArrayList<FileSizeTotal>? = null
    /**
     * Sums filesize over every entry. Throws while mArrayListLong is null.
     */
    fun incassoMargherita(): Long {
        var margherita = 0L
        for (i in mArrayListLong!!.indices) {
            margherita += mArrayListLong!![i].filesize.toLong()
            println("For loop " + mArrayListLong!![i].filesize.toLong())
        }
        return margherita
    }

    private var bytes: String = " Bytes"
    private var megabytes: String = " MB"
    private var kilobytes: String = " KB"
    private var gigabytes: String = " GB"
    /**
     * Binary multiples: mega is 1048576 and giga is 1073741824. They are Long, so giga does not
     * overflow Int.
     */
    private var kilo: Long = 1024
    private var mega: Long = kilo * kilo
    private var giga: Long = mega * kilo

    /**
     * Uses 1024-based units and rounds half up by adding .5 before truncating. 1536 gives "2 KB",
     * 1000 gives "1000 Bytes", and 3 * 1024 * 1024 gives "3 MB".
     */
    fun formatFileSize(pBytes: Long): String {
        val size: String = when {
            pBytes < kilo -> pBytes.toString() + bytes
            pBytes < mega -> (pBytes.toDouble() / kilo + .5).toInt().toString() + kilobytes
            pBytes < giga -> (pBytes.toDouble() / mega + .5).toInt().toString() + megabytes
            else -> (pBytes.toDouble() / giga + .5).toInt().toString() + gigabytes
        }
        return size
    }

    private var mGetState: GetState? = null

    /**
     * As with CountryAdapter, construction throws if the fragment is not attached.
     */
    inner class BedRoomAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        activity!!, R.layout.spin_layout, ds,
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val txt = view.findViewById<TextView>(android.R.id.text1)
            txt.text = ds[position]
            return view
        }

    }

    inner class BathRoomAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        activity!!, R.layout.spin_layout, ds,
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val txt = view.findViewById<TextView>(android.R.id.text1)
            txt.text = ds[position]
            return view
        }

    }


    inner class AppAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        activity!!, R.layout.spin_layout, ds
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val txt = view.findViewById<TextView>(android.R.id.text1)
            txt.text = ds[position]
            return view
        }

    }

    inner class ApplienceAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<Appliance_Master>
    ) : BaseAdapter() {
        /**
         * Returns the position itself, not the Appliance_Master at that position.
         */
        override fun getItem(position: Int): Any = position

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = mActivity.layoutInflater
            val v: View = layoutInflater.inflate(R.layout.row_applience_utitlity, null)
            var app_name = v.findViewById<TextView>(R.id.row_applience_one)
            var app_md = v.findViewById<TextView>(R.id.row_applience_two)
            var app_year = v.findViewById<TextView>(R.id.row_applience_three)
            var app_detail = v.findViewById<TextView>(R.id.row_applience_four)
            var app_id = v.findViewById<TextView>(R.id.row_applience_five)
            // The id row is inflated but never shown.
            app_id.visibility = View.GONE

            app_name.text = list[position].a_name

            // An empty field shows "NA" instead of a blank label.
            if (list[position].a_model.equals("", ignoreCase = true)) {
                app_md.text = "Model No: NA"
            } else {
                app_md.text = "Model No: " + list[position].a_model
            }

            if (list[position].a_year.equals("", ignoreCase = true)) {
                app_year.text = "Year: NA"
            } else {
                app_year.text = "Year: " + list[position].a_year
            }

            if (list[position].a_detail.equals("", ignoreCase = true)) {
                app_detail.text = "Detail: NA"
            } else {
                app_detail.text = "Detail: " + list[position].a_detail
            }
            return v
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

    }

}
