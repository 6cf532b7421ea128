package fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import parser.Amey
import parser.GetSecretKey
import parser.ImageData
import pkg.android.rootways.worldofrental.DetailActivity
import pkg.android.rootways.worldofrental.ManagePropertyActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.RepoImp

class FragmentPropertyDetail : Fragment(), ViewPager.OnPageChangeListener {


    private lateinit var mActivity: FragmentActivity



    var mStringGetSecretKey = ""

    private lateinit var repoImp: RepoImp
    private var mStringGetIsRentDetail: String = ""

    private var mArrayListImageDatas: ArrayList<ImageData>? = null
    private var typeFaceRegular: Typeface? = null


    /**
     * Sends the shared GetPropertId with the secret key and ignores the reply; launching in
     * lifecycleScope cancels the call if the fragment is destroyed.
     */
    fun ActiveProperty() {
        lifecycleScope.launch {
            repoImp.propertyInactiveProperty(
                HashMap<String, String>().apply {
                    put("accsesskey", "$mStringGetSecretKey")
                    put("p_id", "$GetPropertId")
                },
                true
            ) { _: OnApiResp<GetSecretKey> ->
            }
        }
    }


    /**
     * These values are shared by every instance and live for the whole process, so ActiveProperty
     * reads whatever GetPropertId was last set to.
     */
    companion object {


        var mStringProName: String? = null
        val APP_ID: String = "YOUR_APP_ID"
        var PName: String = ""
        var mStringGetProeprtyActive: String = ""
        var mStringGetProeprtyDelete: String = ""
        var mStringCopyMode: String = ""
        var mStringCurrentMode: String = ""
        var mStringGetRentDate: String = ""
        var notificationCount: Int = 0
        var GetPropertId: Int = 0
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    inner class ViewPagerAdapter : PagerAdapter {

        var inflater: LayoutInflater? = null
        var context: Context? = null
        lateinit var country: Array<String>
        lateinit var flag: IntArray
        var mActivity: FragmentActivity
        var mList: ArrayList<ImageData>? = null
        var status: String? = null
        var PhotoStatus: Int = 0
        var mBitmaps: ArrayList<Bitmap>? = null


        constructor(
            managePropertyActivity: FragmentActivity,
            array_list__bitmap_sdcard: ArrayList<Bitmap>?,
            p_isrent: String?
        ) : super() {

            this.mActivity = managePropertyActivity
            this.mBitmaps = array_list__bitmap_sdcard
            this.status = p_isrent
        }

        constructor(
            managePropertyActivity: FragmentActivity,
            array_list__bitmap_sdcard: ArrayList<Bitmap>?,
            p_isrent: String?,
            PhotoStatus: Int
        ) : super() {

            this.mActivity = managePropertyActivity
            this.mBitmaps = array_list__bitmap_sdcard
            this.status = p_isrent
            this.PhotoStatus = PhotoStatus
        }

        constructor(
            managePropertyActivity: FragmentActivity,
            mStringGetIsRentDetail: String?,
            PhotoStatus: Int,
            mList: ArrayList<ImageData>?
        ) : super() {
            this.mActivity = managePropertyActivity
            this.mList = mList

            this.status = mStringGetIsRentDetail
            this.PhotoStatus = PhotoStatus
        }

        override fun getCount(): Int {

            // Only the third constructor sets mList; with a null mList, getCount and
            // instantiateItem throw.
            return mList!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The cast requires the root of viewpager_item2 to be a RelativeLayout, because
            // instantiateItem returns that root as the page key; destroyItem casts it the same
            // way.
            return view === `object` as RelativeLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            inflater = mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // attachToRoot is false because the view is added to the pager by hand further down;
            // inflating it attached as well would add it twice.
            val itemView: View = inflater!!.inflate(R.layout.viewpager_item2, container, false)

            val slider = itemView.findViewById<View>(R.id.slide) as ImageView


            // Opens the full screen image dialog
            slider.setOnClickListener {

                val CanCallFragment = DialogFullScreenImage()
                val getmArrayListImageDatas = ArrayList<ImageData>()
                Log.e(
                    "getmArrayListImageDatas",
                    ">>>$getmArrayListImageDatas   " + mArrayListImageDatas
                )

                var ImagePosition: Int = 0

                val bundle = Bundle()

                // The dialog gets its own copy of the list, and a null field becomes an empty
                // list, so the bundle never holds null.
                if (mArrayListImageDatas != null) {
                    getmArrayListImageDatas.addAll(mArrayListImageDatas!!)
                }


                bundle.putSerializable("mArrayListImageDatas", getmArrayListImageDatas)

                // This is the fragment's activity, not the adapter's mActivity field. A host other
                // than these two opens the dialog at position 0.
                val hostActivity = this@FragmentPropertyDetail.mActivity
                if (hostActivity is DetailActivity) {
                    ImagePosition = hostActivity.getNum

                } else if (hostActivity is ManagePropertyActivity) {
                    ImagePosition = hostActivity.getNum
                }
                bundle.putInt("ProfilePostionNew", ImagePosition)
                CanCallFragment.arguments = bundle

                // This needs the fragment to be attached, and the host layout must contain
                // R.id.detail_fragment. Because the transaction is on the back stack, Back removes
                // the dialog using the pop animations.
                val fm = (this@FragmentPropertyDetail.context as FragmentActivity).supportFragmentManager
                val mFragmentTransaction = fm.beginTransaction()
                mFragmentTransaction.setCustomAnimations(
                    R.anim.zoom_enter,
                    R.anim.zoom_exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit
                )
                mFragmentTransaction.addToBackStack(null)
                mFragmentTransaction.add(R.id.detail_fragment, CanCallFragment).commit()
            }

            val pro_img_count = itemView.findViewById<View>(R.id.pro_img_count) as TextView

            // Shown as a 1-based count, e.g. position 2 of 5 images reads "3/5".
            pro_img_count.text = (position + 1).toString() + "/" + mList!!.size

            val pros_ava = itemView.findViewById<View>(R.id.pros_ava) as ImageView


            val pager_del_pro = itemView.findViewById<View>(R.id.pager_del_pro) as ImageView


            pager_del_pro.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    // The position is stored before DeleteImg() runs. The cast means deleting
                    // works only when the adapter's activity is a ManagePropertyActivity.
                    mLayout = position


                    (mActivity as ManagePropertyActivity).DeleteImg()


                }

            })

