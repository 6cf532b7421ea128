package fragment

import android.app.ProgressDialog
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import kotlinx.coroutines.launch
import parser.GetAllRentList
import parser.GetIncomeList
import parser.GetSecretKey
import parser.GetTenantList
import parser.IncomeListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import retrofit.OnApiResp

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    var binding: LayoutMlTaskListBinding? = null
    private var data = 0
    private var mAllMethods: AllMethods? = null
    private var mPostParseGet: PostParseGet? = null
    private var mGetSecretKey: GetSecretKey? = null

    private var mProgressDialog: ProgressDialog? = null

    // =============Mileage Tracker Header==============
    private var mRelativeLayoutMileageTrackerHeader: RelativeLayout? = null

    private var mGetIncomeList: GetIncomeList? = null

    private var mTextViewTabOptionOverdue: TextView? = null
    private var mLinearLayoutFooterML: LinearLayout? = null
    private var mLinearLayoutFooterIncome: LinearLayout? = null

    fun addIncome() {
        lifecycleScope.launch {
            // The progress dialog is dismissed before any branch, so it closes on network error,
            // server error and success alike.
            mProgressDialog?.dismiss()
            // The network error is checked before the other error, so only one dialog shows when
            // both flags are set.
            if (mPostParseGet!!.isNetError) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            } else if (mPostParseGet!!.isOtherError) {
                mAllMethods?.ShowDialog(requireActivity(), "Validation Error", "Unable to connect to server, please try after some time. Report this error. ", "OK")
            } else {
                if (mGetSecretKey != null) {
                    // The UI switches only when the server message equals this exact text,
                    // ignoring case; any other message, or a null mGetSecretKey, leaves the screen
                    // unchanged.
                    if (mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        Toast.makeText(requireActivity(), "Income add successfully", Toast.LENGTH_LONG).show()
                        mRelativeLayoutMileageTrackerHeader!!.visibility = View.GONE
                        binding!!.sclAddRent.visibility = View.GONE
                        binding!!.list.visibility = View.VISIBLE
                        binding!!.edtRentNote.setText("")
                        counterClick = 2
                        // Rebuilds the options menu so it reflects the new counterClick value.
                        requireActivity().invalidateOptionsMenu()
                        // Reset the rent form choices to their defaults for the next entry.
                        mStringGetRentStatus = "N"
                        mStringGetRentRimType = "None"
                        mStringGetRentFreqType = "One Time"
                        // set Complete
                        binding!!.headerTxtToDo.setBackgroundColor(Color.parseColor("#DD4B39"))
                        binding!!.headerTxtComplete.setBackgroundDrawable(resources.getDrawable(R.drawable.rect_custom_white))
                        mTextViewTabOptionOverdue!!.setBackgroundDrawable(resources.getDrawable(R.drawable.rect_month_white))
                        // set text
                        binding!!.headerTxtToDo.text = "Paid"
                        binding!!.headerTxtComplete.text = "Unpaid"
                        isRentReminder = false
                        // -0x1 is ARGB 0xFFFFFFFF, opaque white.
                        binding!!.headerTxtToDo.setTextColor(-0x1)
                        binding!!.headerTxtComplete.setTextColor(Color.parseColor("#616161"))
                        mTextViewTabOptionOverdue!!.setTextColor(Color.parseColor("#616161"))
                        mStringGetCurrentTabOption = "comp"
                        mLinearLayoutFooterIncome!!.visibility = View.VISIBLE
                        mLinearLayoutFooterML!!.visibility = View.GONE
                        // The paid list is reloaded only when a connection is available; otherwise
                        // only the dialog appears.
                        if (mAllMethods!!.check_Internet()) {
                            incomeAfterPaidlist()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                        setCurrentTime()
                        counterClik = 4
                    }
                }
            }
        }
    }

    fun incomeUnPaidlist() {
        lifecycleScope.launch {
            // A null secret key or id is sent as the text "null", since string templates and
            // toString() turn null into "null".
            repoImp.incomeUnpaid(hashMapOf(Pair("accsesskey", "$mStringGetSecretKey"), Pair("p_id", "${getPId.toString()}")), true) { _: OnApiResp<GetAllRentList> -> }
        }
    }

    fun TenantList() {
        lifecycleScope.launch {
            repoImp.incomeTenantsName(hashMapOf(Pair("accsesskey", "$mStringGetSecretKey"), Pair("p_id", "${getPId.toString()}"), Pair("unit_info_id", "${unitId.toString()}")), true) { _: OnApiResp<GetTenantList> -> }
        }
    }

    fun IncomeCategoryList() {
        lifecycleScope.launch {
            repoImp.incomeCategory(hashMapOf(Pair("accsesskey", "$mStringGetSecretKey")), true) { _: OnApiResp<GetIncomeList> ->
            }
        }
    }

    /**
     * Builds a new list on every read, copying cat_name, trans_id and user_cat_id from each
     * income_cat entry. It throws if mGetIncomeList is null and returns an empty list when
     * income_cat is empty.
     */
    val incpomeCat:ArrayList<parser.IncomeListData>
        get() {
            var Exp: parser.IncomeListData
            val IcomeCat: ArrayList<parser.IncomeListData> = ArrayList<parser.IncomeListData>()
            var i = 0
            val size: Int = mGetIncomeList!!.income_cat.size
            while (i < size) {
                Exp = parser.IncomeListData()
                Exp.cat_name = mGetIncomeList!!.income_cat[i].cat_name
                Exp.trans_id = mGetIncomeList!!.income_cat[i].trans_id
                Exp.user_cat_id = mGetIncomeList!!.income_cat[i].user_cat_id
                IcomeCat.add(Exp)
                i++
            }
            return IcomeCat
        }

    fun deleteIncome() {
        lifecycleScope.launch {
            repoImp.incomeDelete(hashMapOf(Pair("accsesskey", "$mStringGetSecretKey"), Pair("t_master_id", "${getCommonID.toString()}")), true) { _: OnApiResp<GetSecretKey> ->
            }
        }
    }

}
