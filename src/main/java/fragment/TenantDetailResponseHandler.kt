package fragment

import android.graphics.BitmapFactory
import android.view.View
import imageloader.ImageLoader
import parser.GetTenantDetail
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the tenant detail request: an error shows its message, and a success fills the
 * tenant form on the owner fragment from the first record only.
 */
internal class TenantDetailResponseHandler(private val owner: FragmentPropertyTIMET) :
    Function1<OnApiResp<GetTenantDetail>, Unit> {

    override fun invoke(response: OnApiResp<GetTenantDetail>) {
        when (response) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(response.msg)
            is OnApiResp.Success -> {
                owner.mGetTenantDetail = response.resp
                // A null response or an empty country list leaves the form and all owner fields as
                // they were.
                if (owner.mGetTenantDetail != null &&
                    owner.mGetTenantDetail!!.country.size > 0
                ) {
                    owner.mStringParentID =
                        owner.mGetTenantDetail!!.country[0].parent_id.toString() + ""
                    owner.binding!!.tanentEdtTenantName
                        .setText(owner.mGetTenantDetail!!.country[0].t_name)
                    owner.binding!!.tanentEdtTenantEmails
                        .setText(owner.mGetTenantDetail!!.country[0].t_mail)
                    owner.binding!!.tanentEdtTenantPhones
                        .setText(owner.mGetTenantDetail!!.country[0].t_cell_no)
                    owner.binding!!.tanentEdtTenantHoNo
                        .setText(owner.mGetTenantDetail!!.country[0].t_phone_no)
                    owner.binding!!.tanentEdtTanantRentDueDayZip
                        .setText(owner.mGetTenantDetail!!.country[0].t_rent_due_day)
                    owner.binding!!.tanentEdtTanantDepo
                        .setText(owner.mGetTenantDetail!!.country[0].t_deposit)
                    owner.binding!!.tanentEdtOccupant
                        .setText(owner.mGetTenantDetail!!.country[0].t_occupant)
                    owner.binding!!.tanentEdtTenantLname
                        .setText(owner.mGetTenantDetail!!.country[0].t_lname)
                    owner.binding!!.tanentEdtMonthlyRent
                        .setText(owner.mGetTenantDetail!!.country[0].t_rent_amount)
                    owner.binding!!.tanentEdtTanantCsdate
                        .setText(owner.mGetTenantDetail!!.country[0].t_start_date)
                    owner.binding!!.edtTanantCedate
                        .setText(owner.mGetTenantDetail!!.country[0].t_end_date)

                    val file = owner.mGetTenantDetail!!.country[0].t_document
                    // Null, empty or "0" all mean no document is stored. In both branches doc
                    // becomes 3 and the local document path is cleared, so only the label differs.
                    if (file == null
                        || file.isEmpty()
                        || owner.mGetTenantDetail!!.country[0]
                            .t_document.equals("0", ignoreCase = true)
                    ) {
                        println("mArrayListTanentDetal.get(0).t_document "
                                + owner.mGetTenantDetail!!.country[0].t_document)
                        owner.doc = 3
                        owner.mStringGetDocPath = ""
                        owner.binding!!.txtDocCounter.text = "No file selected"
                    } else {
                        owner.binding!!.txtDocCounter
                            .setText(owner.mGetTenantDetail!!.country[0].t_document)
                        owner.doc = 3
                        owner.mStringGetDocPath = ""
                    }

                    // Status "C" selects past and "B" selects waiting, ignoring case. Any other
                    // value selects current, including null, because the nullable equals returns
                    // false.
                    if (owner.mGetTenantDetail!!.country[0].t_status.equals("C", ignoreCase = true)) {
                        owner.binding!!.radTenantCurrent.isChecked = false
                        owner.binding!!.radTenantWait.isChecked = false
                        owner.binding!!.radTenantPast.isChecked = true
                    } else
                        if (owner.mGetTenantDetail!!.country[0].t_status
                                .equals("B", ignoreCase = true)) {
                            owner.binding!!.radTenantCurrent.isChecked = false
                            owner.binding!!.radTenantWait.isChecked = true
                            owner.binding!!.radTenantPast.isChecked = false
                        } else {
                            owner.binding!!.radTenantCurrent.isChecked = true
                            owner.binding!!.radTenantWait.isChecked = false
                            owner.binding!!.radTenantPast.isChecked = false
                        }

                    val placeholder = R.drawable.no_image
                    val photo = owner.mGetTenantDetail!!.country[0].t_photo
                    // Null, empty or "0" means no photo. The bundled drawable is shown, and photo
                    // keeps its previous value.
                    if (photo == null
                        || photo.isEmpty()
                        || photo.equals("0", ignoreCase = true)) {
                        owner.mStringGetImagePath = ""
                        val bm = BitmapFactory.decodeResource(
                            owner.resources,
                            R.drawable.past_tenant)
                        owner.binding!!.imgTenant.setImageBitmap(bm)
                    } else {
                        val loader = ImageLoader(owner.requireActivity())
                        // The stored name is appended to the image base URL. The no_image drawable
                        // stands in until the load finishes.
                        loader.DisplayImage(
                            StaticValues.mStringWORAPILINKImage
                                    + owner.mGetTenantDetail!!.country[0].t_photo,
                            placeholder,
                            owner.binding!!.imgTenant)
                        owner.photo = 3
                        owner.mStringGetImagePath = ""
                    }

                    // Fallback to "" so the stored values are never null, even when the text
                    // fields were set from null.
                    owner.mStringGetTMail = owner.mGetTenantDetail!!.country[0].t_mail ?: ""
                    owner.mStringGetTMobileNo = owner.mGetTenantDetail!!.country[0].t_cell_no ?: ""
                    owner.mStringGetTHoNO = owner.mGetTenantDetail!!.country[0].t_phone_no ?: ""
                    owner.mStringGetTRentDueDay = owner.mGetTenantDetail!!.country[0].t_rent_due_day ?: ""
                    owner.mStringGetTDeposit = owner.mGetTenantDetail!!.country[0].t_deposit ?: ""
                    owner.mStringGetTanentStartDate = owner.mGetTenantDetail!!.country[0].t_start_date ?: ""
                    owner.mStringGetTanentEndDate = owner.mGetTenantDetail!!.country[0].t_end_date ?: ""
                    owner.mStringGetOccupant = owner.mGetTenantDetail!!.country[0].t_occupant ?: ""
                    owner.mStringGetMonthlyRent = owner.mGetTenantDetail!!.country[0].t_rent_amount ?: ""

                    // Dates are split on "-" into year, month and day
                    var string: String? = owner.mGetTenantDetail!!.country[0].t_start_date
                    println("string $string")
                    // The start date must be non-null and split into at least three parts, or this
                    // throws. A part that is not a number becomes 0, so "10-02-x" gives year 10,
                    // month 2 and day 0.
                    var stringTokenizer = string!!
                        .split("-".toRegex())
                        .dropLastWhile {
                            it.isEmpty()
                        }
                    owner.tstartyear =
                        stringTokenizer
                            .get(0)
                            .toIntOrNull()
                            ?: 0
                    owner.tstartmonth =
                        stringTokenizer
                            .get(1)
                            .toIntOrNull()
                            ?: 0
                    owner.tstartday =
                        stringTokenizer
                            .get(2)
                            .toIntOrNull()
                            ?: 0

                    string = owner.mGetTenantDetail!!.country[0].t_end_date
                    println("string $string")
                    // Same three-part rule as the start date: a null end date or fewer than three
                    // parts throws.
                    stringTokenizer = string!!
                        .split("-".toRegex())
                        .dropLastWhile {
                            it.isEmpty()
                        }
                    owner.tendyear =
                        stringTokenizer
                            .get(0)
                            .toIntOrNull()
                            ?: 0
                    owner.tendmonth =
                        stringTokenizer
                            .get(1)
                            .toIntOrNull()
                            ?: 0
                    owner.tendday =
                        stringTokenizer
                            .get(2)
                            .toIntOrNull()
                            ?: 0

                    // "NA" or an empty value means no lease alert. Both are stored as "NA", the
                    // alert row and its label are hidden, and spinner position 1 is selected.
                    if (owner.mGetTenantDetail!!.country[0]
                            .t_lease_alert
                            .equals("NA", ignoreCase = true) ||
                        owner.mGetTenantDetail!!.country[0]
                            .t_lease_alert
                            .equals("", ignoreCase = true)) {
                        owner.mStringGetTanentLeaseDate = "NA"
                        owner.ALert = false
                        owner.binding!!.tanentL71.visibility = View.GONE
                        owner.binding!!.txtOn.visibility = View.GONE
                        owner.binding!!.spnAlertYesNo.setSelection(1)
                    } else {
                        println("Enter ELse NOt")
                        owner.mStringGetTanentLeaseDate = owner.mGetTenantDetail!!.country[0].t_lease_alert.orEmpty()
                        owner.binding!!.tanentEdtTanantDateAlert
                            .setText(owner.mGetTenantDetail!!.country[0].t_lease_alert)
                        val string1 = owner.mGetTenantDetail!!.country[0].t_lease_alert
                        println("string $string1")
                        // The alert date follows the same three-part split. Non-numeric parts
                        // become 0, and fewer than three parts throws.
                        val stringTokenizer1 = string1!!
                            .split("-".toRegex())
                            .dropLastWhile {
                                it.isEmpty()
                            }
                        owner.tleaseyear =
                            stringTokenizer1
                                .get(0)
                                .toIntOrNull()
                                ?: 0
                        owner.tleasemonth =
                            stringTokenizer1
                                .get(1)
                                .toIntOrNull()
                                ?: 0
                        owner.tleaseday =
                            stringTokenizer1
                                .get(2)
                                .toIntOrNull()
                                ?: 0

                        // Alert on: the row is shown and spinner position 0 is selected, the
                        // reverse of the "NA" branch.
                        owner.ALert = true
                        owner.binding!!.tanentL71.visibility = View.VISIBLE
                        owner.binding!!.txtOn.visibility = View.VISIBLE
                        owner.binding!!.spnAlertYesNo.setSelection(0)
                    }
                }
            }
        }
    }
}
