/*
 * Lets a tenant see their landlords, choose one as a recipient, contact them, and pick a document
 * to copy into the Rental folder on external storage. onCreateView reads the tenant id from shared
 * preferences, builds the helpers and the browser dialog, and wires the listeners. If the device
 * is online, it calls getLandlOrd, which turns the response into mArrayListLandlordDatas through
 * getdata and binds both adapters to that one list. The file browser opens the shared dialog and
 * fills it through getDir, which keeps two parallel lists of labels and paths. Dialling registers
 * a PhoneCallListener that relaunches the app after a call ends; onDestroyView unregisters it.
 */
package fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import java.io.File

import parser.GetEmailID
import parser.GetLandlordName
import parser.GetSecretKey
import parser.LandlordData

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerTenantLoginActivity
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutLandlordBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Casts its host activity to DrawerTenantLoginActivity in onCreateView, so it throws a
 * ClassCastException when hosted anywhere else.
 */
class FragmentLandlord : Fragment() {
    private lateinit var binding: LayoutLandlordBinding
    private lateinit var myApplication: MyApplication
    var mPostParseGet: PostParseGet? = null
    var mGetEmailID: GetEmailID? = null
    var mGetLandlordName: GetLandlordName? = null
    /**
     * Replaced by getdata's result after each response that has landlords. Spinner positions and
     * LandlordAdapter rows both index into this list, so toID is looked up by the spinner
     * position.
     */
    var mArrayListLandlordDatas: ArrayList<LandlordData>? = null
    var mAllMethods: AllMethods? = null
    var mProgressDialog: ProgressDialog? = null
    /**
     * Holds the value stored under "login_tenant_id" and is sent as tenant_id in both requests; it
     * is empty when that key is missing.
     */
    var mStringGetSecretKey: String? = ""
    var mGetSecretKey: GetSecretKey? = null
    var mViewHeader: View? = null
    var mLandlordAdapter: LandlordAdapter? = null
    var mPropertyListApdter: PropertyListApdter? = null
    /**
     * Username of the landlord selected in the spinner, or empty while the list has no entries.
     */
    var toID = ""
    /**
     * One dialog per created view; each browse click sets its content view again, so its child
     * views are fresh every time.
     */
    var mDialoDoc: Dialog? = null
    var list: ListView? = null
    var mFileUtils: FileUtils? = null
    /**
     * Destination path of the last file that copied without error, or empty when nothing is
     * selected or the selection was removed.
     */
    var mStringFIle = ""
    var fileName = ""
    var file: File? = null
    /**
     * item and path are rebuilt together by getDir: item[i] is the label shown in row i, and
     * path[i] is the file that a click on row i opens.
     */
    var item: MutableList<String>? = null
    var path: MutableList<String>? = null
    /**
     * External storage root; getDir compares each listed directory with it to decide whether to
     * add the navigation rows.
     */
    var root: String = ""
    var counterClik = 0
    /**
     * The listener currently registered with TelephonyManager, kept so it can be unregistered
     * before a new one is added and in onDestroyView.
     */
    private var mPhoneListener: PhoneCallListener? = null

    /**
     * Built on first use, which happens inside the coroutines; requireActivity throws if the
     * fragment is detached at that moment.
     */
    private val repoImp: RepoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = LayoutLandlordBinding.inflate(inflater)

