package fragment

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetIncomeList
import parser.GetUnitList
import parser.IncomeListData
import parser.TenantData
import parser.Units
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionUse : Fragment() {
    var binding: LayoutTransactionBinding? = null
    private var mPostParseGet: PostParseGet? = null
    private var mAllMethods: AllMethods? = null

    var GetPId = 0

    private var TYID = 0

    private var mStringGetRentNote = ""
    private var mStringGetRentLateFee = ""
    var mStringGetSecretKey: String? = ""
    private var mGetUnitList: GetUnitList? = null

    private var mGetIncomeList: GetIncomeList? = null
    private var mStringEAfert = ""

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.save) {
            MyApplication.getInstance()
                ?.trackEvent("Transaction Use Screen", "click", "Save Button")
            // Fields are read before any check so they hold the current input even when validation
            // then fails. The trim removes spaces and control characters at both ends.
            mStringGetRentAmount = binding!!.edtRentAmount!!.text.toString().trim { it <= ' ' }
            mStringGetRentNote = binding!!.edtRentNote!!.text.toString().trim { it <= ' ' }
            mStringEAfert = binding!!.radOvrerdue2!!.text.toString().trim { it <= ' ' }
            mStringGetRentLateFee = binding!!.edtRentLateFeesValue!!.text.toString().trim { it <= ' ' }
            // The checks run in this order and only the first failure shows a dialog. addIncome
            // runs only when every check passes and the network check succeeds.
            if (GetPId == 0) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Select property",
                    "OK"
                )
            } else if (TYID == 0) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select type", "OK")
            } else if (USCATID.equals("0", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Select subtype",
                    "OK"
                )
            } else if (mStringGetRentAmount.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Enter rent amount",
                    "OK"
                )
            } else if (mStringGetRentAmount.contains("N") || mStringGetRentAmount.contains("#") || mStringGetRentAmount.contains(
                            "*"
                        ) || mStringGetRentAmount.contains("(") || mStringGetRentAmount.contains(
                            ")"
                        ) || mStringGetRentAmount.contains("-") || mStringGetRentAmount.contains("+") || mStringGetRentAmount.contains(
                            ";"
                        )
            ) {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please enter amount in proper form",
                    "Ok"
                )
            } else {
                // Offline, the keyboard stays open and nothing is sent.
                if (mAllMethods!!.check_Internet()) {
                    mAllMethods!!.hideSoftKeyboard(requireActivity())
                    addIncome()
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
            // The save click is consumed whether or not validation passed.
            return true
        }
        if (id == R.id.live_help) {
            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "96")
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Network not available.",
                    "OK"
                )
            }
            return true
        }
        if (id == R.id.terms) {
            val uri =
                Uri.parse("http://propertyapp.example/terms-of-service/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        if (id == R.id.policy) {
            val uri =
                Uri.parse("http://propertyapp.example/privacy-policy/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        if (id == R.id.action_recur) {
            FragmentTransactionRecurring.setDrawerDashboardMode(1)
            // addToBackStack lets Back return to this screen. The same applies to the other
            // replace calls below.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentTransactionRecurring())
                .addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.action_type) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentTransactionType())
                .addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.action_dasbboard) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.action_feedback) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null)
                .commit()
            return true
        }
        if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        if (id == R.id.action_help) {
            val uri =
                Uri.parse("https://secure.propertyapp.example/help")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // spinner Adapters
    fun getIncpomeCat(): ArrayList<IncomeListData> {
        // Index 0 is always the placeholder, so the list holds one more entry than income_cat. For
        // example, 3 categories give 4 entries. mGetIncomeList must be set first.
        val mCatDatas = ArrayList<IncomeListData>()
        run {
            val sdse = IncomeListData()
            sdse.cat_name = "--- Select ---"
            sdse.user_cat_id = "0"
            mCatDatas.add(0, sdse)
        }
        val count = mGetIncomeList!!.income_cat.size
        for (i in 0 until count) {
            val mCatData = IncomeListData()
            mCatData.cat_name = mGetIncomeList!!.income_cat[i].cat_name
            mCatData.trans_id = mGetIncomeList!!.income_cat[i].trans_id
            mCatData.user_cat_id = mGetIncomeList!!.income_cat[i].user_cat_id
            mCatDatas.add(mCatData)
        }
        return mCatDatas
    }

    fun unitList() {
        // The request is tied to the fragment's lifecycleScope and is cancelled with it. The empty
        // callback ignores the result.
        lifecycleScope.launch {
            repoImp.assignProUnit(
                hashMapOf(
                    *arrayOf(
                        "accsesskey" to mStringGetSecretKey.toString(),
                        "p_id" to GetPId.toString()
                    )
                ),
                true
            ) { }
        }
    }

    fun getUnits(): ArrayList<Units> {
        // The first two entries both use unit_info_id "0", so real units start at index 2. For
        // example, 2 units give 4 entries. mGetUnitList must be set first.
        val mCatDatas = ArrayList<Units>()
        run {
            val sdse = Units()
            sdse.unit_name = "--- Select ---"
            sdse.unit_info_id = "0"
            mCatDatas.add(0, sdse)
        }
        run {
            val sdse = Units()
            sdse.unit_name = "None"
            sdse.unit_info_id = "0"
            mCatDatas.add(1, sdse)
        }
        val count = mGetUnitList!!.property_unit.size
        for (i in 0 until count) {
            val mCatData = Units()
            mCatData.p_id = mGetUnitList!!.property_unit[i].p_id
            mCatData.unit_id = mGetUnitList!!.property_unit[i].unit_id
            mCatData.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            mCatData.unit_name = mGetUnitList!!.property_unit[i].unit_name
            mCatDatas.add(mCatData)
        }
        return mCatDatas
    }

    /**
     * Returns the first matching index, or 0 when nothing matches, which is the placeholder. A
     * lookup of "0" therefore resolves to "--- Select ---", never "None". The adapter must be
     * non-null.
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units>?, element: String): Int {
        val count = adapter!!.count
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.unit_info_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Same rule as the unit lookup: first match by t_id, otherwise 0.
     */
    fun getIndexFromTenantElement(
        adapter: ArrayAdapter<TenantData>,
        element: String
    ): Int {
        val count = adapter.count
        for (i in 0 until count) {
            if (adapter.getItem(i)!!.t_id == element) {
                return i
            }
        }
        return 0
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this fragment. Reading
         * mStringGetRentAmount before the first save click throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mStringGetRentAmount: String
        private var USCATID: String? = null
    }
}
