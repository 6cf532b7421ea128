package fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.StaticValues
import java.util.Locale

class FragmentPropertyDetail : Fragment(), ViewPager.OnPageChangeListener {
    private var mStringGetPropertyName = ""
    private var getforamte: Int = 0
    private var getdateforamte: Int = 0
    private var mStringGetCurrency: String? = ""
    private var mStringGetSizeUnit: String? = ""

    private fun shareWithGmail(shareIntent: Intent, mStringShareAddress: Spanned, mStringShareLink: Spanned) {
        shareIntent.setPackage("com.google.android.gm")
        shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.concat(mStringShareAddress, mStringShareLink))
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Details about $mStringGetPropertyName")
        shareIntent.type = "*/*"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Without this check, startActivity throws ActivityNotFoundException when Gmail is absent;
        // in that case nothing is shared.
        if (shareIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(shareIntent)
        }
    }

    private fun shareWithgooglePlus(shareIntent: Intent, mStringShareAddress: Spanned, mStringShareLink: Spanned) {
        val activity = activity
        val shareText = mStringShareLink
        // activity!! throws if the fragment is no longer attached.
        val intent = ShareCompat.IntentBuilder.from(activity!!).setText(shareText).setType("text/plain").intent.setPackage("com.google.android.apps.plus")

        startActivity(intent)
    }

    private fun shareWithTwitter(shareIntent: Intent, mStringShareAddress: Spanned, urlToShare: Spanned) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The map label is removed because the plain-text message can't carry the link it belongs
        // to.
        val mStringData = TextUtils.concat(java.lang.String.valueOf(mStringShareAddress).replace("View in Google Map", ""), urlToShare)
        intent.putExtra(Intent.EXTRA_TEXT, mStringData.toString())

        // Target the installed Twitter app; without it the store listing is opened first
        var found = false
        val resinfo = requireActivity().packageManager.queryIntentActivities(intent, 0)
        for (info in resinfo) {
            // Matching is by lowercase prefix, so any package whose name starts this way is
            // accepted.
            if (info.activityInfo.packageName.toLowerCase(Locale.getDefault()).startsWith("com.twitter.android")) {
                intent.`package` = info.activityInfo.packageName
                found = true
                break
            }
        }
        if (!found) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android")))
        }
        // This runs whether or not the app was found; with no package set, the system picks any
        // app that accepts the send.
        startActivity(intent)
    }

    private fun shareWithFacebook(urlToShare: Spanned) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Facebook gets the link as HTML markup text, without the address.
        intent.putExtra(Intent.EXTRA_TEXT, Html.toHtml(urlToShare))

        // Target the installed Facebook app; without it the store listing is opened first
        var found = false
        val resinfo = requireActivity().packageManager.queryIntentActivities(intent, 0)
        for (info in resinfo) {
            if (info.activityInfo.packageName.toLowerCase(Locale.getDefault()).startsWith("com.facebook.katana")) {
                intent.`package` = info.activityInfo.packageName
                found = true
                break
            }
        }
        if (!found) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")))
        }
        startActivity(intent)
    }

    private fun shareWithWhatsapp(shareIntent: Intent, mStringShareAddress: Spanned, urlToShare: Spanned) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.concat(java.lang.String.valueOf(mStringShareAddress).replace("View in Google Map", ""), urlToShare).toString())

        // Target the installed WhatsApp app; without it the store listing is opened first
        var found = false
        val resinfo = requireActivity().packageManager.queryIntentActivities(intent, 0)
        for (info in resinfo) {
            if (info.activityInfo.packageName.toLowerCase(Locale.getDefault()).startsWith("com.whatsapp")) {
                intent.`package` = info.activityInfo.packageName
                found = true
                break
            }
        }
        if (!found) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
        }
        startActivity(intent)
    }

    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = requireActivity().packageManager
        try {
            // Only NameNotFoundException maps to false; the argument is a package name, not a URI.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return false
    }

    fun deleteImage() {
        // lifecycleScope cancels this request when the fragment is destroyed.
        lifecycleScope.launch {
            // The keys are sent exactly as spelled, so renaming one changes the request.
            val mapImages = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "pi_id" to delIMageID.toString()
            )
            repoImp.propertyRemoveImg(mapImages, true, deleteImageResponse(this@FragmentPropertyDetail))
        }
    }

    fun getPropertyAfterDetail() {
        lifecycleScope.launch {
            val mapDetail = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPropertId.toString()
            )
            repoImp.propertyDetail(mapDetail, true, getPropertyAfterDetailResponse(this@FragmentPropertyDetail))
        }
    }

    fun deleteProperty() {
        lifecycleScope.launch {
            val mapDelete = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPropertId.toString(),
                "delete" to mStringDeleteStatus.toString()
            )
            repoImp.propertyDelete(mapDelete, true, deletePropertyResponse(this@FragmentPropertyDetail))
        }
    }

    /*On Resume */
    override fun onResume() {
        super.onResume()

        // Tracking is skipped when MyApplication.instance is null.
        MyApplication.instance?.trackScreenView("Property Detail Screen")


        // Preferences are re-read on every resume, so changes made on a settings screen apply when
        // the user comes back here.
        val getprefdata = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        mStringGetCurrency = getprefdata.getString("currency", "$")
        // The size unit default follows StaticValues.mStringSizeUnit and is used only when
        // "sizeunit" was never saved.
        if (StaticValues.mStringSizeUnit.equals("m", ignoreCase = true)) {
            mStringGetSizeUnit = getprefdata.getString("sizeunit", "m")
        } else {

            mStringGetSizeUnit = getprefdata.getString("sizeunit", "f")
        }
        // The number format defaults to 0 for en_US and to 1 for any other value.
        if (StaticValues.mStringUserAmt.equals("en_US", ignoreCase = true)) {
            getforamte = getprefdata.getInt("format", 0)
        } else {
            getforamte = getprefdata.getInt("format", 1)
        }
        getdateforamte = getprefdata.getInt("dateformat", 0)
        // Format 0 groups by thousands, e.g. 1234567 shows as "1,234,567.00"; any other stored
        // value picks the second pattern.
        if (getforamte == 0) {
            StaticValues.mStringCurrecyFormat = "#,##0.00"
        } else
            StaticValues.mStringCurrecyFormat = "#,##,##0.00"

        // Values 0 and 6 give the same pattern, and a value outside 0 to 7 leaves the previous
        // StaticValues.mStringDateFormat in place.
        if (getdateforamte == 0) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"
        } else if (getdateforamte == 1) {
            StaticValues.mStringDateFormat = "MMM-dd-yyyy"

        } else if (getdateforamte == 2) {
            StaticValues.mStringDateFormat = "yyyy-MMM-dd"

        } else if (getdateforamte == 3) {
            StaticValues.mStringDateFormat = "dd/MMM/yyyy"

        } else if (getdateforamte == 4) {
            StaticValues.mStringDateFormat = "MMM/dd/yyyy"

        } else if (getdateforamte == 5) {
            StaticValues.mStringDateFormat = "yyyy/MMM/dd"

        } else if (getdateforamte == 6) {
            StaticValues.mStringDateFormat = "dd-MMM-yyyy"

        } else if (getdateforamte == 7) {
            StaticValues.mStringDateFormat = "MMM dd, yyyy"

        }
    }

    // Drops a single trailing ';'
    fun method(str: String): String {
        var str = str
        // Only one ';' is removed: "a;;" becomes "a;". An empty string comes back unchanged.
        if (str.isNotEmpty() && str[str.length - 1] == ';') {
            str = str.substring(0, str.length - 1)
        }

        return str
    }

    fun inActiveProperty() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPropertId.toString()
            )
            repoImp.propertyInactiveProperty(map, true, inActivePropertyResponse(this@FragmentPropertyDetail))
        }
    }
}
