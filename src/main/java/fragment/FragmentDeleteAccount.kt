/*
 * Lets the user stop or restart a service and close or restart an account from one screen.
 * onCreateView reads a stored key from shared preferences and sets up each of the two buttons from
 * the global flags StaticValues.mStringIsServiceOn and StaticValues.isactive. When a flag is "1",
 * its button becomes an enabled green start button and its checkbox is hidden. Otherwise the
 * button stays disabled until its checkbox is ticked, which onCheckedChanged handles. Start
 * actions ask for confirmation and then call startService or startAccount, which send the key
 * through RepoImp. Stop and close actions open detail dialog fragments instead, and the options
 * menu and back key switch fragments in R.id.content_frame.
 */
package fragment

import android.app.ActionBar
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
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutDeleteAccountBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Acts as the checked-change listener for both checkboxes, so one onCheckedChanged keeps both
 * action buttons in step with their checkboxes.
 */
class FragmentDeleteAccount : Fragment(), CompoundButton.OnCheckedChangeListener {
    var mPostParseGet: PostParseGet? = null
    var mGetSecretKey: GetSecretKey? = null
    var mProgressDialog: ProgressDialog? = null
    private var typeFaceRegular: Typeface? = null
    var errorIcon: Drawable? = null
    var mImageViewSave: ImageView? = null
    private var typeFaceBold: Typeface? = null
    var actionBar: ActionBar? = null
    var mTextViewUser: TextView? = null
    var myProgress = 0
    var mEditText: EditText? = null
    /**
     * The back-key handler navigates only while this equals 1.
     */
    var counterClik: Int = 1
    var mAllMethods: AllMethods? = null
    /**
     * Filled in onCreateView from the "secratekey" preference, or empty when none is stored. It is
     * sent as "accsesskey" by both start calls and passed to DisplayHelp.
     */
    var mStringGetSecretKey: String? = ""

