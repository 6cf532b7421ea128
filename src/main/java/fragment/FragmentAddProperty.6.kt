package fragment

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import parser.Appliance_Master
import parser.Room_Master
import parser.Utility_Master
import pkg.android.rootways.worldofrental.databinding.LayoutAddProperty1Binding
import retrofit.RepoImp

class FragmentAddProperty : Fragment(), View.OnKeyListener {
    internal var binding: LayoutAddProperty1Binding? = null
    private val repoImp by lazy { RepoImp() }
    var mArrayListRoomMasters: ArrayList<Room_Master>? = ArrayList()
    var mArrayListApplianceMasters: ArrayList<Appliance_Master>? = ArrayList()
    var mArrayListUtilityMasters: ArrayList<Utility_Master>? = ArrayList()
    var mAppAdapter1: AppAdapter? = null
    var mUtiAdapter: UtiAdapter? = null

    // Position of the first adapter item whose text equals element, or 0 when none matches.
    fun getIndexFromElement(adapter: ArrayAdapter<String?>?, element: String): Int {
        // A null adapter throws here, so the spinner adapters must be set before any row is
        // edited.
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i).toString() == element) {
                return i
            }
        }
        // A miss also returns 0, so it looks the same as a match on the first item.
        return 0
    }

    /**
     * Same lookup as getIndexFromElement: first matching position, or 0 when nothing matches.
     */
    fun getIndexFromCAElement(adapter: ArrayAdapter<String?>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i).toString() == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Offers Edit or Delete for one row of the list chosen by mStringCurrentMode, matched
     * case-insensitively. commonId must be a valid index into that list, or the list access
     * throws. An unmatched mode changes only counterClick and isEditInAllModule.
     */
    fun showAlertForEditDeleteRoomApplienceUtility(mStringCurrentMode: String, commonId: Int) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this.activity!!)
        val items = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(items) { dialog, item ->
            when (item) {
                0 -> {
                    // Both options set counterClick to 3 before the mode is checked. Only
                    // isEditInAllModule tells Edit and Delete apart.
                    counterClick = 3
                    isEditInAllModule = true
                    if (mStringCurrentMode.equals("Room Size", true)) {
                        binding!!.sclAddRoomSize.visibility = View.VISIBLE
                        binding!!.listApplianceUtility.visibility = View.GONE
                        binding!!.txtRoomSave.visibility = View.VISIBLE
                        binding!!.edtRoomSize.setText(
                            mArrayListRoomMasters!![commonId].r_size

                        )
                        binding!!.edtRoomLength.setText(
                            mArrayListRoomMasters!![commonId].r_length

                        )
                        binding!!.edtRoomName.setText(
                            mArrayListRoomMasters!![commonId].r_name

                        )
                        binding!!.edtRoomWidth.setText(
                            mArrayListRoomMasters!![commonId].r_width

                        )
                    } else if (mStringCurrentMode.equals("Appliances", true)) {
                        binding!!.sclAddApplience.visibility = View.VISIBLE
                        binding!!.listApplianceUtility.visibility = View.GONE
                        binding!!.txtAppSave.visibility = View.VISIBLE
                        binding!!.edtDetail.setText(
                            mArrayListApplianceMasters!![commonId].a_detail
                        )
                        binding!!.edtModelNo.setText(
                            mArrayListApplianceMasters!![commonId].a_model

                        )
                        binding!!.edtYearMade.setText(
                            mArrayListApplianceMasters!![commonId].a_year

                        )
                        // A null a_name becomes an empty string, so the lookup below misses and
                        // the spinner falls back to position 0.
                        mStringGetApplianceType =
                            mArrayListApplianceMasters!![commonId].a_name ?: ""
                        // A null mAppAdapter1 passes through the cast as null and then throws
                        // inside getIndexFromElement.
                        val id: Int = getIndexFromElement(
                            mAppAdapter1 as ArrayAdapter<String?>?,
                            mArrayListApplianceMasters!![commonId].a_name ?: ""
                        )

                        println("id $id")
                        // The spinner position comes from matching the stored name against the
                        // adapter text, so a name missing from the adapter selects the first
                        // entry.
                        binding!!.spnAppType.setSelection(id)
                    } else if (mStringCurrentMode.equals("Utility", true)) {
                        binding!!.sclAddUtility.visibility = View.VISIBLE
                        binding!!.listApplianceUtility.visibility = View.GONE
                        binding!!.txtUtiSave.visibility = View.VISIBLE
                        binding!!.edtAccNo.setText(
                            mArrayListUtilityMasters!![commonId].u_accno

                        )
                        binding!!.edtUtiName.setText(
                            mArrayListUtilityMasters!![commonId].u_name

                        )
                        binding!!.edtUtiPhone.setText(
                            mArrayListUtilityMasters!![commonId].u_phone

                        )
                        binding!!.edtUtiPay.setText(
                            mArrayListUtilityMasters!![commonId].u_pay

                        )
                        // A null ut_type_name is stored as an empty string, which then selects
                        // spinner position 0.
                        setMStringGetUtilityType(mArrayListUtilityMasters!![commonId].ut_type_name ?: "")
                        val id: Int = getIndexFromElement(
                            mUtiAdapter as ArrayAdapter<String?>?, mArrayListUtilityMasters!![commonId].ut_type_name ?: ""

                        )

                        println("id $id")
                        binding!!.spnUtiType.setSelection(id)
                    }
                }
                // Delete only asks for confirmation here. commonId is handed to the confirm
                // listener, and nothing changes in this method.
                1 -> {
                    counterClick = 3
                    isEditInAllModule = false
                    if (mStringCurrentMode.equals("Room Size", true)) {
                        val alertDialogBuilder =
                            AlertDialog.Builder(activity!!)

                        alertDialogBuilder.setTitle("Validation Error")

                        // The dialog can be dismissed without choosing, and then neither listener
                        // runs.
                        alertDialogBuilder
                            .setMessage("Are you sure you want to delete this room size?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", RoomDeleteConfirm(commonId))
                            .setNegativeButton("No", RoomDeleteCancel())
                        val alertDialog = alertDialogBuilder.create()

                        alertDialog.show()
                    } else if (mStringCurrentMode.equals("Appliances", true)) {
                        val alertDialogBuilder =
                            AlertDialog.Builder(activity!!)
                        alertDialogBuilder.setTitle("Validation Error")

                        alertDialogBuilder
                            .setMessage("Are you sure you want to delete this appliance?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", ApplianceDeleteConfirm(commonId))
                            .setNegativeButton("No", ApplianceDeleteCancel())
                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    } else if (mStringCurrentMode.equals("Utility", true)) {
                        val alertDialogBuilder =
                            AlertDialog.Builder(activity!!)
                        alertDialogBuilder.setTitle("Validation Error")

                        alertDialogBuilder

                            .setMessage("Are you sure you want to delete this utility?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", UtilityDeleteConfirm(commonId))
                            .setNegativeButton("No", UtilityDeleteCancel())
                        val alertDialog = alertDialogBuilder.create()

                        alertDialog.show()
                    }

                }
            }
        }
        // The chooser is shown only after its item listener is attached.
        val alert: AlertDialog = builder.create()
        alert.show()
    }
}
