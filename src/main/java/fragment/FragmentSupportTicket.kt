/*
 * Shows the user's support tickets as a list and, on the same screen, a form to open a new ticket
 * with optional file attachments. onCreateView wires the views, reads the stored secret key and,
 * when online, requests the ticket list. The menu and the back key switch between list mode and
 * form mode, tracked by clickclounter (0 list, 1 form) and by which of list and scl is visible.
 * Attachments come back through onActivityResult from a camera, gallery or file picker, are
 * checked against a space quota, and collect in listAttachFileArr, whose paths the save action
 * posts through RepoImp from a lifecycle coroutine.
 */
package fragment

import android.app.ActionBar
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import customprogress.CustomProgressDialog

import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

import parser.GetSecretKey
import parser.GetSupportTicket
import parser.SupportData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutSupportTicketBinding

import retrofit.RepoImp

/**
 * Acts as its own View.OnKeyListener for the four edit fields, so onKey routes their back presses
 * into backKeyAction.
 */
class FragmentSupportTicket : Fragment(), View.OnKeyListener {

    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    var actionBar: ActionBar? = null
    /**
     * Absolute path read from the gallery's DATA column; only the gallery branch of
     * onActivityResult sets it.
     */
    private var picturePath = ""
    /**
     * Name of the last JPEG written for a camera or gallery pick, set whether or not the quota
     * check then accepts the file.
     */
    private var mGetFileName = ""
    private val mGetVendorName = ""

    /**
     * Labels for the help-topic spinner; mStringType takes the selected entry and is sent as
     * ticket_type.
     */
    var proType = arrayOf("Technical Issue", "General Question")
    /**
     * Labels for the priority spinner; mPriority takes the selected entry and is sent as
     * ticket_priority.
     */
    var priority = arrayOf("Low", "High", "Urgent")

    var mViewHeader: View? = null
    /**
     * Attachments picked so far, in pick order; that order gives the doc0, doc1, ... keys in
     * AddFeedback and the row positions used when deleting.
     */
    private val listAttachFileArr = ArrayList<FileNameModel>()
    /**
     * Menu kept from onCreateOptionsMenu so backKeyAction and add_save can flip the add_save and
     * save items; those paths dereference it with !!, so the menu must be created first.
     */
    private var menu_2: Menu? = null
    /**
     * Screen mode: 0 shows the ticket list, 1 the new-ticket form; backKeyAction branches on it.
     */
    var clickclounter = 0
    var click = 1
    var mStringGetSecretKey: String? = ""
    var mAllMethods: AllMethods? = null
    var mStringType = ""
    /**
     * Stays empty until the priority spinner reports a selection.
     */
    private var mPriority = ""
    var mPropertyTypeAdapter: PropertyTypeAdapter? = null
    var mGetSecretKey: GetSecretKey? = null

    var mProgressDialog: ProgressDialog? = null
    var mPostParseGet: PostParseGet? = null
    /**
     * Tickets backing the list; its size decides whether txtNoData shows, and a tapped row's index
     * picks the ticket id.
     */
    var mArrayListFeedbackDatas: ArrayList<SupportData>? = null
    var mFeedbackAdapter: FeedbackAdapter? = null
    var mGetFeedback: GetSupportTicket? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var binding: LayoutSupportTicketBinding? = null
    /**
     * Created on first use, so requireActivity() is only called once the fragment is attached.
     */
    private val repoImp by lazy {
        RepoImp(requireActivity())
    }

