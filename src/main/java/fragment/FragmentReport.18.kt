package fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import parser.GetLeaseTermData
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

class FragmentReport : Fragment() {
    var mAllMethods: AllMethods? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    /**
     * Currency code that picks the rent prefix below; left empty it falls to the last branch and
     * the amount gets no symbol.
     */
    var mStringGetCurrency: String = ""

    private var s1: String? = null

    inner class FinancialAdapter : BaseAdapter() {
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * One row per TenantAllData entry; list must be non-null before the adapter is shown, since
     * getCount dereferences it.
     */
    inner class LeaseTermAdapter(mActivity: FragmentActivity?, list: ArrayList<TenantAllData>?) : BaseAdapter() {
        var mActivity: FragmentActivity? = null
        var list: ArrayList<TenantAllData>? = null
        var rentamount: Double = 0.0
        var deposit: Double = 0.0
        var paid: Double = 0.0
        var remain: Double = 0.0
        var list1: ArrayList<GetLeaseTermData>? = null
        var list2: ArrayList<GetLeaseTermData>? = null

        init {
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

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val li = requireActivity().getLayoutInflater()
            val v = li.inflate(R.layout.row_lease_term, null)
            val txt_pro_name = v.findViewById<View>(R.id.roe_lease_txt_pro_name) as TextView
            txt_pro_name.typeface = typeFaceBold
            val txt_tenant_name = v.findViewById<View>(R.id.roe_lease_txt_tenant_name) as TextView
            txt_tenant_name.typeface = typeFaceRegular
            val txt_sdate_name = v.findViewById<View>(R.id.roe_lease_txt_sdate_name) as TextView
            txt_sdate_name.typeface = typeFaceRegular
            val txt_rent_paid = v.findViewById<View>(R.id.roe_lease_txt_rent_paid) as TextView
            txt_rent_paid.typeface = typeFaceRegular
            val txt_rent_remain = v.findViewById<View>(R.id.roe_lease_txt_rent_remain) as TextView
            val txt_rent_deposit = v.findViewById<View>(R.id.roe_lease_txt_rent_deposit) as TextView
            try {
                // If a date fails to parse, the lease line keeps whatever text the layout gives
                // it.
                txt_sdate_name.setText(Html.fromHtml("<b>Lease : </b>" + mAllMethods!!.DateForamte(list!![position].t_start_date) + " to " + mAllMethods!!.DateForamte(list!![position].t_end_date)))
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
            println("Am ${list!![position].rent_amount}")
            // Show the rent in the selected currency; "Rs" uses the rupee font
            if (list!![position].rent_amount == null || list!![position].rent_amount!!.length == 0) {
                // Currency codes are matched ignoring case, so "rs" and "RS" both take this
                // branch.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val Default = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    // The backtick prefix goes with the asset font set on the next line, so both
                    // must change together.
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>` 0 ").toString()
                    txt_rent_paid.typeface = Default
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>\u20A9 0 ").toString()
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txt_rent_paid.setText(Html.fromHtml("<b>Rent : </b>" + resources.getString(R.string.can) + " 0 "))
                } else {
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>$mStringGetCurrency 0 ").toString()
                }
            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val Default = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    // Commas, spaces and semicolons are stripped before formatting, e.g. "1,200"
                    // becomes "1200".
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>` " + mAllMethods!!.AmountForamte(list!![position].rent_amount!!.replace("[, ;]".toRegex(), "")))
                            .toString()
                    txt_rent_paid.typeface = Default
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>\u20A9 " + mAllMethods!!.AmountForamte(list!![position].rent_amount!!.replace("[, ;]".toRegex(), "")))
                            .toString()
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    txt_rent_paid.setText(Html.fromHtml("<b>Rent : </b>" + resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list!![position].rent_amount!!.replace("[, ;]".toRegex(), ""))))
                } else {
                    txt_rent_paid.text = Html.fromHtml("<b>Rent : </b>" + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list!![position].rent_amount!!.replace("[, ;]".toRegex(), "")))
                            .toString()
                }
            }

            val imgmobile = v.findViewById<View>(R.id.row_tanant_mobile) as ImageView
            val imghome = v.findViewById<View>(R.id.row_tanant_homeph) as ImageView
            val imgmail = v.findViewById<View>(R.id.row_tanant_mail) as ImageView
            imgmobile.setOnClickListener(View.OnClickListener {
                // With no cell number, a dialog is shown and no SMS screen opens.
                if (list!![position].t_cell_no.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(mActivity!!, "Validation Error", "There are no number available for this tenant  sending message", "OK")
                    return@OnClickListener
                }
                val smsIntent = Intent(Intent.ACTION_VIEW)

                // The number goes in the "address" extra and the body starts empty, so the user
                // writes the message.
                smsIntent.data = Uri.parse("sms:")
                smsIntent.putExtra("address", list!![position].t_cell_no)
                smsIntent.putExtra("sms_body", "")

                startActivity(smsIntent)
            })
            imghome.setOnClickListener(View.OnClickListener {
                if (list!![position].t_cell_no.equals("", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(mActivity!!, "Validation Error", "There are no number available for this tenant making call", "OK")
                } else {
                    // Watch the call state while the dialer is open
                    val PhoneListener = PhoneCallListener()
                    val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Registered before the dialer starts, so call-state changes are reported to
                    // PhoneCallListener.
                    telephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)

                    // ACTION_DIAL only fills in the number; the user still places the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + list!![position].t_cell_no)
                    startActivity(callIntent)
                }
            })
            // The adapter, row position and fragment are passed through to onMailClick.
            imgmail.setOnClickListener(View.OnClickListener { view ->
                onMailClick(this@LeaseTermAdapter, position, this@FragmentReport, view)
            })
            // Only an exact empty string hides the mail icon; a null address leaves it visible.
            if (list!![position].t_mail == "") {
                imgmail.visibility = View.GONE
            } else {
                imgmail.visibility = View.VISIBLE
            }

            val mName = list!![position].t_name
            txt_tenant_name.setText("$mName ${list!![position].t_lname}")
            // Deposit and remaining rent are always hidden in this row.
            txt_rent_deposit.visibility = View.GONE
            txt_rent_remain.visibility = View.GONE
            // The unit name is added only when present, e.g. p_name "A" with unit "B2" shows "A
            // (B2)".
            if (list!![position].unit_name == null || list!![position].unit_name!!.length == 0) {
                txt_pro_name.text = list!![position].p_name
            } else {
                txt_pro_name.text = list!![position].p_name + " (" + list!![position].unit_name + ")"
            }
            return v
        }
    }

}