        myApplication = requireActivity().application as MyApplication
        // Sets the process-wide VM policy to one built with no detections enabled, replacing any
        // policy set earlier.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // toolbar is a static field on the activity and may be null; the safe call then skips the
        // change.
        DrawerTenantLoginActivity.toolbar?.visibility = View.VISIBLE
        (activity as DrawerTenantLoginActivity).setActionBarTitle("Contact Landlord")
        val window = requireActivity().window
        // let the window draw the system bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // finally change the color
        window.statusBarColor = Color.parseColor("#3A4A59")
        DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))

        val sharedpreferences =
                requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
        mStringGetSecretKey = sharedpreferences.getString("login_tenant_id", "")

        // requestWindowFeature must run before any content is set; the content view is set later,
        // in the browse click handler, so this order holds.
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mGetSecretKey = GetSecretKey()
        mFileUtils = FileUtils()
        setHasOptionsMenu(true)
        mGetEmailID = GetEmailID()
        mGetLandlordName = GetLandlordName()
        mArrayListLandlordDatas = ArrayList<LandlordData>()
        mPostParseGet = PostParseGet(requireActivity())
        mAllMethods = AllMethods(activity)

        // Resets only the label and the stored path; the copied file stays in the Rental folder.
        binding.imgRemove.setOnClickListener {
            MyApplication.getInstance()
                    ?.trackEvent("Tenant Login -Landlord", "click", "Remove file button")
            if (!mStringFIle.equals("", ignoreCase = true)) {
                binding.txtDocCounter.text = "No file selected"
                mStringFIle = ""
            }
        }
        binding.imgAddDoc.setOnClickListener {
            MyApplication.getInstance()
                    ?.trackEvent("Tenant Login -Landlord", "click", "Browse button")
            // Setting the layout again gives new views, so list is re-pointed at the new ListView
            // before getDir fills it.
            mDialoDoc!!.setContentView(R.layout.dialog_doc)
            val title = mDialoDoc!!.findViewById<View>(R.id.path) as TextView
            val cancel = mDialoDoc!!.findViewById<View>(R.id.dialog_cancel) as TextView
            list = mDialoDoc!!.findViewById<View>(R.id.list_doc) as ListView
            // Browsing always starts at the storage root on each click, not at the last folder
            // visited.
            root = Environment.getExternalStorageDirectory().path
            getDir(root)

            cancel.setOnClickListener { mDialoDoc!!.dismiss() }

            // position indexes path directly, which works only because getDir adds entries to item
            // and path in the same order.
            list!!.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        val sel = File(path!![position])
                        if (sel.isDirectory) {
                            // An unreadable folder shows an alert and leaves the current listing
                            // in place.
                            if (sel.canRead())
                                getDir(path!![position])
                            else {
                                AlertDialog.Builder(requireActivity())
                                        .setIcon(R.drawable.version_logo)
                                        .setTitle("[" + sel.name + "] folder can't be read!")
                                        .setPositiveButton("OK", null).show()
                            }
                        } else {
                            // Choosing a file only asks for confirmation; the copy happens in the
                            // OK handler.
                            AlertDialog.Builder(requireActivity()).setIcon(R.drawable.version_logo)
                                    .setTitle("File Selected").setMessage(sel.name)
                                    .setPositiveButton("OK", { dialog, which ->
                                        dialog.cancel()
                                        println("From PAth " + path!![position] + "/" + sel.name)
                                        val source = File(path!![position])
                                        // From here on inside this lambda, path names this
                                        // destination string and hides the field list, so the two
                                        // lines above still read the field.
                                        val path = Environment.getExternalStorageDirectory().toString() + "/Rental/" + sel.name
                                        val destination = File(path)
                                        try {
                                            println("source $source")
                                            println("destination $destination")
                                            println("bytes " + path.length.toDouble())
                                            // On false the handler returns without dismissing the
                                            // dialog, and the earlier selection stays unchanged.
                                            if (mFileUtils!!.copyFile(source, destination)) {
                                                println("Copy")

                                            } else {
                                                println("Not Copy")
                                                return@setPositiveButton
                                            }

                                            // These steps run only when copyFile returned true.
                                            // mStringFIle then holds the destination path.
                                            StaticValues.browseDoc = true
                                            mDialoDoc!!.dismiss()
                                            binding.txtDocCounter.text = sel.name
                                            mStringFIle = path
                                            // Makes the remove button reachable so the selection
                                            // can be cleared.
                                            binding.imgRemove.visibility = View.VISIBLE
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    })
                                    .setNegativeButton("Cancel", { dialog, which -> })
                                    .show()
                        }
                    }
            mDialoDoc!!.show()
        }
        // The spinner's adapter is built from mArrayListLandlordDatas, so position maps directly
        // to that list; a null username throws at the !! assertion.
        binding.spnTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                toID = if (mArrayListLandlordDatas!!.size > 0) {
                    mArrayListLandlordDatas!![position].username!!
                } else {
                    ""
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

        // When offline, only the dialog is shown and the lists stay empty until the view is
        // created again.
        if (mAllMethods!!.check_Internet()) {
            getLandlOrd()
        } else {
            mAllMethods!!.ShowDialog(
                    requireActivity(), "Validation Error",
                    "Please check your Internet connection.", "OK"
            )
        }

        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // A back press delivers ACTION_DOWN first, which returns false, then ACTION_UP,
                // which swaps in the tenant dashboard on the back stack and consumes the event.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        requireActivity().supportFragmentManager.beginTransaction()
                                .replace(R.id.content_frame, FragmentDashboardTenant())
                                .addToBackStack(null).commit()
                        return true
                    }
                }
                return false
            }
        })
        return binding.root
    }

    /**
     * Sends the tenant id, the app versionName and "a" as mobile_os, and on success writes emailid
     * into edtEmail. If the package lookup fails, m_appVersion stays null and the !! assertion
     * throws.
     */
    fun getEmailLID() {
        var m_appVersion: PackageInfo? = null
        try {
            m_appVersion =
                    requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val mAppVersion = m_appVersion!!.versionName
        lifecycleScope.launch {
            repoImp.tenantDashboardTenantEmailId(
                    hashMapOf(
                            "tenant_id" to "$mStringGetSecretKey",
                            "app_version" to "$mAppVersion",
                            "mobile_os" to "a"
                    ), true
            ) {
                // The callback runs with either an error, whose message is shown, or a parsed
                // GetEmailID.
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        mGetEmailID = it.resp
                        if (mGetEmailID != null) {
                            binding.edtEmail.setText(mGetEmailID!!.emailid)
                        }
                    }
                }
            }

        }
    }

    fun getLandlOrd() {
        lifecycleScope.launch {
            // On success with at least one userdetail entry, the data and both adapters are
            // rebuilt. A null response or an empty userdetail keeps the previous list and
            // adapters.
            repoImp.tenantDashboardLandlordId(hashMapOf("tenant_id" to "$mStringGetSecretKey"), true) {
                when (it) {
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                    is OnApiResp.Success -> {
                        mGetLandlordName = it.resp
                        if (mGetLandlordName != null && mGetLandlordName!!.userdetail.size > 0) {
                            // getdata reads mGetLandlordName, so this must follow the assignment
                            // above it.
                            mArrayListLandlordDatas = getdata()
                            mPropertyListApdter = PropertyListApdter(mArrayListLandlordDatas!!)
                            binding.spnTo.adapter = mPropertyListApdter
                            // Both adapters share the same list instance, so spinner position i
                            // and list row i are the same landlord.
                            mLandlordAdapter = LandlordAdapter(requireActivity(), mArrayListLandlordDatas)
                            binding.list.adapter = mLandlordAdapter
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies f_name, id, username and cno from each userdetail entry into a new list in the same
     * order; mGetLandlordName must already be set.
     */
    fun getdata(): ArrayList<LandlordData> {
        val arrayList = ArrayList<LandlordData>()
        for (i in 0 until mGetLandlordName!!.userdetail.size) {
            val tableModel = LandlordData()
            tableModel.f_name = mGetLandlordName!!.userdetail[i].f_name
            tableModel.id = mGetLandlordName!!.userdetail[i].id
            tableModel.username = mGetLandlordName!!.userdetail[i].username
            tableModel.cno = mGetLandlordName!!.userdetail[i].cno
            arrayList.add(tableModel)
        }
        return arrayList
    }


    /**
     * Needs the dialog_doc layout set on mDialoDoc and list bound to it. With root
     * "/storage/emulated/0" and dirPath "…/Download", row 0 is the root and row 1 is "../"
     * pointing at "/storage/emulated/0", followed by the folder's entries; at the root itself
     * these two rows are left out.
     */
    fun getDir(dirPath: String) {

        (mDialoDoc!!.findViewById<View>(R.id.path) as TextView).text = "Location: $dirPath"

        item = ArrayList()
        path = ArrayList()

        val f = File(dirPath)
        val files = f.listFiles()

        if (dirPath != root) {
            item!!.add(root)
            path!!.add(root)
            item!!.add("../")
            path!!.add(f.parent)
        }
        // Hidden and unreadable entries are skipped for both lists at once, which keeps them
        // aligned; folders get a trailing "/" in their label only.
        for (file in files) {
            if (!file.isHidden && file.canRead()) {
                path!!.add(file.path)
                if (file.isDirectory) {
                    item!!.add(file.name + "/")
                } else {
                    item!!.add(file.name)
                }
            }
        }
        // Replaces the adapter on each call, so the ListView shows only the latest folder.
        val fileList = ArrayAdapter(requireActivity(), R.layout.row_doc, item!!)
        list!!.adapter = fileList
    }

    /**
     * getItem returns the position rather than the data. Rows read their data from list by
     * position.
     */
    inner class LandlordAdapter(var mActivity: FragmentActivity?, var list: ArrayList<LandlordData>?) : BaseAdapter() {
        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(position: Int): Any? {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val inflater = requireActivity().layoutInflater
            // Each call inflates a fresh row and ignores convertView, which the ViewHolder lint
            // suppression covers.
            @SuppressLint("ViewHolder") val myView: View = inflater.inflate(R.layout.row_landlord, null)
            val txt_name = myView.findViewById<View>(R.id.row_tanant_name) as TextView
            val txt_email = myView.findViewById<View>(R.id.row_tanant_pr_name) as TextView
            val sms = myView.findViewById<View>(R.id.row_tanant_mobile) as ImageView
            val email = myView.findViewById<View>(R.id.row_tanant_mail) as ImageView
            val offCNo = myView.findViewById<View>(R.id.row_tanant_homeph) as ImageView

            txt_name.text = list!![position].f_name
            // The username is shown as the second line and is also used as the mail address below.
            txt_email.text = list!![position].username
            sms.setOnClickListener {
                // A cno of "NA" or empty counts as no number, in any letter case.
                if (list!![position].cno.equals("NA", ignoreCase = true) || list!![position].cno.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                            requireActivity(), "Validation Error",
                            "There are no phone numbers listed for this tenant to send SMS", "Ok"
                    )
                } else {
                    // Opens a messaging app with the number in the address extra and an empty
                    // body, without sending anything.
                    val smsIntent = Intent(Intent.ACTION_VIEW)
                    smsIntent.data = Uri.parse("sms:")
                    smsIntent.putExtra("address", list!![position].cno)
                    smsIntent.putExtra("sms_body", "")
                    startActivity(smsIntent)
                }

            }
            email.setOnClickListener {
                if (list!![position].username.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                            requireActivity(), "Validation Error",
                            "There are no email id listed for this tenant to send mail", "OK"
                    )
                } else {
                    // Puts a single recipient, the username, into EXTRA_EMAIL and lets the user
                    // choose the mail app through a chooser.
                    val email = Intent(Intent.ACTION_SEND)
                    email.type = "plain/text"
                    email.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(list!![position].username)
                    )
                    email.putExtra(Intent.EXTRA_SUBJECT, "")
                    email.putExtra(Intent.EXTRA_TEXT, "")
                    startActivity(
                            Intent.createChooser(email, "Send mail...")
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
            }




            offCNo.setOnClickListener {

                if (list!![position].cno.equals("NA", ignoreCase = true) || list!![position].cno.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                            requireActivity(), "Validation Error",
                            "There are no phone numbers listed for this tenant to make call", "Ok"
                    )
                } else {

                    // Any earlier listener is unregistered first, so at most one stays registered.
                    // The new one receives the current call state as soon as it is registered.
                    val phoneListener = PhoneCallListener()
                    val telephonyManager =
                            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    mPhoneListener?.let { telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE) }
                    mPhoneListener = phoneListener
                    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to place the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + list!![position].cno)
                    startActivity(callIntent)
                }
            }
            return myView
        }

    }

    /**
     * Spinner adapter over the same landlord list; each row reads "f_name username".
     */
    inner class PropertyListApdter(var list: ArrayList<LandlordData>) :
            ArrayAdapter<LandlordData>(requireActivity(), R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * The closed view and the dropdown rows are both built here, and a fresh view is inflated
         * each time.
         */
        fun initView(position: Int): View {
            val view = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val text = view!!.findViewById<View>(android.R.id.text1) as TextView?
            text!!.text = list[position].f_name + " " + list[position].username
            return view
        }

    }

    /**
     * Relaunches the app after a call the user made or answered. Dialling gives OFFHOOK, which
     * sets the flag; hanging up gives IDLE, which starts the launch intent and clears the flag.
     * The IDLE delivered at registration finds the flag false and does nothing.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        var isPhoneCalling = false
        var LOG_TAG = "LOGGING 123"
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                Log.i(LOG_TAG, "OFFHOOK")
                isPhoneCalling = true
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                Log.i(LOG_TAG, "IDLE")
                // run when class initial and phone call ended, need detect flag from CALL_STATE_OFFHOOK
                if (isPhoneCalling) {
                    // Uses the package's launch intent with FLAG_ACTIVITY_CLEAR_TOP, through
                    // requireActivity, which throws if the fragment is already detached.
                    Log.i(LOG_TAG, "restart app")
                    // restart our application
                    val i = requireActivity().baseContext.packageManager.getLaunchIntentForPackage(
                            requireActivity().baseContext.packageName
                    )
                    i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    isPhoneCalling = false
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view on every resume, not only the first one.
        MyApplication.getInstance()?.trackScreenView("Contact Landlord Screen")
    }

    override fun onDestroyView() {
        // Unregisters while the activity is still reachable, so no call-state callback runs after
        // the view is gone.
        mPhoneListener?.let {
            (requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    .listen(it, PhoneStateListener.LISTEN_NONE)
        }
        mPhoneListener = null
        super.onDestroyView()
    }
}
