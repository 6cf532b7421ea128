/*
 * Hosts a manage-account menu screen inside DrawerActivity's content frame. onCreateView inflates
 * a layout of five tappable text rows and tints the status bar and toolbar. It then wires each row
 * to log an analytics event and swap in a sub-screen fragment on the back stack. StaticValues.pkg
 * decides which of the delete-account and cancel-recurring rows is visible. The options menu hides
 * several income_menu items, and onOptionsItemSelected routes the rest to fragments, browser
 * intents or ActivityVersion.
 */
package fragment

import android.app.ActionBar
import android.content.Intent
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
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentManageAccount : Fragment() {
    var actionBar: ActionBar? = null
    /**
     * These view fields are only assigned in onCreateView, and later code dereferences them with
     * !!, so they must not be read before the view is created.
     */
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mTextView4: TextView? = null
    var mTextView5: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.layout_payment_option, container, false)
        (activity as DrawerActivity?)!!.setActionBarTitle("Manage Account")
        // The status bar colour only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so
        // the flag is added first. Both changes land on the activity's shared window and are not
        // undone when this fragment is replaced.
        val window= requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)

        // This is a safe cast. If the host is not a DrawerActivity, or its binding or toolbar is
        // null, the toolbar tint is skipped without error.
        val activity = requireActivity() as? DrawerActivity
        activity?.binding?.toolbar?.toolbar?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.main_header)
        )

        // The rows map in order: titel_2 to my plan, titel_3 to payment history, titel_4 to delete
        // account, titel_5 to cancel recurring payment, and titel_6 to renew account.
        mTextView1 = view.findViewById<View>(R.id.titel_2) as TextView
        mTextView2 = view.findViewById<View>(R.id.titel_3) as TextView
        mTextView3 = view.findViewById<View>(R.id.titel_4) as TextView
        mTextView4 = view.findViewById<View>(R.id.titel_5) as TextView
        mTextView5 = view.findViewById<View>(R.id.titel_6) as TextView
        // Without this call, onCreateOptionsMenu below is never invoked for this fragment.
        setHasOptionsMenu(true)
        // The comparison ignores case. When pkg equals "1", the delete-account row shows and the
        // cancel-recurring row is hidden; any other value does the opposite, so exactly one of the
        // two is visible.
        if (StaticValues.pkg.equals("1", ignoreCase = true)) {
            mTextView3!!.visibility = View.VISIBLE
            mTextView4!!.visibility = View.GONE
        } else {
            mTextView3!!.visibility = View.GONE
            mTextView4!!.visibility = View.VISIBLE
        }
        // Each row logs the click before replacing content_frame. addToBackStack(null) means a
        // back-stack pop brings this screen back.
        mTextView1!!.setOnClickListener {
            MyApplication.getInstance()?.trackEvent(
                "Payment_details Option", "click",
                "My plan Button"
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentMyPlan())
                .addToBackStack(null).commit()
        }
        mTextView2!!.setOnClickListener {
            MyApplication.getInstance()?.trackEvent(
                "Payment_details Option", "click",
                "Payment details history Button"
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentPaymentHistory())
                .addToBackStack(null).commit()
        }
        mTextView3!!.setOnClickListener {
            MyApplication.getInstance()?.trackEvent(
                "Payment_details Option", "click",
                "Delete Account Button"
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDeleteAccount())
                .addToBackStack(null).commit()
        }
        mTextView4!!.setOnClickListener {
            MyApplication.getInstance()?.trackEvent(
                "Payment_details Option", "click",
                "Cacnel recurring payment Button"
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentCancelRecur())
                .addToBackStack(null).commit()
        }
        mTextView5!!.setOnClickListener {
            MyApplication.getInstance()?.trackEvent(
                "Payment_details Option", "click",
                "Renew account Button"
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentRenewalAccount())
                .addToBackStack(null).commit()
        }
        // An OnKeyListener on a ViewGroup only fires while that view itself holds focus, so the
        // root is made focusable and focused. If a child takes focus, Back falls through to
        // default handling.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Back key goes to the settings screen
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key-up event is consumed, and the key-down returns false. Instead of
                // popping, this pushes FragmentSetting as a new back-stack entry on top of this
                // screen.
                if (event.action == KeyEvent.ACTION_UP) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentSetting())
                        .addToBackStack(null).commit()
                    return@setOnKeyListener true
                }
            }
            false
        }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // Each findItem result is dereferenced directly, so every one of these ids must exist in
        // income_menu or inflation here throws.
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
    }

    /**
     * Each handled id returns true to stop further dispatch. Ids not matched below go to super,
     * which returns false by default.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_dasbboard) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_help) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("https://secure.company.example/help")
            startActivity(i)
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else if (id == R.id.terms) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("http://company.example/terms-of-service/")
            startActivity(i)
            return true
        } else if (id == R.id.policy) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse("http://company.example/privacy-policy/")
            startActivity(i)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This runs on every resume, so coming back from a sub-screen through the back stack logs
     * another screen view.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Payment_details Option Screen")
    }
}
