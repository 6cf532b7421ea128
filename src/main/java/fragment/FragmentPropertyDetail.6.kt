package fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.cocosw.bottomsheet.BottomSheet
import parser.ApplienceData
import parser.GetPropertyDetal
import parser.RoomData
import parser.UtilityData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues

/**
 * Property detail screen. It handles the options menu, including sharing the property. It also
 * registers as a ViewPager page-change listener.
 */
class FragmentPropertyDetail : Fragment(), ViewPager.OnPageChangeListener {

    /**
     * Sharing reads property_ad[0] from this object, so the list must have at least one element
     * before the share action is used.
     */
    private var mGetPropertyDetail: GetPropertyDetal? = null
    /**
     * The three lists below are dereferenced with !! when sharing. They must be non-null by then,
     * even when empty.
     */
    private var mArrayListApplienceDatas: ArrayList<ApplienceData>? = null
    private var mArrayListRoomDatas: ArrayList<RoomData>? = null
    private var mArrayListUtilityDatas: ArrayList<UtilityData>? = null
    private var mStringGetPropertyName: String = ""
    private var mStringGetPropertyAddress: String = ""
    private var mStringGetPropertyBathroom = ""
    private var mStringGetPropertyBedroom = ""
    private var mStringGetPropertySQRT = ""
    private var mPostParseGet: PostParseGet? = null
    /**
     * Nullable. Only "Yes" in any letter case counts as a rent detail.
     */
    private var mStringGetIsRentDetail: String? = ""
    private var mAllMethods: AllMethods? = null
    /**
     * Chooses which share-text branch runs: "Rs", "KOR", "CAM" (case-insensitive), or the default
     * branch.
     */
    private var mStringGetCurrency = ""
    /**
     * Holds the last composed share text. It is rebuilt on every share tap, and each later section
     * overwrites it. The share listener reads it when an option is clicked.
     */
    private var mStringShareAddress: Spanned? = null
    /**
     * Passed to DisplayHelp with !!, so it must be non-null when live help is chosen.
     */
    private var mStringGetSecretKey: String? = ""

    // Options menu: live help, navigation, legal pages and sharing the property.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // Live help is checked before the navigation chain, and it returns early so no other
        // branch runs.
        if (id == R.id.live_help) {

            // The network is checked before DisplayHelp is built. Offline, only the "Network not
            // available." dialog appears.
            if (mAllMethods!!.check_Internet()) {

                // The value "32" is passed through as-is.
                DisplayHelp(requireActivity() as Activity, mPostParseGet!!, mStringGetSecretKey!!, "32")
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            }
            return true
        }


