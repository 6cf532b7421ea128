package fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import parser.GetSummeryDataTenant
import parser.TenantData
import parser.TransSummeryData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

class FragmentTenantAssign : Fragment(), View.OnKeyListener {
    private var mGetSummeryDataTenant: GetSummeryDataTenant? = null
    lateinit var binding: LayoutTenantAssignPropertyBinding
    private var mDateTanentStartDate: Date? = null
    private var mDateTanentEndDate: Date? = null
    private var currentDate: Calendar? = null
    private var mCalendarTanentEndDate: Calendar? = null

    private var tstartday = 0
    private var tstartyear = 0
    private var tstartmonth = 0
    private var tendday = 0
    private var tendmonth = 0
    private var tendyear = 0
    private var mStringGetTanentStartDate: String? = null
    private var mStringGetTanentEndDate: String? = null
    private var mStringGetCurrentDate: String? = null
    private var mStringGetNextDate: String? = null
    private var item: List<String> = ArrayList<String>()

    // Copies the tenant summary transactions into a new list
    fun getTransData(): ArrayList<TransSummeryData> {
        val summeryData: ArrayList<TransSummeryData> = ArrayList()
        // mGetSummeryDataTenant must be set before this runs, or the !! throws. An empty
        // transaction list gives an empty result.
        for (i in 0 until mGetSummeryDataTenant!!.trasaction.size) {
            val trans = TransSummeryData()
            trans.amount = mGetSummeryDataTenant!!.trasaction[i].amount
            trans.amount_status = mGetSummeryDataTenant!!.trasaction[i].amount_status
            trans.cat_name = mGetSummeryDataTenant!!.trasaction[i].cat_name
            trans.date = mGetSummeryDataTenant!!.trasaction[i].date
            trans.make_recurring = mGetSummeryDataTenant!!.trasaction[i].make_recurring
            trans.note = mGetSummeryDataTenant!!.trasaction[i].note
            trans.p_id = mGetSummeryDataTenant!!.trasaction[i].p_id
            trans.p_name = mGetSummeryDataTenant!!.trasaction[i].p_name
            trans.payment_type = mGetSummeryDataTenant!!.trasaction[i].payment_type
            trans.t_id = mGetSummeryDataTenant!!.trasaction[i].t_id
            trans.t_master_id = mGetSummeryDataTenant!!.trasaction[i].t_master_id
            trans.trans_id = mGetSummeryDataTenant!!.trasaction[i].trans_id
            trans.unit_info_id = mGetSummeryDataTenant!!.trasaction[i].unit_info_id
            trans.unit_name = mGetSummeryDataTenant!!.trasaction[i].unit_name
            trans.user_cat_id = mGetSummeryDataTenant!!.trasaction[i].user_cat_id
            summeryData.add(trans)
        }
        return summeryData
    }

    /**
     * The range sent runs from the value of getMString5MonthDate() to the current-date string. The
     * result callback is empty, so nothing here uses the response.
     */
    fun getGraphData() {
        lifecycleScope.launch {
            getRepoImp().assignProLineChart(
                hashMapOf(
                    "accsesskey" to getMStringGetSecretKey().toString(),
                    "t_id" to TID.toString(),
                    "end_date" to getMStringGetCurrentDate().toString(),
                    "start_date" to getMString5MonthDate().toString(),
                    "p_id" to PID.toString(),
                    "unit_info_id" to UID.toString()
                ),
                true
            ) { }
        }
    }

