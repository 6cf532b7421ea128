package fragment

import android.graphics.Color
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import parser.GetTenantList
import parser.IncomeListData
import parser.TenantData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

// Fragment that lists tenants and income entries and handles their editing and deletion.
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    private var mGetTenantList: GetTenantList? = null
    private var item: List<String>? = null
    var mAllMethods: AllMethods? = null
    var mTextViewTabOptionOverdue: TextView? = null
    var mLinearLayoutFooterML: LinearLayout? = null
    var mGetSecretKey: GetSecretKey? = null

    private var binding: LayoutMlTaskListBinding? = null

    // Tenant list with a "--- Select ---" placeholder entry at position 0
    fun getAllTDAta(): ArrayList<TenantData> {
        val list: ArrayList<TenantData> = ArrayList<TenantData>()
        val d = TenantData()
        d.t_name = "--- Select ---"
        d.t_id = "0"
        // The placeholder takes position 0, so tenant i of the response sits at position i + 1 in
        // the returned list.
        list.add(0, d)

        // Throws if mGetTenantList is null; an empty country list yields only the placeholder.
        for (i in 0 until mGetTenantList!!.country.size) {
            val countryData = TenantData()
            countryData.t_id = mGetTenantList!!.country[i].t_id
            countryData.t_name = mGetTenantList!!.country[i].t_name
            countryData.t_lname = mGetTenantList!!.country[i].t_lname
            countryData.t_status = mGetTenantList!!.country[i].t_status
            list.add(countryData)
        }

        return list
    }

    /**
     * Returns the first position whose t_id equals element; a null adapter or a null item throws.
     */
    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData>?, element: String): Int {
        var index = 0

        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.t_id == element)
                return i
        }

        // No match falls back to 0, which in a list from getAllTDAta is the "--- Select ---"
        // placeholder, so an unknown id selects the placeholder.
        return index

    }

    fun getIndexFromCategoryElement(adapter: ArrayAdapter<IncomeListData>?, element: String): Int {
        var index = 0

        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.user_cat_id == element)
                return i
        }

        // No matching user_cat_id also yields 0, the adapter's first entry, so a miss cannot be
        // told apart from a match at position 0.
        return index

    }


    fun DeleteAdditionalAsync() {
        lifecycleScope.launch {

            repoImp.incomeDeleteMetaInfo(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "meta_id" to mGetMetaID.toString()
                ), true, DeleteAdditionalAsyncCallback(this@FragmentPropertyTIMET)
            )

        }
    }


    fun EditTenantList() {
        lifecycleScope.launch {

            repoImp.incomeTenantsName(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to unitId.toString()
                ), true, EditTenantListCallback(this@FragmentPropertyTIMET)
            )

        }
    }


    fun editIncome() {
        lifecycleScope.launch {

            // The form reset and reload run only when the response message is "edited", in any
            // letter case; any other message, or no key object, leaves the screen unchanged.
            if (mGetSecretKey != null && mGetSecretKey!!.message.equals(
                    "edited", ignoreCase = true
                )
            ) {

                Toast.makeText(requireActivity(), "Income updated successfully", Toast.LENGTH_LONG)
                    .show()

                mLinearLayoutFooterML!!.visibility = View.GONE

                counterClick = 2

                // Makes the activity rebuild its options menu so it reflects the changed
                // counterClick.
                requireActivity().invalidateOptionsMenu()

                binding!!.sclAddRent.visibility = View.GONE

                binding!!.list.visibility = View.VISIBLE

                binding!!.edtRentAmount.setText("")
                binding!!.edtRentNote.setText("")
                isEditInAllModule = false
                mStringGetRentRimType = "None"
                mStringGetRentFreqType = "One Time"

                binding!!.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))

                binding!!.headerTxtComplete.setBackgroundDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_custom_white)
                )

                mTextViewTabOptionOverdue!!.setBackgroundDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_month_white)
                )

                mStringGetCurrentTabOption = "comp"

                binding!!.headerTxtToDo.setTextColor(Color.WHITE)
                binding!!.headerTxtComplete.setTextColor(Color.parseColor("#616161"))
                mTextViewTabOptionOverdue!!.setTextColor(Color.parseColor("#616161"))

                // The list is refetched only when online; otherwise a dialog is shown while the
                // list stays visible and the form stays cleared.
                if (mAllMethods!!.check_Internet()) {

                    incomeAfterPaidlist()

                } else {

                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")

                }

            }

        }
    }

    fun incomeAfterPaidlist() {
        lifecycleScope.launch {

            repoImp.income(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, IncomeAfterPaidlistCallback(this@FragmentPropertyTIMET)
            )

        }
    }

}
