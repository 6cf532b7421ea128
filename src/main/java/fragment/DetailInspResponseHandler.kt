/*
 * Handles the result of loading one inspection's detail for FragmentInspection. An error shows its
 * message on the hosting activity. A success stores the response on the owner and copies fields
 * from the first property_inspection entry into the owner's ids, image pager and counters. It then
 * requests the property edit data when online, and in "Single" mode it also fills the note, date
 * and condition controls. The handler keeps no state of its own, and every value it writes lives
 * on the owner.
 */
package fragment

import android.view.View
import android.widget.ArrayAdapter

import parser.GetInspectionDetail

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type, so an instance can be passed anywhere a
 * (OnApiResp<GetInspectionDetail>) -> Unit callback is expected.
 */
class DetailInspResponseHandler(private val owner: FragmentInspection) :
    (OnApiResp<GetInspectionDetail>) -> Unit {
    override fun invoke(result: OnApiResp<GetInspectionDetail>) {
        when (result) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(result.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetInspectionDetail = result.resp as GetInspectionDetail
                if (owner.mGetInspectionDetail != null) {
                    // Only entry 0 is read below, so an empty property_inspection list leaves
                    // every field on the owner unchanged.
                    if (owner.mGetInspectionDetail?.property_inspection?.size!! > 0) {

                        // Each id falls back to 0 when the field is missing or not numeric: "12"
                        // gives 12, while "" or "abc" gives 0.
                        owner.getPrinsId =
                            owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_id?.toIntOrNull()
                                ?: 0
                        println("GetPrinsId in edit ${owner.getPrinsId}")
                        owner.unitId =
                            owner.mGetInspectionDetail?.property_inspection?.get(0)?.unit_info_id?.toIntOrNull()
                                ?: 0
                        owner.viewID =
                            owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_type?.toIntOrNull()
                                ?: 0
                        owner.portioId =
                            owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_sub_type?.toIntOrNull()
                                ?: 0
                        // The pager, hint, label and counter below are all built from this list,
                        // so it must be assigned first.
                        owner.mArrayListImageDatas = owner.imageData
                        // The pager always gets an adapter over the new list, so a deleted last
                        // image does not stay on screen. The upload hint shows only when there are
                        // no images.
                        owner.binding!!.proInsPager.adapter =
                            owner.ViewPagerAdaptor(owner, owner.mArrayListImageDatas)
                        if (owner.mArrayListImageDatas!!.size > 0) {
                            owner.binding!!.llUploadImageHint.visibility = View.GONE
                        } else
                            owner.binding!!.llUploadImageHint.visibility = View.VISIBLE
                        // For example, three images give the label "3  Image(s) selected" and
                        // counterImage 3.
                        owner.binding!!.txtGalleryImagetText.text =
                            owner.mArrayListImageDatas!!.size.toString() + "  Image(s) selected"
                        owner.counterImage = owner.mArrayListImageDatas!!.size
                        // When offline, the edit-data request is skipped and only a dialog is
                        // shown, but the assignments after this block still run.
                        if (owner.mAllMethods!!.check_Internet()) {
                            owner.GetPropertyEditData()
                        } else {
                            owner.mAllMethods!!.ShowDialog(
                                owner.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                        // getPId is assigned only after the edit-data request has been started.
                        owner.getPId =
                            owner.mGetInspectionDetail?.property_inspection?.get(0)?.p_id?.toIntOrNull()
                                ?: 0
                        // The comparison ignores case, so "single" or "SINGLE" also fills the
                        // form.
                        if (owner.mStringGetCurrentMode.equals("Single", true)) {
                            owner.updateId =
                                owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_id?.toIntOrNull()
                                    ?: 0
                            owner.binding!!.edtProNote.setText(
                                owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_note
                            )
                            owner.binding!!.txtDateValue.setText(
                                owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_date
                            )
                            // Finds the spinner position whose text matches the stored check type;
                            // a null type is looked up as an empty string.
                            val id =
                                owner.getIndexFromElement(
                                    owner.mConditionAdapter as ArrayAdapter<String?>,
                                    owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_check_type
                                        ?: ""
                                )
                            println("id $id")
                            owner.binding!!.edtProCon.setSelection(id)
                            owner.mStringGetDate =
                                owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_date
                                    ?: ""
                            // dropLastWhile removes trailing empty pieces, so "12-3-" yields two
                            // parts and id12 falls back to 0.
                            val mStringArrayDate =
                                owner.mStringGetDate.split("-").dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            // For "12-3-4" this gives iy 12, im 3 and id12 4; a missing or
                            // non-numeric part becomes 0.
                            owner.iy = mStringArrayDate.getOrNull(0)?.toIntOrNull() ?: 0
                            owner.im = mStringArrayDate.getOrNull(1)?.toIntOrNull() ?: 0
                            owner.id12 = mStringArrayDate.getOrNull(2)?.toIntOrNull() ?: 0
                            // The note is kept both in the text field and in mStringGetNote.
                            owner.mStringGetNote =
                                owner.mGetInspectionDetail?.property_inspection?.get(0)?.prins_note
                                    ?: ""
                        }
                    }
                }
            }
        }
    }
}
