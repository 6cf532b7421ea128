/*
 * Builds the tenant options menu screen inside DrawerActivity: it styles the action bar and status
 * bar, then connects each option label to an analytics event and a fragment transaction that swaps
 * R.id.content_frame. Before some transactions it writes shared static flags (TNAMODE,
 * FragmentDashboard.tenantoption) that later screens can read. The Download and Document options
 * show an AlertDialog instead of navigating, and Document only does so when StaticValues.pkg is
 * "1". A back-key listener and the options menu both lead back to FragmentDashboard.
 */
package fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues

/**
 * Holds no screen data of its own: its fields are view references and typefaces that onCreateView
 * fills in on every view creation.
 */
class FragmentTenantOption : Fragment() {

    var mAllMethods : AllMethods? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mTextViewList : TextView? = null
    var mTextViewAssessment : TextView? = null
    var mTextViewApplicants : TextView? = null
    var mTextViewAssignProperty : TextView? = null
    var mTextViewDocument : TextView? = null
    var mTextViewSubuser : TextView? = null
    var mTextViewDownload : TextView? = null

    /**
     * TNAMODE lives in the companion object, so it is shared by every instance and outlives this
     * fragment, letting the next screen read it.
     */
    companion object {
        var TNAMODE = false
    }

    /**
     * Logs a screen view on every resume, so returning from the back stack counts again.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Choose Tenant Option Screen")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        var v = inflater.inflate(R.layout.layout_tenant_option, container, false)
        mAllMethods = AllMethods(activity)
        // Both typefaces are read from assets again on each onCreateView; only typeFaceRegular is
        // applied to the labels below.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Tenants")
        // Sets the status bar color, which only shows because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // added first.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor("#3A4A59")

        }
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        // The non-null cast throws if the layout lacks this id or the view is not a TextView, so
        // every id below must exist in layout_tenant_option.
        mTextViewList = v.findViewById<View>(R.id.titel_2) as TextView
        mTextViewList?.setTypeface(typeFaceRegular)

        mTextViewAssignProperty = v.findViewById<View>(R.id.titel_3) as TextView
        mTextViewAssignProperty?.setTypeface(typeFaceRegular)

        mTextViewApplicants = v.findViewById<View>(R.id.titel_4) as TextView
        mTextViewApplicants?.setTypeface(typeFaceRegular)

        mTextViewDocument = v.findViewById<View>(R.id.titel_5) as TextView
        mTextViewDocument?.setTypeface(typeFaceRegular)

        mTextViewSubuser = v.findViewById<View>(R.id.titel_6) as TextView
        mTextViewSubuser?.setTypeface(typeFaceRegular)

        mTextViewAssessment = v.findViewById<View>(R.id.titel_7) as TextView
        mTextViewAssessment?.setTypeface(typeFaceRegular)

        mTextViewDownload = v.findViewById<View>(R.id.titel_8) as TextView
        mTextViewDownload?.setTypeface(typeFaceRegular)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)

        // Every navigation handler uses replace plus addToBackStack(null), so the back stack can
        // restore this screen.
        mTextViewSubuser?.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Choose Tenant Option Screen","click","Subuser Button")
            requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, TenantWithAccessFragment())
                    .addToBackStack(null).commit()
        }

        mTextViewAssessment?.setOnClickListener {
            // Set before the transaction, so FragmentReport already sees true when it is created;
            // this fragment only ever sets it to true.
            TNAMODE = true
            MyApplication.getInstance()?.trackEvent("Choose Tenant Option Screen","click","Report Button")
            requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentReport())
                    .addToBackStack(null).commit()
        }

        mTextViewList?.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Choose Tenant Option Screen","click","Tenant Button")
            // Resets the dashboard's static tenantoption to 0 before opening the tenant list; the
            // Subuser and Assessment paths leave it unchanged.
            FragmentDashboard.tenantoption = 0
            requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentTenant())
                    .addToBackStack(null).commit()
        }

        mTextViewDownload?.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Choose Tenant Option Screen","click","Download form Button")
            // Shows an informational dialog rather than navigating; OK opens the web page in an
            // external browser through ACTION_VIEW.
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            alertDialog.setTitle("Download Forms")
            alertDialog.setMessage("Please login to your online account on your computer browser to view downloadable forms")
                    .setCancelable(true)
                    .setPositiveButton("OK") { dialog, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.landlordsuite.example/tenants/downloadform")))
                        dialog.dismiss()
                    }
                    .setNegativeButton("CANCEL") { dialog, _ ->
                    }
            val alert: AlertDialog = alertDialog.create()
            alert.show()
        }

        mTextViewDocument?.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Choose Tenant Option Screen","click","Document Button")
            // Case-insensitive match: when pkg is "1" (or any case of it) the dialog blocks the
            // feature; any other value, including an empty string, opens FragmentDocument.
            if (StaticValues.pkg.equals("1", true)) {

                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                alertDialog.setTitle("Validation Error")
                alertDialog.setMessage("You cannot access this feature as you are using Free plan." +
                        "Inorder to use this feature upgrade your plan.")
                        .setCancelable(true)
                        .setPositiveButton("OK") { dialog, _ -> dialog.cancel() }
                        .setNegativeButton("Upgrade Now") { _, _ ->
                            startActivity(Intent(requireActivity(), ActivityUpgradePlan::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        }
                val alert: AlertDialog = alertDialog.create()
                alert.show()

            } else {
                FragmentDashboard.tenantoption = 0
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDocument())
                        .addToBackStack(null).commit()
            }
        }

        mTextViewApplicants?.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Choose Tenant Option Screen","click","Applicant Button")
            FragmentDashboard.tenantoption = 0
            requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentTenantApplicants())
                    .addToBackStack(null).commit()
        }

        mTextViewAssignProperty?.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Choose Tenant Option Screen","click","Assign Tenant Button")
            FragmentDashboard.tenantoption = 0
            requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentTenantAssign())
                    .addToBackStack(null).commit()
        }

        // The key listener only gets events while the root view has focus, so it is made focusable
        // in touch mode and given focus first.
        v.isFocusableInTouchMode = true
        v.requestFocus()
        v.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Only ACTION_UP is handled and consumed: ACTION_DOWN returns false. This replaces the
            // screen with a new FragmentDashboard that is pushed onto the back stack, instead of
            // popping the back stack.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentDashboard())
                            .addToBackStack(null).commit()
                    return@setOnKeyListener true

                }
            }
            // Returning false for other keys lets the normal key handling go on.
            false
        }

        return v

    }
    /**
     * Inflates the shared income_menu and hides the items this screen does not use; items left
     * visible, such as dashboard, about and help, are handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = false

    }

    /**
     * Each handled id returns true to consume the click; any other id goes to the super call,
     * which returns false for a plain Fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.terms -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://landlordsuite.example/terms-of-service/")))
                return true
            }

            R.id.policy -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://landlordsuite.example/privacy-policy/")))
                return true
            }

            R.id.action_dasbboard -> {
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboard())
                        .addToBackStack(null).commit()
                return true
            }

            R.id.action_feedback -> {
                requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentFeedback())
                        .addToBackStack(null).commit()
                return true
            }

            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }

            // DialogFragmentScreenHelp gets its title and body through the "Title" and "Data"
            // argument keys, and page_title is also the dialog's FragmentManager tag.
            R.id.action_help -> {
                val fm = requireActivity().supportFragmentManager
                val alertDialog = DialogFragmentScreenHelp()
                val bundle = Bundle()
                val screenHelp = ScreenHelp()
                val page_title = "Tenants"
                bundle.putString("Title", page_title)
                bundle.putString("Data", screenHelp.TENANT_TAB_HELP)
                alertDialog.setArguments(bundle)
                alertDialog.show(fm, page_title)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
