package fragment

import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import kotlinx.coroutines.launch
import parser.CountryData
import parser.ExpenseAllData
import parser.ExpenseListData
import parser.GetAllExpenseList

// This file shows part of the FragmentPropertyTIMET class: the code that loads,
// adds and edits expense and income records through the repository.
// Used here, declared in other parts:
//   val getPId: Int
//   val getCommonID: Int
//   val mStringGetEStatus: String
//   val mStringGetExpenseType: String
//   val mStringGetExpenseAmount: String
//   val mStringGetExpenseNote: String
//   val mStringGetExpenseDate: String
//   val mStringGetSecretKey: String
//   val repoImp: RepoImp
class FragmentPropertyTIMET : Fragment(),
    View.OnKeyListener {

    fun incomeAfterUnPaidlist() {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so a
        // request still in flight then never reaches its callback.
        lifecycleScope.launch {
            repoImp.incomeUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ),true
            ) { }
        }
    }

    fun expensePaidList() {
        lifecycleScope.launch {
            repoImp.expense(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ),true
            ) { }
        }
    }


    /**
     * Builds a fresh list with one ExpenseAllData per expense_master entry, in the same order,
     * copying nine fields. An empty expense_master gives an empty list.
     */
    fun getAllExpense(): ArrayList<ExpenseAllData> {
        val getAllExpense: ArrayList<ExpenseAllData> = ArrayList()
        // Throws if mGetAllExpenseList has not been set yet, so call this only after that data has
        // been stored.
        for (i in 0 until mGetAllExpenseList!!.expense_master.size) {
            val getAllExpenseList = ExpenseAllData()
            getAllExpenseList.p_id = mGetAllExpenseList!!.expense_master[i].p_id
            getAllExpenseList.amount = mGetAllExpenseList!!.expense_master[i].amount
            getAllExpenseList.date = mGetAllExpenseList!!.expense_master[i].date
            getAllExpenseList.e_id = mGetAllExpenseList!!.expense_master[i].e_id
            getAllExpenseList.note = mGetAllExpenseList!!.expense_master[i].note
            getAllExpenseList.e_status_type =
                mGetAllExpenseList!!.expense_master[i].e_status_type
            getAllExpenseList.e_type = mGetAllExpenseList!!.expense_master[i].e_type
            getAllExpenseList.expense_cat = mGetAllExpenseList!!.expense_master[i].expense_cat
            getAllExpenseList.expense_id = mGetAllExpenseList!!.expense_master[i].expense_id
            getAllExpense.add(getAllExpenseList)
        }
        return getAllExpense
    }

    fun expenseDetail() {
        lifecycleScope.launch {
            // The detail is keyed by t_master_id (getCommonID), not by p_id.
            repoImp.expenseDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ),true
            ) { }
        }
    }

    private var data = 0
    /**
     * Looks up the position whose expense_id equals element. A null adapter or a null item throws
     * instead of being skipped.
     */
    fun getIndexFromElement(adapter: ArrayAdapter<ExpenseListData>?, element: String): Int {
        for (position in 0 until adapter!!.count) {
            if (adapter.getItem(position)!!.expense_id.equals(element)) {
                return position
            }
        }
        // No match gives 0, the same as a match on the first row, so a spinner set from this falls
        // back to its first entry.
        return 0
    }

    private var item: MutableList<String>? = null
    /**
     * Same lookup by country name. The first match wins when names repeat, and no match gives 0.
     */
    fun getIndexFromCountryElement(
        adapter: ArrayAdapter<CountryData>,
        element: String
    ): Int {
        for (position in 0 until adapter.count) {
            if (adapter.getItem(position)!!.name.equals(element)) {
                return position
            }
        }
        return 0
    }

    fun addExpense() {
        lifecycleScope.launch {
            // unit_info_id is always sent as "0" here. The other values come from the mString
            // fields as they stand at launch.
            repoImp.expenseAdd(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString(),
                    "unit_info_id" to "0",
                    "amount" to mStringGetExpenseAmount.toString(),
                    "note" to mStringGetExpenseNote.toString(),
                    "date" to mStringGetExpenseDate.toString(),
                    "user_cat_id" to mStringGetExpenseType.toString(),
                    "amount_status" to mStringGetEStatus.toString()
                ),true
            ) { }
        }
    }

    /**
     * Sends the same fields as addExpense plus t_master_id from getCommonID, which names the
     * record to update.
     */
    fun editExpense() {
        lifecycleScope.launch {
            repoImp.expenseEdit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to  getPId.toString(),
                    "t_master_id" to getCommonID.toString(),
                    "unit_info_id" to "0",
                    "amount" to mStringGetExpenseAmount.toString(),
                    "note" to mStringGetExpenseNote.toString(),
                    "date" to mStringGetExpenseDate.toString(),
                    "user_cat_id" to mStringGetExpenseType.toString(),
                    "amount_status" to mStringGetEStatus.toString()
                ),true
            ) { }
        }
    }

    // expense get after and unpaid
    fun expenseAfterPaidList() {
        lifecycleScope.launch {
            repoImp.expense(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ),true
            ) { }
        }
    }


    fun expenseUnPaidList() {
        lifecycleScope.launch {
            repoImp.expenseUnpaid(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ),true
            ) { }
        }
    }

    private var mGetAllExpenseList: GetAllExpenseList? = null

}
