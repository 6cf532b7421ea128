/*
 * Builds the settings screen and wires every control on it. Most rows swap another fragment into
 * R.id.content_frame with a back-stack entry. The PIN switch, the notification switch and four
 * spinners (odometer unit, size unit, amount format, date format) change state in place instead:
 * spinner choices are saved by position in the "myPrefs" preferences and mirrored into
 * StaticValues, while PIN state sits in LoginActivity.MY_PREF beside the secret key. The trash
 * view runs through RepoImp on lifecycleScope and passes this fragment to its callbacks, and
 * counterClik tells the back-key handler whether to close that list or leave the screen. Inner
 * adapters draw the spinner rows and the trash, storage and drive lists.
 */
package fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

import kotlinx.coroutines.launch

import parser.CountryData
import parser.GetCountry
import parser.GetPropertyCount
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetTenantCount
import parser.PropertyData

import pkg.android.rootways.worldofrental.ActivityChangePinEntryView
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.FragmentAlertList
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutSettingBinding

import retrofit.RepoImp

class FragmentSetting : Fragment() {
    /**
     * Companion fields live for the whole process and are shared by every instance of this
     * fragment, so a value set here survives the fragment being replaced and recreated, unlike the
     * instance fields below.
     */
    companion object {
        /**
         * Starts true and is changed only through setPINChange.
         */
        private var isPINChange =  true
        /**
         * Stays -1 until setSelectIndexShedule stores an index, so readers can tell "never set"
         * apart from a real position of 0 or more.
         */
        private var selectIndexShedule = -1
        val TAG = "android-drive-quickstart"

        fun isPINChange(): Boolean {
            return isPINChange
        }

        fun setPINChange(ispc : Boolean) {
            isPINChange =  ispc
        }
        fun getSelectIndexShedule(): Int {
            return selectIndexShedule
        }

        fun setSelectIndexShedule(sis : Int) {
            selectIndexShedule =  sis
        }

        /**
         * Sorts the caller's list in place, ignoring case, so "apple" and "Apple" compare equal
         * and keep their input order because the sort is stable; the list passed in must be
         * mutable.
         */
        fun sortList(aItems: List<String>?) {
            Collections.sort(aItems, String.CASE_INSENSITIVE_ORDER)
        }

        /**
         * Copies one stream into another in chunks of up to 1024 bytes until the input reports end
         * of stream; it neither flushes nor closes either stream, so the caller owns both.
         */
        fun CopyStream(`is`: InputStream, os: OutputStream) {
            val buffer = ByteArray(1024)
            var bytesRead = 0
            try {
                // read returns the count it actually filled, or -1 at the end, and also() keeps
                // that count so write sends only real bytes; a 2500-byte input is written as 1024,
                // 1024 and 452 bytes before -1 stops the loop.
                while ((`is`.read(buffer, 0, buffer.size).also { bytesRead = it }) != -1) {
                    os.write(buffer, 0, bytesRead)
                }
            } catch (e: Exception) {
                throw e
            }
        }

        /**
         * Multiplies days by 24 × 60 × 60 × 1000 = 86,400,000; for example 1.5 days gives
         * 129,600,000 ms, and fractions carry through because the arithmetic is in Double.
         */
        fun toMilliSeconds(day: Double): Double {
            return day * 24 * 60 * 60 * 1000
        }

        /**
         * Whole-day version of the same product: 2 days gives 172,800,000 ms. The Long result
         * wraps above about 106,751,991,167 days, which is Long.MAX_VALUE divided by 86,400,000.
         */
        fun toMilliSeconds(day: Long): Long {
            return day * 24 * 60 * 60 * 1000
        }
    }

    /**
     * This field and dialog are the two progress dialogs onPause checks and dismisses when set, so
     * neither stays showing after the fragment leaves the foreground.
     */
    var mDialog: ProgressDialog? = null
    var f: File? = null
    var mLoggedIn = false
    var onResume = false
    /**
     * Loaded from "SelectedIndex" in "myPrefs", with 0 when the key was never written.
     */
    var poss = 0
    var mAllMethods: AllMethods? = null
    var mDialogPin: Dialog? = null
    var mStringOldPass = ""
    var mStringNewPass = ""
    var mStringGetCurrency = ""
    /**
     * Short unit codes cut out of the spinner labels, e.g. "mi" from "Miles (mi)"; the size and
     * odometer listeners save them under "sizeunit" and "odometer".
     */
    var mStringGetSizeUnit = ""
    var mStringGetOdometer = ""
    var mStringGetCountry = ""

    var prefs: SharedPreferences? = null
    var mDeleteAdapter: DeleteAdapter? = null
    /**
     * Holds 1 while the main settings panel shows and 2 while the trash list shows; the back-key
     * handler acts on these two values only, though it still consumes the key for any other value.
     */
    var counterClik = 1
    /**
     * Replaced in onCreateView by the "cformat" preference; when that key is missing, the fallback
     * is the literal text "currencyformat", not this pattern.
     */
    var currencyformat: String? = "#,###.##"
    var selectIndex = 0
    var mCalendarCurrent: Calendar? = null
    var mCalendarMonth: Calendar? = null
    var mCalendarWeek: Calendar? = null
    var mDateWeek: Date? = null
    var mSdcardAdapter: SdcardAdapter? = null

