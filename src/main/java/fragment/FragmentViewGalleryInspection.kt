/*
 * Shows a swipeable gallery of inspection images for one property inside the drawer activity's
 * content frame. onCreateView reads the stored key and the "pid"/"pname" arguments, and if the
 * internet check passes it calls detailInsp to fetch the inspection detail from the repository. A
 * successful response is stored in mGetInspectionDetail, copied by getImageData into a list of
 * InsImageDetailData, and given to ViewPagerAdapter, which inflates one zoomable image page per
 * entry. A key listener on the root view turns the back key into a transaction to
 * FragmentInspection, and the options menu hides four items and routes the others to links,
 * fragments or the version screen.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import customprogress.CustomProgressDialog

import imageloader.ImageLoader
import imageloader.TouchImageView

import java.util.ArrayList

import kotlinx.coroutines.launch

import parser.GetInspectionDetail
import parser.GetPropertyDetal
import parser.InsImageDetailData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentViewGalleryInspection : Fragment() {
    var viewPager: ViewPager? = null
    var mViewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Filled from shared preferences in onCreateView and sent as the "accsesskey" field; it
     * becomes "" when the "secratekey" preference is absent.
     */
    var mStringGetSecretKey: String? = ""
    var mPostParseGet: PostParseGet? = null
    var mGetPropertyDetail: GetPropertyDetal? = null
    var mProgressDialog: ProgressDialog? = null
    var mAllMethods: AllMethods? = null
    var mGetInspectionDetail: GetInspectionDetail? = null
    var mCustomProgressDialog: CustomProgressDialog? = null
    /**
     * Starts as an empty list in onCreateView and is replaced whole by getImageData's result on a
     * successful response.
     */
    var mArrayListImageDatas: ArrayList<InsImageDetailData>? = null
    /**
     * Read from the arguments and sent as "prins_id"; without arguments it stays null and no
     * request is made.
     */
    var pid: String? = null
    var pname: String? = null
    /**
     * Lazy, so requireActivity is first called when detailInsp runs, after the fragment is
     * attached, not at construction.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Property Inspection Gallery screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.layout_viewpager, container, false)
        mArrayListImageDatas = ArrayList()
        /*--------------define variable*/
        val requireActivity = requireActivity()
        val prefs = requireActivity.getSharedPreferences(LoginActivity.MY_PREF, 0)
        mStringGetSecretKey = prefs.getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetPropertyDetail = GetPropertyDetal(
            emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList()
        )
        mAllMethods = AllMethods(activity)
        // Gives the field a non-null value with two empty lists before the response arrives;
        // detailInsp replaces it.
        mGetInspectionDetail = GetInspectionDetail(emptyList(), emptyList())
        val bundle = arguments
        // With no arguments, pid and pname stay null, no request runs and the pager never gets an
        // adapter.
        if (bundle != null) {
            pid = bundle.getString("pid")
            pname = bundle.getString("pname")
            // When check_Internet fails, only the dialog is shown and the pager stays empty.
            if (mAllMethods!!.check_Internet()) {
                detailInsp()
            } else {
                mAllMethods!!.ShowDialog(
                    requireActivity(),
                    "Validation Error",
                    "Please check your Internet connection.",
                    "Ok"
                )
            }
        }
        // statusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set on the
        // window, so the flag is added first.
        val window = requireActivity().window
        /*-----change status bar color*/
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //set new status bar color
        window.statusBarColor = Color.parseColor("#2DAAE1")
        /*------change toolbar color*/
        val drawerActivity =
            requireActivity() as? DrawerActivity
        // The safe cast means the toolbar tint is skipped when the host is not a DrawerActivity.
        if (drawerActivity != null) {
            drawerActivity.binding?.toolbar?.toolbar
                ?.setBackgroundColor(Color.parseColor("#2DAAE1"))
        }
        (activity as DrawerActivity).setActionBarTitle("$pname 's Gallery")

        viewPager = view.findViewById<View>(R.id.pager) as ViewPager

        // Handling back press in fragment
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            // Only ACTION_UP is handled, so one press gives one transaction; the ACTION_DOWN event
            // returns false and is not consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // A new FragmentInspection replaces this one and the change is put on the back
                // stack.
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentInspection())
                    .addToBackStack(null)
                    .commit()
                return@setOnKeyListener true
            }
            false
        }
        return view
    }

    /*-------get inspection detail*/
     fun detailInsp() {
        // lifecycleScope ties the request to the fragment's lifecycle, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            repoImp.inspectionDetail(hashMapOf(
                "accsesskey" to "$mStringGetSecretKey",
                "prins_id" to "$pid"), true
            ) {
                when (it) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }
                    is OnApiResp.Success<*> -> {
                        // An unchecked cast; if resp is null the field becomes null and the pager
                        // is left untouched.
                        mGetInspectionDetail = it.resp as GetInspectionDetail?
                        if (mGetInspectionDetail != null) {
                            // The image list is built only when property_inspection has entries,
                            // even though the images come from image_master.
                            if (mGetInspectionDetail!!.property_inspection.size > 0) {
                                mArrayListImageDatas = getImageData()
                                if (mArrayListImageDatas!!.size > 0) {
                                    viewPager!!.visibility = View.VISIBLE
                                    for (i in mArrayListImageDatas!!.indices) {
                                        println("Loop")
                                        mViewPagerAdapter = ViewPagerAdapter(
                                            requireActivity(),
                                            mArrayListImageDatas!!
                                        )
                                        viewPager!!.adapter = mViewPagerAdapter
                                    }
                                } else {
                                    // With zero images the pager is hidden and takes no space in
                                    // the layout.
                                    viewPager!!.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each page is the inflated root of row_fullviewpager_item, used both as the page view and as
     * the key object from instantiateItem, which isViewFromObject and destroyItem depend on.
     */
    inner class ViewPagerAdapter(var mActivity: FragmentActivity, var mList: ArrayList<InsImageDetailData>) :
        PagerAdapter() {
        var inflater: LayoutInflater? = null
        override fun getCount(): Int {
            return mList.size
        }
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Compares by identity; the cast throws if a key is not a RelativeLayout, so the page
            // layout's root must be one.
            return view === `object` as RelativeLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = inflater!!.inflate(
                R.layout.row_fullviewpager_item,
                container, false
            )
            val no_image = R.drawable.no_image
            val image = itemView.findViewById<View>(R.id.pager_non) as TouchImageView
            // The URL is the image base plus RID, a slash and pr_img_path; for example RID "7" and
            // path "a.jpg" give the base followed by "7/a.jpg".
            ImageLoader(requireActivity())
                .DisplayImage(
                    StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mList[position].pr_img_path,
                    no_image, image
                )
            image.setPadding(0, 0, 0, 0)
            (container as ViewPager).addView(itemView)
            // The returned view is the key that the pager later passes back to isViewFromObject
            // and destroyItem.
            return itemView
        }

        /**
         * Called when a page leaves the pager's kept range, so its view is detached here.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as RelativeLayout)
        }
    }

     /**
      * Copies p_id, img_id, pr_img_path and prins_id from each image_master entry into a new
      * InsImageDetailData, keeping order; an empty image_master gives an empty list.
      * mGetInspectionDetail must be non-null before the call.
      */
     fun getImageData(): ArrayList<InsImageDetailData> {
        val listMainArrayListHash = ArrayList<InsImageDetailData>()
        for (i in 0 until mGetInspectionDetail!!.image_master.size) {
            val modelImages = InsImageDetailData()
            modelImages.p_id = mGetInspectionDetail!!.image_master[i].p_id
            modelImages.img_id = mGetInspectionDetail!!.image_master[i].img_id
            modelImages.pr_img_path = mGetInspectionDetail!!.image_master[i].pr_img_path
            modelImages.prins_id = mGetInspectionDetail!!.image_master[i].prins_id
            listMainArrayListHash.add(modelImages)
        }
        return listMainArrayListHash
    }

    /**
     * findItem results are used without a null check, so income_menu must contain all four ids
     * that are hidden here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        val menuItem = menu.findItem(R.id.action_feedback)
        menuItem.isVisible = false
        val menuItem1 = menu.findItem(R.id.terms)
        menuItem1.isVisible = false
        val menuItem2 = menu.findItem(R.id.add_new_item)
        menuItem2.isVisible = false
        val menuItem3 = menu.findItem(R.id.policy)
        menuItem3.isVisible = false
    }

    /**
     * Each matched id starts its screen and returns true to consume the event; help opens a page
     * in the browser, dashboard and feedback replace the content frame and join the back stack,
     * about starts ActivityVersion, and any other id goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.terms) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://property-portal.example/terms-of-service/")
                )
            )
            return true
        }
        if (id == R.id.policy) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://property-portal.example/privacy-policy/")
                )
            )
            return true
        }
        if (id == R.id.action_help) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://secure.property-portal.example/help")
                )
            )
            return true
        }

        if (id == R.id.action_dasbboard) {
            run {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard())
                    .addToBackStack(null).commit()
            }
            return true
        }
        if (id == R.id.action_feedback) {
            run {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, FragmentFeedback())
                    .addToBackStack(null).commit()
            }
            return true
        }
        if (id == R.id.about) {
            val intent = Intent(requireActivity(), ActivityVersion::class.java)
            startActivity(intent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
