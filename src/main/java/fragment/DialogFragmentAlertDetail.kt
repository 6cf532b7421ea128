/*
 * Shows a titleless dialog with a heading and six label/value rows describing one alert, chosen by
 * the "Ref" argument and looked up by the "Id" argument. onCreateView reads the arguments and two
 * shared-preference values, loads fonts and helper objects, and styles the rows. Then, unless
 * postParseGet reports a network error, it starts exactly one of three repository requests on
 * lifecycleScope. Each request's callback either shows the error message or fills all six rows
 * from the first record of the response. Everything the callbacks read (binding, allMethods,
 * currency, secret key) is set in onCreateView before any request starts, so that order must be
 * kept.
 */
package fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetPropertyAssignDetail
import parser.GetSecretKey
import parser.GetTaskDetail
import parser.GetTransDetail
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutAlertDetailBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Implements View.OnClickListener, but the rows are filled only by the three fetch methods and no
 * view in this class registers a listener.
 */
class DialogFragmentAlertDetail : DialogFragment(), View.OnClickListener {

    /**
     * Assigned first thing in onCreateView; initControls and every response callback write into
     * its views, so nothing may touch it earlier.
     */
    private lateinit var binding: LayoutAlertDetailBinding
    /**
     * Set from a bundled asset before initControls runs; labels and the heading use this face.
     */
    private lateinit var typeFaceBold: Typeface
    /**
     * Face for the six value views, loaded next to typeFaceBold.
     */
    private lateinit var typeFaceRegular: Typeface
    private lateinit var allMethods: AllMethods
    private lateinit var postParseGet: PostParseGet
    /**
     * The three detail holders start as empty-list instances and are replaced by the response
     * object; a callback reads only element 0 of its list and only after an isNotEmpty check.
     */
    private var getAssignDetail: GetPropertyAssignDetail? = null
    private var getTaskDetail: GetTaskDetail? = null
    private var getTransDetail: GetTransDetail? = null
    private var mGetSecretKey: GetSecretKey? = null
    /**
     * Raw "Id" argument; each fetch forces it non-null and parses it, so "42" is sent as "42"
     * while "abc" or "" falls back to "0".
     */
    private var mGetID: String? = ""
    /**
     * Raw "Ref" argument, matched case-sensitively against four exact values; any other value,
     * including null, starts no request and leaves the layout's own text in place.
     */
    private var mGetAlertAbout: String? = ""
    /**
     * Currency setting that decides the prefix of amount rows; "$" is used when "myPrefs" has no
     * "currency" entry.
     */
    var mStringGetCurrency: String? = ""
    /**
     * Access key sent as "accsesskey" with every request; the rent-due call sends orEmpty() and
     * the other two toString(), which give the same text whenever the key is non-null.
     */
    private var mStringGetSecretKey: String? = null

    /**
     * Lazy, so requireActivity() is first called from inside a launched coroutine, when the
     * fragment is attached, not when the field is initialised.
     */
    private val repoImp by lazy { RepoImp(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the DialogFragment puts the returned root into its dialog.
        binding =
            LayoutAlertDetailBinding.inflate(inflater)
        // requestFeature has to run before the window gets its content, which is why it sits here
        // in onCreateView; dialog!! means the fragment must be shown as a dialog, not embedded.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // requireArguments() throws if the fragment was created without a bundle, so callers must
        // always pass "Ref" and "Id".
        mGetAlertAbout = requireArguments().getString("Ref")
        mGetID = requireArguments().getString("Id")
        println("------------------Argument-----------------$mGetID")

        // Read from "myPrefs", a different file name from the LoginActivity.MY_PREF file used for
        // the secret key below.
        mStringGetCurrency =
            requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .getString("currency", "$")

        typeFaceBold =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // Helpers are built before the branch below, because the branch reads
        // postParseGet.isNetError and may call allMethods.ShowDialog.
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        mGetSecretKey = GetSecretKey()
        getAssignDetail = GetPropertyAssignDetail(emptyList())
        getTaskDetail = GetTaskDetail(emptyList(), emptyList())
        getTransDetail = GetTransDetail(emptyList(), emptyList())

        // The stored key name "secratekey" must match whatever writes it; an absent entry yields
        // "".
        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        ).getString("secratekey", "")

        // Needs the typefaces loaded just above; setting fonts before any text arrives means later
        // text updates keep them.
        initControls()

        // Dispatch on the alert kind: "Rentdue" and "Lease" use the assignment fetch,
        // "Transaction" the income record fetch, "Task" the task fetch; on network error each
        // shows the same error dialog and fetches nothing.
        if (mGetAlertAbout == "Rentdue") {
            if (!postParseGet.isNetError) {
                rentDueAlertAsync()
            } else allMethods.ShowDialog(requireActivity(),getString(R.string.network_error),"Ok")
        } else if (mGetAlertAbout == "Transaction") {
            if (!postParseGet.isNetError)
                transactionDetailAsync()
            else allMethods.ShowDialog(requireActivity(),getString(R.string.network_error),"Ok")

        } else if (mGetAlertAbout == "Task") {
            if (!postParseGet.isNetError)
                taskDetailAsync()
            else allMethods.ShowDialog(requireActivity(),getString(R.string.network_error),"Ok")
        } else if (mGetAlertAbout == "Lease") {
            // Lease alerts are shown with the same assignment details as rent due alerts
            if (!postParseGet.isNetError)
                rentDueAlertAsync()
            else allMethods.ShowDialog(requireActivity(),getString(R.string.network_error),"Ok")
        }
        // Returned at once; rows are filled later, when the launched request's callback runs.
        return binding!!.root

    }

