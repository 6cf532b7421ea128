/*
 * Shows the signed-in tenant's requests in a list and lets the tenant add a request, edit one,
 * attach a file from the app's DCIM folder and post replies. onCreateView builds the dialogs and
 * helpers, wires every listener and then calls getRequestList. Each network call runs in
 * lifecycleScope through RepoImp and passes its result to a handler object built with this
 * fragment. getData, getPData, getUnits and getReplayData copy the parsed response objects into
 * lists for the adapters. The form keeps its state in fields: spinner choices set proId, tId, rId
 * and uId, the tapped row sets commonid, and the file picker sets mStringFIle and mStringFileSize;
 * addRequest and editRequest read these fields when Save is pressed. counterClik records whether
 * the list (1) or the form (2) is showing, and the text fields' back-key listeners use it to
 * decide between leaving for the dashboard and returning to the list.
 */
package fragment

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import imageloader.ImageLoader
import java.io.File
import kotlinx.coroutines.launch
import parser.GetProDropdown
import parser.GetRequest
import parser.GetRequestDetail
import parser.GetSecretKey
import parser.GetUnitDropdown
import parser.ProDropDown
import parser.ReplyData
import parser.RequestData
import parser.UnitDropDownData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerTenantLoginActivity
import pkg.android.rootways.worldofrental.FileUtils
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutRequestBinding
import retrofit.RepoImp

/**
 * The fragment is its own View.OnKeyListener through onKey, which returns false and so never
 * consumes a key.
 */
class FragmentRequest : Fragment(), View.OnKeyListener {
    var mAllMethods: AllMethods? = null
    var mPostParseGet: PostParseGet? = null

    var mGetSecretKey: GetSecretKey? = null
    /**
     * Set to true when Edit is chosen in ShowDialogEditDelete and to false by the add menu item;
     * Save reads it to choose editRequest or addRequest and the matching validation.
     */
    var isEdit: Boolean = false

    /**
     * Backs the property spinner by position. When the list comes from getPData, index 0 is the
     * "--- Select ---" placeholder with p_id "0", so choosing it yields proId 0.
     */
    var mArrayListProDropDowns: ArrayList<ProDropDown>? = null
    var mArrayListRequestDatas: ArrayList<RequestData>? = null
    /**
     * Backs the unit spinner by position. When the list comes from getUnits, index 0 is a
     * placeholder with unit_info_id "0".
     */
    var mArrayListUnits: ArrayList<UnitDropDownData>? = null

    /**
     * proId, tId and rId come from the selected property entry and uId from the selected unit. 0
     * means nothing chosen or an id that did not parse, and Save rejects proId 0.
     */
    var proId: Int = 0
    var rId: Int = 0
    var tId: Int = 0
    var uId: Int = 0
    /**
     * tk_id of the request row tapped last. detailRequest, detailRequestAfter, editRequest and
     * postReplay all send it.
     */
    var commonid: Int = 0
    /**
     * property_active of the selected property; Save refuses with an "inactive" message when it
     * equals "1". mStringPN holds the property name used in that message.
     */
    var mStringAI = ""
    var mStringPN = ""

    var mChildSpinnerAdapter: ChildSpinnerAdapter? = null
    /**
     * 1 while the request list is showing, 2 while the add/edit form is showing. The text fields'
     * back-key listeners branch on it.
     */
    var counterClik = 1

    var mRequestAdapter: RequestAdapter? = null

    var mProgressDialog: ProgressDialog? = null

    var mGetProDropdown: GetProDropdown? = null
    var mGetUnitDropdown: GetUnitDropdown? = null
    var mGetRequest: GetRequest? = null
    var mGetRequestDetail: GetRequestDetail? = null

    /**
     * Set in onCreateView; every binding!! below relies on that having run.
     */
    internal var binding: LayoutRequestBinding? = null

    /**
     * property_active and p_name of the tapped row, read by ShowDialogEditDelete to block editing
     * when mStringa is "1".
     */
    var mStringa = ""
    var mStringp = ""

    /**
     * mDialoDoc hosts the file browser and mDialog hosts the reply box; both get their content
     * view only when opened.
     */
    var mDialoDoc: Dialog? = null
    var mDialog: Dialog? = null
    var mEditTextAnswer: EditText? = null

    /**
     * Parallel lists filled by getDir: item holds the labels shown and path holds the absolute
     * path for the same index, so a list position indexes both.
     */
    var path: MutableList<String>? = null
    var item: MutableList<String>? = null
    private var listDoc: ListView? = null
    var mTextViewDocPath: TextView? = null
    /**
     * mLongFileTempSize is the picked file's byte count. mLongFileSize adds
     * StaticValues.mStringGetTotalSize to it.
     */
    var mLongFileSize: Long = 0
    var mLongFileTempSize: Long = 0

    var mPropertyListApdter: PropertyListApdter? = null

    var mFileUtils: FileUtils? = null
    var file: File? = null

    /**
     * Compared with "Landlord" on Save in edit mode; a match blocks the edit.
     */
    var mStringAddBby = ""
    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"
    /**
     * Binary units: KILO is 1024, MEGA is 1,048,576 and GIGA is 1,073,741,824, so formatFileSize
     * switches suffix at each power of 1024.
     */
    var KILO = 1024L
    var MEGA = KILO * KILO
    var GIGA = MEGA * 1024
    /**
     * Path of the copied attachment under DCIM/Rental, or "" when no file is attached; sent as
     * attech_file.
     */
    var mStringFIle = ""

    /**
     * The DCIM directory the browser starts in. getDir compares against it to decide whether to
     * add the root and "../" entries.
     */
    var root = ""

