package fragment

import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.ApplienceListData
import parser.GetAppList
import parser.GetSecretKey
import parser.UtilityListData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutAddEditRauBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import kotlin.Lazy

/**
 * Handles the back key from its edit fields itself and routes back to a screen chosen by copy mode
 * and RAU mode.
 */
class FragmentUnitRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {

    var binding: LayoutAddEditRauBinding? = null
    private var i: Int = 0
    private var mAppList: GetAppList? = null
    /**
     * RepoImp is built on first use and reused for every later request.
     */
    private val repoImpDelegate: Lazy<RepoImp> = lazy {
        RepoImp()
    }

    /**
     * Four routes: copy mode goes to FragmentAddProperty for "Ame" and to the list otherwise.
     * Other modes go to FragmentUnit for "Ame" and to the list otherwise. Both checks ignore case,
     * and each route is put on the back stack.
     */
    fun onBackPressAction() {
        if (FragmentPropertyDetail.mStringCopyMode.equals("Copy", ignoreCase = true)) {
            if (StaticValues.mStringModeRAU.equals("Ame",ignoreCase = true)) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentAddProperty()).addToBackStack(null).commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
            }
        } else {
            if (StaticValues.mStringModeRAU.equals("Ame",ignoreCase = true)) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentUnit()).addToBackStack(null).commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentUnitRAUProeprtyDetailList()).addToBackStack(null).commit()
            }
        }
    }

    /**
     * Acts only on the back key's ACTION_UP, so each press is handled once. A listed field returns
     * false after navigating, leaving the event unconsumed. Other keys, and ACTION_DOWN, also fall
     * through to false.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_uti_name -> {
                    // Root takes focus before the fragment is replaced, pulling it off the edit
                    // field that received the key.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_uti_phone -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_uti_pay -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_model_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_year_made -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_detail -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_acc_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_room_size -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_room_length -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                R.id.edt_room_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }
                R.id.edt_room_width -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackPressAction()
                }

                // The back key on any other view is consumed
                else -> return true
            }
        }
        return false
    }

    /**
     * Returns 0 when no app_id matches or element is null, so the first item is chosen and looks
     * the same as a real match at 0. A null adapter throws.
     */
    fun getIndexFromElement(arrayAdapter: ArrayAdapter<ApplienceListData>?, element: String?): Int {
        val count = arrayAdapter!!.count
        for (i in 0 until count) {
            if (arrayAdapter.getItem(i)!!.app_id == element) {
                return i
            }
        }
        return 0
    }

    /**
     * Same rules as getIndexFromElement, matched on utility_id: a miss gives 0 and a null adapter
     * throws.
     */
    fun getIndexFromUtiElement(arrayAdapter: ArrayAdapter<UtilityListData>?, element: String?): Int {
        val count = arrayAdapter!!.count
        for (i in 0 until count) {
            if (arrayAdapter.getItem(i)!!.utility_id == element) {
                return i
            }
        }
        return 0
    }

    private fun getRepoImp(): RepoImp {
        return repoImpDelegate.value
    }

    fun ApplienceCate() {
        // The request runs in lifecycleScope and is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            getRepoImp().propertyAppliancesList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true,
                { _: OnApiResp<GetAppList> -> }
            )
        }
    }

    /**
     * Builds new items carrying only app_id and app_name. An empty appliance_list gives an empty
     * list, and a null mAppList throws.
     */
    fun getAppCatData(): ArrayList<ApplienceListData> {
        val appListData: ArrayList<ApplienceListData> = ArrayList<ApplienceListData>()
        for (i in 0 until mAppList!!.appliance_list.size) {
            val appData = ApplienceListData()
            appData.app_id = mAppList!!.appliance_list.get(i).app_id
            appData.app_name = mAppList!!.appliance_list.get(i).app_name
            appListData.add(appData)
        }

        return appListData
    }

    fun addAppType() {
        lifecycleScope.launch {
            getRepoImp().propertyAddAppliances(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "app_name" to mStringCatName.toString()
                ),
                true,
                { _: OnApiResp<GetSecretKey> -> }
            )
        }
    }

    fun ApplienceCateAfter() {
        lifecycleScope.launch {
            getRepoImp().propertyAppliancesList(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString()
                ),
                true,
                { _: OnApiResp<GetAppList> -> }
            )
        }
    }

    fun addUtiType() {
        lifecycleScope.launch {
            getRepoImp().propertyAddUtility(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "utility_name" to mStringUCatName.toString(),
                ),
                true,
                { _: OnApiResp<GetSecretKey> -> }
            )
        }
    }
}
