package fragment

import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.ApplienceListData
import parser.GetAppList
import parser.UtilityListData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding

/**
 * Handles the hardware back key for the edit fields, which register this class as their key
 * listener.
 */
class FragmentRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    private var i = 0
    var binding: LayoutAddEditRauBinding? = null
    private var mAppList: GetAppList? = null

    /**
     * A case-insensitive mode of "ame" returns to FragmentEditProperty, and any other mode returns
     * to the list. Both replace content_frame and add to the back stack.
     */
    fun onBackPressAction() {
        if (StaticValues.mStringModeRAU.equals("ame", ignoreCase = true)) {
            (requireActivity().supportFragmentManager.beginTransaction()).apply {
                replace(R.id.content_frame, FragmentEditProperty()).addToBackStack(null).commit()
            }
        } else {
            (requireActivity().supportFragmentManager.beginTransaction()).apply {
                replace(R.id.content_frame, FragmentRAUProeprtyDetailList()).addToBackStack(null).commit()
            }
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release acts, so a single back press navigates once rather than on both
        // down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when {
                v.id ==R.id.edt_uti_name -> {
                    // The root must be focusable in touch mode, or requestFocus fails and the
                    // field keeps focus while the screen is replaced.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_uti_phone -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_uti_pay -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_model_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_year_made -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_detail -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_acc_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_room_size -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_room_length -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_room_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_room_width -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                v.id == R.id.edt_ame_list -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                else -> return true
            }
        }
        // Also reached after navigating from a listed field, so that event stays unconsumed.
        return false
    }

    /**
     * Gives the first position whose app_id equals element. With no match it gives 0, which reads
     * the same as a match at position 0. A null adapter throws.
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
     * Same lookup by utility_id, with the same fallback to 0.
     */
    fun getIndexFromUtiElement(adapter: ArrayAdapter<UtilityListData?>?, element: String?): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.utility_id == element) {
                return i
            }
        }
        return 0
    }

    fun ApplienceCate() {
        // Launched in lifecycleScope, so the request is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            repoImp.propertyAppliancesList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true,
                applienceCateResponse()
            )
        }
    }

    /**
     * Copies only app_id and app_name of each entry into new objects. An empty list gives an empty
     * result, and mAppList must already be set or this throws.
     */
    fun getAppCatData(): java.util.ArrayList<ApplienceListData> {
        val data = java.util.ArrayList<ApplienceListData>()

        for (i in mAppList!!.appliance_list.indices) {
            val Data = ApplienceListData()
            val app_id = (mAppList!!.appliance_list[i]).app_id
            val app_name = (mAppList!!.appliance_list[i]).app_name
            Data.app_id = app_id
            Data.app_name = app_name
            data.add(Data)
        }
        return data
    }

    fun addUtiType() {
        lifecycleScope.launch {
            repoImp.propertyAddUtility(
                hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(), "utility_name" to mStringUCatName.toString()
                    ), true, addUtiTypeResponse(),
            )
        }
    }

    fun UtiCateAfter() {
        lifecycleScope.launch {
            repoImp.propertyUtilityList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),

                ), true, utiCateAfterResponse()
            )
        }
    }

    fun addAppType() {
        lifecycleScope.launch {
            repoImp.propertyAddAppliances(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(), "app_name" to mStringCatName.toString()
                ), true, addAppTypeResponse(),
            )
        }
    }

}