    var mAdapter: DriveListAdapter? = null
    var dialog: ProgressDialog? = null
    /**
     * Currency sign strings kept in a fixed order; several entries repeat the same sign, so a sign
     * alone does not identify one position.
     */
    var cont_sym = arrayOf(
        "؋",
        "Lek",
        "$",
        "ƒ",
        "$",
        "ман",
        "$",
        "$",
        "p.",
        "BZ$",
        "$",
        "\$b",
        "KM",
        "P",
        "лв",
        "R$",
        "$",
        "CAM",
        "$",
        "$",
        "$",
        "¥",
        "$",
        "₡",
        "kn",
        "₱",
        "Kč",
        "kr",
        "RD$",
        "$",
        "£",
        "$",
        "kr",
        "€",
        "£",
        "$",
        "¢",
        "£",
        "Q",
        "£",
        "$",
        "L",
        "$",
        "Ft",
        "kr",
        "Rs",
        "Rp",
        "﷼",
        "£",
        "₪",
        "J$",
        "¥",
        "£",
        "лв",
        "KOR",
        "KOR",
        "лв",
        "₭",
        "Ls",
        "£",
        "$",
        "Lt",
        "ден",
        "RM",
        "₨",
        "$",
        "₮",
        "MT",
        "$",
        "₨",
        "ƒ",
        "$",
        "C$",
        "₦",
        "kr",
        "﷼",
        "₨",
        "B/.",
        "Gs",
        "S/.",
        "₱",
        "zł",
        "﷼",
        "lei",
        "руб",
        "£",
        "﷼",
        "Дин.",
        "₨",
        "$",
        "$",
        "S",
        "R",
        "₨",
        "$",
        "kr",
        "CHF",
        "£",
        "NT$",
        "฿",
        "TT$",
        "₤",
        "$",
        "₴",
        "£",
        "$",
        "\$U",
        "лв",
        "Bs",
        "₫",
        "﷼",
        "Z$",
        "S"
    )
    var currency = arrayOf(
        "Dollar ($)",
        "Dinar (\u00c3\u0192\u00c6\u2019\u00c3\u00af\u00c2\u00bf\u00c2\u00bd\u00c3\u0192\u00c2\u00a2\u00c3\u00a2\u00e2\u20ac\u0161\u00c2\u00ac\u00c3\u00af\u00c2\u00bf\u00c2\u00bd\u00c3\u0192\u00c6\u2019\u00c3\u00af\u00c2\u00bf\u00c2\u00bd\u00c3\u0192\u00e2\u20ac\u0161\u00c3\u201a\u00c2\u00b8\u00c3\u0192\u00c6\u2019\u00c3\u00af\u00c2\u00bf\u00c2\u00bd\u00c3\u0192\u00e2\u20ac\u0161\u00c3\u201a\u00c2\u00bd.)",
        "Euro (\u00c3\u0192\u00c6\u2019\u00c3\u201a\u00c2\u00a2\u00c3\u0192\u00c2\u00a2\u00c3\u00a2\u00e2\u20ac\u0161\u00c2\u00ac\u00c3\u2026\u00c2\u00a1\u00c3\u0192\u00e2\u20ac\u0161\u00c3\u201a\u00c2\u00ac)",
        "Franc (CHF)",
        "Krona (kr)",
        "Peso (\u00c3\u0192\u00c6\u2019\u00c3\u201a\u00c2\u00a2\u00c3\u0192\u00c2\u00a2\u00c3\u00a2\u00e2\u20ac\u0161\u00c2\u00ac\u00c3\u2026\u00c2\u00a1\u00c3\u0192\u00e2\u20ac\u0161\u00c3\u201a\u00c2\u00b1)",
        "Pound (\u00c3\u0192\u00c6\u2019\u00c3\u00a2\u00e2\u201a\u00ac\u00c5\u00a1\u00c3\u0192\u00e2\u20ac\u0161\u00c3\u201a\u00c2\u00a3)",
        "Rupee (Rs)",
        "Yen (\u00c3\u0192\u00c6\u2019\u00c3\u00a2\u00e2\u201a\u00ac\u00c5\u00a1\u00c3\u0192\u00e2\u20ac\u0161\u00c3\u201a\u00c2\u00a5)",
        "Shilling (S)",
        "Rand (S)",
        "Naira (\u00c3\u0192\u00c6\u2019\u00c3\u201a\u00c2\u00a2\u00c3\u0192\u00c2\u00a2\u00c3\u00a2\u00e2\u20ac\u0161\u00c2\u00ac\u00c3\u2026\u00c2\u00a1\u00c3\u0192\u00e2\u20ac\u0161\u00c3\u201a\u00c2\u00a6)"
    )
    /**
     * Icons for the size spinner, looked up by row position; it has three entries while size has
     * two, so every size row finds an icon.
     */
    var images_size = arrayOf(
        R.drawable.setting_size,
        R.drawable.setting_size,
        R.drawable.setting_size

    )
    /**
     * Each label must stay in the form "Name (code)": the odometer listener splits on the space
     * and strips the brackets from the second word to get the saved code.
     */
    var odo = arrayOf(
        "Miles (mi)",
        "KMs (km)"

    )
    /**
     * Same "Name (code)" form as odo; the size listener maps the code "m" to the StaticValues
     * value "m" and any other code to "f".
     */
    var size = arrayOf("Meter (m)", "Feet (ft)")
    /**
     * Only the text "US/Canada Format" (ignoring case) selects en_US; every other entry selects
     * en_IN.
     */
    var foramte = arrayOf("US/Canada Format", "Indian Format")
    /**
     * The order is part of the saved data: the chosen position is stored as "dateformat" and
     * reapplied through setSelection, and the date listener ties each text to a fixed index, so
     * reordering would change what saved indices mean.
     */
    var date_foramte = arrayOf(
        "dd-MM-yyyy",
        "MM-dd-yyyy",
        "yyyy-MM-dd",
        "dd/MM/yyyy",
        "MM/dd/yyyy",
        "yyyy/MM/dd",
        "MM dd, yyyy"
    )
    /**
     * Odometer icons, also used by FormatAdapter; both of those spinners have two rows and this
     * array has three, so their positions stay in range.
     */
    var images_odo = arrayOf(
        R.drawable.setting_odometer,
        R.drawable.setting_odometer,
        R.drawable.setting_odometer
    )

