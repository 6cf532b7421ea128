/*
 * Handles the result of saving an edited property. When the server message equals "edited",
 * ignoring case, it shows a toast and clears the fragment's form, its lists, the shared
 * StaticValues selections and the copy mode, then swaps in FragmentPropertyList. Any other success
 * message is shown in a dialog, and an error shows its message.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UpdatePropertyResponseHandler(
    private val fragment: FragmentEditProperty
) : Function1<OnApiResp<GetSecretKey>, Unit> {
    override fun invoke(response: OnApiResp<GetSecretKey>) {
        when (response) {
            is OnApiResp.Success -> {
                fragment.mGetSecretKey = response.resp
                fragment.mGetSecretKey?.let { mGetSecretKey ->
                    if (mGetSecretKey.message.equals("edited", ignoreCase = true)) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            "Property updated successfully", Toast.LENGTH_LONG
                        ).show()
                        // The form fields and the fragment's three lists are reset before the
                        // shared static state is cleared. These `!!` calls require the lists to
                        // exist already.
                        fragment.clearField()
                        fragment.mArrayListAppliance_Masters!!.clear()
                        fragment.mArrayListRoom_Masters!!.clear()
                        fragment.mArrayListUtilityMasters!!.clear()
                        // The media directory is deleted only when the fragment holds at least one
                        // image string. With none, it is left in place.
                        if (fragment.mArrayListImageString!!.size > 0) {
                            FragmentEditProperty.Companion.deleteDirectory(fragment.subMediaDir)
                        }
                        FragmentPropertyDetail.mStringCopyMode = ""
                        // These StaticValues collections live outside this fragment, so clearing
                        // them means the next code that reads them finds them empty.
                        StaticValues.mliStrings.clear()
                        StaticValues.mArrayListAppliance_Masters.clear()
                        StaticValues.mArrayListRoom_Masters.clear()
                        StaticValues.mArrayListUtilityMasters.clear()
                        StaticValues.mArrayListCountryDatas.clear()
                        StaticValues.mArrayListUnitDatas.clear()
                        StaticValues.mArrayListUnits.clear()
                        StaticValues.mArrayListAmenityCheckeds.clear()
                        StaticValues.mArrayListgTempAmeyCheckeds.clear()
                        StaticValues.mStringAdditonaAme = ""
                        fragment.binding!!.listApplianceUtility.adapter = null
                        // Because of addToBackStack(null), pressing Back reverses this replace and
                        // brings the edit screen back.
                        fragment.requireActivity()
                            .supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, FragmentPropertyList())
                            .addToBackStack(null)
                            .commit()
                    } else {
                        fragment.mAllMethods!!
                            .ShowDialog(
                                fragment.requireActivity(),
                                fragment.mGetSecretKey!!.message,
                                "Ok"
                            )
                    }

                }
            }
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(response.msg)
            }
        }
    }
}
