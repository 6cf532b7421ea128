/*
 * Shows four alert switches, loads their saved on or off state from the server, and sends the
 * user's choices back when Save is tapped. onCreateView reads the stored key from shared
 * preferences, builds the helpers, wires the back key and the switches, then starts
 * userAlertDataAsync unless postParseGet reports a network error. The load response sets each
 * switch and its matching string field. onCheckedChanged keeps the fields in step with later taps.
 * The Save menu item calls saveAlertPrefAsync, which reads the switches again and posts all four
 * values with the key.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import parser.GetSecretKey
import parser.GetUserDetail

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.databinding.FragmentAlertPrefBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * The fragment is the checked-change listener for all four switches, so one onCheckedChanged tells
 * them apart by view id.
 */
class FragmentAlertPref : Fragment(), CompoundButton.OnCheckedChangeListener {
    lateinit var binding: FragmentAlertPrefBinding
    private var mProgressDialog: ProgressDialog? = null
    lateinit var allMethods: AllMethods
    /**
     * These stay empty until the load response, a switch change or a save sets them to "0" or "1".
     */
    var mGetTaskReminder: String = ""
    var mGetRentDue: String = ""
    var mGetLeaseAlert: String = ""
    var mGetTransReminder: String = ""
    /**
     * isNetError is checked before each request, both on load and on save.
     */
    private lateinit var postParseGet: PostParseGet
    /**
     * Read from shared preferences under "secratekey", with an empty string when the entry is
     * missing; it is sent as "accsesskey" in both requests.
     */
    private var mSecretKey: String? = null
    /**
     * Replaced by the save response; only its success field is read.
     */
    var getSecretKey: GetSecretKey? = null
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    /**
     * Starts as a placeholder with empty lists and is replaced by the load response.
     */
    var getUserDetail: GetUserDetail? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAlertPrefBinding.inflate(inflater)

        // Both typefaces must exist before initControls runs, because initControls assigns them
        // and reading an unset lateinit property throws.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        val sharedPreferences = activity?.getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mSecretKey = sharedPreferences?.getString("secratekey", "")

        getUserDetail = GetUserDetail(emptyList(), emptyList(), "")
        postParseGet = PostParseGet(requireActivity())
        allMethods = AllMethods()
        getSecretKey=GetSecretKey()
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        onBackKeyAction()
        initControls()
        if (!postParseGet.isNetError) {
            userAlertDataAsync()
        } else {
            allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
        }

