package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import kotlinx.coroutines.launch
import parser.GetPropertyList
import parser.PropertyData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding
import retrofit.RepoImp

class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    internal var binding: LayoutTransactionRecurringBinding? = null

    /**
     * Scoped to this fragment through the factory, so the same instance survives configuration
     * changes.
     */
    private val repoImp: RepoImp by viewModels { Injection.provideViewModelFactory(requireContext()) }

    private var freqarray =
        arrayOf<CharSequence>("One Time", "Daily", "Week", "Month", "Year")

    private var rimarray = arrayOf<CharSequence>("No Reminder", "Instantly", "An hour before", "A day before", "A week before")
    /**
     * Indexes into freqarray and rimarray, starting at the first entry.
     */
    var selectFreqIndex = 0
    var selectRimIndex = 0

    //build custom
    private var mProgressDialog: ProgressDialog? = null
    private var mCustomProgressDialog: CustomProgressDialog? = null

    // check data add or edit form previus page
    private val mIsAdding = true
    private var mIsEditing = false
    private var isEdit = false

    private val TAG = "checkRecord"
    private var isSelected = false
    private var p_isEdit = false
    //declare all class
    private var mGetPropertyList: GetPropertyList? = null
    private var mGetAllProData: ArrayList<PropertyData> = ArrayList()

    //declare string get data intent
    var mStringGetSecretKey = ""
    private var mStringGetTxId = "";
    //get rent data
    var mStringGetRentFreqType = ""
    var mStringGetRentRimType = ""
    private var mStringGetRentDate = ""
    private var mStringGetRentTime = ""

    /**
    Builds a single-choice dialog for picking the frequency type.
     */
    fun onCreateDialogSingleChoice(type: String): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity!!)
        // The stored value differs from the label shown, for example "Week" is saved as "Weekly".
        // The value is stored only when type is "rent" (case ignored). The chosen index is kept,
        // so reopening the dialog preselects the last choice.
        builder.setTitle("Select Frequncy Type")
            .setSingleChoiceItems(freqarray, selectFreqIndex,
                DialogInterface.OnClickListener { di, which ->
                    selectFreqIndex = which;

                    if (selectFreqIndex == 0) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "One Time"
                        }

                    } else if (selectFreqIndex == 1) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "Daily"
                        }

                    } else if (selectFreqIndex == 2) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "Weekly"

                        }

                    } else if (selectFreqIndex == 3) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "Monthly"

                        }
                    } else if (selectFreqIndex == 4) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentFreqType = "Yearly"

                        }
                    }


                })
            .setPositiveButton("Ok", OkClickListener(type,this))
            .setNegativeButton("Cancel", CancelClickListener())

        return builder.create()
    }

    fun onCreateDialogSingleChoiceReminder(type: String): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(activity!!)
        // The stored value differs from the label shown, for example "No Reminder" is saved as
        // "None". The value is stored only when type is "rent" (case ignored). The dialog opens
        // with selectRimIndex checked.
        builder.setTitle("Select Reminder Type")
            .setSingleChoiceItems(rimarray, selectRimIndex,
                DialogInterface.OnClickListener { di, which ->
                    selectFreqIndex = which;

                    if (selectFreqIndex == 0) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "None"
                        }

                    } else if (selectFreqIndex == 1) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "Instant"
                        }

                    } else if (selectFreqIndex == 2) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "Hour"

                        }

                    } else if (selectFreqIndex == 3) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "Day"

                        }
                    } else if (selectFreqIndex == 4) {
                        if (type.equals("rent", ignoreCase = true)) {
                            mStringGetRentRimType = "Week"

                        }


                    }


                })
            .setPositiveButton("Ok", ReminderOkClickListener(type,this))
            .setNegativeButton("Cancel", ReminderCancelClickListener())

        return builder.create()
    }


    /**
     * cancel() runs the dialog's cancel listener before it is dismissed.
     */
    internal class ReminderCancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    /**
     * Converts a 24-hour time to 12-hour text and stores it in mStringGetRentTime. For example,
     * 0:07 gives "12:07 AM", 12:30 gives "12:30 PM", and 14:05 gives "2:05 PM".
     */
    fun updateRentRimTime(hours: Int, mins: Int) {

        var hours = hours
        val time: String
        var timeSet = ""
        if (hours > 12) {
            hours -= 12
            timeSet = "PM"
        } else if (hours == 0) {
            hours += 12
            timeSet = "AM"
        } else if (hours == 12)
            timeSet = "PM"
        else
            timeSet = "AM"


        var minutes = ""
        // Pads single-digit minutes so that 5 prints as "05".
        if (mins < 10)
            minutes = "0$mins"
        else
            minutes = mins.toString()

        time = "$hours:$minutes $timeSet"


        mStringGetRentTime = time

        binding!!.txtRentDataTime!!.setText(mStringGetRentDate)

    }


    /**
    Handles the back key released on the form fields: moves the focus to the root view
    and runs the back action. Returns true for any other view.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Reacts only on key release, so a single back press runs the action once rather than on
        // both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_temp_name -> {
                    // The root must be focusable in touch mode to take focus away from the edit
                    // field.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_rent_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_rent_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_expense_recu_every -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.rad_ovrerdue2 -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                else -> return true
            }
        }
        // Non-back keys return false so the view still handles normal typing.
        return false
    }

    override fun onPause() {
        super.onPause()
        if (mCustomProgressDialog != null) {
            if (mProgressDialog != null) mProgressDialog!!.dismiss()
        }
        println("Pause Income")
    }

    fun GetPropertyAfterData() {

        // Tied to the fragment lifecycle, so the request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            repoImp.property(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true, AfterDataCallback(this@FragmentTransactionRecurring))
        }
    }

    /**
     * Sends the same request as GetPropertyAfterData, differing only in which callback gets the
     * result.
     */
    fun GetPropertyData() {

        lifecycleScope.launch {
            repoImp.property(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            ),true, DataCallback(this@FragmentTransactionRecurring))
        }
    }

    /**
     * Builds the property picker list. Index 0 is always a "--- Select ---" placeholder with p_id
     * "0", followed only by entries whose property_active is "0". For example, three loaded
     * properties with two of them at "0" give a list of three. Throws if mGetPropertyList has not
     * been loaded, or if any property_master item is not a PropertyData.
     */
    fun getAllProData(): ArrayList<PropertyData> {

        val allPro = ArrayList<PropertyData>()
        val pro_select = PropertyData()
        pro_select.p_name = "--- Select ---"
        pro_select.p_id = "0"
        allPro.add(0, pro_select)
        for (i in 0 until mGetPropertyList!!.property_master.size) {
            // Each entry is copied field by field into a new PropertyData, so edits to the picker
            // list do not touch the loaded list.
            val dt = PropertyData()
            dt.p_address = (mGetPropertyList!!.property_master[i] as PropertyData).p_address
            dt.p_bathroom = (mGetPropertyList!!.property_master[i] as PropertyData).p_bathroom
            dt.p_bedroom = (mGetPropertyList!!.property_master[i] as PropertyData).p_bedroom
            dt.p_child_path = (mGetPropertyList!!.property_master[i] as PropertyData).p_child_path
            dt.p_city = (mGetPropertyList!!.property_master[i] as PropertyData).p_city
            dt.p_country = (mGetPropertyList!!.property_master[i] as PropertyData).p_country
            dt.p_id = (mGetPropertyList!!.property_master[i] as PropertyData).p_id
            dt.p_is_active = (mGetPropertyList!!.property_master[i] as PropertyData).p_is_active
            dt.p_isrent = (mGetPropertyList!!.property_master[i] as PropertyData).p_isrent
            dt.p_name = (mGetPropertyList!!.property_master[i] as PropertyData).p_name
            dt.p_note = (mGetPropertyList!!.property_master[i] as PropertyData).p_note
            dt.p_rent = (mGetPropertyList!!.property_master[i] as PropertyData).p_rent
            dt.p_size = (mGetPropertyList!!.property_master[i] as PropertyData).p_size
            dt.p_state = (mGetPropertyList!!.property_master[i] as PropertyData).p_state
            dt.p_type = (mGetPropertyList!!.property_master[i] as PropertyData).p_type
            dt.p_zipcode = (mGetPropertyList!!.property_master[i] as PropertyData).p_zipcode
            dt.r_id = (mGetPropertyList!!.property_master[i] as PropertyData).r_id
            dt.property_active = (mGetPropertyList!!.property_master[i] as PropertyData).property_active

            if ((mGetPropertyList!!.property_master[i] as PropertyData).property_active == "0") {
                allPro.add(dt)
            }
        }

        return allPro
    }

}