    /**
     * Loaded from "secratekey" in LoginActivity.MY_PREF, empty when missing, and sent as
     * "accsesskey" by the trash, restore and delete requests.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * "0" means the PIN lock is off and any other value means on; the toggle only ever writes "0"
     * or "1".
     */
    var mStringPinOnOff: String? = "0"
    /**
     * Property id sent as "p_id" by restoreProperty and deleteProperty; it is read when the
     * coroutine builds its map, so it must be set before either call.
     */
    var GetPropertId = 0
    /**
     * Assigned first thing in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSettingBinding
    /**
     * Date and time parts copied from mCalendarCurrent when the view is created, in the units
     * Calendar gives them.
     */
    var day = 0
    var month = 0
    var year = 0
    var hour = 0
    var min = 0

    lateinit var imageArray: IntArray

    /**
     * Starts as an empty list wrapper in onCreateView; getAllProData copies from its
     * property_master, so it returns nothing until this field is replaced.
     */
    var mGetPropertyList: GetPropertyList? = null
    var mPostParseGet: PostParseGet? = null
    var mGetTenantCount: GetTenantCount? = null
    var mArrayListCountryDatas: ArrayList<CountryData>? = null
    var mProgressDialog: ProgressDialog? = null
    var mGetCountry: GetCountry? = null
    var mGetSecretKey: GetSecretKey? = null
    var myProgress = 0
    var mGetPropertyCount: GetPropertyCount? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData>? = null
    /**
     * Loaded from "pindone"; switching the PIN off writes false back to the same key.
     */
    var pindone = false

