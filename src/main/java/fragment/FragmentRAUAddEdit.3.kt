package fragment

import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import parser.AmenityData
import parser.ApplienceListData
import parser.GetAmenity
import parser.UtilityListData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding
import retrofit.RepoImp

class FragmentRAUAddEdit : Fragment(), View.OnKeyListener {
    var binding: LayoutAddEditRauBinding? = null
    private var index = 0
    private var mGetAmenity: GetAmenity? = null
    private val repoImp by inject<RepoImp>()

    private fun onBackKeyAction() {
        // Mode "ame" returns to FragmentAddProperty, any other mode to FragmentRAUList; either is
        // pushed on the back stack, not popped.
        if (StaticValues.mStringModeRAU.equals("ame", ignoreCase = true)) {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentAddProperty()).addToBackStack(null).commit()
        } else {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentRAUList()).addToBackStack(null).commit()
        }
    }

    // Releasing the back key on one of the input fields leaves this screen.
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key is handled; the press and all other keys reach the
        // final return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Back-key releases on any other view return true and are consumed; on the listed
            // fields, false is returned after navigating.
            when (v.id) {
                R.id.edt_acc_no,
                R.id.edt_uti_pay,
                R.id.edt_uti_phone,
                R.id.edt_room_name,
                R.id.edt_room_length,
                R.id.edt_room_width,
                R.id.edt_room_size,
                R.id.edt_model_no,
                R.id.edt_year_made,
                R.id.edt_detail -> {
                    // Focus moves from the field to the root view before the screen is replaced.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                R.id.edt_uti_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }
                else -> return true
            }
        }
        return false
    }

    /**
     * Returns the position of the first item whose app_id equals element, or 0 (the first item)
     * when none matches; a null adapter throws.
     */
    fun getIndexFromElement(adapter: ArrayAdapter<ApplienceListData>?, element: String?): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.app_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Same lookup as getIndexFromElement, matched by utility_id.
     */
    fun getIndexFromUtiElement(adapter: ArrayAdapter<UtilityListData>?, element: String?): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.utility_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Same request as ApplienceCate; only the callback differs.
     */
    fun ApplienceCateAfter() {
        lifecycleScope.launch {
            repoImp.propertyAppliancesList(HashMap<String?, String?>().apply {
                put("accsesskey", mStringGetSecretKey.toString())
            }, showLoader = true, ApplienceCateAfterCallback(this@FragmentRAUAddEdit))
        }
    }

    fun AmeCategory() {
        lifecycleScope.launch {
            repoImp.propertyAmenitiesList(HashMap<String?, String?>().apply {
                put("accsesskey", mStringGetSecretKey.toString())
            }, showLoader = true, AmeCategoryCallback(this@FragmentRAUAddEdit))
        }
    }

    fun ApplienceCate() {
        lifecycleScope.launch {
            repoImp.propertyAppliancesList(HashMap<String?, String?>().apply {
                put("accsesskey", mStringGetSecretKey.toString())
            }, showLoader = true, ApplienceCateCallback(this@FragmentRAUAddEdit))
        }
    }

    /**
     * Rebuilt on every read as new AmenityData copies of id, name and r_id; mGetAmenity must be
     * set first or this throws.
     */
    val ameCatData: ArrayList<AmenityData>
        get() = ArrayList<AmenityData>().apply {
            for (i in 0 until mGetAmenity!!.amenities_List.size) {
                add(
                    AmenityData().apply {
                        amenities_id = mGetAmenity!!.amenities_List[i].amenities_id
                        amenities_name = mGetAmenity!!.amenities_List[i].amenities_name
                        r_id = mGetAmenity!!.amenities_List[i].r_id
                    }
                )
            }
        }
}
