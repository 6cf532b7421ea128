package fragment

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File
import parser.UnitListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

class FragmentUnit : Fragment(), View.OnKeyListener {
    private var mInt_Curr_position = 0
    private var mBool_tooltip_allShown:Boolean? = null
    private var mArrayListUnitListDatas: ArrayList<UnitListData>? = null
    private var mListViewSortingUnitlistfloor: ListView? = null
    private var mTextViewEmptyData: TextView?=null
    private var mTextView_unitListOccupancyDetailMenu: TextView? = null
    private var mTextView_unitListOccupancyDetailMenu1: TextView? = null
    private var mTextView_unitListOccupancyDetailMenu2: TextView? = null
    private var mTextView_unitListOccupancyDetailMenu3: TextView? = null
    private var mTextView_unitListOccupancyDetailMenu4: TextView? = null
    private var mConInt_layout_unit_Listfloor: CoordinatorLayout? =null
    private var mLinearLayoutUnitListFloor: LinearLayout? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var mActivity_ctx: Activity? = null
    private var baseActivityInstance: BaseActivity? = null
    private var mUnitAdapter: UnitAdapter? = null
    private var delete_units: ArrayList<String>? = null
    private var mEdit_mode = false
    private var mLayoutManagerUnitlistfloor: LinearLayoutManager?=null

    private var bottomSheetDialogFragment: BottomSheetDialogFragment? = null
    private var mFinalPaint: Paint? = null
    private var mOnScrollListener: AbsListView.OnScrollListener? = null
    private var handler: Handler? = null
    private var mFabCreateForm: FloatingActionButton? = null
    private var imageView_back: ImageView? =null
    var mStringGetCurrency: String? = null

    private var mStr_getGroupTitle: String? = null
    private var mStr_getGroupTitle1: String? = null
    private var mStr_getGroupTitle2: String? = null
    private var mStr_getGroupTitle3: String? = null
    private var mFilter_floor_name: String? = null
    var mAllMethods: AllMethods? = null
    private var mSwipeRefreshLayout_unitListFloor: SwipeRefreshLayout?=null

    fun hideToolTip() {}

