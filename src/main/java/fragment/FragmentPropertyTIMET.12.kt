package fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

// This file shows one part of the FragmentPropertyTIMET class: the edit/delete
// options dialog for a row, and the coroutine that sends a task deletion.
// Members used here but declared in other parts:
//   fun getGetCommonID(): Int
//   fun setCounterClik(counterClik: Int)
//   fun getMAllMethods(): AllMethods
//   fun setEditInAllModule(isEditInAllModule: Boolean)
//   fun getMStringGetSecretKey(): String
//   fun getMStringAI(): String
//   fun getMStringDP(): String
//   fun getMStringPN(): String
//   fun getRepoImp(): RepoImp
//   fun taskDetail()
//   fun detailIncome()
//   fun expenseDetail()
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    internal var binding: LayoutMlTaskListBinding? = null
    private var mAllMethods: AllMethods? = null
    private var item: List<String>? = null

    fun showAlertForEditDelete(mStringCurrentMode: String, paymentType: String?, getCommonID: Int) {
        // activity!! throws if the fragment is not attached when this is called.
        val builder = AlertDialog.Builder(activity!!)
        // The position of each label is the index passed to the click handler, so reordering this
        // array swaps what Edit and Delete do.
        val items = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        // Here item is the tapped index, and it shadows the item field inside this lambda.
        builder.setItems(items) { _, item ->
            when (item) {
                0 -> {
                    MyApplication.instance?.trackEvent("Task Screen", "click", "Edit Button")
                    // The guards run in this order: inactive property, then deleted property, then
                    // the declined-payment check. The first match shows its dialog and stops the
                    // edit.
                    if (FragmentPropertyDetail.mStringGetProeprtyActive.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            StaticValues.mStringGetPName + " is inactive you cannot edit any information for this property.", "OK")
                    } else if (mStringDP.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot edit data of the property that has been deleted.", "OK")
                    } else {

                        // When recurStatus is "0", only a Purchase payment type is blocked. Any
                        // other type falls through to the same mode dispatch as the else branch
                        // below.
                        if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                            if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                                // for trans declined data only view mode
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating " + " your Credit Card details.",
                                    "OK"
                                )
                            } else {
                                // Both fields are set before the mode and connection checks. They
                                // stay set even when the mode matches nothing or there is no
                                // Internet connection.
                                editInAllModule = true
                                counterClik = 4
                                when {
                                    mStringCurrentMode.equals("Rent", ignoreCase = true) -> {
                                        // The form is shown and the list hidden before the
                                        // connection check. Offline, the user sees the empty form
                                        // with the list gone and an error dialog on top.
                                        binding!!.sclAddRent.visibility = View.VISIBLE
                                        binding!!.list.visibility = View.GONE

                                        if (mAllMethods!!.check_Internet()) {
                                            detailIncome()
                                        } else {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Validation Error",
                                                "Please check your Internet connection.",
                                                "OK"
                                            )
                                        }
                                    }
                                    mStringCurrentMode.equals("ex", ignoreCase = true) -> {
                                        binding!!.sclAddExpense.visibility = View.VISIBLE
                                        binding!!.list.visibility = View.GONE
                                        if (mAllMethods!!.check_Internet()) {
                                            expenseDetail()
                                        } else {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Validation Error",
                                                "Please check your Internet connection.",
                                                "OK"
                                            )
                                        }
                                    }
                                    mStringCurrentMode.equals("Task", ignoreCase = true) -> {

                                        // Only Task mode checks this flag. Rent and expense edits
                                        // go ahead even when it is "1".
                                        if (mStringAI.equals("1", ignoreCase = true)) {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Validation Error",
                                                mStringPN + " is inactive you cannot edit any information for this property. ",
                                                "OK"
                                            )
                                        } else {
                                            // Task edit also hides the header options, which the
                                            // Rent and expense paths leave as they are.
                                            binding!!.headerLlOption.visibility = View.GONE
                                            binding!!.sclAddTask.visibility = View.VISIBLE
                                            binding!!.list.visibility = View.GONE
                                            if (mAllMethods!!.check_Internet()) {
                                                taskDetail()
                                            } else {
                                                mAllMethods!!.ShowDialog(
                                                    requireActivity(),
                                                    "Validation Error",
                                                    "Please check your Internet connection.",
                                                    "OK"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // This repeats the dispatch from the recurStatus "0" branch minus the
                            // Purchase check. A change to one copy must be made in the other.
                            editInAllModule = true
                            counterClik = 4
                            // Modes are compared ignoring case, so "RENT" matches too. A mode
                            // other than Rent, ex or Task does nothing here beyond setting the two
                            // fields.
                            if (mStringCurrentMode.equals("Rent", ignoreCase = true)) {
                                binding!!.sclAddRent.visibility = View.VISIBLE
                                binding!!.list.visibility = View.GONE

                                if (mAllMethods!!.check_Internet()) {
                                    detailIncome()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }

                            } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                                binding!!.sclAddExpense.visibility = View.VISIBLE
                                binding!!.list.visibility = View.GONE
                                if (mAllMethods!!.check_Internet()) {
                                    expenseDetail()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }

                            } else if (mStringCurrentMode.equals("Task", ignoreCase = true)) {

                                if (mStringAI.equals("1", ignoreCase = true)) {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        mStringPN + " is inactive you cannot edit any information for this property. ",
                                        "OK"
                                    )
                                } else {
                                    binding!!.headerLlOption.visibility = View.GONE
                                    binding!!.sclAddTask.visibility = View.VISIBLE
                                    binding!!.list.visibility = View.GONE
                                    if (mAllMethods!!.check_Internet()) {
                                        taskDetail()
                                    } else {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    }
                                }
                            }
                        }
                    }

                }

                1 -> {
                    MyApplication.instance?.trackEvent("Task Screen", "click", "Delete Button")
                    // Delete clears the edit flag at once, before the user confirms or cancels.
                    editInAllModule = false
                    // A mode other than Rent, ex or Task shows no confirmation at all.
                    if (mStringCurrentMode.equals("Rent", ignoreCase = true)) {

                        val builderss = AlertDialog.Builder(activity!!)
                        builderss.setTitle("Income")
                        builderss.setMessage("Are you sure you want to delete this income?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentPropertyTIMETIncomeYes(this@FragmentPropertyTIMET))
                            .setNegativeButton("No", FragmentPropertyTIMETIncomeNo())


                        val alert11 = builderss.create()
                        alert11.show()

                    } else if (mStringCurrentMode.equals("ex", ignoreCase = true)) {
                        val builderss = AlertDialog.Builder(activity!!)
                        builderss.setTitle("Expense")
                        builderss.setMessage("Are you sure you want to delete this expense?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentPropertyTIMETExpenseYes(this@FragmentPropertyTIMET))
                            .setNegativeButton("No", FragmentPropertyTIMETExpenseNo())


                        val alert11 = builderss.create()
                        alert11.show()
                    } else if (mStringCurrentMode.equals("Task", ignoreCase = true)) {
                        val builderss = AlertDialog.Builder(activity!!)
                        builderss.setTitle("Task")
                        builderss.setMessage("Are you sure you want to delete this task?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", FragmentPropertyTIMETTaskYes(this@FragmentPropertyTIMET))
                            .setNegativeButton("No", FragmentPropertyTIMETTaskNo())


                        val alert11 = builderss.create()
                        alert11.show()
                    }
                }
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()

    }

    fun taskDelete() {

        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so a
        // pending request may never reach its response handler.
        lifecycleScope.launch {
            // The key and id are read from the class properties when the coroutine runs, not from
            // any dialog argument. The map keys are sent exactly as spelled.
            repoImp.taskDelete(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "tk_id" to getCommonID.toString()
            ), true, FragmentPropertyTIMETTaskDeleteResponse(this@FragmentPropertyTIMET))
        }
    }
}