    /**
     * Lazy, so requireActivity runs only on first use inside a start call. The fragment must be
     * attached by then, or requireActivity throws.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }


    /**
     * Set in onCreateView; every binding!! below assumes the view has been created.
     */
    private var binding: LayoutDeleteAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LayoutDeleteAccountBinding.inflate(inflater)
        mAllMethods = AllMethods(activity)
        typeFaceBold =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity?)!!.setActionBarTitle("Delete Account")
        // Changes the status bar colour of the whole activity window, not just this fragment, so
        // later screens see it too unless they reset it.
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)

        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar
            ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_header))
        binding!!.txtCancelService.setTypeface(typeFaceRegular)
        binding!!.txtCloseAcc.setTypeface(typeFaceRegular)
        binding!!.chkCancelService.setTypeface(typeFaceRegular)
        binding!!.chkCancelService.setOnCheckedChangeListener(this@FragmentDeleteAccount)
        binding!!.chkCloseAcc.setTypeface(typeFaceRegular)
        binding!!.chkCloseAcc.setOnCheckedChangeListener(this@FragmentDeleteAccount)
        binding!!.btnCancelService.setTypeface(typeFaceBold)
        // Both action buttons start disabled. They are enabled either by ticking their checkbox or
        // by the start-mode branches below.
        binding!!.btnCancelService.isEnabled = false
        binding!!.btnCloseAcc.setTypeface(typeFaceBold)
        binding!!.btnCloseAcc.isEnabled = false
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())
        setHasOptionsMenu(true)
        mStringGetSecretKey = activity?.getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        )?.getString("secratekey", "")
        // The flag is compared to "1" ignoring case. In start mode the checkbox is hidden, and
        // onCheckedChanged skips hidden checkboxes, so nothing here can disable this button again.
        if ("1".equals(StaticValues.mStringIsServiceOn, ignoreCase = true)) {
            binding!!.btnCancelService.text = "Start Service"
            binding!!.btnCancelService.isEnabled = true
            binding!!.btnCancelService.setBackgroundResource(R.drawable.rect_textview_green)
            binding!!.txtCancelService.text = "Start Service"
            binding!!.chkCancelService.visibility = View.GONE
        } else {
            binding!!.btnCancelService.text = "Stop Service"
        }
        // Unlike the service block there is no else, so in the non-start case the button keeps its
        // text from the layout.
        if ("1".equals(StaticValues.isactive, ignoreCase = true)) {
            binding!!.btnCloseAcc.text = "Start Account"
            binding!!.btnCloseAcc.isEnabled = true
            binding!!.btnCloseAcc.setBackgroundResource(R.drawable.rect_textview_green)
            binding!!.txtCloseAcc.text = "Start Account"
            binding!!.chkCloseAcc.visibility = View.GONE
        }
        // Reads the flag again at click time rather than reusing the state from setup, so the
        // button's action follows the flag's current value.
        binding!!.btnCancelService.setOnClickListener {
            if ("1".equals(StaticValues.mStringIsServiceOn, ignoreCase = true)) {
                // Confirmation dialog. "Yes" calls startService only when mPostParseGet reports no
                // network error; otherwise it shows the network error dialog.
                val builder = AlertDialog.Builder(this.requireActivity())
                builder.setTitle("Please Confirm")
                builder.setMessage("Are you sure you want to Start Property Hub services?")
                    .setCancelable(true).setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        if (mPostParseGet!!.isNetError == false) {
                            startService()
                        } else mAllMethods!!.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }.setNegativeButton("No") { dialog, id -> dialog.cancel() }
                val alert = builder.create()
                alert.show()
            } else {
                // The stop path opens a separate dialog fragment on the activity's fragment
                // manager instead of calling the repository from here.
                val detail = DialogFragmentCancelServiceDetail()
                val fm: FragmentManager = requireActivity().supportFragmentManager
                detail.show(fm, "Dialog Fragment")
            }
        }
        // Same pattern as the service button, driven by StaticValues.isactive and calling
        // startAccount or showing the close-account detail dialog.
        binding!!.btnCloseAcc.setOnClickListener {
            if ("1".equals(StaticValues.isactive, ignoreCase = true)) {
                val builder = AlertDialog.Builder(this.requireActivity())
                builder.setTitle("Please Confirm")
                builder.setMessage("Are you sure you want to Start Property Hub Account?  ")
                    .setCancelable(true).setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        if (mPostParseGet!!.isNetError == false) {
                            startAccount()
                        } else mAllMethods!!.ShowDialog(
                            requireActivity(), getString(R.string.network_error), "Ok"
                        )
                    }.setNegativeButton("No") { dialog, id -> dialog.cancel() }
                val alert = builder.create()
                alert.show()
            } else {
                val detail = DialogFragmentCloseAccountDetail()
                val fm: FragmentManager = requireActivity().supportFragmentManager
                detail.show(fm, "Dialog Fragment")
            }
        }

        // The root must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        // Back key returns to the plan screen
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only ACTION_UP is handled, so one press navigates once rather than on both down
                // and up. Up is consumed even when counterClik is not 1, while down returns false.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (counterClik == 1) {
                        val fm: FragmentManager = requireActivity().supportFragmentManager
                        val transaction: FragmentTransaction = fm.beginTransaction()

                        //do transaction
                        transaction.replace(R.id.content_frame, FragmentMyPlan())
                            .addToBackStack(null).commit()
                    }
                    return@setOnKeyListener true
                }
            }
            false
        }
        return binding!!.root
    }

    /**
     * Ignores buttonView and isChecked and re-derives both buttons from the current checkbox
     * state. Example: the service checkbox is ticked and the account checkbox is hidden because
     * isactive is "1". Then btnCancelService becomes enabled and btnCloseAcc is left untouched, so
     * it stays enabled.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (binding!!.chkCancelService.visibility == View.VISIBLE) {
            if (binding!!.chkCancelService.isChecked) {
                binding!!.btnCancelService.isEnabled = true
            } else binding!!.btnCancelService.isEnabled = false
        }
        if (binding!!.chkCloseAcc.visibility == View.VISIBLE) {
            if (binding!!.chkCloseAcc.isChecked) {
                binding!!.btnCloseAcc.isEnabled = true
            } else binding!!.btnCloseAcc.isEnabled = false
        }
    }

    /**
     * Runs in lifecycleScope, so the request is tied to the fragment's lifecycle. The callback
     * shows the error message on Error. On Success it shows the confirmation dialog only when the
     * response's success field is "1"; any other value shows nothing.
     */
    fun startAccount() {
        lifecycleScope.launch {
            repoImp.settingStartAcc(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        // This cast throws if resp is non-null but not a GetSecretKey; a null resp
                        // gives null and no dialog.
                        mGetSecretKey = it.resp as GetSecretKey?
                        if (mGetSecretKey?.success == "1") {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Your start account request is sent to our custom department your service will be start within 3-4 our bussiness hours.",
                                "Ok"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors startAccount against the service-start endpoint with the same key and callback
     * handling. The explicit null check has the same effect as the safe call used there.
     */
    fun startService() {
        lifecycleScope.launch {
            repoImp.settingServiceStart(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        mGetSecretKey = it.resp as GetSecretKey?
                        if (mGetSecretKey != null && mGetSecretKey!!.success == "1") {
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Your reactive service request is sent to our custom department your service will be start within 3-4 our bussiness hours.",
                                "Ok"
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Reuses a shared menu resource and hides the five items that do not apply to this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
    }

    /**
     * Each handled id returns true to consume the selection; unknown ids fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.live_help) {
            // Live help is opened only when an internet connection is present. It passes the
            // stored key with the !! assertion.
            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "27")
            } else {
                mAllMethods!!.ShowDialog(
                     requireActivity(),
                    "Validation Error", "Network not available.", "OK"
                )
            }
            return true
        }

        if (id == R.id.action_dasbboard) {
            val fm: FragmentManager = requireActivity().supportFragmentManager
            val transaction: FragmentTransaction = fm.beginTransaction()

            //do transaction
            transaction.replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            val fm: FragmentManager = requireActivity().supportFragmentManager
            val transaction: FragmentTransaction = fm.beginTransaction()

            //do transaction
            transaction.replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null)
                .commit()
            return true
        } else if (id == R.id.action_help) {
            val fm: FragmentManager = requireActivity().supportFragmentManager
            // Shows the help dialog with the title "Cancel Account" and the CANCEL_ACC_HELP text
            // passed as arguments.
            val helpFrag = DialogFragmentScreenHelp()
            val b = Bundle()
            val mScreenHelp = ScreenHelp()
            b.putString("Title", "Cancel Account")
            b.putString("Data", mScreenHelp.CANCEL_ACC_HELP)
            helpFrag.setArguments(b)
            helpFrag.show(fm, "Cancel Account")
            return true
        } else if (id == R.id.about) {
            // Opens the version screen as a separate activity rather than a fragment in the
            // content frame.
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else if (id == R.id.terms) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://propertyhub.example/terms-of-service/")
                )
            )
            return true
        } else if (id == R.id.policy) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://propertyhub.example/privacy-policy/")
                )
            )
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        // Records the screen view on every resume, not just on first creation. The safe call skips
        // tracking when no application instance is returned.
        MyApplication.getInstance()?.trackScreenView("Delete Account Screen")
    }
}
