/*
 * Shows a card-renewal form where the user enters a card number and CVV and picks an expiry month
 * and year from two spinners. onCreateView reads the stored access key, builds the year list,
 * attaches the adapters and wires the listeners. The spinner listeners store the chosen month and
 * year as strings, and renewalAccount later sends them. The save button checks the inputs and the
 * connection before calling renewalAccount. On success, renewalAccount shows the server's message
 * and restarts the app at LoginActivity.
 */
package fragment

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import java.util.Calendar

import parser.GetSecretKey
import parser.GetYear

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutRenewalAccBinding

import retrofit.OnApiResp
import retrofit.RepoImp

class FragmentRenewalAccount : Fragment() {

    /**
     * Set in onCreateView, and every later access unwraps it with !!, so it must not be touched
     * before inflation.
     */
    private var binding: LayoutRenewalAccBinding? = null
    var mUtiAdapter: UtiAdapter? = null
    var mAppAdapter1: AppiAdapter? = null
    var mAllMethods: AllMethods? = null
    var mArrayList: ArrayList<GetYear>? = null
    var mGetSecretKey: GetSecretKey? = null
    var mStringGetSecretKey: String? = ""
    /**
     * Written only by the spinner listeners, so renewalAccount sends an empty string if no
     * selection has been reported.
     */
    var mStringGetMOunth: String = ""
    var mStringGetYear: String = ""
    /**
     * Two-digit month codes indexed by spinner position, so position 0 gives "01" and position 11
     * gives "12".
     */
    var mStringAMonth: Array<String> = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    var mDialogRentRimDialog: Dialog? = null
    var year: Int = 0
    var mProgressDialog: ProgressDialog? = null
    var mPostParseGet: PostParseGet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutRenewalAccBinding.inflate(inflater)
        mArrayList = ArrayList()
        // Falls back to an empty key if nothing is stored under "secratekey"; the value is sent as
        // "accsesskey" on renewal.
        mStringGetSecretKey = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE).getString("secratekey", "")
        // One dialog is reused for every CVV-help tap, and its content view is reset on each tap
        // before it is shown.
        mDialogRentRimDialog = Dialog(requireActivity(), android.R.style.Theme_Translucent)
        mDialogRentRimDialog!!.setCancelable(true)
        mDialogRentRimDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // The red asterisk marks the card number, expiry date and CVV fields as required.
        binding!!.txtZipTitle.text = Html.fromHtml("CVV" + "<font color='" + "#EE0000" + "'> * </font>")
        binding!!.txtCityTitle.text = Html.fromHtml("Expiry Date" + "<font color='" + "#EE0000" + "'> * </font>")
        binding!!.txtProAddressTitle.text = Html.fromHtml("Credit Card Number" + "<font color='" + "#EE0000" + "'> * </font>")
        mAllMethods = AllMethods(activity)
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())
        year = Calendar.getInstance().get(Calendar.YEAR)
        System.out.println("Current Year " + year)
        // Fill the year list with the current year and the ten following ones
        var yearValue = year
        // The loop adds yearValue and breaks only after adding lastYear, so the list holds eleven
        // entries: the current year plus the next ten.
        val lastYear = yearValue + 10
        if (yearValue <= lastYear) {
            while (true) {
                println("ds")
                val getYearLoan = GetYear()
                getYearLoan.year = yearValue.toString()
                mArrayList!!.add(getYearLoan)
                if (yearValue == lastYear) {
                    break
                }
                yearValue++
            }

        }
        // Both adapters are built over the same collections their listeners index, so a selected
        // position maps straight to the value that is sent.
        mAppAdapter1 = AppiAdapter(mStringAMonth)
        binding!!.spnMon.adapter = mAppAdapter1
        mUtiAdapter = UtiAdapter(mArrayList!!)
        binding!!.spnYear.adapter = mUtiAdapter
        binding!!.spnYear.adapter = mUtiAdapter
        binding!!.spnMon.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                mStringGetMOunth = mStringAMonth[i]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding!!.cvvHelp.setOnClickListener({ v ->
            mDialogRentRimDialog!!.setContentView(R.layout.dialog_cvv)
            mDialogRentRimDialog!!.show()
        })
        binding!!.spnYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                // Reads from mArrayList, the same list that backs UtiAdapter, so index i is the
                // year shown in the spinner.
                mStringGetYear = mArrayList!![i].year.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding!!.txtSave.setOnClickListener {
            // Checks run in order (card number, then CVV, then connectivity), and only the first
            // failure is shown. Text that is only whitespace still passes the empty-string test.
            if (binding!!.edtProAddress.text.toString().equals("", true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter credit card number.", "OK")
            } else if (binding!!.edtCvvValue.text.toString().equals("", true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Enter cvv number.", "OK")
            } else {
                if (mAllMethods!!.check_Internet()) {
                    renewalAccount()
                } else {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
            }
        }
        return binding!!.root
    }

    /**
     * Runs the request in the fragment's lifecycleScope and handles the result in a callback. The
     * call sends the access key, card number, CVV and the selected month and year strings.
     */
    fun renewalAccount() {
        val repoImp = RepoImp(requireActivity())
        lifecycleScope.launch {
            repoImp.upgradeCreditCardInfo(hashMapOf("accsesskey" to mStringGetSecretKey.toString(), "cardNumber" to binding!!.edtProAddress.text.toString(),
                "month" to mStringGetMOunth, "year" to mStringGetYear, "cvv" to binding!!.edtCvvValue.text.toString()), true) { resp ->
            mGetSecretKey = (resp as? OnApiResp.Success<*>)?.resp as GetSecretKey?
            if (resp is OnApiResp.Error) {
                // An Error response shows its message text as is.
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", resp.msg, "OK")
            } else if (mGetSecretKey != null) {
                // A Success whose payload is a GetSecretKey counts as accepted only when its error
                // field is empty; otherwise that error text is shown.
                if (!mGetSecretKey!!.error.equals("", true)) {
                    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", mGetSecretKey!!.error, "OK")
                } else {
                    Toast.makeText(requireActivity(), mGetSecretKey!!.success, Toast.LENGTH_LONG).show()
                    // Clearing the task removes every activity in it, so LoginActivity becomes the
                    // only screen and Back cannot return to this form.
                    startActivity(Intent(requireActivity(), LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                }

            } else {
                // Reached when the response is neither an Error nor a Success carrying a
                // GetSecretKey, for example when the payload is null.
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "You entered wrong credit card information. ", "OK")

            }
            }
        }

    }


    /**
     * Both the closed spinner and its dropdown call initView, which inflates a fresh spinner_year
     * row for each position and ignores convertView. The row's text is the year string of that
     * position's GetYear.
     */
    inner class UtiAdapter(var list: ArrayList<GetYear>) : ArrayAdapter<GetYear>(requireActivity(), R.layout.spinner_year, list) {
        var i: Int = 0
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                initView(position)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
                initView(position)

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spinner_year, null)
            val text = row.findViewById<TextView>(R.id.textView1)!!
            text.text = list[position].year
            return row
        }
    }

    /**
     * Works like UtiAdapter, but over the month code array, so each row shows a two-digit month.
     */
    inner class AppiAdapter(var list: Array<String>) : ArrayAdapter<String>(requireActivity(), R.layout.spinner_year, list) {
        var i: Int = 0
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                initView(position)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
                initView(position)

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spinner_year, null)
            val text = row.findViewById<TextView>(R.id.textView1)!!
            text.text = list[position]
            return row
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on each resume; the call is skipped when MyApplication.instance is
        // null.
        MyApplication.instance?.trackScreenView("Renew Account screen")
    }
}