    /**
     * Bold for the heading and the six label views, regular for the six value views; it changes
     * fonts only, never text.
     */
    private fun initControls() {
        binding.txtList1.setTypeface(typeFaceBold);
        binding.txtList2.setTypeface(typeFaceBold);
        binding.txtList3.setTypeface(typeFaceBold);
        binding.txtList4.setTypeface(typeFaceBold);
        binding.txtList5.setTypeface(typeFaceBold);
        binding.txtList6.setTypeface(typeFaceBold);
        binding.txtList1Value.setTypeface(typeFaceRegular);
        binding.txtList2Value.setTypeface(typeFaceRegular);
        binding.txtList3Value.setTypeface(typeFaceRegular);
        binding.txtList4Value.setTypeface(typeFaceRegular);
        binding.txtList5Value.setTypeface(typeFaceRegular);
        binding.txtList6Value.setTypeface(typeFaceRegular);
        binding.txtHeading.setTypeface(typeFaceBold);
    }

    /**
     * Requests assignment details with "accsesskey" and "t_assign_id" and fills rows from
     * property_assign[0]: property, tenant, rent amount, lease period, security deposit and rent
     * deposit. The coroutine is tied to the fragment's lifecycleScope, so it is cancelled when the
     * fragment is destroyed.
     */
    fun rentDueAlertAsync() {

        lifecycleScope.launch {
            repoImp.assignProDetail(hashMapOf(
                "accsesskey" to mStringGetSecretKey.orEmpty(),
                "t_assign_id" to (mGetID!!.toIntOrNull() ?: 0).toString(),
            ), true) {
                // Error shows the message through the activity; Success stores the response and
                // fills rows only when the list has at least one entry, otherwise the rows keep
                // their layout text.
                when (it) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }

                    is OnApiResp.Success -> {
                        getAssignDetail = it.resp

                        if (getAssignDetail != null ) {
                            if (getAssignDetail!!.property_assign.isNotEmpty()) {
                                binding.txtList1.text = "Property Name"
                                // With a unit the name is "p_name(unit_name)" with no space, e.g.
                                // p_name "Oak" and unit "B2" give "Oak(B2)"; without a unit only
                                // p_name is shown.
                                if (getAssignDetail!!.property_assign[0].unit_name != null) {
                                    binding.txtList1Value.text = (getAssignDetail!!.property_assign[0].p_name + "(" + getAssignDetail!!.property_assign[0].unit_name + ")")
                                } else binding.txtList1Value.text =
                                    getAssignDetail!!.property_assign[0].p_name
                                binding.txtList2.text = "Tenant Name"
                                // Only t_name decides between "first last" and "N/A"; t_lname is
                                // appended without its own check.
                                if (getAssignDetail!!.property_assign[0].t_name != null) {
                                    binding.txtList2Value.text = (getAssignDetail!!.property_assign[0].t_name + " " + getAssignDetail!!.property_assign[0].t_lname)
                                } else binding.txtList2Value.text = "N/A"
                                binding.txtList3.text = "Rent Amount"

                                // Currency prefix rule, repeated for every amount row in this
                                // class: "Rs", "KOR" and "CAM" are compared ignoring case and each
                                // has its own fixed prefix, while any other setting is printed as
                                // stored followed by a space, so the default "$" gives "$ " plus
                                // the AmountFormats result. A change to this rule has to be made
                                // in all four copies.
                                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    binding.txtList3Value.text =
                                        "` " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].rent_amount)
                                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                    println("KOria \u20A9")
                                    binding.txtList3Value.text =
                                        "₩ " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].rent_amount)
                                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    println("CA \u17DB")
                                    binding.txtList3Value.text =
                                        "" +
                                                resources.getString(R.string.can) + " " + allMethods.AmountFormats(
                                            getAssignDetail!!.property_assign[0].rent_amount
                                        )
                                } else {
                                    binding.txtList3Value.text =
                                        mStringGetCurrency + " " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].rent_amount)
                                }
                                // Joined as start + " To " + end, e.g. "A To B"; neither date is
                                // checked for null.
                                binding.txtList4.text = "Lease Period"
                                binding.txtList4Value.text =
                                    (getAssignDetail!!.property_assign[0].t_start_date + " To " + getAssignDetail!!.property_assign[0].t_end_date)
                                // Same four-way currency prefix as the rent amount, applied to
                                // security_deposit.
                                binding.txtList5.text = "Security Deposit"


                                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    binding.txtList5Value.text =
                                        "` " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].security_deposit)
                                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                    println("KOria \u20A9")
                                    binding.txtList5Value.text =
                                        "₩ " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].security_deposit)
                                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    println("CA \u17DB")
                                    binding.txtList5Value.text =
                                        "" +
                                                resources.getString(R.string.can) + " " + allMethods.AmountFormats(
                                            getAssignDetail!!.property_assign[0].security_deposit
                                        )
                                } else {
                                    binding.txtList5Value.text =
                                        mStringGetCurrency + " " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].security_deposit)
                                }

                                // Same prefix rule again, this time for rent_deposit.
                                binding.txtList6.text = "Rent Deposit"
                                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    binding.txtList6Value.text =
                                        "` " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].rent_deposit)
                                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                    println("KOria \u20A9")
                                    binding.txtList6Value.text =
                                        "₩ " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].rent_deposit)
                                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    println("CA \u17DB")
                                    binding.txtList6Value.text =
                                        "" +
                                                resources.getString(R.string.can) + " " + allMethods.AmountFormats(
                                            getAssignDetail!!.property_assign[0].rent_deposit
                                        )
                                } else {
                                    binding.txtList6Value.text =
                                        mStringGetCurrency + " " + allMethods.AmountFormats(getAssignDetail!!.property_assign[0].rent_deposit)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Requests task details with "p_id" fixed at "0" and "tk_id" from the Id argument, then fills
     * rows from property_master[0]: property, tenant, task name, start date, due date and status.
     */
    fun taskDetailAsync() {

        lifecycleScope.launch {
            repoImp.taskDetail(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to "0",
                "tk_id" to (mGetID!!.toIntOrNull() ?: 0).toString()
            ), true) {
                // Error and empty-list handling match the rent-due callback: a message on error,
                // untouched rows on an empty list.
                when (it) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }

                    is OnApiResp.Success -> {
                        getTaskDetail = it.resp

                        if (getTaskDetail != null) {
                            if (getTaskDetail!!.property_master.isNotEmpty()) {
                                binding.txtList1.text = "Property Name"
                                if (getTaskDetail!!.property_master[0].unit_name != null) {
                                    binding.txtList1Value.text =
                                        (getTaskDetail!!.property_master[0].p_name + "(" + getTaskDetail!!.property_master[0].unit_name + ")")
                                } else binding.txtList1Value.text =
                                    getTaskDetail!!.property_master[0].p_name
                                binding.txtList2.text = "Tenant Name"
                                // Tenant name is joined without a null check here, unlike the
                                // rent-due and transaction rows.
                                binding.txtList2Value.text =
                                    (getTaskDetail!!.property_master[0].t_name + " " + getTaskDetail!!.property_master[0].t_lname)
                                binding.txtList3.text = "Task Name"
                                // Each of the last four task rows shows its field when non-null
                                // and "N/A" otherwise.
                                if (getTaskDetail!!.property_master[0].tk_name != null) {
                                    binding.txtList3Value.text =
                                        (getTaskDetail!!.property_master[0].tk_name)
                                } else binding.txtList3Value.text = "N/A"
                                binding.txtList4.text = "Task Start Date"

                                if (getTaskDetail!!.property_master[0].tk_date != null) {
                                    binding.txtList4Value.text =
                                        (getTaskDetail!!.property_master[0].tk_date)
                                } else binding.txtList4Value.text = "N/A"
                                binding.txtList5.text = "Task Due Date"
                                if (getTaskDetail!!.property_master[0].task_due_date != null) {
                                    binding.txtList5Value.text =
                                        (getTaskDetail!!.property_master[0].task_due_date)
                                } else binding.txtList5Value.text = "N/A"
                                binding.txtList6.text = "Task Status"

                                if (getTaskDetail!!.property_master[0].tk_status_type != null) {
                                    binding.txtList6Value.text =
                                        (getTaskDetail!!.property_master[0].tk_status_type)
                                } else binding.txtList6Value.text = "N/A"
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Requests a recurring income record with "rec_id" and fills rows from income_master[0]; row 3
     * keeps the "Task Name" label but shows temp_name.
     */
    fun transactionDetailAsync() {

        lifecycleScope.launch {
            repoImp.incomeRecDetail(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "rec_id" to (mGetID!!.toIntOrNull() ?: 0).toString(),
            ), true) {
                // Error shows the message; Success stores the response and fills rows only when
                // income_master is non-empty.
                when (it) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }

                    is OnApiResp.Success -> {
                        getTransDetail = it.resp

                        if (getTransDetail != null) {
                            if (getTransDetail!!.income_master.isNotEmpty()) {
                                binding.txtList1.text = "Property Name"
                                // Same property naming as the other fetches, e.g. "Oak(B2)" with a
                                // unit and "Oak" without.
                                if (getTransDetail!!.income_master[0].unit_name != null) {
                                    binding.txtList1Value.text =
                                        getTransDetail!!.income_master[0].p_name + "(" + getTransDetail!!.income_master[0].unit_name + ")"
                                } else {
                                    binding.txtList1Value.text =
                                        getTransDetail!!.income_master[0].p_name
                                }
                                binding.txtList2.text = "Tenant Name"

                                if (getTransDetail!!.income_master[0].t_name != null) {
                                    binding.txtList2Value.text =
                                        (getTransDetail!!.income_master[0].t_name + " " + getTransDetail!!.income_master[0].t_lname)
                                } else binding.txtList2Value.text = "N/A"

                                binding.txtList3.text = "Task Name"
                                if (getTransDetail!!.income_master[0].temp_name != null) {
                                    binding.txtList3Value.text =
                                        getTransDetail!!.income_master[0].temp_name
                                } else binding.txtList3Value.text = "N/A"
                                // recurring_date and cat_name are shown exactly as received, with
                                // no "N/A" fallback.
                                binding.txtList4.text = "Next Recurring Date"
                                binding.txtList4Value.text =
                                    getTransDetail!!.income_master[0].recurring_date
                                binding.txtList5.text = "Transaction Type"
                                binding.txtList5Value.text =
                                    getTransDetail!!.income_master[0].cat_name
                                binding.txtList6.text = "Total Amount"
                                // total_amount is forced non-null before formatting, so a record
                                // without an amount throws here; the prefix follows the same
                                // currency rule as the rent rows.
                                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                    binding.txtList6Value.text =
                                        "` " + allMethods.AmountFormats(getTransDetail!!.income_master[0].total_amount!!)
                                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                    println("KOria \u20A9")
                                    binding.txtList6Value.text =
                                        "₩ " + allMethods.AmountFormats(getTransDetail!!.income_master[0].total_amount!!)
                                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                    println("CA \u17DB")
                                    binding.txtList6Value.text =
                                        "" +
                                                resources.getString(R.string.can) + " " + allMethods.AmountFormats(
                                            getTransDetail!!.income_master[0].total_amount!!
                                        )
                                } else {
                                    binding.txtList6Value.text =
                                        mStringGetCurrency + " " + allMethods.AmountFormats(getTransDetail!!.income_master[0].total_amount!!)
                                }

                            }
                        }
                    }
                }
            }
        }

    }

    override fun onClick(v: View) {

    }
}
