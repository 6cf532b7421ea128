package fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.text.ParseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import parser.ExpenseSubData
import parser.GetTenantAssessment
import parser.RentData
import parser.TenantAssessmentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

class FragmentReport : Fragment() {
    /**
     * These fields live on the class, not on an instance, so every FragmentReport in the process
     * shares one copy.
     */
    companion object {
        var TenantId: Int = 0
        var mStringTMail: String = ""
        var mStringPname: String = ""
        var mStringPaddresss: String = ""
        var mStringSdate: String = ""
        var mStringEDate: String = ""
        var mStringTFname: String = ""
        var mStringTLName: String = ""
    }
    
    private var typeFaceRegular: Typeface? = null
    
    private var mStringChildCategory: String = ""

    var mStringGetCurrency: String = ""
    var mAllMethods: AllMethods? = null
    private var mGetTenantAssessment: GetTenantAssessment? = null

    /**
     * Builds a new list on every read by copying each entry of mGetTenantAssessment field by
     * field, so changes to the result never reach the source. mGetTenantAssessment must be set
     * first or this throws; an empty source gives an empty list.
     */
    val assessmentData: ArrayList<TenantAssessmentData>
        get() {
            val mArrayListTenantsDetail = ArrayList<TenantAssessmentData>()
            for (i in 0..mGetTenantAssessment!!.tenants_Assessment.size - 1) {
                val mTenantAssessmentData = TenantAssessmentData()
                mTenantAssessmentData.description = mGetTenantAssessment!!.tenants_Assessment[i].description
                mTenantAssessmentData.p_id = mGetTenantAssessment!!.tenants_Assessment[i].p_id
                mTenantAssessmentData.t_assign_id = mGetTenantAssessment!!.tenants_Assessment[i].t_assign_id
                mTenantAssessmentData.t_id = mGetTenantAssessment!!.tenants_Assessment[i].t_id
                mTenantAssessmentData.t_lname = mGetTenantAssessment!!.tenants_Assessment[i].t_lname
                mTenantAssessmentData.t_name = mGetTenantAssessment!!.tenants_Assessment[i].t_name
                mTenantAssessmentData.unit_name = mGetTenantAssessment!!.tenants_Assessment[i].unit_name
                mTenantAssessmentData.p_address = mGetTenantAssessment!!.tenants_Assessment[i].p_address
                mTenantAssessmentData.name = mGetTenantAssessment!!.tenants_Assessment[i].name
                mTenantAssessmentData.state_name = mGetTenantAssessment!!.tenants_Assessment[i].state_name
                mTenantAssessmentData.p_zipcode = mGetTenantAssessment!!.tenants_Assessment[i].p_zipcode
                mTenantAssessmentData.p_city = mGetTenantAssessment!!.tenants_Assessment[i].p_city
                mTenantAssessmentData.p_name = mGetTenantAssessment!!.tenants_Assessment[i].p_name
                mTenantAssessmentData.unit_info_id = mGetTenantAssessment!!.tenants_Assessment[i].unit_info_id
                mArrayListTenantsDetail.add(mTenantAssessmentData)
            }
            return mArrayListTenantsDetail
        }

