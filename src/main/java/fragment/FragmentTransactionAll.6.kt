package fragment

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionAll : Fragment(), View.OnKeyListener {
    var mAllMethods: AllMethods? = null
    private var binding: LayoutTransactionBinding? = null

    /**
     * Shows an Edit/Delete chooser. Index 0 of the items array is Edit and index 1 is Delete, so
     * reordering the array changes which branch runs.
     */
    fun showAlertForEditDelete(mStringGetCurrentOption: String?, getCommonID2: Int) {
        // activity!! throws if the fragment is not attached when this is called.
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(
            activity!!
        )
        val item = arrayOf<CharSequence>("Edit", "Delete")
        // Setting Dialog Title
        alertDialog.setTitle("Choose Option")

        alertDialog.setItems(
            item
        ) { dialog, item1 ->
            if (item1 == 0) {
                // If getInstance() returns null, the tracking event is skipped and the Edit flow
                // still runs.
                val instance: MyApplication? = MyApplication.getInstance()
                instance?.trackEvent("Transaction Screen", "click", "Edit  button")

                // When recurStatus is "0", a declined "Purchase" payment blocks editing first.
                // Otherwise the same inactive and deleted checks as the else branch apply. Only
                // the first matching check shows a dialog.
                if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK"
                        )
                    } else if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            mStringPN + " is inactive you cannot edit any information for this property. ",
                            "OK"
                        )
                    } else if (mStringDP.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot edit data of the property that has been deleted.",
                            "OK"
                        )
                    } else {
                        // Edit mode switches the screen to the form: it hides the recurring
                        // controls and the list, and shows sclAddExpense. These view changes
                        // happen before the connectivity check, so they apply even when offline.
                        isEditInAllModule = true
                        clickCounter = 4
                        binding!!.txtMakeRecuringTitel.visibility = View.GONE
                        binding!!.llMakeRecue.visibility = View.GONE
                        binding!!.relMakeRecure.visibility = View.GONE
                        binding!!.sclAddExpense.visibility = View.VISIBLE
                        binding!!.listIncome.visibility = View.GONE
                        binding!!.txtProname.visibility = View.GONE
                        if (mAllMethods!!.check_Internet()) {
                            // mode becomes "Detail" only when online, right before detailIncome()
                            // loads the selected entry.
                            mode = "Detail"
                            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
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
                } else {
                    if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            mStringPN + " is inactive you cannot edit any information for this property. ",
                            "OK"
                        )
                    } else if (mStringDP.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You cannot edit data of the property that has been deleted.",
                            "OK"
                        )
                    } else {
                        isEditInAllModule = true
                        clickCounter = 4
                        binding!!.txtMakeRecuringTitel.visibility = View.GONE
                        binding!!.llMakeRecue.visibility = View.GONE
                        binding!!.relMakeRecure.visibility = View.GONE
                        binding!!.sclAddExpense.visibility = View.VISIBLE
                        binding!!.listIncome.visibility = View.GONE
                        binding!!.txtProname.visibility = View.GONE
                        if (mAllMethods!!.check_Internet()) {
                            mode = "Detail"
                            binding!!.l1RentSpnProperty.visibility = View.VISIBLE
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
                }
            } else if (item1 == 1) {
                val instance: MyApplication? = MyApplication.getInstance()
                instance?.trackEvent("Transaction Screen", "click", "Delete button")

                // Leaving edit mode and restoring the recurring title and row happen before the
                // confirmation. Answering No does not undo them.
                isEditInAllModule = false
                binding!!.txtMakeRecuringTitel.visibility = View.VISIBLE
                binding!!.llMakeRecue.visibility = View.VISIBLE
                val mAlertBuilder: AlertDialog.Builder = AlertDialog.Builder(
                    activity!!
                )
                mAlertBuilder.setTitle("Transaction")
                mAlertBuilder.setMessage("Are you sure you want to delete this transaction?")
                // Deleting takes two confirmations. This one asks about the transaction, and
                // ConfirmDeleteListener then warns that its children will also be deleted.
                mAlertBuilder.setCancelable(true)
                    .setPositiveButton("Yes", ConfirmDeleteListener(this))
                    .setNegativeButton(
                        "No",
                        CancelDeleteListener()
                    )
                val mAlertDialog: AlertDialog = mAlertBuilder.create()
                mAlertDialog.show()
            }
        }

        val alertDialog1: AlertDialog = alertDialog.create()
        alertDialog1.show()
    }

    /**
     * Handles the first Yes. The second warning dialog appears only when online. Otherwise only
     * the connectivity error is shown and nothing further runs. ConfirmDeleteListener1 handles the
     * second Yes.
     */
    internal inner class ConfirmDeleteListener(fragmentTransactionAll: FragmentTransactionAll) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Yes button clicked
            if (mAllMethods!!.check_Internet()) {
                // requireActivity() throws IllegalStateException if the fragment has been detached
                // by the time Yes is pressed.
                val mAlertBuilder: AlertDialog.Builder = AlertDialog.Builder(
                    requireActivity()
                )
                mAlertBuilder.setTitle("Validation Error")
                mAlertBuilder.setMessage("All the Children attached to this transaction will also be deleted.")
                mAlertBuilder.setCancelable(true)
                    .setPositiveButton("Yes", ConfirmDeleteListener1())
                    .setNegativeButton(
                        "No",
                        CancelDeleteListener()
                    )
                val mAlertDialog: AlertDialog = mAlertBuilder.create()
                mAlertDialog.show()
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
