/*
 * Shows the signed-in user's current membership plan and lets a monthly subscriber switch to
 * yearly billing. On creation it binds and styles the layout, tints the status bar and toolbar,
 * reads the stored access key and, when online, calls PkgData to fill in the plan name, limits,
 * dates and price. Tapping the monthly-to-yearly link runs a chain of three requests:
 * getAllPlanAsync keeps the plan whose position matches the user's package id, getTaxAsync prices
 * it with any tax and asks for confirmation, and UpgradeMonthlyToYearlyAsync charges the saved
 * card and reloads this screen on approval. mGetPackage is the state these share, so PkgData must
 * succeed before the chain can read its first user_pkg and recurring_date entries. The options
 * menu and the back key move to other fragments in the same content frame.
 */
package fragment

import android.app.ActionBar
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import parser.GetMemberShip
import parser.GetPackage
import parser.GetSecretKey
import parser.GetTax
import parser.MemberData

import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentMyPlan : Fragment() {

    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null
    /**
     * Starts as an empty GetPackage in onCreateView and is replaced by the PkgData response.
     * getAllPlanAsync, getTaxAsync and UpgradeMonthlyToYearlyAsync all read its first user_pkg or
     * recurring_date entry.
     */
    var mGetPackage: GetPackage? = null
    /**
     * Holds a fresh placeholder from onCreateView until getAllPlanAsync replaces it with the
     * all-plans response.
     */
    internal var mGetMemberShip: GetMemberShip? = null
    /**
     * Holds a fresh placeholder until getTaxAsync replaces it with the tax response for the user's
     * state.
     */
    internal var getTax: GetTax? = null
    var mProgressDialog: ProgressDialog? = null

    private var mUpgradeToProBtn: Button? = null

    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    private var mYourPlanTxt: TextView? = null
    /**
     * PkgData sets this visible only for a monthly payment period and sets its text for tiers 2 to
     * 4. getTaxAsync reuses that text, lowercased, in the confirmation question.
     */
    internal var mMonthlyToYearlyTxt: TextView? = null
    private var mWhatInscludedTxt: TextView? = null
    private var getSecretKey: GetSecretKey? = null
    /**
     * getAllPlanAsync appends the plans that match the user's package id, and getTaxAsync prices
     * the upgrade from element 0. Nothing in this class clears the list, so repeated taps append
     * more entries and element 0 stays the first match added.
     */
    var memberDatas = ArrayList<MemberData>()
    /**
     * Read from shared preferences in onCreateView and sent as accsesskey in the package, plan and
     * upgrade requests. It is an empty string when the preference is absent.
     */
    var mStringGetSecretKey: String? = ""

    private var mYouPlanTxt: TextView? = null
    private var mActivatinDateHeadingtTxt: TextView? = null
    private var mPaymentHistoryTxt: TextView? = null
    private var mRecurringDtHeadingTxt: TextView? = null

    private var mPropertyTxt: TextView? = null
    private var mUnitTxt: TextView? = null
    private var mTenantTxt: TextView? = null
    private var mApplicantsTxt: TextView? = null
    private var mPropertyImagesTxt: TextView? = null
    private var mStorageSpaceTxt: TextView? = null
    private var mPriceTxt: TextView? = null
    var mTextView1: TextView? = null
    var mEditText: EditText? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mTextView4: TextView? = null
    var mTextView5: TextView? = null
    var mTextView6: TextView? = null
    var mTextView7: TextView? = null
    var mTextView2a: TextView? = null
    var mTextView4a: TextView? = null
    var mTextView5b: TextView? = null

    var mImageViewSave: ImageView? = null
    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"
    /**
     * These are binary multiples: KILO is 1024, MEGA is 1,048,576 and GIGA is 1,073,741,824.
     * formatFileSize uses them both as unit thresholds and as divisors.
     */
    var KILO = 1024.toLong()
    var MEGA = KILO * KILO
    var GIGA = MEGA * KILO
    var errorIcon: Drawable? = null
    var actionBar: ActionBar? = null

    /**
     * Created lazily on the first request, because requireActivity only succeeds once the fragment
     * is attached.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }


    /**
     * Inflates the plan layout, binds each view and applies the Asap fonts, wires the click
     * handlers and starts the package request. The fonts must be loaded before the setTypeface
     * calls below, and mAllMethods must exist before the internet check.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_myplan, container, false)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets,
                "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets,
                "fonts/AsapRegular.ttf")

        mGetMemberShip = GetMemberShip()
        getTax = GetTax()
        getSecretKey = GetSecretKey()
        (activity as DrawerActivity?)!!
                .setActionBarTitle("My Plan")
        val window = requireActivity().window
        // Drawing system bar backgrounds has to be enabled for the statusBarColor assignment below
        // to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)
        // Every step from the host's binding to the inner toolbar may be null, so the tint is
        // applied only when the whole chain exists. Unlike the cast above, a different host simply
        // skips this step.
        val appBar = requireActivity() as? DrawerActivity
        if (appBar != null) {
            val binding = appBar.binding
            if (binding != null) {
                val toolbar = binding.toolbar
                if (toolbar != null) {
                    val toolbar1 = toolbar.toolbar
                    if (toolbar1 != null) {
                        val toolbarColor = ContextCompat.getColor(requireContext(), R.color.main_header)
                        toolbar1.setBackgroundColor(toolbarColor)
                    }
                }
            }
        }
        // Each lookup uses a safe cast, but the !! that follows turns a missing or mistyped view
        // id into a NullPointerException while the screen is being created.
        mEditText = view.findViewById<View>(R.id.edt_comment) as? EditText
        mTextView2a = view.findViewById<View>(R.id.txt_title_2q) as? TextView
        mTextView2a!!.setTypeface(typeFaceRegular)
        mImageViewSave = view.findViewById<View>(R.id.txt_save) as? ImageView
        mAllMethods = AllMethods(activity)
        mTextView5b = view.findViewById<View>(R.id.txt_title_5b) as? TextView
        mTextView5b!!.setTypeface(typeFaceRegular)
        mTextView1 = view.findViewById<View>(R.id.txt_title_1) as? TextView
        mTextView1!!.setTypeface(typeFaceRegular)
        mTextView4a = view.findViewById<View>(R.id.txt_title_4a) as? TextView
        mTextView4a!!.setTypeface(typeFaceRegular)
        mTextView2 = view.findViewById<View>(R.id.txt_title_2) as? TextView
        mTextView2!!.setTypeface(typeFaceRegular)
        mTextView3 = view.findViewById<View>(R.id.txt_title_3) as? TextView
        mTextView3!!.setTypeface(typeFaceRegular)
        mTextView4 = view.findViewById<View>(R.id.txt_title_4) as? TextView
        mTextView4!!.setTypeface(typeFaceRegular)
        mTextView5 = view.findViewById<View>(R.id.txt_title_5) as? TextView
        mTextView5!!.setTypeface(typeFaceRegular)
        mTextView6 = view.findViewById<View>(R.id.txt_title_6) as? TextView
        mTextView6!!.setTypeface(typeFaceRegular)
        mTextView7 = view.findViewById<View>(R.id.txt_title_7) as? TextView
        mTextView7!!.setTypeface(typeFaceRegular)
        mYourPlanTxt = view.findViewById<View>(R.id.txt_your_plan) as? TextView
        mYourPlanTxt!!.setTypeface(typeFaceRegular)
        mYouPlanTxt = view.findViewById<View>(R.id.txt_you_plan) as? TextView
        mYouPlanTxt!!.setTypeface(typeFaceRegular)
        mActivatinDateHeadingtTxt = view.findViewById<View>(R.id.txt_heading_activation_date) as? TextView
        mActivatinDateHeadingtTxt!!.setTypeface(typeFaceBold)
        mRecurringDtHeadingTxt = view.findViewById<View>(R.id.txt_recurring_dt) as? TextView
        mRecurringDtHeadingTxt!!.setTypeface(typeFaceBold)
        mPaymentHistoryTxt = view.findViewById<View>(R.id.txt_payment_history) as? TextView
        mPaymentHistoryTxt!!.setTypeface(typeFaceBold)
        // Replaces this screen with payment history in the shared content frame and adds it to the
        // back stack, so back returns here.
        mPaymentHistoryTxt!!.setOnClickListener { v1 ->
            requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame,
                            FragmentPaymentHistory()).addToBackStack(null).commit()
        }
        mPropertyTxt = view
                .findViewById<View>(R.id.txt_properties) as? TextView
        mPropertyTxt!!.setTypeface(typeFaceBold)
        mUnitTxt = view.findViewById<View>(R.id.txt_units) as? TextView
        mUnitTxt!!.setTypeface(typeFaceBold)
        mTenantTxt = view.findViewById<View>(R.id.txt_tenants) as? TextView
        mTenantTxt!!.setTypeface(typeFaceBold)
        mApplicantsTxt = view.findViewById<View>(R.id.txt_applicants) as? TextView
        mApplicantsTxt!!.setTypeface(typeFaceBold)
        mPropertyImagesTxt = view.findViewById<View>(R.id.txt_images) as? TextView
        mPropertyImagesTxt!!.setTypeface(typeFaceBold)
        mStorageSpaceTxt = view.findViewById<View>(R.id.txt_storage_space) as? TextView
        mStorageSpaceTxt!!.setTypeface(typeFaceBold)
        mPriceTxt = view.findViewById<View>(R.id.txt_price) as? TextView
        mPriceTxt!!.setTypeface(typeFaceBold)
        mWhatInscludedTxt = view.findViewById<View>(R.id.txt_what_included) as? TextView
        mWhatInscludedTxt!!.setTypeface(typeFaceRegular)
        mUpgradeToProBtn = view.findViewById<View>(R.id.btn_upgrade_pro) as? Button
        mUpgradeToProBtn!!.setTypeface(typeFaceBold)
        // Opens the separate upgrade activity, while the monthly-to-yearly link below stays inside
        // this fragment.
        mUpgradeToProBtn!!.setOnClickListener { v ->
            startActivity(Intent(requireActivity(), ActivityUpgradePlan::class.java))
        }
        mMonthlyToYearlyTxt = view
                .findViewById<View>(R.id.txt_monthly_to_yearly) as? TextView
        // Starts the upgrade chain. The chain depends on PkgData having replaced the empty
        // mGetPackage, and PkgData is also the only code here that makes this link visible.
        mMonthlyToYearlyTxt!!.setOnClickListener { v -> getAllPlanAsync() }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are not invoked
        // for this fragment.
        setHasOptionsMenu(true)
        mPostParseGet = PostParseGet(requireActivity())
        val preferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        // The preference key is read exactly as spelled. A missing value gives an empty string,
        // which is then sent as the access key.
        mStringGetSecretKey = preferences.getString("secratekey", "")
        // This placeholder, built from two empty lists and a null, keeps mGetPackage non-null
        // before PkgData returns. Until then, reading element 0 of its lists throws.
        mGetPackage = GetPackage(emptyList(), emptyList(), null)
        // With no connection, no request is made and the plan fields keep their layout defaults
        // after the dialog.
        if (mAllMethods!!.check_Internet()) {
            PkgData()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
        }
        // The root view has to be focusable and focused to receive key events through the listener
        // below.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Back is acted on when the key is released: it opens settings and returns true to consume
        // the event. The key-down of back and every other key return false and are left to other
        // handlers.
        view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    // handle back button's click listener
                    requireActivity()
                            .supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame,
                                    FragmentSetting()).addToBackStack(null).commit()
                    return@setOnKeyListener true
                }
            }
            false
        }
        return view
    }

    /**
     * Inflates the shared menu and hides each listed item except account cancellation. Items not
     * named here, such as help and about, keep the visibility set in the menu file.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.action_dasbboard).isVisible = false
        menu.findItem(R.id.cancle_acc).isVisible = true
    }

    /**
     * Each handled id returns true and unknown ids go to the superclass. The branches for items
     * hidden in onCreateOptionsMenu are still present.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.cancle_acc) {
            // A case-insensitive "1" in StaticValues.pkg, the same id PkgData labels FREE when it
            // is the package m_id, leads to account deletion. Any other value leads to cancelling
            // the recurring payment.
            if (StaticValues.pkg
                            .equals("1", ignoreCase = true)) {
                MyApplication.instance?.trackEvent("Payment_details Option",
                        "click", "Delete Account Button")
                requireActivity()
                        .supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame,
                                FragmentDeleteAccount()).addToBackStack(null).commit()
            } else {
                MyApplication.instance?.trackEvent("Payment_details Option",
                        "click", "Cacnel recurring payment Button")
                requireActivity()
                        .supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame,
                                FragmentCancelRecur()).addToBackStack(null).commit()
            }
            return true
        } else if (id == R.id.action_dasbboard) {
            requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame,
                            FragmentDashboard()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, FragmentMyPlan()).addToBackStack(null).commit()
            return true
        } else if (id == R.id.terms) {
            // Opens the terms page outside the app through an ACTION_VIEW intent; the policy
            // branch below works the same way.
            startActivity(Intent(
                    Intent.ACTION_VIEW, Uri.parse("http://app-vendor.example/terms-of-service/")))
            return true
        } else if (id == R.id.policy) {
            startActivity(Intent(
                    Intent.ACTION_VIEW, Uri.parse("http://app-vendor.example/privacy-policy/")))
            return true
        } else if (id == R.id.action_help) {
            // Shows the help dialog, passing the title and the ScreenHelp text as arguments under
            // the keys Title and Data.
            val mFragmentManager = requireActivity()
                    .supportFragmentManager
            val mDialogFragmentScreenHelp = DialogFragmentScreenHelp()
            val bundle = Bundle()
            val screenHelp = ScreenHelp()
            bundle.putString("Title", "My Current Plan")
            bundle
                    .putString("Data", screenHelp.CURRENT_PLAN_INFO)
            mDialogFragmentScreenHelp.arguments = bundle
            mDialogFragmentScreenHelp.show(mFragmentManager, "My Plan")
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(
                    requireActivity(), ActivityVersion::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Fetches all membership plans and keeps the one matching the user's package
    fun getAllPlanAsync() {
        // Runs in the fragment's lifecycle scope, so the launched coroutine is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            val map = hashMapOf<String, String>()
            map.put("accsesskey", mStringGetSecretKey.toString())
            // The callback receives either Error, whose message is shown through showErrorMsg, or
            // Success carrying the parsed GetMemberShip.
            repoImp.upgradeAllPkgDetail(map, true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        mGetMemberShip = it.resp
                        try {
                            // If the membership list is empty, the tax step is skipped and no
                            // dialog appears. A null list throws at the !! and ends in the catch
                            // below.
                            if (mGetMemberShip != null && mGetMemberShip!!.membership!!.size > 0) {
                                // k is the 1-based position of each plan in the response and is
                                // compared with the user's package m_id. For example, with m_id
                                // "3" only the third plan is kept. An m_id that is not a number
                                // becomes 0, which no k matches, so nothing is added.
                                var k = 1
                                for (i in 0 until mGetMemberShip!!.membership!!.size) {
                                    // Copies each field of the plan into a new MemberData, so the
                                    // stored list does not depend on later responses.
                                    val memberData = MemberData()
                                    memberData.allow_image = mGetMemberShip!!.membership[i].allow_image
                                    memberData.allow_property = mGetMemberShip!!.membership[i].allow_property
                                    memberData.allow_tenants = mGetMemberShip!!.membership[i].allow_tenants
                                    memberData.m_id = mGetMemberShip!!.membership[i].m_id
                                    memberData.m_name = mGetMemberShip!!.membership[i].m_name
                                    memberData.monthlyprice = mGetMemberShip!!.membership[i].monthlyprice
                                    memberData.allow_memory_space = mGetMemberShip!!.membership[i].allow_memory_space
                                    memberData.yearlyprice = mGetMemberShip!!.membership[i].yearlyprice
                                    memberData.allow_unit = mGetMemberShip!!.membership[i].allow_unit
                                    memberData.allow_applicant = mGetMemberShip!!.membership[i].allow_applicant
                                    memberData.yearlyprice = mGetMemberShip!!.membership[i].yearlyprice
                                    if (k == (mGetPackage!!.user_pkg!![0].m_id?.toIntOrNull() ?: 0)) {
                                        memberDatas.add(memberData)
                                    } else if (k == (mGetPackage!!.user_pkg!![0].m_id?.toIntOrNull() ?: 0)) {
                                        memberDatas.add(memberData)
                                    } else if (k == (mGetPackage!!.user_pkg!![0].m_id?.toIntOrNull() ?: 0)) {
                                        memberDatas.add(memberData)
                                    } else if (k == (mGetPackage!!.user_pkg!![0].m_id?.toIntOrNull() ?: 0)) {
                                        memberDatas.add(memberData)
                                    }
                                    k++
                                }
                                // Called after the loop even when no plan matched. In that case
                                // getTaxAsync fails on memberDatas[0] and shows its own error
                                // toast.
                                getTaxAsync()
                            }
                        } catch (e: Exception) {
                            // Any failure in this block, including the !! on mGetPackage's
                            // user_pkg when PkgData has not filled it, ends in this generic toast.
                            e.printStackTrace()
                            Toast.makeText(requireActivity(), "Something went wrong",
                                    Toast.LENGTH_LONG).show()
                            println("Exception ->$e")
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the second step of the upgrade chain. It fetches the tax rate for the user's state,
     * computes the yearly price from the first kept plan and shows a confirmation dialog. The
     * dialog's Yes button starts UpgradeMonthlyToYearlyAsync.
     */
    fun getTaxAsync() {

        lifecycleScope.launch {
            val map = hashMapOf<String, String>()
            // The state id comes from StaticValues. The returned rate is applied only for users in
            // Canada, as the check below shows.
            map.put("state_id", StaticValues.mStringUserStateId)
            repoImp.loginTaxRate1(map, true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        getTax = it.resp
                        try {
                            var yearlyPriceIncludingTax: Double
                            // Tax is added only when the country name is exactly "Canada". For
                            // example, a yearly price of 100.00 with tax_rate 13 gives 100 + 100 ×
                            // 13 / 100 = 113.0. Every other country uses the plain yearly price.
                            if (getTax != null && StaticValues.mStringUserCountryName == "Canada") {
                                // parseDouble throws on an empty or non-numeric price, and
                                // memberDatas[0] throws when no plan matched. Both cases end in
                                // the catch toast below.
                                val yearlyPrice = java.lang.Double.parseDouble(memberDatas[0]
                                        .yearlyprice)
                                val taxRate = java.lang.Double.parseDouble(getTax!!.tax!![0].tax_rate)
                                val totalTaxAmount = yearlyPrice * taxRate / 100
                                yearlyPriceIncludingTax = yearlyPrice + totalTaxAmount
                                println("With Tax Amount ->$yearlyPriceIncludingTax")
                            } else {
                                yearlyPriceIncludingTax = java.lang.Double.parseDouble(memberDatas[0].yearlyprice)
                                println("With Tax Amount ->$yearlyPriceIncludingTax")
                            }
                            // The new recurring due date starts from the first recurring entry's
                            // next_rec_date. It is parsed as yyyy-MM-dd and has one year added,
                            // which keeps the month and day except that 29 February becomes 28
                            // February.
                            val strDate = mGetPackage!!.recurring_date!![0].next_rec_date
                            // Step 1 - Parse String to Date object
                            val formatter1 = SimpleDateFormat("yyyy-MM-dd")
                            val c = Calendar.getInstance()
                            // A malformed date makes parse throw, which ends in the catch toast
                            // before any dialog is built.
                            c.time = formatter1.parse(strDate)
                            c.add(Calendar.YEAR, 1)
                            val currentDateForRecurringDueDate = formatter1.format(c.time)
                            // The result goes through mAllMethods.DateForamte so it is displayed
                            // the same way as the other dates on this screen.
                            val strRecurringDueDate = mAllMethods!!.DateForamte(currentDateForRecurringDueDate)
                            val alertDialog = AlertDialog.Builder(requireActivity(),
                                    android.R.style.Theme_Material_Light_Dialog_Alert)
                            // The question reuses the link's own text, lowercased, so its wording
                            // follows whatever PkgData set for the current tier. The price is
                            // inserted with Double's default formatting, for example 113.0.
                            alertDialog.setMessage("Are you sure you want to "
                                    + mMonthlyToYearlyTxt!!.text.toString().lowercase(Locale.getDefault()) + "? \n\n" +
                                    "Yearly Price : $" + yearlyPriceIncludingTax + "\n" +
                                    "Next Recurring Date : " + strRecurringDueDate)
                            alertDialog.setTitle("Please Confirm")
                            // Yes passes the tax-inclusive amount to the charge step, and No only
                            // closes the dialog.
                            alertDialog.setPositiveButton("Yes"
                            ) { dialog, which ->
                                UpgradeMonthlyToYearlyAsync(yearlyPriceIncludingTax)
                                dialog.dismiss()
                            }.setNegativeButton("No"
                            ) { dialog, which -> dialog.dismiss() }.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(requireActivity(), "Something went wrong",
                                    Toast.LENGTH_LONG).show()
                            println("Exception ->$e")
                        }
                    }
                }
            }
        }
    }

    // THis method call Get USer PKG to get plan details
    fun PkgData() {
        // The result fills this screen and also supplies mGetPackage, which the upgrade chain and
        // the charge step read later.
        lifecycleScope.launch {
            val map = hashMapOf<String, String>()
            map.put("accsesskey", mStringGetSecretKey.toString())
            // Success replaces the placeholder mGetPackage. An Error only shows a message and
            // leaves the placeholder in place.
            repoImp.loginPackage(map, true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        mGetPackage = it.resp
                        // Every field below comes from the first user_pkg entry. An empty list
                        // leaves all fields unchanged.
                        if (mGetPackage != null) {
                            if (mGetPackage!!.user_pkg!!.size > 0) {
                                // A payment period of "m", in any case, reveals the upgrade link.
                                // Any other period leaves its visibility as set in the layout.
                                if (mGetPackage!!
                                                .user_pkg!![0]
                                                .paymentperiod!!
                                                .lowercase(Locale.getDefault()) == "m") {
                                    mMonthlyToYearlyTxt!!.visibility = View.VISIBLE
                                }
                                // The m_id selects the tier label: 1 is FREE, 2 is SILVER, 3 is
                                // GOLD and 4 is PLATINUM. Tiers 2 to 4 also set the link text, and
                                // any other id leaves both views untouched.
                                if (mGetPackage!!.user_pkg!![0].m_id
                                                .equals("1", ignoreCase = true)) {
                                    mTextView1!!.text = "FREE"
                                } else if (mGetPackage!!
                                                .user_pkg!![0]
                                                .m_id
                                                .equals("2",
                                                        ignoreCase = true)) {
                                    mTextView1!!.text = "SILVER"
                                    mMonthlyToYearlyTxt!!
                                            .text = "Upgrade your current Silver plan from Monthly to Yearly"
                                } else if (mGetPackage!!
                                                .user_pkg!![0]
                                                .m_id
                                                .equals("3",
                                                        ignoreCase = true)) {
                                    mTextView1!!.text = "GOLD"
                                    mMonthlyToYearlyTxt!!
                                            .text = "Upgrade your current Gold plan from Monthly to Yearly"
                                } else if (mGetPackage!!
                                                .user_pkg!![0]
                                                .m_id
                                                .equals("4",
                                                        ignoreCase = true)) {
                                    mTextView1!!.text = "PLATINUM"
                                    mMonthlyToYearlyTxt!!
                                            .text = "Upgrade your current Platinum plan from Monthly to Yearly"
                                }
                                if (mGetPackage!!
                                                .user_pkg!![0]
                                                .allow_unit
                                                .equals("1", ignoreCase = true)) {
                                    mTextView4a!!.text = mGetPackage!!
                                            .user_pkg!![0]
                                            .allow_unit
                                } else {
                                    mTextView4a!!
                                            .text = mGetPackage!!
                                            .user_pkg!![0].allow_unit
                                }
                                // Shows the activation date. If DateForamte throws a
                                // ParseException, the error is only logged and the field keeps its
                                // previous text.
                                try {
                                    mTextView2!!
                                            .text = mAllMethods!!.DateForamte(mGetPackage!!
                                            .user_pkg!![0].date)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                // The next recurring date shows "--" when there is no recurring
                                // entry or when the date equals "0000-00-00".
                                try {
                                    if (mGetPackage!!
                                                    .recurring_date!!
                                                    .size > 0) {
                                        if (mGetPackage!!
                                                        .recurring_date!![0]
                                                        .next_rec_date != "0000-00-00") {
                                            mTextView2a!!.text = mAllMethods!!.DateForamte(mGetPackage!!
                                                    .recurring_date!![0].next_rec_date)
                                        } else {
                                            mTextView2a!!.text = "--"
                                        }
                                    } else {
                                        mTextView2a!!.text = "--"
                                    }
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                                // For the property, applicant, tenant and image limits, "0" means
                                // unlimited. Any other value is shown as received.
                                if (mGetPackage!!
                                                .user_pkg!![0]
                                                .allowedproperty
                                                .equals("0", ignoreCase = true)) {
                                    mTextView3!!.text = "Unlimited - Properties"
                                } else {
                                    mTextView3!!.text = mGetPackage!!
                                            .user_pkg!![0]
                                            .allowedproperty
                                }
                                if (mGetPackage!!
                                                .user_pkg!![0]
                                                .allow_applicant
                                                .equals("0",
                                                        ignoreCase = true)) {
                                    mTextView5b!!.text = "Unlimited"
                                } else {
                                    mTextView5b!!.text = mGetPackage!!
                                            .user_pkg!![0].allow_applicant
                                }
                                if (mGetPackage!!
                                                .user_pkg!![0]
                                                .allowedtenants
                                                .equals("0",
                                                        ignoreCase = true)) {
                                    mTextView4!!.text = "Unlimited"
                                } else {
                                    mTextView4!!.text = mGetPackage!!
                                            .user_pkg!![0]
                                            .allowedtenants
                                }
                                if (mGetPackage!!
                                                .user_pkg!![0]
                                                .allow_image
                                                .equals("0", ignoreCase = true)) {
                                    mTextView5!!.text = "Unlimited"
                                } else {
                                    mTextView5!!
                                            .text = mGetPackage!!
                                            .user_pkg!![0].allow_image
                                }
                                // The storage allowance arrives as a byte count string. The !! and
                                // toLong throw on a null or non-numeric value, and no handler in
                                // this callback catches them.
                                mTextView6!!
                                        .text = formatFileSize(mGetPackage!!
                                        .user_pkg!![0].allow_memory_space!!.toLong())
                                // Only the exact string "0.00" counts as free. For example, "0"
                                // would be shown as "$ 0".
                                if (mGetPackage!!
                                                .user_pkg!![0]
                                                .price == "0.00") {
                                    mTextView7!!.text = "FREE"
                                } else {
                                    mTextView7!!.text = "$ " + mGetPackage!!
                                            .user_pkg!![0].price
                                }
                            }
                            mGetPackage!!.downgrade_message


                        }
                    }
                }
            }
        }
    }

    /** Charges the yearly price of the current plan to the card on file (upgrade/hilcim with plan type Y). */
    fun UpgradeMonthlyToYearlyAsync(yearlyAmount: Double) {
        // Without a recurring entry there is no saved card token, so the method returns before
        // sending any request.
        val card = mGetPackage?.recurring_date?.firstOrNull() ?: return
        // A null card number becomes empty. cardF4l4 joins the first four and last four
        // characters, so 1234567812345678 gives 12345678, and a six-character 123456 gives
        // 12343456.
        val number = card.cardNumber.orEmpty()
        lifecycleScope.launch {
            // The m_id comes from StaticValues.pkg rather than the fetched package. The monthly
            // amount is sent empty, and plan type Y goes with the tax-inclusive yearly amount.
            repoImp.upgradeHil(hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "m_id" to StaticValues.pkg,
                "recurringAmount" to "", "recurringyearlyAmount" to yearlyAmount.toString(), "cardToken" to card.cardToken.orEmpty(),
                "cardF4l4" to number.take(4) + number.takeLast(4), "plantype" to "Y"), true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> if (it.resp.message == "PAYMENT APPROVED.") {
                        Toast.makeText(requireActivity(), "PAYMENT APPROVED", Toast.LENGTH_LONG).show()
                        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentMyPlan()).commit()
                    } else mAllMethods!!.ShowDialog(requireActivity(), it.resp.error.takeUnless { e -> e.isNullOrEmpty() } ?: it.resp.message, "Ok")
                }
            }
        }
    }

    /**
     * Chooses the largest unit not exceeding the value and rounds half up by adding 0.5 before
     * truncating. For example, 1536 bytes gives 1.5 + 0.5 = 2, so "2 KB", while 1023 stays "1023
     * Bytes". A value just under a threshold can round to 1024 of the smaller unit: 1048575 gives
     * "1024 KB". Negative values fall into the Bytes branch.
     */
    fun formatFileSize(pBytes: Long): String {
        var fileSizeDisplay = ""
        when {
            pBytes < KILO -> fileSizeDisplay = pBytes.toString() + BYTES
            pBytes < MEGA -> fileSizeDisplay = (pBytes.toDouble() / KILO + 0.5).toInt()
                    .toString() + KILOBYTES
            pBytes < GIGA -> fileSizeDisplay = (pBytes.toDouble() / MEGA + 0.5).toInt()
                    .toString() + MEGABYTES
            else -> fileSizeDisplay = (pBytes.toDouble() / GIGA + 0.5).toInt()
                    .toString() + GIGABYTES
        }
        return fileSizeDisplay
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view each time the fragment resumes, not only when it is first
        // created.
        MyApplication.instance?.trackScreenView("My Plan Screen")
    }
}