        return binding.root
    }

    /**
     * Registers this fragment on each switch, so when the load response sets isChecked,
     * onCheckedChanged also runs and writes the same "0" or "1" the response handler sets.
     */
    private fun initControls() {
        binding.alertHeaderTxt.typeface = typeFaceBold
        binding.swTask.typeface = typeFaceRegular
        binding.swTask.setOnCheckedChangeListener(this)
        binding.swRentDue.typeface = typeFaceRegular
        binding.swRentDue.setOnCheckedChangeListener(this)
        binding.swLeaseExpiry.typeface = typeFaceRegular
        binding.swLeaseExpiry.setOnCheckedChangeListener(this)
        binding.swTransReminder.typeface = typeFaceRegular
        binding.swTransReminder.setOnCheckedChangeListener(this)
    }

    /**
     * The root view is made focusable and given focus so it receives key events at all.
     */
    private fun onBackKeyAction() {
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                val action = event.action
                // Only the key-up of Back is consumed, so one press replaces the screen with
                // FragmentSetting once; the key-down falls through and returns false.
                if (action == KeyEvent.ACTION_UP) {
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.content_frame, FragmentSetting())
                            .addToBackStack(null).commit()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * The menu resource is shared, so the feedback, export and add items are hidden here and only
     * Save is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.save).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //noinspection SimplifiableIfStatement
        if (id == R.id.save) {
            if (!postParseGet.isNetError) {
                saveAlertPrefAsync()
            } else {
                allMethods.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
            }
            return true
        } else if (id == R.id.terms) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://landlordapp.example/terms-of-service/")))
            return true
        } else if (id == R.id.policy) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://landlordapp.example/privacy-policy/")))
            return true
        } else if (id == R.id.action_dasbboard) {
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
            // The help dialog gets its title and the ALERT_PREF_HELP text through its arguments
            // bundle and is shown under the same tag as the title.
            val fm = requireActivity().supportFragmentManager
            val dialogFragment = DialogFragmentScreenHelp()
            val args = Bundle()
            val screenHelp = ScreenHelp()
            args.putString("Title", "Alert Prefrences")
            args.putString("Data", screenHelp.ALERT_PREF_HELP)
            dialogFragment.arguments = args
            dialogFragment.show(fm, "Alert Prefrences")
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        // Any other item id is left to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Maps a switch id to its field: unchecked gives "0" and checked gives "1". Ids of other views
     * are ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val i = buttonView.id
        if (i == R.id.sw_task) {
            mGetTaskReminder = if (!isChecked) {
                "0"
            } else {
                "1"
            }
        } else if (i == R.id.sw_rent_due) {
            mGetRentDue = if (!isChecked) {
                "0"
            } else {
                "1"
            }
        } else if (i == R.id.sw_lease_expiry) {
            mGetLeaseAlert = if (!isChecked) {
                "0"
            } else {
                "1"
            }
        } else if (i == R.id.sw_trans_reminder) {
            mGetTransReminder = if (!isChecked) {
                "0"
            } else {
                "1"
            }
        }
    }

    /**
     * Fetches the user's record along with the app's version name and sets the switches from the
     * first entry of login_user.
     */
    fun userAlertDataAsync() {
        var pInfo: PackageInfo? = null
        try {
            pInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // versionName is sent as "app_version" in the request below.
        val version = pInfo!!.versionName

        // lifecycleScope ties the request to the fragment's lifecycle.
        lifecycleScope.launch {
            repoImp.loginUserdata(
                hashMapOf(
                    "accsesskey" to mSecretKey.toString(),
                    "app_version" to version.toString(),
                    "mobile_os" to "a"
                ),
                true
            ) {
                when (it) {
                    is OnApiResp.Error -> {
                        showErrorMsg(requireActivity(), it.msg)
                    }
                    is OnApiResp.Success -> {
                        getUserDetail = it.resp
                        if (getUserDetail != null) {
                            // Only the exact string "0" means off. Any other value, such as "1" or
                            // "", turns the switch on and stores "1".
                            if (getUserDetail!!.login_user[0].task_alert == "0") {
                                binding.swTask.isChecked = false
                                mGetTaskReminder = "0"
                            } else {
                                binding.swTask.isChecked = true
                                mGetTaskReminder = "1"
                            }
                            if (getUserDetail!!.login_user[0].rentdue_alert == "0") {
                                binding.swRentDue.isChecked = false
                                mGetRentDue = "0"
                            } else {
                                binding.swRentDue.isChecked = true
                                mGetRentDue = "1"
                            }
                            if (getUserDetail!!.login_user[0].lease_alert == "0") {
                                binding.swLeaseExpiry.isChecked = false
                                mGetLeaseAlert = "0"
                            } else {
                                binding.swLeaseExpiry.isChecked = true
                                mGetLeaseAlert = "1"
                            }
                            if (getUserDetail!!.login_user[0].transaction_reminder == "0") {
                                binding.swTransReminder.isChecked = false
                                mGetTransReminder = "0"
                            } else {
                                binding.swTransReminder.isChecked = true
                                mGetTransReminder = "1"
                            }
                        } else {
                            // Reached only when the success response carries a null body.
                            allMethods.ShowDialog(requireActivity(), "Could not connect to Server, try after some time.", "Ok")
                        }
                    }
                }
            }
        }
    }

    /**
     * Built on first use, which happens inside a request coroutine, by which time the fragment has
     * an activity for requireActivity.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    /**
     * The fields are rebuilt from the switches' current state, so the request always carries "0"
     * or "1" even if the load never filled them. For example, a user whose load failed and who
     * turns on only the rent-due switch sends task "0", rent due "1", lease "0" and transaction
     * "0".
     */
    fun saveAlertPrefAsync() {
        mGetTaskReminder = if (binding.swTask.isChecked) "1" else "0"
        mGetRentDue = if (binding.swRentDue.isChecked) "1" else "0"
        mGetLeaseAlert = if (binding.swLeaseExpiry.isChecked) "1" else "0"
        mGetTransReminder = if (binding.swTransReminder.isChecked) "1" else "0"
        lifecycleScope.launch {
            repoImp.loginAlertPreferences(
                hashMapOf(
                    "accsesskey" to mSecretKey.toString(),
                    "task_alert" to mGetTaskReminder,
                    "rentdue_alert" to mGetRentDue,
                    "lease_alert" to mGetLeaseAlert,
                    "transaction_reminder" to mGetTransReminder
                ),
                true
            ) {
                when (it) {
                    is OnApiResp.Error -> {
                        showErrorMsg(requireActivity(), it.msg)
                    }
                    is OnApiResp.Success -> {
                        // The stored value is replaced with each response, so it only reflects the
                        // latest save.
                        getSecretKey= it.resp
                        // A save counts as done only when the body is present and success is
                        // exactly "1". Any other value, or a null body, falls through to the error
                        // dialog.
                        if (getSecretKey != null && getSecretKey!!.success == "1") {
                            Toast.makeText(requireActivity(), "You have successfully updated.", Toast.LENGTH_LONG).show()
                            // Returning here skips the error dialog below after the toast is
                            // shown.
                            return@loginAlertPreferences
                        }
                        allMethods.ShowDialog(requireActivity(), "Could not connect to Server, try after some time.", "Ok")
                    }
                }
            }
        }
    }
}
