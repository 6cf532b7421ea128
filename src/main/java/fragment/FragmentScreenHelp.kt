/*
 * Shows a static quick-guide screen inside DrawerActivity, listing setup steps with bold headings
 * and regular-weight descriptions. onCreateView inflates the binding, loads both typefaces, sets
 * up the action bar and colors, and then styles the text. It also installs a back-key listener
 * that swaps the content frame to the dashboard.
 */
package fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutScreenHelpBinding

class FragmentScreenHelp : Fragment() {
    /**
     * Both typefaces are null until onCreateView loads them, and only initControls reads them.
     */
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    /**
     * Set in onCreateView; every !! access below assumes the view already exists.
     */
    private var binding: LayoutScreenHelpBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LayoutScreenHelpBinding.inflate(inflater)
        // Loaded before initControls runs, so the text views receive these fonts; createFromAsset
        // throws if the asset file is absent.
        typeFaceBold= Typeface.createFromAsset(requireActivity().assets,"fonts/AsapBold.ttf")
        typeFaceRegular= Typeface.createFromAsset(requireActivity().assets,"fonts/AsapRegular.ttf")

        (activity as DrawerActivity).supportActionBar?.show()
        (activity as DrawerActivity).setActionBarTitle("Quick Guide")

        var windows = requireActivity().window
        windows.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The window flag above is what lets statusBarColor take effect. The toolbar line below
        // uses as?, so a different host activity just skips recoloring.
        windows.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        initControls()
        onBackKeyPressed()
        return binding!!.root
    }

    /**
     * Step headings get the bold face, while each description gets the regular face plus HTML
     * whose <b> span renders its title in bold.
     */
    private fun initControls() {
        binding!!.txtStep1.setTypeface(typeFaceBold)
        binding!!.txtStep2.setTypeface(typeFaceBold)
        binding!!.txtStep3.setTypeface(typeFaceBold)
        binding!!.txtStep4.setTypeface(typeFaceBold)
        binding!!.txtStep5.setTypeface(typeFaceBold)
        binding!!.txtStep6.setTypeface(typeFaceBold)
        binding!!.txtStep7.setTypeface(typeFaceBold)

        binding!!.txtProfile.setTypeface(typeFaceRegular)
        binding!!.txtProfile.text = Html.fromHtml("<b>Set your Profile</b> (Set Number format, Date format, time zone, etc to be reflected in the application.)")

        binding!!.txtProperty.setTypeface(typeFaceRegular)
        binding!!.txtProperty.text = Html.fromHtml("<b>Add a single or multi unit Property </b>(Here we store all you need to manage your Properties. Add Properties with single and multiple units.)")

        binding!!.txtTenant.setTypeface(typeFaceRegular)
        binding!!.txtTenant.text = Html.fromHtml("<b>Add a Tenant</b> (Add basic contact info about the Tenant details. Also add Applicants (Prospect Tenant) that can be used as Tenants in future.)")

        binding!!.txtLease.setTypeface(typeFaceRegular)
        binding!!.txtLease.text = Html.fromHtml("<b>Add a Lease</b> (Schedule a lease and assign the tenant to the Property. Also define the terms of leases such as start/end date, rent rate, lease alerts & deposits, etc.)")

        binding!!.txtTransaction.setTypeface(typeFaceRegular)
        binding!!.txtTransaction.text = Html.fromHtml("<b>Add Transactions</b> (Record different types of transactions such as income, expenses or liability that Landlord will encounter.)")

        binding!!.txtTasks.setTypeface(typeFaceRegular)
        binding!!.txtTasks.text = Html.fromHtml("<b>Add Tasks</b> (Records that relates to the maintenance or repair history of your properties)")

        binding!!.txtInspection.setTypeface(typeFaceRegular)
        binding!!.txtInspection.text=Html.fromHtml("<b>Add Inspections</b> (Track the condition of a property's roof, foundation, heating and cooling systems, plumbing, electrical work, water and sewage, and some fire and safety issues.)")

    }

    private fun onBackKeyPressed() {
        // View key listeners only receive events while that view holds focus. Without these two
        // lines, back presses would not reach the listener, and they stop reaching it if a child
        // takes focus.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { view: View, i: Int, event: KeyEvent ->
            Log.i("", "keyCode: $i")
            if (i == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP runs the replacement once per press, because the
                // ACTION_DOWN of the same press falls through to false.
                if (event.action == KeyEvent.ACTION_UP) {
                    // Puts a new FragmentDashboard in R.id.content_frame and records the change on
                    // the back stack, so going back from the dashboard reverses it.
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.content_frame,
                            FragmentDashboard()
                        ).addToBackStack(null)
                        .commit()
                    requireActivity().invalidateOptionsMenu()
                    // Returning true consumes the key-up, so the activity does not handle it as
                    // well.
                    return@setOnKeyListener true
                }
            }
            false
        }
    }
}
