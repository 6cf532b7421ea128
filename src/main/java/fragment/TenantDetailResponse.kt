/*
 * Handles the result of a tenant property-assignment request for FragmentTenantAssign and turns it
 * into the tenant detail screen. An error only shows the message. A success stores the response on
 * the fragment and, when its property_assign list has entries, reads entry 0 into the views, both
 * spinners and a set of string and integer fields that the fragment shares with its other code.
 * The rent line comes from three choices in turn: the rent period picks the spinner position and
 * unit text, the amount picks formatted or literal zero text, and the currency code picks the
 * prefix and font. The fragment's binding and both spinner adapters must exist when this runs,
 * since they are dereferenced with !! or cast. Two tap-to-dial listeners are bound, the unit list
 * is requested last, and every success, even an empty one, ends by recoloring the status bar and
 * the drawer toolbar.
 */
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
import android.view.WindowManager
import android.widget.ArrayAdapter

import imageloader.ImageLoader

import java.text.ParseException

import parser.GetPropertyAssignDetail
import parser.PropertyData
import parser.TenantData

import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements Function1 so an instance can be passed wherever a
 * (OnApiResp<GetPropertyAssignDetail>) -> Unit callback is expected. It keeps no state of its own:
 * every read and write goes through the fragment reference, and binding!! throws
 * NullPointerException if the fragment's view binding has already been cleared when the callback
 * arrives.
 */
