package fragment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import imageloader.ImageLoader
import parser.GetTenantDetail
import parser.OccupantDataData
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class TenantDetailCallback(private val fragment: FragmentTenant) : (OnApiResp<GetTenantDetail>) -> Unit {

    override fun invoke(it: OnApiResp<GetTenantDetail>) {
        when (it) {
            is OnApiResp.Error -> {
                // On error, only the message is shown and no fragment state changes.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetTenantDetail = it.resp
                // A null response still clears mGetTenantDetail, but it skips every UI update,
                // including the status bar.
                if (fragment.mGetTenantDetail != null) {
                    // Only the first record, country[0], is shown. An empty list leaves the whole
                    // detail view untouched.
                    if (fragment.mGetTenantDetail!!.country.size > 0) {
                        fragment. editInAllModule = false
                        fragment.clickCounter = 2
                        fragment.mStringGetLeaseTyope = fragment.mGetTenantDetail!!.country[0].lease_type.orEmpty()

                        // Lease types "2" and "0" lock the deposit field. Every other value,
                        // including an empty one, makes it clickable.
                        if (fragment.mStringGetLeaseTyope.equals("2", ignoreCase = true)) {
                            fragment. binding!!.txtProDepositValue.isClickable = false
                        } else if (fragment.mStringGetLeaseTyope.equals("0", ignoreCase = true)) {
                            fragment. binding!!.txtProDepositValue.isClickable = false
                        } else {
                            fragment. binding!!.txtProDepositValue.isClickable = true
                        }

                        // The options menu is rebuilt so that it matches the detail view now
                        // shown.
                        fragment.requireActivity().invalidateOptionsMenu()
                        // The view switches from the search list to the detail panel.
                        fragment.binding!!.relSearch.visibility = View.GONE
                        fragment. binding!!.listviewTenant.visibility = View.GONE
                        fragment.binding!!.sclTanentDetail.visibility = View.VISIBLE
                        fragment.binding!!.btnSharedTransaction.visibility = View.VISIBLE
                        fragment. binding!!.llBottoms.visibility = View.GONE

                        fragment.mStringDetail = "detail"

                        // Only the exact value "1" marks the tenant as a smoker.
                        if (fragment.mGetTenantDetail!!.country[0].smoker != null && fragment.mGetTenantDetail!!.country[0].smoker == "1") {
                            fragment. binding!!.chkSmoker.isChecked = true
                        } else {
                            fragment. binding!!.chkSmoker.isChecked = false
                        }

                        if (fragment.mGetTenantDetail!!.country[0].profile != null) {
                            fragment. binding!!.spnProfile.setSelection(fragment.findProfileByValue(fragment.mGetTenantDetail!!.country[0].profile!!))
                        }

                        fragment. binding!!.edtNotes.setText(fragment.mGetTenantDetail!!.country[0].notes)
                        // "C" shows Past and "B" shows Waiting, ignoring case. Any other value,
                        // null included, shows Current.
                        if (fragment.mGetTenantDetail!!.country[0].t_status.equals("C", ignoreCase = true)) {
                            fragment.binding!!.tanantDetailStatus.text = "Past"
                        } else if (fragment.mGetTenantDetail!!.country[0].t_status.equals("B", ignoreCase = true)) {
                            fragment.binding!!.tanantDetailStatus.text = "Waiting"
                        } else {
                            fragment.binding!!.tanantDetailStatus.text = "Current"
                        }

                        val noImage = R.drawable.no_image

                        println("Edit Detail " + fragment.mGetTenantDetail!!.country[0].t_photo)

                        if (fragment.mGetTenantDetail!!.country[0].t_photo != null) {

                            // Built-in avatars are recognised by file name, ignoring case, and
                            // they set the gender radios. A custom photo always checks the male
                            // radio.
                            if (fragment.mGetTenantDetail!!.country[0].t_photo.equals("avatar-man.jpg", ignoreCase = true)) {
                                val bitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.male)
                                fragment.binding!!.tanantDetailPerIcon.setImageBitmap(bitmap)
                                fragment.binding!!.radFemale.isChecked = false
                                fragment.binding!!.radChMale.isChecked = true
                                StaticValues.browseImage = false
                            } else if (fragment.mGetTenantDetail!!.country[0].t_photo.equals("Female-Avatar.png", ignoreCase = true)) {
                                val bitmap = BitmapFactory.decodeResource(fragment.resources, R.drawable.female)
                                fragment.binding!!.tanantDetailPerIcon.setImageBitmap(bitmap)
                                fragment.binding!!.radFemale.isChecked = true
                                fragment.binding!!.radChMale.isChecked = false
                                StaticValues.browseImage = false
                            } else {
                                StaticValues.browseImage = true
                                fragment. binding!!.radFemale.isChecked = false
                                fragment. binding!!.radChMale.isChecked = true
                                val loader = ImageLoader(fragment.requireActivity())
                                // The image URL is the image base link, then RID, then "/", then
                                // the stored file name. no_image is shown while it loads or if it
                                // fails.
                                loader.DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + fragment.mGetTenantDetail!!.country[0].t_photo,
                                        noImage, fragment.binding!!.tanantDetailPerIcon)
                            }

                        }

                        // Only is_photo "avatar", ignoring case, selects avatar mode. Any other
                        // value selects browse mode.
                        if (fragment.mGetTenantDetail!!.country[0].is_photo.equals("avatar", ignoreCase = true)) {
                            fragment.binding!!.tanentL13.visibility = View.GONE
                            fragment. binding!!.llChooseOption.visibility = View.VISIBLE
                            fragment. binding!!.llChooseOption.visibility = View.VISIBLE
                            fragment. binding!!.radAvtar.isChecked = true
                            fragment. binding!!.radBrowse.isChecked = false
                            fragment.mStringPhoto = "avatar"
                        } else {
                            fragment. binding!!.tanentL13.visibility = View.VISIBLE
                            fragment. binding!!.llChooseOption.visibility = View.GONE
                            fragment. binding!!.llChooseOption.visibility = View.GONE
                            fragment. binding!!.radAvtar.isChecked = false
                            fragment. binding!!.radBrowse.isChecked = true
                            fragment.mStringPhoto = "browes"
                            // In browse mode img_size must be non-null, or the !! throws here,
                            // outside any try.
                            fragment.mStringImgSize = fragment.mGetTenantDetail!!.country[0].img_size!!
                        }

                        // The address is built onto whatever mStringAddress already holds, with "
                        // , " between parts. Only an exact empty string counts as missing, because
                        // equals on a null field returns false. For example, address "12 Main",
                        // city "Pune" and an empty zip give "12 Main , Pune".
                        if (!fragment.mGetTenantDetail!!.country[0].p_address.equals("", ignoreCase = true)) {
                            fragment.mStringAddress = fragment. mGetTenantDetail!!.country[0].p_address!!
                        }
                        if (!fragment.mGetTenantDetail!!.country[0].p_city.equals("", ignoreCase = true)) {
                            fragment.mStringAddress = fragment. mStringAddress + " , " + fragment.mGetTenantDetail!!.country[0].p_city
                        }
                        if (!fragment.mGetTenantDetail!!.country[0].p_zipcode.equals("", ignoreCase = true)) {
                            fragment.mStringAddress = fragment. mStringAddress + " , " + fragment.mGetTenantDetail!!.country[0].p_zipcode
                        }
                        if (!fragment.mGetTenantDetail!!.country[0].p_state.equals("", ignoreCase = true)) {
                            fragment.mStringAddress = fragment. mStringAddress + " , " + fragment.mGetTenantDetail!!.country[0].p_state
                        }
                        if (!fragment.mGetTenantDetail!!.country[0].p_country.equals("", ignoreCase = true)) {
                            fragment.mStringAddress = fragment. mStringAddress + " , " + fragment.mGetTenantDetail!!.country[0].p_country
                        }
                        if (fragment.mStringAddress.equals("", ignoreCase = true)) {
                            fragment.binding!!.txtProAddressValue.text = "N/A"
                        } else {
                            fragment.binding!!.txtProAddressValue.text = fragment.mStringAddress
                        }

                        // The cell number is stored only when present, so an earlier value stays
                        // in mStringGetDetailCellNo when this one is empty.
                        if (fragment.mGetTenantDetail!!.country[0].t_cell_no.equals("", ignoreCase = true)) {
                            fragment.binding!!.txtTanCellNoValue.text = "N/A"
                        } else {
                            fragment.mStringGetDetailCellNo = fragment.mGetTenantDetail!!.country[0].t_cell_no!!
                            fragment.binding!!.txtTanCellNoValue.text = fragment.mGetTenantDetail!!.country[0].t_cell_no
                        }
                        // With no email, the mail shortcut is hidden as well.
                        if (fragment.mGetTenantDetail!!.country[0].t_mail.equals("", ignoreCase = true)) {
                            fragment.binding!!.txtTanEmailValue.text = "N/A"
                            fragment.binding!!.tanantDetailMail.visibility = View.GONE
                        } else {
                            fragment.mStringGetDetalMail = fragment.mGetTenantDetail!!.country[0].t_mail!!
                            fragment.binding!!.txtTanEmailValue.text = fragment.mGetTenantDetail!!.country[0].t_mail
                        }

                        // Lease type "2" shows doc_name. Otherwise a t_document of "0", null or
                        // empty means no file, and the download and delete actions are hidden.
                        if (fragment.mGetTenantDetail!!.country[0].lease_type.equals("2", ignoreCase = true)) {
                            fragment.binding!!.txtProDepositValue.text = fragment.mGetTenantDetail!!.country[0].doc_name
                        } else if (fragment.mGetTenantDetail!!.country[0].t_document != null && fragment.mGetTenantDetail!!.country[0].t_document!!.isNotEmpty() &&
                                !fragment.mGetTenantDetail!!.country[0].t_document.equals("0", ignoreCase = true)) {
                            fragment.binding!!.txtProDepositValue.text = fragment.mGetTenantDetail!!.country[0].t_document
                            fragment.binding!!.txtDownloadFile.visibility = View.VISIBLE
                            fragment.binding!!.txtDeleteFile.visibility = View.VISIBLE
                            // The stored document name is kept for the download and delete
                            // actions.
                            fragment.picturePath = fragment.mGetTenantDetail!!.country[0].t_document
                        } else {
                            fragment.binding!!.txtDownloadFile.visibility = View.GONE
                            fragment.binding!!.txtDeleteFile.visibility = View.GONE
                            fragment.binding!!.txtProDepositValue.text = "File not uploaded."
                        }
                        if (fragment.mGetTenantDetail!!.country[0].t_phone_no != null && fragment.mGetTenantDetail!!.country[0].t_phone_no!!.isNotEmpty()) {
                            fragment.binding!!.txtTanPhonNoValue.text = fragment.mGetTenantDetail!!.country[0].t_phone_no
                        } else {
                            fragment.binding!!.txtTanPhonNoValue.text = "Not specified."
                        }

                        // The number is read from mGetTenantDetail when the view is tapped, not
                        // when the listener is set, so a later response changes which number is
                        // dialed. ACTION_DIAL only opens the dialer and places no call. Every tap
                        // registers a new PhoneCallListener.
                        fragment.binding!!.txtTanCellNoValue.setOnClickListener {
                            if (!fragment.mGetTenantDetail!!.country[0].t_cell_no.equals("", ignoreCase = true)) {
                                val listener = fragment.PhoneCallListener()
                                val mTelManager = fragment.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                mTelManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                                val callIntent = android.content.Intent(android.content.Intent.ACTION_DIAL)
                                callIntent.data = Uri.parse("tel:" + fragment.mGetTenantDetail!!.country[0].t_cell_no)
                                fragment.startActivity(callIntent)
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Invalid number for dialing", "OK")
                            }
                        }

                        // This dials the landline. Unlike the cell check, null also counts as
                        // missing here.
                        fragment.binding!!.txtTanPhonNoValue.setOnClickListener {
                            if (!fragment.mGetTenantDetail!!.country[0].t_phone_no.isNullOrEmpty()) {
                                val listener = fragment.PhoneCallListener()
                                val mTelManager = fragment.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                mTelManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                                val callIntent = android.content.Intent(android.content.Intent.ACTION_DIAL)
                                callIntent.data = Uri.parse("tel:" + fragment.mGetTenantDetail!!.country[0].t_phone_no)
                                fragment.startActivity(callIntent)
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Invalid number for dialing", "OK")
                            }
                        }

                        // Occupants are appended to the shared static list, and entries already in
                        // it stay. Each id is the row's position as text, so three occupants get
                        // "0", "1" and "2", and every one is marked live.
                        val mSize = fragment.mGetTenantDetail!!.occ_details.size
                        for (i in 0 until mSize) {
                            val occ = OccupantDataData()
                            occ.id = "" + i
                            occ.occ_id = fragment.mGetTenantDetail!!.occ_details[i].occ_id
                            occ.occ_name = fragment.mGetTenantDetail!!.occ_details[i].occ_name
                            occ.occ_age = fragment.mGetTenantDetail!!.occ_details[i].occ_age
                            occ.occ_contact = fragment.mGetTenantDetail!!.occ_details[i].occ_contact
                            occ.occ_relation = fragment.mGetTenantDetail!!.occ_details[i].occ_relation
                            occ.islive = "YES"
                            StaticValues.mArrayListOccupantDataDatas.add(occ)
                        }

                        fragment.binding!!.txtTanTitleValue.text = fragment.mGetTenantDetail!!.country[0].t_name + " " + fragment.mGetTenantDetail!!.country[0].t_lname


                        // A missing or non-numeric doc_size falls back to 0. The catch also covers
                        // the null thrown by !!. For example, "20480" gives 20480L.
                        try {
                            fragment.mLongFileTempSize = java.lang.Long.parseLong(fragment.mGetTenantDetail!!.country[0].doc_size!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            fragment.mLongFileTempSize = 0
                        }

                        // The same fallback to 0 applies to img_size.
                        try {
                            fragment.mLongImageTempSize = java.lang.Long.parseLong(fragment.mGetTenantDetail!!.country[0].img_size!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            fragment.mLongImageTempSize = 0
                        }

                    }

                    // This runs for any non-null response, even when country is empty.
                    // statusBarColor only takes effect once the window draws its own system bar
                    // backgrounds.
                    fragment.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    fragment.requireActivity().window.statusBarColor = Color.parseColor("#3D863F")
                    val activity = fragment.requireActivity()
                    // The toolbar is recoloured only when the host is a DrawerActivity.
                    if (activity is DrawerActivity) {
                        activity.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#4ca850"))
                    }
                }
            }
        }
    }
}