    /**
     * Builds the whole screen: styles the form, hooks the spinners, list and key listeners, and
     * starts the ticket-list request when a connection is available.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutSupportTicketBinding.inflate(inflater)
        mArrayListFeedbackDatas = ArrayList()
         // Installs a VM policy with no checks enabled, so no VM-level StrictMode violation is
         // detected for the process from here on.
         StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
         typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
         typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (activity as DrawerActivity?)!!.supportActionBar?.show()
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor("#3A4A59")
        }
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        (activity as DrawerActivity?)!!.setActionBarTitle("Support Ticket")
        setHasOptionsMenu(true)
        // The key stored under "secratekey" (empty when absent) is sent as accsesskey on every
        // request this fragment makes.
        mStringGetSecretKey=requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        mPostParseGet= PostParseGet(requireActivity())
        mGetFeedback = GetSupportTicket()
        // The form starts with the rows ll4 and ll5 hidden.
        binding!!.ll5!!.visibility = View.GONE
        binding!!.ll4!!.visibility = View.GONE
        binding!!.listAttachFile!!.isExpanded = true
        binding!!.txtHowWeHelp!!.typeface=typeFaceRegular
        binding!!.txtBrowseFile!!.typeface=typeFaceRegular
        // Browse opens the camera, gallery or file choice; whatever is picked arrives in
        // onActivityResult.
        binding!!.txtBrowseFile!!.setOnClickListener { showDialogChoise() }
        binding!!.spnPrioroty!!.adapter=ArrayAdapter(requireActivity(), R.layout.spin_layout, priority)
        binding!!.spnPrioroty!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                mPriority = priority[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        mAllMethods = AllMethods(activity)
        mGetSecretKey = GetSecretKey()
        binding!!.txtF1!!.typeface=typeFaceRegular
        binding!!.txtF1!!.text="Help Topic *"
        binding!!.txtHeadingAttachFile!!.typeface=typeFaceRegular
        binding!!.edtName!!.typeface=typeFaceRegular
        binding!!.edtDetail!!.typeface=typeFaceRegular
        binding!!.edtQuestion!!.typeface=typeFaceRegular
        binding!!.edtEmail!!.typeface=typeFaceRegular
        // Each requestFocus below takes focus from the previous one; the root's request near the
        // end of this method gets it last.
        binding!!.edtName!!.isFocusableInTouchMode = true
        binding!!.edtName!!.requestFocus()
        // Back presses on this field go to onKey below.
        binding!!.edtName!!.setOnKeyListener(this)
        binding!!.edtDetail!!.isFocusableInTouchMode = true
        binding!!.edtDetail!!.requestFocus()
        binding!!.edtDetail!!.setOnKeyListener(this)
        binding!!.edtQuestion!!.isFocusableInTouchMode = true
        binding!!.edtQuestion!!.requestFocus()
        binding!!.edtQuestion!!.setOnKeyListener(this)
        binding!!.edtEmail!!.isFocusableInTouchMode = true
        binding!!.edtEmail!!.requestFocus()
        binding!!.edtEmail!!.setOnKeyListener(this)
        binding!!.txtNoData!!.text = "No Support Ticket available. To add please click + button above."
        binding!!.txtNoData!!.text = "No Support Ticket available. To add please click + button above."
        binding!!.txtNoData!!.typeface=typeFaceRegular
        // Without a connection the list is not requested and stays empty.
        if (mAllMethods!!.check_Internet()) {
            getFeedbackList()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
        }

        // This local shadows the property; the topic listener below reads the property through
        // this@FragmentSupportTicket.
        val proType = proType

        mPropertyTypeAdapter = PropertyTypeAdapter(proType)
        binding!!.spnFtype!!.adapter=mPropertyTypeAdapter
        // Tapping a row stores its ticket id, or empty when null, in the companion SID, then
        // replaces the content frame with the detail fragment and keeps this one on the back
        // stack.
        binding!!.list!!.setOnItemClickListener { adapterView, view, i, l ->
            SID = mArrayListFeedbackDatas!![i].ticket_id ?: ""
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction()
                .replace(R.id.content_frame, FragmentSupportTicketDetail())
                .addToBackStack(null)
                .commit()
        }
        // Html.fromHtml renders the red asterisk that marks a required field.
        binding!!.txtF2!!.text= Html.fromHtml("Issue Summary<font color='#EE0000'> * </font>")
        binding!!.txtF4!!.text=Html.fromHtml("Name<font color='#EE0000'> * </font>")
        binding!!.txtF5!!.text=Html.fromHtml("Email<font color='#EE0000'> * </font>")
        // Keeps mStringType in step with the topic spinner.
        binding!!.spnFtype!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                mStringType = this@FragmentSupportTicket.proType[i]
               }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })
        // The root takes focus and listens for keys so a back release reaches backKeyAction when
        // no edit field holds focus.
        binding!!.root.setFocusableInTouchMode(true);
        binding!!.root.requestFocus();
        binding!!.root.setOnKeyListener(object: View.OnKeyListener {
            override fun onKey(v:View, keyCode:Int, event:KeyEvent) :Boolean {

                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    // Only the release is consumed; the matching down event returns false and
                    // passes on.
                    if (event.action == KeyEvent.ACTION_UP) {
                        backKeyAction();
                        return true;
                    }
                }
                return false;
            }
        });
        return binding!!.root
    }

    private var imageBitmap: Bitmap? = null
    private var fileSize: Long = 0

    /**
     * Sums the on-disk size of every current attachment; a null path becomes an empty path, and a
     * file that does not exist counts as 0 bytes.
     */
    private fun attachedFilesSize(): Long =
        listAttachFileArr.sumOf { File(it.mFilePathTxt ?: "").length() }
    /**
     * Offers three sources and records the choice in TAKE_OR_PICK before launching, because
     * onActivityResult relies on that value to tell the results apart.
     */
    fun showDialogChoise() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Browse file")
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Upload File")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                TAKE_OR_PICK = 1
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The camera starts only if some app handles the capture intent; otherwise the
                // choice does nothing.
                if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            } else if (options[item] == "Choose from Gallery") {
                TAKE_OR_PICK = 2
                val i = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(i, RESULT_LOAD_IMAGE)
            } else if (options[item] == "Browse file") {
                TAKE_OR_PICK = 3
                val intent = Intent()
                intent.setType("*/*")
                intent.setAction(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    // The file picker uses request code 3, the same value as TAKE_OR_PICK for this
                    // choice.
                    startActivityForResult(
                        Intent.createChooser(intent, "Select a File to Upload"),
                        TAKE_OR_PICK
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(),
                        "Please install a File Manager.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        builder.show()
    }

    /**
     * Turns each picker result into an attachment and rebuilds the attachment list view. A file is
     * accepted only if the stored total, the current attachments and the new file together stay
     * below StaticValues.memorySpace. Example: 900 stored plus 50 attached plus 60 new gives 1010
     * against a limit of 1000 and is rejected; a sum of exactly 1000 is rejected too, because the
     * test is >=.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fileimages = FileNameModel()
        // Camera and gallery both use request code 1, so TAKE_OR_PICK decides which of the first
        // two branches runs.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null
            && TAKE_OR_PICK == 1
        ) {
            val extras = data.extras
            // With no output URI set, the capture app returns only a small bitmap under the "data"
            // extra, and that bitmap is what gets saved.
            imageBitmap = extras!!["data"] as Bitmap?
            if (imageBitmap != null) {
                try {
                    // The millisecond timestamp gives the file name photo_<millis>.jpg.
                    val now = System.currentTimeMillis()
                    val my_file =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "photo_$now.jpg"
                        )
                    val fos = FileOutputStream(my_file)
                    // Written as JPEG at quality 75 into the app's own Pictures directory.
                    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()
                    // A File for the same path just written, so its length is the saved JPEG's
                    // size.
                    val my_file1 = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_" + now + ".jpg"
                    )
                    mGetFileName = my_file1.name
                    fileSize = my_file1.length()
                    // The JPEG is written before the quota check, so on rejection it stays on disk
                    // but is not attached.
                    if (StaticValues.mStringGetTotalSize.toLong() + attachedFilesSize() + fileSize
                        >= StaticValues.memorySpace.toLong()
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(), getString(R.string.allow_space),
                            "Ok"
                        )
                    } else {
                        fileimages.mFileNametxt = my_file1.name
                        fileimages.mFilePathTxt = my_file1.path
                        listAttachFileArr.add(fileimages)
                    }
                    println("FILE PATH -> $picturePath")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null
            && TAKE_OR_PICK == 2
        ) {
            val selectedImage = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // Looks up the picked image's absolute path through the MediaStore DATA column of the
            // first row.
            val cursor = requireActivity().contentResolver
                .query(selectedImage!!, filePathColumn, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            picturePath = cursor.getString(columnIndex)
            try {
                val fileCheck = File(picturePath)
                // If that path does not exist, nothing is attached and no message is shown.
                if (fileCheck.exists()) {
                    // The picked image is decoded and re-encoded as a new JPEG, so the attachment
                    // is the app's copy rather than the gallery file.
                    val myBitmap = BitmapFactory.decodeFile(fileCheck.absolutePath)
                    val now = System.currentTimeMillis()
                    val my_file =
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            "photo_$now.jpg"
                        )
                    val fos = FileOutputStream(my_file)
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos)
                    fos.flush()
                    fos.close()


                    val my_file1 = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString() + File.separator + "photo_" + now + ".jpg"
                    )
                    mGetFileName = my_file1.name
                    fileSize = my_file1.length()
                    if (StaticValues.mStringGetTotalSize.toLong() + attachedFilesSize() + fileSize
                        >= StaticValues.memorySpace.toLong()
                    ) {
                        mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                    } else {
                        fileimages.mFileNametxt = my_file1.name
                        fileimages.mFilePathTxt = my_file1.path
                        listAttachFileArr.add(fileimages)
                    }
                    println("FILE PATH -> $picturePath")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            }
            // Closed after the try, on both its normal and caught-exception paths.
            cursor.close()
        } else if (resultCode == Activity.RESULT_OK && data != null && TAKE_OR_PICK == 3) {

            // Get the Uri of the selected file
            val uri = data.data!!
            var browsed: String? = null
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    cursor =
                        requireActivity().contentResolver.query(
                            uri,
                            filePathColumn,
                            null,
                            null,
                            null
                        )
                    // If the provider has no DATA column, getColumnIndexOrThrow throws, the catch
                    // leaves browsed null, and the pick is dropped without a message.
                    val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    if (cursor.moveToFirst()) {
                        println("FILE NAME : " + cursor.getString(column_index))
                        // The DATA value is only logged; the attachment uses the path of the copy.
                        browsed = AllMethods.copyPickedFile(requireActivity(), uri).path
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            }
            // A picked content:// file goes through the same checks by the path of its copy in app files.
            if (browsed != null || "file".equals(uri.scheme, ignoreCase = true)) {
                val fire = File(browsed ?: uri.path)
                fileSize = fire.length()
                if (StaticValues.mStringGetTotalSize.toLong() + attachedFilesSize() + fileSize
                    >= StaticValues.memorySpace.toLong()
                ) {
                    mAllMethods!!.ShowDialog(requireActivity(), getString(R.string.allow_space), "Ok")
                } else if (listOf(".jpg", ".gif", ".png", ".pdf").any { fire.name.contains(it) }) {
                    fileimages.mFileNametxt = fire.name
                    fileimages.mFilePathTxt = fire.path
                    listAttachFileArr.add(fileimages)
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Sorry " + fire.name + " is invalid, only .jpg, .gif, .png, .pdf type of extensions are allowed.",
                        "Ok"
                    )
                }
                println("FILE PATH : " + uri.path)
            }
        }
        // Runs after every result, including cancelled picks, so the adapter is rebuilt each time.
        for (i in listAttachFileArr.indices) {
            println("FILES -> " + listAttachFileArr[i].mFileNametxt)
        }
        // A new adapter over the same list makes the view show the current attachments.
        attachFileAdapter = AttachFileAdapter(requireActivity(), listAttachFileArr)
        binding!!.listAttachFile!!.adapter=attachFileAdapter
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                // For the four edit fields, back is handled here and consumed, so it does not also
                // reach the activity. Back from any other view is consumed too.
                when (v.id) {
                    R.id.edt_name -> {
                        // Moving focus to the root lets later back presses reach the root's key
                        // listener once this field no longer holds focus.
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        backKeyAction()
                        return true
                    }
                    R.id.edt_detail -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        backKeyAction()
                        return true
                    }
                    R.id.edt_question -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        backKeyAction()
                        return true
                    }
                    R.id.edt_email -> {
                        binding!!.root.isFocusableInTouchMode = true
                        binding!!.root.requestFocus()
                        backKeyAction()
                        return true
                    }
                    else -> return true

                }
            }
        }
        // Other keys, and the back key's down event, pass on unhandled.
        return false
    }

    /**
     * In list mode (0), back replaces this fragment with the dashboard and keeps it on the back
     * stack; in form mode (1) it returns to the list, restores the add_save and save items, and
     * shows txtNoData only when the list is empty. Any other counter value does nothing.
     */
    fun backKeyAction() {
        if (clickclounter == 0) {
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null)
                .commit()
        } else if (clickclounter == 1) {
            binding!!.list!!.visibility=View.VISIBLE
            binding!!.scl!!.visibility=View.GONE
            clickclounter = 0
            // menu_2 must already have been set by onCreateOptionsMenu here.
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible =false
            if (mArrayListFeedbackDatas!!.size > 0) {
                binding!!.txtNoData!!.visibility=View.GONE
            } else {
                binding!!.txtNoData!!.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Builds the ticket request from the form and the attachment paths and posts it from a
     * lifecycle coroutine, with AddFeedbackResultCallback receiving the result. Name and email are
     * taken from StaticValues, not from edtName or edtEmail.
     */
    fun AddFeedback() {

        val inputArr1 : HashMap<String, String>  = HashMap<String, String>()
        inputArr1.put("accsesskey",mStringGetSecretKey.toString())
        inputArr1.put("ticket_type",mStringType.toString())
        inputArr1.put("summary", binding!!.edtQuestion!!.text.toString())
        inputArr1.put("details", binding!!.edtDetail!!.text.toString())
        inputArr1.put("name", StaticValues.mStringUserFName.toString())
        inputArr1.put("email", StaticValues.mStringUserEmailId.toString())
        inputArr1.put("ticket_priority", mPriority)


       // Each attachment becomes doc<i> holding its local path, and counter holds how many there
       // are: two files give doc0, doc1 and counter "2"; none gives only counter "0".
       if (listAttachFileArr.size > 0) {
            for (i in listAttachFileArr.indices) {
                inputArr1["doc$i"]= listAttachFileArr[i].mFilePathTxt.toString()
                }

        }
        inputArr1["counter"]= listAttachFileArr.size.toString()

        // lifecycleScope ties the call to the fragment's lifecycle, so the coroutine is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            repoImp.helpSupportQusAdd(inputArr1, true,AddFeedbackResultCallback( this@FragmentSupportTicket))
        }
    }

    /**
     * Sends the same request as getFeedbackList, but passes the result to
     * FeedbackListAfterCallback instead.
     */
    fun getFeedbackListAfter() {

        lifecycleScope.launch {
            val inputArr1 : HashMap<String, String> = hashMapOf("accsesskey" to mStringGetSecretKey.toString())

            repoImp.helpSupportTicket(inputArr1, true,FeedbackListAfterCallback( this@FragmentSupportTicket))
        }
    }

    /**
     * Requests the ticket list with only the access key; FeedbackListCallback receives the result.
     */
    fun getFeedbackList() {

        lifecycleScope.launch {
            val inputArr1 : HashMap<String, String>  = HashMap<String, String>()
            inputArr1.put("accsesskey",mStringGetSecretKey.toString())

            repoImp.helpSupportTicket(inputArr1, true,FeedbackListCallback( this@FragmentSupportTicket))
        }


    }

    /**
     * Copies each entry of mGetFeedback.supportlist field by field into a new SupportData, so the
     * returned list holds its own objects; an empty source gives an empty list. mGetFeedback is
     * set in onCreateView and must be non-null.
     */
    fun getdata(): ArrayList<SupportData> {
        val datalist = ArrayList<SupportData>()
        for (i in 0 until mGetFeedback!!.supportlist.size) {
            val FeedData = SupportData()
            FeedData.created_date = mGetFeedback!!.supportlist[i].created_date
            FeedData.details = mGetFeedback!!.supportlist[i].details
            FeedData.close_date = mGetFeedback!!.supportlist[i].close_date
            FeedData.email = mGetFeedback!!.supportlist[i].email
            FeedData.ticket_id = mGetFeedback!!.supportlist[i].ticket_id
            FeedData.name = mGetFeedback!!.supportlist[i].name
            FeedData.ticket_type = mGetFeedback!!.supportlist[i].ticket_type
            FeedData.rating = mGetFeedback!!.supportlist[i].rating
            FeedData.ticket_no = mGetFeedback!!.supportlist[i].ticket_no
            FeedData.summary = mGetFeedback!!.supportlist[i].summary
            FeedData.status = mGetFeedback!!.supportlist[i].status
            datalist.add(FeedData)
        }
        return datalist
    }

    /**
     * Renders one ticket per row: number, status, type, summary, and a created date reformatted
     * from the server string.
     */
    inner class FeedbackAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<SupportData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position itself, not the ticket; the list click handler reads
         * mArrayListFeedbackDatas directly.
         */
        override fun getItem(i: Int): Any? {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            var view = view
            // A fresh row is inflated on every call, and the recycled view is not reused.
            view = mActivity.layoutInflater.inflate(R.layout.row_feedback_item, null)
            val txt_title = view.findViewById<TextView>(R.id.t1)!!
            txt_title.typeface=typeFaceBold
            val txt_fromDate = view.findViewById<TextView>(R.id.t2)!!
            txt_fromDate.typeface=typeFaceRegular
            val txt_toDate = view.findViewById<TextView>(R.id.t3)!!
            txt_toDate.typeface=typeFaceRegular
            val txt_dName = view.findViewById<TextView>(R.id.t4)!!
            txt_dName.typeface=typeFaceRegular
            val txt_cName = view.findViewById<TextView>(R.id.t5)!!
            txt_cName.typeface=typeFaceRegular
            var outputDateStr: String? = null
            val display_date = list[i].created_date
            // The input pattern is year, abbreviated English month name, day, and 12-hour time
            // with seconds and AM/PM; the output uses a numeric month and drops the seconds.
            val format = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            try {
                val convertedDate = format.parse(display_date)
                outputDateStr = outputFormat.format(convertedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            txt_title.text = Html.fromHtml("<b>Ticket no:</b> " + list[i].ticket_no)
            txt_fromDate.text = Html.fromHtml("<b>Status: </b>" + list[i].status)
            txt_toDate.text = Html.fromHtml("<b>Ticket Type: </b>" + list[i].ticket_type)
            txt_dName.text = Html.fromHtml("<b>Summary: </b>" + list[i].summary)
            var finalDate = ""
            // A ParseException from either AllMethods call leaves the created-date field unset.
            try {
                finalDate = mAllMethods!!.DateForamte(outputDateStr)
                txt_cName.text = Html.fromHtml(
                    "<b>Created Date: </b>" + finalDate + " "
                            + mAllMethods!!.getTimeFromDate(display_date)
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return view
        }
    }

    /**
     * Matches the menu to the visible pane: the list shows add_save and the form (scl) shows save.
     * If both were visible, the form's setting would win; if neither is, the items keep their
     * current state.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (binding!!.list!!.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = true
            menu.findItem(R.id.save).isVisible =false
        }
        if (binding!!.scl!!.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = false
            menu.findItem(R.id.save).isVisible =true
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Keeps the menu in menu_2 and hides the entries this screen does not use, including
     * add_new_item after retitling it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible =false
        menu.findItem(R.id.policy).isVisible =false
        menu.findItem(R.id.export_data).isVisible =false
        menu.findItem(R.id.add_new_item).setTitle("Add Support Ticket")
        menu.findItem(R.id.add_new_item).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_save -> {
                // Opening the form is blocked when either status flag equals "1", or when
                // recurStatus is "0" and paymentType is "Purchase"; recurStatus "0" with any other
                // payment type, or any other recurStatus, opens the form.
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)
                    || StaticValues.isactive.equals("1", ignoreCase = true)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                        "Ok"
                    )
                } else if (StaticValues.recurStatus.equals("0", ignoreCase = true)) {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(), "Validation Error",
                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK"
                        )
                    } else {
                        // Switching to the form swaps the menu items, shows scl in place of the
                        // list, sets the mode to 1, and hides the empty-list message.
                        menu_2!!.findItem(R.id.add_save).isVisible = false
                        menu_2!!.findItem(R.id.save).isVisible =true
                        binding!!.list!!.visibility=View.GONE
                        binding!!.scl!!.visibility=View.VISIBLE
                        clickclounter = 1
                        binding!!.txtNoData!!.visibility=View.GONE
                    }
                } else {
                    menu_2!!.findItem(R.id.add_save).isVisible = false
                    menu_2!!.findItem(R.id.save).isVisible =true
                    binding!!.list!!.visibility=View.GONE
                    binding!!.scl!!.visibility=View.VISIBLE
                    clickclounter = 1
                    binding!!.txtNoData!!.visibility=View.GONE
                }
                return true
            }

            R.id.live_help -> {
                if (mAllMethods!!.check_Internet()) {
                    // DisplayHelp receives the post helper, the secret key and a fixed topic id.
                    DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "38")
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Network not available.",
                        "OK"
                    )
                }
                return true
            }

            R.id.save -> {
                // trim with it <= ' ' strips leading and trailing spaces and control characters,
                // so input made only of whitespace counts as empty. Summary is checked before
                // details, and only the first failure is shown.
                if (binding!!.edtQuestion!!.text.toString().trim({ it <= ' ' }).equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please enter issue summary",
                        "OK"
                    )
                } else if (binding!!.edtDetail!!.text.toString().trim({ it <= ' ' }).equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please enter issue details",
                        "OK"
                    )
                } else {
                    if (mAllMethods!!.check_Internet()) {
                        // Hides the keyboard before posting; name and email are not checked on
                        // this path.
                        mAllMethods!!.hideSoftKeyboard(requireActivity())
                        AddFeedback()
                    } else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Network not available.",
                            "OK"
                        )
                    }
                }
                return true
            }

            R.id.add_new_item -> {
                binding!!.list!!.visibility=View.GONE
                binding!!.scl!!.visibility=View.VISIBLE
                clickclounter = 1
                binding!!.txtNoData!!.visibility=View.GONE
                return true
            }

            R.id.action_dasbboard -> {
                val fm = requireActivity().supportFragmentManager
                fm.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard())
                    .addToBackStack(null)
                    .commit()
                return true
            }

            // Opens a new instance of this same fragment over the current one and keeps the
            // current one on the back stack.
            R.id.action_feedback -> {
                val fm = requireActivity().supportFragmentManager
                fm.beginTransaction()
                    .replace(R.id.content_frame, FragmentSupportTicket())
                    .addToBackStack(null)
                    .commit()
                return true
            }

            R.id.action_help -> {
                // Opens the help page in whichever app handles ACTION_VIEW for this address.
                val urlStr = "https://secure.propertyledger.example/help"
                val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
                startActivity(openUrlIntent)
                return true
            }

            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }

            R.id.terms -> {
                val urlterms = "http://propertyledger.example/terms-of-service/"
                val openUrlIntentTerms = Intent(Intent.ACTION_VIEW, Uri.parse(urlterms))
                startActivity(openUrlIntentTerms)
                return true
            }

            R.id.policy -> {
                val urlprivacy = "http://propertyledger.example/privacy-policy/"
                val openUrlIntentpolicy = Intent(Intent.ACTION_VIEW, Uri.parse(urlprivacy))
                startActivity(openUrlIntentpolicy)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Replaced on every result and every deletion rather than updated in place.
     */
    internal var attachFileAdapter: AttachFileAdapter? = null

    /**
     * One attachment: a display name and a local path; the path is what AddFeedback sends.
     */
    inner class FileNameModel {
        var mFileNametxt: String? = null
        var mFilePathTxt: String? = null
    }

    /**
     * Lists attachments, each with a delete action. It reads the list it was given, which is
     * listAttachFileArr, so its count follows that list's current size.
     */
    inner class AttachFileAdapter(
        managePropertyActivity: FragmentActivity,
        mArrayListPropertyDatas: ArrayList<FileNameModel>?
    ) : ArrayAdapter<FileNameModel>(requireActivity(), R.layout.row_attach_file, mArrayListPropertyDatas!!) {
        var mStringAdd = ""
        var mActivity: Activity = managePropertyActivity
        private var mFileNameList: List<FileNameModel>? = mArrayListPropertyDatas
        var mlist: ArrayList<FileNameModel>

        override fun getCount(): Int {
            return mFileNameList!!.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }


        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView: View? = convertView
            convertView =
                (mActivity.layoutInflater.inflate(R.layout.row_attach_file, null))
            val mTxtDelete = convertView.findViewById<TextView>(R.id.txt_delete_file)!!
            mTxtDelete.typeface=typeFaceBold
            val mTxtVender = convertView.findViewById<TextView>(R.id.txt_file_name)!!
            mTxtVender.typeface=typeFaceRegular
            mTxtVender.text = mFileNameList!![position].mFileNametxt
            // Delete asks for confirmation, then removes the entry at this row's position and
            // installs a new adapter so the remaining rows are renumbered.
            mTxtDelete.setOnClickListener {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle("Please Confirm")
                builder.setMessage("Are you sure you want to delete this file?")
                    .setCancelable(true)
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        listAttachFileArr.removeAt(position)
                        attachFileAdapter =
                            AttachFileAdapter(
                                requireActivity(),
                                listAttachFileArr
                            )
                        binding!!.listAttachFile!!.adapter=attachFileAdapter
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, which -> dialog.dismiss() }
                val alert11 = builder.create()
                alert11.show()
            }
            return convertView
        }

        init {
            // A snapshot copy taken at construction; later removals from the backing list do not
            // change it.
            mlist = ArrayList()
            mlist.addAll(mFileNameList!!)
        }
    }

    companion object {
        /**
         * Both request codes are 1, so the request code alone cannot tell a camera result from a
         * gallery result; TAKE_OR_PICK does.
         */
        const val REQUEST_IMAGE_CAPTURE = 1
        private const val RESULT_LOAD_IMAGE = 1
        /**
         * The last chosen source: 1 camera, 2 gallery, 3 file browser. Because it lives in the
         * companion, every instance of this fragment shares it.
         */
        private var TAKE_OR_PICK = 0
        /**
         * Ticket id of the last tapped row, set just before the detail fragment is opened.
         */
        var SID = ""
    }

    /**
     * Spinner adapter for help topics. getView builds the closed spinner's view from spin_layout's
     * text1, while the drop-down rows use ArrayAdapter's default drop-down view.
     */
    inner class PropertyTypeAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = requireActivity().layoutInflater
            val row = layoutInflater.inflate(R.layout.spin_layout, null)
            val label = row.findViewById<TextView>(android.R.id.text1)!!
            label.text = ds[position]
            return row
        }
    }
}
