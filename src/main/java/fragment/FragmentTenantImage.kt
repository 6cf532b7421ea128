/*
 * Shows one tenant's photo inside the drawer screen. onCreateView reads the stored secret key,
 * colours the status bar and toolbar, and, when the network is available, calls TenantDetail,
 * which requests the tenant's details through RepoImp. The success callback takes the first
 * country entry's photo name and shows either a bundled male or female drawable for two known
 * avatar names, or an image loaded from a URL. The key and the response live in fields, and
 * binding must exist before the callback writes the image. A back-key press on the root view
 * replaces the content frame with FragmentTenant.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import imageloader.ImageLoader
import kotlinx.coroutines.launch
import parser.GetTenantDetail
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantImageBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentTenantImage : Fragment() {

    /**
     * Read from shared preferences in onCreateView and sent as the access key by TenantDetail, so
     * onCreateView must set it first; it holds an empty string when no key is stored.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Replaced by each successful response; only its first country entry's t_photo is used.
     */
    var mGetTenantDetail: GetTenantDetail? = null
    var mPostParseGet: PostParseGet? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    var mProgressDialog: ProgressDialog? = null
    var mAllMethods: AllMethods? = null

    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Tenant Image Screen")

    }

    /**
     * Inflated in onCreateView before TenantDetail runs, because the callback writes the photo
     * into binding.pagerNon.
     */
    var binding: LayoutTenantImageBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=LayoutTenantImageBinding.inflate(inflater)

         mStringGetSecretKey =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                .getString("secratekey", "")
        mGetTenantDetail = GetTenantDetail()

        mPostParseGet = PostParseGet(requireActivity())
        mAllMethods = AllMethods(activity)

        //set the Name of Drawer activity
        (activity as DrawerActivity).setActionBarTitle(StaticValues.mStringGetTName)

        val window =requireActivity(). getWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#FFA625")
        if (requireActivity() is DrawerActivity) {
            (requireActivity() as DrawerActivity).binding?.toolbar?.toolbar
                ?.setBackgroundColor(Color.parseColor("#FFA625"))
        }

        // With no network, no request is sent and the image view keeps whatever its layout shows.
        if (mAllMethods!!.check_Internet()) {
            TenantDetail()

        } else {
            mAllMethods!!.ShowDialog(requireActivity(),  "Validation Error", "Network not avaialable", "OK")
        }


        // The root must be focusable and focused, or the key listener below gets no key events.
        binding!!.root.setFocusableInTouchMode(true)
        binding!!.root.requestFocus()
        binding!!. root.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Acting only on ACTION_UP gives one transaction per press; the matching down event
            // returns false and falls through.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentTenant()).addToBackStack(null).commit()
                    return@setOnKeyListener true
                }
            }
            false
        }

        return binding!!.root
    }

    fun TenantDetail() {
        val repoImp = RepoImp(requireActivity())
        Log.d("TAG", "GetTenantDetailAsync:Flow>>94")
        lifecycleScope.launch {
            // The key and tenant id travel as the "accsesskey" and "t_id" request parameters.
            val map = hashMapOf( "accsesskey" to mStringGetSecretKey.toString(),"t_id" to StaticValues.tenantID.toString(), )
            repoImp.tenantsDetail(map,true){
                when (it) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }


                    is OnApiResp.Success -> {
                        mGetTenantDetail = it.resp
                        // A null response or an empty country list leaves the image unchanged.
                        if (mGetTenantDetail != null && mGetTenantDetail!!.country.size > 0) {
                            val no_image = R.drawable.no_image
                            // Names are compared ignoring case, so "AVATAR-MAN.JPG" also shows the
                            // bundled male drawable instead of loading from the network.
                            if (mGetTenantDetail!!.country.get(0).t_photo.equals(
                                    "avatar-man.jpg",
                                    ignoreCase = true
                                )
                            ) {
                                val mBitmap = BitmapFactory.decodeResource(resources!!, R.drawable.male)
                                binding!!.pagerNon!!.setImageBitmap(mBitmap)
                            } else if (mGetTenantDetail!!.country[0].t_photo.equals("Female-Avatar.png",ignoreCase = true)) {
                                val mBitmap = BitmapFactory.decodeResource(resources!!, R.drawable.female)
                                binding!!.pagerNon!!.setImageBitmap(mBitmap)
                            } else {
                                val img_loder = ImageLoader(requireActivity())
                                // The URL is the image base link, then RID, "/", then the photo
                                // name. For example, RID 5 and "a.jpg" give base + "5/a.jpg".
                                // no_image is passed along with the URL and the target view.
                                img_loder.DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mGetTenantDetail!!.country[0].t_photo,no_image,
                                   ( binding!!.pagerNon)
                                )
                            }
                        }
                    }
                }
            }
        }
    }


}
