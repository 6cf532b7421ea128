/*
 * Handles the server reply to saving an edited unit for the FragmentUnit it was built with, and is
 * used as a plain function value. An Error reply shows its message. A Success reply is stored on
 * the fragment as GetSecretKey. Only when that reply's message equals the update-success text does
 * the handler reset the form, switch the screen back to the unit list, clear the selections held
 * in StaticValues and reload the units.
 */
package fragment

import android.view.View
import android.widget.Toast
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.StaticValues
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class AddEditUnitsResponseHandler(private val unit: FragmentUnit) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        if(it is OnApiResp.Error){
            unit.requireActivity().showErrorMsg(it.msg)
        }else if(it is OnApiResp.Success<*>){
            // The reply is stored before its message is checked, so a reply with any other message
            // still replaces the previous one.
            unit.mGetSecretKey = it.resp as GetSecretKey?

            if(unit.mGetSecretKey != null)
            {
                if(unit.mGetSecretKey!!.message.equals("Unit updated successfully.", ignoreCase = true)){

                    Toast.makeText(
                        unit.requireActivity(),
                        "Unit updated successfully.",
                        Toast.LENGTH_LONG
                    ).show()

                    unit.clearField()

                    // This runs after clearField, so the media directory is deleted only if the
                    // image list still has entries at that point.
                    if(unit.mArrayListImageString!!.size > 0)
                    {
                        FragmentUnit.deleteDirectory(unit.subMediaDir)
                    }


                    (unit.activity as DrawerActivity).setActionBarTitle(StaticValues.mStringPname + "'s Units")

                    unit.binding!!.listUnits.visibility=View.VISIBLE
                    unit.binding!!.scl.visibility=View.GONE

                    // Clearing these shared lists lets the next unit form start without this
                    // edit's amenity, room, appliance and utility selections.
                    StaticValues.mliStrings.clear()
                    StaticValues.mArrayListAppliance_Masters.clear()
                    StaticValues.mArrayListRoom_Masters.clear()
                    StaticValues.mArrayListUtilityMasters.clear()
                    StaticValues.mArrayListAmenityCheckeds.clear()
                    StaticValues.mArrayListgTempAmeyCheckeds.clear()
                    StaticValues.mStringAdditonaAme=""
                    // Without a connection the list stays visible but is not reloaded, and only a
                    // dialog is shown.
                    if (unit.mAllMethods!!.check_Internet()) {
                        unit.getAfterUnitList()
                    } else {
                        unit.mAllMethods!!.ShowDialog(
                            unit.requireActivity(), "Validation Error",
                            "Please check your Internet connection.", "OK"
                        )
                    }

                }
            }

        }
    }


}
