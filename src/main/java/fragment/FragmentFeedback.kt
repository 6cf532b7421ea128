/*
 * Shows the user's feedback entries and a form for sending a new one, switching between the two
 * panels inside a single fragment. onCreateView styles the views, prefills name and email, loads
 * the list through RepoImp.help when a network is present, and wires up the spinner, list clicks
 * and back keys. clickcounter records which panel is showing: the add_save menu item opens the
 * form, save checks the fields and posts them through AddFeedback, and a successful post returns
 * to the list and reloads it. backKeyAction reads clickcounter to decide whether to leave for the
 * dashboard or go from the form back to the list. menu_2 is set only in onCreateOptionsMenu, so
 * any code that toggles its items depends on the menu having been created first.
 */
package fragment

import android.app.ActionBar
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.launch

import parser.FeedbackData
import parser.GetFeedback
import parser.GetSecretKey

import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutFeedbackBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentFeedback : Fragment(), View.OnKeyListener
{
    var actionBar: ActionBar? = null
    // Holds 0 while the list panel is showing and 1 while the form panel is showing. backKeyAction
    // and a successful AddFeedback both read it and set it back to 0.
    var clickcounter: Int = 0
    lateinit var mAllMethods: AllMethods
    // Replaced as a whole on each load by getdata. The list click handler indexes into this field,
    // so its positions must match the rows the current adapter shows.
    lateinit var mArrayListFeedbackDatas: ArrayList<FeedbackData>
    var mFeedbackAdapter: FeedbackAdapter? = null
    lateinit var binding:LayoutFeedbackBinding
    lateinit var mGetFeedback: GetFeedback
    lateinit var mGetSecretKey: GetSecretKey
    lateinit var mPostParseGet: PostParseGet
    var mProgressDialog: ProgressDialog? = null
    var mPropertyTypeAdapter: PropertyTypeAdapter? = null
    var mViewHeader: View? = null
    lateinit var menu_2: Menu
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    var click = 1
    // Read from shared preferences in onCreateView and sent with every request this fragment
    // makes. It falls back to an empty string when nothing is stored.
    var mStringGetSecretKey: String? = ""
    // Spinner positions map directly to indexes here. onItemSelected copies proType[i] into
    // mStringType, so reordering this array changes which type is sent.
    var proType: Array<String> = arrayOf<String>("Technical Issue", "General Question")
    // Sent as the type field by AddFeedback. It is set only by the spinner's onItemSelected
    // callback.
    var mStringType: String = ""


    // Lazy, so requireActivity is first called on first use, when the fragment is attached,
    // instead of at construction. One RepoImp then serves every request this instance makes.
    private val repoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflated without a parent; the root is returned at the end of onCreateView and the host
        // attaches it.
        binding= LayoutFeedbackBinding.inflate(inflater)
        mArrayListFeedbackDatas = ArrayList()
        // Both typefaces are loaded again each time the view is created. FeedbackAdapter and the
        // form fields both depend on them being set before any row is drawn.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        (getActivity() as DrawerActivity).getSupportActionBar()?.show()
        (getActivity() as DrawerActivity).setActionBarTitle("Feedback")
        val window = requireActivity().window
        // statusBarColor on the next line only takes effect while this window flag is set, so the
        // flag is added first.
        window.addFlags((LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS))
        window.statusBarColor = Color.parseColor("#3A4A59")
        ((requireActivity() as? DrawerActivity)?.binding?.toolbar?.toolbar)?.setBackgroundColor(Color.parseColor("#495C6D"))
        // The preference name is LoginActivity.MY_PREF and the key is spelled exactly as stored
        // there.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        mPostParseGet = PostParseGet(requireActivity())
        mGetFeedback= GetFeedback()
        // Without this, onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected are
        // not called for this fragment.
        setHasOptionsMenu(true)
        binding.txtNoData.setTypeface(typeFaceRegular)
        mAllMethods= AllMethods(getActivity())
        mGetSecretKey= GetSecretKey()
        binding.txtHowWeHelp.setTypeface(typeFaceRegular)
        binding.txtF1.setTypeface(typeFaceRegular)
        binding.edtName.setTypeface(typeFaceRegular)
        binding.edtDetail.setTypeface(typeFaceRegular)
        binding.edtQuestion.setTypeface(typeFaceRegular)
        binding.edtEmail.setTypeface(typeFaceRegular)
        binding.edtName.setText(StaticValues.mStringUserFName)
        binding.edtEmail.setText(StaticValues.mStringUserEmailId)
        // Each field requests focus in turn, so each one ends with the previous request
        // overridden; the root's request further down wins last. Registering this as key listener
        // on every field sends a back press from any field through onKey.
        binding.edtName.setFocusableInTouchMode(true)
        binding.edtName.requestFocus()
        binding.edtName.setOnKeyListener(this)
        binding.edtDetail.setFocusableInTouchMode(true)
        binding.edtDetail.requestFocus()
        binding.edtDetail.setOnKeyListener(this)
        binding.edtQuestion.setFocusableInTouchMode(true)
        binding.edtQuestion.requestFocus()
        binding.edtQuestion.setOnKeyListener(this)
        binding.edtEmail.setFocusableInTouchMode(true)
        binding.edtEmail.requestFocus()
        binding.edtEmail.setOnKeyListener(this)
        // The list is loaded only when a network is present. Otherwise a dialog is shown and the
        // list stays empty until a later reload.
        if (mAllMethods.check_Internet())
        {
            getFeedbackList()
        } else
        {
            mAllMethods.ShowDialog(requireActivity(),"Validation Error", "Network not available.", "OK")
        }
        mPropertyTypeAdapter = PropertyTypeAdapter(proType)
        binding.spnFtype.setAdapter(mPropertyTypeAdapter)
        // Html.fromHtml renders the red asterisk that marks each required field in the form.
        binding.txtF1.setText(Html.fromHtml("Feedback Type<font color='#EE0000'> * </font>"))
        binding.txtF2.setText(Html.fromHtml("Question<font color='#EE0000'> * </font>"))
        binding.txtF4.setText(Html.fromHtml("Name<font color='#EE0000'> * </font>"))
        binding.txtF5.setText(Html.fromHtml("Email<font color='#EE0000'> * </font>"))
        binding.spnFtype.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener
        {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long)
            {
                // i is the spinner position, which is also the index into proType because
                // PropertyTypeAdapter is built from that same array.
                mStringType = proType[i]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?)
            {
            }
        })
        binding.list.setOnItemClickListener(object : AdapterView.OnItemClickListener
        {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long)
            {
                // A null f_id becomes an empty string. The detail fragment is created with no
                // arguments, so the chosen id is passed only through the shared FID field.
                FID = mArrayListFeedbackDatas[i].f_id ?: ""
                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedbackDetail()).addToBackStack(null).commit()
            }
        })
        // The root takes focus so that back presses reach its own listener when no form field
        // holds focus.
        binding.getRoot().setFocusableInTouchMode(true)
        binding.getRoot().requestFocus()
        binding.getRoot().setOnKeyListener(object : View.OnKeyListener
        {
            override fun onKey(view: View?, i: Int, keyEvent: KeyEvent): Boolean
            {
                // Acting only on ACTION_UP runs backKeyAction once per press instead of once for
                // the down event and again for the up event.
                if (i == KeyEvent.KEYCODE_BACK)
                {
                    val keyAction = keyEvent.action
                    if (keyAction == KeyEvent.ACTION_UP)
                    {
                        backKeyAction()
                        return true
                    }
                }
                // Key-down events and all other keys go unconsumed, leaving them to normal
                // handling.
                return false
            }
        })
        return binding.getRoot()
    }

    // Back-key handler for the four form fields. On key-up it first moves focus to the root so the
    // next back press reaches the root's listener, then runs backKeyAction, and consumes the
    // event.
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            when (event.action)
            {
                KeyEvent.ACTION_UP ->
                {
                    when (v.id)
                    {
                        R.id.edt_name ->
                        {
                            binding.getRoot().setFocusableInTouchMode(true)
                            binding.getRoot().requestFocus()
                            backKeyAction()
                        }
                        R.id.edt_detail ->
                        {
                            binding.getRoot().setFocusableInTouchMode(true)
                            binding.getRoot().requestFocus()
                            backKeyAction()
                        }
                        R.id.edt_question ->
                        {
                            binding.getRoot().setFocusableInTouchMode(true)
                            binding.getRoot().requestFocus()
                            backKeyAction()
                        }
                        R.id.edt_email ->
                        {
                            binding.getRoot().setFocusableInTouchMode(true)
                            binding.getRoot().requestFocus()
                            backKeyAction()
                        }
                        else ->
                        {
                            // A view that is not one of the four fields has its back key-up
                            // consumed without any action.
                            return true
                        }
                    }
                    return true
                }
            }
        }
        // Other keys, and the back key-down, return false so that typing in the fields still
        // works.
        return false
    }

    // With clickcounter 0 the dashboard replaces this fragment, added to the back stack. With 1
    // the form hides and the list returns, the no-data label follows the list size, the counter
    // resets and the menu swaps save for add_save. Any other value does nothing.
    fun backKeyAction()
    {
        if (clickcounter == 0)
        {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
        } else if (clickcounter == 1)
        {
            binding.list.setVisibility(View.VISIBLE)
            binding.scl.setVisibility(View.GONE)
            if (mArrayListFeedbackDatas.size > 0)
            {
                binding.txtNoData.setVisibility(View.GONE)
            } else
            {
                binding.txtNoData.setVisibility(View.VISIBLE)
            }
            clickcounter = 0
            // menu_2 is lateinit, so a back press from the form before the options menu has been
            // created throws here.
            menu_2.findItem(R.id.add_save).setVisible(true)
            menu_2.findItem(R.id.save).setVisible(false)
        }
    }

    // Posts the form fields with the access key. The response is stored in mGetSecretKey; a
    // success value of "1", compared ignoring case, returns to the list, clears the form and
    // reloads the entries. Any other value only toasts the server message, so the form and its
    // text stay as they were.
    fun AddFeedback()
    {
        lifecycleScope.launch {
            repoImp.helpFeedbackAdd(hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "type" to mStringType,"question" to binding.edtQuestion.text.toString(),"details" to binding.edtDetail.text.toString(),"name" to binding.edtName.text.toString(),"email" to binding.edtEmail.text.toString()), true) {
                when(it)
                {
                    is OnApiResp.Error -> {
                        // On an error the message is shown and the form is left untouched, so the
                        // user can retry with save.
                        requireActivity().showErrorMsg(it.msg)
                    }
                    is OnApiResp.Success -> {
                        mGetSecretKey = it.resp
                        if (mGetSecretKey.success.equals("1", ignoreCase = true))
                        {
                            clickcounter = 0
                            Toast.makeText(requireActivity(), mGetSecretKey.message, Toast.LENGTH_LONG).show()
                            binding.scl.setVisibility(View.GONE)
                            binding.list.setVisibility(View.VISIBLE)
                            menu_2.findItem(R.id.add_save).setVisible(true)
                            menu_2.findItem(R.id.save).setVisible(false)
                            // Clearing also empties the name and email that onCreateView
                            // prefilled, and it resets the spinner to position 0.
                            cleaderFielsd()

                            if (mAllMethods.check_Internet())
                            {
                                // Reloading after the post lets the new entry appear in the list
                                // that has just been made visible.
                                getFeedbackListAfter()
                            } else
                            {
                                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
                            }

                        } else
                        {
                            Toast.makeText(requireActivity(), mGetSecretKey.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    fun cleaderFielsd()
    {
        binding.edtName.setText("")
        binding.edtDetail.setText("")
        binding.edtQuestion.setText("")
        binding.edtEmail.setText("")
        binding.spnFtype.setSelection(0)
    }

    // Sends the same request as getFeedbackList and handles its result the same way. It is called
    // after a successful post.
    fun getFeedbackListAfter()
    {
        lifecycleScope.launch {
            repoImp.help(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true) {
                when(it)
                {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }
                    is OnApiResp.Success -> {
                        mGetFeedback = it.resp
                        // When the new list is empty the adapter is not replaced; only the no-data
                        // label is shown.
                        mArrayListFeedbackDatas = getdata()
                        if (mArrayListFeedbackDatas.size > 0)
                        {
                            // A new adapter is built over the fresh list each time, so a list
                            // click reads the same objects this adapter shows.
                            mFeedbackAdapter = FeedbackAdapter(requireActivity(), mArrayListFeedbackDatas)
                            binding.list.setAdapter(mFeedbackAdapter)
                            binding.txtNoData.setVisibility(View.GONE)
                        } else
                        {
                            binding.txtNoData.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
        }
    }

    // Fetches the user's entries with the access key. On success getdata copies them into
    // mArrayListFeedbackDatas and the list shows them; an empty result shows the no-data label
    // instead.
    fun getFeedbackList()
    {
        lifecycleScope.launch {
            repoImp.help(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true) {
                when(it)
                {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }
                    is OnApiResp.Success -> {
                        mGetFeedback = it.resp
                        mArrayListFeedbackDatas = getdata()
                        if (mArrayListFeedbackDatas.size > 0)
                        {
                            mFeedbackAdapter = FeedbackAdapter(requireActivity(), mArrayListFeedbackDatas)
                            binding.list.setAdapter(mFeedbackAdapter)
                            binding.txtNoData.setVisibility(View.GONE)
                        } else
                        {
                            binding.txtNoData.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
        }
    }

    // Copies each entry of mGetFeedback.feedbacklist field by field into a new FeedbackData,
    // keeping the server's order. Three entries give a list of three items in that same order. A
    // null feedbacklist throws at the first !! on the loop bound, and an empty one gives an empty
    // list.
    fun getdata(): ArrayList<FeedbackData>
    {
        val mDataArrayList = ArrayList<FeedbackData>()
        for (i in 0 until mGetFeedback.feedbacklist!!.size)
        {
            val p = FeedbackData()
            p.created_date = (mGetFeedback.feedbacklist!![i].created_date)
            p.details = (mGetFeedback.feedbacklist!![i].details)
            p.down = (mGetFeedback.feedbacklist!![i].down)
            p.email = (mGetFeedback.feedbacklist!![i].email)
            p.f_id = (mGetFeedback.feedbacklist!![i].f_id)
            p.name = (mGetFeedback.feedbacklist!![i].name)
            p.question = (mGetFeedback.feedbacklist!![i].question)
            p.rating = (mGetFeedback.feedbacklist!![i].rating)
            p.up = (mGetFeedback.feedbacklist!![i].up)
            p.type= (mGetFeedback.feedbacklist!![i].type)
            p.status = mGetFeedback.feedbacklist!![i].status
            mDataArrayList.add(p)
        }
        return mDataArrayList
    }

    override fun onPrepareOptionsMenu(menu: Menu)
    {
        // Shows save while the form is visible and add_save while the list is visible. The form
        // check comes second, so it wins if both panels are visible.
        if (binding.list.getVisibility() == View.VISIBLE)
        {
            menu.findItem(R.id.add_save).setVisible(true)
            menu.findItem(R.id.save).setVisible(false)
        }
        if (binding.scl.getVisibility() == View.VISIBLE)
        {
            menu.findItem(R.id.save).setVisible(true)
            menu.findItem(R.id.add_save).setVisible(false)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // Kept so that key handling and network callbacks can toggle the save and add_save items
        // outside the menu callbacks.
        menu_2 = menu
        // These shared menu items are hidden on this screen, so their handlers below are reached
        // only if another caller makes them visible.
        menu.findItem(R.id.action_feedback).setVisible(false)
        menu.findItem(R.id.terms).setVisible(false)
        menu.findItem(R.id.policy).setVisible(false)
        menu.findItem(R.id.add_new_item).setVisible(false)
        menu.findItem(R.id.export_data).setVisible(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        val itemId = item.itemId
        if (itemId == R.id.save)
        {
            // The checks run in order: question, detail, name, empty email, email format, then
            // network. The first one that fails shows its dialog and stops. trim { it <= ' ' }
            // removes spaces and control characters, so a question of only spaces trims to "" and
            // shows "Please enter question".
            if (binding.edtQuestion.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
            {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please enter question", "OK")
                return true
            } else if (binding.edtDetail.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
            {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please enter detail", "OK")
                return true
            } else if (binding.edtName.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
            {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Please enter name", "OK")
                return true
            } else if (binding.edtEmail.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true))
            {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Enter valid email", "OK")
                return true
            } else if (!mAllMethods.checkEmail(binding.edtEmail.text.toString().trim { it <= ' ' }))
            {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Entered email address is not in proper format", "Ok")
                return true
            } else if (mAllMethods.check_Internet())
            {
                // The keyboard is hidden before the post starts, so the toast and list are not
                // covered when the response arrives.
                mAllMethods.hideSoftKeyboard(requireActivity())
                AddFeedback()
                return true
            } else
            {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Network not available", "Ok")
                return true
            }
        } else if (itemId == R.id.add_save)
        {
            // If either flag equals "1" the canceled-account dialog is shown and the list stays.
            // Otherwise a recurring payment flag of "1" shows the payment message. A recurStatus
            // of "0" together with a Purchase payment type shows the decline message. Every other
            // combination switches to the form.
            if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true))
            {
                mAllMethods.ShowDialog(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", "Ok")
            } else
            {
                if (StaticValues.paymentRecurring == "1")
                {
                    mAllMethods.ShowDialog(requireActivity(), mAllMethods.paymentCancelMsg(), "Ok")
                } else if (StaticValues.recurStatus.equals("0", ignoreCase = true))
                {
                    if (StaticValues.paymentType.equals("Purchase", ignoreCase = true))
                    {
                        mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Your last transaction got declined on " + StaticValues.expiryDateVar + ", you will not be able to modify your data any more. To modify your data please renew by updating  your Credit Card details.", "OK")
                    } else
                    {
                        // Opening the form swaps the menu items, hides the list and the no-data
                        // label, and sets clickcounter to 1 so the back key returns to the list.
                        menu_2.findItem(R.id.add_save).setVisible(false)
                        menu_2.findItem(R.id.save).setVisible(true)
                        binding.list.setVisibility(View.GONE)
                        binding.scl.setVisibility(View.VISIBLE)
                        binding.txtNoData.setVisibility(View.GONE)
                        clickcounter = 1
                    }
                } else
                {
                    menu_2.findItem(R.id.add_save).setVisible(false)
                    menu_2.findItem(R.id.save).setVisible(true)
                    binding.list.setVisibility(View.GONE)
                    binding.scl.setVisibility(View.VISIBLE)
                    binding.txtNoData.setVisibility(View.GONE)
                    clickcounter = 1
                }
            }
            return true
        } else if (itemId == R.id.live_help)
        {
            if (mAllMethods.check_Internet())
            {
                // mStringGetSecretKey!! throws if the key field was set to null.
                DisplayHelp(requireActivity(), mPostParseGet, mStringGetSecretKey!!, "45")
            } else
            {
                mAllMethods.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "OK")
            }
            return true
        } else if (itemId == R.id.add_new_item)
        {
            // Switches to the form and sets clickcounter to 1 without swapping the menu items,
            // then falls through to the final return true.
            binding.list.setVisibility(View.GONE)
            binding.scl.setVisibility(View.VISIBLE)
            binding.txtNoData.setVisibility(View.GONE)
            clickcounter = 1
        } else if (itemId == R.id.action_dasbboard)
        {
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
            return true
        } else if (itemId == R.id.action_feedback)
        {
            // Replaces this screen with a new instance of the same fragment, added to the back
            // stack, which reloads the list.
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
            return true
        } else if (itemId == R.id.action_help)
        {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.app-vendor.example/help"))
            startActivity(browserIntent)
            return true
        } else if (itemId == R.id.about)
        {
            startActivity(Intent(requireActivity(), ActivityVersion::class.java))
            return true
        } else
        {
            if (itemId == R.id.terms)
            {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://app-vendor.example/terms-of-service/"))
                startActivity(browserIntent)
                return true
            } else
            {
                if (itemId == R.id.policy)
                {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://app-vendor.example/privacy-policy/"))
                    startActivity(browserIntent)
                    return true
                } else
                {
                    return super.onOptionsItemSelected(item)
                }
            }
        }
        // Reached only from the add_new_item branch; every other branch returns earlier.
        return true
    }

    // One row per FeedbackData, drawn with the fragment's typefaces. getItem returns the position
    // itself, so the list click handler reads the data from mArrayListFeedbackDatas instead.
    inner class FeedbackAdapter(var mActivity: FragmentActivity, var list: ArrayList<FeedbackData>) : BaseAdapter()
    {
        override fun getCount(): Int
        {
            return list.size
        }

        override fun getItem(i: Int): Any
        {
            return i
        }

        override fun getItemId(i: Int): Long
        {
            return i.toLong()
        }

        override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup?): View
        {
            val inflater = mActivity.layoutInflater
            // A new row is inflated on every call; convertView is not reused.
            val mView = inflater.inflate(R.layout.row_feedback_item, null)
            val mTvText1 = mView.findViewById<View>(R.id.t1) as TextView
            mTvText1.setTypeface(typeFaceRegular)
            val mTvText2 = mView.findViewById<View>(R.id.t2) as TextView
            mTvText2.setTypeface(typeFaceRegular)
            val mTvText3 = mView.findViewById<View>(R.id.t3) as TextView
            mTvText3.setTypeface(typeFaceRegular)
            val mTvText4 = mView.findViewById<View>(R.id.t4) as TextView
            mTvText4.setTypeface(typeFaceRegular)
            val mTvCreateDate = mView.findViewById<View>(R.id.t5) as TextView
            mTvCreateDate.setTypeface(typeFaceRegular)
            val strCreateDate = list[i].created_date
            // The input pattern has a month abbreviation, seconds and AM/PM. The output pattern
            // turns the month into two digits and drops the seconds. Both use English, as the
            // server writes the date and DateForamte reads it.
            val formatter_in = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a", Locale.ENGLISH)
            val formatter_out = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            var convertedstrCreateDate: String? = null
            try
            {
                // If parsing fails, convertedstrCreateDate stays null and is still passed to
                // DateForamte below.
                convertedstrCreateDate = formatter_out.format(formatter_in.parse(strCreateDate))
            } catch (e: ParseException)
            {
                e.printStackTrace()
            }
            mTvText1.setText(Html.fromHtml("<b>Name:</b> " + list[i].name))
            mTvText2.setText(Html.fromHtml("<b>Type: </b>" + list[i].type))
            mTvText3.setText(Html.fromHtml("<b>Question: </b>" + list[i].question))
            // The details are parsed as HTML first. Concatenating the result calls toString on it,
            // so tags and entities in the details become plain text inside the bold label.
            mTvText4.setText(Html.fromHtml("<b>Detail: </b>" + Html.fromHtml(list[i].details)))
            try
            {
                // If DateForamte throws a ParseException, the date view keeps whatever text the
                // row layout gives it. getTimeFromDate receives the raw server string, not the
                // reformatted one.
                val mFomateDate = mAllMethods.DateForamte(convertedstrCreateDate)
                mTvCreateDate.setText(Html.fromHtml("<b>Created Date: </b>" + mFomateDate + " " + mAllMethods.getTimeFromDate(strCreateDate)))
            } catch (e: ParseException)
            {
                e.printStackTrace()
            }
            return mView
        }

    }

    // Builds each closed spinner view from spin_layout's text1. The dropdown rows come from
    // ArrayAdapter's own handling, which uses the same layout resource passed to the constructor.
    inner class PropertyTypeAdapter(var ds: Array<String>) : ArrayAdapter<String?>(requireActivity(), R.layout.spin_layout, ds)
    {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
        {
            val inflater = requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            val month = row.findViewById<View>(android.R.id.text1) as TextView
            month.text = ds[position]
            return row
        }
    }

    companion object
    {
        // Lives in the companion object, so it is shared by all instances and kept after this
        // fragment is replaced. It is set only when a list row is clicked.
        var FID: String = ""
    }
}
