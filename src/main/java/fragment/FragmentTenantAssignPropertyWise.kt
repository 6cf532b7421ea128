package fragment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import imageloader.ImageLoader
import java.text.ParseException
import parser.GetPropertyAssignDetail
import parser.GetPropertyAssignList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantList
import parser.GetUnitList
import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

// The screen itself is written by its own issue; this file holds the helpers written for it.
class FragmentTenantAssignPropertyWise : Fragment() {

    /**
     * Branches on the server's message text, ignoring case. Each string must match the server wording
     * exactly, including its spelling and any leading and trailing spaces.
     */
    class AddTenantCallback(private val fragment: FragmentTenantAssignPropertyWise) : (OnApiResp<GetSecretKey>) -> Unit {
        override fun invoke(it: OnApiResp<GetSecretKey>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.apply {
                        mGetSecretKey = it.resp

                            // A message that matches none of the four texts does nothing, and the
                            // progress dialog stays as it was.
                            mGetSecretKey?.let{key->
                                if (key.message.equals(
                                        "Property assign to tenants sucsessfully.",
                                        ignoreCase = true
                                    )
                                ) {
                                    Toast.makeText(
                                        requireActivity(),
                                        "Lease added successfully.",
                                         Toast.LENGTH_LONG
                                    ).show()
                                    // A successful save resets the whole form: text fields, image and
                                    // document paths, counter label, photo and menu. The next tenant
                                    // then starts from empty input.
                                    binding!!.tanentEdtOccupant.setText("")
                                    binding!!.tanentEdtTanantDepo.setText("")
                                    binding!!.tanentEdtTenantPhones.setText("")
                                    mStringGetImagePath = ""
                                    mStringGetDocPath = ""
                                    binding!!.txtDocCounter.text = "No File Selected"
                                    binding!!.tanentEdtTenantHoNo.setText("")

                                    setPhoto(3)
                                    setDoc(3)
                                    // Swapping save for add_save puts the toolbar back in its add
                                    // state.
                                    menu_2!!.findItem(R.id.save).isVisible = false
                                    menu_2!!.findItem(R.id.add_save).isVisible = true
                                    val bitmap =
                                        BitmapFactory.decodeResource(resources, R.drawable.past_tenant)
                                    binding!!.imgTenant.setImageBitmap(bitmap)
                                    binding!!.tanentEdtTenantEmails.setText("")
                                    // The form is hidden and the list and search bar are shown again.
                                    binding!!.sclAddTenant.visibility = View.GONE
                                    binding!!.listviewTenant.visibility = View.VISIBLE
                                    binding!!.relSearch.visibility = View.VISIBLE
                                    // Reloading the tenant list makes the new lease appear. When
                                    // offline, the list keeps its old contents.
                                    if (mAllMethods!!.check_Internet()) {
                                        AllTenantList()
                                    } else {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Validation Error",
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    }
                                    // clickCounter is set back to 1 only after a successful save.
                                    clickCounter = 1

                                } else if (key.message.equals(
                                        "Enter tenant already assign to this proeprty.",
                                        ignoreCase = true
                                    )
                                ) {
                                    // Each rejection branch dismisses the progress dialog before
                                    // showing its message. The success branch does not dismiss it
                                    // here.
                                    if (mProgressDialog != null) {
                                        mProgressDialog!!.dismiss()
                                    }
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Selected tenant already assigned to this property.",
                                        "OK"
                                    )
                                } else if (key.message.equals("already added", ignoreCase = true)) {
                                    if (mProgressDialog != null) {
                                        mProgressDialog!!.dismiss()
                                    }
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Entered tenant already assign to this property.",
                                        "OK"
                                    )
                                } else if (key.message.equals(
                                        " You have not add more tenants in this package. ",
                                        ignoreCase = true
                                    )
                                ) {
                                    if (mProgressDialog != null) {
                                        mProgressDialog!!.dismiss()
                                    }
                                    // Reaching the package limit offers an upgrade instead of a plain
                                    // error. "Not Now" only closes the dialog.
                                    val builder =
                                        AlertDialog.Builder(requireActivity())
                                    builder.setTitle("Upgrade package")
                                    builder
                                        .setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                                        .setCancelable(true)
                                        .setPositiveButton("Upgrade Now") { dialog, id ->
                                            dialog.cancel()
                                            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
                                            // existing ActivityUpgradePlan in the task, so the upgrade
                                            // screen is not stacked twice.
                                            var intent =
                                                Intent(
                                                    requireActivity(),
                                                    ActivityUpgradePlan::class.java
                                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            startActivity(intent)

                                        }.setNegativeButton(
                                            "Not Now"
                                        ) { _, _ -> }

                                    val dialog = builder.create()
                                    dialog.show()

                                }


                            } ?: let {
                                // A null response dismisses the progress dialog and reports that the
                                // data was not sent.
                                if (mProgressDialog != null) {
                                    mProgressDialog!!.dismiss()
                                }
                                Toast.makeText(requireActivity(), "Data not sending", Toast.LENGTH_LONG)
                                    .show()
                            }

                    }
                }
                is OnApiResp.Error -> {
                    // The error branch only shows the message and leaves the form filled in.
                    showErrorMsg(fragment.requireActivity(), it.msg)
                }
            }
        }


    }

    /**
     * Fills the tenant spinner from the tenant list response. A null response changes nothing, and an
     * Error only shows its message.
     */
    internal class EditTenantListResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetTenantList>) -> Unit {
        override fun invoke(it: OnApiResp<GetTenantList>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.mGetTenantList = it.resp
                    if (fragment.mGetTenantList != null) {
                        // The country size only decides visibility. The entries shown come from
                        // fragment.allTDAta.
                        if (fragment.mGetTenantList!!.country.size > 0) {
                            fragment.mArrayListTenantDatas = fragment.allTDAta
                            fragment.binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                            println("mArrayListTenantDatas " + fragment.mArrayListTenantDatas!!.size)
                            fragment.mActiveTanantAdapter = fragment.ActiveTanantAdapter(fragment.mArrayListTenantDatas!!)
                            fragment.binding!!.spnProTenant.adapter = fragment.mActiveTanantAdapter
                            // Preselect the spinner entry matching the current tenant
                            val index_mtd = fragment.getIndexFromMemberElement(
                                (fragment.mActiveTanantAdapter!! as ArrayAdapter<Any>), fragment.tenantID.toString())
                            println("Index mf $index_mtd")
                            // This runs after the adapter is attached, so the looked-up index refers
                            // to the entries the spinner now shows.
                            fragment.binding!!.spnProTenant.setSelection(index_mtd)
                        } else {
                            fragment.binding!!.tanentSpinTenantsList.visibility = View.GONE
                        }
                    }
                }

                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            }
        }
    }

    /**
     * When there are no properties, the flow ends by dismissing mProgressDialog and showing a toast.
     * Otherwise it fills the main property spinner and goes on to TenantList.
     */
    internal class GetPropertyAfterDataResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetPropertyList>) -> Unit {
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = it.resp
                    if (fragment.mGetPropertyList != null){
                        fragment.mArrayListPropertyDatas = fragment.allProData
                        // Emptiness is judged on allProData, not on the raw response. A non-null
                        // response with no properties takes the same path as a null one.
                        if (fragment.mArrayListPropertyDatas!!.size == 0) {
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                            Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                        } else {
                            fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                            fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter
                            // TenantList runs only when check_Internet passes. mProgressDialog is
                            // dismissed only on the empty paths.
                            if(fragment.mAllMethods!!.check_Internet()) {
                                fragment.TenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else {
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss()
                        }
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    }
                }
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            }
        }
    }

    /**
     * When there are no properties, mProgressDialog is dismissed and a toast is shown. Otherwise the
     * main property spinner is filled and TenantList follows.
     */
    internal class GetPropertyDataResponseHandler(val fragment: FragmentTenantAssignPropertyWise): (OnApiResp<GetPropertyList>) -> Unit {
        override fun invoke(it: OnApiResp<GetPropertyList>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.mGetPropertyList = it.resp
                    if (fragment.mGetPropertyList != null){
                        fragment.mArrayListPropertyDatas = fragment.allProData
                        // The list size comes from allProData, so a non-null response with zero
                        // properties ends the same way as a null one.
                        if (fragment.mArrayListPropertyDatas!!.size == 0) {
                            if (fragment.mProgressDialog != null) {
                                fragment.mProgressDialog!!.dismiss()
                            }
                            Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                        } else {
                            fragment.mMainPropertySpinnerAdapter = fragment.MainPropertySpinnerAdapter(fragment.mArrayListPropertyDatas!!)
                            fragment.binding!!.spnProMain.adapter = fragment.mMainPropertySpinnerAdapter
                            // Without a connection, a dialog is shown instead of TenantList. The
                            // progress dialog is left as is on this branch.
                            if(fragment.mAllMethods!!.check_Internet()) {
                                fragment.TenantList()
                            } else {
                                fragment.mAllMethods!!.ShowDialog(fragment.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                            }
                        }
                    } else {
                        if (fragment.mProgressDialog != null) {
                            fragment.mProgressDialog!!.dismiss();
                        }
                        Toast.makeText(fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                    }
                }

                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            }
        }
    }

    /**
     * Only stores the response on the fragment. Unlike LoadTenantAfterTaskCallback, it changes no
     * views and starts no further request.
     */
    class LoadTenantTaskCallback(private val fragment: FragmentTenantAssignPropertyWise) :
        (OnApiResp<GetPropertyAssignList>) -> Unit {
        override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
            when (it) {
                is OnApiResp.Success -> {
                    fragment.apply {
                        mGetPropertyAssignList = it.resp
                    }
                }

                is OnApiResp.Error -> {
                    showErrorMsg(fragment.requireActivity(), it.msg)
                }
            }

        }
    }

    /**
     * Implements the function type directly, so an instance can be passed wherever a handler for a
     * GetPropertyAssignDetail response is expected. All state it reads and writes lives on f.
     */
    internal class TenantDetailResponseHandler(
        private val f: FragmentTenantAssignPropertyWise,
    ) : (OnApiResp<GetPropertyAssignDetail>) -> Unit {

        /**
         * requireActivity() throws if the fragment is no longer attached, so this must run while f is
         * attached to its activity.
         */
        override fun invoke(it: OnApiResp<GetPropertyAssignDetail>) {
            when (it) {
                is OnApiResp.Error -> f.requireActivity().showErrorMsg(it.msg)
                is OnApiResp.Success -> showDetails((it.resp))
            }
        }

        /**
         * Stores the response on the fragment before any check, so a null or empty result still
         * replaces the previous mPropertyAssignDetail while leaving the screen as it was. Only the
         * first property_assign row is ever shown.
         */
        private fun showDetails(data: GetPropertyAssignDetail?) {
            f.mPropertyAssignDetail = data
            if (f.mPropertyAssignDetail != null && f.mPropertyAssignDetail!!.property_assign.size > 0) {
                val window: Window = f.requireActivity().window
                // The window must carry FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before statusBarColor is
                // set, or the color has no effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor("#3D863F")
                (f.requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
                    Color.parseColor("#4ca850")
                )
                // The !! throws if menu_2 has not been created yet. The menu is switched to view mode,
                // with edit and delete shown and save hidden. invalidateOptionsMenu() below redraws
                // it.
                f.menu_2!!.findItem(R.id.edit).isVisible = true
                f.menu_2!!.findItem(R.id.delete).isVisible = true
                f.menu_2!!.findItem(R.id.add_save).isVisible = false
                f.editInAllModule = false
                f.clickCounter = 2
                f.requireActivity().invalidateOptionsMenu()

                // The search bar and tenant list are hidden and the detail scroll view takes their
                // place.
                f.binding!!.relSearch.visibility = View.GONE
                f.binding!!.listviewTenant.visibility = View.GONE
                f.binding!!.sclTanentDetail.visibility = View.VISIBLE
                val no_image: Int = R.drawable.no_image
                println("mPropertyAssignDetail.property_assign.get(0).t_photo " + f.mPropertyAssignDetail!!.property_assign[0].t_photo)
                // Photo names are matched case-insensitively against the two default avatar names,
                // which are shown from bundled drawables. Any other name is loaded from
                // StaticValues.mStringWORAPILINKImage + RID + "/" + the name, with no_image shown
                // until it loads or if it fails.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_photo.equals(
                        "avatar-man.jpg",
                        ignoreCase = true
                    )
                ) {
                    val bm = BitmapFactory.decodeResource(f.resources, R.drawable.male)
                    f.binding!!.tanantDetailPerIcon.setImageBitmap(bm)
                } else if (f.mPropertyAssignDetail!!.property_assign[0].t_photo.equals(
                        "Female-Avatar.png",
                        ignoreCase = true
                    )
                ) {
                    val bm = BitmapFactory.decodeResource(f.resources, R.drawable.female)
                    f.binding!!.tanantDetailPerIcon.setImageBitmap(bm)
                } else {
                    val obj_imageloader = ImageLoader(f.requireActivity())
                    obj_imageloader.DisplayImage(
                        StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + f.mPropertyAssignDetail!!.property_assign[0].t_photo,
                        no_image,
                        f.binding!!.tanantDetailPerIcon
                    )
                }

                // The spinner position is looked up by p_id as a string. Choosing it also changes the
                // selected property in spnProMain.
                val id = f.getIndexFromProeprtyElement(
                    f.mMainPropertySpinnerAdapter!!,
                    f.mPropertyAssignDetail!!.property_assign[0].p_id.toString()
                )
                println("id $id")
                f.binding!!.spnProMain.setSelection(id)
                println("mPropertyAssignDetail.property_assign.get(0).unit_info_id in detail " + f.mPropertyAssignDetail!!.property_assign[0].unit_info_id)
                // The !! throws if unit_info_id is null. mStringGetUnitInfoId is assigned here, before
                // unitList() runs.
                f.mStringGetUnitInfoId = f.mPropertyAssignDetail!!.property_assign[0].unit_info_id!!
                // When there is no connection, only the unit list is skipped. The rest of the detail
                // screen is still filled in below.
                if (f.mAllMethods!!.check_Internet()) {
                    f.unitList()
                } else {
                    f.mAllMethods!!.ShowDialog(
                        f.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
                // The tenant spinner is positioned the same way, by t_id as a string.
                val id1 = f.getIndexFromTenantElement(
                    f.mActiveTanantAdapter!!,
                    f.mPropertyAssignDetail!!.property_assign[0].t_id.toString()
                )
                println("id $id1")
                f.binding!!.spnProTenant.setSelection(id1)

                // v8 is made visible here but may be hidden again by the rent-period branches below.
                // Only the monthly branch with a real due day leaves it visible.
                f.binding!!.v8.visibility = View.VISIBLE
                f.mStringDetail = "detail"
                // The !! throws if t_status is null. The raw code is kept on the fragment, and the
                // label is mapped below.
                f.mStringGetTenantStatusValue = f.mPropertyAssignDetail!!.property_assign[0].t_status!!
                println("mPropertyAssignDetail.property_assign.get(0).t_status in " + f.mPropertyAssignDetail!!.property_assign[0].t_status)
                // Codes are compared case-insensitively. "C" maps to Past, "B" to Prospects, and
                // anything else, including an empty code, maps to Current.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_status.equals(
                        "C",
                        ignoreCase = true
                    )
                ) {
                    f.binding!!.tanantDetailStatus.text = "Past"
                } else if (f.mPropertyAssignDetail!!.property_assign[0].t_status.equals(
                        "B",
                        ignoreCase = true
                    )
                ) {
                    f.binding!!.tanantDetailStatus.text = "Prospects"
                } else {
                    f.binding!!.tanantDetailStatus.text = "Current"
                }
                // Kotlin string templates turn a null part into the text "null", so a missing field
                // shows up inside the address. The result is "<p_address>, <p_city>, <p_zipcode>,
                // <state_name>, <name>".
                f.mStringAddress =
                    f.mPropertyAssignDetail!!.property_assign[0].p_address + ", " + f.mPropertyAssignDetail!!.property_assign[0].p_city + ", " + f.mPropertyAssignDetail!!.property_assign[0].p_zipcode + ", " + f.mPropertyAssignDetail!!.property_assign[0].state_name + ", " + f.mPropertyAssignDetail!!.property_assign[0].name
                f.binding?.txtProAddressValue!!.text = f.mStringAddress
                // The cell number comes from the fragment field mStringGetDetailCellNo, not from this
                // response.
                f.binding?.txtTanCellNoValue!!.text = f.mStringGetDetailCellNo
                // "NA" is chosen from t_phone_no in the response, but the number shown comes from the
                // fragment field mStringGetDetalPhno.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_phone_no == null || f.mPropertyAssignDetail!!.property_assign[0].t_phone_no!!.length == 0) {
                    f.binding?.txtTanPhonNoValue!!.text = "NA"
                } else {
                    f.binding?.txtTanPhonNoValue!!.text = f.mStringGetDetalPhno
                }
                // Only monthly rent can show the due-day row l9. Weekly, daily and any other period
                // hide it together with v8.
                if (f.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                        "month(s)",
                        ignoreCase = true
                    )
                ) {
                    // A due day of "" or "0" counts as no due day, so the row and its divider are
                    // hidden.
                    if (f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day.equals("", ignoreCase = true) || f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day.equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        f.binding!!.l9.visibility = View.GONE
                        f.binding!!.v8.visibility = View.GONE
                    } else {
                        f.binding!!.l9.visibility = View.VISIBLE
                        f.binding!!.v8.visibility = View.VISIBLE
                        f.binding?.txtProRentDueDateValue!!.text =
                            f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day
                    }
                    // This is a plain string comparison, so only the exact text "0.00" takes the zero
                    // branch. An amount such as "0" or "0.0" goes through AmountForamte like any other
                    // amount. Commas, semicolons and spaces are stripped first, so "1,250.00" reaches
                    // AmountForamte as "1250.00".
                    if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        // For "Rs" the symbol is a backtick drawn with the typeface from
                        // fonts/Rupee_Foradian.ttf. The text and the typeface must be set together,
                        // because the other currency branches never reset the typeface.
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        }
                    } else {
                        // A zero amount is written as the literal "0.00" and never goes through
                        // AmountForamte.
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  month(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                        }
                    }
                } else if (f.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                        "week(s)",
                        ignoreCase = true
                    )
                ) {
                    // Weekly rent never shows the due-day row.
                    f.binding!!.l9.visibility = View.GONE
                    f.binding!!.v8.visibility = View.GONE
                    if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + " weeks(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   weeks(s)"
                        }
                    } else {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "  weeks(s)"
                        }
                    }
                } else if (f.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                        "day(s)",
                        ignoreCase = true
                    )
                ) {
                    // Daily rent never shows the due-day row.
                    f.binding!!.l9.visibility = View.GONE
                    f.binding!!.v8.visibility = View.GONE
                    if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every  " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        }
                    } else {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text =
                                "` 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text =
                                "₩ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text =
                                "៛ 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " 0.00 every " + f.mPropertyAssignDetail!!.property_assign[0].rent_every + "   day(s)"
                        }
                    }
                } else {
                    // Any rent_period other than month, week or day is shown as a one-time amount
                    // ending in " once", and rent_every is left out.
                    f.binding!!.l9.visibility = View.GONE
                    f.binding!!.v8.visibility = View.GONE
                    if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0.00",
                            ignoreCase = true
                        )
                    ) {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text = "` " + f.mAllMethods!!.AmountForamte(
                                f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                            ) + " once"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text = "₩ " + f.mAllMethods!!.AmountForamte(
                                f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                            ) + " once"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text = "៛ " + f.mAllMethods!!.AmountForamte(
                                f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                            ) + " once"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " " + f.mAllMethods!!.AmountForamte(
                                    f.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace("[,; ]".toRegex(), "")
                                ) + " once"
                        }
                    } else {
                        if (f.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font =
                                Typeface.createFromAsset(f.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                            f.binding?.txtProDepositValue!!.text = "` 0.00 once"
                            f.binding?.txtProDepositValue!!.typeface = custom_font
                        } else if (f.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            f.binding?.txtProDepositValue!!.text = "₩ 0.00 once"
                        } else if (f.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println(
                                "getResources().getString(R.string.can) " + f.resources.getString(
                                    R.string.can
                                )
                            )
                            f.binding?.txtProDepositValue!!.text = "៛ 0.00 once"
                        } else {
                            f.binding?.txtProDepositValue!!.text =
                                f.mStringGetCurrency + " 0.00 once"
                        }
                    }
                }

                // An empty mail address shows "N/A" (unlike "NA" for phone and dates) and hides the
                // mail row.
                if (f.mStringGetDetalMail == "") {
                    f.binding?.txtTanEmailValue!!.text = "N/A"
                    f.binding!!.tanantDetailMail.visibility = View.GONE
                } else {
                    f.binding?.txtTanEmailValue!!.text = f.mStringGetDetalMail
                    f.binding!!.tanantDetailMail.visibility = View.VISIBLE
                }
                // A null or non-numeric id becomes 0, so "12a" gives 0 and "12" gives 12.
                f.mainProId = f.mPropertyAssignDetail!!.property_assign[0].p_id?.toIntOrNull() ?: 0
                f.tenantID = f.mPropertyAssignDetail!!.property_assign[0].t_id?.toIntOrNull() ?: 0
                f.positionChild = f.mPropertyAssignDetail!!.property_assign[0].unit_info_id?.toIntOrNull() ?: 0
                // An empty start date shows "NA" without looking at the end date. Otherwise the label
                // reads "<start> to <end>". If either date fails to parse, the label keeps whatever
                // text it had before.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_start_date.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    f.binding?.txtProLeaserSdateValue!!.text = "NA"
                } else {
                    try {
                        f.binding?.txtProLeaserSdateValue!!.text =
                            f.mAllMethods!!.DateForamte(f.mPropertyAssignDetail!!.property_assign[0].t_start_date) + " to " + f.mAllMethods!!.DateForamte(
                                f.mPropertyAssignDetail!!.property_assign[0].t_end_date
                            )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                // This overwrites the due-day text set in the monthly branch for every rent period. An
                // empty value becomes "NA" and "0" is shown as "0", though in both cases the monthly
                // branch has already hidden l9.
                if (f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    f.binding?.txtProRentDueDateValue!!.text = "NA"
                } else {
                    f.binding?.txtProRentDueDateValue!!.text =
                        f.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day
                }
                // The number is read from mStringGetDetailCellNo when the label is tapped, not when it
                // is bound. ACTION_DIAL only opens the dialer with the number filled in and does not
                // place the call. A PhoneCallListener is registered for call-state changes before the
                // dialer opens.
                f.binding?.txtTanCellNoValue!!.setOnClickListener {
                    if (!f.mStringGetDetailCellNo.equals("", ignoreCase = true)) {
                        val phoneListener =
                            f.PhoneCallListener()
                        val telephonyManager =
                            f.requireActivity()
                                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:" + f.mStringGetDetailCellNo)
                        f.startActivity(callIntent)
                    } else {
                        f.mAllMethods!!.ShowDialog(
                            f.requireActivity(),
                            "Validation Error",
                            "Invalid number for dialing",
                            "OK"
                        )
                    }
                }
                // This works the same as the cell-number label, but uses mStringGetDetalPhno.
                f.binding?.txtTanPhonNoValue!!.setOnClickListener {
                    if (!f.mStringGetDetalPhno.equals("", ignoreCase = true)) {
                        val phoneListener =
                            f.PhoneCallListener()
                        val telephonyManager =
                            f.requireActivity()
                                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:" + f.mStringGetDetalPhno)
                        f.startActivity(callIntent)
                    } else {
                        f.mAllMethods!!.ShowDialog(
                            f.requireActivity(),
                            "Validation Error",
                            "Invalid number for dialing",
                            "OK"
                        )
                    }
                }
                // Only the exact text "0" is replaced by a hint, so "0.00" is still put into the field
                // as text.
                if (!f.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    f.binding?.tanentEdtTanantRentAmount!!.setText(f.mPropertyAssignDetail!!.property_assign[0].rent_amount.toString())
                } else {
                    f.binding?.tanentEdtTanantRentAmount!!.hint = "Rent Amount"
                }
                if (!f.mPropertyAssignDetail!!.property_assign[0].security_deposit.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    f.binding?.tanentEdtTanantSd!!.setText(f.mPropertyAssignDetail!!.property_assign[0].security_deposit.toString())
                } else {
                    f.binding?.tanentEdtTanantSd!!.hint = "Security Deposit"
                }
                if (!f.mPropertyAssignDetail!!.property_assign[0].rent_deposit.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    f.binding?.tanentEdtTanantRd!!.setText(f.mPropertyAssignDetail!!.property_assign[0].rent_deposit.toString())
                } else {
                    f.binding?.tanentEdtTanantRd!!.hint = "Rent Deposit"
                }
                // A rent_every of "0" leaves edtHowEvery untouched rather than clearing it.
                if (!f.mPropertyAssignDetail!!.property_assign[0].rent_every.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    f.binding?.edtHowEvery!!.setText(f.mPropertyAssignDetail!!.property_assign[0].rent_every.toString())
                }
                // Spinner positions 0 to 3 stand for month, week, day and any other period. They must
                // stay in the same order as the entries of spnHowToRent.
                f.mStringGetHowToEvery = f.mPropertyAssignDetail!!.property_assign[0].rent_period.toString()
                if (f.mStringGetHowToEvery.equals("Month(s)", ignoreCase = true)) {
                    f.binding?.spnHowToRent!!.setSelection(0)
                } else if (f.mStringGetHowToEvery.equals("Week(s)", ignoreCase = true)) {
                    f.binding?.spnHowToRent!!.setSelection(1)
                } else if (f.mStringGetHowToEvery.equals("Day(s)", ignoreCase = true)) {
                    f.binding?.spnHowToRent!!.setSelection(2)
                } else {
                    f.binding?.spnHowToRent!!.setSelection(3)
                }
                // The property name comes from the fragment field mStringPropertyName, not from this
                // response.
                f.binding?.txtProNameValue!!.text = f.mStringPropertyName
            }
        }
    }

    /**
     * Fills the tenant spinner from the response and preselects the entry that matches tenantID.
     */
    class TenantListCallback(private val fragment: FragmentTenantAssignPropertyWise) : (OnApiResp<GetTenantList>) -> Unit {
        override fun invoke(it: OnApiResp<GetTenantList>) {
            when (it) {
                is OnApiResp.Success -> {

                    fragment.apply {
                        mGetTenantList = it.resp

                            // A null response changes nothing, so the spinner keeps its previous
                            // adapter and visibility.
                            mGetTenantList?.let { list ->
                                if (list.country.size > 0) {
                                    // The size check reads list.country, but the spinner data comes
                                    // from allTDAta.
                                    mArrayListTenantDatas = allTDAta
                                    binding!!.tanentSpinTenantsList.visibility = View.VISIBLE
                                    println("mArrayListTenantDatas " + mArrayListTenantDatas!!.size)
                                    mActiveTanantAdapter = ActiveTanantAdapter(mArrayListTenantDatas!!)
                                    binding!!.spnProTenant.adapter = mActiveTanantAdapter
                                    // The index is looked up only after the new adapter is set, so
                                    // setSelection refers to the new data.
                                    val mf =
                                        getIndexFromMemberElement(mActiveTanantAdapter, tenantID.toString())
                                    println("Index mf $mf")
                                    binding!!.spnProTenant.setSelection(mf)
                                } else {
                                    binding!!.tanentSpinTenantsList.visibility = View.GONE
                                }
                            }


                    }
                }

                is OnApiResp.Error -> {
                    showErrorMsg(fragment.requireActivity(), it.msg)
                }
            }

        }
    }

    internal class UnitListCallback(private val wise: FragmentTenantAssignPropertyWise) : Function1<OnApiResp<GetUnitList>, Unit> {

        override fun invoke(p1: OnApiResp<GetUnitList>) {
            when (p1) {
                is OnApiResp.Error -> wise.requireActivity().showErrorMsg(p1.msg)
                is OnApiResp.Success -> {
                    wise.mGetUnitList = p1.resp
                    if (wise.mGetUnitList != null) {
                        // With units, the child spinner is filled; without them, the tenant list loads
                        // straight from the property.
                        if (wise.mGetUnitList!!.property_unit.size > 0) {
                            wise.mArrayListUnits = wise.units
                            wise.mChildSpinnerAdapter = wise.ChildSpinnerAdapter(wise.mArrayListUnits!!)
                            wise.binding!!.spnProChild!!.adapter = wise.mChildSpinnerAdapter
                            // Select the unit matching the current child position
                            val mPropertySpinner = wise.getIndexFromUnitsElement(
                                wise.mChildSpinnerAdapter,
                                wise.positionChild.toString()
                            )
                            println("id $mPropertySpinner")
                            wise.binding!!.txtRauInfo!!.visibility = View.GONE
                            wise.binding!!.spnProChild!!.setSelection(mPropertySpinner)
                            wise.binding!!.tanentSpinChildPro!!.visibility = View.VISIBLE
                            // In edit mode, tenantID 0 means no tenant to load, so the tenant spinner
                            // is hidden and the progress dialog closed here.
                            if (wise.isEditInAllModule) {
                                if (wise.tenantID == 0) {
                                    wise.binding!!.tanentSpinTenantsList!!.visibility = View.GONE
                                    if (wise.mProgressDialog != null) {
                                        wise.mProgressDialog!!.dismiss()
                                    }
                                } else {
                                    if (wise.mAllMethods!!.check_Internet()) {
                                        wise.EditTenantList()
                                    } else {
                                        wise.mAllMethods!!.ShowDialog(
                                            wise.requireActivity(),
                                            "Validation Error",
                                            "Netwrok not available",
                                            "OK"
                                        )
                                    }
                                }
                            } else {
                                if (wise.mAllMethods!!.check_Internet()) {
                                    wise.EditTenantList()
                                } else {
                                    wise.mAllMethods!!.ShowDialog(
                                        wise.requireActivity(),
                                        "Validation Error",
                                        "Netwrok not available",
                                        "OK"
                                    )
                                }
                            }
                        } else {
                            // Resets the child position so a stale unit selection does not carry over
                            // to a property without units.
                            wise.positionChild = 0
                            if (wise.mAllMethods!!.check_Internet()) {
                                wise.TenantList()
                            } else {
                                wise.mAllMethods!!.ShowDialog(
                                    wise.requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                            // Runs whether or not the tenant list request was started, so the progress
                            // dialog always closes on this path.
                            wise.binding!!.tanentSpinChildPro!!.visibility = View.GONE
                            if (wise.mProgressDialog != null) wise.mProgressDialog!!.dismiss()
                        }
                    }
                }
            }
        }
    }
}
