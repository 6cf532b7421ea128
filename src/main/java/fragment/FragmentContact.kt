/*
 * Shows the contact screen: it applies fonts to the email and address labels, sets the drawer
 * activity's action bar title, and colours the status bar and toolbar. A key listener on the root
 * view changes Back so that it opens FragmentDashboard in content_frame instead of doing the
 * default back action.
 */
package fragment

import android.app.ActionBar
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutContactBinding

class FragmentContact : Fragment() {
    var actionBar: ActionBar? = null
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private lateinit var binding: LayoutContactBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=LayoutContactBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapBold.ttf"
        )
        typeFaceRegular = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapRegular.ttf"
        )
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Get in Touch")
        // The window must draw system bar backgrounds, or the status bar colour set on the next
        // line has no effect.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        requireActivity().window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar
            ?.setBackgroundColor(Color.parseColor("#495C6D"))
        binding.txtEmail.typeface=typeFaceBold
        binding.txtEmailDetail.typeface=typeFaceRegular
        binding.txtAddress.typeface=typeFaceBold
        binding.txtAddressDetail.typeface=typeFaceRegular
        // The root view receives key events only when it can take focus and actually holds it, so
        // both steps are needed for the Back handling below.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acts only on key release, so one press of Back makes one transaction. The
                // matching key-down event falls through and returns false.
                if (event.action == KeyEvent.ACTION_UP) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                        .commit()
                    return@setOnKeyListener true
                }
            }
            // Any other key, or the Back key-down, is left unconsumed for normal handling.
            false
        }
        return binding.root
    }
}
