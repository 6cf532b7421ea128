package fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.databinding.LayoutUnitsBinding

// Handles the options menu selections, including saving the unit form after validating its fields,
// opening help, web pages and other screens.
class FragmentUnit : Fragment(), View.OnKeyListener {
    internal lateinit var binding: LayoutUnitsBinding

    private lateinit var mAllMethods: AllMethods
    private lateinit var mPostParseGet: PostParseGet
    private var mStringGetSecretKey = ""
    private var clic = 0

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.save) {
            // clic is set before validation, so it stays 1 even when a check below fails or the
            // save never runs.
            clic = 1
            hideToolTip()
            mAllMethods.hideSoftKeyboard(requireActivity())

            MyApplication.getInstance()?.trackEvent("Unit Screen", "click", "Save Button")
            // trim { it <= ' ' } strips spaces and every control character below it from both
            // ends, not only whitespace.
            val mStringNoOfBedRoom = binding.edtProBedroom.text.toString().trim { it <= ' ' }
            val mStringNoOfBathroom = binding.edtProBathroom.text.toString().trim { it <= ' ' }
            val mStringSquareFeet = binding.edtProSqrt.text.toString().trim { it <= ' ' }
            // Values containing any of these characters are rejected
            val symbol = "N#*()-+;"

            // Fields are checked in order (bedroom, bathroom, sq.ft.) and only the first failing
            // field gets a dialog. A blank field passes, because any() is false on an empty
            // string.
            if (mStringNoOfBedRoom.any { symbol.contains(it) }) {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                        "Please enter bedroom value in proper form", "Ok")
            } else {
                if (mStringNoOfBathroom.any { symbol.contains(it) }) {
                    mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                            "Please enter bathroom value in proper form", "Ok")
                } else {
                    if (mStringSquareFeet.any { symbol.contains(it) }) {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                                "Please enter sq.ft. value in proper form", "Ok")
                    } else {
                        // Connectivity is checked only after all three fields pass, so
                        // addEditUnits() runs only when every check succeeds.
                        if (mAllMethods.check_Internet()) {
                            addEditUnits()
                        } else {
                            mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                                    "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }

        } else if (itemId == R.id.live_help) {
            // Live help is opened only when the connectivity check passes; otherwise a dialog is
            // shown instead.
            if (mAllMethods.check_Internet()) {
                DisplayHelp(requireActivity(), mPostParseGet, mStringGetSecretKey, "15")

            } else {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error",
                        "Network not available.", "OK")
            }

        } else if (itemId == R.id.terms) {
            val termPage = Uri.parse("http://rentalsite.example/terms-of-service/")
            startActivity(Intent(Intent.ACTION_VIEW, termPage))
        } else if (itemId == R.id.policy) {
            val termPage = Uri.parse("http://rentalsite.example/privacy-policy/")
            startActivity(Intent(Intent.ACTION_VIEW, termPage))
        } else if (itemId == R.id.action_help) {
            val fm = requireActivity().supportFragmentManager
            val help = DialogFragmentScreenHelp()
            val bndl = Bundle()
            val h = ScreenHelp()
            bndl.putString("Title", "Units")
            bndl.putString("Data", h.UNITS_HELP)
            help.arguments = bndl
            help.show(fm, "Units")
        } else if (itemId == R.id.action_dasbboard) {
            val fm = requireActivity().supportFragmentManager
            // Adding the replace to the back stack lets the back button return to this screen.
            fm.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
        } else if (itemId == R.id.action_feedback) {
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
        } else if (itemId == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
        } else {
            // Unhandled ids go to the superclass; every branch above falls through to return true,
            // marking the item as consumed.
            return super.onOptionsItemSelected(item)
        }
        return true
    }


}