        // Dashboard and feedback replace content_frame and add the transaction to the back stack.
        // Back therefore returns to this detail screen rather than leaving it.
        if (id == R.id.action_dasbboard) {

            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_help) {
            val fmm = requireActivity().supportFragmentManager
            // The help dialog gets its title and text only through the "Title" and "Data"
            // arguments set below. The same string is used as the fragment tag.
            val help = DialogFragmentScreenHelp()
            val bn = Bundle()
            val mSCreenHelp = ScreenHelp()
            bn.putString("Title", "Property Detail")
            bn.putString("Data", mSCreenHelp.PROPERTY_DETAIL_HELP)
            help.arguments = bn
            help.show(fmm, "Property Detail")
            return true
        } else if (id == R.id.about) {
            // About opens a separate activity instead of a fragment, so it does not touch
            // content_frame or the back stack.
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else if (id == R.id.terms) {
            // Terms, privacy policy and help open in an external viewer through ACTION_VIEW. If no
            // app can handle the URL, startActivity throws ActivityNotFoundException.
            val url = "http://listings.example/terms-of-service/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            return true
        } else if (id == R.id.policy) {

            val url = "http://listings.example/privacy-policy/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            return true
        } else if (id == R.id.share) {
            // When paymentRecurring is "1", sharing is blocked. Only the paymentCancelMsg dialog
            // is shown, and the event still counts as handled.
            if (StaticValues.paymentRecurring == "1") {

                mAllMethods!!.ShowDialog(requireActivity() as Activity, mAllMethods!!.paymentCancelMsg(), "Ok")
            } else {
                // A single Intent instance is created per tap. Every share option in the sheet
                // reuses this same object.
                val shareIntent = Intent()
                var isChecked = false

                // These collect the item names for each section, one list per section, before they
                // are joined.
                val mArrayListString = ArrayList<String>()
                val mArrayListRoomString = ArrayList<String>()
                val mArrayListUtilityString = ArrayList<String>()

                if (mStringGetIsRentDetail != null && mStringGetIsRentDetail.equals("Yes", ignoreCase = true)) {
                    isChecked = true
                }

                // With all three lists empty, the text has only name, address, map link and the
                // bedroom, bathroom and square-foot line. Any non-empty list goes to the else
                // branch instead.
                if (mArrayListApplienceDatas!!.size == 0 && mArrayListRoomDatas!!.size == 0 && mArrayListUtilityDatas!!.size == 0) {

                    // The four currency branches build the same text and differ only in
                    // whitespace. A wording change must be made in all four.
                    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        // The map link appends the address to the query string exactly as stored.
                        mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                " <br/> <br/>  Address : " + mStringGetPropertyAddress +
                                "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                "\">View in Google Map</a>   <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + " <br/> <br/> ")
                    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                        mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                " <br/> <br/>  Address : " + mStringGetPropertyAddress +
                                "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                "\">View in Google Map</a>   <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |    Sq.Ft. : " + mStringGetPropertySQRT + "  <br/> <br/> ")
                    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                " <br/> <br/>  Address : " + mStringGetPropertyAddress +
                                "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                "\">View in Google Map</a>   <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                "   |   Bathrooms : " + mStringGetPropertyBathroom + "    |   Sq.Ft. : " + mStringGetPropertySQRT + " <br/> <br/>")
                    } else {
                        mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                " <br/> <br/>  Address : " + mStringGetPropertyAddress +
                                "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                "\">View in Google Map</a>   <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                "   |   Bathrooms : " + mStringGetPropertyBathroom + "    |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/> <br/> ")
                    }

                    // The "For more detail" link is built separately from the address text.
                    // Facebook receives only this part.
                    val mStringShareLink = Html.fromHtml("<br/><br/> <b>For more detail : </b><br/>https://secure.listings.example/upgrade/propertyad/" + mGetPropertyDetail!!.property_ad[0].url)

                    // A val copy lets the anonymous listener capture the intent.
                    val _shareIntent = shareIntent

                    // activity!! means the fragment must be attached when the sheet is built. The
                    // sheet items come from R.menu.menu_share, and the which values are compared
                    // to those menu ids.
                    BottomSheet.Builder(activity!!).title("Choose Action").sheet(R.menu.menu_share).listener(object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            if (which == R.id.action_gmail) {
                                if (appInstalledOrNot("com.google.android.gm")) {
                                    shareWithGmail(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gm")))
                                }
                            } else if (which == R.id.action_google_plus) {
                                if (appInstalledOrNot("com.google.android.apps.plus")) {
                                    shareWithgooglePlus(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.plus")))
                                }
                            } else if (which == R.id.action_twitter) {
                                if (appInstalledOrNot("com.twitter.android")) {
                                    shareWithTwitter(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android")))
                                }
                            } else if (which == R.id.action_facebook) {
                                if (appInstalledOrNot("com.facebook.katana")) {
                                    // Facebook receives only the link, not the address text.
                                    shareWithFacebook(mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")))
                                }
                            } else if (which == R.id.action_whatsapp) {
                                if (appInstalledOrNot("com.whatsapp")) {
                                    shareWithWhatsapp(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
                                }
                            }
                        }
                    }).show()
                } else {


                    // An empty string means the section is absent. Later branches compare against
                    // "" to choose a layout, so these must start empty.
                    var mApplienceString = ""
                    var mRoomString = ""
                    var mUtilityString = ""

                    if (mArrayListApplienceDatas!!.size > 0) {

                        // Appliance names are added as they are. Unlike room and utility names,
                        // they are not null-checked.
                        for (i in 0 until mArrayListApplienceDatas!!.size) {


                            mArrayListString.add(mArrayListApplienceDatas!!.get(i).app_name)
                        }

                        // Each name is followed by ';', including the last. For example,
                        // ["Fridge", "Oven"] becomes "Fridge;Oven;" before it is passed to method.
                        var mArrayString = ""
                        for (mS in mArrayListString) {
                            mArrayString += "$mS;"
                        }


                        // The result of method is what appears after "Appliances :". It is also
                        // what the room and utility blocks test for emptiness.
                        mApplienceString = method(mArrayString)

                        // Same four currency variants as above. This text adds the appliance list
                        // after the bedroom, bathroom and square-foot line.
                        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                    " <br/>  <br/> Address : " + mStringGetPropertyAddress +
                                    "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                    "\">View in Google Map</a>    <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                    "  |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : "
                                    + mStringGetPropertySQRT + "  <br/> <br/>   Appliances : " + mApplienceString)

                        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                            mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                    " <br/>  <br/> Address : " + mStringGetPropertyAddress +
                                    "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                    "\">View in Google Map</a>    <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                    "  |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +

                                    mStringGetPropertySQRT + "  <br/> <br/>   Appliances : " + mApplienceString)

                        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                    " <br/>  <br/> Address : " + mStringGetPropertyAddress +
                                    "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                    "\">View in Google Map</a>    <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                    "  |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/> <br/>   Appliances : " + mApplienceString)

                        } else {
                            mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                    " <br/>  <br/> Address : " + mStringGetPropertyAddress +
                                    "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                    "\">View in Google Map</a>    <br/>  <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                    "  |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                    mStringGetPropertySQRT + "  <br/> <br/>   Appliances : " + mApplienceString)
                        }
                    }

                    // Runs after the appliance block and overwrites mStringShareAddress whenever
                    // rooms exist. Room names never appear in the text. mRoomString is only used
                    // later to choose the utilities layout.
                    if (mArrayListRoomDatas!!.size > 0) {

                        for (io in 0 until mArrayListRoomDatas!!.size) {

                            var mStringRoomGet = mArrayListRoomDatas!!.get(io).r_name
                            // A null room name becomes "" so it still takes a slot. For example,
                            // [null, "Hall"] becomes ";Hall;".
                            if (mStringRoomGet == null) {
                                mStringRoomGet = ""
                            }
                            mArrayListRoomString.add(mStringRoomGet)
                        }

                        var mArrayString = ""
                        for (mS in mArrayListRoomString) {
                            mArrayString += "$mS;"
                        }

                        mRoomString = method(mArrayString)

                        // With no appliances, the text is the basic layout with no list. Otherwise
                        // the appliance line is written again, so it survives the overwrite.
                        if (mApplienceString.equals("", ignoreCase = true)) {

                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> ")
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +

                                        mStringGetPropertySQRT + "  <br/> ")
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/>")
                            } else {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/>")
                            }

                        } else {
                            // The four variants again differ only in whitespace, and all end with
                            // the appliance line.
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |  Sq.Ft. : " + mStringGetPropertySQRT +
                                        "  <br/><br/> Appliances : " + mApplienceString + " <br/> ")
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> <br/> Appliances : " + mApplienceString + " <br/>")
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>   Appliances : " + mApplienceString + " <br/>")
                            } else {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> <br/> Appliances : " + mApplienceString + " <br/>")
                            }
                        }
                    }

                    // Runs last. When utilities exist, this block decides the final share text,
                    // replacing anything the appliance or room blocks built.
                    if (mArrayListUtilityDatas!!.size > 0) {

                        for (i in 0 until mArrayListUtilityDatas!!.size) {

                            var mStringUtility = mArrayListUtilityDatas!!.get(i).utility_name
                            // A null utility name becomes "", the same rule as for rooms. For
                            // example, ["Water", null] becomes "Water;;".
                            if (mStringUtility == null) {
                                mStringUtility = ""
                            }
                            mArrayListUtilityString.add(mStringUtility)
                        }

                        var mArrayString = ""
                        for (mS in mArrayListUtilityString) {
                            mArrayString += "$mS;"
                        }

                        // The result of method is what appears after "Utilities :".
                        mUtilityString = method(mArrayString)

                        // The layout is chosen in this order: no appliances first, then no rooms.
                        // Both of these give a text with utilities but no appliance line.
                        // Appliances and utilities appear together only when appliances and rooms
                        // are both non-empty.
                        if (mApplienceString.equals("", ignoreCase = true)) {
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else {

                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>   Utilities : " + mUtilityString)
                            }
                        } else if (mRoomString.equals("", ignoreCase = true)) {
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {

                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +

                                        mStringGetPropertySQRT + "  <br/><br/>  Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/> <br/> Utilities : " + mUtilityString)
                            } else {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "    |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> <br/> Utilities : " + mUtilityString)
                            }


                        } else {
                            // Appliances, rooms and utilities are all non-empty here. The text
                            // lists appliances, then utilities.
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/><br/> Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Appliances : " + mApplienceString + " <br/><br/> Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/> <br/>Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/> <br/> Appliances : " + mApplienceString + " <br/> <br/>Utilities : " + mUtilityString)
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "   |   Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " + mStringGetPropertySQRT + "  <br/><br/>   Appliances : " + mApplienceString + " <br/><br/> Utilities : " + mUtilityString)
                            } else {
                                mStringShareAddress = Html.fromHtml("Property Name : " + mStringGetPropertyName +
                                        " <br/><br/> Address : " + mStringGetPropertyAddress +
                                        "<br/> <a href=\"http://maps.google.com/?q=" + mStringGetPropertyAddress +
                                        "\">View in Google Map</a>   <br/> <br/>Bedrooms : " + mStringGetPropertyBedroom +
                                        "  |    Bathrooms : " + mStringGetPropertyBathroom + "   |   Sq.Ft. : " +
                                        mStringGetPropertySQRT + "  <br/><br/>  Appliances : " + mApplienceString + " <br/> <br/>Utilities : " + mUtilityString)
                            }
                        }
                    }

                    // Same link construction as the no-list path. It also needs property_ad to
                    // have a first element.
                    val mStringShareLink = Html.fromHtml("<br/><br/> <b>For more detail : </b><br/>https://secure.listings.example/upgrade/propertyad/" + mGetPropertyDetail!!.property_ad[0].url)
                    val _shareIntent = shareIntent
                    // Same sheet and listener as the no-list path. A change to one share option
                    // must be repeated in both listeners.
                    BottomSheet.Builder(activity!!).title("Choose Action").sheet(R.menu.menu_share).listener(object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            if (which == R.id.action_gmail) {
                                if (appInstalledOrNot("com.google.android.gm")) {
                                    shareWithGmail(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gm")))
                                }
                            } else if (which == R.id.action_google_plus) {
                                if (appInstalledOrNot("com.google.android.apps.plus")) {
                                    shareWithgooglePlus(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.plus")))
                                }
                            } else if (which == R.id.action_twitter) {
                                if (appInstalledOrNot("com.twitter.android")) {
                                    shareWithTwitter(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android")))
                                }
                            } else if (which == R.id.action_facebook) {
                                if (appInstalledOrNot("com.facebook.katana")) {
                                    shareWithFacebook(mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")))
                                }
                            } else if (which == R.id.action_whatsapp) {
                                if (appInstalledOrNot("com.whatsapp")) {
                                    shareWithWhatsapp(_shareIntent, mStringShareAddress, mStringShareLink)
                                } else {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
                                }
                            }
                        }
                    }).show()
                }
            }
            // Share is reported as handled even when it was blocked by the payment check or the
            // sheet was dismissed.
            return true
        } else if (id == R.id.help) {

            val url = "https://secure.listings.example/help"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            return true
        }

        // Ids not matched here go to the default handler, which lets the activity or other
        // fragments process them.
        return super.onOptionsItemSelected(item)
    }

}
