/*
 * Shows Deducation charges as rows of a type and a signed amount, each row built from the
 * row_charges layout. The constructor rewrites every item's tax_amount, keeps the items in
 * mTempList and reads the currency symbol once from the "myPrefs" preferences. getView then joins
 * a sign, that symbol and the amount for each position.
 */
package adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import parser.Deducation
import pkg.android.rootways.worldofrental.R

class ChargesListAdapter(
    var fragment: Fragment,
    mArrayListPropertyDatas: ArrayList<Deducation>?
) :
    ArrayAdapter<Deducation?>(fragment.activity!!,
        R.layout.row_charges, mArrayListPropertyDatas!!) {
    private var mTempList: List<Deducation>
    private var mDataList: ArrayList<Deducation> =
        arrayListOf()

    private var mStringGetCurrency: String? = ""

    init {
        // Normalise decimal commas to dots in every tax amount
        mTempList = ArrayList<Deducation>(mArrayListPropertyDatas!!.map {
            // map returns the same item objects, so the caller's list sees the rewritten amounts
            // too. Every tax_amount must be non-null or the !! throws. Example: "12,50" becomes
            // "12.50".
            val tax_amount = it.tax_amount
            it.tax_amount = tax_amount!!.replace(",", ".")
            it
        })

        mDataList.addAll(mTempList)

        val mPrefs: SharedPreferences = fragment.requireActivity().getSharedPreferences(
            "myPrefs", Context.MODE_PRIVATE
        )

        // Falls back to "$" when no currency has been saved. It is read only here, so a later
        // change shows only in a new adapter.
        mStringGetCurrency = mPrefs.getString("currency", "$")
    }
    override fun getCount(): Int {
        return mTempList.size
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val inflater = fragment.requireActivity().layoutInflater
        val rowView: View = inflater.inflate(R.layout.row_charges,null)
        val rowDeducatiType = rowView.findViewById<TextView>(R.id.txt_deduction_type)
        val rowDeducatiCharges = rowView.findViewById<TextView>(R.id.txt_deduction_charges)

        rowDeducatiType.text = mTempList[position].dedu_type
        // An opration of exactly "1" gives "( + ) ", and any other value, null included, gives "(
        // - ) ", e.g. "( + ) $ 12.50".
        rowDeducatiCharges.text = when (mTempList[position].opration) {
            "1" -> {
                "( + ) "
            }
            else -> {
                "( - ) "
            }
        }.plus(mStringGetCurrency).plus(" ").plus(mTempList[position].tax_amount)

        return rowView
    }
}