    /**
     * Row adapter over the unit list. It holds the list it is given, not a copy, so later changes
     * to that list show after the adapter is told its data changed.
     */
    inner class UnitAdapter(activity: FragmentActivity, mArrayListUnitListDatas: ArrayList<UnitListData>) : BaseAdapter() {
        var mActivity: Activity
        var mlist: ArrayList<UnitListData>
        override fun getCount(): Int {
            return mlist.size
        }

        /**
         * Returns the position itself, not the UnitListData, so callers must index mlist to get
         * the unit.
         */
        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Must only run while the fragment is attached, since requireContext(), resources and
         * activity!! throw otherwise.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val vi = inflater.inflate(R.layout.row_unit_list, null)
            val tvUnitName = vi.findViewById<View>(R.id.roe_pro_name) as TextView
            val tvRentAmount = vi.findViewById<View>(R.id.roe_pro_rent_txt) as TextView
            val tvViewDetails = vi.findViewById<View>(R.id.txt_view_detail) as TextView
            tvViewDetails.typeface = typeFaceRegular
            val tvViewMaps = vi.findViewById<View>(R.id.txt_view_maps) as TextView
            tvUnitName.typeface = typeFaceBold
            tvRentAmount.typeface = typeFaceRegular

            // Only a p_isrent equal to "Yes", in any letter case, shows "Rented" on red. A null,
            // empty or any other value shows "Vacant" on green.
            if (mlist[i].p_isrent != null) {
                if (mlist[i].p_isrent!!.isNotEmpty()){
                    if (mlist[i].p_isrent.equals("Yes", ignoreCase = true)) {
                        tvViewDetails.text = "Rented"
                        tvViewDetails.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_red)
                    } else {
                        tvViewDetails.text = "Vacant"
                        tvViewDetails.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_green)
                    }
                }else{
                    tvViewDetails.text = "Vacant"
                    tvViewDetails.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_green)
                }

            }else{
                tvViewDetails.text = "Vacant"
                tvViewDetails.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_green)
            }
            // A null or empty rent_amount still prints the currency prefix, with the fixed amount
            // "0.00 " in place of a formatted value.
            if (mlist[i].rent_amount!= null) {
                if (mlist[i].rent_amount.isNotEmpty()){
                    // Currency codes are matched ignoring case, so "rs" or "kor" also match. A
                    // null currency matches none of them and falls to the last branch.
                    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        // the rupee font draws the backtick as the rupee sign
                        val hindi_rupee = Typeface.createFromAsset(activity!!.assets, "fonts/Rupee_Foradian.ttf")
                        tvRentAmount.text = "Rent : ${"`"} ${mAllMethods!!.AmountForamte(mlist[i].rent_amount)}"
                        tvRentAmount.typeface = hindi_rupee
                    }
                    else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        println("KOria \u20A9")
                        tvRentAmount.text = "Rent : ${"\u20A9"} ${mAllMethods!!.AmountForamte(mlist[i].rent_amount)}"
                    }else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA \u17DB")


                        val stringBuilder_vals="getResources().getString(R.string.can) ${resources.getString(R.string.can)}"
                        println(stringBuilder_vals)

                        tvRentAmount.text = "Rent : ${"\u17DB"} ${mAllMethods!!.AmountForamte(mlist[i].rent_amount)}"
                    }
                    else {
                        // Any other currency value is placed in the text as it stands. A null one
                        // is joined as the word null.
                        tvRentAmount.text ="Rent : "+mStringGetCurrency+" "+mAllMethods!!.AmountForamte(mlist[i].rent_amount)
            }
                }else
                {
                    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        val hindi_rupee = Typeface.createFromAsset(activity!!.assets, "fonts/Rupee_Foradian.ttf")
                        tvRentAmount.text = "Rent : ${"`"} ${"0.00 "}"
                        tvRentAmount.typeface = hindi_rupee
                    }
                    else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        println("KOria \u20A9")
                        tvRentAmount.text = "Rent : ${"\u20A9"} ${"0.00 "}"
                    }else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA \u17DB")

                        val stringBuilder="getResources().getString(R.string.can) ${resources.getString(R.string.can)}"
                        println(stringBuilder)
                        tvRentAmount.text = "Rent : ${"\u17DB"} ${"0.00 "}"
                    }
                    else {
                        tvRentAmount.text ="Rent : "+mStringGetCurrency+" "+"0.00 "
                    }
                }

            }else
            {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val hindi_rupee = Typeface.createFromAsset(activity!!.assets, "fonts/Rupee_Foradian.ttf")
                    tvRentAmount.text = "Rent : ${"`"} ${"0.00 "}"
                    tvRentAmount.typeface = hindi_rupee
                }
                else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria \u20A9")
                    tvRentAmount.text = "Rent : ${"\u20A9"} ${"0.00 "}"
                }
                else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA \u17DB")

                    val stringBuilder="getResources().getString(R.string.can) ${resources.getString(R.string.can)}"
                    println(stringBuilder)
                    tvRentAmount.text = "Rent : ${"\u17DB"} ${"0.00 "}"
                }
                else {
                    tvRentAmount.text ="Rent : "+mStringGetCurrency+" "+"0.00 "
                }
            }
            // The maps link is hidden on every row.
            tvViewMaps.visibility=View.GONE

            // Only the name is set without a null check; a null unit_name leaves the row's name
            // empty.
            tvUnitName.text = mlist[i].unit_name
            return vi
        }

        init {
            mActivity = activity as Activity
            mlist = mArrayListUnitListDatas
        }
    }


    /**
     * Expandable adapter whose group titles come from listDataHeader. Child rows are built from
     * Food entries with a name and an icon.
     */
    open class ExpandListAdapter_TenantType internal constructor(private val context: Context // Child data in format of header title, child title
                                                                 , private val listDataHeader: ArrayList<String>?, private val listDataChild: HashMap<String, ArrayList<String>>) : BaseExpandableListAdapter() {
        private var array_listItems: ArrayList<Food>

        override fun getChild(groupPosition: Int, childPosititon: Int): Food {
            var arrayListFood: ArrayList<Food> = ArrayList()
            this.array_listItems = arrayListFood
            arrayListFood = this.array_listItems;
            return arrayListFood.get(childPosititon)

        }

        /**
         * Every child shares the id 1.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return 1
        }

        /**
         * Each call builds a new ExpandableListView that is attached to nothing.
         */
        fun getRelatedExpandableListView(): ExpandableListView? {
            val expListView: ExpandableListView = ExpandableListView(context)
            return expListView

        }

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, view: View?, parent: ViewGroup): View {

            var convertView = view
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.expand_list_item, null)

            val im = convertView!!.findViewById<View>(R.id.imgIcon) as ImageView
            val txtListChild = convertView.findViewById<View>(R.id.lblListItem) as TextView
            this.array_listItems = ArrayList()
            val fd = Food()
            txtListChild.text = fd.name
            im.setImageResource(fd.icon)
            return convertView
        }

        /**
         * Every group reports as many children as there are group titles. A null listDataHeader
         * throws here.
         */
        override fun getChildrenCount(groupPosition: Int): Int {
            return this.listDataHeader!!.size
        }

        /**
         * Throws if listDataHeader is null or groupPosition is outside it.
         */
        override fun getGroup(groupPosition: Int): Any {
            return this.listDataHeader!![groupPosition]
        }

        /**
         * Every group shares the id 1.
         */
        override fun getGroupId(groupPosition: Int): Long {
            return 1
        }

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, view: View?, parent: ViewGroup): View? {


            var convertView = view

            return convertView
        }

        /**
         * Ids here are the constant 1 for all groups and children, so they cannot be stable.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(arg0: Int, arg1: Int): Boolean {
            return true
        }

        /**
         * Seeds the two entries in order: index 0 is the co-tenant name row and index 1 is the add
         * row.
         */
        init {
            array_listItems = ArrayList()
            val fd = Food()
            fd.name = "Co-Tenant Name"; fd.icon = R.drawable.co_tenant_expanding_icon
            array_listItems.add(fd)
            val fd1 = Food()
            fd1.name = "Add a Co-Tenant"; fd1.icon = R.drawable.co_tenant_add_icon
            array_listItems.add(fd1)

        }


    }

    companion object {
        private const val KEY_POS = "position"
        private const val KEY_OFFSET = "offset"
        /**
         * Deletes the tree depth first, because File.delete() fails on a directory that still has
         * entries. A null path throws.
         */
        fun deleteDirectory(path: File?): Boolean {
            if (path!!.exists()) {
                // listFiles() gives null when the path cannot be listed. In that case the method
                // returns true right away and deletes nothing.
                val files = path.listFiles() ?: return true
                for (i in files.indices) {
                    if (files[i].isDirectory) {
                        deleteDirectory(files[i])
                    } else {
                        // Results of child deletes are ignored. Any entry left behind makes the
                        // final delete of the parent return false.
                        files[i].delete()
                    }
                }
            }
            // The result covers only this path. For a path that does not exist it is false.
            return path.delete()
        }
    }

}