internal class TenantDetailResponse(private val fragment: FragmentTenantAssign) :
    Function1<OnApiResp<GetPropertyAssignDetail>, Unit> {
    /**
     * Dispatches on the result type, with Error and Success as the two branches. The Success
     * branch splits again on whether the list has entries, while the window coloring at its end
     * sits outside that check.
     */
    override fun invoke(it: OnApiResp<GetPropertyAssignDetail>) {
        when (it) {
            is OnApiResp.Error -> {
                // Nothing on the fragment changes on error, so the screen stays as it was and
                // mPropertyAssignDetail keeps any earlier response.
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored before it is checked, so a success with a null body or an
                // empty list still replaces the detail the fragment held before.
                fragment.mPropertyAssignDetail = it.resp
                // Only entry 0 of property_assign is read below, and further entries are ignored.
                // With a null response or an empty list every view update is skipped and only the
                // window coloring after this block runs.
                if (fragment.mPropertyAssignDetail != null && fragment.mPropertyAssignDetail!!.property_assign.size > 0) {
                    // The title joins the first name and the last name with a single space.
                    fragment.binding!!.txtTanTitleValue.setText(
                        fragment.mPropertyAssignDetail!!.property_assign[0].t_name +
                                " " + fragment.mPropertyAssignDetail!!.property_assign[0].t_lname
                    )
                    // These four values are set before invalidateOptionsMenu, which makes the
                    // activity rebuild its options menu: edit mode off, both task dates cleared
                    // and clickCounter at 2.
                    fragment.isEditInAllModule = false
                    fragment.Task_E_Date = null
                    fragment.Task_S_Date = null
                    fragment.clickCounter = 2
                    fragment.requireActivity().invalidateOptionsMenu()
                    // Switches the fragment from the search bar and tenant list to the detail
                    // scroll view. GONE also removes the hidden views from layout, so they take no
                    // space.
                    fragment.binding!!.relSearch.visibility= View.GONE
                    fragment.binding!!.listviewTenant.visibility= View.GONE
                    fragment.binding!!.sclTanentDetail.visibility= View.VISIBLE
                    // Fallback resource that goes to ImageLoader along with the remote photo URL.
                    val no_image = R.drawable.no_image

                    // Two stored avatar file names, matched ignoring case, use bundled male or
                    // female drawables and need no network load; e.g. AVATAR-MAN.JPG counts as the
                    // male avatar. Any other name is loaded from the base image link plus
                    // StaticValues.RID, a slash and the file name, e.g. RID 7 and photo p1.jpg
                    // give the base link followed by 7/p1.jpg.
                    if(fragment.mPropertyAssignDetail!!.property_assign[0].t_photo.equals(
                            "avatar-man.jpg",ignoreCase = true
                        ))
                    {
                        val male = BitmapFactory.decodeResource(
                            fragment.resources,
                            R.drawable.male
                        )
                        fragment.binding!!.tanantDetailPerIcon.setImageBitmap(male)
                    }else if(fragment.mPropertyAssignDetail!!.property_assign[0].t_photo.equals(
                            "Female-Avatar.png",ignoreCase = true
                        ))
                    {
                        val female = BitmapFactory.decodeResource(
                            fragment.resources,
                            R.drawable.female
                        )
                        fragment.binding!!.tanantDetailPerIcon.setImageBitmap(female)
                    }else{
                        // A new ImageLoader is created for each response with the activity as its
                        // context, and it draws into the same tenant icon view that the avatar
                        // branches use.
                        ImageLoader(fragment.requireActivity()).DisplayImage(
                            StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + fragment.mPropertyAssignDetail!!.property_assign[0].t_photo,
                            no_image,
                            fragment.binding!!.tanantDetailPerIcon
                        )
                    }

                    // The cast checks only that the adapter is an ArrayAdapter. The element type
                    // PropertyData? is erased and not checked at run time, and an adapter of any
                    // other class, or null, makes this line throw.
                    val mAdapter = fragment.mMainPropertySpinnerAdapter as ArrayAdapter<PropertyData?>

                    // The property id is looked up as text in the spinner adapter, and the
                    // returned index goes straight to setSelection, so it must be a valid position
                    // for spnProMain. A null p_id is searched as the text null, because toString
                    // on a null value gives that text.
                    var main_pro_id = fragment.getIndexFromProeprtyElement(mAdapter,
                            fragment.mPropertyAssignDetail!!.property_assign[0].p_id.toString()
                                )
                    println("id " + main_pro_id)


                    // Changing the selection notifies the spinner's item-selected listener, if one
                    // is set, after the change is laid out. That listener can therefore run after
                    // this callback has filled the rest of the screen.
                    fragment.binding!!.spnProMain.setSelection(main_pro_id)
                    println(
                                "mPropertyAssignDetail.property_assign.get(0).unit_info_id in detail " +
                                        fragment.mPropertyAssignDetail!!.property_assign[0].unit_info_id
                            )
                    // A null unit_info_id is stored as an empty string. The same id is parsed
                    // further down into the integer positionChild.
                    fragment.mStringGetUnitInfoId = fragment.mPropertyAssignDetail!!.property_assign[0].unit_info_id ?: ""

                    // Same erased-generic cast as the property adapter, for the active-tenant
                    // list.
                    val tenantAdapter = fragment.mActiveTanantAdapter as ArrayAdapter<TenantData?>

                    // Same index lookup as for the property spinner, keyed by t_id against the
                    // active-tenant adapter.
                    var activeTenantIdPos = fragment.getIndexFromTenantElement(tenantAdapter,fragment.mPropertyAssignDetail!!.property_assign[0].t_id.toString())


                    println("id " + activeTenantIdPos)
                    fragment.binding!!.spnProTenant.setSelection(activeTenantIdPos)
                    // v8 is made visible here, but each rent-period branch below sets it again.
                    // Its final state is visible only for a monthly period that has a due day.
                    fragment.binding!!.v8.visibility= View.VISIBLE

                    // Marks the fragment as showing a detail by storing this fixed text.
                    fragment.mStringDetail = "detail"

                    // The stored copy turns null into an empty string, while the label choice
                    // below tests the raw field.
                    fragment.mStringGetTenantStatusValue = fragment.mPropertyAssignDetail!!.property_assign[0].t_status ?: ""
                    println(
                            "mPropertyAssignDetail.property_assign.get(0).t_status in " +
                                    fragment.mPropertyAssignDetail!!.property_assign[0].t_status
                        )
                    // Status codes map to labels ignoring case: C gives Past, B gives Prospects,
                    // and any other value, including empty or null, gives Current. A null status
                    // ends up there because equals with ignoreCase on a null receiver returns
                    // false against a non-null string.
                    if (fragment.mPropertyAssignDetail!!.property_assign[0].t_status.equals(
                            "C",
                            true
                        )
                    ) {
                        fragment.binding!!.tanantDetailStatus.setText("Past")
                    } else if (fragment.mPropertyAssignDetail!!.property_assign[0].t_status.equals(
                            "B",
                            true
                        )
                    ) {
                        fragment.binding!!.tanantDetailStatus.setText("Prospects")
                    } else {
                        fragment.binding!!.tanantDetailStatus.setText("Current")
                    }

                    // Photo file name kept on the fragment, with null stored as an empty string.
                    fragment.mStringGetDetalPhoto = fragment.mPropertyAssignDetail!!.property_assign[0].t_photo ?: ""
                    println("mStringGetDetalPhoto " + fragment.mStringGetDetalPhoto)
                    // The due day is written to the edit field unchanged. The stored copy just
                    // below turns null into an empty string.
                    fragment.binding!!.tanentEdtTanantRentDueDayZip.setText(
                        fragment.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day
                    )
                    fragment.mStringGetTRentDueDay =
                            fragment.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day ?: ""
                    // The amount fields compare against the text 0, not 0.00: an amount of 0
                    // leaves the field empty with a hint, while 0.00 is written in as text. The
                    // rent line further down compares against 0.00 instead, so the two checks can
                    // disagree for the same value.
                    if (!fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                            "0",
                            true
                        )
                    ) {
                        fragment.binding!!.tanentEdtTanantRentAmount.setText(
                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.toString()
                        )
                    } else {

                        // Only the hint is set, and any text already in the field is left as it
                        // is.
                        fragment.binding!!.tanentEdtTanantRentAmount.hint =
                            "Rent Amount"
                    }
                    // Same rule as the rent amount, applied to the security deposit.
                    if (!fragment.mPropertyAssignDetail!!.property_assign[0].security_deposit.equals(
                            "0",
                            true
                        )
                    ) {
                        fragment.binding!!.tanentEdtTanantSd.setText(
                            fragment.mPropertyAssignDetail!!.property_assign[0].security_deposit.toString()
                        )
                    } else {

                        fragment.binding!!.tanentEdtTanantSd.hint = "Security Deposit"
                    }
                    // Same rule again, applied to the rent deposit.
                    if (!fragment.mPropertyAssignDetail!!.property_assign[0].rent_deposit.equals(
                            "0",
                            true
                        )
                    ) {
                        fragment.binding!!.tanentEdtTanantRd.setText(
                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_deposit.toString()
                        )
                    } else {

                        fragment.binding!!.tanentEdtTanantRd.hint = "Rent Deposit"
                    }
                    // A rent_every of 0 leaves the field untouched and, unlike the amount fields,
                    // sets no hint.
                    if (!fragment.mPropertyAssignDetail!!.property_assign[0].rent_every.equals(
                            "0",
                            true
                        )
                    ) {
                        fragment.binding!!.edtHowEvery.setText(
                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_every.toString()
                        )
                    }
                    // rent_period picks the spinner position, ignoring case: month(s) gives 0,
                    // week(s) 1, day(s) 2, and anything else, null included, gives 3. The first
                    // three append every, rent_every and the unit to the rent text, while the last
                    // ends with once and does not use rent_every. Inside each period the amount is
                    // checked against 0.00, and then the currency picks the prefix, giving four
                    // currency cases for each amount case.
                    if (fragment.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                            "month(s)",
                            true
                        )
                    ) {
                       fragment.binding!!.spnHowToRent.setSelection(0)
                        // For a monthly period the due-day row l9 and divider v8 appear only when
                        // the due day is neither empty nor 0; e.g. 15 shows the row with 15, while
                        // 0 or an empty value hides both. A null due day takes the visible branch,
                        // since neither equals test matches null.
                        if (fragment.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day.equals(
                                "",
                                true
                            ) || fragment.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day.equals(
                                "0",
                                true
                            )
                        ) {
                           fragment.binding!!.l9.visibility= View.GONE
                           fragment.binding!!.v8.visibility= View.GONE
                        } else {
                           fragment.binding!!.l9.visibility= View.VISIBLE
                           fragment.binding!!.v8.visibility= View.VISIBLE
                            fragment.binding!!.txtProRentDueDateValue.setText(
                                fragment.mPropertyAssignDetail!!.property_assign[0].t_rent_due_day
                            )
                        }

                        // Only the exact text 0.00 takes the literal-zero branch. Otherwise
                        // commas, spaces and semicolons are removed by the regex [, ;] before
                        // AmountForamte, e.g. 1,250.00 becomes 1250.00, and any other character
                        // reaches the formatter unchanged.
                        if (!fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                                "0.00",
                                true
                            )
                        ) {

                            // Currency codes compare ignoring case: Rs uses a backtick prefix
                            // shown in an asset font, KOR the won sign, CAM the riel sign, and any
                            // other code is shown as itself. For example, USD with amount 500 and
                            // rent_every 2 gives USD, a space, the formatted 500, then every 2
                            // month(s).
                            if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                // The typeface is created from the app assets each time this
                                // branch runs, and it is applied only after the text is set.
                                val font = Typeface
                                    .createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                fragment.binding!!.txtProDepositValue.setText(
                                    "` " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                                )
                                // Only the Rs branches assign a typeface. Every other currency
                                // branch leaves whatever typeface the view already has.
                                fragment.binding!!.txtProDepositValue.typeface = font

                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    true
                                )
                            ) {

                                // Console output only; it does not change the view.
                                println("KOria ₩")
                                fragment.binding!!.txtProDepositValue.setText(
                                    "₩" + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                                )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    true
                                )
                            ) {

                                println("CA ៛")
                                // The string resource can is read only to print it. The text shown
                                // uses the literal sign, not this resource.
                                println(
                                    "getResources().getString(R.string.can) " + fragment.resources.getString(
                                        R.string.can
                                    )
                                )
                                fragment.binding!!.txtProDepositValue.setText(
                                    "៛ " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                                )
                            } else {

                                fragment.binding!!.txtProDepositValue.setText(
                                    fragment.mStringGetCurrency + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                                )
                            }

                        } else {
                            // For a zero amount the text uses the literal 0.00 and skips
                            // AmountForamte, so no stripping or formatting applies.
                            if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                val font = Typeface
                                    .createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                fragment.binding!!.txtProDepositValue.setText(
                                    "` " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + "  month(s)"
                                )
                                fragment.binding!!.txtProDepositValue.typeface = font
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    true
                                )
                            ) {

                                println("KOria ₩")
                                fragment.binding!!.txtProDepositValue.setText(
                                    "₩" + " " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                                )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    true
                                )
                            ) {

                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                fragment.binding!!.txtProDepositValue.setText(
                                    "៛ " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                                )
                            } else {

                                fragment.binding!!.txtProDepositValue.setText(
                                    fragment.mStringGetCurrency + " " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " month(s)"
                                )
                            }
                        }

                    } else if (fragment.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                            "week(s)",
                            true
                        )
                    ) {
                        // Weekly period: spinner position 1, and the due-day row and divider are
                        // hidden whatever the due day holds.
                        fragment.binding!!.spnHowToRent.setSelection(1)
                        fragment.binding!!.l9.visibility= View.GONE
                        fragment.binding!!.v8.visibility= View.GONE
                        // Same 0.00 test and the same currency choice as the monthly case, with a
                        // weekly unit at the end of the text.
                        if (!fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                                "0.00",
                                true
                            )
                        ) {

                            if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                val font = Typeface
                                    .createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                fragment.binding!!.txtProDepositValue.setText(
                                    "` " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + "  weeks(s)"
                                )
                                fragment.binding!!.txtProDepositValue.typeface = font

                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    true
                                )
                            ) {

                                println("KOria ₩")
                                fragment.binding!!.txtProDepositValue.setText(
                                    "₩" + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + "  weeks(s)"
                                )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    true
                                )
                            ) {

                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                fragment.binding!!.txtProDepositValue.setText(
                                    "៛ " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " weeks(s)"
                                )
                            } else {

                                fragment.binding!!.txtProDepositValue.setText(
                                    fragment.mStringGetCurrency + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + "   weeks(s)"
                                )
                            }

                        } else {
                            if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                val font = Typeface
                                    .createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                fragment.binding!!.txtProDepositValue.setText(
                                    "` " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + "  weeks(s)"
                                )
                                fragment.binding!!.txtProDepositValue.typeface = font
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    true
                                )
                            ) {

                                println("KOria ₩")
                                fragment.binding!!.txtProDepositValue.setText(
                                    "₩" + " " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + "  weeks(s)"
                                )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    true
                                )
                            ) {

                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                fragment.binding!!.txtProDepositValue.setText(
                                    "៛" + " " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + "  weeks(s)"
                                )
                            } else {

                                fragment.binding!!.txtProDepositValue.setText(
                                    fragment.mStringGetCurrency + " " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + "  weeks(s)"
                                )
                            }
                        }
                    } else if (fragment.mPropertyAssignDetail!!.property_assign[0].rent_period.equals(
                            "day(s)",
                            true
                        )
                    ) {
                        // Daily period: spinner position 2, due-day row and divider hidden, and a
                        // daily unit at the end of the text.
                        fragment.binding!!.spnHowToRent.setSelection(2)
                        fragment.binding!!.l9.visibility= View.GONE
                        fragment.binding!!.v8.visibility= View.GONE
                        if (!fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                                "0.00",
                                true
                            )
                        ) {

                            if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                val font = Typeface
                                    .createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                fragment.binding!!.txtProDepositValue.setText(
                                    "` " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + " day(s)"
                                )
                                fragment.binding!!.txtProDepositValue.typeface = font

                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    true
                                )
                            ) {

                                println("KOria ₩")
                                fragment.binding!!.txtProDepositValue.setText(
                                    "₩" + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " day(s)"
                                )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    true
                                )
                            ) {

                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                fragment.binding!!.txtProDepositValue.setText(
                                    "៛" + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + " " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " day(s)"
                                )
                            } else {

                                fragment.binding!!.txtProDepositValue.setText(
                                    fragment.mStringGetCurrency + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + " day(s)"
                                )
                            }

                        } else {
                            if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                val font = Typeface
                                    .createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                fragment.binding!!.txtProDepositValue.setText(
                                    "` " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + " day(s)"
                                )
                                fragment.binding!!.txtProDepositValue.typeface = font
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    true
                                )
                            ) {

                                println("KOria ₩")
                                fragment.binding!!.txtProDepositValue.setText(
                                    "₩" + " " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + " day(s)"
                                )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    true
                                )
                            ) {

                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                fragment.binding!!.txtProDepositValue.setText(
                                    "៛ " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + " day(s)"
                                )
                            } else {

                                fragment.binding!!.txtProDepositValue.setText(
                                    fragment.mStringGetCurrency + " " + "0.00" + " every " + fragment.mPropertyAssignDetail!!.property_assign[0].rent_every + "" + " day(s)"
                                )
                            }
                        }
                    } else {
                        // Any other period text, or null: spinner position 3, due-day row and
                        // divider hidden, and the rent line ends with once and no interval.
                        fragment.binding!!.spnHowToRent.setSelection(3)
                        fragment.binding!!.l9.visibility= View.GONE
                        fragment.binding!!.v8.visibility= View.GONE
                        if (!fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.equals(
                                "0.00",
                                true
                            )
                        ) {

                            if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                val font = Typeface
                                    .createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                fragment.binding!!.txtProDepositValue.setText(
                                    "` " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " once"
                                )
                                fragment.binding!!.txtProDepositValue.typeface = font

                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    true
                                )
                            ) {

                                println("KOria ₩")
                                fragment.binding!!.txtProDepositValue.setText(
                                    "₩" + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " once"
                                )
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    true
                                )
                            ) {

                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                fragment.binding!!.txtProDepositValue.setText(
                                    "៛ " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " once"
                                )
                            } else {

                                fragment.binding!!.txtProDepositValue.setText(
                                    fragment.mStringGetCurrency + " " + fragment.mAllMethods!!
                                        .AmountForamte(
                                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_amount.replace(
                                                "[, ;]".toRegex(),
                                                ""
                                            )
                                        ) + " once"
                                )
                            }

                        } else {
                            if (fragment.mStringGetCurrency.equals("Rs", true)) {
                                val font = Typeface
                                    .createFromAsset(
                                        fragment.requireActivity().assets,
                                        "fonts/Rupee_Foradian.ttf"
                                    )
                                // Zero amount in the once case: the prefix, 0.00 and once, with
                                // the asset font for Rs.
                                fragment.binding!!.txtProDepositValue.setText("` " + "0.00" + " once")
                                fragment.binding!!.txtProDepositValue.typeface = font
                            } else if (fragment.mStringGetCurrency.equals(
                                    "KOR",
                                    true
                                )
                            ) {

                                println("KOria ₩")
                                fragment.binding!!.txtProDepositValue.setText("₩" + " " + "0.00" + " once")
                            } else if (fragment.mStringGetCurrency.equals(
                                    "CAM",
                                    true
                                )
                            ) {

                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + fragment.resources.getString(R.string.can))
                                fragment.binding!!.txtProDepositValue.setText("៛ " + "0.00" + " once")
                            } else {

                                fragment.binding!!.txtProDepositValue.setText(
                                    fragment.mStringGetCurrency + " " + "0.00" + " once"
                                )
                            }
                        }
                    }
                    // Stored with toString, so a null rent_period is kept as the text null rather
                    // than as an empty string.
                    fragment.mStringGetHowToEvery =
                            fragment.mPropertyAssignDetail!!.property_assign[0].rent_period.toString()

                    // Address, cell number, phone and email text come from fields the fragment
                    // already holds, not from this response. Only the phone check below reads the
                    // response.
                    fragment.binding!!.txtProAddressValue.setText(fragment.mStringAddress)
                    fragment.binding!!.txtTanCellNoValue.setText(fragment.mStringGetDetailCellNo)
                    // The phone label shows the fragment's mStringGetDetalPhno when the response's
                    // t_phone_no is non-null and non-empty, and N/A otherwise.
                    if (fragment.mPropertyAssignDetail!!.property_assign[0].t_phone_no != null && fragment.mPropertyAssignDetail!!.property_assign[0].t_phone_no!!.length != 0) {
                        fragment.binding!!.txtTanPhonNoValue.setText(fragment.mStringGetDetalPhno)
                    } else {
                        fragment.binding!!.txtTanPhonNoValue.setText("N/A")
                    }

                    // Only an exact empty string shows N/A and hides the mail icon. A null value
                    // takes the else branch, which leaves the icon's visibility as it was.
                    if (fragment.mStringGetDetalMail != null && fragment.mStringGetDetalMail == "") {
                       fragment.binding!!.txtTanEmailValue.setText("N/A")
                       fragment.binding!!.tanantDetailMail.visibility = View.GONE
                    } else {
                        fragment.binding!!.txtTanEmailValue.setText(fragment.mStringGetDetalMail)
                    }

                    // Ids are parsed with toIntOrNull, so null, non-numeric text or a value beyond
                    // Int range becomes 0; e.g. 42 gives 42 and 4a gives 0.
                    fragment.mainProId = fragment.mPropertyAssignDetail!!.property_assign[0].p_id?.toIntOrNull() ?: 0
                    fragment.tenantID = fragment.mPropertyAssignDetail!!.property_assign[0].t_id?.toIntOrNull() ?: 0
                    fragment.positionChild = fragment.mPropertyAssignDetail!!.property_assign[0].unit_info_id?.toIntOrNull() ?: 0

                    // An empty start date shows N/A. Otherwise the text is the formatted start
                    // date, " to ", then the formatted end date, and both must parse for the dates
                    // to show.
                    if (fragment.mPropertyAssignDetail!!.property_assign[0].t_start_date.equals(
                            "",
                            true
                        )
                    ) {
                        fragment.binding!!.txtProLeaserSdateValue.setText("N/A")
                    } else {
                        // Only ParseException is caught. On a parse failure the view shows
                        // N/A.
                        try {
                            fragment.binding!!.txtProLeaserSdateValue.setText(
                                fragment.mAllMethods!!
                                    .DateForamte(
                                        fragment.mPropertyAssignDetail!!.property_assign[0].t_start_date
                                    ) + " to " + fragment.mAllMethods!!
                                    .DateForamte(
                                        fragment.mPropertyAssignDetail!!.property_assign[0].t_end_date
                                    )
                            )
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            fragment.binding!!.txtProLeaserSdateValue.setText("N/A")
                        }
                    }

                    // The listener reads mStringGetDetailCellNo at tap time, not when it is bound,
                    // so the number dialed is whatever the field holds then. An empty value,
                    // compared ignoring case, shows a validation dialog instead.
                    fragment.binding!!.txtTanCellNoValue.setOnClickListener(View.OnClickListener {
                        if (!fragment.mStringGetDetailCellNo.equals(
                                "",
                                true
                            )
                        ) {
                            // Each tap that has a number replaces the last tap's PhoneCallListener (the
                            // fragment releases it at destroy). It is registered before the dialer starts.
                            val telephonyManager =
                                fragment.requireActivity()
                                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            fragment.activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                            // PhoneCallListener is an inner class of the fragment, so each
                            // instance keeps a reference to it. activeCallListener is the one slot
                            // both labels' listeners use.
                            val callStateListener = fragment.PhoneCallListener()
                            telephonyManager.listen(
                                callStateListener,
                                PhoneStateListener.LISTEN_CALL_STATE
                            )
                            fragment.activeCallListener = callStateListener
                            val callIntent =
                                Intent(Intent.ACTION_DIAL)
                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user, so it needs no call permission; e.g.
                            // the number 5551234 gives the URI tel:5551234. The text is passed to
                            // Uri.parse without encoding.
                            callIntent.data = Uri.parse("tel:" + fragment.mStringGetDetailCellNo)
                            fragment.startActivity(callIntent)
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error", "Invalid number for dialing",
                                "OK"
                            )
                        }
                    })

                   // Same flow as the cell number, but for mStringGetDetalPhno. Because both
                   // listeners share activeCallListener, a tap on either label unregisters the
                   // listener left by the other before registering its own.
                   fragment.binding!!.txtTanPhonNoValue.setOnClickListener(View.OnClickListener {
                        if (!fragment.mStringGetDetalPhno.equals(
                                "",
                                true
                            )
                        ) {
                            val telephonyManager =
                                fragment.requireActivity()
                                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            fragment.activeCallListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                            val callStateListener = fragment.PhoneCallListener()
                            telephonyManager.listen(
                                callStateListener,
                                PhoneStateListener.LISTEN_CALL_STATE
                            )
                            fragment.activeCallListener = callStateListener
                            val callIntent =
                                Intent(Intent.ACTION_DIAL)
                            callIntent.data = Uri.parse("tel:" + fragment.mStringGetDetalPhno)
                            fragment.startActivity(callIntent)
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error", "Invalid number for dialing",
                                "OK"
                            )
                        }
                    })

                    // The property name comes from the fragment field, not from the response.
                    fragment.binding!!.txtProNameValue.setText(fragment.mStringPropertyName)
                    // The unit list request runs last, and only with a connection, so the
                    // spinners, ids and strings set above are all in place when it starts. Without
                    // a connection a dialog is shown and the unit list is not loaded.
                    if (fragment.mAllMethods!!.check_Internet()) {
                        fragment.unitList()
                    } else {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }

                // Runs for every success, including a null or empty list.
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to draw the status
                // bar color assigned next. The toolbar is then recolored through as? and ?. calls,
                // so an activity that is not a DrawerActivity, or a null binding, just skips that
                // step.
                val window = fragment.requireActivity().window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.parseColor("#3D863F")

                (fragment.requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#4ca850"))
            }
        }
    }
}
