/*
 * Shows one property's photos as a swipeable, full-screen gallery inside the drawer activity.
 * onCreateView reads pid and pname from the arguments and the stored secret key from shared
 * preferences, then calls getPropertyDetail if the device is online. On success, getPropertyDetail
 * copies each image_master entry into an ImageData and hands the list to the inner
 * ViewPagerAdapter, which inflates one page per image and loads it into a TouchImageView. The
 * fragment also recolours the status bar and toolbar, hides several menu items, and turns the back
 * key into navigation to the property detail or property list screen.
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
import android.view.Window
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
import kotlinx.coroutines.launch
import parser.GetPropertyDetal
import parser.ImageData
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

class FragmentViewGallery : Fragment() {

    var viewPager: ViewPager? = null
    var mViewPagerAdapter: ViewPagerAdapter? = null

    var mPostParseGet: PostParseGet? = null
    var mAllMethods: AllMethods? = null
    /**
     * Read once in onCreateView and sent as the "accsesskey" field of the detail request.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Starts as a detail with nine empty lists, so it is non-null before the response arrives; a
     * successful response replaces it.
     */
    var mGetPropertyDetail: GetPropertyDetal? = null

    var mProgressDialog: ProgressDialog? = null
    /**
     * Backs the pager adapter; getPropertyDetail rebuilds it from scratch on each successful
     * response, so repeated calls do not add duplicate images.
     */
    var mArrayListImageDatas: ArrayList<ImageData>? = null
    var mCustomProgressDialog: CustomProgressDialog? = null

    override fun onResume() {
        super.onResume()
        MyApplication.getInstance()?.trackScreenView("Property Gallery Screen")
    }

    /**
     * Both are filled only from the fragment arguments; pname also builds the toolbar title.
     */
    var pid: String? = null
    var pname: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_viewpager, container, false)


        mArrayListImageDatas = arrayListOf()
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")

        mPostParseGet = PostParseGet(requireActivity())
        mGetPropertyDetail=GetPropertyDetal(listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf())

        mAllMethods = AllMethods(activity)
        // The request is made only when arguments were supplied; without them the pager stays
        // without an adapter.
        arguments?.let {
            pid = it.getString("pid")
            pname= it.getString("pname")

            // When offline, only a dialog is shown and no request is made, so the gallery stays
            // empty until the fragment is created again.
            if (mAllMethods!!.check_Internet()) {
                getPropertyDetail()
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "Ok")
            }

        }
        val window: Window = requireActivity().getWindow()
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.setStatusBarColor(Color.parseColor("#2DAAE1"))

     // The safe cast limits the toolbar recolouring to a DrawerActivity host, but the title call
     // below uses !!, so the host must be a DrawerActivity.
     val activity = requireActivity() as? DrawerActivity
        activity?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#2DAAE1"))
        (getActivity() as DrawerActivity?)!!.setActionBarTitle(pname+ " 's Gallery")
        viewPager = view.findViewById<View>(R.id.pager) as ViewPager
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)


        // The root view must be focusable and hold focus, or its OnKeyListener never receives the
        // back key.
        view.setFocusableInTouchMode(true)
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            Log.i("", "keyCode: $keyCode")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key-up half of a back press navigates, so one press triggers one
                // transaction; the key-down event falls through to false.
                if (event.action == KeyEvent.ACTION_UP) {
                    // The flag chooses the destination; in both cases a new fragment replaces
                    // content_frame and the transaction is added to the back stack.
                    if (FragmentPropertyList.isFromDetail) {
                        requireActivity().supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.content_frame, FragmentPropertyDetail())
                                .addToBackStack(null)
                                .commit()


                    } else {
                        requireActivity().supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.content_frame, FragmentPropertyList())
                                .addToBackStack(null)
                                .commit()

                    }

                    // Consuming the event keeps the activity's own back handling from also
                    // running.
                    return@setOnKeyListener true
                }
            }
            false
        }
        return view
    }


    fun getPropertyDetail() {
        val repository = RepoImp(requireActivity())
        // The coroutine is bound to the fragment's lifecycle scope, and the response is handled in
        // the callback passed to propertyDetail.
        lifecycleScope.launch {
            val map = hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to pid.toString())
            repository.propertyDetail(map, true) {
                when (it) {
                    is OnApiResp.Success -> {
                        mGetPropertyDetail = it.resp
                        if (mGetPropertyDetail != null) {
                            println("mGetPropertyDetail.property_master " + mGetPropertyDetail!!.property_master.size)
                                // Images are shown only when the response has at least one
                                // property_master row; otherwise the pager is left untouched.
                                if (mGetPropertyDetail!!.property_master.size > 0) {
                                    println("Get Detail")
                                    mArrayListImageDatas = ArrayList()
                                    for (i in 0 until mGetPropertyDetail!!.image_master.size) {


                                        val mImageData = ImageData()
                                        mImageData.p_id = mGetPropertyDetail!!.image_master[i].p_id
                                        mImageData.p_path = mGetPropertyDetail!!.image_master[i].p_path
                                        mImageData.pi_id = mGetPropertyDetail!!.image_master[i].pi_id
                                        mArrayListImageDatas!!.add(mImageData)
                                    }
                                    if (mArrayListImageDatas!!.size > 0) {
                                        // Each pass builds an adapter over the whole list and sets
                                        // it, so the pager ends with the adapter from the last
                                        // pass; with 3 images the adapter is set 3 times.
                                        for (i in mArrayListImageDatas!!.indices) {
                                            mViewPagerAdapter = ViewPagerAdapter(requireActivity(), mArrayListImageDatas!!)
                                            viewPager!!.adapter = mViewPagerAdapter
                                        }
                                    } else {
                                        // A property with no images hides the pager instead of
                                        // showing an empty one.
                                        viewPager!!.visibility = View.GONE
                                    }
                                }
                        }
                    }
                    is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                }
            }
        }
    }

    /**
     * Reuses the shared menu resource; the four items hidden here are hidden only on this screen,
     * and all other items keep their visibility.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
    }

    /**
     * Every matched id returns true to mark the selection handled; any other id goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.terms) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://property-portal.example/terms-of-service/")))
            return true
        }
        if (id == R.id.policy) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://property-portal.example/privacy-policy/")))
            return true
        }
        if (id == R.id.action_help) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.property-portal.example/help")))
            return true
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_dasbboard) {


            // Dashboard and feedback both replace content_frame and go on the back stack, so back
            // returns here.
            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, FragmentDashboard())
                    .addToBackStack(null)
                    .commit()
            return true
        }
        if (id == R.id.action_feedback) {


            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, FragmentFeedback())
                    .addToBackStack(null)
                    .commit()
            return true
        }
        if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Declared inner so its methods can call the enclosing fragment's requireActivity when
     * building pages.
     */
    inner class ViewPagerAdapter(var mActivity: FragmentActivity, var mList: ArrayList<ImageData>)
        : PagerAdapter() {

        var inflater: LayoutInflater? = null

        override fun getCount(): Int {
            return mList.size
        }

        /**
         * Pages are the inflated row roots, so this cast requires row_fullviewpager_item's root to
         * be a RelativeLayout.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object` as RelativeLayout
        }

        /**
         * Called by the ViewPager for each page it builds, with position in 0 until mList.size.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // The inflater and the ImageLoader below are created again for every page the pager
            // builds.
            inflater = requireActivity().
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val itemView = inflater!!.inflate(R.layout.row_fullviewpager_item, container, false)
            val loader = ImageLoader(requireActivity())
            val no_image = R.drawable.no_image
            val imageView = itemView.findViewById<View>(R.id.pager_non) as TouchImageView
            // The URL is the image base link, then RID, a slash and the image's p_path; for a
            // p_path of "a.jpg" it ends in RID + "/a.jpg". The no_image drawable is passed to the
            // loader with it.
            loader.DisplayImage(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mList[position].p_path, no_image, imageView)
            println("Image Link" + StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mList[position].p_path)

            imageView.setPadding(0, 0, 0, 0)

            (container as ViewPager).addView(itemView)

            // The returned view is the key object that isViewFromObject compares and destroyItem
            // later removes.
            return itemView
        }

        /**
         * Called when the pager drops a page, and it removes the same view that instantiateItem
         * added.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as RelativeLayout?)
        }
    }

}
