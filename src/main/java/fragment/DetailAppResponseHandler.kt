/*
 * Fills the applicant form of FragmentTenantApplicants from the applicant-detail response, then
 * asks for the matching property data. On success the response is stored on the fragment, and only
 * its first applicant is read. The menu switches to save mode, the text fields, date parts, file
 * size and document state are copied across, and the property and unit ids are parsed.
 * GetPropertyAfterData runs only if check_Internet passes. An empty applicant list changes
 * nothing, and an error goes to showErrorMsg.
 */
package fragment

import android.view.View
import kotlin.jvm.functions.Function1
import parser.GetApplicantDetail
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the applicant-detail response for FragmentTenantApplicants. As a one-argument function, it
 * can be passed wherever a callback taking OnApiResp is expected.
 */
internal class DetailAppResponseHandler(private val applicants: FragmentTenantApplicants) :
    (OnApiResp<GetApplicantDetail>) -> Unit {
    override fun invoke(response: OnApiResp<GetApplicantDetail>) {
        when (response) {

            is OnApiResp.Success -> {
                applicants.mGetApplicantDetail = response.resp
                applicants.mGetApplicantDetail = response.resp
                response.resp?.let {
                    with(applicants.mGetApplicantDetail!!) {
                        if (applicant.size > 0) {
                            // Showing save and hiding add_save puts the menu in edit mode;
                            // EditApplicantsResponseHandler swaps them back after a successful
                            // update.
                            applicants.menu_2!!.findItem(R.id.save).isVisible = true
                            applicants.menu_2!!.findItem(R.id.add_save).isVisible = false
                            applicants.binding!!.txtRentDataTime.setText(applicant[0].date)
                            // Split the date into year, month and day
                            val stringArray = applicant[0].date!!.split("-".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            // The split date is cut on "-" and any trailing empty pieces are
                            // dropped; each part that is missing or not numeric becomes 0, so a
                            // value with only two parts leaves d at 0.
                            applicants.y = stringArray.getOrNull(0)?.toIntOrNull() ?: 0
                            applicants.m = stringArray.getOrNull(1)?.toIntOrNull() ?: 0
                            applicants.d = stringArray.getOrNull(2)?.toIntOrNull() ?: 0
                            applicants.binding!!.edtEmailAdd.setText(applicant[0].email)
                            applicants.binding!!.edtFname.setText(applicant[0].applicant_name)
                            applicants.binding!!.edtLname.setText(applicant[0].last_name)
                            applicants.binding!!.edtNotes.setText(applicant[0].notes)
                            applicants.binding!!.edtPhoneNo.setText(applicant[0].phone)
                            applicants.binding!!.edtBgCkhResult.setText(applicant[0].background_check)
                            if (applicant[0].file_size != "" && applicant[0].file_size != null) {
                                // fileSize is overwritten only when file_size is non-empty;
                                // otherwise it keeps whatever value the fragment already held.
                                applicants.fileSize = applicant[0].file_size!!.toLong()
                            }
                            if (applicant[0].document != "") {
                                applicants.binding!!.txtDocCounter.setText(applicant[0].document)
                                // picturePath holds the stored document value, or "" when there is
                                // none, and the download and delete links are shown only when a
                                // document is present.
                                applicants.picturePath = applicant[0].document!!
                                applicants.binding!!.txtDownloadFile.visibility = View.VISIBLE
                                applicants.binding!!.txtDeleteFile.visibility = View.VISIBLE
                            } else {
                                applicants.binding!!.txtDocCounter.setText("No file selected")
                                applicants.picturePath = ""
                                applicants.binding!!.txtDownloadFile.visibility = View.GONE
                                applicants.binding!!.txtDeleteFile.visibility = View.GONE
                            }
                            // Ids that are null or not numeric become 0, and GetPropertyAfterData
                            // uses whatever values are set here.
                            applicants.getPId = applicant[0].p_id?.toIntOrNull() ?: 0
                            applicants.unitId = applicant[0].unit_info_id?.toIntOrNull() ?: 0
                            if (applicants.mAllMethods!!.check_Internet()) {
                                applicants.GetPropertyAfterData()
                            } else {
                                // Without a connection only this dialog appears; the form stays
                                // filled, but no property data is requested.
                                applicants.mAllMethods!!.ShowDialog(
                                    applicants.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                }
            }

            is OnApiResp.Error -> {
                applicants.requireActivity().showErrorMsg(response.msg)
            }
        }
    }
}