    /**
     * Stored by onCreateOptionsMenu so onOptionsItemSelected can toggle the add_save and save
     * items; it is null until the menu is created.
     */
    var menu_2: Menu? = null
    var mArrayListReplyDatas: ArrayList<ReplyData>? = null
    var mRequestHistoryAdapter: RequestHistoryAdapter? = null
    /**
     * Read from preferences under "login_tenant_id" (default "") and sent as tenant_id with every
     * request.
     */
    var mStringGetSecretKey: String? = ""

    var fileName = ""
    /**
     * Byte count of the attached file as a decimal string, sent as doc_size; "" after the add form
     * is reset.
     */
    var mStringFileSize = ""
    /**
     * Name of a photo file. null, "" or "0" loads nothing, and in setOrderAdapter "avatar-man.jpg"
     * shows the bundled male drawable.
     */
    var mStringTPhoto: String? = ""


    /**
     * Loaded from assets in onCreateView and applied by RequestAdapter; they stay null until then.
     */
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mViewHeader: View? = null

    /**
     * Built on first use. requireActivity means this must not be touched before the fragment is
     * attached, which holds for the calls made from view callbacks.
     */
    private val repoImp by lazy {
        RepoImp(requireActivity())
    }

    /**
     * Everything the listeners use (helpers, dialogs, lists) is created before the first request
     * is sent, so no callback sees a null helper. The key listeners and onBackKeyAction are
     * installed last.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without a parent; the root is returned at the end and attached by the fragment
        // manager.
        binding = LayoutRequestBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // The cast requires the host activity to be a DrawerTenantLoginActivity; any other host
        // throws ClassCastException here.
        DrawerTenantLoginActivity.toolbar?.visibility = View.VISIBLE
        (activity as DrawerTenantLoginActivity).setActionBarTitle("Requests")

        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color.parseColor("#495c6d"))



        mArrayListReplyDatas = ArrayList()

        // The tenant id saved by the login screen; a missing key gives "", which is then sent as
        // tenant_id.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("login_tenant_id", "")
        mGetRequestDetail = GetRequestDetail()


        // Both fields get the fragment's no-op listener first; each is replaced further down
        // because a view holds only one key listener.
        binding!!.edtTaskName.setOnKeyListener(this)
        binding!!.edtTaskType.setOnKeyListener(this)


        mAllMethods = AllMethods(activity)
        mPostParseGet = PostParseGet(requireActivity())
        mGetSecretKey = GetSecretKey()


        mGetProDropdown = GetProDropdown()
        mGetUnitDropdown = GetUnitDropdown()

        mArrayListUnits = ArrayList()
        mArrayListProDropDowns = ArrayList()

        // requestWindowFeature must run before any content is set; content is only set in the
        // click handlers, so this order holds.
        mDialoDoc = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)


        mDialoDoc!!.setCancelable(true)
        mDialoDoc!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        mDialoDoc!!.setCanceledOnTouchOutside(true)
        mDialoDoc!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The reply dialog has a transparent window background, while the document dialog uses
        // black.
        mDialog = Dialog(requireActivity(), android.R.style.Theme_Holo_Dialog)
        mDialog!!.setCancelable(true)
        mDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog!!.setCanceledOnTouchOutside(true)
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mGetSecretKey = GetSecretKey()
        mFileUtils = FileUtils()



        binding!!.imgPost.setOnClickListener {
            // The layout is set again on every tap, so mEditTextAnswer is rebound to a fresh,
            // empty field each time.
            mDialog!!.setContentView(R.layout.dialog_replay)
            mEditTextAnswer = mDialog!!.findViewById<View>(R.id.dialog_txt_note_value) as EditText
            val mTextViewSave = mDialog!!.findViewById<View>(R.id.dialog_save_unit) as TextView
            val mTextViewCancel = mDialog!!.findViewById<View>(R.id.dialog_cancel_unit) as TextView

            mTextViewCancel.setOnClickListener { mDialog!!.dismiss() }

            mTextViewSave.setOnClickListener {
                // Only an empty string is rejected; whitespace-only text passes and is posted.
                if (mEditTextAnswer!!.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter answer", "OK")
                } else {
                    // The dialog closes before the connectivity check, so an offline tap loses the
                    // typed answer.
                    mDialog!!.dismiss()
                    if (mAllMethods!!.check_Internet()) {
                        // postReplay reads mEditTextAnswer after this point; the dismissed
                        // dialog's view still holds the text.
                        postReplay()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }
            }
            mDialog!!.show()




        }
        binding!!.imgAddDoc.setOnClickListener {


            // A tenant plan of "1" keeps the file picker closed and shows the contact-landlord
            // message instead.
            if (FragmentDashboardTenant.mGetTenantPlan.equals("1")) {
                mAllMethods!!.ShowDialog(requireActivity() as Activity, "To access this feature please contact your Landlord.", "Ok")
            } else {
                // The content view and listeners are rebuilt on each open, so listDoc and
                // mTextViewDocPath always point at the current dialog's views.
                mDialoDoc!!.setContentView(R.layout.dialog_doc)
                mTextViewDocPath = mDialoDoc!!.findViewById<View>(R.id.path) as TextView
                val mTextViewCancel = mDialoDoc!!.findViewById<View>(R.id.dialog_cancel) as TextView

                listDoc = mDialoDoc!!.findViewById<View>(R.id.list_doc) as ListView

                root = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.path

                // Fills path and item for the root and attaches the adapter; the item listener
                // below indexes path by list position.
                getDir(root)

                mTextViewCancel.setOnClickListener { mDialoDoc!!.dismiss() }

                //listview item click event method
                listDoc!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    val file = File(path!![position])

                    // Readable folders are browsed in place with getDir; unreadable ones only show
                    // an alert.
                    if (file.isDirectory) {
                        if (file.canRead()) {
                            getDir(path!![position])
                        } else {
                            AlertDialog.Builder((requireActivity()))
                                    .setIcon(R.drawable.version_logo)
                                    .setTitle("[" + file.name + "] folder can't be read!")
                                    .setPositiveButton("OK", null).show()
                        }
                    } else {
                        // Choosing a file asks for confirmation; the copy and all form updates
                        // happen in the OK handler.
                        AlertDialog.Builder((requireActivity()))
                                .setIcon(R.drawable.version_logo)
                                .setTitle("File Selected")
                                .setMessage(file.name)
                                .setPositiveButton("OK") { dialog, which ->
                                    dialog.cancel()
                                    val sourceLocation = path!![position] + "/" + file.name
                                    println("From PAth $sourceLocation")

                                    val s = path!![position]
                                    val srcFile = File(s)

                                    // The copy goes to DCIM/Rental/<name>, so picking "a.pdf"
                                    // gives ".../DCIM/Rental/a.pdf", and a second file with the
                                    // same name targets the same path.
                                    val targetLocation = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Rental/" + file.name
                                    val dstFile = File(targetLocation)

                                    try {

                                        println("source $srcFile")
                                        println("destination $dstFile")
                                        val bytes = targetLocation.length.toDouble()
                                        println("bytes $bytes")
                                        // the copy does not exist yet, so the size is taken from the selected file
                                        mLongFileTempSize = getFileSizeInBytes(srcFile.toString())
                                        println("file $mLongFileTempSize")
                                        // A failed copy leaves the form as it was.
                                        if (mFileUtils!!.copyFile(srcFile, dstFile)) {
                                            println("Copy")
                                        } else {
                                            println("Not Copy")
                                            return@setPositiveButton
                                        }
                                        // Stored only after a successful copy, so a failed copy
                                        // leaves the previous size in place.
                                        mStringFileSize = mLongFileTempSize.toString()

                                        // Makes editRequest send the new file as attech_file
                                        // instead of resending the stored size as doc.
                                        StaticValues.isBrowseDoc = true
                                        mDialoDoc!!.dismiss()
                                        // Shows the picked file's name in place of "No file
                                        // selected".
                                        binding!!.txtDocCounter.text = file.name


                                        // The target path is stored once the copy has succeeded.
                                        mStringFIle = targetLocation
                                        // The running total is the picked file's size plus
                                        // StaticValues.mStringGetTotalSize. If that string is not
                                        // a number, toLong throws into the catch; the copy, path
                                        // and name set above stay.
                                        mLongFileSize = mLongFileTempSize + StaticValues.mStringGetTotalSize!!.toLong()
                                        println("mLongFileSize $mLongFileSize")
                                        println("mStringFileSize $bytes")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }.setNegativeButton("Cancel") { dialog, which ->
                                }.show()
                    }
                }

                mDialoDoc!!.show()
            }
        }


        // Acts only while a file path is set: it hides the remove button, restores the placeholder
        // text and clears the path sent as attech_file.
        binding!!.imgRemove.setOnClickListener {
            if (!mStringFIle.equals("", ignoreCase = true)) {
                binding!!.imgRemove.visibility = View.GONE
                binding!!.txtDocCounter.text = "No file selected"
                mStringFIle = ""

            }
        }

        // Position indexes mArrayListProDropDowns directly. Selecting the placeholder gives proId
        // 0, which skips unitList; an id such as "12" gives 12 and starts a unit fetch, and a
        // non-numeric id gives 0.
        binding!!.spnTaskProName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (mArrayListProDropDowns!!.size > 0) {
                    proId = mArrayListProDropDowns!![position].p_id?.toIntOrNull() ?: 0
                    tId = mArrayListProDropDowns!![position].t_id?.toIntOrNull() ?: 0
                    rId = mArrayListProDropDowns!![position].r_id?.toIntOrNull() ?: 0
                    mStringAI = mArrayListProDropDowns!![position].property_active ?: ""
                    mStringPN = mArrayListProDropDowns!![position].p_name ?: ""

                    if (proId != 0) {
                        if (mAllMethods!!.check_Internet()) {
                            unitList()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                } else {
                    // With no properties loaded, all four ids reset to 0, so Save will report
                    // "Select property.".
                    proId = 0
                    tId = 0
                    rId = 0
                    uId = 0
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Position indexes mArrayListUnits. For example, the placeholder gives uId 0 and a unit
        // with unit_info_id "7" gives 7; an empty list also leaves uId at 0.
        binding!!.spnTaskUnitName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var selectedUnitId = 0
                if (mArrayListUnits!!.size > 0) {
                    selectedUnitId = mArrayListUnits!![position].unit_info_id?.toIntOrNull() ?: 0
                }
                uId = selectedUnitId
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        val audioDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.infoicon)
        if (audioDrawable != null) {
            audioDrawable.bounds = (Rect(0, 0, audioDrawable.intrinsicWidth, audioDrawable.intrinsicHeight))
        }

        // The request list is fetched once per view creation; offline, only the dialog is shown
        // and the list stays empty.
        mGetRequest = GetRequest()
        mArrayListRequestDatas = ArrayList()
        if (mAllMethods!!.check_Internet()) {
            getRequestList()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(),
                "Validation Error",
                "Please check your Internet connection.", "OK"
            )
        }


        binding!!.edtTaskName.isFocusableInTouchMode = true
        binding!!.edtTaskName.requestFocus()
        // Acting only on ACTION_UP makes one back press act once, since the key arrives as a down
        // and an up event. State 1 replaces the content with the dashboard and adds the change to
        // the back stack; state 2 hides the form and returns to the list.
        binding!!.edtTaskName.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action === KeyEvent.ACTION_UP) {
                println("counterClik $counterClik")

                if (counterClik == 1) {


                    requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, FragmentDashboardTenant())
                            .addToBackStack(null)
                            .commit()


                } else if (counterClik == 2) {
                    // With no rows, the empty-state text (txtRauInfo) is shown instead of the
                    // list.
                    if (mArrayListRequestDatas!!.size > 0) {
                        binding!!.list.visibility = View.VISIBLE
                        binding!!.txtRauInfo.visibility = View.GONE
                    } else {
                        binding!!.list.visibility = View.GONE
                        binding!!.txtRauInfo.visibility = View.VISIBLE
                    }

                    binding!!.sclAddTask.visibility = View.GONE
                    counterClik = 1
                }
                true
            } else
                false
        }



        binding!!.edtTaskType.isFocusableInTouchMode = true
        binding!!.edtTaskName.requestFocus()
        // This replaces the listener set on edtTaskType by setOnKeyListener(this), because a
        // view keeps only one key listener.
        binding!!.edtTaskType.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action === KeyEvent.ACTION_UP) {

                // Same two-state handling as the title field, so back behaves the same whichever
                // field holds focus.
                println("counterClik $counterClik")

                if (counterClik == 1) {

                    requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, FragmentDashboardTenant())
                            .addToBackStack(null)
                            .commit()

                } else if (counterClik == 2) {
                    if (mArrayListRequestDatas!!.size > 0) {
                        binding!!.list.visibility = View.VISIBLE
                        binding!!.txtRauInfo.visibility = View.GONE
                    } else {
                        binding!!.list.visibility = View.GONE
                        binding!!.txtRauInfo.visibility = View.VISIBLE
                    }

                    binding!!.sclAddTask.visibility = View.GONE
                    counterClik = 1
                }
                true
            } else
                false
        }



        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action === KeyEvent.ACTION_UP) {

                println("counterClik $counterClik")

                if (counterClik == 1) {


                    requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, FragmentDashboardTenant())
                            .addToBackStack(null)
                            .commit()


                } else if (counterClik == 2) {
                    if (mArrayListRequestDatas!!.size > 0) {
                        binding!!.list.visibility = View.VISIBLE
                        binding!!.txtRauInfo.visibility = View.GONE
                    } else {
                        binding!!.list.visibility = View.GONE
                        binding!!.txtRauInfo.visibility = View.VISIBLE
                    }

                    binding!!.sclAddTask.visibility = View.GONE
                    counterClik = 1
                }
                true
            } else
                false
        }

        // Position indexes mArrayListRequestDatas, so the list adapter must be built from that
        // same list. A non-numeric tk_id gives commonid 0.
        binding!!.list.setOnItemClickListener { parent, view, position, id ->

            val app = MyApplication.instance
            // MyApplication.instance may be null, in which case no event is tracked.
            app?.trackEvent("Tenant Login - Request Screen", "click", "List item button")

            commonid = mArrayListRequestDatas!![position].tk_id?.toIntOrNull() ?: 0
            mStringa = mArrayListRequestDatas!![position].property_active ?: ""
            mStringp = mArrayListRequestDatas!![position].p_name ?: ""

            println("mStringa $mStringa")
            ShowDialogEditDelete(commonid)

        }


        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // Runs after the other key listeners, so its listener is the one the root view keeps.
        onBackKeyAction()

        return binding!!.root
    }

    /**
     * On the root view, back goes to the dashboard whatever counterClik holds. The down event
     * returns false and passes on, and the up event is consumed.
     */
    private fun onBackKeyAction() {
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_frame, FragmentDashboardTenant())
                            .addToBackStack(null)
                            .commit()
                    return@OnKeyListener true
                }
            }
            false
        })
    }

    /**
     * Sends only tenant_id (null becomes ""). The response goes to a RequestListResultHandler
     * built with this fragment.
     */
    private fun getRequestList() {
        lifecycleScope.launch {
            val hashMap: HashMap<String, String> = hashMapOf("tenant_id" to (mStringGetSecretKey ?: ""));
            repoImp.tenantRequest(hashMap, true, RequestListResultHandler(this@FragmentRequest))
        }
    }

    /**
     * Builds a fresh list with the placeholder at index 0, then one copy of each parsed property.
     * Two properties in the response give three entries, and the placeholder's property_active
     * stays unset, which the spinner listener turns into "".
     */
    fun getPData(): ArrayList<ProDropDown> {
        val mArrayListProDropDowns = ArrayList<ProDropDown>()

        val mProDropDown = ProDropDown()
        mProDropDown.p_name = "--- Select ---"
        mProDropDown.p_id = "0"
        mProDropDown.r_id = "0"
        mProDropDown.t_id = "0"

        mArrayListProDropDowns.add(0, mProDropDown)

        for (i in 0 until mGetProDropdown!!.property_list.size) {
            val mProDropDownn = ProDropDown()
            mProDropDownn.p_name = mGetProDropdown!!.property_list[i].p_name
            mProDropDownn.p_id = mGetProDropdown!!.property_list[i].p_id
            mProDropDownn.r_id = mGetProDropdown!!.property_list[i].r_id
            mProDropDownn.t_id = mGetProDropdown!!.property_list[i].t_id
            mProDropDownn.property_active = mGetProDropdown!!.property_list[i].property_active
            mArrayListProDropDowns.add(mProDropDownn)

        }
        return mArrayListProDropDowns
    }

    /**
     * Copies each parsed request with no placeholder, so row positions in the list match indices
     * in the returned list one to one.
     */
    fun getData(): ArrayList<RequestData> {
        val mArrayListRequestDatas = ArrayList<RequestData>()


        for (i in 0 until mGetRequest!!.request_list.size) {
            val mRequestData = RequestData()
            mRequestData.p_name = mGetRequest!!.request_list[i].p_name
            mRequestData.unit_name = mGetRequest!!.request_list[i].unit_name
            mRequestData.tk_status_type = mGetRequest!!.request_list[i].tk_status_type
            mRequestData.tk_name = mGetRequest!!.request_list[i].tk_name
            mRequestData.p_id = mGetRequest!!.request_list[i].p_id
            mRequestData.tk_id = mGetRequest!!.request_list[i].tk_id
            mRequestData.property_active = mGetRequest!!.request_list[i].property_active
            mArrayListRequestDatas.add(mRequestData)

        }
        return mArrayListRequestDatas
    }


    /**
     * Copies each parsed reply in response order; setOrderAdapter and RequestHistoryAdapter use
     * add_by to choose the tenant or user side.
     */
    fun getReplayData(): ArrayList<ReplyData> {
        val mArrayListReplyDatas = ArrayList<ReplyData>()


        for (i in 0 until mGetRequestDetail!!.request_reply.size) {
            val mReplyData = ReplyData()
            mReplyData.add_by = mGetRequestDetail!!.request_reply[i].add_by
            mReplyData.answer = mGetRequestDetail!!.request_reply[i].answer
            mReplyData.created_date = mGetRequestDetail!!.request_reply[i].created_date
            mReplyData.task_reply_id = mGetRequestDetail!!.request_reply[i].task_reply_id
            mReplyData.tk_id = mGetRequestDetail!!.request_reply[i].tk_id

            mArrayListReplyDatas.add(mReplyData)

        }
        return mArrayListReplyDatas
    }


    /**
     * Requests the property dropdown for this tenant and passes the result to
     * FragmentRequestProHandler.
     */
    fun pro() {
        lifecycleScope.launch {
            val hashMap: HashMap<String, String> = hashMapOf("tenant_id" to (mStringGetSecretKey ?: ""));
            repoImp.tenantRequestViewRequest(hashMap, true, FragmentRequestProHandler(this@FragmentRequest))
        }
    }

    /**
     * Sends the same map to the same handler type as detailRequest.
     */
    fun detailRequestAfter() {
        lifecycleScope.launch {
            val hashMap: HashMap<String, String> = hashMapOf("tenant_id" to mStringGetSecretKey.toString(), "tk_id" to commonid.toString());
            repoImp.tenantRequestDetail(hashMap, true, DetailRequestResultHandler(this@FragmentRequest))
        }
    }

    /**
     * Loads the detail of the request whose tk_id is in commonid; it is called after Edit is
     * chosen, once the form is visible.
     */
    fun detailRequest() {
        lifecycleScope.launch {
            val hashMap: HashMap<String, String> = hashMapOf("tenant_id" to mStringGetSecretKey.toString(), "tk_id" to commonid.toString());
            repoImp.tenantRequestDetail(hashMap, true, DetailRequestResultHandler(this@FragmentRequest))
        }
    }

    /**
     * Same request as getRequestList but answered through RequestListAfterResultHandler. It uses
     * toString, so a null key is sent as "null" rather than "".
     */
    fun getRequestListAfter() {
        lifecycleScope.launch {
            val hashMap: HashMap<String, String> = hashMapOf("tenant_id" to mStringGetSecretKey.toString());
            repoImp.tenantRequest(hashMap, true, RequestListAfterResultHandler(this@FragmentRequest))
        }
    }

    /**
     * The map is built inside the coroutine, so it reads the fields and text at launch.
     * edtTaskType is sent as tk_note, and with no attachment attech_file and doc_size carry "".
     */
    fun addRequest() {
        lifecycleScope.launch {
            val hashMap: HashMap<String, String> = hashMapOf("tenant_id" to mStringGetSecretKey.toString(),
                "tk_note" to binding!!.edtTaskType.text.toString(),
                "p_id" to proId.toString(),
                "unit_info_id" to uId.toString(),
                "r_id" to rId.toString(),
                "attech_file" to mStringFIle,
                "doc_size" to mStringFileSize,
                "tk_name" to binding!!.edtTaskName.text.toString(),
                "t_id" to tId.toString());
            repoImp.tenantRequestRequestAdd(hashMap, true, AddRequestResultHandler(this@FragmentRequest))
        }
    }


    /**
     * The map is built before launch and captures the field values at the moment Save is pressed.
     * The unit goes under "unit_id" here and under "unit_info_id" in addRequest, and no tk_note is
     * sent.
     */
    fun editRequest() {

        val mHashMap = HashMap<String, String>()
        mHashMap["tenant_id"] = mStringGetSecretKey.toString()
        mHashMap["tk_id"] = commonid.toString()
        mHashMap["tk_name"] = binding!!.edtTaskName.text.toString()
        mHashMap["p_id"] = proId.toString()
        mHashMap["unit_id"] = uId.toString()
        mHashMap["r_id"] = rId.toString()
        mHashMap["doc_size"] = mStringFileSize
        // A file picked in this session goes as attech_file with an empty doc. Otherwise
        // attech_file is "" and doc carries mStringFileSize.
        if (StaticValues.isBrowseDoc) {
            mHashMap["attech_file"] = mStringFIle
            mHashMap["doc"] = ""
        } else {
            mHashMap["attech_file"] = ""
            mHashMap["doc"] = mStringFileSize
        }

        mHashMap["t_id"] = tId.toString()
        lifecycleScope.launch {
            repoImp.tenantRequestEditData(mHashMap, true, EditRequestResultHandler(this@FragmentRequest))
        }

    }

    /**
     * The only option is "Edit", so which is always 0 when an item is tapped.
     */
    fun ShowDialogEditDelete(docid2: Int) {

        val builder = AlertDialog.Builder(requireActivity())
        val items = arrayOf("Edit")
        builder.setTitle("Choose Option")

        builder.setItems(items) { dialog, which ->
            if (which == 0) {
                // mStringa "1" marks the tapped row's property as inactive; the form stays closed.
                if (mStringa.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "$mStringp is inactive you cannot edit any information for this property.", "OK")
                } else {
                    isEdit = true
                    binding!!.list.visibility = View.GONE
                    binding!!.sclAddTask.visibility = View.VISIBLE
                    // The form is shown and counterClik is set to 2 before the detail fetch, so
                    // back from a text field returns to the list even if the fetch fails.
                    counterClik = 2
                    if (mAllMethods!!.check_Internet()) {
                        detailRequest()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }
            }

        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Asks for the units of the selected property, keyed by tenant, property, t_id and r_id;
     * FragmentRequestUnitListHandler receives the result.
     */
    fun unitList() {
        lifecycleScope.launch {
            val hashMap: HashMap<String, String> = hashMapOf("tenant_id" to mStringGetSecretKey.toString(),
                "p_id" to proId.toString(),
                "t_id" to tId.toString(),
                "r_id" to rId.toString());
            repoImp.tenantRequestPropertyWiseUnit(hashMap, true, FragmentRequestUnitListHandler(this@FragmentRequest))
        }
    }

    /**
     * The placeholder at index 0 carries unit_info_id "0", which the unit spinner turns into uId
     * 0. Each parsed unit follows in response order.
     */
    fun getUnits(): ArrayList<UnitDropDownData> {
        val mArrayListUnits = ArrayList<UnitDropDownData>()
        val mUnitDropDownData = UnitDropDownData()
        mUnitDropDownData.unit_name = "--- Select ---"
        mUnitDropDownData.unit_info_id = "0"
        mArrayListUnits.add(0, mUnitDropDownData)
        for (i in 0 until mGetUnitDropdown!!.unitlist.size) {

            val mUnitDropDownDataS = UnitDropDownData()
            mUnitDropDownDataS.p_id = mGetUnitDropdown!!.unitlist[i].p_id
            mUnitDropDownDataS.unit_info_id = mGetUnitDropdown!!.unitlist[i].unit_info_id
            mUnitDropDownDataS.unit_name = mGetUnitDropdown!!.unitlist[i].unit_name
            mArrayListUnits.add(mUnitDropDownDataS)

        }
        return mArrayListUnits
    }


    /**
     * Rebuilds item and path and replaces the adapter. From a folder below root, for example
     * root/a, the list begins with root and "../" (whose path is root/a's parent), followed by
     * each visible, readable entry, with folders shown with a trailing "/". At root itself neither
     * entry is added, so browsing stays under root unless "../" is chosen.
     */
    fun getDir(dirPath: String) {
        mTextViewDocPath!!.text = "Location: $dirPath"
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

        // listFiles gives no guaranteed order, so entries appear in whatever order the file system
        // returns.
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

        val fileList = ArrayAdapter<String>(requireActivity(), R.layout.row_doc, item!!)
        listDoc!!.adapter = fileList
    }

    /**
     * Linear scan that returns the first position whose unit_info_id equals element. No match
     * returns 0, the placeholder position for lists from getUnits; for example, "7" at position 3
     * returns 3.
     */
    fun getIndexFromUnitsElement(adapter: ArrayAdapter<UnitDropDownData>?, element: String): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.unit_info_id == element) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Same scan on p_id; no match falls back to position 0.
     */
    fun getIndexFromPropertyElement(adapter: ArrayAdapter<ProDropDown>?, element: String): Int {
        var index = 0
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.p_id == element) {
                index = i
                break
            }
        }
        return index
    }


    /**
     * A file gives its length, a folder gives the sum of every file beneath it reached through
     * recursion, and a path that is neither gives 0. For example, a folder holding a 100-byte file
     * and a subfolder with a 50-byte file gives 150.
     */
    fun getFileSizeInBytes(fileName: String?): Long {

        var fileSizeInBytes: Long = 0
        val file = File(fileName)
        if (file.isFile())
            fileSizeInBytes = file.length()
        else if (file.isDirectory()) {
            val files = file.listFiles()
            val count = files.size
            for (i in 0 until count) {
                var fileSize: Long
                if (files[i].isFile)
                    fileSize = files[i].length()
                else if (files[i].isDirectory)
                    fileSize = getFileSizeInBytes(files[i].path)
                else
                    continue
                fileSizeInBytes += fileSize
            }
        }
        return fileSizeInBytes


    }

    /**
     * Method to format a given 'file-size' with proper units
     * @param pBytes file-size in bytes
     * @return formatted 'file-size' string with size-units (Bytes, KB, MB, GB), rounded to a whole number
     */
    fun formatFileSize(pBytes: Long): String {

        // Rounds half up by adding 0.5 before truncating. 1023 gives "1023 Bytes", 1536 gives 1.5
        // + 0.5 = 2, so "2 KB", and 1,048,575 gives 1023.999 + 0.5, so "1024 KB", because it is
        // still below MEGA.
        if (pBytes < KILO) {
            return pBytes.toString() + "" + BYTES
        } else if (pBytes < MEGA) {
            return ((pBytes.toDouble() / KILO.toDouble() + 0.5).toInt().toString() + "" + KILOBYTES).toString()
        } else if (pBytes < GIGA) {
            return ((pBytes.toDouble() / MEGA.toDouble() + 0.5).toInt().toString() + "" + MEGABYTES).toString()
        } else {
            return ((pBytes.toDouble() / GIGA.toDouble() + 0.5).toInt().toString() + "" + GIGABYTES).toString()
        }
    }


    /**
     * Posts the answer for the request in commonid, so a row must have been tapped to set commonid
     * first. The text is read when the coroutine starts.
     */
    fun postReplay() {
        lifecycleScope.launch {
            val hashMap: HashMap<String, String> = hashMapOf("tenant_id" to mStringGetSecretKey.toString(), "tk_id" to commonid.toString(), "answer" to mEditTextAnswer!!.text.toString());
            repoImp.tenantRequestReplayAdd(hashMap, true, FragmentRequestPostReplayHandler(this@FragmentRequest))
        }
    }

    /**
     * measure(0, 0) measures each row with UNSPECIFIED width and height. Dividers are counted once
     * between rows, so three rows of 100 px with a 2 px divider give 304. Without an adapter,
     * nothing changes.
     */
    fun setListViewHeightBasedOnChildren(listView: ListView) {
        val listAdapter = listView.adapter ?: // pre-condition
            return

        var totalHeight = 0

        val count = listAdapter.count

        for (i in 0 until count) {
            val listItem = listAdapter.getView(i, null, listView)


            listItem.measure(0, 0)

            totalHeight += listItem.measuredHeight
        }

        val params = listView.layoutParams
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
        listView.requestLayout()
    }


    /**
     * Clears the container first, so repeated calls replace the history instead of appending to
     * it; one inflated row is added per reply.
     */
    fun setOrderAdapter(mArrayListDocumentListDatas: ArrayList<ReplyData>?) {

        binding!!.listHistory.removeAllViews()

        for (i in mArrayListDocumentListDatas!!.indices) {

            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val myView = inflater.inflate(R.layout.row_request_data_tenant, null)
            val mTextViewAmt = myView.findViewById<View>(R.id.rent_txt_amount_value) as TextView
            val mTextViewPayMethod = myView.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
            val mTextViewDate = myView.findViewById<View>(R.id.txt_t_date) as TextView
            val mTextViewNotes = myView.findViewById<View>(R.id.txt_t_msg) as TextView
            val mRelativeLayoutUser = myView.findViewById<View>(R.id.rel_user) as RelativeLayout
            val mRelativeLayoutTenant = myView.findViewById<View>(R.id.rel_tenant) as RelativeLayout
            val mImageView = myView.findViewById<View>(R.id.img_ticon) as ImageView
            val default_image = R.drawable.no_image

            // The same photo name applies to every row. It is loaded from mStringWORAPILINKImage +
            // rId + "/" + name, with no_image as the fallback.
            if (mStringTPhoto != null) {
                if (mStringTPhoto!!.length == 0 || mStringTPhoto.equals("0", ignoreCase = true)) {

                } else {
                    if (mStringTPhoto == "avatar-man.jpg") {
                        mImageView.setImageResource(R.drawable.male)
                    } else
                        ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + rId + "/" + mStringTPhoto, default_image, mImageView)
                }
            }
            // The case-insensitive match puts "tenant" and "Tenant" on the tenant side. A null
            // add_by compares as not equal and is shown on the user side.
            if (mArrayListDocumentListDatas[i].add_by.equals("Tenant", ignoreCase = true)) {
                mRelativeLayoutTenant.visibility = View.VISIBLE
                mRelativeLayoutUser.visibility = View.GONE
                mTextViewDate.text = mArrayListDocumentListDatas[i].created_date
                mTextViewNotes.text = mArrayListDocumentListDatas[i].answer
            } else {
                mRelativeLayoutTenant.visibility = View.GONE
                mRelativeLayoutUser.visibility = View.VISIBLE
                mTextViewAmt.text = mArrayListDocumentListDatas[i].created_date
                mTextViewPayMethod.text = mArrayListDocumentListDatas[i].answer
            }

            binding!!.listHistory.addView(myView)
        }

    }

    /**
     * getItem returns the position rather than the data, and getView inflates a new row on every
     * call instead of reusing convertView.
     */
    inner class RequestAdapter(var mActivity: FragmentActivity?, var list: ArrayList<RequestData>?) : BaseAdapter() {


        override fun getCount(): Int {

            return list!!.size
        }

        override fun getItem(position: Int): Any {


            return position
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val layoutInflater = requireActivity().layoutInflater
            val rowView = layoutInflater.inflate(R.layout.row_tenant_login_five, null)

            val mTextViewOne = rowView.findViewById<View>(R.id.txt_t_doc_one) as TextView
            mTextViewOne.setTypeface(typeFaceRegular)
            val mTextViewTwo = rowView.findViewById<View>(R.id.txt_t_doc_two) as TextView
            mTextViewTwo.setTypeface(typeFaceBold)
            val mTextViewThree = rowView.findViewById<View>(R.id.txt_t_doc_three) as TextView
            mTextViewThree.setTypeface(typeFaceRegular)
            val mTextViewFour = rowView.findViewById<View>(R.id.txt_t_doc_four) as TextView
            mTextViewFour.setTypeface(typeFaceRegular)

            mTextViewFour.visibility = View.GONE

            // The unit is appended only when it is non-null and non-empty, for example "P (U)";
            // otherwise only the property name is shown.
            if (list!![position].unit_name == null) {
                mTextViewOne.text = list!![position].p_name
            } else {

                if (list!![position].unit_name!!.length == 0) {
                    mTextViewOne.text = list!![position].p_name
                } else {
                    mTextViewOne.text = list!![position].p_name + " (" + list!![position].unit_name + ")"
                }
            }

            mTextViewTwo.text = list!![position].tk_name
            // The status is shown with a fixed "Status:  " prefix and the fourth text view stays
            // hidden.
            mTextViewThree.text = "Status:  " + list!![position].tk_status_type


            return rowView
        }

        override fun getItemId(position: Int): Long {


            return position.toLong()
        }

    }

    /**
     * The closed spinner and its dropdown share initView, so both show unit_name for the same
     * position.
     */
    inner class ChildSpinnerAdapter(var list: ArrayList<UnitDropDownData>) : ArrayAdapter<UnitDropDownData>(requireActivity(), R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val row = inflater.inflate(R.layout.spin_layout, null)
            val label = row.findViewById<View>(android.R.id.text1) as TextView
            label.text = list[position].unit_name

            return row
        }
    }


    /**
     * Like ChildSpinnerAdapter, but both views show p_name of the property at that position.
     */
    inner class PropertyListApdter(var list: ArrayList<ProDropDown>) : ArrayAdapter<ProDropDown>(requireActivity(), R.layout.spin_layout, list) {
        var mContext: Context? = null
        var layoutResourceId: Int = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)

        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)

        }

        fun initView(position: Int): View {
            val inflater = requireActivity().getLayoutInflater()
            val row = inflater.inflate(R.layout.spin_layout, null)

            val label = row.findViewById<View>(android.R.id.text1) as TextView

            label.text = list[position].p_name

            return row
        }

    }

    /**
     * The menu is kept for onOptionsItemSelected, which swaps the visibility of add_save and save.
     */
    override fun onCreateOptionsMenu(menu_2: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu_2, inflater)
        inflater.inflate(R.menu.tenant_menu_req, menu_2)
        this.menu_2 = menu_2
    }


    /**
     * add_save switches to an empty add form and shows save in its place; save validates the form,
     * then edits or adds.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection

        if (item.itemId == R.id.add_save) {

            // menu_2 is set by onCreateOptionsMenu, which runs before any item can be selected.
            menu_2!!.findItem(R.id.add_save).isVisible = false
            menu_2!!.findItem(R.id.save).isVisible = true

            val app = MyApplication.instance
            app?.trackEvent("Tenant Login- Request Screen", "click", "Add utton")
            binding!!.sclAddTask.visibility = View.VISIBLE
            binding!!.list.visibility = View.GONE
            binding!!.txtRauInfo.visibility = View.GONE
            binding!!.txtTaskSum.visibility = View.GONE
            binding!!.edtTaskName.setText("")
            binding!!.edtTaskType.setText("")
            // Selecting position 0 chooses the placeholder in both spinners.
            binding!!.spnTaskProName.setSelection(0)
            binding!!.spnTaskUnitName.setSelection(0)
            binding!!.txtDocCounter.text = "No file selected"
            mStringFIle = ""
            mStringFileSize = ""
            isEdit = false
            binding!!.relHjistory.visibility = View.GONE
            binding!!.relWhoCreateed.visibility = View.GONE
            // The form is now showing, so back from a text field returns to the list.
            counterClik = 2

            return true
        } else if (item.itemId == R.id.save) {
            val app = MyApplication.instance
            app?.trackEvent("Tenant Login- Request Screen", "click", "Save utton")

            // An edit is refused for landlord-added requests, and it does not require detail text,
            // while an add does.
            if (isEdit) {
                if (mStringAddBby.equals("Landlord", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not edit this request, as it is added by the landlord. But you can post reply to this.", "OK")
                } else {
                    if (proId == 0) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property.", "OK")
                    } else if (mStringAI.equals("1", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "$mStringPN is inactive you cannot edit any information for this property.", "OK")
                    } else if (binding!!.edtTaskName.text.toString().equals("", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter title", "OK")
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            editRequest()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }

            } else {
                if (proId == 0) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Select property.", "OK")
                } else if (mStringAI.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "$mStringPN is inactive you cannot edit any information for this property.", "OK")
                } else if (binding!!.edtTaskName.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter title", "OK")
                } else if (binding!!.edtTaskType.text.toString().equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter Detail", "OK")
                } else {
                    if (mAllMethods!!.check_Internet()) {
                        addRequest()
                    } else {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                    }
                }
            }
            // Set back to 1 on every Save press, whether validation passed or not.
            counterClik = 1


        }

        // Returns true for every item, so unhandled items are also reported as consumed.
        return true
    }

    override fun onResume() {
        super.onResume()
        val app = MyApplication.instance
        // Tracking is skipped when MyApplication.instance is null.
        app?.trackScreenView("Request Screen")
    }

    /**
     * Builds rows from row_request_data with the same tenant/user split as setOrderAdapter. A
     * non-empty photo other than "0" is always loaded from the server, with no avatar special
     * case.
     */
    inner class RequestHistoryAdapter : BaseAdapter {
        var mActivity: FragmentActivity

        var list: ArrayList<ReplyData>? = null

        /**
         * This constructor leaves list null, and getCount dereferences it with !!.
         */
        constructor(activity: FragmentActivity) {
            mActivity = activity
        }

        constructor(activity: FragmentActivity, mArrayListDocumentListDatas: ArrayList<ReplyData>?) {
            mActivity = activity
            list = mArrayListDocumentListDatas
        }

        override fun getCount(): Int {


            return list!!.size
        }

        override fun getItem(position: Int): Any {


            return position
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mLayoutInflater = mActivity.layoutInflater
            val mView = mLayoutInflater.inflate(R.layout.row_request_data, null)
            val mTextViewAmt = mView.findViewById<View>(R.id.rent_txt_amount_value) as TextView
            val mTextViewPayMethod = mView.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
            val mTextViewDate = mView.findViewById<View>(R.id.txt_t_date) as TextView
            val mTextViewNotes = mView.findViewById<View>(R.id.txt_t_msg) as TextView
            val mRelativeLayoutUser = mView.findViewById<View>(R.id.rel_user) as RelativeLayout
            val mRelativeLayoutTenant = mView.findViewById<View>(R.id.rel_tenant) as RelativeLayout
            val mImageView = mView.findViewById<View>(R.id.img_ticon) as ImageView
            val default_image = R.drawable.no_image
            if (mStringTPhoto != null) {
                if (mStringTPhoto!!.length == 0 || mStringTPhoto.equals("0", ignoreCase = true)) {

                } else {
                    ImageLoader(requireActivity()).DisplayImage(StaticValues.mStringWORAPILINKImage + rId + "/" + mStringTPhoto, default_image, mImageView)
                }
            }
            if (list!![position].add_by.equals("Tenant", ignoreCase = true)) {
                mRelativeLayoutTenant.visibility = View.VISIBLE
                mRelativeLayoutUser.visibility = View.GONE
                mTextViewDate.text = list!![position].created_date
                mTextViewNotes.text = list!![position].answer
            } else {
                mRelativeLayoutTenant.visibility = View.GONE
                mRelativeLayoutUser.visibility = View.VISIBLE
                mTextViewAmt.text = list!![position].created_date
                mTextViewPayMethod.text = list!![position].answer
            }

            return mView
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Returning false lets every key event continue to other handlers.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

}
