/*
 * Shows a list of transaction types fetched from the server and opens the transaction list for the
 * row that is tapped. onCreateView sets up the action bar, the status bar and the toolbar colour,
 * and reads the stored access key. When a connection is available it calls trasnType, which sends
 * the key through RepoImp. On success, getTdata copies the response's trans_category entries into
 * the list that TransAdapter renders. A tapped row's id and name go as string arguments to one
 * FragmentTransactionList instance, and both the back key and the options menu navigate by
 * replacing R.id.content_frame and adding to the back stack.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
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
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import parser.GetTransTypeList
import parser.TransTypeListData

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.databinding.LayoutTtypeBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentTransactionType : Fragment() {

    /**
     * Id of the last tapped row, parsed from its trans_id string: "12" gives 12, while null or
     * "abc" gives 0.
     */
    var TransId: Int = 0
    private var binding: LayoutTtypeBinding? = null
    var mAllMethods: AllMethods? = null
    /**
     * Backing list for both the adapter and the row click handler; it is replaced as a whole when
     * the response arrives, so list view positions index into the current copy.
     */
    var mArrayListTypeListDatas: ArrayList<TransTypeListData>? = null
    /**
     * Created once per onCreateView and reused for every click, with its arguments overwritten
     * before each transaction.
     */
    var mFragmentTransactionList: FragmentTransactionList? = null
    var mGetTransTypeList: GetTransTypeList? = null
    var mPostParseGet: PostParseGet? = null
    var mProgressDialog: ProgressDialog? = null
    var mTransAdapter: TransAdapter? = null
    var mViewHeader:View?=null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var mStringTransType: String = ""
    /**
     * Access key read from shared preferences; it is "" when nothing is stored.
     */
    var mStringGetSecretKey: String? = ""
    /**
     * Built on first use, which happens inside trasnType after the fragment is attached, so
     * requireActivity has an activity to return.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    override fun onResume() {
        super.onResume()
        MyApplication.instance?.trackScreenView("Transaction Type list Screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding= LayoutTtypeBinding.inflate(inflater)
        // Both typefaces load from app assets; only the regular one is applied, to each list row.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")

        mAllMethods = AllMethods(activity)
        // The cast with !! requires the host to be DrawerActivity and throws otherwise.
        val mActionBar = (activity as DrawerActivity?)!!.supportActionBar
        mActionBar?.show()
        (activity as DrawerActivity?)!!.setActionBarTitle("Transaction Types")


        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_header)
        // The as? cast turns the toolbar colouring into a no-op for any other host.
        val dashboard_header = requireActivity() as? DrawerActivity
        if (dashboard_header != null) {
            dashboard_header.binding?.toolbar?.toolbar?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_header
                ))
        }

        //set inital stats
        mFragmentTransactionList = FragmentTransactionList()
        mArrayListTypeListDatas = ArrayList<TransTypeListData>()
        // Reads the key stored under "secratekey", spelled exactly as written, with "" as the
        // fallback.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        // Starts with an empty category list so the field is non-null before any response arrives.
        mGetTransTypeList = GetTransTypeList(emptyList())
        mPostParseGet = PostParseGet(requireActivity())
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)

        // Without a connection no request is made and the list stays empty.
        if (mAllMethods!!.check_Internet()) {
            trasnType()
        } else {
            mAllMethods!!.ShowDialog(requireActivity(),"Validation error","Please check your Internet connection.","OK")
        }

        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        // A view holds a single OnKeyListener, so the listener installed later by onBackKeyPressed
        // replaces this one, and back leads to the dashboard rather than FragmentTransactionAll.
        binding!!.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {


                // Acting only on ACTION_UP stops the down and up events of one press from both
                // navigating.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // handle back button
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentTransactionAll()).addToBackStack(null).commit()

                    return true
                }

                return false
            }
        })

       
        // The position indexes the fragment's backing list directly; the unary plus leaves it
        // unchanged.
        binding!!.list.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            MyApplication.instance?.trackEvent("Transaction Type Screen", "click", "List item click")
            TransId = mArrayListTypeListDatas!![+position].trans_id?.toIntOrNull() ?: 0
            mStringTransType = mArrayListTypeListDatas!![+position].trans_name ?: ""

            val mBundle = Bundle()
            val ft = requireActivity().supportFragmentManager
            mBundle.putString("id", TransId.toString())
            mBundle.putString("type", mStringTransType)
            mFragmentTransactionList!!.arguments = mBundle
            ft.beginTransaction().replace(R.id.content_frame, mFragmentTransactionList!!).addToBackStack(null).commit()
        }

        // Installs the back handler that stays in effect for this screen: it opens
        // FragmentDashboard and refreshes the options menu.
        onBackKeyPressed()

        return binding!!.root
    }

    /**
     * Makes the root focusable and focused so that it receives key events, then maps the back
     * key's ACTION_UP to a dashboard transaction.
     */
    private fun onBackKeyPressed() {
        binding!!.root.isFocusableInTouchMode = true
        binding!!.root.requestFocus()
        binding!!.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("", "keyCode: $keyCode")
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // handle back button
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                    // Asks the activity to rebuild its options menu after the dashboard
                    // transaction is committed.
                    requireActivity().invalidateOptionsMenu()
                    return true
                }
                return false
            }
        })
    }

    /**
     * Launched in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment's
     * lifecycle is destroyed.
     */
    fun trasnType() {

        lifecycleScope.launch {
            repoImp.settingCategory(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true){ result ->
                when(result) {
                    is OnApiResp.Error -> {
                        // On error the message is shown and the current list and adapter are left
                        // as they are.
                        showErrorMsg(requireActivity(), result.msg)
                    }
                    is OnApiResp.Success -> {
                        // The cast requires the success payload to be a GetTransTypeList; any
                        // other type throws ClassCastException.
                        mGetTransTypeList = result.resp as GetTransTypeList
                        if (mGetTransTypeList != null) {
                            // An empty category list leaves the adapter unset, so the screen shows
                            // no rows.
                            if (mGetTransTypeList!!.trans_category.size > 0) {
                                mArrayListTypeListDatas = getTdata()
                                mTransAdapter = TransAdapter(requireActivity(), mArrayListTypeListDatas!!)
                                binding!!.list.adapter = mTransAdapter
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies each category's trans_id and trans_name into a new TransTypeListData in the same
     * order, so entry i matches category i; for example, 3 categories give a 3-item list.
     */
    fun getTdata(): ArrayList<TransTypeListData> {
        val list = java.util.ArrayList<TransTypeListData>()
        var data: TransTypeListData
        for (i in 0 until mGetTransTypeList!!.trans_category.size) {
            data = TransTypeListData()
            data.trans_id = mGetTransTypeList!!.trans_category.get(i).trans_id
            data.trans_name = mGetTransTypeList!!.trans_category.get(i).trans_name
            list.add(data)
        }
        return list
    }

    /**
     * Renders one text row per entry in the list it is given. getItem returns the position rather
     * than the data, so the click handler reads from the fragment's list instead.
     */
    inner class TransAdapter(activity: FragmentActivity, mArrayListTypeListDatas: java.util.ArrayList<TransTypeListData>) : BaseAdapter() {
        var list: java.util.ArrayList<TransTypeListData>
        var mActivity: Activity
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Inflates a new row on every call without reusing convertView, then sets the regular
         * typeface and the entry's trans_name.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_t, null)
            val textView = rowView.findViewById<View>(R.id.textView) as TextView
            textView.typeface = typeFaceRegular
            textView.text = list[position].trans_name
            return rowView
        }

        init {
            mActivity = activity
            list = mArrayListTypeListDatas
        }
    }

   /**
    * Dismisses the progress dialog, if one is set, when the fragment pauses.
    */
   override fun onPause() {

        super.onPause()
       if (mProgressDialog != null)
           mProgressDialog?.dismiss()
   }

    /* Hide menu items */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.action_dasbboard).isVisible = false
    }

    /*Set options menu */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Live help passes the post helper, the access key and a fixed screen code; without a
        // connection it shows a dialog instead.
        if (item.itemId == R.id.live_help) {

            if (mAllMethods!!.check_Internet()) {
                DisplayHelp(requireActivity(), mPostParseGet!!, mStringGetSecretKey!!, "80");
            } else {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            }
            return true
        }
        // The terms, policy, dashboard and feedback items are handled here even though
        // onCreateOptionsMenu hides them on this screen.
        if (item.itemId == R.id.terms) {
            val uri = Uri.parse("http://lettinghub.example/terms-of-service/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        if (item.itemId == R.id.policy) {

            val uri = Uri.parse("http://lettinghub.example/privacy-policy/")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return true
        }
        if (item.itemId == R.id.action_dasbboard) {

            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            return true
        }
        if (item.itemId == R.id.action_feedback) {

            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
            return true
        }

        if(item.itemId== R.id.about){
            startActivity(Intent(requireActivity() , ActivityVersion::class.java))
            return true
        }
        /* Show the screen help dialog */
        if (item.itemId==R.id.action_help){

            val manager =    requireActivity().supportFragmentManager
            val dialogFrag = DialogFragmentScreenHelp()
            val bundle = Bundle()
            val help = ScreenHelp()
            bundle.putString("Title", "Transaction Type")
            val string = help.TRANSACTION_TYPE_HELP
            bundle.putString("Data", string)
            dialogFrag.arguments = bundle
            dialogFrag.show(manager, "Transaction Type")
            return true
        }
        // Any other item goes to the default Fragment handling.
        return super.onOptionsItemSelected(item)
    }


}
