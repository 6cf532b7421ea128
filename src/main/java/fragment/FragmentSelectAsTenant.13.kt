package fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import parser.GetSummeryDataTenant
import parser.PropertyAssignData
import parser.TenantData
import parser.TransSummeryData
import parser.Units
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.RepoImp

class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    var binding: LayoutTenantAssignPropertyBinding? = null

    private var mContext: Context? = null

    private var item: List<String>? = null

    private val repoImp: RepoImp by lazy { RepoImp() }

    private var mGetSummeryDataTenant: GetSummeryDataTenant? = null

    val transData: ArrayList<TransSummeryData>
        get() {
            val list = ArrayList<TransSummeryData>()
            // Each transaction is copied field by field into a new TransSummeryData. The !! throws
            // if no summary has been loaded yet.
            for (i in 0 until mGetSummeryDataTenant!!.trasaction.size) {
                val t = TransSummeryData()
                t.amount = mGetSummeryDataTenant!!.trasaction[i].amount
                t.amount_status = mGetSummeryDataTenant!!.trasaction[i].amount_status
                t.cat_name = mGetSummeryDataTenant!!.trasaction[i].cat_name
                t.date = mGetSummeryDataTenant!!.trasaction[i].date
                t.make_recurring = mGetSummeryDataTenant!!.trasaction[i].make_recurring
                t.note = mGetSummeryDataTenant!!.trasaction[i].note
                t.p_id = mGetSummeryDataTenant!!.trasaction[i].p_id
                t.p_name = mGetSummeryDataTenant!!.trasaction[i].p_name
                t.payment_type = mGetSummeryDataTenant!!.trasaction[i].payment_type
                t.t_id = mGetSummeryDataTenant!!.trasaction[i].t_id
                t.t_master_id = mGetSummeryDataTenant!!.trasaction[i].t_master_id
                t.trans_id = mGetSummeryDataTenant!!.trasaction[i].trans_id
                t.unit_info_id = mGetSummeryDataTenant!!.trasaction[i].unit_info_id
                t.unit_name = mGetSummeryDataTenant!!.trasaction[i].unit_name
                t.user_cat_id = mGetSummeryDataTenant!!.trasaction[i].user_cat_id
                list.add(t)
            }
            return list
        }

    fun getGraphData() {
        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // tID, pID and uID are companion fields shared by every instance, so the request uses
            // whatever values were last stored there.
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_id" to tID.toString(),
                "end_date" to mStringGetCurrentDate.toString(),
                "start_date" to mString5MonthDate.toString(),
                "p_id" to pID.toString(),
                "unit_info_id" to uID.toString()
            )
            val callback = (GetGraphDataCallback(this@FragmentSelectAsTenant))
            repoImp.assignProLineChart(hashMap, true, callback)
        }
    }

    fun hideToolTip() {
        // Passing null for both the message and the icon clears any error shown on these fields.
        binding!!.tanentEdtTanantRentDueDayZip.setError(null, null)
        binding!!.tNotes.setError(null, null)
        binding!!.edtHowEvery.setError(null, null)
        binding!!.tanentEdtTanantSd.setError(null, null)
        binding!!.tanentEdtTanantRd.setError(null, null)
    }

    fun EditTenantList() {
        lifecycleScope.launch {
            val hashMap = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString()
            )
            val callback = (EditTenantListCallback(this@FragmentSelectAsTenant))
            repoImp.assignProTName(hashMap, true, callback)
        }
    }

    /**
     * Returns the position of the tenant whose t_id equals element.
     */
    fun getIndexFromMemberElement(
        adapter: ArrayAdapter<TenantData>?,
        element: String
    ): Int {
        for (i in 0 until adapter!!.count) {
            if (adapter.getItem(i)!!.t_id == element) {
                return i
            }
        }
        // When nothing matches, this returns 0 and the first tenant is chosen, the same result as
        // a match at position 0. A null adapter throws instead.
        return 0
    }

    /**
     * These values live on the class, not on an instance, so every fragment instance reads and
     * writes the same copies.
     */
    companion object {
        var getCommonID = 0

        var tID = 0

        var uID = 0

        var pID = 0

        var phonePattern: Pattern? = null

        var taName: String? = null

        /**
         * Reading either comparator before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var StringAscComparator: Comparator<PropertyAssignData>

        lateinit var StringDescComparator: Comparator<PropertyAssignData>

        fun monthsBetween(date1: Calendar, date2: Calendar): Double {
            // year * 12 + month gives one count of months, so differences work across year
            // boundaries.
            val m1 = date1[Calendar.YEAR] * 12 + date1[Calendar.MONTH]
            val m2 = date2[Calendar.YEAR] * 12 + date2[Calendar.MONTH]
            val monthDiff = (m1 - m2).toDouble()
            return if (date1[Calendar.DATE] == date1.getActualMaximum(Calendar.DATE) || date1[Calendar.DATE] == date1.getActualMaximum(
                    Calendar.DATE
                ))
                monthDiff
            else
                monthDiff + (date1[Calendar.DATE] - date2[Calendar.DATE]) / 31.0
        }

        // Collects the dates one month apart, starting a month after d1, until d2 is passed
        fun datesBetween(d1: Date?, d2: Date): List<Date> {
            val dates = ArrayList<Date>()
            val cal1 = Calendar.getInstance()
            cal1.time = d1
            // The check happens before the month is added, so the last date in the list can be
            // later than d2. If d1 is not before d2, the list is empty.
            while (cal1.timeInMillis < d2.time) {
                cal1.add(Calendar.MONTH, +1)
                dates.add(cal1.time)
            }
            return dates
        }

        fun toMilliSeconds(day: Long): Long {
            // One day is 86,400,000 ms, so 2 days gives 172,800,000. Long arithmetic keeps large
            // day counts from overflowing Int.
            return day * 24 * 60 * 60 * 1000
        }
    }

    /**
     * requireActivity() runs in the constructor, so this adapter must be created while the
     * fragment is attached.
     */
    inner class AlertTypeAdapter(var ds: Array<String>) : ArrayAdapter<String>(
        requireActivity(), R.layout.spin_layout, ds
    ) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row is inflated on every call and convertView is never reused.
            val layout = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val sp = layout.findViewById<TextView>(android.R.id.text1)
            sp.text = ds[position]
            return layout
        }
    }

    //this class is create for display the units of a property
    inner class ChildSpinnerAdapter(var list: ArrayList<Units>) :
        ArrayAdapter<Units>(requireActivity(), R.layout.spin_layout, list) {
        var mContext: Context? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        var layoutResourceId = 0
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val layout = inflater.inflate(R.layout.spin_layout, null)
            val sp = layout.findViewById<TextView>(android.R.id.text1)
            sp.text = list[position].unit_name
            return layout
        }
    }

    //this class is create for display Active Tenants
    inner class ActiveTanantAdapter(var list: ArrayList<TenantData>) :
        ArrayAdapter<TenantData>(requireActivity(), R.layout.spin_layout, list) {
        var mActivity: Activity? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val layout = inflater.inflate(R.layout.spin_layout, null)
            val sp = layout.findViewById<TextView>(android.R.id.text1)
            // The row shows the first and last name separated by one space.
            sp.text = list[position].t_name + " " + list[position].t_lname
            return layout
        }
    }

}
