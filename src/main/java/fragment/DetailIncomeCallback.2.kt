package fragment

import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import parser.GetTransSubTypeDetail

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the sub-type detail response by opening an edit dialog prefilled from the first category
 * in catlist.
 */
class DetailIncomeCallback(private val fragment: FragmentTransactionList):Function1<OnApiResp<GetTransSubTypeDetail>,Unit> {
    override fun invoke(it: OnApiResp<GetTransSubTypeDetail>) {
        if(it is OnApiResp.Error){
            fragment.requireActivity().showErrorMsg(it.msg)
        }
        else if(it is OnApiResp.Success)
        {
            fragment.mGetTransSubTypeDetail =it.resp
            if(fragment.mGetTransSubTypeDetail!=null)
            {
                // An empty catlist shows no dialog and leaves ucatId unchanged.
                if(fragment.mGetTransSubTypeDetail!!.catlist.size>0)
                {
                    val factory = LayoutInflater.from(fragment.activity)
                    val add_user_dialog_view: View = factory.inflate(R.layout.dialog_add_income_expense_type, null)
                    val alert = AlertDialog.Builder(
                        ContextThemeWrapper(fragment.requireActivity(), R.style.AlertDialogStyle)
                    )
                    alert.setView(add_user_dialog_view)
                    val txt_title: TextView = add_user_dialog_view.findViewById<View>(R.id.txt_title) as TextView
                    txt_title.typeface = fragment.typeFaceBold
                    // Any type other than income or expense is titled as a liability.
                    if (fragment.mStringCurrentType.equals("income", ignoreCase = true)) {
                        txt_title.text = "Income Type"
                    } else if (fragment.mStringCurrentType.equals("expense", ignoreCase = true)) {
                        txt_title.text = "Expense Type"
                    } else {
                        txt_title.text = "Liability Type"
                    }
                    val edt_message = add_user_dialog_view
                        .findViewById<View>(R.id.edt_message) as EditText
                    edt_message.typeface = fragment.typeFaceRegular
                    edt_message.setText(fragment.mGetTransSubTypeDetail!!.catlist.get(0).cat_name)
                    val ucat_idStr: String? = fragment.mGetTransSubTypeDetail!!.catlist.get(0).user_cat_id

                    // A null or non-numeric id becomes 0, e.g. "12" gives 12 and "12a" gives 0.
                    fragment.ucatId = if ((ucat_idStr != null)) ucat_idStr.toIntOrNull() ?: 0 else 0
                    // The empty handler only creates the button. The real listener is attached
                    // after show(), so an empty entry does not dismiss the dialog.
                    alert.setPositiveButton("Submit") { dialog, id -> }
                    alert.setNegativeButton(
                        "Cancel"
                    ) { dialog, id ->
                        val imm = fragment.requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(edt_message.windowToken, 0)
                        dialog.cancel()
                    }
                    val dialog = alert.create()
                    // Forces the keyboard open so the prefilled name can be edited at once.
                    dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    dialog.show()
                    // getButton returns the button only after show(), so this must follow
                    // dialog.show().
                    val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE) as Button

                    positiveButton.setOnClickListener(
                            View.OnClickListener {
                                // Trimming drops spaces and control characters (code point ' ' or
                                // below), so "  Rent " becomes "Rent" and a blank entry counts as
                                // empty.
                                fragment.mStringCatName = edt_message.text.toString().trim { it <= ' ' }
                                println("mStringNotes " + fragment.mStringCatName.length)
                                if (fragment.mStringCatName.length != 0) {
                                    fragment.wantToCloseDialog = true
                                    fragment.mStringCatName = edt_message.text.toString().trim { it <= ' ' }
                                    if (fragment.mAllMethods!!.check_Internet()) {
                                        fragment.editTrasType()
                                    } else {
                                        fragment.mAllMethods!!.ShowDialog(
                                                fragment.requireActivity(), "Validation error",
                                                "Please check your Internet connection.", "OK")
                                    }
                                    val imm = fragment.requireActivity()
                                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                    imm.hideSoftInputFromWindow(edt_message.windowToken, 0)
                                    // The dialog closes whether or not the update request was
                                    // sent.
                                    dialog.dismiss()
                                } else {
                                    // The dialog stays open so the user can correct the entry.
                                    fragment.wantToCloseDialog = false
                                    if (fragment.mStringCurrentType.equals("income", ignoreCase = true)) {
                                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                                                "Enter income type", "OK")
                                    } else if (fragment.mStringCurrentType.equals("expense", ignoreCase = true)) {
                                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                                                "Enter expense type", "OK")
                                    } else {
                                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error",
                                                "Enter liabilities type", "OK")
                                    }
                                }
                            }
                            )
                }

            }
        }
    }
}
