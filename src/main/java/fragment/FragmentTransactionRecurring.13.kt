package fragment

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import parser.IncomeListData
import parser.Units
import pkg.android.rootways.worldofrental.R

class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    private lateinit var mStringOutName: String
    private var mContext: Context? = null
    var mStringGetPID = ""
    var aUnit = ArrayList<Units>()
    var pos = -1
    var DebitCatID = ""

    protected var isSetup = false
    internal var recdata: RecyclerView? = null
    internal lateinit var params: Rect
    internal var flag = true

    private fun getUserRole() {
        when (DrawerDashboardMode) {
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            0 -> {
            }
        }
    }

    /**
     * Build this only while the fragment is attached, because activity!! throws otherwise.
     */
    inner class CategoryAdapter(list: ArrayList<IncomeListData>) :
        ArrayAdapter<IncomeListData>(activity!!, R.layout.row, list) {
        var list = ArrayList<IncomeListData>()
        var mActivity: Activity? = null


        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        /**
         * This runs after the list property's initializer above, so the empty default is replaced
         * by the caller's list itself, not a copy.
         */
        init {
            this.list = list
        }

        /**
         * The closed spinner and its dropdown get the same row, inflated fresh on each call.
         * spin_layout must hold a TextView with id android.R.id.text1, and position must be a
         * valid index into list.
         */
        fun initView(position: Int): View {
            val Inflater = requireActivity().layoutInflater
            val row = Inflater.inflate(R.layout.spin_layout, null)
            val CategoryName = row.findViewById<TextView>(android.R.id.text1)
            CategoryName.text = list[position].cat_name
            return row
        }
    }


    /**
     * Build this only while the fragment is attached, like CategoryAdapter.
     */
    inner class ChildSpinnerAdapter(list: ArrayList<Units>) :
        ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
        var list = ArrayList<Units>()
        var mContext: Context? = null
        var layoutResourceId: Int = 0


        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        init {
            this.list = list
        }

        /**
         * The same row rules as CategoryAdapter.initView apply, but this shows unit_name.
         */
        fun initView(position: Int): View {
            val Inflater = requireActivity().layoutInflater
            val row = Inflater.inflate(R.layout.spin_layout, null)
            val ChildTitle = row.findViewById<TextView>(android.R.id.text1)
            ChildTitle.text = list[position].unit_name
            return row
        }
    }


    /**
     * Returning false leaves every key event unconsumed, so it goes on to other handlers.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }


    /**
     * These are shared by every instance for the life of the process, not tied to one fragment.
     */
    companion object {
        var DrawerDashboardMode = 0
        var getCommonID = 1
        var USCATID: String = ""
        var mStringGetPName: String = ""
        var mStringGetRentAmount: String = ""
        var mStringGetEmails: String = ""
        var mStringTenantName: String = ""
    }
}
