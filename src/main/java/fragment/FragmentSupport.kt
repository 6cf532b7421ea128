/*
 * Shows the support menu. onCreateView inflates the layout, colours the status bar and toolbar
 * with main_header, sets the "Support" title and wires four text entries. The first entry opens a
 * web page through an ACTION_VIEW intent. Each of the other three replaces content_frame with
 * FragmentFeedback, FragmentSupportTicket or FragmentContact. A back key release replaces the
 * content with FragmentDashboard.
 */
package fragment

import android.app.ActionBar
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R

class FragmentSupport : Fragment() {

    /**
     * The four menu entries are null until onCreateView assigns them from the inflated layout.
     */
    var mTextViewOne: TextView? = null
    var mTextViewTwo: TextView? = null
    var mTextViewThree: TextView? = null
    var mTextViewFour: TextView? = null
    var actionBar: ActionBar? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.layout_support_option, container, false)

        requireActivity().window.apply {
            // The window needs this flag before the statusBarColor set below will be drawn.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)
        }
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.main_header
            )
        )
        (activity as DrawerActivity?)!!.setActionBarTitle("Support")

        // Each cast throws if the id is missing from the layout or the view is not a TextView.
        mTextViewOne = view.findViewById<View>(R.id.titel_2) as TextView
        mTextViewTwo = view.findViewById<View>(R.id.titel_3) as TextView
        mTextViewThree = view.findViewById<View>(R.id.titel_4) as TextView
        mTextViewFour = view.findViewById<View>(R.id.titel_5) as TextView

        mTextViewOne!!.setOnClickListener {
            // This throws ActivityNotFoundException if no installed app can handle the URI.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://dev.company.example/feedback/supportdetails/")
                )
            )
        }

        mTextViewTwo!!.setOnClickListener {
            // Adding the transaction to the back stack lets the back stack pop back to this menu.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
        }

        mTextViewThree!!.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentSupportTicket()).addToBackStack(null)
                .commit()
        }

        mTextViewFour!!.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentContact()).addToBackStack(null).commit()
        }

        // Back key returns to the dashboard
        view.isFocusableInTouchMode = true
        // The root view must hold focus to get key events, and being focusable in touch mode lets
        // it take focus on touch devices.
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key-up of back acts, so one press runs one transaction. The dashboard
                // transaction is also pushed onto the back stack.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                    .commit()
                // Returning true consumes the back event so it is not handled again. All other
                // keys return false and pass on.
                return@setOnKeyListener true
            }
            false
        }

        return view
    }
}
