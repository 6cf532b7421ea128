package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.ExpenseListData
import parser.GetExpenseList
import parser.GetUnitList
import parser.PropertyData
import parser.Units
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

class FragmentPropertyTIMET : Fragment(),
    View.OnKeyListener {
    var binding: LayoutMlTaskListBinding? = null

    private  var tleaseday = 0
    private  var tleasemonth = 0
    private  var tleaseyear = 0
    private  var data = 0

    private var mGetExpenseList: GetExpenseList? = null
    private var mGetUnitList: GetUnitList? = null
    private var mStringGetTanentStartDate: String? = null
    private var mStringGetTanentEndDate: String? = null
    private var mStringGetTanentLeaseDate: String? = null

    var menu: Menu? = null
    private var item: List<String>? = null









    fun updateTenantLeaseDateDisplay(day: Int, month: Int, year: Int) {
println("month  update Seelted$month")
        // The month arrives zero-based, so month + 1 is written out, and only months 9 to 11 (10
        // to 12) need no leading zero. Month 2 and day 5 give "-03-05", and day 12 gives "-03-12".
        if (month==9||month==10||month==11){
            if (day in 1..9) {
                mStringGetTanentLeaseDate = "$year-${month+1}-0${day}"
            } else {
                mStringGetTanentLeaseDate = "$year-${month+1}-${day}"
            }

        }else{
            if (day in 1..9) {
                mStringGetTanentLeaseDate = "$year-0${month+1}-0${day}"
            } else {
                mStringGetTanentLeaseDate = "$year-0${month+1}-${day}"
            }

        }
        tleaseyear= year
        // Unlike the month passed in, this stores the one-based month.
        tleasemonth= (month + 1)
        tleaseday= day

        // Throws if the view binding has been cleared.
        with(binding!!) {
            tanentEdtTanantDateAlert.setText(mStringGetTanentLeaseDate)
        }


    }

    fun updateTSatertDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // Same zero-based month padding as the lease date. Month 11 and day 3 give "-12-03".
        if (month==9||month==10||month==11){
            if (day in 1..9) {
                mStringGetTanentStartDate= "$year-${(month+1)}-0${day}"
            } else {
                mStringGetTanentStartDate = "$year-${(month+1)}-${day}";
            }

        }else{
            if (day in 1..9) {
                mStringGetTanentStartDate= "$year-0${(month+1)}-0${day}"
            } else {
                mStringGetTanentStartDate = "$year-0${(month+1)}-${day}";
            }

        }

        with(binding!!) {
            tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
        }


    }

    fun updateTEndDateDisplay(day: Int, month: Int, year: Int) {
        println("month  update Seelted$month")
        // Same padding rule as the other two date fields.
        if (month==9||month==10||month==11){
            if (day in 1..9) {
                mStringGetTanentEndDate = "$year-${month+1}-0${day}"
            } else {
                mStringGetTanentEndDate = "$year-${month+1}-${day}";
            }

        }else{
            if (day in 1..9) {
                mStringGetTanentEndDate = "$year-0${month+1}-0${day}"
            } else {
                mStringGetTanentEndDate = "$year-0${month+1}-${day}";
            }

        }

        with(binding!!) {
            edtTanantCedate.setText(mStringGetTanentEndDate)
        }


    }





   fun ExpenseCat() {
       // The request runs in the fragment's lifecycleScope, so it is cancelled once that lifecycle
       // is destroyed.
       lifecycleScope.launch {
           val map: HashMap<String, String> =
               hashMapOf("accsesskey" to mStringGetSecretKey.toString())
           repoImp.expenseCategory(
               map,
               true,
               expenseCategoryCallback(this@FragmentPropertyTIMET)
           )
       }
   }

     fun getExpensecat(): ArrayList<ExpenseListData>? {
        val arraySpinner = ArrayList<ExpenseListData>()

        // Throws if the expense list has not been loaded yet. Only the category name and id are
        // copied.
        for (i in 0 until mGetExpenseList!!.expense_cat.size) {
            val mEditor = ExpenseListData()
            mEditor.expense_cat = mGetExpenseList!!.expense_cat[i].expense_cat
            mEditor.expense_id = mGetExpenseList!!.expense_cat[i].expense_id
            arraySpinner.add(mEditor)
        }
        return arraySpinner
    }

    fun unitList() {
        lifecycleScope.launch {
            val map: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPId.toString()
            )
            repoImp.assignProUnit(
                map,
                true,
                unitListCallback(this@FragmentPropertyTIMET)
            )
        }
    }

     fun getUnits(): ArrayList<Units>? {
        val arraySpinner = ArrayList<Units>()

        // This placeholder always sits at index 0 with unit_info_id "0", ahead of the real units.
        val mAll = Units()
        mAll.unit_name = "--- Select ---"
        mAll.unit_info_id = "0"
        arraySpinner.add(0, mAll)
        for (i in 0 until mGetUnitList!!.property_unit.size) {
            val tenant_pro_unit = Units()

            tenant_pro_unit.p_id = mGetUnitList!!.property_unit[i].p_id
            tenant_pro_unit.unit_id = mGetUnitList!!.property_unit[i].unit_id
            tenant_pro_unit.unit_info_id = mGetUnitList!!.property_unit[i].unit_info_id
            tenant_pro_unit.unit_name = mGetUnitList!!.property_unit[i].unit_name

            arraySpinner.add(tenant_pro_unit)
        }
        return arraySpinner
    }

     fun getIndexFromTaskALertBeforeElement(adapter: ArrayAdapter<String>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val ele = adapter.getItem(i)
            // Every "s" is removed from the adapter item before comparing, so "2 days" matches "2
            // day".
            if (ele!!.replace("s", "") == element) {
                return i
            }
        }
        // No match returns 0, which cannot be told apart from a match on the first item.
        return 0
    }
     fun getIndexFromUnitsElement(adapter: ArrayAdapter<Units>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val ele = adapter.getItem(i)
            if (ele!!.unit_info_id == element) {
                return i
            }
        }
        // The fallback to 0 selects the "--- Select ---" placeholder when the id is not found.
        return 0
    }

     fun getIndexFromPropertyElement(adapter: ArrayAdapter<PropertyData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val ele = adapter.getItem(i)
            if (ele!!.p_id == element) {
                return i
            }
        }
        return 0
    }



    fun TaskPropertySpinner() {
        lifecycleScope.launch {
            val map: HashMap<String, String> =
                hashMapOf("accsesskey" to mStringGetSecretKey.toString())

            repoImp.property(
                map,
                true,
                taskPropertySpinnerCallback(this@FragmentPropertyTIMET)
            )
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (binding!!.list.visibility == View.VISIBLE) {
            menu.findItem(R.id.export_data).isVisible = true
        }
        // This runs after the list check, so when both views are visible the export item ends up
        // hidden. When neither is visible, its previous visibility is kept.
        if (binding!!.sclAddTask.visibility == View.VISIBLE) {
            menu.findItem(R.id.export_data).isVisible = false
        }
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)

        // The reference is kept so the menu items can be changed after creation.
        this.menu = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Task"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
    }
}
