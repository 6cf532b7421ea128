package fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import parser.GetAllRentList
import parser.GetSecretKey
import parser.GetTransDetail
import parser.IncomeListData
import parser.PropertyData
import parser.RentData
import parser.TenantData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.OnApiResp

/**
 * Silences warnings for the deprecated setHasOptionsMenu, onActivityResult and TabHost APIs used
 * below.
 */
@Suppress("DEPRECATION")
class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    private var mGetAllRentList: GetAllRentList? = null
    private var mAllMethods: AllMethods? = null
    private var binding: LayoutTransactionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {

        // The binding is kept in a field because onResume and the menu callbacks read its views
        // later.
        binding = LayoutTransactionBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        initComponents(view)

        return view
    }

    private fun initComponents(view: View) {
        mAllMethods = AllMethods(requireActivity())

        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are not invoked for this
        // fragment.
        setHasOptionsMenu(true)

        // The tabs are only built when online. Offline, the TabHost is never set up and only the
        // dialog is shown.
        if (mAllMethods!!.check_Internet()) {
            System.gc()

            requireActivity().runOnUiThread {
                rentPaidOnResume()

            }
            // Set Listener Tabhost For FOLLOUP LAYOUT.
            binding!!.tabhost.setup()
            // The height of 120 is in pixels, not dp, so the tab strip's physical height changes
            // with screen density.
            binding!!.tabhost.tabWidget.layoutParams =
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 120)

            // The tags "Active", "Paid" and "Due" are matched as literal strings in the tab
            // listener and against currentTabTag in onActivityResult. Renaming a tag means
            // changing all of those places.
            var spec = binding!!.tabhost.newTabSpec("Active")
            spec.setContent(R.id.tab1)
            spec.setIndicator("Active")
            binding!!.tabhost.addTab(spec)

            spec = binding!!.tabhost.newTabSpec("Paid")
            spec.setContent(R.id.tab2)
            spec.setIndicator("Paid")
            binding!!.tabhost.addTab(spec)

            spec = binding!!.tabhost.newTabSpec("Due")
            spec.setContent(R.id.tab3)
            spec.setIndicator("Due")
            binding!!.tabhost.addTab(spec)

            // Child indices 0 to 2 follow the addTab order above. The cast assumes the default
            // indicator layout, whose title view is a TextView.
            val tabTextView = binding!!.tabhost.tabWidget.getChildAt(0)
                .findViewById<View>(android.R.id.title) as TextView
            tabTextView.setTextColor(Color.WHITE)
            tabTextView.setTextSize(18f)

            val tabTextView2 = binding!!.tabhost.tabWidget.getChildAt(1)
                .findViewById<View>(android.R.id.title) as TextView
            tabTextView2.setTextColor(Color.WHITE)
            tabTextView2.setTextSize(18f)

            val tabTextView3 = binding!!.tabhost.tabWidget.getChildAt(2)
                .findViewById<View>(android.R.id.title) as TextView
            tabTextView3.setTextColor(Color.WHITE)
            tabTextView3.setTextSize(18f)


            // The listener is attached after the tabs are added, so selecting the first tab during
            // addTab does not fire it. Only later tab switches reach this code.
            binding!!.tabhost.setOnTabChangedListener { tabId ->
                if (tabId == "Active") {
                    mListProeprty = ArrayList<PropertyData>()
                    var mPropertyData: PropertyData? = null
                    for (i in FragmentPropertyDetail.mStringGetProeprtyActive!!.indices) {
                        mPropertyData =
                            PropertyData(FragmentPropertyDetail.mStringGetProeprtyActive!![i])
                        mListProeprty!!.add(mPropertyData)
                    }
                } else if (tabId == "Paid") {
                    var sttttring: String? = ""
                    for (i in 0 until mGetAllRentList!!.rent_master.size) {
                        println(mGetAllRentList!!.rent_master[i])
                        if ((mGetAllRentList!!.rent_master[i]!!.property_active.lowercase().equals(
                                "inactive",
                                true
                            ))
                        ) {
                            sttttring += mGetAllRentList!!.rent_master[i]!!.p_id + ","
                        }
                    }
                    println(sttttring)
                    if (!sttttring!!.endsWith(",")) {
                        sttttring += ","
                    }

                    MyApplication.getInstance()!!
                        .setRetrofitProperty(FragmentPropertyDetail.getMInactiveProeprty()!!)
                } else if (tabId == "Due") {
                    mListProeprty = ArrayList()
                    var mPropertyData: PropertyData?
                    for (i in FragmentPropertyDetail.mStringGetProeprtyActive!!.indices) {
                        mPropertyData =
                            PropertyData(FragmentPropertyDetail.mStringGetProeprtyActive!![i])
                        mListProeprty!!.add(mPropertyData)
                    }
                    MyApplication.getInstance()!!
                        .setRetrofitProperty(mListProeprty!!)
                }
            }

        } else {
            mAllMethods!!.ShowDialog(
                requireActivity(), "Validation Error",
                "Please check your Internet connection.", "OK"
            )
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //check for a successful module resultActivity call
        if (resultCode === RESULT_OK) {
            if (requestCode == 1) {
                // A RESULT_OK result for this request must carry an Intent with extras, or the !!
                // operators throw.
                val extras = data!!.extras

                // Get String property id and set to our according to tabs
                val mstringTag = binding!!.tabhost.currentTabTag
                val pId = extras!!.getString("ID")
                if (mstringTag.equals("Active", ignoreCase = true)) {
                } else {
                }

            } else if (requestCode == 2) {
                // Activation Layout Search Package Result.
                val extras = data!!.extras
                val mstringTag = binding!!.tabhost.currentTabTag
                // Get String property id and set to our according to tabs
                val pId = extras!!.getString("ID")
                if (mstringTag.equals("Active", ignoreCase = true)) {
                } else {
                }

            } else if (requestCode == 7) {
                val extras = data!!.extras
                val mstringTag = binding!!.tabhost.currentTabTag
                if (mstringTag.equals("Active", ignoreCase = true)) {
                } else if (mstringTag.equals("Paid", ignoreCase = true)) {
                }

            }

        } else if (data != null && data!!.getIntExtra("CANCEL", 0) === RESULT_OK) {
            // We are Cancel the Tenant Selection.
        }

    }

    /**
     * Copies every rent_master entry into a new RentData, in order. mGetAllRentList must already
     * be set, and an empty rent_master gives an empty list.
     */
    fun getAllRents(): ArrayList<RentData> {
        val mArayList = ArrayList<RentData>()
        val total = mGetAllRentList!!.rent_master.size

        for (i in 0 until total) {
            val mRentData = RentData()

            mRentData.p_id = mGetAllRentList!!.rent_master[i]!!.p_id
            mRentData.rent_id = mGetAllRentList!!.rent_master[i]!!.rent_id
            mRentData.rent_payment_type =
                mGetAllRentList!!.rent_master[i]!!.rent_payment_type
            mRentData.t_id = mGetAllRentList!!.rent_master[i]!!.t_id
            mRentData.t_mail = mGetAllRentList!!.rent_master[i]!!.t_mail
            mRentData.t_status = mGetAllRentList!!.rent_master[i]!!.t_status
            mRentData.t_name = mGetAllRentList!!.rent_master[i]!!.t_name
            mRentData.t_lname = mGetAllRentList!!.rent_master[i]!!.t_lname
            mRentData.trans_id = mGetAllRentList!!.rent_master[i]!!.trans_id
            mRentData.total_amount =
                mGetAllRentList!!.rent_master[i]!!.total_amount
            mRentData.make_recurring =
                mGetAllRentList!!.rent_master[i]!!.make_recurring
            if (mGetAllRentList!!.rent_master[i]!!.amount == null || mGetAllRentList!!.rent_master[i]!!.amount!!
                    .isEmpty()
            ) {
                mRentData.amount = "0.00"
            } else {
                // Strips commas, spaces and semicolons so the amount is a plain number string,
                // e.g. "1,250.00" becomes "1250.00". A null or empty amount is stored as "0.00"
                // instead.
                val mString =
                    mGetAllRentList!!.rent_master[i]!!.amount!!.replace("[, ;]".toRegex(), "")
                println("mString $mString")
                mRentData.amount = mString
            }
            mRentData.amount_status =
                mGetAllRentList!!.rent_master[i]!!.amount_status
            mRentData.t_master_id =
                mGetAllRentList!!.rent_master[i]!!.t_master_id
            mRentData.unit_info_id =
                mGetAllRentList!!.rent_master[i]!!.unit_info_id
            mRentData.user_cat_id =
                mGetAllRentList!!.rent_master[i]!!.user_cat_id
            mRentData.date = mGetAllRentList!!.rent_master[i]!!.date
            mRentData.note = mGetAllRentList!!.rent_master[i]!!.note
            mRentData.cat_name = mGetAllRentList!!.rent_master[i]!!.cat_name
            mRentData.p_name = mGetAllRentList!!.rent_master[i]!!.p_name
            mRentData.unit_name = mGetAllRentList!!.rent_master[i]!!.unit_name
            mRentData.p_city = mGetAllRentList!!.rent_master[i]!!.p_city
            mRentData.p_address = mGetAllRentList!!.rent_master[i]!!.p_address
            mRentData.p_state = mGetAllRentList!!.rent_master[i]!!.p_state
            mRentData.p_zipcode = mGetAllRentList!!.rent_master[i]!!.p_zipcode
            mRentData.state_name = mGetAllRentList!!.rent_master[i]!!.state_name
            mRentData.name = mGetAllRentList!!.rent_master[i]!!.name
            mRentData.t_cell_no = mGetAllRentList!!.rent_master[i]!!.t_cell_no
            mRentData.payment_type =
                mGetAllRentList!!.rent_master[i]!!.payment_type
            mRentData.refund_trans_id =
                mGetAllRentList!!.rent_master[i]!!.refund_trans_id

            // This is written on every pass, so after the loop it holds the last entry's value.
            // With an empty rent_master it keeps whatever it held before.
            FragmentPropertyDetail.mStringGetProeprtyActive =
                mGetAllRentList!!.rent_master[i]!!.property_active

            mArayList.add(mRentData)
        }
        return mArayList
    }

    /**
     * Requests the transaction detail for the current t_master_id.
     */
    fun detailIncome() {

        // Runs on the fragment's lifecycleScope, so the request is cancelled when the fragment is
        // destroyed. The response is only printed and never changes the UI.
        lifecycleScope.launch {
            val imp = getRepoImp()
            val paramsObject: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_master_id" to getCommonID.toString()
            )

            imp.incomeDetail(paramsObject, true) { response: OnApiResp<GetTransDetail> ->
                println("UPDATED Income Detail :: $response")
            }

        }

    }

    fun deleteIncome() {
        // Same lifecycle-bound request as detailIncome, sent to the delete endpoint. Its response
        // is likewise only printed.
        lifecycleScope.launch {
            val imp = getRepoImp()
            val paramsObjectD: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_master_id" to getCommonID.toString()
            )

            imp.incomeDelete(paramsObjectD, true) { response: OnApiResp<GetSecretKey> ->
                println("IncomeDeleteResponse $response")
            }

        }

    }

    /**
     * Returns the index of the first item whose t_id matches. A miss or an empty adapter returns
     * 0, the same as a match on the first item, and a null adapter throws.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val spinElem = adapter.getItem(i)
            if (spinElem!!.t_id == element) return i
        }
        return 0
    }

    /**
     * Same lookup by p_id, with 0 returned when there is no match.
     */
    fun getIndexFromProeprtyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val spinElem = adapter.getItem(i)
            if (spinElem!!.p_id == element) return i
        }
        return 0
    }

    /**
     * Same lookup by user_cat_id, with 0 returned when there is no match.
     */
    fun getIndexFromCategoryElement(adapter: ArrayAdapter<IncomeListData>, element: String): Int {
        for (i in 0 until adapter.count) {
            val spinElem = adapter.getItem(i)
            if (spinElem!!.user_cat_id == element) return i
        }
        return 0
    }

    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Propertywise Transaction Screen")
        // The reload only happens while listIncome is visible, and binding must still exist at
        // this point.
        if (binding!!.listIncome.visibility === View.VISIBLE) {
            // Reload the list when online, otherwise show the connection dialog.
            if (mAllMethods!!.check_Internet()) {

                incomePaidlistOnResume()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK"
                )
            }
        }
    }

    /**
     * An empty path means there is no image to remove. delete() returns false on failure, and that
     * result is ignored.
     */
    var picturePath = ""
    internal fun deleteImage() {
        if (picturePath != "") {
            val fdelete = File(picturePath)
            if (fdelete.exists()) {
                fdelete.delete()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        println("Destroy Income")
        // Any picture file at picturePath is removed when the fragment is destroyed.
        deleteImage()
    }



    private fun unbindDrawables(view: View) {
        if (view.background != null) view.background.callback = null
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private var optionsMenu: Menu? = null
    /**
     * When both panels are visible, the sclAddExpense check runs last and wins. When neither is
     * visible, both items keep their previous visibility.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        if (binding!!.listIncome.visibility === View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = true
            menu.findItem(R.id.save).isVisible = false
        }
        if (binding!!.sclAddExpense.visibility === View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = false
            menu.findItem(R.id.save).isVisible = true
        }
    }

    /**
     * Sets the starting menu state, where only add_save is shown among these items.
     * onPrepareOptionsMenu then switches it against save depending on which panel is visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        optionsMenu = menu

        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Trasnaction"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }
}