    /**
     * Asap fonts loaded from assets in onCreateView and applied to the section labels; the bold
     * face goes only to accountBilling.
     */
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    /**
     * Built on first use, not at construction, because requireActivity() works only once the
     * fragment is attached; the first use happens inside the trash, restore or delete coroutine,
     * and the instance then keeps that activity.
     */
    private val repoImp by lazy {
        RepoImp(requireActivity())
    }
    /**
     * Sets up the whole screen in one pass: it styles the bars, creates the helpers and the PIN
     * dialog, reads stored preferences, sets the spinner adapters and saved positions, then
     * attaches listeners. The adapters must be set before setSelection, or the saved index has
     * nothing to select.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root to its
        // container.
        binding = LayoutSettingBinding.inflate(inflater)

        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Settings")
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on for statusBarColor to take effect, so the
        // flag is added before the colour is set; both changes apply to the whole activity window,
        // not only to this fragment.
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        // dashboard toolbar background
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            Color.parseColor(
                "#495C6D"
            )
        )

        // Placeholder with no countries, so getMemberList yields an empty list until this field is
        // replaced by loaded data.
        mGetCountry = GetCountry(emptyList())
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        mArrayListCountryDatas = ArrayList()
        // Hidden, so its click listener below cannot fire while the row stays gone.
        binding.relSubuser.visibility = View.GONE
        binding.profiles.typeface = typeFaceRegular
        binding.appSettings.typeface = typeFaceRegular
        binding.alertPref.typeface = typeFaceRegular
        binding.security.typeface = typeFaceRegular
        binding.currentPlan.typeface = typeFaceRegular
        binding.paymentDetail.typeface = typeFaceRegular
        binding.accountBilling.typeface = typeFaceBold
        // AllMethods supplies the internet check and the error dialog used by the trash row.
        mAllMethods = AllMethods(activity)
        mGetTenantCount = GetTenantCount()
        mGetPropertyCount = GetPropertyCount()
        mGetPropertyList =
            GetPropertyList(emptyList())
        mGetSecretKey = GetSecretKey()
        mPostParseGet =
            PostParseGet(requireActivity())
        // Full-screen translucent dialog with a black background; requestWindowFeature has to run
        // before any content is set on a dialog, which is why the title is removed here during
        // setup.
        mDialogPin = Dialog(activity!!, android.R.style.Theme_Translucent)
        mDialogPin!!.setCancelable(true)
        mDialogPin!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialogPin!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialogPin!!.setCanceledOnTouchOutside(true)

        //calendar
        mCalendarCurrent = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so January is stored as 0, March as 2 and December as 11.
        year = mCalendarCurrent!![Calendar.YEAR]
        month = mCalendarCurrent!![Calendar.MONTH]
        day = mCalendarCurrent!![Calendar.DAY_OF_MONTH]
        hour = mCalendarCurrent!![Calendar.HOUR_OF_DAY]
        min = mCalendarCurrent!![Calendar.MINUTE]

        // The login preferences file holds the account values; unit and format choices live in the
        // separate "myPrefs" file opened further down.
        val sharedPreferences =
            requireActivity().getSharedPreferences(
                LoginActivity.MY_PREF,
                Context.MODE_PRIVATE
            )
        mStringGetSecretKey = sharedPreferences.getString(
            "secratekey",
            ""
        )
        // Defaults to "0", so a user who never touched the switch starts with the PIN off.
        mStringPinOnOff = sharedPreferences.getString(
            "pinonoff",
            "0"
        )

        pindone = sharedPreferences.getBoolean(
            "pindone",
            false
        )
        System.out.println("mStringPinOnOff $mStringPinOnOff")
        // getDir creates the private directory if it is missing, so this line leaves that folder
        // in place even though only its path is printed.
        val cw = ContextWrapper(activity)
        System.out.println("directory " + cw.getDir("appdir", Context.MODE_PRIVATE))

        // Shows the switch image that matches the stored value; the click listener below then
        // changes both the value and the image together.
        if (mStringPinOnOff.equals(
                "0",
                ignoreCase = true
            )
        ) binding.imgSetappPinOnofff.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.setting_alert_off
            )
        ) else binding.imgSetappPinOnofff.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.setting_alert_on
            )
        )
        // Flips between "0" and "1" and writes the new value at once, so the stored state and the
        // image change together on a single tap.
        binding.imgSetappPinOnofff.setOnClickListener(View.OnClickListener {
            if (mStringPinOnOff.equals("0", ignoreCase = true)) {
                mStringPinOnOff = "1"
                val editor =
                    requireActivity().getSharedPreferences(
                        LoginActivity.MY_PREF, Context.MODE_PRIVATE
                    ).edit()
                editor.putString("pinonoff", mStringPinOnOff)
                // commit writes synchronously and returns only after the preferences file is
                // updated, unlike apply.
                editor.commit()
                System.out.println("mStringPinOnOff 1 $mStringPinOnOff")
                binding.imgSetappPinOnofff.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_on
                    )
                )
            } else {
                mStringPinOnOff = "0"
                val editor =
                    requireActivity().getSharedPreferences(
                        LoginActivity.MY_PREF, Context.MODE_PRIVATE
                    ).edit()
                editor.putString("pinonoff", mStringPinOnOff)
                // Turning the PIN off also clears "pindone", so switching it on later starts with
                // pindone false.
                editor.putBoolean("pindone", false)

                editor.commit()
                System.out.println("mStringPinOnOff 2 $mStringPinOnOff")
                binding.imgSetappPinOnofff.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
            }
        })

        // Each navigation row uses replace plus addToBackStack(null), so the back stack can return
        // to this screen after the new fragment is shown.
        binding.alertPref.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentAlertPref())
                .addToBackStack(null)
                .commit()
        }
        binding.appSettings.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentAppSettings())
                .addToBackStack(null)
                .commit()
        }
        binding.relAletrs.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentAlertList())
                .addToBackStack(null)
                .commit()
        }
        binding.paymentDetail.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentPaymentHistory())
                .addToBackStack(null)
                .commit()
        }
        // Unit and format choices are read from and saved to this "myPrefs" file, kept apart from
        // the login preferences.
        val loggedIn = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // Each spinner gets its own adapter over the matching label array; every adapter inflates
        // spinner_custom itself, both for the closed view and for the drop-down.
        binding.spnOdometer.adapter =
            MyOdoAdapter(
                requireActivity(),
                R.layout.spinner_custom, odo
            )
        binding.spnSizeUnit.adapter = MySizeAdapter(
            requireActivity(),
            R.layout.spinner_custom, size
        )

        binding.spnFormat.adapter =
            FormatAdapter(
                requireActivity(),
                R.layout.spinner_custom, foramte
            )
        binding.spnDateFormat.adapter =
            DateFormatAdapter(
                requireActivity(),
                R.layout.spinner_custom, date_foramte
            )
        poss = loggedIn.getInt("SelectedIndex", 0)
        loggedIn.getInt("SelectedCountryIndex", 104)

        // code for display last selected currency
        currencyformat =
            loggedIn.getString("cformat", "currencyformat")

        // code for odometer
        binding.spnOdometer.setSelection(loggedIn.getInt("SelectedOdoIndex", 0))
        // Saved positions default to 0 when never stored. The listeners are attached later in this
        // method, and a Spinner reports its current selection once it is laid out, so each
        // listener still runs once with the restored position and saves that same choice again.
        binding.spnSizeUnit.setSelection(loggedIn.getInt("SelectedSizeIndex", 0))
        binding.spnFormat.setSelection(loggedIn.getInt("format", 0))
        binding.spnDateFormat.setSelection(loggedIn.getInt("dateformat", 0))

        binding.currentPlan.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentMyPlan())
                .addToBackStack(null)
                .commit()
        }
        // Logs an analytics event before navigating; when MyApplication.instance is null the event
        // is skipped and navigation still happens.
        binding.relSubuser.setOnClickListener {
            MyApplication.instance?.trackEvent(
                "Settings Screen",
                "click",
                "Subuser Button"
            )

            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, TenantWithAccessFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.relProfile.setOnClickListener {
            MyApplication.instance?.trackEvent("Settings Screen", "click", "Profile Button")

            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentProfile())
                .addToBackStack(null)
                .commit()
        }
        binding.security.setOnClickListener {
            MyApplication.instance?.trackEvent("Settings Screen", "click", "Security Button")
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, SecurityListFragment())
                .addToBackStack(null)
                .commit()
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, if ActivityChangePinEntryView is already in the task, the
        // activities above it are closed rather than another copy being stacked on top.
        binding.setupPin.setOnClickListener {
            MyApplication.instance?.trackEvent("Settings Screen", "click", "Change Pin Button")

            val i = Intent(requireActivity(), ActivityChangePinEntryView::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(i)
        }
        // Same target and flag as setupPin, so tapping either the title or its description opens
        // the PIN screen.
        binding.setupPinDesc.setOnClickListener {
            MyApplication.instance?.trackEvent("Settings Screen", "click", "Change Button")

            var i = Intent(requireActivity(), ActivityChangePinEntryView::class.java).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(i)
        }
        // Logs the event, then opens the account management page.
        binding.relCancelService.setOnClickListener {
            MyApplication.instance?.trackEvent(
                "Settings Screen",
                "click",
                "Cancel recurring Button"
            )

            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentManageAccount())
                .addToBackStack(null)
                .commit()
        }
        // Asks for confirmation first; only OK moves on to FragmentDeleteAccount, while Cancel or
        // the back key leaves the screen unchanged.
        binding.relCloseAccount.setOnClickListener {
            MyApplication.instance?.trackEvent(
                "Settings Screen",
                "click",
                "Close account Button"
            )

            val builder = AlertDialog.Builder(activity!!)
            builder.setTitle("Close Account")
            builder.setMessage("Once your account is closed you will not be able to login and your data will be deleted from our server after 30 days of closing account.")
                .setCancelable(true)
                .setPositiveButton(
                    "OK",
                    DialogInterface.OnClickListener { _, _ ->
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentDeleteAccount())
                            .addToBackStack(null)
                            .commit()
                    }
                )
                .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                })

            val alert = builder.create()
            alert.show()
        }
        // Flips the process-wide StaticValues.isIsNotificationAlert flag together with its image;
        // nothing is written to preferences here, so only the in-memory flag changes.
        binding.imgNotiStatus.setOnClickListener {
            if (StaticValues.isIsNotificationAlert) {
                StaticValues.isIsNotificationAlert = false
                binding.imgNotiStatus.setImageDrawable(
                    resources.getDrawable(R.drawable.setting_alert_off)
                )
            } else if (!StaticValues.isIsNotificationAlert) {
                StaticValues.isIsNotificationAlert = true
                binding.imgNotiStatus.setImageDrawable(
                    resources
                        .getDrawable(R.drawable.setting_alert_on)
                )
            }
        }
        // Maps the chosen pattern text to the short form kept in StaticValues.mStringUserDt and
        // saves the position as "dateformat".
        binding.spnDateFormat.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each text maps to a fixed index equal to its array position; for example
                    // "dd/MM/yyyy" at position 3 sets "d/M/Y" and saves 3. A text matching none of
                    // the branches would save 0 and leave StaticValues unchanged.
                    var getValue = 0
                    val string = date_foramte[position].toString()
                    if (string.equals("dd-MM-yyyy", ignoreCase = true)) {
                        StaticValues.mStringUserDt = "d-M-Y"
                        getValue = 0
                    } else if (string.equals(
                            "MM-dd-yyyy",
                            ignoreCase = true
                        )
                    ) {
                        StaticValues.mStringUserDt = "M-d-Y"
                        getValue = 1
                    } else if (string.equals(
                            "yyyy-MM-dd",
                            ignoreCase = true
                        )
                    ) {
                        StaticValues.mStringUserDt = "Y-M-d"
                        getValue = 2
                    } else if (string.equals(
                            "dd/MM/yyyy",
                            ignoreCase = true
                        )
                    ) {
                        StaticValues.mStringUserDt = "d/M/Y"
                        getValue = 3
                    } else if (string.equals(
                            "MM/dd/yyyy",
                            ignoreCase = true
                        )
                    ) {
                        StaticValues.mStringUserDt = "M/d/Y"
                        getValue = 4
                    } else if (string.equals(
                            "yyyy/MM/dd",
                            ignoreCase = true
                        )
                    ) {
                        StaticValues.mStringUserDt = "Y/M/d"
                        getValue = 5
                    } else if (string.equals(
                            "MM dd, yyyy",
                            ignoreCase = true
                        )
                    ) {
                        StaticValues.mStringUserDt = "M d,Y"
                        getValue = 6
                    }
                    val loggedIn =
                        requireActivity().getSharedPreferences(
                            "myPrefs",
                            Context.MODE_PRIVATE
                        )
                    val editor = loggedIn.edit()
                    editor.putInt("dateformat", getValue)
                    editor.commit()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.spnFormat.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 stores en_US and saves 0; position 1, or any text other than
                    // "US/Canada Format", stores en_IN and saves 1.
                    var m = 0
                    val s = foramte[position].toString()
                    if (s.equals("US/Canada Format", ignoreCase = true)) {
                        StaticValues.mStringUserAmt = "en_US"
                        m = 0
                    } else {
                        StaticValues.mStringUserAmt = "en_IN"
                        m = 1
                    }
                    val loggedIn =
                        requireActivity().getSharedPreferences(
                            "myPrefs",
                            Context.MODE_PRIVATE
                        )
                    val editor = loggedIn.edit()
                    editor.putInt("format", m)
                    editor.commit()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // code to selected odometer

        binding.spnOdometer.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Saves both the row position and the unit code cut from its label; for example
                // position 1, "KMs (km)", stores SelectedOdoIndex 1 and odometer "km".
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val s = odo[position].toString()
                    if (!s.equals("Odometer", ignoreCase = true)) {
                        // Splitting "KMs (km)" on spaces gives ["KMs", "(km)"], and index 1 is the
                        // bracketed code, so every label needs at least one space or this read
                        // throws.
                        val s1 = s.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        System.out.println("s1  " + s1[1])
                        // Removes both brackets, turning "(km)" into "km".
                        var str1 = s1[1].replace("(", "").replace(")", "")
                        System.out.println("str1 $str1")
                        mStringGetOdometer = str1
                        val loggedIn =
                            requireActivity().getSharedPreferences(
                                "myPrefs",
                                Context.MODE_PRIVATE
                            )
                        val editor = loggedIn.edit()
                        editor.putInt("SelectedOdoIndex", position)
                        editor.putString("odometer", mStringGetOdometer)
                        editor.commit()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // code to selected Size Unit
        binding.spnSizeUnit.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Works like the odometer listener, then maps the code for StaticValues: "Meter
                // (m)" gives "m", while "Feet (ft)" gives "ft", which becomes "f".
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val str = size[position].toString()
                    if (!str.equals("Size Unit", ignoreCase = true)) {
                        val s1 = str.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        System.out.println("s1  " + s1[1])
                        var str1 = s1[1].replace("(", "").replace(")", "")
                        System.out.println("str1 $str1")
                        mStringGetSizeUnit = str1
                        if (mStringGetSizeUnit.equals(
                                "m",
                                ignoreCase = true
                            )
                        ) {
                            StaticValues.mStringSizeUnit = "m"
                        } else {
                            StaticValues.mStringSizeUnit = "f"
                        }
                        val loggedIn =
                            requireActivity().getSharedPreferences(
                                "myPrefs",
                                Context.MODE_PRIVATE
                            )
                        val editor = loggedIn.edit()
                        // Stores the position for setSelection on the next visit and the full
                        // code, "m" or "ft", under "sizeunit".
                        editor.putInt("SelectedSizeIndex", position)
                        editor.putString("sizeunit", mStringGetSizeUnit)
                        editor.commit()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // The trash list comes from the server, so it loads only when AllMethods reports a
        // connection; otherwise an error dialog appears and nothing else changes.
        binding.relTrash.setOnClickListener {
            if (mAllMethods!!.check_Internet()) trashListAfterAsync()
            else mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        // Opens FragmentDeleteAccount directly, without the confirmation dialog used by
        // relCloseAccount.
        binding.trsh.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDeleteAccount())
                .addToBackStack(null)
                .commit()
        }
        // added for on back button event pressed
        binding.root.isFocusableInTouchMode = true
        // The root receives key events only while it holds focus, so it is made focusable in touch
        // mode and focus is requested before the key listener below is attached.
        binding.root.requestFocus()
        // Reacts only to the release of the back key, so one press acts once; it returns true for
        // every back release, even when counterClik is neither 1 nor 2, so the default back action
        // never runs while this view has focus.
        binding.root.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // handle back button
                if (counterClik == 1) {
                    // From the main panel, back opens the dashboard as a new back-stack entry
                    // instead of popping this fragment.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboard())
                        .addToBackStack(null)
                        .commit()
                } // leave the trash list and show the settings again
                else if (counterClik == 2) {
                    binding.titelRestoreName.visibility = View.GONE
                    binding.listTrash.visibility = View.GONE
                    binding.relTops.visibility = View.VISIBLE
                    counterClik = 1
                }
                return@OnKeyListener true
            } else false
        })

        return binding.root
    }

    /**
     * Clears the background drawable's callback and then empties the view if it is a ViewGroup; a
     * plain View fails the cast, and that exception is only printed. Children are removed but not
     * visited, so their own drawables keep their callbacks.
     */
    fun unbindDrawables(view: View) {
        if (view.background != null) {
            view.background.callback = null
        }
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a screen view each time the fragment returns to the foreground, not only when it is
     * first created.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Settings Screen")
    }

