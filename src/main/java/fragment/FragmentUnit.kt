/*
 * Runs a rental property's unit screen, which holds a list of units and, for one chosen unit, an
 * edit form in the same layout. The field clic records which one is active: 1 for the list, 2 for
 * the form. Units come from repoImp.propertyPropertyUnit, are copied by getUnits and drawn by
 * UnitAdapter; tapping one goes through showAlertForEditDelete to detailUnit, whose
 * DetailUnitResponseHandler fills the form and appends the unit's rooms, appliances, amenities and
 * utilities to shared lists in StaticValues. The Save menu item checks three fields, then
 * addEditUnits turns those shared lists into numbered keys for repoImp.unitUnitEdit, while
 * backKeyAction steps from form to list and from list to the property screens. Photos from the
 * camera or gallery are rescaled into a Rental folder and its TempRental subfolder, whose file
 * count is checked against the package's image limit.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import customprogress.CustomProgressDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import kotlinx.coroutines.launch
import parser.ApplienceData
import parser.GetPropertyUnit
import parser.GetSecretKey
import parser.GetUnitDetail
import parser.RoomData
import parser.UnitDetailData
import parser.UnitListData
import parser.UtilityData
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
import pkg.android.rootways.worldofrental.databinding.LayoutUnitsBinding
import retrofit.RepoImp
import android.annotation.SuppressLint
import parser.Amey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentUnit : Fragment(), View.OnKeyListener {

    /**
     * Request code for the camera intent. It must differ from currentRequestCode (1, the gallery),
     * because onActivityResult chooses its branch by comparing the returned code with both.
     */
    private val requestCamera = 3

    /**
     * Bold and regular faces loaded from assets in onCreateView. UnitAdapter also applies them to
     * every row, so they must be set before the list adapter draws anything.
     */
    private var typeFaceBold: Typeface? = null

    private var typeFaceRegular: Typeface? = null


    /**
     * Set in onCreateView; reading it earlier throws, as with any unset lateinit property, and
     * every network handler below reaches the views through it.
     */
    lateinit var binding: LayoutUnitsBinding


    /**
     * Options menu kept from onCreateOptionsMenu. backKeyAction in form mode and
     * DetailUnitResponseHandler both dereference it with !!, so the menu has to exist by the time
     * either runs.
     */
    var menu_2: Menu? = null


    /**
     * Built on first use rather than at construction, because requireActivity only works once the
     * fragment is attached to its activity.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }



    /**
     * Index pre-checked in the Camera/Gallery chooser. -1 means nothing is checked; after a pick
     * it keeps the last choice for the next time the chooser opens.
     */
    var selectedItem = -1

    /**
     * Absolute paths of the files currently in the TempRental folder, rebuilt from scratch by
     * getimagesfromSdcard. Its size is what showDialogChoise compares against
     * StaticValues.allowImage.
     */
    var mArrayListImageString: ArrayList<String>? = null

    /**
     * Request code for the gallery pick started by importImage; onActivityResult treats a matching
     * code as a gallery result.
     */
    var currentRequestCode = 1
    lateinit var mfile_imageList: Array<File>
    /**
     * Set by openGalleryImage from the MediaStore DATA path of the picked image; onActivityResult
     * passes its path on to saveImage.
     */
    var uriOutputFileUri: Uri? = null

    /**
     * Read from the LoginActivity.MY_PREF preferences in onCreateView and sent as the accsesskey
     * value in every request this fragment makes. A missing entry leaves it empty.
     */
    var mStringGetSecretKey: String? = ""


    /**
     * Full path of the PNG that the camera branch of onActivityResult writes before saveImage
     * rescales it.
     */
    var mStringGetImagePath = ""
    /**
     * Rental folder and its TempRental subfolder, assigned again and recreated by saveImage on
     * every save.
     */
    var mediaDir: File? = null
    var subMediaDir: File? = null

    /**
     * Name of the tapped unit; DetailUnitResponseHandler puts it in the action bar title of the
     * edit form.
     */
    var mStringUnitName = ""
    var mCustomProgressDialog: CustomProgressDialog? = null

    /**
     * Created in onCreateView. Provides the connectivity check, dialogs, keyboard hiding and
     * amount formatting used throughout the fragment and its inner adapter.
     */
    lateinit var mAllMethods: AllMethods
    /**
     * Last bitmap decoded and scaled to 390×310 by saveImage.
     */
    var mBitmapOutputImage: Bitmap? = null
    var mInputStream: InputStream? = null

    var selectedImagePaths = ""
    /**
     * Property name of the tapped row, used in the message shown when the property is inactive.
     */
    var mStringPN: String? = null
    var mProgressDialog: ProgressDialog? = null

    var mStringCName: String? = ""

    var mGetSecretKey: GetSecretKey? = null

    /**
     * Chooser entries. showDialogChoise treats index 0 as the camera and index 1 as the gallery,
     * so their order matters.
     */
    var mStringsArrayLanguage :Array<String> = arrayOf<String>("Camera", "Gallery")

    /**
     * Latest unit-detail response. It starts as an empty instance and is replaced by
     * DetailUnitResponseHandler.
     */
    var mGetUnitDetail: GetUnitDetail? = null

    /**
     * Fragment-side copies of the loaded rooms, appliances and utilities;
     * DetailUnitResponseHandler appends to these and to the StaticValues lists at the same time.
     */
    var mArrayListRoomDatas: ArrayList<RoomData>? = null

    var mArrayListApplienceDatas: ArrayList<ApplienceData>? = null

    var mArrayListUtilityDatas: ArrayList<UtilityData>? = null

    /**
     * Rent state sent as p_isrent: "Yes" or "No" once the rented label is toggled or a detail is
     * loaded, and empty before either happens.
     */
    var mStringGetRented = ""

    /**
     * Toggle flag behind the rented label's click listener, kept in step with mStringGetRented.
     */
    var isRentedClick = false

    /**
     * Launch mode from the arguments. "detail" in any case starts with the list visible; any other
     * value, or null, starts with the form visible.
     */
    var mStringMode: String? = ""

    /**
     * Origin from the arguments. "pdetail" sends the back key from the list to
     * FragmentPropertyDetail; anything else goes to FragmentPropertyList.
     */
    var mStringFrom: String? = ""
    var mUnitAdapter: UnitAdapter? = null

    /**
     * Rental folder chosen in onCreateView; mfileTemp below is its TempRental subfolder, which
     * getimagesfromSdcard lists.
     */
    var mfile: File? = null

    var mString: String? = ""

    var mfileTemp: File? = null
    var errorIcon: Drawable? = null

    /**
     * Latest unit-list response. The empty initial value lets getUnits return an empty list before
     * any response arrives.
     */
    var mGetPropertyUnit: GetPropertyUnit? = null

    var mPostParseGet: PostParseGet? = null

    /**
     * Rows of the unit list. A row tap reads it by position, so it must be the same list the
     * current UnitAdapter was built with.
     */
    lateinit var mArrayListUnitListDatas: ArrayList<UnitListData>

    /**
     * Screen state read by backKeyAction: 1 while the list is the active screen, 2 while the edit
     * form is.
     */
    var clic: Int = 1

    /**
     * Set to true when Edit is chosen and to false when Delete is chosen.
     */
    var isEditInAllModule = false

    /**
     * Currency code from the myPrefs file, refreshed in onResume and read by UnitAdapter when it
     * formats rents. It is "$" when nothing is stored.
     */
    var mStringGetCurrency: String? = ""
    var array_list_path: ArrayList<String>? = null

    /**
     * Delete choice sent as the delete value: "0" by default or after Yes, "1" after No. It is not
     * reset between dialogs, so an earlier No carries over to the next delete.
     */
    var mStringDeleteStatus = "0"
    /**
     * 150×150 thumbnails of the TempRental files, in the same order as array_list_path.
     */
    var array_list__bitmap_sdcard: ArrayList<Bitmap>? = null
    var mViewHeader: View? = null

    companion object {
        /*delete a directory together with its contents*/
        fun deleteDirectory(path: File?): Boolean {
            // Children are deleted first because File.delete fails on a non-empty directory.
            // Failures on children are not reported; the result only says whether path itself was
            // removed.
            if (path!!.exists()) {
                // listFiles gives null when path cannot be listed, and the function then returns
                // true at once without deleting path.
                val files = path.listFiles() ?: return true
                val length = files.size
                for (i in 0 until length) {
                    if (files[i].isDirectory) {
                        deleteDirectory(files[i])
                    } else {
                        files[i].delete()
                    }
                }
            }
            // A path that did not exist skips the loop and ends here, where delete returns false.
            return path.delete()
        }





        private const val KEY_POS = "position"
        private const val KEY_OFFSET = "offset"}

    /**
     * Builds the view, reads the arguments into fields and StaticValues, and decides the first
     * screen: with no cached unit detail it loads the unit list, otherwise it reopens the form and
     * refetches the detail for StaticValues.unitdetaiId. It also wires every click, key and item
     * listener, so none of them exists until this has run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The binding is kept for the fragment's lifetime and reused by
        // all the network handlers.
        binding = LayoutUnitsBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        mArrayListImageString = ArrayList<String>()
        mGetSecretKey = GetSecretKey()
        mAllMethods = AllMethods(activity)
        mArrayListUnitListDatas = ArrayList()
        mPostParseGet = PostParseGet(requireActivity())
        // Empty placeholders, so getUnits and getUnitDetailDtata have lists to iterate before the
        // first response.
        mGetPropertyUnit = GetPropertyUnit(emptyList())
        mGetUnitDetail = GetUnitDetail(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())


        binding.amenity.typeface = typeFaceRegular
        // Mode 0 is Context.MODE_PRIVATE; a missing key entry gives the empty default.
        val mSharedPreferencesSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0)
        mStringGetSecretKey = mSharedPreferencesSecretKey.getString("secratekey", "")
        binding.edtProBathroom.typeface = typeFaceRegular
        binding.edtProBedroom.typeface = typeFaceRegular
        binding.edtProNote.typeface = typeFaceRegular
        binding.edtProNote.typeface = typeFaceRegular
        binding.appli.typeface = typeFaceRegular
        binding.utility.typeface = typeFaceRegular
        mArrayListRoomDatas = ArrayList()
        mArrayListUtilityDatas = ArrayList()
        mArrayListApplienceDatas = ArrayList()
        binding.edtProSqrt.typeface = typeFaceRegular
        // The label starts as Vacant while mStringGetRented is still empty; the first tap changes
        // it to Rented.
        binding.txtRented.text = "Vacant"
        // Each edit field is made focusable and sends its keys to onKey. The requestFocus calls
        // run in turn, and the root's requestFocus further down takes focus last.
        binding.edtProBathroom.isFocusableInTouchMode = true
        binding.edtProBathroom.requestFocus()
        binding.edtProBathroom.setOnKeyListener(this)
        binding.edtProBedroom.isFocusableInTouchMode = true
        binding.edtProBedroom.requestFocus()
        binding.edtProBedroom.setOnKeyListener(this)
        binding.edtProSqrt.isFocusableInTouchMode = true
        binding.edtProSqrt.requestFocus()
        binding.edtProSqrt.setOnKeyListener(this)
        binding.edtProNote.isFocusableInTouchMode = true
        binding.edtProNote.requestFocus()
        binding.edtProNote.setOnKeyListener(this)
        // Arguments are optional. With none, mode and origin stay empty, so the form shows first
        // and back leads to FragmentPropertyList.
        val mBundle = arguments
        if (mBundle != null) {
            mStringMode = mBundle.getString("mode")
            // pid and pname go into StaticValues rather than fields, so later requests and titles
            // read them from there. A missing value becomes an empty string.
            StaticValues.mStringPid = mBundle.getString("pid") ?: ""
            StaticValues.mStringPname = mBundle.getString("pname") ?: ""
            mStringCName = mBundle.getString("pcity")
            mStringFrom = mBundle.getString("from")
        }
        // Required for onCreateOptionsMenu to run, and that is where menu_2 gets assigned.
        setHasOptionsMenu(true)
        (activity as DrawerActivity?)!!.setActionBarTitle(StaticValues.mStringPname + "\'s Units")
        val window = requireActivity().window
        // Let the window draw the status bar background so the colour below applies
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#3A4A59")
        (requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
        println("StaticValues.mArrayListUnitDetailDatas.size() UnitActivty " + StaticValues.mArrayListUnitDetailDatas.size)
        // Both branches set clic to 1; they differ only in which of the list and the form is
        // visible.
        if (mStringMode.equals("detail", ignoreCase = true)) {
            clic = 1
            binding.listUnits.visibility = View.VISIBLE
            binding.scl.visibility = View.GONE
        } else {
            clic = 1
            binding.listUnits.visibility = View.GONE
            binding.scl.visibility = View.VISIBLE
        }
        // getUnitDetailDtata fills StaticValues.mArrayListUnitDetailDatas, and backKeyAction
        // empties it when leaving from the list. A non-empty list here therefore means a unit was
        // being edited, so the form is reopened with clic 2 and its detail fetched again.
        if (StaticValues.mArrayListUnitDetailDatas.size == 0) {
            if (mAllMethods!!.check_Internet()) {
                getUnitList()
            } else mAllMethods!!.ShowDialog(requireActivity(), "Validation error", "Network not avaialbe", "OK")
        } else {
            clic = 2
            binding.scl.visibility = View.VISIBLE
            binding.listUnits.visibility = View.GONE
            if (mAllMethods!!.check_Internet()) {
                this.detailAfterUnit()
            } else mAllMethods!!.ShowDialog(requireActivity(), "Validation error", "Network not avaialbe", "OK")
        }
        // With external storage, images go under the app's Pictures directory; otherwise they go
        // under the cache directory.
        StaticValues.isSDCARDPresent = mAllMethods!!.isSDCARDPResent()
        if (StaticValues.isSDCARDPresent) {

            // On this branch the folders are not created here; saveImage makes them before it
            // writes anything.
            mfile = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/" + "Rental")
            mfileTemp = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/" + "Rental/TempRental")

        } else {
            // mkdir creates one level only, so Rental has to be made before Rental/TempRental.
            mfile = File(requireActivity().getCacheDir(), "/Rental").also { it.mkdir() }
            mfileTemp = File(requireActivity().getCacheDir(), "/Rental/TempRental").also { it.mkdir() }
            println("Path 1 $mfile")
            println("Path 2 $mfileTemp")
        }
        // Clears the path and thumbnail lists before the chooser opens. mArrayListImageString
        // keeps its entries, so the package limit counts images already saved.
        binding.imgAddGallery.setOnClickListener {
            array_list_path = ArrayList()
            array_list__bitmap_sdcard = ArrayList()
            showDialogChoise()
        }
        binding.edtProUn.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
        // The appliance, utility and room buttons all open the same
        // FragmentUnitRAUProeprtyDetailList. The only difference between them is the
        // StaticValues.mStringModeRAU value written before the transaction.
        binding.appli.setOnClickListener {
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            hideToolTip()
            StaticValues.mStringModeRAU = "Appi"
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
        }
        binding.utility.setOnClickListener {
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            hideToolTip()
            StaticValues.mStringModeRAU = "Uti"
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
        }
        binding.roomSize.setOnClickListener {
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            hideToolTip()
            StaticValues.mStringModeRAU = "Room"
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
        }
        // Opens the amenity editor in add mode with category ame, passed both as arguments and
        // through StaticValues.mStringModeRAU.
        binding.amenity.setOnClickListener {
            MyApplication.getInstance()?.trackEvent("Unit Screen", "click", "Amenity Button")
            mAllMethods!!.hideSoftKeyboard(requireActivity())
            val fragment = FragmentUnitRAUPropertyDetailEdit()
            StaticValues.mStringModeRAU = "Ame"
            val mBundle = Bundle()
            mBundle.putString("mode", "add")
            mBundle.putString("cat", "ame")
            fragment.arguments = mBundle
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit()
        }
        // Toggles between Rented/"Yes" and Vacant/"No"; from the initial state the first tap gives
        // Rented.
        binding.txtRented.setOnClickListener {
            if (!isRentedClick) {
                isRentedClick = true
                mStringGetRented = "Yes"
                binding.txtRented.text = "Rented"
            } else {
                isRentedClick = false
                mStringGetRented = "No"
                binding.txtRented.text = "Vacant"
            }
        }
        // The root needs focus to receive key events. Its listener consumes only the release of
        // the back key, so the press itself passes through.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    backKeyAction()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // Opens the Edit/Delete choice only when neither StaticValues.mStringIsServiceOn nor
        // StaticValues.isactive is "1". If either is "1", the cancelled-service message shows
        // instead.
        binding.listUnits.setOnItemClickListener { parent, view, position, id ->
            MyApplication.getInstance()?.trackEvent("Unit Screen", "click", "List item click")
            if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", ignoreCase = true)) {
                // In the allowed case, a recurring payment flag of "1" still blocks the action and
                // shows the payment-cancel message.
                if (StaticValues.paymentRecurring == "1") {
                    mAllMethods!!.ShowDialog(requireActivity() as Activity, mAllMethods!!.paymentCancelMsg(), "Ok")
                } else {
                    // A missing or non-numeric unit_info_id becomes 0, which is then used as the
                    // unit id in the detail and delete requests.
                    StaticValues.unitdetaiId = mArrayListUnitListDatas[position].unit_info_id?.toIntOrNull() ?: 0
                    mStringPN = mArrayListUnitListDatas[position].p_name
                    // The dialog returns at once, so mStringUnitName is set before the user can
                    // pick Edit and before the detail handler builds its title.
                    showAlertForEditDelete(StaticValues.unitdetaiId)
                    mStringUnitName = mArrayListUnitListDatas[position].unit_name ?: ""
                }
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can not perform edit ,delete and detail of this income due to canceled service.", "OK")
            }
        }

        return binding.root
    }

    /**
     * Handle back press within this fragment.
     */
    fun backKeyAction() {
        // From the list (clic 1), leaves the screen and clears the cached unit detail so the next
        // onCreateView loads the list instead of reopening the form. From the form (clic 2),
        // returns to the list and reloads it.
        if (clic == 1) {
            if (mStringFrom.equals("pdetail", ignoreCase = true)) {
                StaticValues.mArrayListUnitDetailDatas.clear()
                println("d1")
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentPropertyDetail())
                    .addToBackStack(null)
                    .commit()
            } else {
                println("p1")
                StaticValues.mArrayListUnitDetailDatas.clear()
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentPropertyList())
                    .addToBackStack(null)
                    .commit()
            }
        } else if (clic == 2) {
            println("clicl 2")
            // menu_2 must exist here. The save item is hidden here because onPrepareOptionsMenu
            // only ever shows it.
            binding!!.listUnits.visibility = View.VISIBLE
            menu_2!!.findItem(R.id.save).isVisible = false
            binding!!.scl.visibility = View.GONE

            // DetailUnitResponseHandler appends to these three lists, and addEditUnits sends
            // whatever they hold. They are emptied when leaving the form so the next edit does not
            // also send this unit's rooms, appliances and utilities.
            StaticValues.mArrayListRoom_Masters.clear()
            StaticValues.mArrayListAppliance_Masters.clear()
            StaticValues.mArrayListUtilityMasters.clear()
            val mainActivity = activity as DrawerActivity
            mainActivity.setActionBarTitle(StaticValues.mStringPname + "'s Units")
            // The list is fetched again even when nothing was saved. When offline, the dialog
            // shows and the adapter keeps its current rows.
            if (mAllMethods!!.check_Internet()) {
                getAfterUnitList()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
            }
            // clic goes back to 1 whether or not the reload was sent.
            clic = 1
        }
    }

    /**
     * Show dialog for choosing image source (Camera or Gallery).
     */
    fun showDialogChoise() {
        // Shows a single-choice chooser. Picking an entry acts at once and closes the dialog;
        // there is no confirm button.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Option")

        // Package values 1 to 4 each run the same check. Any other StaticValues.pkg value does
        // nothing except close the chooser.
        builder.setSingleChoiceItems(mStringsArrayLanguage, selectedItem) { dialogInterface, which ->
            selectedItem = which

            if (which == 0) {
                if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                    // A null or non-numeric allowImage counts as 0, which blocks every add. With
                    // allowImage "5" and five files already in TempRental, the message shows
                    // instead of the camera.
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        // No output Uri is passed, so the camera returns only a small bitmap in
                        // the result extras, which onActivityResult writes to a file.
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    }
                } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    }
                } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    }
                } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCamera)
                    }
                }
                // The chooser closes after the camera start or the limit message, whichever ran.
                dialogInterface.dismiss()
            } else if (which == 1) {
                if (StaticValues.pkg.equals("1", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        importImage()
                    }
                } else if (StaticValues.pkg.equals("2", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        importImage()
                    }
                } else if (StaticValues.pkg.equals("3", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        importImage()
                    }
                } else if (StaticValues.pkg.equals("4", ignoreCase = true)) {
                    if (mArrayListImageString!!.size >= (StaticValues.allowImage?.toIntOrNull() ?: 0)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You can add only ${StaticValues.allowImage} images for your current package.", "OK")
                    } else {
                        importImage()
                    }
                }
                dialogInterface.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Import image from gallery.
     */
    protected fun importImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, currentRequestCode)
    }

    /**
     * Handle activity results for image import and camera capture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Routes by request code only; resultCode is not read. A cancelled pick or capture is
        // skipped because its data is null.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == currentRequestCode) {
            if (data != null) {
                // openGalleryImage must run first, because it sets uriOutputFileUri, whose path is
                // the file saveImage reads.
                openGalleryImage(data)
                saveImage(uriOutputFileUri!!.path!!)
            }
        } else if (requestCode == requestCamera) {
            var bitmap: Bitmap? = null
            try {
                // A missing intent or extra throws inside the try, which leaves bitmap null so
                // nothing is written.
                val extras = data!!.extras
                bitmap = extras!!["data"] as Bitmap?
            } catch (e: Exception) {
                // ignore
            }

            if (bitmap != null) {
                try {
                    val bytes = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                    // The full-size copy is named by System.currentTimeMillis at the root of the
                    // app's Pictures directory. It stays there after saveImage makes its scaled
                    // copies.
                    val destination = File(
                        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                                File.separator + System.currentTimeMillis() + ".png"
                    )
                    destination.createNewFile()
                    val fo = FileOutputStream(destination)
                    fo.write(bytes.toByteArray())
                    fo.close()

                    mStringGetImagePath = destination.toString()
                    // Both result branches end in saveImage with a file path.
                    saveImage(mStringGetImagePath!!)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes two 390×310 PNG copies of the image at mPath, one in Rental and one in TempRental,
     * and refreshes the selected-image list after each write. Only the TempRental copies are
     * counted toward the limit.
     */
    private fun saveImage(mPath: String) {
        println("Paths  $mPath")

        // Create Directory and its instance of file name
        val fileOutputStream: FileOutputStream
        val fileOutputStreamTemp: FileOutputStream

        // Both folders are recreated on every call; mkdir returns false and changes nothing when a
        // folder already exists.
        if (StaticValues.isSDCARDPresent) {
            mediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/" + "Rental"
            )
            mediaDir!!.mkdir()

            subMediaDir = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + "/" + "Rental" + "/" + "TempRental"
            )
            subMediaDir!!.mkdir()
        } else {
            mediaDir = File(requireActivity().cacheDir, "/" + "Rental")
            mediaDir!!.mkdir()

            subMediaDir = File(requireActivity().cacheDir, "/" + "Rental" + "/" + "TempRental")
            subMediaDir!!.mkdir()
        }

        // MediaDir
        val mediaFileName = System.currentTimeMillis()

        // Each file takes its own currentTimeMillis value, so the two names can differ by a
        // millisecond.
        val fileMediaDir = File(mediaDir, mediaFileName.toString() + ".png")


        val fileTmp = File(subMediaDir, System.currentTimeMillis().toString() + ".png")


        try {
            // decodeFile gives null for a path it cannot read, an empty one included. The !! below
            // then throws, the catch absorbs it, and no file is written.
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            // The target size is fixed, so a source of any proportions comes out 390 wide and 310
            // high.
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 390, 310,
                true
            )
            fileOutputStream = FileOutputStream(fileMediaDir)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()

            // This refresh runs before the TempRental copy exists; the second call below is the
            // one that counts the new file.
            getimagesfromSdcard()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // The source is decoded a second time rather than reusing the scaled bitmap from the
            // first block.
            mBitmapOutputImage = BitmapFactory.decodeFile(mPath)
            mBitmapOutputImage = Bitmap.createScaledBitmap(
                mBitmapOutputImage!!, 390, 310,
                true
            )
            fileOutputStreamTemp = FileOutputStream(fileTmp)
            mBitmapOutputImage!!.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStreamTemp)
            fileOutputStreamTemp.flush()
            fileOutputStreamTemp.close()
            getimagesfromSdcard()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the path lists and 150×150 thumbnails from whatever files are in mfileTemp, then
     * writes the count into txtGalleryImagetText. The order follows listFiles, which guarantees
     * none.
     */
    fun getimagesfromSdcard() {
        array_list__bitmap_sdcard = ArrayList()
        mArrayListImageString = ArrayList()
        // A missing folder leaves both lists empty and shows a toast, so the label reads 0.
        if (mfileTemp!!.exists()) {
            mfile_imageList = mfileTemp!!.listFiles()
            array_list_path = ArrayList()
            array_list__bitmap_sdcard = ArrayList()
            var i = 0
            val len_image_sdcard = mfile_imageList.size
            while (i < len_image_sdcard) {
                array_list_path!!.add(mfile_imageList[i].absolutePath)
                mArrayListImageString!!.add(mfile_imageList[i].absolutePath)
                println("Name " + mfile_imageList[i].absolutePath)
                println("Name PAth" + mfile_imageList[i].path)

                println("ss " + mfile_imageList[i].path.replace("TempRental/", ""))
                // A file that doesn't decode makes the !! throw. When this is called from
                // saveImage, the exception is caught there.
                val decodedBitmap_Gallery_image = BitmapFactory.decodeFile(
                    mfile_imageList[i].absolutePath
                )
                val newsdcard_image = Bitmap.createScaledBitmap(
                    decodedBitmap_Gallery_image!!, 150,
                    150, true
                )


                array_list__bitmap_sdcard!!.add(newsdcard_image)
                i++
            }
        } else {
            Toast.makeText(requireActivity(), "No images", Toast.LENGTH_LONG).show()
        }
        // With 3 files the label reads "3 Image selected"; with 0 or 1 it reads "0 Image(s)
        // selected" or "1 Image(s) selected".
        if (mArrayListImageString!!.size > 1) {
            binding!!.txtGalleryImagetText.text =
                mArrayListImageString!!.size.toString() + " Image selected"
        } else {
            binding!!.txtGalleryImagetText.text = mArrayListImageString!!.size.toString() + " Image(s) selected"
        }
        println("Path " + array_list_path!!.size)
    }

    /**
     * Turns the picked content Uri into a file path through the MediaStore DATA column, storing it
     * in selectedImagePaths and uriOutputFileUri.
     */
    private fun openGalleryImage(data: Intent) {
        val chosenImageUri = data.data
        mString = data.data!!.path

        try {
            // The stream is opened and closed at once. A FileNotFoundException is only logged, and
            // the query below still runs.
            mInputStream = requireActivity().contentResolver.openInputStream(chosenImageUri!!)
            mInputStream?.close()
        } catch (fileNotFoundException: FileNotFoundException) {
            fileNotFoundException.printStackTrace()
        }

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Queries only the DATA column; when that column is absent, the path becomes an empty
        // string.
        val cursor = requireActivity().contentResolver.query(chosenImageUri!!, projection, null, null, null)
        cursor!!.moveToFirst()
        val columnIndex = cursor.getColumnIndex(projection[0])
        selectedImagePaths = (if (columnIndex >= 0) cursor.getString(columnIndex) else null) ?: ""
        // Parsing a plain path such as /storage/pic.jpg gives a Uri whose path is that same
        // string, which is what onActivityResult hands to saveImage.
        uriOutputFileUri = Uri.parse(selectedImagePaths)
        cursor.close()
    }


    /**
     * Handles the back key for the four edit fields. On release it gives focus back to the root,
     * runs backKeyAction and returns false, so the event is not marked consumed. For any other
     * view a back release is consumed, and every other key event is passed on.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_pro_bedroom -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }

                R.id.edt_pro_bathroom -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }

                R.id.edt_pro_sqrt -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }

                R.id.edt_pro_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    backKeyAction()
                    return false
                }

                else -> return true
            }
        } else {
            return false
        }
    }

    /**
     * Fetches the unit list for StaticValues.mStringPid after leaving the form, and
     * GetAfterUnitListResponseHandler receives the reply. lifecycleScope cancels the coroutine if
     * the fragment is destroyed first.
     */
    fun getAfterUnitList() {
        lifecycleScope.launch {
            val mapOf = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to StaticValues.mStringPid.toString()
            )
            repoImp.propertyPropertyUnit(mapOf, true, GetAfterUnitListResponseHandler(this@FragmentUnit))
        }
    }

    /**
     * Same request as getAfterUnitList, but UnitListHandler binds the result. onCreateView uses
     * this one for the first load.
     */
    fun getUnitList() {

        lifecycleScope.launch {

            val mapOf = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to StaticValues.mStringPid.toString()
            )
            repoImp.propertyPropertyUnit(mapOf, true, UnitListHandler(this@FragmentUnit))
        }
    }

    /**
     * Same request again, with UnitListAfterHandler receiving the reply.
     */
    fun getUnitListAfter() {

        lifecycleScope.launch {

            val mapOf = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to StaticValues.mStringPid.toString()
            )
            repoImp.propertyPropertyUnit(mapOf, true, UnitListAfterHandler(this@FragmentUnit))
        }
    }


    fun getUnits(): ArrayList<UnitListData> {
        val arrayList: ArrayList<UnitListData> = ArrayList<UnitListData>()
        // Builds a fresh UnitListData per entry of property_master, so the returned list does
        // not share objects with mGetPropertyUnit. Each entry must be a UnitListData or the cast
        // throws, and a null mGetPropertyUnit throws at the first access.
        for (i in mGetPropertyUnit!!.property_master.indices) {
            val unitListData = UnitListData()
            unitListData.p_address = mGetPropertyUnit!!.property_master.get(i).p_address
            unitListData.p_bathroom = mGetPropertyUnit!!.property_master.get(i).p_bathroom
            unitListData.p_bedroom = mGetPropertyUnit!!.property_master.get(i).p_bedroom
            unitListData.u_note = mGetPropertyUnit!!.property_master.get(i).u_note
            unitListData.p_city = mGetPropertyUnit!!.property_master.get(i).p_city
            unitListData.p_country = mGetPropertyUnit!!.property_master.get(i).p_country
            unitListData.unit_info_id = mGetPropertyUnit!!.property_master.get(i).unit_info_id
            unitListData.p_id = mGetPropertyUnit!!.property_master.get(i).p_id
            unitListData.unit_name = mGetPropertyUnit!!.property_master.get(i).unit_name
            unitListData.p_isrent = mGetPropertyUnit!!.property_master.get(i).p_isrent
            unitListData.p_name = mGetPropertyUnit!!.property_master.get(i).p_name
            unitListData.isactive = mGetPropertyUnit!!.property_master.get(i).isactive
            unitListData.p_rent = mGetPropertyUnit!!.property_master.get(i).p_rent
            unitListData.p_size = mGetPropertyUnit!!.property_master.get(i).p_size
            unitListData.p_state = mGetPropertyUnit!!.property_master.get(i).p_state
            unitListData.p_zipcode = mGetPropertyUnit!!.property_master.get(i).p_zipcode
            unitListData.unit_id = mGetPropertyUnit!!.property_master.get(i).unit_id
            // A null or empty rent becomes "0.00". Otherwise commas, spaces and semicolons are
            // removed, so "1,200.50" becomes "1200.50" and "1 200" becomes "1200".
            mGetPropertyUnit!!.property_master.get(i).rent_amount?.let {
                if (it.isEmpty()) {
                    unitListData.rent_amount = "0.00"
                } else {
                    unitListData.rent_amount = mGetPropertyUnit!!.property_master.get(i).rent_amount!!.replace("[, ;]".toRegex(), "")
                }
            } ?: run {
                unitListData.rent_amount = "0.00"
            }

            unitListData.property_active = mGetPropertyUnit!!.property_master.get(i).property_active
            arrayList.add(unitListData)
        }
        return arrayList
    }


    /**
     * Offers Edit or Delete for the unit in StaticValues.unitdetaiId. Edit runs the payment and
     * active checks before detailUnit; Delete opens a Yes/No confirmation before deleteProperty.
     */
    fun showAlertForEditDelete(i: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        val strArr = arrayOf<String>("Edit", "Delete")
        builder.setTitle("Choose Option")
        builder.setItems(strArr) { dialog, which ->
            if (which == 0) {
                MyApplication.instance?.trackEvent("Unit Screen", "click", "Edit Button")
                // With recurStatus "0", a Purchase payment type or a recurring flag of "1" blocks
                // the edit before the active check. With any other recurStatus, only the active
                // check applies.
                if (StaticValues.recurStatus.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    if (StaticValues.paymentType.equals(
                            "Purchase",
                            ignoreCase = true
                        )
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.",
                            "OK"
                        )
                    } else if (StaticValues.paymentRecurring=="1"){
                        mAllMethods!!.ShowDialog(requireActivity(),mAllMethods!!.paymentCancelMsg(),"Ok")

                    } else {
                        if (StaticValues.mStringActiveInActive.equals(
                                "1",
                                ignoreCase = true
                            )
                        ) {        // ActiveInactive=1 (InActive)
                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                mStringPN + " is inactive you cannot edit any information for this property.",
                                "OK"
                            )
                        } else {
                            // clic is set to 2 before the request, so a back press while the
                            // detail loads goes through the form branch of backKeyAction.
                            isEditInAllModule = true
                            clic = 2
                            if (mAllMethods!!.check_Internet()) {
                                detailUnit()
                            } else {

                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                        }
                    }
                } else {
                    if (StaticValues.mStringActiveInActive.equals(
                            "1",
                            ignoreCase = true
                        )
                    ) {        // ActiveInactive=1 (InActive)
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            mStringPN + " is inactive you cannot edit any information for this property.",
                            "OK"
                        )
                    } else {
                        isEditInAllModule = true
                        clic = 2
                        if (mAllMethods!!.check_Internet()) {
                            detailUnit()
                        } else {

                            mAllMethods!!.ShowDialog(
                                requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }

                }
            } else {
                if (which == 1) {
                    MyApplication.instance?.trackEvent("Unit Screen", "click", "Delete Button")
                    isEditInAllModule = false
                    val dialogView: View =
                        LayoutInflater.from(activity).inflate(R.layout.dialog_delete_property, null)
                    val mBuilder = ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle)
                    val mAlertDialogBuilder = AlertDialog.Builder(mBuilder)
                    mAlertDialogBuilder.setView(dialogView)
                    val mYes = dialogView.findViewById<RadioButton>(R.id.rad_yes) as RadioButton
                    val mNo = dialogView.findViewById<RadioButton>(R.id.rad_no) as RadioButton
                    // Yes maps to "0" and No to "1". If neither is touched, the earlier value of
                    // mStringDeleteStatus is sent.
                    mYes.setOnClickListener { mStringDeleteStatus = "0" }
                    mNo.setOnClickListener { mStringDeleteStatus = "1" }

                    mAlertDialogBuilder.setPositiveButton(
                        "Submit",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(p1: DialogInterface?, p2: Int) {

                            }
                        })

                    mAlertDialogBuilder.setNegativeButton(
                        "Cancel",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog!!.cancel()
                            }
                        })

                    val mChangePassword_Dialog = mAlertDialogBuilder.create()
                    mChangePassword_Dialog.show()
                    // getButton returns the button only after show, so the listener is attached
                    // here. The button's own listener replaces the builder's handling, including
                    // its automatic dismiss, so the dialog closes only through the dismiss call
                    // below.
                    mChangePassword_Dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener {
                            if (mAllMethods!!.check_Internet()) {
                                deleteProperty()
                            } else {

                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }
                            // Closes the dialog whether the delete was sent or the offline message
                            // was shown.
                            mChangePassword_Dialog.dismiss()
                        }
                }

            }
        }
        builder.create().show()
    }

    override fun onPause() {
        super.onPause()
        if (mCustomProgressDialog != null && mProgressDialog != null)
            mProgressDialog!!.dismiss()
    }

    /**
     * Sends the whole unit in one request. The five edit fields and the rent state go as plain
     * keys; each room, appliance, amenity and utility goes as numbered keys, with a counter for
     * every list except amenities. The lists are read from StaticValues, which
     * DetailUnitResponseHandler fills when the form opens.
     */
    fun addEditUnits() {

        //------------Add Floor Appliances---------------
        val currentApplianceMasterSize =
            StaticValues.mArrayListAppliance_Masters.size
        // The size is read once before the loop.
        // Each entry whose islive is "NO" is replaced in place by a copy with an empty a_id.
        for (i in 0 until currentApplianceMasterSize) {
            if (StaticValues.mArrayListAppliance_Masters[i].islive
                    .equals("NO", ignoreCase = true)
            ) {
                // The copy takes only the id and the four data fields; id, islive and app_name are
                // not carried over. Loaded entries are marked islive "YES", so they keep their
                // server a_id.
                val listAppliance =
                    ApplienceData()
                listAppliance.a_id = ""
                listAppliance.a_detail =
                    StaticValues.mArrayListAppliance_Masters[i].a_detail
                listAppliance.a_model =
                    StaticValues.mArrayListAppliance_Masters[i].a_model
                listAppliance.a_name =
                    StaticValues.mArrayListAppliance_Masters[i].a_name
                listAppliance.a_year =
                    StaticValues.mArrayListAppliance_Masters[i].a_year
                println("Ex")
                StaticValues.mArrayListAppliance_Masters[i] = listAppliance
            }
        }

        //------------Add Rooms---------------
        val currentRoomMasterSize =
            StaticValues.mArrayListRoom_Masters.size
        // Rooms follow the same rule as appliances: each "NO" entry is replaced in place by a copy
        // with an empty r_id.
        for (i in 0 until currentRoomMasterSize) {
            if (StaticValues.mArrayListRoom_Masters[i].islive
                    .equals("NO", ignoreCase = true)
            ) {
                val listRoom =
                    RoomData()
                listRoom.r_id = ""
                listRoom.r_length =
                    StaticValues.mArrayListRoom_Masters[i].r_length
                listRoom.r_name =
                    StaticValues.mArrayListRoom_Masters[i].r_name
                listRoom.r_size = StaticValues.mArrayListRoom_Masters[i].r_size
                listRoom.r_width =
                    StaticValues.mArrayListRoom_Masters[i].r_width
                StaticValues.mArrayListRoom_Masters[i] = listRoom
            }
        }

        //------------Add Utilities---------------
        val currentUtilityMasterSize =
            StaticValues.mArrayListUtilityMasters.size
        // Utilities follow the same rule: each "NO" entry is replaced in place by a copy with an empty u_id.
        for (i in 0 until currentUtilityMasterSize) {
            if (StaticValues.mArrayListUtilityMasters[i].islive
                    .equals("NO", ignoreCase = true)
            ) {
                val listUtility =
                    UtilityData()
                listUtility.u_id = ""
                listUtility.u_accno =
                    StaticValues.mArrayListUtilityMasters[i].u_accno
                listUtility.u_name = StaticValues.mArrayListUtilityMasters[i].u_name
                listUtility.u_pay = StaticValues.mArrayListUtilityMasters[i].u_pay
                listUtility.u_phone =
                    StaticValues.mArrayListUtilityMasters[i].u_phone
                listUtility.ut_type_name =
                    StaticValues.mArrayListUtilityMasters[i].ut_type_name
                StaticValues.mArrayListUtilityMasters[i] = listUtility
            }
        }
        // Before utility_counter and the u_*$i keys are built, the entries with an id go through
        // clearListFromUtiDuplicate and the entries with an empty u_id are kept after them.
        StaticValues.mArrayListUtilityMasters = ArrayList(
            clearListFromUtiDuplicate(ArrayList(StaticValues.mArrayListUtilityMasters.filter { it.u_id != "" })) +
                StaticValues.mArrayListUtilityMasters.filter { it.u_id == "" })
        // For example, utilities whose u_id values are 5, 5, 7 and "" become the second 5, then 7,
        // then the new entry, so utility_counter below is "3".
        val hMap = HashMap<String, String>()
        hMap["accsesskey"] = "$mStringGetSecretKey"
        // unit_info_id comes from StaticValues.unitdetaiId, set by the row tap, so the save goes
        // to the unit tapped last.
        hMap["unit_info_id"] = StaticValues.unitdetaiId.toString()

        //-------Trimming the first and last index space--------
        val edtProBedroom = binding!!.edtProBedroom.text.toString()
        // trim with it <= ' ' removes leading and trailing spaces and control characters, so "
        // 3\n" becomes "3".
        hMap["p_bedroom"] = edtProBedroom.trim { it <= ' ' }

        val edtProBathroom = binding!!.edtProBathroom.text.toString()
        hMap["p_bathroom"] = edtProBathroom.trim { it <= ' ' }

        val edtProSqrt = binding!!.edtProSqrt.text.toString()
        hMap["p_size"] = edtProSqrt.trim { it <= ' ' }

        val edtProRent = binding!!.edtProRent.text.toString()
        hMap["p_rent"] = edtProRent.trim { it <= ' ' }

        val edtProNote = binding!!.edtProNote.text.toString()
        hMap["u_note"] = edtProNote.trim { it <= ' ' }

        // Empty when the rented label was never tapped and no detail was loaded.
        hMap["p_isrent"] = mStringGetRented!!

        // The counters are taken after the copies replaced their originals. With two
        // rooms, room_counter is "2" and the keys r_id0 and r_id1 follow.
        hMap["room_counter"] =
            StaticValues.mArrayListRoom_Masters.size.toString() + ""
        hMap["app_counter"] =
            StaticValues.mArrayListAppliance_Masters.size.toString() + ""
        hMap["utility_counter"] =
            StaticValues.mArrayListUtilityMasters.size.toString() + ""

        //-------Add Additional and amenities-----------
        hMap["aditional"] = StaticValues.mStringAdditonaAme.toString()
        // The whole checked-amenity list is also sent in its toString form, brackets included,
        // alongside the numbered amenities_id keys below.
        val amenities = StaticValues.mArrayListAmenityCheckeds.toString()
        hMap["amenities"] = amenities

        //------------Add Floor Rooms---------------
        if (StaticValues.mArrayListRoom_Masters.size > 0) {
            for (i in StaticValues.mArrayListRoom_Masters.indices) {
                hMap["r_id$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_id.toString() + ""
                hMap["r_name$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_name.toString() + ""
                hMap["r_length$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_length.toString() + ""
                hMap["r_width$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_width.toString() + ""
                hMap["r_size$i"] =
                    StaticValues.mArrayListRoom_Masters[i].r_size.toString() + ""
            }
        } else {
            //----------when no room added---------
            hMap["r_name"] = ""
            hMap["r_length"] = ""
            hMap["r_width"] = ""
            hMap["r_size"] = ""
        }

        //------------Add Floor Appliances---------------
        if (StaticValues.mArrayListAppliance_Masters.size > 0) {
            for (i in StaticValues.mArrayListAppliance_Masters.indices) {
                hMap["a_id$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_id.toString() + ""
                hMap["a_name$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_name.toString() + ""
                hMap["a_model$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_model.toString() + ""
                hMap["a_year$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_year.toString() + ""
                hMap["a_detail$i"] =
                    StaticValues.mArrayListAppliance_Masters[i].a_detail.toString() + ""
            }
        } else {
            //----------when no appliance added---------
            hMap["a_name"] = ""
            hMap["a_model"] = ""
            hMap["a_year"] = ""
            hMap["a_detail"] = ""
        }

        //------------Add amenities---------------
        if (StaticValues.mArrayListAmenityCheckeds.size > 0) {
            for (i in StaticValues.mArrayListAmenityCheckeds.indices) {
                hMap["amenities_id$i"] =
                    StaticValues.mArrayListAmenityCheckeds[i].amenities_id
                        .toString() + ""
            }
        } else {
            //----------when no amenity added---------
            hMap["amenities_id"] = ""
        }

        //------------Add Utilities---------------
        if (StaticValues.mArrayListUtilityMasters.size > 0) {
            for (i in StaticValues.mArrayListUtilityMasters.indices) {
                hMap["u_id$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_id.toString() + ""
                hMap["ut_type_name$i"] =
                    StaticValues.mArrayListUtilityMasters[i].ut_type_name.toString() + ""
                hMap["u_name$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_name.toString() + ""
                hMap["u_accno$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_accno.toString() + ""
                hMap["u_phone$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_phone.toString() + ""
                hMap["u_pay$i"] =
                    StaticValues.mArrayListUtilityMasters[i].u_pay.toString() + ""
            }
        } else {
            //----------when no utility added---------
            hMap["ut_type_name"] = ""
            hMap["u_name"] = ""
            hMap["u_accno"] = ""
            hMap["u_phone"] = ""
            hMap["u_pay"] = ""
        }
        // The handler object is created when the reply arrives and is invoked with it.
        lifecycleScope.launch {
            repoImp.unitUnitEdit(hMap, true) { AddEditUnitsResponseHandler(this@FragmentUnit)(it) }
        }
    }

    var menu: Menu? = null

    fun clearField() {
        binding!!.edtProNote.setText("")
        binding!!.edtProRent.setText("")
        binding!!.edtProSqrt.setText("")
        binding!!.edtProBathroom.clearFocus()
        binding!!.edtProBedroom.clearFocus()
    }

    /**
     * Requests the detail of StaticValues.unitdetaiId for the form reopened by onCreateView;
     * UnitDetailResponseHandler receives the reply.
     */
    fun detailAfterUnit() {
        lifecycleScope.launch {
            repoImp.unitDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "unit_info_id" to StaticValues.unitdetaiId.toString()
                ), true
            ) {
                UnitDetailResponseHandler(this@FragmentUnit)(it)
            }
        }
    }

    /**
     * Same request, sent after Edit is chosen; DetailUnitResponseHandler fills the form from the
     * reply.
     */
    fun detailUnit() {
        lifecycleScope.launch {
            repoImp.unitDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "unit_info_id" to StaticValues.unitdetaiId.toString()
                ), true
            ) {
                DetailUnitResponseHandler(this@FragmentUnit)(it)
            }
        }
    }

    // Keeps the last entry for each appliance id, in first-seen order
    fun clearListFromAppDuplicate(list1: ArrayList<ApplienceData>): ArrayList<ApplienceData> {
        // Ids are keyed by their toString, so all entries with a null a_id share the key "null"
        // and only the last one remains. Ids 3, 4, 3 give the second 3 followed by 4.
        val map: MutableMap<String, ApplienceData> = LinkedHashMap()
        for (i in 0 until list1.size) {
            map[list1[i].a_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }

    // Keeps the last entry for each utility id, in first-seen order
    fun clearListFromUtiDuplicate(list1: ArrayList<UtilityData>): ArrayList<UtilityData> {
        // addEditUnits passes only utilities with a non-empty u_id through here, so new entries
        // are never merged with one another.
        val map: MutableMap<String, UtilityData> = LinkedHashMap()
        for (i in 0 until list1.size) {
            map[list1[i].u_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }

    // Keeps the last entry for each room id, in first-seen order
    fun clearListFromDuplicate(list1: ArrayList<RoomData>): ArrayList<RoomData> {
        // Rooms follow the same rule: ids 1, 1 keep only the second entry, at the first entry's
        // position.
        val map: MutableMap<String, RoomData> = LinkedHashMap()
        for (i in 0 until list1.size) {
            map[list1[i].r_id.toString()] = list1[i]
        }
        return ArrayList(map.values)
    }

    /**
     * Deletes the unit in StaticValues.unitdetaiId, sending mStringDeleteStatus as the delete
     * flag; DeletePropertyResponseHandler receives the reply.
     */
    fun deleteProperty() {
        lifecycleScope.launch {
            repoImp.unitDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "unit_info_id" to StaticValues.unitdetaiId.toString(),
                    "delete" to mStringDeleteStatus.toString()
                ), true
            ) {
                DeletePropertyResponseHandler(this@FragmentUnit)(it)
            }
        }
    }

    /**
     * Reloads the currency from the myPrefs file on each resume, so the next rows drawn use the
     * stored value.
     */
    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Unit list Screen")
        val settings =
            requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // getting values
        mStringGetCurrency = settings.getString("currency", "$")
    }


    /**
     * Copies each property_unit entry into a new UnitDetailData, returns the copies, and also
     * appends each one to StaticValues.mArrayListUnitDetailDatas. DetailUnitResponseHandler then
     * assigns the returned list to that same field, so afterwards it holds exactly this reply's
     * entries.
     */
    fun getUnitDetailDtata(): ArrayList<UnitDetailData> {
        val mArryaUnitDetailData = java.util.ArrayList<UnitDetailData>()
        for (i in mGetUnitDetail!!.property_unit.indices) {
            val mUnitDetailData: UnitDetailData = UnitDetailData()
            mUnitDetailData.isactive = mGetUnitDetail!!.property_unit.get(i).isactive
            mUnitDetailData.p_bathroom = mGetUnitDetail!!.property_unit.get(i).p_bathroom
            mUnitDetailData.p_bedroom = mGetUnitDetail!!.property_unit.get(i).p_bedroom
            mUnitDetailData.p_id = mGetUnitDetail!!.property_unit.get(i).p_id
            mUnitDetailData.p_isrent = mGetUnitDetail!!.property_unit.get(i).p_isrent
            mUnitDetailData.p_rent = mGetUnitDetail!!.property_unit.get(i).p_rent
            mUnitDetailData.p_size = mGetUnitDetail!!.property_unit.get(i).p_size
            mUnitDetailData.u_note = mGetUnitDetail!!.property_unit.get(i).u_note
            mUnitDetailData.unit_id = mGetUnitDetail!!.property_unit.get(i).unit_id
            mUnitDetailData.unit_info_id = mGetUnitDetail!!.property_unit.get(i).unit_info_id
            mArryaUnitDetailData.add(mUnitDetailData)
            // This append makes the shared list non-empty, which onCreateView takes to mean a unit
            // is being edited.
            StaticValues.mArrayListUnitDetailDatas.add(mUnitDetailData)
            println("Size in loop  " + StaticValues.mArrayListUnitDetailDatas.size)
        }
        return mArryaUnitDetailData
    }

    /**
     * Only ever makes save visible, and only while the form is showing; backKeyAction is where it
     * gets hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (binding!!.scl.visibility == View.VISIBLE) {
            menu.findItem(R.id.save).isVisible = true
        }
    }

    /**
     * Keeps the menu in both menu and menu_2 and hides the feedback, terms, policy, export and add
     * items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        this.menu = menu
        menu_2 = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
    }

    /**
     * Save sets clic to 1, then checks bedroom, bathroom and size in that order and stops at the
     * first bad value; rent and note are not checked. The other items open help, the dashboard,
     * feedback, the version screen or external pages.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.save) {
            clic = 1
            hideToolTip()
            mAllMethods.hideSoftKeyboard(requireActivity())

            MyApplication.getInstance()?.trackEvent("Unit Screen", "click", "Save Button")
            val mStringNoOfBedRoom = binding.edtProBedroom.text.toString().trim { it <= ' ' }
            val mStringNoOfBathroom = binding.edtProBathroom.text.toString().trim { it <= ' ' }
            val mStringSquareFeet = binding.edtProSqrt.text.toString().trim { it <= ' ' }
            // Values containing any of these characters are rejected
            val symbol = "N#*()-+;"

            // "2.5" passes, while "2-3" or "(2)" is rejected.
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
            if (mAllMethods.check_Internet()) {
                // Help content is loaded through mPostParseGet with the stored key and a fixed
                // topic argument.
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "15")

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
            // Shows the units help text from ScreenHelp.UNITS_HELP in a dialog fragment titled
            // Units.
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
            fm.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
        } else if (itemId == R.id.action_feedback) {
            val fm = requireActivity().supportFragmentManager
            fm.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
        } else if (itemId == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
        } else {
            return super.onOptionsItemSelected(item)
        }
        // Every handled item returns true; unrecognised ones go to the superclass.
        return true
    }

    private var mInt_Curr_position = 0
    private var mBool_tooltip_allShown:Boolean? = null
    private var mListViewSortingUnitlistfloor: ListView? = null
    private var mTextViewEmptyData: TextView?=null
    private var mTextView_unitListOccupancyDetailMenu: TextView? = null
    private var mTextView_unitListOccupancyDetailMenu1: TextView? = null
    private var mTextView_unitListOccupancyDetailMenu2: TextView? = null
    private var mTextView_unitListOccupancyDetailMenu3: TextView? = null
    private var mTextView_unitListOccupancyDetailMenu4: TextView? = null
    private var mConInt_layout_unit_Listfloor: CoordinatorLayout? =null
    private var mLinearLayoutUnitListFloor: LinearLayout? = null
    private var mActivity_ctx: Activity? = null
    private var baseActivityInstance: AppCompatActivity? = null
    private var delete_units: ArrayList<String>? = null
    private var mEdit_mode = false
    private var mLayoutManagerUnitlistfloor: LinearLayoutManager?=null

    private var bottomSheetDialogFragment: BottomSheetDialogFragment? = null
    private var mFinalPaint: Paint? = null
    private var mOnScrollListener: AbsListView.OnScrollListener? = null
    private var handler: Handler? = null
    private var mFabCreateForm: FloatingActionButton? = null
    private var imageView_back: ImageView? =null

    private var mStr_getGroupTitle: String? = null
    private var mStr_getGroupTitle1: String? = null
    private var mStr_getGroupTitle2: String? = null
    private var mStr_getGroupTitle3: String? = null
    private var mFilter_floor_name: String? = null
    private var mSwipeRefreshLayout_unitListFloor: SwipeRefreshLayout?=null

    fun hideToolTip() {}

    /**
     * Row adapter for the unit list. As an inner class it reads the fragment's typefaces,
     * currency, mAllMethods and resources while drawing. getItem returns the position itself, not
     * the row data.
     */
    inner class UnitAdapter(activity: FragmentActivity, mArrayListUnitListDatas: ArrayList<UnitListData>) : BaseAdapter() {
        var mActivity: Activity
        var mlist: ArrayList<UnitListData>
        override fun getCount(): Int {
            return mlist.size
        }

        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * A fresh row is inflated on every call, without using the recycled view.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val vi = inflater.inflate(R.layout.row_unit_list, null)
            val tvUnitName = vi.findViewById<View>(R.id.roe_pro_name) as TextView
            val tvRentAmount = vi.findViewById<View>(R.id.roe_pro_rent_txt) as TextView
            val tvViewDetails = vi.findViewById<View>(R.id.txt_view_detail) as TextView
            tvViewDetails.typeface = typeFaceRegular
            val tvViewMaps = vi.findViewById<View>(R.id.txt_view_maps) as TextView
            tvUnitName.typeface = typeFaceBold
            tvRentAmount.typeface = typeFaceRegular

            // Only a p_isrent of "Yes" in any case shows the red Rented label; null, empty or any
            // other value shows the green Vacant label.
            if (mlist[i].p_isrent != null) {
                if (mlist[i].p_isrent!!.isNotEmpty()){
                    if (mlist[i].p_isrent.equals("Yes", ignoreCase = true)) {
                        tvViewDetails.text = "Rented"
                        tvViewDetails.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_red)
                    } else {
                        tvViewDetails.text = "Vacant"
                        tvViewDetails.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_green)
                    }
                }else{
                    tvViewDetails.text = "Vacant"
                    tvViewDetails.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_green)
                }

            }else{
                tvViewDetails.text = "Vacant"
                tvViewDetails.background = ContextCompat.getDrawable(requireContext(),R.drawable.rect_textview_green)
            }
            // The rent text depends on mStringGetCurrency. Rs switches the text to the rupee font,
            // KOR and CAM put a fixed escaped symbol in front, and any other code is printed as
            // given. An empty or null rent shows "0.00 ", so with "$" the row reads "Rent : $ 0.00
            // ".
            if (mlist[i].rent_amount!= null) {
                if (mlist[i].rent_amount.isNotEmpty()){
                    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        // the rupee font draws the backtick as the rupee sign
                        val hindi_rupee = Typeface.createFromAsset(activity!!.assets, "fonts/Rupee_Foradian.ttf")
                        tvRentAmount.text = "Rent : ${"`"} ${mAllMethods!!.AmountForamte(mlist[i].rent_amount)}"
                        tvRentAmount.typeface = hindi_rupee
                    }
                    else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        println("KOria \u20A9")
                        tvRentAmount.text = "Rent : ${"\u20A9"} ${mAllMethods!!.AmountForamte(mlist[i].rent_amount)}"
                    }else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA \u17DB")


                        val stringBuilder_vals="getResources().getString(R.string.can) ${resources.getString(R.string.can)}"
                        println(stringBuilder_vals)

                        tvRentAmount.text = "Rent : ${"\u17DB"} ${mAllMethods!!.AmountForamte(mlist[i].rent_amount)}"
                    }
                    else {
                        tvRentAmount.text ="Rent : "+mStringGetCurrency+" "+mAllMethods!!.AmountForamte(mlist[i].rent_amount)
            }
                }else
                {
                    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                        val hindi_rupee = Typeface.createFromAsset(activity!!.assets, "fonts/Rupee_Foradian.ttf")
                        tvRentAmount.text = "Rent : ${"`"} ${"0.00 "}"
                        tvRentAmount.typeface = hindi_rupee
                    }
                    else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                        println("KOria \u20A9")
                        tvRentAmount.text = "Rent : ${"\u20A9"} ${"0.00 "}"
                    }else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                        println("CA \u17DB")

                        val stringBuilder="getResources().getString(R.string.can) ${resources.getString(R.string.can)}"
                        println(stringBuilder)
                        tvRentAmount.text = "Rent : ${"\u17DB"} ${"0.00 "}"
                    }
                    else {
                        tvRentAmount.text ="Rent : "+mStringGetCurrency+" "+"0.00 "
                    }
                }

            }else
            {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val hindi_rupee = Typeface.createFromAsset(activity!!.assets, "fonts/Rupee_Foradian.ttf")
                    tvRentAmount.text = "Rent : ${"`"} ${"0.00 "}"
                    tvRentAmount.typeface = hindi_rupee
                }
                else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria \u20A9")
                    tvRentAmount.text = "Rent : ${"\u20A9"} ${"0.00 "}"
                }
                else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA \u17DB")

                    val stringBuilder="getResources().getString(R.string.can) ${resources.getString(R.string.can)}"
                    println(stringBuilder)
                    tvRentAmount.text = "Rent : ${"\u17DB"} ${"0.00 "}"
                }
                else {
                    tvRentAmount.text ="Rent : "+mStringGetCurrency+" "+"0.00 "
                }
            }
            // The maps label is always hidden.
            tvViewMaps.visibility=View.GONE

            tvUnitName.text = mlist[i].unit_name
            return vi
        }

        /**
         * Keeps a reference to the list passed in, not a copy; UnitListHandler builds a new
         * adapter whenever it replaces the list.
         */
        init {
            mActivity = activity as Activity
            mlist = mArrayListUnitListDatas
        }
    }


    /** One child row of the tenant-type list: its title and icon. */
    class Food {
        var name: String = ""
        var icon: Int = 0
    }

    /**
     * Expandable-list adapter over header titles. Its children come from a fixed two-item list
     * built in init, and getChild ignores the group and indexes that list by child position.
     */
    open class ExpandListAdapter_TenantType internal constructor(private val context: Context // Child data in format of header title, child title
                                                                 , private val listDataHeader: ArrayList<String>?, private val listDataChild: HashMap<String, ArrayList<String>>) : BaseExpandableListAdapter() {
        private var array_listItems: ArrayList<Food>

        override fun getChild(groupPosition: Int, childPosititon: Int): Food {
            var arrayListFood: ArrayList<Food> = this.array_listItems
            this.array_listItems = arrayListFood
            arrayListFood = this.array_listItems;
            return arrayListFood.get(childPosititon)

        }

        /**
         * Child and group ids are the constant 1, and hasStableIds returns false.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return 1
        }

        /**
         * Builds a new, unattached ExpandableListView on every call.
         */
        fun getRelatedExpandableListView(): ExpandableListView? {
            val expListView: ExpandableListView = ExpandableListView(context)
            return expListView

        }

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, view: View?, parent: ViewGroup): View {

            var convertView = view
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.expand_list_item, null)

            val im = convertView!!.findViewById<View>(R.id.imgIcon) as ImageView
            val txtListChild = convertView.findViewById<View>(R.id.lblListItem) as TextView
            this.array_listItems = ArrayList()
            val fd = Food()
            txtListChild.text = fd.name
            im.setImageResource(fd.icon)
            return convertView
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            return this.listDataHeader!!.size
        }

        override fun getGroup(groupPosition: Int): Any {
            return this.listDataHeader!![groupPosition]
        }

        override fun getGroupId(groupPosition: Int): Long {
            return 1
        }

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, view: View?, parent: ViewGroup): View? {


            var convertView = view

            return convertView
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(arg0: Int, arg1: Int): Boolean {
            return true
        }

        /**
         * A null header list counts as no groups.
         */
        override fun getGroupCount(): Int {
            return this.listDataHeader?.size ?: 0
        }

        /**
         * Fills the two fixed children, a co-tenant name row and an add-a-co-tenant row, each with
         * its own drawable.
         */
        init {
            array_listItems = ArrayList()
            val fd = Food()
            fd.name = "Co-Tenant Name"; fd.icon = R.drawable.co_tenant_expanding_icon
            array_listItems.add(fd)
            val fd1 = Food()
            fd1.name = "Add a Co-Tenant"; fd1.icon = R.drawable.co_tenant_add_icon
            array_listItems.add(fd1)

        }


    }

    /**
     * Handles the detail reply after Edit. On failure it shows the error message. On success with
     * at least one unit it switches to the form, fills the fields from the first unit, and appends
     * the unit's rooms, appliances, amenities and utilities to StaticValues.
     */
    internal class DetailUnitResponseHandler(private val unit: FragmentUnit) : (OnApiResp<GetUnitDetail>) -> Unit {

        @SuppressLint("SetTextI18n")
        override fun invoke(it: OnApiResp<GetUnitDetail>) {
            when (it) {
                is OnApiResp.Error -> {
                    unit.requireActivity().showErrorMsg(it.msg)
                }
                is OnApiResp.Success -> {
                    /**********Edit Unit Checking**********/
                    unit.mGetUnitDetail = it.resp
                    // A null response does nothing; an empty property_unit shows "Data not found".
                    if (unit.mGetUnitDetail != null) {
                        println("mGetUnitDetail.property_unit.size() " + unit.mGetUnitDetail!!.property_unit!!.size)
                        if (unit.mGetUnitDetail!!.property_unit!!.size > 0) {
                            StaticValues.mArrayListUnitDetailDatas = unit.getUnitDetailDtata()
                            unit.binding!!.scl.visibility = View.VISIBLE
                            unit.binding!!.listUnits.visibility = View.GONE
                            // menu_2 must already exist, because the save item is shown through
                            // it.
                            unit.menu_2!!.findItem(R.id.save).setVisible(true)
                            (unit.activity as DrawerActivity).setActionBarTitle(unit.mStringUnitName + "'s Edit detail")
                            // Note, bathroom and bedroom are set only when non-empty, so an empty
                            // value leaves the field's current text; size is set unconditionally.
                            if (unit.mGetUnitDetail!!.property_unit!!.get(0).u_note != null) {
                                if (unit.mGetUnitDetail!!.property_unit!!.get(0).u_note!!.length != 0) {
                                    unit.binding!!.edtProNote.setText(unit.mGetUnitDetail!!.property_unit!!.get(0).u_note)
                                }
                            }
                            if (unit.mGetUnitDetail!!.property_unit!!.get(0).p_bathroom != null) {
                                if (unit.mGetUnitDetail!!.property_unit!!.get(0).p_bathroom!!.length != 0) {
                                    unit.binding!!.edtProBathroom.setText(unit.mGetUnitDetail!!.property_unit!!.get(0).p_bathroom)
                                }
                            }
                            if(unit.mGetUnitDetail!!.property_unit!!.get(0).p_bedroom != null){
                                if(unit.mGetUnitDetail!!.property_unit!!.get(0).p_bedroom!!.length != 0){
                                    unit.binding!!.edtProBedroom.setText(unit.mGetUnitDetail!!.property_unit!!.get(0).p_bedroom)
                                }
                            }
                            println("mGetUnitDetail.property_unit.get(0).p_size " + unit.mGetUnitDetail!!.property_unit!!.get(0).p_size)
                            unit.binding!!.edtProSqrt.setText(unit.mGetUnitDetail!!.property_unit!!.get(0).p_size)
                            // Only "Yes" in any case counts as rented. Anything else, null
                            // included, sets "No" and Vacant.
                            if (unit.mGetUnitDetail!!.property_unit!!.get(0).p_isrent.equals("Yes", ignoreCase = true)) {
                                unit.isRentedClick = true
                                unit.mStringGetRented = "Yes"
                                unit.binding!!.txtRented.setText("Rented")
                            } else {
                                unit.isRentedClick = false
                                unit.mStringGetRented = "No"
                                unit.binding!!.txtRented.setText("Vacant")
                            }
                            /**********Rooms**********/
                            for (i in 0 until unit.mGetUnitDetail!!.room_master!!.size) {
                                // Each room gets its list index as id and islive "YES", so
                                // addEditUnits keeps its server r_id. Entries are appended, so the
                                // StaticValues lists must already be empty, as backKeyAction
                                // leaves them.
                                val data = RoomData()
                                data.id = i.toString()
                                data.r_id = unit.mGetUnitDetail!!.room_master!!.get(i).r_id
                                data.r_length =
                                    unit.mGetUnitDetail!!.room_master!!.get(i).r_length
                                data.r_name = unit.mGetUnitDetail!!.room_master!!.get(i).r_name
                                data.r_size = unit.mGetUnitDetail!!.room_master!!.get(i).r_size
                                data.r_width =
                                    unit.mGetUnitDetail!!.room_master!!.get(i).r_width
                                data.islive = "YES"
                                unit.mArrayListRoomDatas!!.add(data)
                                StaticValues.mArrayListRoom_Masters.add(data)
                            }
                            /**********Applience**********/
                            for (i in 0 until unit.mGetUnitDetail!!.appliance_master!!.size) {
                                val data = ApplienceData()
                                data.a_id = unit.mGetUnitDetail!!.appliance_master!!.get(i).a_id
                                data.a_detail = unit.mGetUnitDetail!!.appliance_master!!.get(i).a_detail
                                data.a_model = unit.mGetUnitDetail!!.appliance_master!!.get(i).a_model
                                data.a_name = unit.mGetUnitDetail!!.appliance_master!!.get(i).a_name
                                data.a_year = unit.mGetUnitDetail!!.appliance_master!!.get(i).a_year
                                data.app_name = unit.mGetUnitDetail!!.appliance_master!!.get(i).app_name
                                data.id = i.toString()
                                data.islive = "YES"

                                unit.mArrayListApplienceDatas!!.add(data)

                                StaticValues.mArrayListAppliance_Masters.add(data)
                            }
                            /**********Amenities**********/

                           for(i in 0 until unit.mGetUnitDetail!!.amenities_master!!.size){
                                // Loaded amenities go to mArrayListgTempAmeyCheckeds with ischeck
                                // "YES", not to mArrayListAmenityCheckeds, which is the list
                                // addEditUnits reads.
                                val amey = Amey()
                                amey.amenities_id = unit.mGetUnitDetail!!.amenities_master!!.get(i).amenities_id
                                amey.ischeck = "YES"
                                amey.unit_info_id = unit.mGetUnitDetail!!.amenities_master!!.get(i).unit_info_id
                                amey.unit_id = unit.mGetUnitDetail!!.amenities_master!!.get(i).unit_id
                                amey.p_amenities_id = unit.mGetUnitDetail!!.amenities_master!!.get(i).p_amenities_id
                                amey.r_id = unit.mGetUnitDetail!!.amenities_master!!.get(i).r_id
                                StaticValues.mArrayListgTempAmeyCheckeds.add(amey)
                            }
                            /**********Utility**********/
                            for (i in 0 until unit.mGetUnitDetail!!.utility_master!!.size) {
                                // Utilities load the same way; entries sharing a u_id are merged
                                // only when addEditUnits sends them.
                                val data = UtilityData()
                                data.u_id = unit.mGetUnitDetail!!.utility_master!!.get(i).u_id
                                data.u_accno =
                                    unit.mGetUnitDetail!!.utility_master!!.get(i).u_accno
                                data.u_name = unit.mGetUnitDetail!!.utility_master!!.get(i).u_name
                                data.u_pay = unit.mGetUnitDetail!!.utility_master!!.get(i).u_pay
                                data.u_phone =
                                    unit.mGetUnitDetail!!.utility_master!!.get(i).u_phone
                                data.ut_type_name =
                                    unit.mGetUnitDetail!!.utility_master!!.get(i).ut_type_name
                                data.uti_name =
                                    unit.mGetUnitDetail!!.utility_master!!.get(i).uti_name
                                data.utility_name =
                                    unit.mGetUnitDetail!!.utility_master!!.get(i).utility_name
                                data.id = i.toString()
                                data.islive = "YES"
                                unit.mArrayListUtilityDatas!!.add(data)
                                StaticValues.mArrayListUtilityMasters.add(data)
                            }
                        } else {
                            unit.mAllMethods!!.ShowDialog(unit.requireActivity(), "Validation Error","Data not found","OK")
                        }
                    }
                    /**********Edit Unit Checking End**********/
                }
            }
        }
    }

    /**
     * Binds the list reply. With units, it copies them through getUnits into a new UnitAdapter and
     * hides txtRauInfo. An empty list shows txtRauInfo and a null body hides it, and both of these
     * clear the adapter.
     */
    internal class UnitListHandler(private val fragment: FragmentUnit) : (OnApiResp<GetPropertyUnit>) -> Unit {


        override operator fun invoke(input: OnApiResp<GetPropertyUnit>) {
            when (input) {
                is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(input.msg)
                is OnApiResp.Success<GetPropertyUnit> -> {

                    fragment.mGetPropertyUnit = input.resp

                    if (fragment.mGetPropertyUnit != null) {

                        if (fragment.mGetPropertyUnit!!.property_master.size > 0) {
                            fragment.mArrayListUnitListDatas = fragment.getUnits()
                            // The adapter receives the new list itself, so the rows and the
                            // row-tap lookup read the same data.
                            fragment.mUnitAdapter = fragment.UnitAdapter(fragment.requireActivity(), fragment.mArrayListUnitListDatas!!)
                            fragment.binding!!.listUnits.adapter = fragment.mUnitAdapter
                            fragment.binding!!.txtRauInfo.visibility = View.GONE
                        } else {
                            fragment.binding!!.txtRauInfo.visibility = View.VISIBLE
                            fragment.binding!!.listUnits.adapter = null
                        }

                    } else {
                        fragment.binding!!.txtRauInfo.visibility = View.GONE
                        fragment.binding!!.listUnits.adapter = null
                    }
                }
                else -> {}
            }
        }



    }
}
