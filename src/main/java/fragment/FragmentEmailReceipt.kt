/*
 * Shows a payment receipt built from values held in StaticValues, lets the user draw and save a
 * signature in a full-screen dialog, and sends the receipt by email. onCreateView fills the
 * receipt text and wires the signature button, the send button and the back key. Saving a
 * signature writes a PNG and stores its path in the companion field savedFilePath, which the send
 * button and onResume read. A signature must be saved before sending. Sending captures the receipt
 * view as a second PNG and attaches it, with any transaction file, to a multi-attachment mail
 * intent.
 */
package fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.DrawingView
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.EmailReceptBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FragmentEmailReceipt : Fragment() {

    private lateinit var binding: EmailReceptBinding
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    /**
     * Assigned only when the signature dialog is opened; takeScreenshot dereferences it, so it
     * must not run before that.
     */
    var mRelativeLayoutScreenShot: RelativeLayout? = null
    var mCalendarCurrentTime: Calendar? = null
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    /**
     * Current year as a number, set by setCurrentTime.
     */
    var yesr = 0
    /**
     * Today's date as a yyyy-MM-dd string built by setCurrentTime and passed to DateForamte for
     * textView0.
     */
    var mStringDAte = ""
    var mStringGetCurrency: String? = ""
    /**
     * One dialog is made per view creation and reused for every signature session; its content is
     * replaced on each open.
     */
    var mDialoDoc: Dialog? = null
    /**
     * File name of the latest receipt image; the send button joins it to path to find the
     * attachment.
     */
    var RecepiName = ""
    /**
     * Full path of the receipt image, set only when its write succeeds.
     */
    var mStringReceiptPath = ""
    var mStringGetSecretKey: String? = ""
    /**
     * Receipt status word, chosen from the payment mode in onCreateView and used in both the
     * screen text and the mail body.
     */
    var mStringPType: String? = null
    var year: String? = null
    var month: String? = null
    var day: String? = null
    var se1: String? = null
    var se2: String? = null
    var se3: String? = null

    /**
     * Folder that saveBitmap and saveBitmapRecipt both write into, so the attachment path built
     * from it matches the saved receipt.
     */
    var path = ""
    /**
     * Runs in order: fonts, preferences and helpers, window colours, receipt text, then listeners,
     * then the current date, which needs binding and mAllMethods already set.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity is only available once the fragment is attached
        path = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/Rental"
        binding = EmailReceptBinding.inflate(inflater)
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        binding.textView2!!.typeface = typeFaceRegular
        binding.textView4!!.typeface = typeFaceRegular
        binding.textView0!!.typeface = typeFaceRegular
        // An absent key reads as an empty string; the value is passed to DisplayHelp from the live
        // help menu item.
        val sharedPreferencess = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = sharedPreferencess.getString("secratekey", "")
        binding.sendReceipt!!.typeface = typeFaceBold
        binding.textView1!!.typeface = typeFaceBold
        mAllMethods = AllMethods(activity)
        mPostParseGet = PostParseGet(requireActivity())
        (activity as DrawerActivity?)!!.setActionBarTitle("Receipt")
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        val drawerActivity = requireActivity() as? DrawerActivity
        drawerActivity?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        setHasOptionsMenu(true)

        // An absent currency gives "$", which falls into the last, generic branch below.
        mStringGetCurrency = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("currency", "$")

        // Any payment mode other than "Paid", in any letter case, counts as Pending.
        if (FragmentTransactionAll.mStringPaymentMode.equals("Paid", ignoreCase = true)) {
            mStringPType = "Received"
        } else {
            mStringPType = "Pending"
        }
        // The category is upper-cased with the default locale, so a category of Rent gives the
        // header RENT RECEIPT.
        binding.textView1!!.text = StaticValues.mStringGetCategoryType.uppercase(Locale.getDefault()) + " RECEIPT"
        // The translucent theme with a black window background makes the signature pad cover the
        // screen; back and outside touches close it without saving.
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Translucent)
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.textView3.typeface = typeFaceBold
        binding.textView5.typeface = typeFaceRegular
        binding.textView01!!.typeface = typeFaceBold
        // Placeholder shown until a signature is saved; onResume replaces it when savedFilePath is
        // set.
        binding.img1!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.signature))
        // Expects a dash-separated value with at least three parts: year, month, day; fewer parts
        // throw an index error here. dropLastWhile only removes trailing empty parts.
        val dateParts = StaticValues.mStringDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        year = dateParts[0]
        month = dateParts[1]
        day = dateParts[2]
        // Turns a two-digit month into its name, so 04 becomes April; any other text, such as 4
        // without a leading zero, is kept and shown as is.
        if (month.equals("01", ignoreCase = true)) {
            month ="January"
        } else if (month.equals("02", ignoreCase = true)) {
            month ="February"
        } else if (month.equals("03", true)) {
            month = "March"
        } else if (month.equals("04", true)) {
            month = "April"
        } else if (month.equals("05", true)) {
            month = "May"
        } else if (month.equals("06", true)) {
            month = "June"
        } else if (month.equals("07", true)) {
            month = "July"
        } else if (month.equals("08", true)) {
            month = "August"
        } else if (month.equals("09", true)) {
            month = "September"
        } else if (month.equals("10", true)) {
            month = "October"
        } else if (month.equals("11", true)) {
            month = "November"
        } else if (month.equals("12", true)) {
            month = "December"
        }
        binding.textView01!!.text = "Property Name : " +StaticValues.mStringGetPName
        binding.textView4!!.text = StaticValues.mStringGetPAddress
        // Four currency branches build the same sentence and differ only in the symbol; an empty
        // tenant name drops the "from" clause.
        if(mStringGetCurrency.equals("Rs", true))
        {
            val fontRupee = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            // With a tenant the text reads, for example, "Received amount of ` <amount> from
            // <tenant> towards <category> for the month of April-<year>".
            if(!StaticValues.mStringTenantName.equals(""))
            {
                binding.textView2!!.text = mStringPType + " amount of ` " +
                        mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount) +
                        " from " + StaticValues.mStringTenantName + " towards " + StaticValues.mStringGetCategoryType + " for the month of " + month + "-" + year
                // Only this branch changes textView2's font, so the backtick before the amount is
                // drawn in the Rupee_Foradian font.
                binding.textView2!!.typeface = fontRupee
            }
            else
            {
                binding.textView2!!.text = mStringPType + " amount of ` " +
                        mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount) +
                        " towards " + StaticValues.mStringGetCategoryType + " for the month of " + month + "-" + year
                binding.textView2!!.typeface = fontRupee
            }
        }
        else if(mStringGetCurrency.equals("KOR", true))
        {
            // Log output only; the text below carries the symbol itself.
            println("KOria ₩")
            if(!StaticValues.mStringTenantName.equals(""))
            {
                binding.textView2!!.text = mStringPType + " amount of ₩ " +
                        mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount) +
                        " from " + StaticValues.mStringTenantName + " towards " + StaticValues.mStringGetCategoryType + " for the month of " + month + "-" + year
            }
            else
            {
                binding.textView2!!.text = mStringPType + " amount of ₩ "  +
                        mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount) +
                        " towards " + StaticValues.mStringGetCategoryType + " for the month of " + month + "-" + year
            }
        }
        else if(mStringGetCurrency.equals("CAM", true))
        {
            println("CA ៛")
            // Built only to be printed; the receipt text does not use it.
            val s = "getResources().getString(R.string.can) " + resources.getString(R.string.can)
            println(s)
            if(!StaticValues.mStringTenantName.equals(""))
            {
                binding.textView2!!.text = mStringPType + " amount of ៛ " +
                        mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount) +
                        " from " + StaticValues.mStringTenantName + " towards " + StaticValues.mStringGetCategoryType + " for the month of " + month + "-" + year
            }
            else
            {
                binding.textView2!!.text = mStringPType + " amount of ៛ " +
                        mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount) +
                        " towards " + StaticValues.mStringGetCategoryType + " for the month of " + month+ "-" + year
            }
        }
        else
        {
            // The stored currency text is used as the symbol, so the default gives "Pending amount
            // of $ <amount> towards ...".
            if(!StaticValues.mStringTenantName.equals(""))
            {
                binding.textView2!!.text = mStringPType + " amount of " + mStringGetCurrency + " " +
                        mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount) +
                        " from " + StaticValues.mStringTenantName + " towards " + StaticValues.mStringGetCategoryType + " for the month of " + month + "-" + year
            }
            else
            {
                binding.textView2!!.text = mStringPType + " amount of " + mStringGetCurrency + " " +
                        mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount) +
                        " towards " + StaticValues.mStringGetCategoryType + " for the month of " + month + "-" + year
            }
        }

        // Sending is refused until a signature has been saved, since savedFilePath is empty until
        // then.
        binding.sendReceipt!!.setOnClickListener {
            MyApplication.instance?.trackEvent("Email receipt", "click", "Send Button")
            // savedFilePath lives in the companion object, so a signature saved by an earlier
            // instance of this fragment in the same process also passes this check.
            if (savedFilePath.equals("", true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please signature on receipt.", "OK")
            } else {
                try {
                    val uris = ArrayList<Uri>()
                    // The receipt is captured at click time, so the image holds the current text
                    // and the signature thumbnail shown in img1.
                    saveBitmapRecipt(takeScreenshotReceipt())
                    // Unlike the on-screen text, the body always contains the "from" clause and
                    // greeting with the tenant name, even when that name is empty.
                    val data =
                        "<p>Date:${mAllMethods!!.DateForamte(StaticValues.mStringDate)} </p><br/>Property Name :${StaticValues.mStringGetPName}  <br/><br/>" +
                                " Address of Rental Unit: ${StaticValues.mStringGetPAddress} <br/><br/>Hello ${StaticValues.mStringTenantName},<br/><br/>$mStringPType from ${StaticValues.mStringTenantName} amount of " +
                                "${mAllMethods!!.AmountForamte(StaticValues.mStringGetRentAmount)}" +
                                " towards ${StaticValues.mStringGetCategoryType} for the month of $month-$year  <br/><br/> Thank you    <br/><br/> Sincerely   <br/><br/>  ${StaticValues.mStringUserFName}"
                    // Converts the HTML body to styled text so the mail app receives formatting
                    // rather than tags.
                    val spanned: Spanned = Html.fromHtml(data)
                    val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        StaticValues.mStringGetCategoryType.uppercase(Locale.getDefault()) + " RECEIPT"
                    )
                    println("StaticValues.mStringGetEmails " + StaticValues.mStringGetEmails)
                    // Sets the MIME type the chooser uses to pick target apps.
                    emailIntent.type = "plain/text"
                    // The recipient list holds exactly one string, the stored email value.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(StaticValues.mStringGetEmails))
                    emailIntent.putExtra(Intent.EXTRA_TEXT, spanned)
                    emailIntent.putExtra(Intent.EXTRA_CC, arrayOf(StaticValues.mStringUserEmailId))
                    // Both the receipt image and the file at FragmentTransactionAll.mFilePath, when
                    // one was chosen, go into EXTRA_STREAM.
                    val getpath = listOfNotNull(path + "/" + RecepiName, FragmentTransactionAll.mFilePath).toTypedArray()
                    // Each path becomes a file Uri; a missing transaction file was already dropped
                    // by listOfNotNull, so the list has one or two entries.
                    for (numFiles in 0 until getpath.size) {
                        val getpath = getpath[numFiles]
                        uris.add(Uri.fromFile(File(getpath)))
                    }
                    println("->>." + getpath.contentToString())
                    val attachment = Uri.fromFile(File(path + "/" + RecepiName))
                    val attachmentTran = Uri.fromFile(File(FragmentTransactionAll.mFilePath.orEmpty()))

                    // Attachments go through the Uri list, not through the single Uri values built
                    // just above.
                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    // The chooser lets the user pick the mail app.
                    startActivity(Intent.createChooser(emailIntent, "Send mail"))
                } catch (e: Exception) {
                    // Any exception from the capture, the body building or the launch ends here
                    // and shows an error dialog instead of crashing.
                    e.printStackTrace()
                    mAllMethods!!.ShowDialog(requireActivity(), "Error", "Unable to send receipt.", "OK")
                }
            }
        }
        // Each open sets the layout again, which inflates a fresh DrawingView, so strokes from a
        // previous session are gone.
        binding.relSign!!.setOnClickListener {
            MyApplication.instance?.trackEvent("Email receipt", "click", "Signature Button")
            mDialoDoc!!.setContentView(R.layout.layout_signature)
            val mView = mDialoDoc!!.findViewById<View>(R.id.views)!! as DrawingView
            mRelativeLayoutScreenShot = mDialoDoc!!.findViewById<View>(R.id.rr_draw) as RelativeLayout
            val printPDF = mDialoDoc!!.findViewById<View>(R.id.printPDF) as TextView
            val printPDF2 = mDialoDoc!!.findViewById<View>(R.id.printPDF2) as TextView
            val mPaint = Paint()
            // Clears the current strokes and keeps the dialog open.
            printPDF2.setOnClickListener {
                mView.startNew()
                MyApplication.instance?.trackEvent("Email receipt ", "click", "Clear signature button")
            }
            printPDF.setOnClickListener {
                MyApplication.instance?.trackEvent("Email receipt ", "click", "Save signature button")
                // savedFilePath is cleared before the write and set only when it succeeds, so
                // after a failed save the check below sees no signature.
                saveBitmap(takeScreenshot())
                // An empty path means the write failed, so the placeholder is restored rather than
                // decoding a missing file.
                if (!savedFilePath.equals("", true)) {
                    // The saved signature is scaled to a fixed 150 by 150 thumbnail, whatever its
                    // aspect ratio.
                    val bitmap = BitmapFactory.decodeFile(savedFilePath)!!
                    val b = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    binding.img1!!.setImageBitmap(b)
                } else {
                    binding.img1!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.signature))
                }
                // The dialog closes whether or not the save succeeded.
                mDialoDoc!!.dismiss()
            }
            mDialoDoc!!.show()
        }
        // Fills textView0 with today's date, separate from the transaction date used in the
        // receipt sentence.
        setCurrentTime()
        // The root must hold focus or the key listener below receives no back key events.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Back is handled on key release: it replaces the content with the transaction list
            // matching where the user came from and consumes the event.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    if (FragmentPropertyList.isFromDetail) {
                        val fragmentManager = requireActivity().supportFragmentManager
                        fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionPropertyWise())
                            .addToBackStack(null).commit()
                        return@setOnKeyListener true
                    } else {
                        val fragmentManager = requireActivity().supportFragmentManager
                        fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionAll())
                            .addToBackStack(null).commit()
                        return@setOnKeyListener true
                    }
                }
            }
            // Other keys, and the back key press itself, are left to the default handling.
            false
        }
        return binding.root
    }

    /**
     * Captures only the DrawingView inside the signature dialog, found through the dialog's root
     * view; it relies on the drawing cache being enabled and filled.
     */
    private fun takeScreenshot(): Bitmap {
        val mView = mRelativeLayoutScreenShot!!.rootView
            .findViewById<View>(R.id.views)!!
        mView.isDrawingCacheEnabled = true
        return mView.drawingCache
    }

    /**
     * Captures the rel_root view from the fragment's own layout, so the image is the receipt as
     * displayed.
     */
    private fun takeScreenshotReceipt(): Bitmap {
        val mView = binding.relMainRoot!!.rootView
            .findViewById<View>(R.id.rel_root)!!
        mView.isDrawingCacheEnabled = true
        return mView.drawingCache
    }

    /**
     * The name comes from the current time in milliseconds, so each save writes a new file. The
     * Rental folder is made when absent.
     */
    private fun saveBitmap(mBitmap: Bitmap) {
        val imagePath =
            File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/" + Date().time.toString() + ".png")
        val fos: FileOutputStream
        // Cleared before writing so a failed save leaves no stale signature path behind.
        savedFilePath = ""
        try {
            imagePath.parentFile?.mkdirs()
            fos = FileOutputStream(imagePath)
            try {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            } finally {
                fos.close()
            }
            // Reached only after the PNG was fully written and closed.
            savedFilePath = imagePath.toString()
            println("Save Path : $savedFilePath")
        } catch (e: FileNotFoundException) {
            Log.e("GREC", e.message, e)
        } catch (e: IOException) {
            Log.e("GREC", e.message, e)
        }
    }

    /**
     * Writes the receipt image under a millisecond-based name; RecepiName is set before the write,
     * while mStringReceiptPath is set only after it succeeds.
     */
    private fun saveBitmapRecipt(mBitmap: Bitmap) {
        val fos: FileOutputStream
        RecepiName = Date().time.toString() + ".png"
        val imagePath =
            File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/Rental/" + RecepiName)
        try {
            imagePath.parentFile?.mkdirs()
            fos = FileOutputStream(imagePath)
            try {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            } finally {
                fos.close()
            }
            mStringReceiptPath = imagePath.toString()
            println("Save Path : $mStringReceiptPath")
        } catch (e: FileNotFoundException) {
            Log.e("GREC", e.message, e)
        } catch (e: IOException) {
            Log.e("GREC", e.message, e)
        }
    }

    /**
     * Reloads the signature thumbnail on each resume, so a signature saved earlier reappears after
     * the view is rebuilt.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Receipt Screen")
        if (!savedFilePath.equals("", true)) {
            val bitmap = BitmapFactory.decodeFile(savedFilePath)!!
            val b = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            binding.img1!!.setImageBitmap(b)
        } else {
            binding.img1!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.signature))
        }
    }

    /**
     * Builds today's date as yyyy-MM-dd with zero padding and shows it formatted in textView0.
     */
    fun setCurrentTime() {
        mCalendarCurrentTime = Calendar.getInstance()
        val year = mCalendarCurrentTime!![Calendar.YEAR]
        // Calendar months start at zero, so one is added: index 2 becomes 3, March.
        val month = mCalendarCurrentTime!![Calendar.MONTH] + 1
        val days = mCalendarCurrentTime!![Calendar.DAY_OF_MONTH]
        val hours = mCalendarCurrentTime!![Calendar.HOUR]
        val minutes = mCalendarCurrentTime!![Calendar.MINUTE]
        val mMin = if (minutes < 10) {
            "0$minutes"
        } else {
            "$minutes"
        }
        yesr = year
        // Months 10 to 12 already have two digits; others get a leading zero, and days 1 to 9 do
        // too, so month 3 and day 7 give <year>-03-07.
        mStringDAte = if (month == 10 || month == 11 || month == 12) {
            if (days in 1..9) {
                "$year-$month-0$days"
            } else {
                "$year-$month-$days"
            }
        } else {
            if (days in 1..9) {
                "$year-0$month-0$days"
            } else {
                "$year-0$month-$days"
            }
        }
        // A parse failure in DateForamte is only printed and leaves textView0 unchanged.
        try {
            binding.textView0!!.text = mAllMethods!!.DateForamte(mStringDAte)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the shared income menu and hides four of its entries on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.live_help -> {
                // The help screen is built only when a connection is present; otherwise a
                // validation dialog explains why.
                if (mAllMethods!!.check_Internet()) {
                    val returnstring = DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "107")
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
                }
                return true
            }

            R.id.action_dasbboard -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                    .commit()
                return true
            }

            R.id.action_feedback -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null)
                    .commit()
                return true
            }

            R.id.action_help -> {
                // Opens the help page in whatever app handles web links.
                val uri = Uri.parse("https://secure.landlord-app.example/help")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }

            R.id.terms -> {
                val uriTre = Uri.parse("http://landlord-app.example/terms-of-service/")
                startActivity(Intent(Intent.ACTION_VIEW, uriTre))
                return true
            }

            R.id.policy -> {
                val uri_tc = Uri.parse("http://landlord-app.example/privacy-policy/")
                startActivity(Intent(Intent.ACTION_VIEW, uri_tc))
                return true
            }

            else -> {}

        }
        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Path of the last saved signature, shared by all instances; empty means no signature has
         * been saved.
         */
        var savedFilePath = ""
    }
}
