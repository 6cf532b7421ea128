/*
 * Shows a dialog where the user enters or updates the credit card used for recurring payment, then
 * sends it to the server. onCreateView loads fonts, builds the eleven-entry year list, reads the
 * stored secret key and calls initControls. It then starts the user-detail request, and the
 * stored-card request when ActivityPaymentDetails.isEditCreditCard is set. Both requests fill
 * fields when they return. The two spinners report their picks through onItemSelected into
 * mStringGetMonth and mStringGetYear. The save click checks the fields in order and calls
 * RenewalAccount, which dismisses the dialog once the server reports success.
 */
package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import java.util.Calendar

import kotlinx.coroutines.launch

import parser.GetRecurringDetail
import parser.GetSecretKey
import parser.GetUserDetail
import parser.GetYear

import pkg.android.rootways.worldofrental.ActivityPaymentDetails
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutPaymentDetailBinding

import retrofit.OnApiResp
import retrofit.RepoImp

import unnamed.showToast

class DialogFragmentPaymentDetail : DialogFragment(), OnItemSelectedListener,
  OnClickListener {
  private var allMethods: AllMethods? = null
  internal var binding: LayoutPaymentDetailBinding? = null
  internal var mGetSecretKey: GetSecretKey? = null
  internal var getUserDetail: GetUserDetail? = null
  internal var getRecurringDetail: GetRecurringDetail? = null
  private var mAppAdapter: AppAdapter? = null
  private var mProgressDialog: ProgressDialog? = null
  private var typeFaceBold: Typeface? = null
  private var typeFaceRegular: Typeface? = null
  private var postParseGet: PostParseGet? = null
  /**
   * Set only by onItemSelected and holds the picked entry from mStringAMonth, so it stays null
   * until the month spinner reports a selection.
   */
  private var mStringGetMonth: String? = null
  /**
   * Set only by onItemSelected from mArrayList, so it stays null until the year spinner reports a
   * selection.
   */
  private var mStringGetYear: String? = null
  /**
   * Read from shared preferences in onCreateView and sent as accsesskey by GetCardInfoAsync and
   * UserData; an absent key becomes the empty string.
   */
  private var mStringGetSecretKey: String? = null
  var mArrayList: ArrayList<GetYear>? = null
  private var year = 0
  var mUtiAdapter: UtiAdapter? = null
  var onDismissListener: OnDismissListener? = null
  /**
   * The same array backs the month adapter, onItemSelected and the expiry lookup, so an index
   * means the same month in all three; index 0 is "01".
   */
  var mStringAMonth = arrayOf(
    "01",
    "02",
    "03",
    "04",
    "05",
    "06",
    "07",
    "08",
    "09",
    "10",
    "11",
    "12"
  )
  /**
   * Built on first use, which happens only after the fragment is attached, because it needs
   * requireActivity().
   */
  private val repoImp by lazy {
    RepoImp(requireActivity())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = LayoutPaymentDetailBinding.inflate(inflater)
    // FEATURE_NO_TITLE has to be requested before the dialog content is added, so this runs inside
    // onCreateView.
    dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
    typeFaceBold = Typeface.createFromAsset(
      requireActivity().assets,
      "fonts/AsapBold.ttf"
    )
    typeFaceRegular = Typeface.createFromAsset(
      requireActivity().assets,
      "fonts/AsapRegular.ttf"
    )
    allMethods = AllMethods()
    postParseGet = PostParseGet(requireActivity())
    mGetSecretKey = GetSecretKey()
    getRecurringDetail = GetRecurringDetail(emptyList())
    getUserDetail = GetUserDetail(emptyList(), emptyList(), "")
    mArrayList = ArrayList()
    // For a current year Y the loop adds Y, Y+1 … Y+10, which is eleven entries, each stored as a
    // string so it can be compared with the text cut from an expiry date.
    year = Calendar.getInstance()[Calendar.YEAR]
    var i = year
    while (i <= year + 10) {
      println("ds")
      val getYear = GetYear()
      getYear.year = i.toString()
      mArrayList!!.add(getYear)
      i++
    }
    val sharedPreferences =
      requireActivity().getSharedPreferences(
        LoginActivity.MY_PREF,
        Context.MODE_PRIVATE
      )
    mStringGetSecretKey = sharedPreferences.getString("secratekey", "")
    // Must run after the typefaces and mArrayList are set, because it applies the fonts and wraps
    // the list in UtiAdapter.
    initControls()
    if (!postParseGet!!.isNetError) {
      // Its reply replaces the holder, country and state text that initControls took from
      // StaticValues.
      UserData()
    } else {
      Snackbar.make(
        requireActivity().findViewById<View>(android.R.id.content),
        getString(R.string.network_error),
        Snackbar.LENGTH_LONG
      ).show()
    }
    if (ActivityPaymentDetails.isEditCreditCard) {
      GetCardInfoAsync()
    }
    return binding!!.root
  }

  /**
   * Pairs each input with a MyTextWatcher, pre-fills holder, state and country from StaticValues,
   * and attaches both spinners to this fragment as selection listener.
   */
  private fun initControls() {
    binding!!.edtProAddress.setTypeface(typeFaceRegular)
    binding!!.edtProAddress.addTextChangedListener(MyTextWatcher(binding!!.edtProAddress))
    binding!!.edtCvvValue.setTypeface(typeFaceRegular)
    binding!!.edtCvvValue.addTextChangedListener(MyTextWatcher(binding!!.edtCvvValue))
    binding!!.edtCh.setText(StaticValues.mStringUserFName)
    binding!!.edtCh.setTypeface(typeFaceRegular)
    binding!!.edtCh.addTextChangedListener(MyTextWatcher(binding!!.edtCh))
    binding!!.edtStreet.setTypeface(typeFaceRegular)
    binding!!.edtStreet.addTextChangedListener(MyTextWatcher(binding!!.edtStreet))
    binding!!.edtZipCode.setTypeface(typeFaceRegular)
    binding!!.edtZipCode.addTextChangedListener(MyTextWatcher(binding!!.edtZipCode))
    binding!!.edtState.setTypeface(typeFaceRegular)
    binding!!.edtState.setText(StaticValues.mStringUserStateName)
    binding!!.edtState.addTextChangedListener(MyTextWatcher(binding!!.edtState))
    binding!!.edtCont.setTypeface(typeFaceRegular)
    binding!!.edtCont.setText(StaticValues.mStringUserCountryName)
    binding!!.edtCont.addTextChangedListener(MyTextWatcher(binding!!.edtCont))
    binding!!.txtSave.setTypeface(typeFaceBold)
    binding!!.txtSave.setOnClickListener(this)
    binding!!.txtHeading.setTypeface(typeFaceBold)
    binding!!.spnMon.onItemSelectedListener = this
    mAppAdapter = AppAdapter(mStringAMonth)
    binding!!.spnMon.adapter = mAppAdapter
    binding!!.spnYear.onItemSelectedListener = this
    mUtiAdapter = UtiAdapter(mArrayList ?: ArrayList())
    binding!!.spnYear.adapter = mUtiAdapter
  }

  /**
   * Spinner adapter for the month strings; the spinner shows the same single-TextView row in both
   * its closed and drop-down states.
   */
  inner class AppAdapter(var list: Array<String>) : ArrayAdapter<String>(
    requireActivity(),
    R.layout.spinner_year,
    list
  ) {
    var i = 0
    var mActivity: Activity? = null
    override fun getView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View {
      return initView(position)
    }

    override fun getDropDownView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View {
      return initView(position)
    }

    /**
     * Inflates a new row on every call, leaving convertView unused, and shows list[position] in
     * textView1.
     */
    fun initView(position: Int): View {
      val inflater: LayoutInflater =
        requireActivity().layoutInflater
      val fruit = inflater.inflate(R.layout.spinner_year, null)
      val name =
        fruit.findViewById<View>(R.id.textView1) as TextView
      name.text = list[position]
      return fruit
    }
  }

  /**
   * Same row building as AppAdapter, but shows the year field of each GetYear entry.
   */
  inner class UtiAdapter(var list: ArrayList<GetYear>) :
    ArrayAdapter<GetYear>(
      requireActivity(),
      R.layout.spinner_year,
      list
    ) {
    var i = 0
    var mActivity: Activity? = null
    override fun getView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View {
      return initView(position)
    }

    override fun getDropDownView(
      position: Int,
      convertView: View?,
      parent: ViewGroup
    ): View {
      return initView(position)
    }

    fun initView(position: Int): View {
      val inflater: LayoutInflater =
        requireActivity().layoutInflater
      val fruit = inflater.inflate(R.layout.spinner_year, null)
      val name =
        fruit.findViewById<View>(R.id.textView1) as TextView
      name.text = list[position].year
      return fruit
    }
  }

  override fun onItemSelected(
    parent: AdapterView<*>,
    view: View?,
    position: Int,
    id: Long
  ) {
    // Branches on the spinner's id, and position indexes the same list that feeds that spinner's
    // adapter.
    when (parent.id) {
      R.id.spn_mon -> mStringGetMonth = mStringAMonth[position]
      R.id.spn_year -> mStringGetYear = mArrayList!![position].year
    }
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {}
  /**
   * Runs the framework's handling first, then passes the event to the listener set from outside,
   * if there is one; it also runs after the dismiss in RenewalAccount.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (onDismissListener != null) onDismissListener!!.onDismiss(dialog)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.txt_save -> {
        // Checks the fields from top to bottom and marks only the first empty one per click. A
        // field holding only spaces counts as filled. State and country are not checked.
        if (binding!!.edtProAddress.text.toString()
            .equals("", ignoreCase = true)
        ) {
          binding!!.layoutCard.error = "Enter credit card number"
        } else if (binding!!.edtCvvValue.text.toString()
            .equals("", ignoreCase = true)
        ) {
          binding!!.ccvLayout.error = "Enter CVV"
        } else if (binding!!.edtCh.text.toString()
            .equals("", ignoreCase = true)
        ) {
          binding!!.holderLayout.error = "Enter card holder name"
        } else if (binding!!.edtStreet.text.toString()
            .equals("", ignoreCase = true)
        ) {
          binding!!.addressLayout.error = "Enter street address"
        } else if (binding!!.edtZipCode.text.toString()
            .equals("", ignoreCase = true)
        ) {
          binding!!.zipcodeLayout.error = "Enter zipcode"
        } else {
          // RenewalAccount runs only when every checked field has text.
          if (!postParseGet!!.isNetError)
            RenewalAccount()
          else allMethods!!.ShowDialog(
            requireActivity(),
            "Please check your Internet connection.",
            "OK"
          )
        }
      }
    }
  }

  //Account Renewal
  fun RenewalAccount() {
    // Sends the card data keyed by StaticValues.mStringKey, not by the stored secret key. A null
    // month or year becomes the text "null" through toString.
    lifecycleScope.launch {
      Log.d("TAG", "RenewalAccount:Flow>>ApiCalled")
      val hashMap = hashMapOf(
        "accsesskey" to StaticValues.mStringKey.toString(),
        "cardNumber" to binding!!.edtProAddress.text.toString(),
        "month" to mStringGetMonth.toString(),
        "year" to mStringGetYear.toString(),
        "cvv" to binding!!.edtCvvValue.text.toString(),
        "address" to binding!!.edtStreet.text.toString(),
        "zipcode" to binding!!.edtZipCode.text.toString()
      )
      repoImp.upgradeCreditCardInfo(hashMap, true) {
        when (it) {
          is OnApiResp.Error -> {
            Log.d("TAG", "RenewalAccount:Flow>>Toast>>${it.msg}")
            showToast(requireActivity(), it.msg)
          }
          is OnApiResp.Success<*> -> {
            // The server's reply is read as a GetSecretKey. A non-empty error field wins and is
            // shown. Only an empty error shows the success text and closes the dialog. A null
            // reply does nothing.
            mGetSecretKey = it.resp as GetSecretKey?
            if (mGetSecretKey != null) {
              if (!mGetSecretKey!!.error.equals(
                  "",
                  ignoreCase = true
                )
              ) {
                showToast(
                  requireActivity(),
                  mGetSecretKey!!.error
                )
              } else {
                showToast(
                  requireActivity(),
                  mGetSecretKey!!.success
                )
                dialog!!.dismiss()
              }
            }
          }
        }

      }
    }
  }

  //Get Card Information webservice call
  fun GetCardInfoAsync() {
    // Fetches the saved recurring-payment record and pre-fills street, zipcode and the expiry
    // spinners from its first entry. An empty list leaves the form unchanged.
    lifecycleScope.launch {
      val hashMap = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString()
      )
      repoImp.upgradeRecurringPaymentDetail(hashMap, true) {
        when (it) {
          is OnApiResp.Error -> {
            showToast(requireActivity(), it.msg)
          }
          is OnApiResp.Success<*> -> {
            getRecurringDetail = it.resp as GetRecurringDetail?
            if (!getRecurringDetail!!.recurring_detail.isEmpty()) {
              binding!!.edtStreet.setText(
                (getRecurringDetail!!.recurring_detail[0].address)
              )
              binding!!.edtZipCode.setText(
                (getRecurringDetail!!.recurring_detail[0].zipcode)
              )
              // Expiry date is read as "yyyy-MM..."
              val year = (getRecurringDetail!!.recurring_detail[0].cardexpired_date ?: "").take(4)
              val month = (getRecurringDetail!!.recurring_detail[0].cardexpired_date ?: "").drop(5).take(2)
              // Only an exact match against the two-digit strings selects a month, so an unpadded
              // month such as "9" or an empty one leaves the spinner where it is.
              for (i in mStringAMonth.indices) {
                if (mStringAMonth[i] == month) {
                  binding!!.spnMon.setSelection(i)
                  break
                }
              }
              // A year outside the eleven listed ones is not found, and the year spinner keeps its
              // current pick.
              for (i in mArrayList!!.indices) {
                if (mArrayList!![i].year == year) {
                  binding!!.spnYear.setSelection(i)
                  break
                }
              }
            }
          }
        }

      }
    }
  }

  //Get User Details webservice call
  fun UserData() {
    // The installed app's versionName is sent as app_version, together with the stored key and the
    // fixed mobile_os value "a".
    var packageInfo: PackageInfo? = null
    try {
      packageInfo = requireActivity().packageManager.getPackageInfo(
        requireActivity().packageName,
        0
      )
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    val version = packageInfo!!.versionName
    lifecycleScope.launch {
      val hashMap = hashMapOf(
        "accsesskey" to mStringGetSecretKey.toString(),
        "app_version" to version.toString(),
        "mobile_os" to "a"
      )
      repoImp.loginUserdata(hashMap, true) {
        when (it) {
          is OnApiResp.Error -> {
            showToast(requireActivity(), it.msg)
          }
          is OnApiResp.Success<*> -> {
            getUserDetail = it.resp as GetUserDetail?
            if (getUserDetail != null) {
              // Only the first login_user entry is used. An empty list or a null reply leaves the
              // pre-filled text as it was.
              if (!getUserDetail!!.login_user.isEmpty()) {
                binding!!.edtCh.setText(
                  getUserDetail!!.login_user[0].f_name
                )
                binding!!.edtCont.setText(
                  getUserDetail!!.login_user[0].name
                )
                binding!!.edtState.setText(
                  getUserDetail!!.login_user[0].state_name
                )
              }
            }
          }
        }

      }
    }
  }

  /**
   * Calls checkEditTextValidation on each change, pairing the watched input with its layout. The
   * state and country inputs match no branch, so their watchers do nothing.
   */
  private inner class MyTextWatcher(private val view: View) : TextWatcher {
    override fun onTextChanged(
      s: CharSequence,
      start: Int,
      before: Int,
      count: Int
    ) {
      when (view.id) {
        R.id.edt_pro_address -> allMethods!!.checkEditTextValidation(
          binding!!.edtProAddress, binding!!.layoutCard
        )
        R.id.edt_cvv_value -> allMethods!!.checkEditTextValidation(
          binding!!.edtCvvValue, binding!!.ccvLayout
        )
        R.id.edt_ch -> allMethods!!.checkEditTextValidation(
          binding!!.edtCh, binding!!.holderLayout
        )
        R.id.edt_street -> allMethods!!.checkEditTextValidation(
          binding!!.edtStreet, binding!!.addressLayout
        )
        R.id.edt_zip_code -> allMethods!!.checkEditTextValidation(
          binding!!.edtZipCode, binding!!.zipcodeLayout
        )
      }
    }

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(
      s: CharSequence,
      start: Int,
      count: Int,
      after: Int
    ) {
    }
  }
}