    fun EditTenantList() {
        // Launched in lifecycleScope, so the request is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            getRepoImp().assignProTName(
                hashMapOf(
                    "accsesskey" to getMStringGetSecretKey().toString(),
                ),
                true
            ) { }
        }
    }

    fun getIndexFromMemberElement(adapter: ArrayAdapter<TenantData>?, element: String): Int {
        // The adapter must not be null, and each item in it must not be null.
        for (i in 0 until adapter!!.count) {
            val credit_acc = adapter.getItem(i)
            if (credit_acc!!.t_id == element) {
                return i
            }
        }
        // A tenant id that isn't found also gives 0, so it can't be told apart from a match on the
        // first item.
        return 0
    }

    // Sets the tenant start date to today and the end date to one year later (yyyy-MM-dd)
    fun setCurrentTime() {
        currentDate = Calendar.getInstance()
        tstartyear = currentDate!!.get(Calendar.YEAR)
        tstartmonth = currentDate!!.get(Calendar.MONTH)
        tstartday = currentDate!!.get(Calendar.DATE)



        mCalendarTanentEndDate= Calendar.getInstance()
        // The end date keeps today's month and day and moves only the year forward by one.
        tendyear = mCalendarTanentEndDate!!.get(Calendar.YEAR)+1
        tendmonth = mCalendarTanentEndDate!!.get(Calendar.MONTH)
        tendday = mCalendarTanentEndDate!!.get(Calendar.DATE)


        mDateTanentStartDate = Date(tstartyear, tstartmonth, tstartday)
        mDateTanentEndDate = Date(tendyear, tendmonth, tendday)
        // Calendar.MONTH is zero-based, so indices 9 to 11 print as 10 to 12 and need no leading
        // zero; every other month gets "0" padding. For example, month 2 and day 5 give "-03-05".
        mStringGetCurrentDate =
            if (tstartmonth == 11 || tstartmonth == 9 || tstartmonth == 10) {
                // Days 1 to 9 are padded to two digits so the string stays in yyyy-MM-dd form.
                if (tstartday in 1..9) {
                    "" + tstartyear + "-" + (tstartmonth + 1) + "-" + "0" + tstartday
                } else {
                    "" + tstartyear + "-" + (tstartmonth + 1) + "-" + tstartday
                }
            } else {
                if (tstartday in 1..9) {
                    "" + tstartyear + "-" + "0" + (tstartmonth + 1) + "-" + "0" + tstartday
                } else {
                    "" + tstartyear + "-" + "0" + (tstartmonth + 1) + "-" + tstartday
                }
            }
        mStringGetNextDate =
            if (tendmonth == 11 || tendmonth == 9 || tendmonth == 10) {
                if (tendday in 1..9) {
                    "" + tendyear + "-" + (tendmonth + 1) + "-" + "0" + tendday
                } else {
                    "" + tendyear + "-" + (tendmonth + 1) + "-" + tendday
                }
            } else {
                if (tendday in 1..9) {
                    "" + tendyear + "-" + "0" + (tendmonth + 1) + "-" + "0" + tendday
                } else {
                    "" + tendyear + "-" + "0" + (tendmonth + 1) + "-" + tendday
                }
            }
        // The start and end fields take the strings built above, so the fields shown on screen
        // match the stored values.
        mStringGetTanentStartDate = mStringGetCurrentDate
        mStringGetTanentEndDate = mStringGetNextDate
        binding.tanentEdtTanantCsdate.setText(mStringGetTanentStartDate)
        binding.edtTanantCedate.setText(mStringGetTanentEndDate)
    }

    fun hideToolTip() {
    }

    /**
     * Its constructor calls requireActivity(), so it can only be created while the fragment is
     * attached.
     */
    inner class ActiveTanantAdapter(var list: ArrayList<TenantData>) :
        ArrayAdapter<TenantData>(requireActivity(), R.layout.spin_layout, list) {
        var mActivity: Activity? = null
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * A new view is inflated on every call, and convertView is never reused. The closed
         * spinner and its drop-down both show the first name, a space, then the last name.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val types = view.findViewById<View>(android.R.id.text1) as TextView
            types.text = list[position].t_name + " " + list[position].t_lname
            return view
        }
    }

    inner class AlertTypeAdapter(var ds: Array<String>) :
        ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
        /**
         * Only the closed spinner view is overridden here. Drop-down rows use ArrayAdapter's
         * default rendering.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.spin_layout, null)
            val types = view.findViewById<View>(android.R.id.text1) as TextView
            types.text = ds[position]
            return view
        }
    }
}