            System.out.println("status " + status)

            // Only a non-empty status that is not "No" (any case) shows the rented ribbon. Null,
            // empty and "No" all show available.
            if (status != null) {
                if (status!!.isNotEmpty()) {
                    if (status!!.equals("No", ignoreCase = true)) {

                        pros_ava.setImageResource(R.drawable.available_rbn)

                    } else {


                        pros_ava.setImageResource(R.drawable.rented_rbn)
                    }
                } else {
                    pros_ava.setImageResource(R.drawable.available_rbn)
                }
            } else {
                pros_ava.setImageResource(R.drawable.available_rbn)
            }


            val noimage = R.drawable.no_image


            val pager_non_single = itemView.findViewById<View>(R.id.pager_non_single) as ImageView

            System.out.println("Pager Call")

            val pager_non = itemView.findViewById<View>(R.id.pager_non) as ImageView

            // A value of 1 shows the single placeholder and hides delete. Any other value shows
            // the loaded image with delete.
            if (PhotoStatus == 1) {

                pager_non_single.visibility = View.VISIBLE
                pager_non.visibility = View.GONE

                pager_del_pro.visibility = View.GONE

            } else {

                pager_non_single.visibility = View.GONE
                pager_non.visibility = View.VISIBLE

                // A path of "NA" (any case) loads nothing and leaves pager_non as the layout drew
                // it. Otherwise the URL is the image base, then RID, "/", and p_path.
                if (!"NA".equals(mList!![position].p_path, ignoreCase = true)) {
                    Picasso.with(activity)
                        .load(StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mList!![position].p_path)
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(pager_non)
                } else {
                    System.out.println("ENter Else")
                }
                // This value is in pixels, not dp.
                pager_non.setPadding(0, 10, 0, 0);

                pager_del_pro.visibility = View.VISIBLE

            }

            // Add the item view to the ViewPager
            (container as ViewPager).addView(itemView)

            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Remove the item view from the ViewPager
            (container as ViewPager).removeView(`object` as RelativeLayout)

        }
    }

    inner class AmenitiesAdapter(
        var context: Context?,
        var ameys: ArrayList<Amey>
    ) : BaseAdapter() {
        private var inflater: LayoutInflater? = null

        init {
            // If context is null the inflater stays null, and getView then throws on its first
            // call.
            inflater = context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return ameys.size
        }

        override fun getItem(position: Int): Any {
            // A null name is returned as "" so callers never receive null.
            return ameys[position].amenities_name ?: ""
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView

            if (convertView == null) {
                // A recycled row is reused and only its text and typeface are reset.
                convertView = inflater!!.inflate(R.layout.row_amenities_list, null)
            }

            val txt_amenities = convertView!!.findViewById<View>(R.id.txt_amenities) as TextView


            // A null typeFaceRegular falls back to the default typeface.
            txt_amenities.typeface = typeFaceRegular

            txt_amenities.text = ameys[position].amenities_name

            return convertView

        }
    }
}
