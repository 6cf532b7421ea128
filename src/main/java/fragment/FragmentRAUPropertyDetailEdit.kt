package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.util.ArrayList
import parser.AmenityData
import parser.ApplienceListData
import parser.GetAmenity
import parser.GetAppList
import parser.GetPropertyList
import parser.GetSecretKey
import parser.GetUtiList
import parser.PropertyData
import parser.UtilityListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.MainActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding
import retrofit.RepoImp

//This class use add and edit room, appliances, utilities. data.
class FragmentRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {
    @JvmField
    var binding: LayoutAddEditRauBinding? = null
    var mProgressDialog: ProgressDialog? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var i = 0
    var myProgress = 0
    var mStringMode: String? = ""
    var mStringCat: String? = ""
    var mStringCatName = ""
    var mStringUCatName = ""
    var mStringGetSecretKey: String? = ""
    var mStringGetCurrency = ""
    var mStringGetSizeUnit = ""
    var mStringGetApplianceType: String? = ""
    var mStringGetApplianceModelNo: String? = ""
    var mStringGetApplianceYear: String? = ""
    var mStringGetApplianceDetail: String? = ""
    var mStringGetAppName = ""
    var mStringIsLive: String? = ""
    var mStringGetUtilityType: String? = ""
    var mStringGetUtilityName: String? = ""
    var mStringGetUtilityAccNO: String? = ""
    var mStringGetUtilityPhoneNo: String? = ""
    var mStringGetUtilityPay: String? = "0"
    var mStringGetUtilityTypeName = ""
    var mStringGetRoomName: String? = ""
    var mStringGetRoomEight1: String? = ""
    var mStringGetRoomWidth: String? = ""
    var mStringGetRoomArea: String? = ""
    var mAllMethods: AllMethods? = null
    var mDoubleLength = 0.0
    var mDoubleWidth = 0.0
    var mDoubleSize = 0.0
    var wantToCloseDialog = false
    var isEditInAllModule = false
    var mRoomSizeAdapter: RoomSizeAdapter? = null
    var mUtiAdapter: UtiAdapter? = null
    var mAppAdapter1: AppiAdapter? = null
    var mAmeAdapter: AmeAdapter? = null
    var mPostParseGet: PostParseGet? = null
    var mGetPropertyList: GetPropertyList? = null
    var mGetUtiList: GetUtiList? = null
    var mGetAmenity: GetAmenity? = null
    var mAppList: GetAppList? = null
    var mFragmentPropertyDetail: FragmentPropertyDetail? = null
    var mFragmentAddProperty: FragmentAddProperty? = null
    @JvmField
    var mGetSecretKey: GetSecretKey? = null
    var mArrayListApplienceListDatas: ArrayList<ApplienceListData?>? = null
    var mArrayListUtilityListDatas: ArrayList<UtilityListData?>? = null
    var mArrayListAmenityDatas: ArrayList<AmenityData?>? = null
    var mArrayListTempAmenityDatas: ArrayList<AmenityData?>? = null
    var mArrayListPropertyDatas: ArrayList<PropertyData?>? = null
    var Rid: String? = null
    var Uid: String? = null
    var Aid: String? = null
    /**
     * Clears the error markers on all ten edit fields when a touch ends. It returns false so the
     * touch still reaches the view's own handling.
     */
    private val spinnerOnTouch = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            binding!!.edtRoomName!!.setError(null, null)
            binding!!.edtDetail!!.setError(null, null)
            binding!!.edtModelNo!!.setError(null, null)
            binding!!.edtYearMade!!.setError(null, null)
            binding!!.edtRoomLength!!.setError(null, null)
            binding!!.edtRoomWidth!!.setError(null, null)
            binding!!.edtAccNo!!.setError(null, null)
            binding!!.edtUtiName!!.setError(null, null)
            binding!!.edtUtiPay!!.setError(null, null)
            binding!!.edtUtiPhone!!.setError(null, null)
        }
        false
    }

    private val spinnerOnKey = SpinnerOnKey()
    /**
     * Lazy, so requireActivity() runs only on first use. Touching repoImp before the fragment is
     * attached throws IllegalStateException.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity() as Context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LayoutAddEditRauBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /*
   * Set Custom Toolbar*/
    private fun setToolbar() {
        mAllMethods!!.showToolbar(requireActivity(), binding!!.commonToolbar)
        // Both toolbar buttons run the same steps with the same arguments. A failing cast or call
        // is printed and swallowed, so a click never crashes the screen.
        binding!!.commonToolbar!!.toolbarBackArrow.setOnClickListener { view: View ->
            try {
                disableS(view)
                (requireActivity() as MainActivity).setAdd_EditProperty_BackButton("", true, true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding!!.commonToolbar!!.toolbarMyProperty.setOnClickListener { view: View ->
            try {
                disableS(view)
                (requireActivity() as MainActivity).setAdd_EditProperty_BackButton("", true, true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Each of the ten fields gets its own VeryLong, so its text is trimmed when it loses
        // focus. These are the same fields whose errors spinnerOnTouch clears.
        binding!!.edtRoomName!!.onFocusChangeListener = VeryLong(binding!!.edtRoomName!!)
        binding!!.edtDetail!!.onFocusChangeListener = VeryLong(binding!!.edtDetail!!)
        binding!!.edtModelNo!!.onFocusChangeListener = VeryLong(binding!!.edtModelNo!!)
        binding!!.edtYearMade!!.onFocusChangeListener = VeryLong(binding!!.edtYearMade!!)
        binding!!.edtRoomLength!!.onFocusChangeListener = VeryLong(binding!!.edtRoomLength!!)
        binding!!.edtRoomWidth!!.onFocusChangeListener = VeryLong(binding!!.edtRoomWidth!!)
        binding!!.edtAccNo!!.onFocusChangeListener = VeryLong(binding!!.edtAccNo!!)
        binding!!.edtUtiName!!.onFocusChangeListener = VeryLong(binding!!.edtUtiName!!)
        binding!!.edtUtiPay!!.onFocusChangeListener = VeryLong(binding!!.edtUtiPay!!)
        binding!!.edtUtiPhone!!.onFocusChangeListener = VeryLong(binding!!.edtUtiPhone!!)
    }

    /* Override Methods*/
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Returns false, so key events passed here are never consumed.
        return false
    }

    /*SpinnerOnKey*/
    private inner class SpinnerOnKey : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only Enter, on key release, starts MainActivity and finishes the hosting activity.
            // This stops one key press from firing twice.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    val `in` = Intent(requireActivity(), MainActivity::class.java)
                    startActivity(`in`)
                    requireActivity().finish()
                }
            }
            // Returns true for every key, so the view this listener is attached to never receives
            // any key event itself.
            return true
        }
    }

    /*VeryLong*/
    internal class VeryLong(private val mEditText: EditText) : View.OnFocusChangeListener {
        /**
         * Trims text only on focus loss. Gaining focus does nothing.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
            } else {
                trimKeyWordEdit()
            }
        }

        private fun trimKeyWordEdit(): Boolean {
            try {
                // Text that is empty or only whitespace is left as typed, with no setText call.
                if (mEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    return true
                }
                // Strips leading and trailing characters at or below space, including tabs and
                // newlines. For example, "  Kitchen\t" becomes "Kitchen". A non-breaking space is
                // above ' ', so it is kept.
                mEditText.setText(mEditText.text.toString().trim { it <= ' ' })
                mEditText.text.length
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return false
        }
    }
}
