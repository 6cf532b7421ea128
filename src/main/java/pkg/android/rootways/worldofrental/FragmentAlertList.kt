/*
 * Shows a fixed list of three alert categories and opens a detail screen for the one tapped.
 * onCreateView does all the setup: it colors the status bar and toolbar, builds the list data and
 * adapter, and installs the click and back-key listeners. A click copies the row's id and name
 * into a Bundle, sets it as the arguments of one shared FragmentAlertTypeList, and swaps that
 * fragment into content_frame on the back stack. The back key swaps in FragmentSetting instead of
 * popping the stack. The options menu hides some shared entries and sends the rest to other
 * fragments, the browser or an activity.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import fragment.FragmentAlertTypeList
import fragment.FragmentDashboard
import fragment.FragmentFeedback
import fragment.FragmentSetting

import parser.GetSecretKey

class FragmentAlertList : Fragment() {
    var mListView: ListView? = null
    var mAllMethods: AllMethods? = null
    var mGetSecretKey: GetSecretKey? = null
    var mPostParseGet: PostParseGet? = null
    var mItem: Item? = null
    var mItem1: Item? = null
    var mItem2: Item? = null
    var mItem3: Item? = null
    var mArrayList: ArrayList<Item>? = null
    var mTransAdapter: TransAdapter? = null
    /**
     * Holds the id of the row tapped last; each click overwrites it before it is put in the
     * Bundle.
     */
    var Alertid = 0
    /**
     * One instance is created in each onCreateView and reused for every click, so each click
     * replaces its arguments before the transaction.
     */
    var mFragmentAlertTypeList: FragmentAlertTypeList? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mView = inflater.inflate(R.layout.layout_tlist, container, false)
        setHasOptionsMenu(true)
        mAllMethods = AllMethods(activity)
        mGetSecretKey = GetSecretKey()
        mListView = mView.findViewById<View>(R.id.list_ttlist) as ListView
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())
        (activity as DrawerActivity?)!!.setActionBarTitle("Alerts")
        requireActivity().window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)
        }

        // whenever you need to set the color programmatically
        val activity = requireActivity()
        // The safe cast gives a null toolbar if the host or any binding link is missing, and the
        // !! on the next line then throws.
        val drawerActivity = if (activity is DrawerActivity) activity else null
        val toolbar: Toolbar? = drawerActivity?.binding?.toolbar?.toolbar
        toolbar!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_header))

        // Rows 0, 1 and 2 carry ids 1, 2 and 3, and the click handler sends that id rather than
        // the position.
        mArrayList = ArrayList()
        mItem = Item(1, "Task Alerts")
        mArrayList!!.add(0, mItem!!)
        mItem1 = Item(2, "Rent Due Alerts")
        mArrayList!!.add(1, mItem1!!)

        mItem3 = Item(3, "Lease End Alerts")
        mArrayList!!.add(2, mItem3!!)

        mTransAdapter = TransAdapter(requireActivity(), mArrayList!!)
        mListView!!.adapter = mTransAdapter
        mFragmentAlertTypeList = FragmentAlertTypeList()
        setHasOptionsMenu(true)
        // The gray line drawable separates the rows, and it is drawn one pixel tall.
        mListView!!.divider = ContextCompat.getDrawable(requireContext(),R.drawable.line_gray) // for horizontal
        mListView!!.dividerHeight = 1
        mListView!!.onItemClickListener =
                AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            Alertid=mArrayList!![position].id
            val arg = Bundle()
            val mFragmentManager = requireActivity().supportFragmentManager
            arg.putInt("id",Alertid)
            arg.putString("name",mArrayList!![position].name)
            mFragmentAlertTypeList!!.arguments = arg
            mFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, mFragmentAlertTypeList!!)
                    .addToBackStack(null)
                    .commit()
        }
        /* Handling back key */
        mView.isFocusableInTouchMode = true
        // The view gets key events only while it is focusable and has focus, so the back-key
        // listener below depends on these two lines.
        mView.requestFocus()
        mView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The key-down event is not consumed. The replacement runs once per press, on
                // release.
                if (event.action == KeyEvent.ACTION_UP) {
                    val mFragmentManager = requireActivity().supportFragmentManager
                    mFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_frame, FragmentSetting())
                        .addToBackStack(null)
                        .commit()
                    // Returning true consumes the release, so the default back handling does not
                    // also run.
                    return@setOnKeyListener true
                }
            }
            false
        }
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the fragment resumes, including when it returns from
        // the back stack.
        MyApplication.instance?.trackScreenView("Alert list Screen")
    }
    /**
     * onCreateOptionsMenu
     *
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // The inflated menu is shared with other screens. Here four of its entries are hidden.
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.action_feedback).isVisible = false
    }

    /**
     * Each matched id returns true. Unmatched ids go to the superclass, which returns false by
     * default.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_dasbboard) {
            val mFragmentManager = requireActivity().supportFragmentManager
            mFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentDashboard())
                .addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_feedback) {
            val mFragmentManager = requireActivity().supportFragmentManager
            mFragmentManager.beginTransaction()
                .replace(R.id.content_frame, FragmentFeedback())
                .addToBackStack(null).commit()
            return true
        } else if (id == R.id.action_help) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://secure.property-app.example/help")
                )
            )
            return true
        } else if (id == R.id.about) {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else if (id == R.id.terms) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://property-app.example/terms-of-service/")
                )
            )
            return true
        } else if (id == R.id.policy) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://property-app.example/privacy-policy/")
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * getItem returns the position, not the Item, so callers read rows through list directly, as
     * the click handler does.
     */
    inner class TransAdapter(activity: FragmentActivity,mArrayListTransSubTypeListDatas: ArrayList<Item>) : BaseAdapter() {
        var mActivity: Activity = activity
        var list = mArrayListTransSubTypeListDatas

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(pos: Int): Any {
            return pos
        }

        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            // Inflates a new row on every call without reusing the recycled view. Passing null as
            // the root means the row's layout params are not taken from the parent.
            val myLayout = mActivity.layoutInflater.inflate(R.layout.row_t, null)
            val textView = myLayout.findViewById<View>(R.id.textView) as TextView
            textView.text = list[position].name

            return myLayout
        }
    }
}
