package fragment

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View

import imageloader.ImageLoader

import kotlin.jvm.internal.Lambda

import parser.GetTenantDetail
import parser.TenantDetailData

import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Receives the tenant-detail API result and fills the fragment's tenant form, stored fields and
 * date parts from the first returned record.
 */
internal class TenantDetailCallback(
    private val fragment: FragmentPropertyWiseTask
) : Lambda<Unit>(1), Function1<OnApiResp<GetTenantDetail>, Unit> {

    override fun invoke(it: OnApiResp<GetTenantDetail>) {
        // Only Error and Success are handled; any other response state does nothing.
        if (it is OnApiResp.Error) {
            val activity = fragment.requireActivity()
            (activity as Activity).showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {

            // A null body is stored as null and skips all form filling.
            fragment.mGetTenantDetail = it.resp as GetTenantDetail?

            if (fragment.mGetTenantDetail != null) {
                // Only the first record is used. An empty list leaves the form and the parsed
                // dates untouched.
                if (fragment.mGetTenantDetail!!.country.size > 0) {
                    // parent_id is kept as text in mStringParentID.
                    fragment.mStringParentID = fragment.mGetTenantDetail!!.country.get(0).parent_id.toString()
                    fragment.binding!!.tanentEdtTenantName!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_name)
                    fragment.binding!!.tanentEdtTenantEmails!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_mail)
                    fragment.binding!!.tanentEdtTenantPhones!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_cell_no)
                    fragment.binding!!.tanentEdtTenantHoNo!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_phone_no)
                    fragment.binding!!.tanentEdtTanantRentDueDayZip!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_rent_due_day)
                    fragment.binding!!.tanentEdtTanantDepo!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_deposit)
                    fragment.binding!!.tanentEdtOccupant!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_occupant)
                    fragment.binding!!.tanentEdtTenantLname!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_lname)
                    fragment.binding!!.tanentEdtMonthlyRent!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_rent_amount)
                    fragment.binding!!.tanentEdtTanantCsdate!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_start_date)
                    fragment.binding!!.edtTanantCedate!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_end_date)


                    // A document counts as absent when it is null, empty or "0" in any case. Both
                    // branches set doc to 3 and clear mStringGetDocPath; only the counter text
                    // differs.
                    if (((fragment.mGetTenantDetail!!.country.get(0).t_document == null ||
                                fragment.mGetTenantDetail!!.country.get(0).t_document!!.length == 0) ||
                                fragment.mGetTenantDetail!!.country.get(0).t_document.equals(
                                    "0",
                                    ignoreCase = true
                                ))
                    ) {
                        System.out.println(
                            "mArrayListTanentDetal.get(0).t_document " + fragment.mGetTenantDetail!!.country.get(
                                0
                            ).t_document
                        )
                        fragment.doc = 3
                        fragment.mStringGetDocPath = ""
                        fragment.binding!!.txtDocCounter!!.setText("No file selected")
                    } else {
                        fragment.binding!!.txtDocCounter!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_document)
                        fragment.doc = 3
                        fragment.mStringGetDocPath = ""
                    }

                    // Status "C" checks the past button and "B" the waiting one. Anything else,
                    // including null, falls through to current. Exactly one radio button ends up
                    // checked.
                    if (fragment.mGetTenantDetail!!.country.get(0).t_status.equals(
                            "C",
                            ignoreCase = true
                        )
                    ) {
                        fragment.binding!!.radTenantCurrent!!.setChecked(false)
                        fragment.binding!!.radTenantWait!!.setChecked(false)
                        fragment.binding!!.radTenantPast!!.setChecked(true)
                    } else if (fragment.mGetTenantDetail!!.country.get(0).t_status.equals(
                            "B",
                            ignoreCase = true
                        )
                    ) {
                        fragment.binding!!.radTenantCurrent!!.setChecked(false)
                        fragment.binding!!.radTenantWait!!.setChecked(true)
                        fragment.binding!!.radTenantPast!!.setChecked(false)
                    } else {
                        fragment.binding!!.radTenantCurrent!!.setChecked(true)
                        fragment.binding!!.radTenantWait!!.setChecked(false)
                        fragment.binding!!.radTenantPast!!.setChecked(false)
                    }

                    val no_image = R.drawable.no_image
                    // A photo counts as absent under the same null, empty or "0" rule as the
                    // document. Only the loaded branch sets photo to 3; mStringGetImagePath is
                    // cleared either way.
                    if (((fragment.mGetTenantDetail!!.country.get(0).t_photo == null ||
                                fragment.mGetTenantDetail!!.country.get(0).t_photo!!.length == 0) ||
                                fragment.mGetTenantDetail!!.country.get(0).t_photo.equals(
                                    "0",
                                    ignoreCase = true
                                ))
                    ) {

                        fragment.mStringGetImagePath = ""
                        val large: Bitmap? = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.past_tenant)
                        fragment.binding!!.imgTenant!!.setImageBitmap(large)

                    } else {
                        val loader: ImageLoader = ImageLoader(fragment.activity_2 as Context?)

                        // The image URL is the fixed base plus the returned photo path.
                        loader.DisplayImage(
                            StaticValues.mStringWORAPILINKImage + fragment.mGetTenantDetail!!.country.get(
                                0
                            ).t_photo, no_image, fragment.binding!!.imgTenant
                        )
                        fragment.photo = 3
                        fragment.mStringGetImagePath = ""
                    }

                    // These copies default to "" so the stored strings are never null, even though
                    // the text fields above may receive null.
                    fragment.mStringGetTMail = fragment.mGetTenantDetail!!.country.get(0).t_mail ?: ""
                    fragment.mStringGetTMobileNo = fragment.mGetTenantDetail!!.country.get(0).t_cell_no ?: ""
                    fragment.mStringGetTHoNO = fragment.mGetTenantDetail!!.country.get(0).t_phone_no ?: ""
                    fragment.mStringGetTRentDueDay = fragment.mGetTenantDetail!!.country.get(0).t_rent_due_day ?: ""
                    fragment.mStringGetTDeposit = fragment.mGetTenantDetail!!.country.get(0).t_deposit ?: ""
                    fragment.mStringGetTanentStartDate = fragment.mGetTenantDetail!!.country.get(0).t_start_date ?: ""
                    fragment.mStringGetTanentEndDate = fragment.mGetTenantDetail!!.country.get(0).t_end_date ?: ""
                    fragment.mStringGetOccupant = fragment.mGetTenantDetail!!.country.get(0).t_occupant ?: ""
                    fragment.mStringGetMonthlyRent = fragment.mGetTenantDetail!!.country.get(0).t_rent_amount ?: ""

                    val stringTemp = "string " + fragment.mGetTenantDetail!!.country.get(0).t_start_date
                    System.out.println(stringTemp)
                    // Needs a non-null start date with at least three dash-separated parts, read
                    // as year-month-day; fewer parts make the indexing below throw. Trailing empty
                    // parts are dropped first, so a value ending in "-" does not add an empty
                    // element.
                    val sTemp: Array<String> =
                        fragment.mGetTenantDetail!!.country.get(0).t_start_date!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // toIntOrNull turns a non-numeric part into 0 instead of throwing, so a part
                    // like "05" still gives 5.
                    fragment.tstartyear = sTemp[0]?.toIntOrNull() ?: 0
                    fragment.tstartmonth = sTemp[1]?.toIntOrNull() ?: 0
                    fragment.tstartday = sTemp[2]?.toIntOrNull() ?: 0

                    val stringTemp1 = "string " + fragment.mGetTenantDetail!!.country.get(0).t_end_date
                    System.out.println(stringTemp1)
                    val sTemp1: Array<String> =
                        fragment.mGetTenantDetail!!.country.get(0).t_end_date!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    fragment.tendyear = sTemp1[0]?.toIntOrNull() ?: 0
                    fragment.tendmonth = sTemp1[1]?.toIntOrNull() ?: 0
                    fragment.tendday = sTemp1[2]?.toIntOrNull() ?: 0

                    // "NA" or an empty string means no lease alert. Spinner position 1 is chosen
                    // when the alert is off and position 0 when it is on, in step with ALert.
                    if (fragment.mGetTenantDetail!!.country.get(0).t_lease_alert.equals("NA", ignoreCase = true) ||
                                fragment.mGetTenantDetail!!.country.get(0).t_lease_alert.equals("", ignoreCase = true)
                            ) {
                                fragment.mStringGetTanentLeaseDate = "NA"
                                fragment.ALert = false
                                fragment.binding!!.tanentL71!!.setVisibility(View.GONE)
                                fragment.binding!!.txtOn!!.setVisibility(View.GONE)
                                fragment.binding!!.spnAlertYesNo!!.setSelection(1)
                            } else {
                                System.out.println("Enter ELse NOt")
                                fragment.mStringGetTanentLeaseDate =
                                    fragment.mGetTenantDetail!!.country.get(0).t_lease_alert!!
                                fragment.binding!!.tanentEdtTanantDateAlert!!.setText(fragment.mGetTenantDetail!!.country.get(0).t_lease_alert)

                                val stringTemp = "string " + fragment.mGetTenantDetail!!.country.get(0).t_lease_alert
                                System.out.println(stringTemp)
                                // Same three-part rule as the start and end dates. The raw alert
                                // string is stored before parsing.
                                val sTemp: Array<String> =
                                    fragment.mGetTenantDetail!!
                                        .country.get(0)
                                        .t_lease_alert!!
                                        .split("-".toRegex())
                                        .dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                fragment.tleaseyear = sTemp[0]?.toIntOrNull() ?: 0
                                fragment.tleasemonth = sTemp[1]?.toIntOrNull() ?: 0
                                fragment.tleaseday = sTemp[2]?.toIntOrNull() ?: 0

                                fragment.ALert = true
                                fragment.binding!!.tanentL71!!.setVisibility(View.VISIBLE)
                                fragment.binding!!.txtOn!!.setVisibility(View.VISIBLE)
                                fragment.binding!!.spnAlertYesNo!!.setSelection(0)
                            }
                }
            }
        }
    }
}
