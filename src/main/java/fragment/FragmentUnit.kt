package fragment

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import customprogress.CustomProgressDialog
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import parser.ApplienceData
import parser.GetPropertyUnit
import parser.GetSecretKey
import parser.GetUnitDetail
import parser.RoomData
import parser.UnitListData
import parser.UtilityData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutUnitsBinding
import retrofit.RepoImp

class FragmentUnit : Fragment(), View.OnKeyListener {

    private val requestCamera = 3
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    internal lateinit var binding: LayoutUnitsBinding
    internal var menu_2: Menu? = null


    /**
     * Lazy, so requireActivity is not called until first use, which must come after the fragment
     * is attached or it throws IllegalStateException.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }


    var selectedItem = -1
    var mArrayListImageString: ArrayList<String>? = null
    var currentRequestCode = 1
    lateinit var mfile_imageList: Array<File>
    var uriOutputFileUri: Uri? = null
    var mStringGetSecretKey: String? = ""

    var mStringGetImagePath = ""
    var mediaDir: File? = null
    var subMediaDir: File? = null
    var mStringUnitName = ""
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mAllMethods: AllMethods? = null
    var mBitmapOutputImage: Bitmap? = null
    var mInputStream: InputStream? = null
    var selectedImagePaths = ""
    var mStringPN: String? = null
    var mProgressDialog: ProgressDialog? = null
    var mStringCName: String? = ""
    var mGetSecretKey: GetSecretKey? = null
    var mStringsArrayLanguage :Array<String> = arrayOf<String>("Camera", "Gallery")
    var mGetUnitDetail: GetUnitDetail? = null
    var mArrayListRoomDatas: ArrayList<RoomData>? = null
    var mArrayListApplienceDatas: ArrayList<ApplienceData>? = null
    var mArrayListUtilityDatas: ArrayList<UtilityData>? = null
    var mStringGetRented = ""
    var isRentedClick = false
    var mStringMode: String? = ""
    var mStringFrom: String? = ""
    var mUnitAdapter: UnitAdapter? = null
    var mfile: File? = null
    var mString: String? = ""
    var mfileTemp: File? = null
    var errorIcon: Drawable? = null
    var mGetPropertyUnit: GetPropertyUnit? = null
    var mPostParseGet: PostParseGet? = null
    var mArrayListUnitListDatas: ArrayList<UnitListData>? = null
    var clic: Int = 1
    var isEditInAllModule = false
    var mStringGetCurrency: String? = ""
    var array_list_path: ArrayList<String>? = null
    var mStringDeleteStatus = "0"
    var array_list__bitmap_sdcard: ArrayList<Bitmap>? = null
    var mViewHeader: View? = null

    companion object {

        /*delete a directory together with its contents*/
        fun deleteDirectory(path: File?): Boolean {
            // A null path throws NullPointerException here rather than returning false.
            if (path!!.exists()) {
                val files = path.listFiles() ?: return true
                val length = files.size
                for (i in 0 until length) {
                    if (files[i].isDirectory) {
                        // Children are emptied before their parent, because File.delete only
                        // removes empty directories. The result is ignored; a failure here makes
                        // the final delete fail.
                        deleteDirectory(files[i])
                    } else {
                        files[i].delete()
                    }
                }
            }
            // This succeeds only if every entry above was removed.
            return path.delete()
        }
    }

}