    /**
     * Sends the secret key and lets FragmentSettingTrashListCallback show the returned list; the
     * coroutine belongs to lifecycleScope, so it is cancelled when the fragment is destroyed.
     */
    fun trashListAfterAsync() {
        lifecycleScope.launch {
            // The server receives the key under the spelling "accsesskey"; toString() turns a null
            // key into the text "null".
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
            )
            // The handler sets counterClik to 2 once the list shows, so back closes only the list.
            repoImp.propertyTrashList(map, true, FragmentSettingTrashListCallback(this@FragmentSetting))

        }

    }

    /**
     * Copies the RentalPropertyManager database file from the data directory to the root of
     * external storage under the same name, replacing any earlier copy. Nothing is copied when
     * external storage cannot be written or the source file is absent.
     */
    fun takeBackUP() {
        try {
            val sd: File = Environment.getExternalStorageDirectory()
            val data: File = Environment.getDataDirectory()
            var source: FileChannel? = null
            var destination: FileChannel? = null
            val currentDBPath =
                "//data//pkg.android.rootways.rental//databases//RentalPropertyManager"
            val backupDBPath = "RentalPropertyManager"
            val currentDB = File(data, currentDBPath)
            val backupDB = File(sd, backupDBPath)
            if (sd.canWrite()) {
                if (currentDB.exists()) {
                    source = FileInputStream(currentDB).channel
                    try {
                        destination = FileOutputStream(backupDB).channel
                        // transferFrom copies source.size() bytes starting at position 0 of the
                        // destination, and the finally block closes both channels whether or not
                        // the copy finishes.
                        destination.transferFrom(source, 0, source.size())
                    } finally {
                        source.close()
                        destination?.close()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Dismisses any progress dialog before the fragment pauses, so none is left showing over the
     * next screen.
     */
    override fun onPause() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        if (mDialog != null) mDialog!!.dismiss()
        System.gc()
        super.onPause()
    }

    /**
     * Writes the whole input stream into file in 1024-byte chunks, then flushes, and the inner
     * finally always closes the output; the input stream is left open for the caller. Errors are
     * caught and printed rather than passed on.
     */
    fun storeFile(file: File?, iStream: InputStream) {
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                try {
                    val buffer = ByteArray(1024)
                    var bytesRead = 0
                    while (iStream.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                } finally {
                    output.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new PropertyData field by field for each entry of mGetPropertyList.property_master,
     * keeping the source order; every call returns a fresh list of new objects.
     */
    fun getAllProData(): ArrayList<PropertyData> {
        val mArrayListPropertyDatas: ArrayList<PropertyData> = java.util.ArrayList()

        for (i in mGetPropertyList!!.property_master.indices) {
            val mPropertyData: PropertyData = PropertyData()
            mPropertyData.p_address = mGetPropertyList!!.property_master[i].p_address
            mPropertyData.p_bathroom = mGetPropertyList!!.property_master[i].p_bathroom
            mPropertyData.p_bedroom = mGetPropertyList!!.property_master[i].p_bedroom
            mPropertyData.p_city = mGetPropertyList!!.property_master[i].p_city
            mPropertyData.p_country = mGetPropertyList!!.property_master[i].p_country
            mPropertyData.p_id = mGetPropertyList!!.property_master[i].p_id
            mPropertyData.p_is_active = mGetPropertyList!!.property_master[i].p_is_active
            // A null rent flag becomes "", which DeleteAdapter's not-"N" test then shows as a
            // ticked checkbox.
            mPropertyData.p_isrent = mGetPropertyList!!.property_master[i].p_isrent ?: ""
            mPropertyData.p_name = mGetPropertyList!!.property_master[i].p_name
            mPropertyData.p_note = mGetPropertyList!!.property_master[i].p_note
            mPropertyData.p_rent = mGetPropertyList!!.property_master[i].p_rent
            mPropertyData.p_size = mGetPropertyList!!.property_master[i].p_size
            mPropertyData.p_state = mGetPropertyList!!.property_master[i].p_state
            mPropertyData.p_type = mGetPropertyList!!.property_master[i].p_type
            mPropertyData.p_zipcode = mGetPropertyList!!.property_master[i].p_zipcode
            mArrayListPropertyDatas.add(mPropertyData)
        }
        return mArrayListPropertyDatas
    }

    /**
     * Sends the key and GetPropertId through repoImp.propertyTrash; the reply goes to
     * FragmentSettingRestorePropertyCallback, which receives this fragment.
     */
    fun restoreProperty() {
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPropertId.toString()
            )
            repoImp.propertyTrash(map, true, FragmentSettingRestorePropertyCallback(this@FragmentSetting))

        }

    }

    // Async for Delete Property
    fun deleteProperty() {
        // Sends the same key and id as restoreProperty plus "delete" set to "0" through
        // repoImp.propertyDelete; the reply goes to FragmentSettingDeletePropertyCallback.
        lifecycleScope.launch {
            val map = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to GetPropertId.toString(),
                "delete" to "0"
            )
            repoImp.propertyDelete(map, true, FragmentSettingDeletePropertyCallback(this@FragmentSetting))

        }

    }

    // get origin index
    fun getIndexFromCountryElement(
        adapter: ArrayAdapter<CountryData>,
        element: String
    ): Int {
        // Linear scan over the adapter's items, comparing each CountryData.id with element; the
        // first match wins.
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)!!.id == element) {
                return i
            }
        }
        // No match returns 0, the same result as a match in the first row, so callers cannot tell
        // the two apart; an empty adapter also yields 0.
        return 0
    }

    // get array list
    fun getMemberList(): ArrayList<CountryData> {
        val mArrayListCountryData = java.util.ArrayList<CountryData>()
        System.out.println("cont_sym.length " + cont_sym.size)
        for (i in cont_sym.indices) {
            val countryData = CountryData()
            countryData.sign = cont_sym[i]
        }
        // Copies the id and name of each loaded country into a new CountryData, in the same order;
        // with the empty GetCountry set in onCreateView, the result is an empty list.
        for (i in mGetCountry!!.country.indices) {
            val countryData = CountryData()
            println("fsdfsdfs")
            countryData.id = mGetCountry!!.country[i].id
            countryData.name = mGetCountry!!.country[i].name
            mArrayListCountryData.add(countryData)
        }
        return mArrayListCountryData
    }

    /**
     * Inflates the shared income_menu and hides three of its entries; the others stay visible and
     * are handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
    }

    /**
     * The terms, policy and help items open an external browser through ACTION_VIEW, the dashboard
     * item replaces this fragment, and about starts ActivityVersion; each handled item returns
     * true, and any other id falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.terms) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://propertyapp.example/terms-of-service/")
                )
            )
            return true
        } else if (id == R.id.policy) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://propertyapp.example/privacy-policy/")
                )
            )
            return true
        } else if (id == R.id.action_dasbboard) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null)
                .commit()
            return true
        } else if (id == R.id.action_feedback) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null)
                .commit()
            return true
        } else if (id == R.id.action_help) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://secure.propertyapp.example/help")
                )
            )
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Spinner adapter for the two amount formats; each row shows the label and an odometer icon.
     */
    inner class FormatAdapter : ArrayAdapter<String> {
        /**
         * A null context or a null label array throws at construction because of the !! checks.
         */
        constructor(context: Context?, textViewResourceId: Int, objects: Array<String>?) : super(
            context!!,
            textViewResourceId,
            objects!!
        ) {
        }

        /**
         * The drop-down rows and the closed spinner both use the same custom view.
         */
        override fun getDropDownView(position: Int, cnvtView: View?, prnt: ViewGroup): View {
            return getCustomView(position, prnt)
        }

        override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return getCustomView(pos, prnt)
        }

        // changes for custom spinner
        fun getCustomView(position: Int, parent: ViewGroup?): View {
            // A new row is inflated on every call; the recycled view argument is not used.
            val inflater =
                requireActivity().layoutInflater
            val mySpinner: View = inflater.inflate(R.layout.spinner_custom, parent, false)
            val labelTxt = mySpinner.findViewById<View>(R.id.textView1) as TextView
            labelTxt.text = foramte.get(position)
            val icon = mySpinner.findViewById<View>(R.id.imageView1) as ImageView
            // Indexed by the same position as foramte, so images_odo must have at least as many
            // entries as foramte.
            icon.setImageResource(images_odo[position])
            return mySpinner
        }
    }

    /**
     * Date-format spinner adapter; its rows show only the pattern text, with no icon set.
     */
    inner class DateFormatAdapter : ArrayAdapter<String> {
        constructor(context: Context?, textViewResourceId: Int, objects: Array<String>?) : super(
            context!!,
            textViewResourceId,
            objects!!
        ) {
        }

        override fun getDropDownView(position: Int, cnvtView: View?, prnt: ViewGroup): View {
            return getCustomView(position, prnt)
        }

        override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return getCustomView(pos, prnt)
        }

        // changes for custom spinner
        fun getCustomView(position: Int, parent: ViewGroup?): View {
            val inflater =
                requireActivity().layoutInflater
            val mySpinner: View = inflater.inflate(R.layout.spinner_custom, parent, false)
            val labelTxt = mySpinner.findViewById<View>(R.id.textView1) as TextView
            // The text is the raw pattern, such as "MM/dd/yyyy", not a formatted sample date.
            labelTxt.text = date_foramte.get(position)
            return mySpinner
        }
    }

    /**
     * Size spinner adapter; the label comes from size and the icon from images_size at the same
     * position.
     */
    inner class MySizeAdapter : ArrayAdapter<String> {
        constructor(context: Context?, textViewResourceId: Int, objects: Array<String>?) : super(
            context!!,
            textViewResourceId,
            objects!!
        ) {
        }

        override fun getDropDownView(position: Int, cnvtView: View?, prnt: ViewGroup): View {
            return getCustomView(position, prnt)
        }

        override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return getCustomView(pos, prnt)
        }

        // changes for custom spinner
        fun getCustomView(position: Int, parent: ViewGroup?): View {
            val inflater =
                requireActivity().layoutInflater
            val mySpinner: View = inflater.inflate(R.layout.spinner_custom, parent, false)
            val labelTxt = mySpinner.findViewById<View>(R.id.textView1) as TextView
            labelTxt.text = size.get(position)
            val icon = mySpinner.findViewById<View>(R.id.imageView1) as ImageView
            icon.setImageResource(images_size[position])
            return mySpinner
        }
    }

    /**
     * Odometer spinner adapter; the label comes from odo and the icon from images_odo at the same
     * position.
     */
    inner class MyOdoAdapter : ArrayAdapter<String> {
        constructor(context: Context?, textViewResourceId: Int, objects: Array<String>?) : super(
            context!!,
            textViewResourceId,
            objects!!
        ) {
        }

        override fun getDropDownView(position: Int, cnvtView: View?, prnt: ViewGroup): View {
            return getCustomView(position, prnt)
        }

        override fun getView(pos: Int, cnvtView: View?, prnt: ViewGroup): View {
            return getCustomView(pos, prnt)
        }

        // changes for custom spinner
        fun getCustomView(position: Int, parent: ViewGroup?): View {
            val inflater =
                requireActivity().layoutInflater
            val mySpinner: View = inflater.inflate(R.layout.spinner_custom, parent, false)
            val labelTxt = mySpinner.findViewById<View>(R.id.textView1) as TextView
            labelTxt.text = odo[position]
            val icon = mySpinner.findViewById<View>(R.id.imageView1) as ImageView
            icon.setImageResource(images_odo[position])
            return mySpinner
        }
    }

    /**
     * Lists trashed properties; each row shows the name, a rent checkbox, and restore and delete
     * actions whose listeners receive this fragment, this adapter and the row position.
     */
    inner class DeleteAdapter(
        var mActivity: FragmentActivity?,
        var list: ArrayList<PropertyData>?
    ) :
        BaseAdapter() {
        override fun getCount(): Int {
            // list must be non-null by the time the ListView asks for the count, or this throws.
            return list!!.size
        }

        /**
         * Returns the position itself rather than the PropertyData, so callers read from list
         * directly.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater =
                requireActivity().layoutInflater
            // Inflated with a null parent, so the layout params declared on the row's root are not
            // applied from a parent.
            val row = inflater.inflate(R.layout.row_restore_item, null)
            val change_status =
                row.findViewById<View>(R.id.change_status) as TextView
            val row_del_restore =
                row.findViewById<View>(R.id.row_del_dele) as ImageView
            val row_delete_propery =
                row.findViewById<View>(R.id.row_delete_propery) as TextView
            val row_delete_pro_name =
                row.findViewById<View>(R.id.row_delete_pro_name) as TextView
            val row_delete_check_rent =
                row.findViewById<View>(R.id.row_delete_check_rent) as CheckBox
            row_delete_pro_name.text = list!![position].p_name

            // check box shows whether the property is available for rent
            if (list!![position].p_isrent.equals("N", ignoreCase = true)) {
                row_delete_check_rent.isChecked = false
            } else {
                row_delete_check_rent.isChecked = true
            }
            // Made visible on every row, so every trashed property offers the restore action.
            change_status.visibility = View.VISIBLE
            // code for restore property
            // each asks first and sends only while the service and account are on
            change_status.setOnClickListener(FragmentSettingRestoreClickListener(this@FragmentSetting, this, position))
            // code for delete property
            row_delete_propery.setOnClickListener(FragmentSettingRemoveFromTrashClickListener(this@FragmentSetting, this, position))
            return row
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Shows one string per row in row_fin_child_detail_layout, using only its date text field.
     */
    inner class SdcardAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<String>
    ) :
        BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater =
                mActivity.layoutInflater
            val row = inflater.inflate(R.layout.row_fin_child_detail_layout, null)
            val row_xpan_child_detail_date =
                row.findViewById<View>(R.id.row_xpan_child_detail_date) as TextView
            val row_xpan_child_detail_value =
                row.findViewById<View>(R.id.row_xpan_child_detail_value) as TextView
            // The value column is hidden, so each row shows a single text.
            row_xpan_child_detail_value.visibility = View.GONE
            row_xpan_child_detail_date.text = list[position].toString()
            return row
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Shows str and str1 side by side for each position; the count follows str, so str1 must be at
     * least as long as str.
     */
    inner class DriveListAdapter(
        var mActivity: FragmentActivity, var str: Array<String>,
        var str1: Array<String>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return str.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val row =
                inflater.inflate(R.layout.row_drive_list, null)
            val title =
                row.findViewById<View>(R.id.textView1) as TextView
            // For example "a" and "b" at the same position show as "a  b", joined by two spaces.
            title.text = str[position] + "  " + str1[position]
            return row
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