    fun getTenantAssessmentDetail()
    {
        // Mutable double boxes starting at 0.0, made fresh on each call and handed to the
        // callback, so nothing carries over from an earlier request.
        val ti = Ref.DoubleRef()
        val te = Ref.DoubleRef()
        val tl = Ref.DoubleRef()
        // Runs in the fragment's lifecycle scope, so the request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val hashMap = hashMapOf<String,String>()
            hashMap["accsesskey"] = mStringGetSecretKey.toString()
            hashMap["p_id"] = prId.toString()
            hashMap["t_id"] = tId.toString()
            hashMap["unit_info_id"] = unitInfoId.toString()
            repoImp.reportTenantsDetail(hashMap, true, TenantAssessmentDetailCallback(this@FragmentReport, ti, te, tl))
        }
    }

    /**
     * this class is used to implemet contents in views
     */
    inner class ExpanChildDetailExpenseAdapter : BaseAdapter {
        var mString: String? = null
        var mActivity: FragmentActivity? = null
        var list: ArrayList<ExpenseSubData>? = null
        var Categoty: String

        constructor(mActivity: FragmentActivity?, list: ArrayList<ExpenseSubData>?, mStringChildCategory: String) : super() {
            this.mActivity = mActivity
            this.list = list
            Categoty = mStringChildCategory
        }

        override fun getCount(): Int {
            // The list must be non-null before the adapter is asked for its size.
            return list!!.size
        }

        /**
         * Returns the position, not the list element, so callers get an Int back.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("WrongConstant")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater: LayoutInflater = requireActivity().layoutInflater
            // Inflates a new row on every call, with no parent, so each row is built from scratch.
            var view = inflater.inflate(R.layout.row_fin_child_detail_layout, null)

            val mTextViewDate = view.findViewById<View>(R.id.row_xpan_child_detail_date) as TextView
            val mTextViewExpenseText = view.findViewById<View>(R.id.row_xpan_child_detail_value) as TextView

            // A category of "Cost", in any letter case, reads m_date and m_total; every other
            // category reads e_date and e_amount.
            if (Categoty.equals("Cost", ignoreCase = true)) {
                // If the date cannot be parsed, the date label keeps its layout text and the
                // amount is still filled in.
                try {
                    mTextViewDate.text = "Date : " + mAllMethods!!.DateForamte(list!![position].m_date)
                } catch (mParseException: ParseException) {
                    mParseException.printStackTrace()
                }

                // For "Rs", in any letter case, the amount gets a fixed prefix in place of the
                // currency string; every other currency is shown as "<currency> <amount>".
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val face = Typeface.createFromAsset(requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf")
                    mTextViewExpenseText.setText(" `  " + list!![position].m_total)
                } else {
                    mTextViewExpenseText.setText(mStringGetCurrency + " " + list!![position].m_total)
                }
            } else {
                try {
                    mTextViewDate.text = "Date : " + mAllMethods!!.DateForamte(list!![position].e_date)
                } catch (mParseException: ParseException) {
                    mParseException.printStackTrace()
                }

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val face = Typeface.createFromAsset(requireActivity().assets,
                            "fonts/Rupee_Foradian.ttf")
                    mTextViewExpenseText.setText(" `  " + list!![position].e_amount)
                } else {
                    mTextViewExpenseText.setText(mStringGetCurrency + " " + list!![position].e_amount)
                }
            }
            return view
        }
    }

    /**
     * this class is used to implemet contents in views
     */
    inner class ExpanChildDetailIncomeAdapter : BaseAdapter {
        var mString: String? = null
        var mActivity: FragmentActivity? = null
        var list: ArrayList<RentData>? = null

        constructor(mActivity: FragmentActivity?, list: ArrayList<RentData>?) : super() {
            this.mActivity = mActivity
            this.list = list
        }

        override fun getCount(): Int {
            return list!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("WrongConstant")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater: LayoutInflater = requireActivity().layoutInflater
            var view = inflater.inflate(R.layout.row_fin_child_detail_layout, null)


            val mTextViewDate = view.findViewById<View>(R.id.row_xpan_child_detail_date) as TextView
            mTextViewDate.typeface = typeFaceRegular
            val mTextViewIncomText = view.findViewById<View>(R.id.row_xpan_child_detail_value) as TextView
            mTextViewIncomText.typeface = typeFaceRegular
            // Same date handling as the expense adapter: a parse failure leaves the date label as
            // laid out.
            try {
                mTextViewDate.text = "Date : " + mAllMethods!!.DateForamte(list!![position].date)
            } catch (mParseException: ParseException) {
                mParseException.printStackTrace()
            }

            // The amount always comes from total_amount; only the prefix depends on the currency.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                mTextViewIncomText.setText(" `  " + list!![position].total_amount)
            } else {
                mTextViewIncomText.setText(mStringGetCurrency + " " + list!![position].total_amount)
            }
            return view
        }
    }
}
