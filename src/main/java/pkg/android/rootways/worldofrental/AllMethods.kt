/*
 * Gathers helpers the screens share: amount and date formatting, text-field checks, tablet
 * detection, keyboard hiding, alert and exit dialogs, a network check, and two blocking task calls
 * to the server whose replies are rebuilt as JSON strings. An instance is built from a Context,
 * Activity or FragmentActivity. Those constructors store it and prepare a translucent, title-less
 * Dialog in mDialog, which ShowExitDialog and Dismiss_Progress use, while check_Internet and form
 * read the stored context. The no-argument constructor leaves all of these null, so only the
 * stateless helpers suit it. The companion holds helpers that need no instance: keyboard hiding,
 * copying a picked file and password hashing.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputLayout

import fragment.FragmentDashboardTenant

import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit.LocalStorageManager
import retrofit.RetrofitModule
import retrofit.showErrorMsg
import unnamed.showToast

class AllMethods {
    /**
     * Set by check_Internet on each call, from whichever stored context it finds.
     */
    var mConnectivityManager: ConnectivityManager? = null
    /**
     * Holds the active network check_Internet last saw; it is null when no network was active.
     */
    var mNetworkInfo: NetworkInfo? = null
    /**
     * True after check_Internet found no connected or connecting network, false after it found
     * one; it keeps that result until the next call.
     */
    var isNetError = false
    /**
     * Set by the Activity and FragmentActivity constructors. check_Internet uses it only when
     * mContext is null, and form reads preferences from it before trying mContext.
     */
    var mActivity: Activity? = null
    /**
     * Created by each context-taking constructor and null with the no-argument one; ShowExitDialog
     * needs one of those constructors, since it dereferences this with !!.
     */
    var mDialog: Dialog? = null
    /**
     * Set only by the Context constructor.
     */
    var mContext: Context? = null
    var mActivity2: FragmentActivity? = null
    fun AmountFormats(amout: String): String {
        println("----------$amout")
        // The stripped value is not used; the original input is parsed
        val parse = amout.replace("[-+.^:,]".toRegex(), "")
        return DecimalFormat("#,##0.00").format(if (amout == "") 0.0 else amout.toDouble())
    }

    fun AmountForamte(amout: String): String {
        var amount = amout
        println("---------------$amount")
        val parse = amount.replace("[-+.^:,]".toRegex(), "")
        // An empty amount becomes "0.00" before parsing, so it formats as zero with the
        // StaticValues.mStringCurrecyFormat pattern instead of throwing.
        if (amount == "") {
            amount = "0.00"
        }
        return DecimalFormat(StaticValues.mStringCurrecyFormat).format(amount.toDouble())
    }

    fun AmountForamteTenant(amout: String): String {
        var amount = amout
        val parse = amount.replace("[-+.^:,]".toRegex(), "")
        if (amount == "") {
            amount = "0.00"
        }
        // The tenant pattern is read from FragmentDashboardTenant.mGetAmountFormat at each call,
        // so it follows whatever value that holds at the time.
        return DecimalFormat(FragmentDashboardTenant.mGetAmountFormat).format(amount.toDouble())
    }

    @Throws(ParseException::class)
    fun DateForamte(amout: String?): String {
        // The input must be yyyy-MM-dd. The output pattern StaticValues.mStringDateFormat is read
        // at each call, and a parse failure returns "" instead of throwing.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var newdate: Date? = null
        var dateString = ""
        try {
            newdate = format.parse(amout)
            println("date $newdate")
            dateString = SimpleDateFormat(StaticValues.mStringDateFormat).format(newdate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        return try {
            System.out.println("String in   is: $dateString")
            dateString
        } catch (ex: ParseException) {
            ex.printStackTrace()
            dateString
        }
    }

    @Throws(ParseException::class)
    fun DateForamteMonth(amout: String?): String {
        // Only month and day are read, so the year defaults to 1970, and lenient parsing rolls
        // "02-30" over to March 2.
        val format = SimpleDateFormat("MM-dd", Locale.ENGLISH)
        var newdate: Date? = null
        try {
            newdate = format.parse(amout)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        // MMM uses the device default locale, so "04-05" gives "Apr-05" in English and another
        // month name elsewhere.
        val dateString = SimpleDateFormat("MMM-dd").format(newdate)
        Log.d("TAG", "DateForamteMonth:Flow>>" + newdate + " >>" + amout + " >>" + dateString)
        return dateString
    }

    @Throws(ParseException::class)
    fun getTimeFromDate(amout: String?): String {
        // The input carries a 12-hour clock with an AM/PM marker. A value ending "02:30:00 PM"
        // returns "02:30 PM", and unparseable text returns "".
        val format = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
        var newdate: Date? = null
        try {
            newdate = format.parse(amout)
            println("date $newdate")
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        val dateString = SimpleDateFormat("hh:mm a").format(newdate)
        println("String in   is: $dateString")
        return dateString
    }

    fun checkEditTextValidation(
        editText: EditText,
        inputLayout: TextInputLayout
    ): Boolean {
        // The result is true when the field is blank. When it holds text, the layout's error
        // display is also turned off; a blank field leaves the error as it was.
        var validate = true
        val temp_text: CharSequence = editText.getText().toString()
        if (temp_text.toString().trim { it <= ' ' } != "") {
            inputLayout.setErrorEnabled(false)
            validate = false
        }
        return validate
    }

    /**
     * Returns the untrimmed text when there is any, so "  ab " stays "  ab ", while
     * whitespace-only text gives "".
     */
    fun getEditTextValue(editText: EditText): String {
        var edtTxt = ""
        val temp_text: CharSequence = editText.getText().toString()
        if (temp_text.toString().trim { it <= ' ' } != "") {
            edtTxt = editText.getText().toString()
        }
        return edtTxt
    }

    fun checkEditTextValidation(editText: EditText): Boolean {
        var validate = false
        val temp_text: CharSequence = editText.getText().toString()
        // trim { it <= ' ' } strips spaces and control characters too, so a field holding only
        // tabs or newlines counts as blank and returns true.
        if (temp_text.toString().trim { it <= ' ' } == "") {
            validate = true
        }
        return validate
    }

    /**
     * DENSITY_DEFAULT and DENSITY_MEDIUM are both 160, so the five checks cover four densities;
     * for example, a 480 dpi XLARGE screen returns false.
     */
    fun isTabletDevice(activityContext: Activity): Boolean {
        // A LARGE (3) or XLARGE (4) screen with one of the listed densities counts as a tablet
        val xlarge = activityContext.getResources()
            .getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 3
        if (xlarge) {
            val metrics = DisplayMetrics()
            // getMetrics fills the passed object in place, which is why an empty DisplayMetrics is
            // created first.
            activityContext.getWindowManager().getDefaultDisplay().getMetrics(metrics)
            // MDPI/DEFAULT=160, HDPI=240, TVDPI=213, XHDPI=320
            if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
                || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM || metrics.densityDpi == DisplayMetrics.DENSITY_TV || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH
            ) {
                // Yes, this is a tablet!
                println("7 Inch Tab")
                return true
            }
        } else {
            val xlarge1 = activityContext.getResources()
                .getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
            if (xlarge1) {
                val metrics = DisplayMetrics()
                activityContext.getWindowManager().getDefaultDisplay().getMetrics(metrics)
                // MDPI/DEFAULT=160, HDPI=240, TVDPI=213, XHDPI=320
                if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
                    || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM || metrics.densityDpi == DisplayMetrics.DENSITY_TV || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH
                ) {
                    // Yes, this is a tablet!
                    println("10 Inch Tab")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Runs the same test as the Activity overload; the cast succeeds because FragmentActivity
     * extends Activity.
     */
    fun isTabletDevice(activityContext: FragmentActivity): Boolean {
        // A LARGE (3) or XLARGE (4) screen with one of the listed densities counts as a tablet
        val xlarge = activityContext.getResources()
            .getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 3
        if (xlarge) {
            val metrics = DisplayMetrics()
            (activityContext as Activity).getWindowManager().getDefaultDisplay().getMetrics(metrics)
            // MDPI/DEFAULT=160, HDPI=240, TVDPI=213, XHDPI=320
            if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
                || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM || metrics.densityDpi == DisplayMetrics.DENSITY_TV || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH
            ) {
                // Yes, this is a tablet!
                println("7 Inch Tab")
                return true
            }
        } else {
            val xlarge1 = activityContext.getResources()
                .getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
            if (xlarge1) {
                val metrics = DisplayMetrics()
                (activityContext as Activity).getWindowManager().getDefaultDisplay()
                    .getMetrics(metrics)
                // MDPI/DEFAULT=160, HDPI=240, TVDPI=213, XHDPI=320
                if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
                    || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM || metrics.densityDpi == DisplayMetrics.DENSITY_TV || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH
                ) {
                    // Yes, this is a tablet!
                    println("10 Inch Tab")
                    return true
                }
            }
        }
        return false
    }

    fun hideSoftKeyboard(activity: Activity) {
        // Takes the window token from the root content view, so the keyboard closes whichever view
        // has focus; the view is only used for that token.
        val view = activity.findViewById<View>(android.R.id.content)
        if (view != null) {
            val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    constructor() {}

    /**
     * Stores the context in mContext only, not in mActivity. The dialog gets a translucent_black
     * backdrop and closes on back or on a touch outside it.
     */
    constructor(mContext: Context?) {
        this.mContext = mContext
        mDialog = Dialog(
            mContext!!,
            android.R.style.Theme_Translucent
        )
        mDialog!!.setCancelable(true)
        mDialog!!.getWindow()!!
            .setBackgroundDrawableResource(R.color.translucent_black)
        mDialog!!.setCanceledOnTouchOutside(true)
        // requestWindowFeature must come before setContentView, which ShowExitDialog calls later;
        // Android throws if a feature is requested after content is added.
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Stores the Activity in mActivity and leaves mContext null, so check_Internet and form fall
     * through to mActivity.
     */
    constructor(mContext: Activity?) {
        mActivity = mContext
        mDialog = Dialog(
            mContext!!,
            android.R.style.Theme_Translucent
        )
        mDialog!!.setCancelable(true)
        mDialog!!.getWindow()!!
            .setBackgroundDrawableResource(R.color.translucent_black)
        mDialog!!.setCanceledOnTouchOutside(true)
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Kotlin picks this most specific overload for a FragmentActivity argument; it sets up the
     * same state as the Activity constructor.
     */
    constructor(mContext: FragmentActivity?) {
        mActivity = mContext
        mDialog = Dialog(
            mContext!!,
            android.R.style.Theme_Translucent
        )
        mDialog!!.setCancelable(true)
        mDialog!!.getWindow()!!
            .setBackgroundDrawableResource(R.color.translucent_black)
        mDialog!!.setCanceledOnTouchOutside(true)
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun isSDCARDPResent(): Boolean {
        var isDCARDPResent = false
        // Only a fully mounted volume counts, so MEDIA_MOUNTED_READ_ONLY returns false.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            isDCARDPResent = true
        }
        return isDCARDPResent
    }

    fun ShowDialog(
        activity: Activity,
        Title: String?,
        Message: String?,
        Ok: String?
    ) {
        // Uses the app's AlertDialogStyle with a single positive button that only dismisses.
        val alertDialog =
            AlertDialog.Builder(activity, R.style.AlertDialogStyle)
        alertDialog.setTitle(Title)
        alertDialog.setMessage(Message)
            .setCancelable(true)
            .setPositiveButton(
                Ok
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val alert = alertDialog.create()
        alert.show()
    }

    fun ShowDialog(activity: Activity, Title: String?, Message: String?) {
        // A null title or message is passed to showErrorMsg as "".
        activity.showErrorMsg(Title ?: "", Message ?: "")
    }

    fun paymentCancelMsg(): String {
        // Embeds StaticValues.paymentCancelDate as it stands when this is called.
        return "Your last transaction got Declined on " + StaticValues.paymentCancelDate + ", you will not be able to modify your data any more. To modify your data please update your Credit Card details."
    }

    fun hideKeyboard(mActivity2: Activity, view: View) {
        val imm = (mActivity2
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showToast(activity: Activity, msg: String) = activity.showToast(msg)

    /**
     * Closes this instance's dialog when it is showing.
     */
    fun Dismiss_Progress() {
        if (mDialog?.isShowing == true) mDialog!!.dismiss()
    }

    /**
     * Shows a screen's own common toolbar, which its layout keeps hidden.
     */
    fun showToolbar(activity: Activity, toolbar: pkg.android.rootways.worldofrental.databinding.CommonToolbarBinding) {
        toolbar.root.visibility = View.VISIBLE
    }

    /**
     * The pending tasks of the signed-in user (server path "task") as the to-do JSON the task
     * screen reads: {"rentar_todo_flag":bool,"todoar":[...]}. The call is synchronous, so it runs
     * off the main thread; null when no reply came back.
     */
    fun getTaskList(): String? {
        val reply = try {
            // Only the auth header and form are filled, and the ten nulls fill task's remaining
            // parameters. execute() blocks. Any exception, such as a network failure, is printed
            // and treated like a missing body, so the method returns null.
            RetrofitModule.instance.task(apiKey(), form(), null, null, null, null, null, null, null, null, null, null).execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null
        val todo = JSONArray()
        for (t in reply.pending_task) {
            // Each pending task becomes one object with renamed keys, e.g. unit_info_id becomes
            // ud_id and t_id becomes u_id, and missing strings become "". tk_isComp is "1" only
            // when the status is exactly "Completed".
            todo.put(JSONObject().put("p_id", t.p_id.orEmpty()).put("ud_id", t.unit_info_id.orEmpty()).put("u_id", t.t_id.orEmpty())
                .put("tk_id", t.tk_id.orEmpty()).put("tk_name", t.tk_name.orEmpty()).put("tk_date", t.tk_date.orEmpty())
                .put("tk_isComp", if (t.tk_status_type == "Completed") "1" else "0").put("tk_priority", t.tk_priority)
                .put("add_by", t.add_by).put("tk_note", t.tk_note.orEmpty()))
        }
        return JSONObject().put("rentar_todo_flag", todo.length() > 0).put("todoar", todo).toString()
    }

    /**
     * Marks task tkId as completed on the server (server path "task/edit") and answers
     * {"flag":true} when the server accepted it. Synchronous like getTaskList; null when no reply
     * came back.
     */
    fun mark_task_isComp(tkId: Int): String? {
        val reply = try {
            // Only tk_id and the Completed status go into the form beside the access key; the ten
            // nulls fill taskEdit's other parameters.
            RetrofitModule.instance.taskEdit(apiKey(), form("tk_id" to tkId.toString(), "tk_status_type" to "Completed"),
                null, null, null, null, null, null, null, null, null, null).execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return null
        // Any success value other than "1", null included, gives {"flag":false}.
        return JSONObject().put("flag", reply.success == "1").toString()
    }

    /**
     * The stored token is read on every call, so a token saved later is picked up without a new
     * instance.
     */
    private fun apiKey() = "Bearer " + LocalStorageManager.getInstance().token.toString()

    /**
     * The text parts of a request, with the stored access key as "accsesskey" as RepoImp sends it.
     */
    private fun form(vararg fields: Pair<String, String>): HashMap<String, RequestBody> {
        // Reads mActivity's preferences before mContext's. With neither context, or no stored key,
        // the key is "".
        val key = (mActivity ?: mContext)?.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            ?.getString("secratekey", "") ?: ""
        val parts = HashMap<String, RequestBody>()
        for ((name, value) in fields) parts[name] = value.toRequestBody()
        // Set after the fields, so a field passed under the name "accsesskey" is replaced by the
        // stored key.
        parts["accsesskey"] = key.toRequestBody()
        return parts
    }

    fun ShowExitDialog(
        activity: FragmentActivity,
        Title: String?,
        Message: String?,
        Ok: String?
    ) {
        // Replaces the dialog's content on each call, so repeated calls reuse the same Dialog.
        mDialog!!.setContentView(R.layout.layout_alert_exit_dialog)
        val mTittle: TextView = mDialog!!.findViewById<View>(R.id.txt_title) as TextView
        val mMessage: TextView = mDialog!!.findViewById<View>(R.id.txt_message) as TextView
        val mOk: TextView = mDialog!!.findViewById<View>(R.id.txt_ok) as TextView
        val mCancel: TextView = mDialog!!.findViewById<View>(R.id.txt_cancel) as TextView
        mTittle.setText(Title)
        mMessage.setText(Message)
        // The txt_ok view is labelled "Cancel": it clears StaticValues.mStringKey and keeps the
        // screen. txt_cancel is labelled "Exit" and finishes the activity.
        mOk.setText("Cancel")
        mCancel.setText("Exit")
        mOk.setOnClickListener(
            View.OnClickListener { v: View? ->
                StaticValues.mStringKey = ""
                mDialog!!.dismiss()
            })
        mCancel.setOnClickListener(
            View.OnClickListener { v: View? ->
                activity.finish()
                // The dialog is dismissed after finish() so its window closes along with the
                // finishing activity.
                mDialog!!.dismiss()
            })
        mDialog!!.show()
    }

    fun ShowDialog(
        activity: FragmentActivity,
        Title: String?,
        Message: String?,
        Ok: String?
    ) {
        Log.d(
            "TAG",
            "ShowDialog()405 called with: activity = $activity, Title = $Title, Message = $Message, Ok = $Ok"
        )

        // Matches the Activity ShowDialog except the button calls cancel(), which runs any cancel
        // listener before dismissing; none is set here.
        val alertDialog =
            AlertDialog.Builder(activity, R.style.AlertDialogStyle)
        alertDialog.setTitle(Title)
        alertDialog.setMessage(Message)
            .setCancelable(true)
            .setPositiveButton(
                Ok
            ) { dialog: DialogInterface, which: Int -> dialog.cancel() }
        val alert = alertDialog.create()
        alert.show()
    }

    fun checkEmail(email: String?): Boolean {
        // matches() needs the whole string to be an address, so text with a trailing space fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun check_Internet(): Boolean {
        // mContext wins when both are set. With neither, as after the no-argument constructor,
        // this returns false without touching isNetError.
        if (mContext != null) {
            mConnectivityManager =
                mContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        } else if (mActivity != null) {
            mConnectivityManager =
                mActivity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        } else {
            return false
        }
        mNetworkInfo = mConnectivityManager!!.getActiveNetworkInfo()
        if (mNetworkInfo != null) {
            // A connecting network already counts as online.
            if (mNetworkInfo!!.isConnectedOrConnecting()) {
                isNetError = false
                return true
            }
        }
        isNetError = true
        return false
    }

    fun isExpiryDate(edate: String?): Boolean {
        var flag = true
        val date: Date = Date()

        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formattedDate: String = formatter.format(date)
        println(formattedDate)

        val sdformat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var d2: Date? = null
        try {
            // parse reads yyyy-MM-dd as midnight in the device's time zone.
            d2 = sdformat.parse(edate)

            val formatter1: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate1: String = formatter1.format(d2)
            println(formattedDate1)
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        // Today after or equal to the given date counts as expired
        if (date.compareTo(d2) > 0) {
            System.out.println("Date1 is after Date2")
        } else if (date.compareTo(d2) < 0) {
            System.out.println("Date1 is before Date2")
            flag = false
        } else if (date.compareTo(d2) == 0) {
            System.out.println("Date1 is equal to Date2")
        } else {
            System.out.println("How to get here?")
            flag = false
        }
        return flag
    }

    companion object {
        /**
         * Hides the soft keyboard shown for view.
         */
        fun hideKeyboard(view: View, activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Copies a file picked through a content Uri into the app's documents folder under the name
         * its provider gives, so it can be measured, checked by name and sent like any file.
         */
        fun copyPickedFile(activity: Activity, uri: Uri): File {
            // This timestamped name is used when the provider gives no display name.
            var name = "file_" + System.currentTimeMillis()
            // use closes the cursor. A null first column keeps the fallback name.
            activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
            }
            // File(name).name keeps only the last path segment, so a display name containing "/"
            // still lands directly in the documents folder; an existing file with that name is
            // overwritten.
            val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), File(name).name)
            activity.contentResolver.openInputStream(uri)!!.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            return file
        }

        /**
         * SHA-256 of the password as lowercase hex. The "pass" preference keeps this, never the
         * password itself; the change-password screens compare the typed old password through it.
         */
        fun hashPassword(pass: String): String {
            // The digest is 32 bytes of two hex digits each, giving 64 characters; "%02x" prints a
            // negative byte as unsigned, so -1 becomes "ff".
            return MessageDigest.getInstance("SHA-256").digest(pass.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
        }
    }
}
