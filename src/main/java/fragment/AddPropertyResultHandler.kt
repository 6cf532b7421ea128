/*
 * Turns the server reply to an add-property request into feedback by comparing its message,
 * ignoring case, with three fixed strings. Any other message does nothing. On the success text it
 * resets the fragment's lists and the shared StaticValues collections so the next add-property
 * session starts empty, then swaps the content frame to the property list. Every branch reads or
 * writes the fragment's fields and calls requireActivity or binding!!, so it must run while the
 * fragment is attached.
 */
package fragment

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles a GetSecretKey result: toasts, cleans up state and navigates to the list on "sucssesfully added",
// otherwise shows the validation or upgrade dialog matching the server message.
internal class AddPropertyResultHandler(
    private val fragment: FragmentAddProperty
) : (OnApiResp<GetSecretKey>) -> Unit {

    override fun invoke(resp: OnApiResp<GetSecretKey>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                // The reply is stored before the null check, so a null body also overwrites the
                // fragment's previous result and leads to the server-problem dialog.
                fragment.mGetSecretKey = resp.resp
                if (fragment.mGetSecretKey != null) {
                    if (fragment.mGetSecretKey!!.message.equals("sucssesfully added", ignoreCase = true)) {
                        // The copy-mode flag is read here, before it is cleared further down.
                        // Moving the reset above this check would always show the "added" toast.
                        if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
                            Toast.makeText(fragment.requireActivity(), "Property copied successfully.", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(fragment.requireActivity(), "Property added successfully.", Toast.LENGTH_LONG).show()
                        }
                        fragment.clearField()
                        StaticValues.mStringModeRAU = ""
                        fragment.mArrayListApplianceMasters!!.clear()
                        fragment.mArrayListRoomMasters!!.clear()
                        fragment.mArrayListUtilityMasters!!.clear()
                        // The media directory is deleted only when images were collected. With an
                        // empty image list nothing is removed.
                        if (fragment.mArrayListImageString!!.size > 0) {
                            FragmentAddProperty.deleteDirectory(fragment.subMediaDir)
                        }
                        FragmentPropertyDetail.mStringCopyMode = ""
                        StaticValues.mliStrings.clear()
                        StaticValues.mArrayListAppliance_Masters.clear()
                        StaticValues.mArrayListRoom_Masters.clear()
                        StaticValues.mArrayListUtilityMasters.clear()
                        StaticValues.mArrayListTotlaUnitName.clear()

                        StaticValues.mStringAdditonaAme = ""
                        StaticValues.mArrayListAmenityCheckeds.clear()

                        // Detaching the adapter clears the appliance/utility rows from the view
                        // before the fragment is replaced.
                        fragment.binding!!.listApplianceUtility.adapter = null
                        val fragment2 = FragmentPropertyList()
                        val manager = fragment.requireActivity().supportFragmentManager
                        // Because of addToBackStack(null), pressing Back returns to this fragment
                        // with its form already cleared.
                        manager.beginTransaction().replace(R.id.content_frame, fragment2)
                            .addToBackStack(null).commit()
                    } else if (fragment.mGetSecretKey!!.message.equals("This property name already exist.", ignoreCase = true)) {
                        fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "The property name already exists. You cannot have two properties with same name, please use different name.", "OK")
                    } else if (fragment.mGetSecretKey!!.message.equals("You have not add more property in this package.", ignoreCase = true)) {
                        // Because the dialog is cancelable, Back or an outside tap dismisses it
                        // just as "Not Now" does.
                        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(fragment.getActivity()!!)
                        alertDialog.setTitle("Upgrade package")
                        alertDialog
                            .setMessage("You cannot add more properties in this package , to add more properties you have to upgrade your package")
                            .setCancelable(true)
                            .setPositiveButton("Upgrade Now", AddPropertyUpgradeListener(fragment))
                            .setNegativeButton("Not Now", AddPropertyCancelListener())
                        val alert = alertDialog.create()
                        alert.show()
                    }
                } else {
                    fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Your data not send due to server problem.", "OK")
                }
            }
        }
    }
}
