package fragment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import parser.GetPropertyDetal
import parser.GetSecretKey
import parser.ImageData
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

// The screen itself is written by its own issue; this file holds the helpers written for it.
class FragmentEditProperty : Fragment() {

    class DeleteRoomSizeResponseHandler(
        private val fragment: FragmentEditProperty
    ) : Function1<OnApiResp<GetSecretKey>, Unit> {
        override fun invoke(response: OnApiResp<GetSecretKey>) {
            when (response) {
                is OnApiResp.Success -> {
                    fragment.mGetSecretKey = response.resp
                    // A null body or any message other than "deleted" (any case) does nothing.
                    fragment.mGetSecretKey?.let { mGetSecretKey ->
                        if (mGetSecretKey.message.equals("deleted", ignoreCase = true)) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Room deleted successfully", Toast.LENGTH_LONG
                            ).show()
                            // Reset to 0 before the reload, whether or not the device is online.
                            fragment.getFacilityID =0
                            // Offline, a dialog is shown and the property detail is not reloaded.
                            if (fragment.mAllMethods!!.check_Internet()) {
                                fragment.getPropertyDetail()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }

                    }
                }
                is OnApiResp.Error -> {
                    fragment.requireActivity().showErrorMsg(response.msg)
                }
            }
        }
    }

    // Property detail response handler
    internal class PropertyDetailResponseHandler(
        private val fragment: FragmentEditProperty
    ) : (OnApiResp<GetPropertyDetal>) -> Unit {

        /**
         * Error shows its message on the host activity. Success fills the edit form from the first
         * property_master entry and the first property_unit entry.
         */
        override fun invoke(it: OnApiResp<GetPropertyDetal>) {
            when (it) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> {
                    // The response is stored on the fragment before the null check, so a null response
                    // also clears the previous one.
                    fragment.mGetPropertyDetail = it.resp

                    if (fragment.mGetPropertyDetail != null) {

                        println("mGetPropertyDetail.property_master ${fragment.mGetPropertyDetail!!.property_master.size}")

                        // An empty property_master leaves the form untouched, and the country list is
                        // then not requested.
                        if (fragment.mGetPropertyDetail!!.property_master.size > 0) {
                            fragment.binding!!.edtProName.setText(fragment.mGetPropertyDetail!!.property_master[0].p_name)
                            fragment.mStringCopyProName =
                                fragment.mGetPropertyDetail!!.property_master[0].p_name ?: ""
                            fragment.binding!!.edtProAddress.setText(fragment.mGetPropertyDetail!!.property_master[0].p_address)
                            fragment.binding!!.edtProCity.setText(fragment.mGetPropertyDetail!!.property_master[0].p_city)
                            fragment.binding!!.edtProNote.setText(fragment.mGetPropertyDetail!!.property_master[0].p_note)
                            fragment.binding!!.edtProNoteAdvt.setText(fragment.mGetPropertyDetail!!.property_master[0].ad_notes)
                            fragment.binding!!.edtProZip.setText(fragment.mGetPropertyDetail!!.property_master[0].p_zipcode)

                            if (!fragment.mGetPropertyDetail!!.property_unit[0].p_size.equals(
                                    "",
                                    true
                                )
                            ) {
                                fragment.binding!!.edtProSqrt.setText(fragment.mGetPropertyDetail!!.property_unit[0].p_size)
                            }

                            // A p_state of "0" hides the state spinner and shows the free-text
                            // province field with state_name. Any other value keeps the spinner and
                            // records the id in mStringGetState.
                            if (fragment.mGetPropertyDetail!!.property_master[0].p_state.equals(
                                    "0", true
                                )
                            ) {
                                fragment.binding!!.llSpnState.visibility = View.GONE
                                fragment.binding!!.edtProProvince.visibility = View.VISIBLE
                                fragment.binding!!.edtProProvince.setText(fragment.mGetPropertyDetail!!.property_master[0].state_name)
                            } else {
                                fragment.binding!!.edtProProvince.visibility = View.GONE
                                fragment.binding!!.llSpnState.visibility = View.VISIBLE
                                fragment.mStringGetState =
                                    fragment.mGetPropertyDetail!!.property_master[0].p_state ?: ""
                            }

                            // Only "1" selects position 1. Any other value, including null, selects
                            // position 0.
                            if (fragment.mGetPropertyDetail!!.property_master[0].unit_type.equals(
                                    "1",
                                    true
                                )
                            ) {
                                fragment.binding!!.spnSingleMulType.setSelection(1)
                            } else {
                                fragment.binding!!.spnSingleMulType.setSelection(0)
                            }
                            fragment.binding!!.txtRented.visibility = View.GONE

                            fragment.mStringGetCountry =
                                fragment.mGetPropertyDetail!!.property_master[0].p_country ?: ""
                            // This assignment runs for both state branches, so mStringGetState also
                            // holds "0" when the free-text field is shown.
                            fragment.mStringGetState =
                                fragment.mGetPropertyDetail!!.property_master[0].p_state ?: ""
                            // The cast requires the property type adapter to hold strings. The empty
                            // string stands in for a missing p_type.
                            val idtype = fragment.getIndexFromCAElement(
                                fragment.mPropertyTypeAdapter as ArrayAdapter<String?>,
                                fragment.mGetPropertyDetail!!.property_master[0].p_type ?: ""
                            )
                            println("id Type$idtype")
                            fragment.binding!!.edtProType.setSelection(idtype)


                            // A value of "0.0" leaves the field empty and stores "00" instead.
                            if (fragment.mGetPropertyDetail!!.property_master[0].p_bathroom.equals(
                                    "0.0",
                                    true
                                )
                            ) {
                                fragment.mStringGetBathroom = "00"
                            } else {
                                fragment.binding!!.edtProBath.setText(fragment.mGetPropertyDetail!!.property_unit[0].p_bathroom)
                            }
                            if (fragment.mGetPropertyDetail!!.property_unit[0].p_bedroom.equals(
                                    "0.0",
                                    true
                                )
                            ) {
                                fragment.mStringGetBedroom = "00"
                            } else {
                                fragment.binding!!.edtProBed.setText(fragment.mGetPropertyDetail!!.property_unit[0].p_bedroom)
                            }

                            // The list is rebuilt on every response, so images from an earlier load
                            // never accumulate.
                            fragment.mArrayListImageDatas = ArrayList()
                            for (i in 0 until fragment.mGetPropertyDetail!!.image_master.size) {
                                val datas = ImageData()
                                datas.p_id =
                                    fragment.mGetPropertyDetail!!.image_master[i].p_id
                                datas.p_path =
                                    fragment.mGetPropertyDetail!!.image_master[i].p_path
                                datas.pi_id =
                                    fragment.mGetPropertyDetail!!.image_master[i].pi_id
                                fragment.mArrayListImageDatas!!.add(datas)
                            }


                            // The pager adapter is attached only after the list is fully built.
                            fragment.binding!!.pagerBuildingImg.adapter = fragment.ViewPagerAdaptor(
                                fragment,
                                fragment.mArrayListImageDatas
                            )

                            if (fragment.mArrayListImageDatas!!.size > 0) {
                                fragment.binding!!.llUploadImageHint.visibility = View.GONE

                            } else {
                                fragment.binding!!.llUploadImageHint.visibility = View.VISIBLE
                            }
                            println("mArrayListImageDatas ${fragment.mArrayListImageDatas!!.size}")

                            // For example, 3 images give "3 Image(s) selected".
                            fragment.binding!!.txtGalleryImagetText.text =
                                fragment.mArrayListImageDatas!!.size.toString() + " Image(s) selected"

                            fragment.binding!!.txtShowUnit.text =
                                fragment.mGetPropertyDetail!!.property_master[0].unit_count + " unit added."
                            // A null or non-numeric count becomes 0. For example, "4" gives 4 and "4a"
                            // gives 0.
                            fragment.unitcount =
                                fragment.mGetPropertyDetail!!.property_master[0].unit_count?.toIntOrNull()
                                    ?: 0
                            println("unitcount detail ${fragment.unitcount}")

                            // A price of "0.00" is treated as unset, and the field keeps its current
                            // text.
                            if (!fragment.mGetPropertyDetail!!.property_master[0].purchase_price.equals(
                                    "0.00",
                                    true
                                )
                            ) {
                                fragment.binding!!.edtProPurchase.setText(
                                    fragment.mGetPropertyDetail!!.property_master[0].purchase_price
                                )
                            }

                            if (!fragment.mGetPropertyDetail!!.property_master[0].down_payment.equals(
                                    "0.00",
                                    true
                                )
                            ) {
                                fragment.binding!!.edtProDownPay.setText(
                                    fragment.mGetPropertyDetail!!.property_master[0].down_payment
                                )
                            }
                            // The image counter starts from the number of images already stored for
                            // the property.
                            fragment.counterImages = fragment.mArrayListImageDatas!!.size
                            // The country list is requested last, after mStringGetCountry and
                            // mStringGetState are set. On a network error, a dialog is shown instead.
                            if (!fragment.mPostParseGet!!.isNetError) {
                                fragment.getCopyCountryList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(
                                    fragment.requireActivity(),
                                    fragment.getString(R.string.network_error),
                                    "Ok"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
