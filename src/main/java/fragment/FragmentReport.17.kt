package fragment

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import parser.FinanceData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

/**
 * Fragment that shows the report totals. The three total fields and the currency label are read by
 * FinancialAdapter every time it binds a row, so they must be set before the adapter's list is
 * drawn.
 */
class FragmentReport : Fragment() {

    /**
     * Used with !! in getView for every row, so it must be assigned before the adapter binds
     * anything.
     */
    var mAllMethods: AllMethods? = null
    /**
     * Currency code that picks the prefix for every amount. "Rs", "KOR" and "CAM" are matched
     * case-insensitively and get their own prefix. Any other value is printed as given, followed
     * by a space.
     */
    var mStringGetCurrency: String = ""
    /**
     * Nullable, but getView dereferences it with !!. If it is still null when the first row binds,
     * that throws NullPointerException, and the same goes for the other two total views.
     */
    var mTextViewTotalExpense: TextView? = null
    var mTextViewTotalIncome: TextView? = null
    var mTextViewTotoalRent: TextView? = null

    /**
     * Inner class so that it can read the fragment's currency and total views, and call
     * requireActivity() and resources. Those two throw IllegalStateException if the fragment is
     * not attached when a row is bound. The list is held by reference, so changes to it show up on
     * the next bind.
     */
    inner class FinancialAdapter(
        private var mActivity: FragmentActivity,
        private var list: ArrayList<FinanceData>
    ) : BaseAdapter() {

        /**
         * Builds one row from list[position]. For each cost field it shows the amount alone when
         * the matching percentage is 0.0. Otherwise it shows "<pay> % off <amount>". It also
         * rewrites the fragment's expense, rent and income totals. A position outside the list
         * throws IndexOutOfBoundsException.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val layoutInflater = mActivity.layoutInflater
            // A new row is inflated on every call and convertView is never reused, so no state
            // carries over from a previously bound row. With a null root, the layout_* attributes
            // on the row layout's root element are not applied.
            val myView = layoutInflater.inflate(R.layout.row_fin_data, null)
            // The cast is unchecked at compile time. An ID missing from row_fin_data makes the
            // cast throw NullPointerException, and an ID on a non-TextView throws
            // ClassCastException.
            val mTextViewNetIncome = myView.findViewById<View>(R.id.row_fin_netincome_value) as TextView
            val mTextViewMaintanance = myView.findViewById<View>(R.id.row_fin_maintenance_value) as TextView
            val mTextViewMortgage = myView.findViewById<View>(R.id.row_fin_mortgage_value) as TextView
            val mTextViewHeat = myView.findViewById<View>(R.id.row_fin_heat_value) as TextView
            val mTextViewHydro = myView.findViewById<View>(R.id.row_fin_hydro_value) as TextView
            val mTextViewWatwr = myView.findViewById<View>(R.id.row_fin_water_value) as TextView
            val mTextViewGas = myView.findViewById<View>(R.id.row_fin_gas_value) as TextView
            val mTextViewCondo = myView.findViewById<View>(R.id.row_fin_condo_value) as TextView
            val mTextViewLandscap = myView.findViewById<View>(R.id.row_fin_landscap_value) as TextView
            val mTextViewSnowremoval = myView.findViewById<View>(R.id.row_fin_snow_removal_value) as TextView
            val mTextViewInsurance = myView.findViewById<View>(R.id.row_fin_insurance_value) as TextView
            val mTextViewTaxes = myView.findViewById<View>(R.id.row_fin_taxes_value) as TextView
            val mTextViewOther = myView.findViewById<View>(R.id.row_fin_other_value) as TextView
            val mTextViewMilage = myView.findViewById<View>(R.id.row_fin_milage_cost_value) as TextView

            // The branch order is "Rs", then "KOR", then "CAM", then the plain code. The same
            // four-way choice is repeated for every field below, so a new currency has to be added
            // to each copy to be shown the same way.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                // Loaded from the app assets on every call, once per field per row. A missing
                // asset makes Typeface.createFromAsset throw RuntimeException.
                val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                mTextViewMilage.text = "` " + list[position].mileagetotal
                // The typeface is set only in the "Rs" branch, so the backtick prefix above is
                // drawn with this asset font. The other branches leave the row's default typeface
                // in place.
                mTextViewMilage.typeface = customfont
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                // Console output only. It does not affect what the view shows.
                println("KOria ₩")
                mTextViewMilage.text = "₩ " + list[position].mileagetotal
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                // The "CAM" prefix comes from the string resource R.string.can rather than a
                // literal, so changing that resource changes the prefix in every "CAM" branch.
                mTextViewMilage.text = "${resources.getString(R.string.can)} ${list[position].mileagetotal}"
            } else {
                // Fallback: the currency code itself is the prefix. Example: "USD" with
                // mileagetotal 12.5 gives "USD 12.5".
                mTextViewMilage.text = "$mStringGetCurrency ${list[position].mileagetotal}"
            }

            // This is an exact floating-point compare. A percentage such as 0.0001 counts as
            // non-zero and takes the "% off" form.
            if (list[position].mainpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewMaintanance.text = "` " + list[position].maindoblue
                    mTextViewMaintanance.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewMaintanance.text = "₩ " + list[position].maindoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewMaintanance.text = "${resources.getString(R.string.can)} ${list[position].maindoblue}"
                } else {
                    mTextViewMaintanance.text = "$mStringGetCurrency ${list[position].maindoblue}"
                }

            } else {
                // The percentage is printed before the amount. Example: mainpay 10.0 and
                // maindoblue 90.0 with "KOR" give "₩ 10.0 % off 90.0". Double.toString keeps the
                // trailing ".0".
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewMaintanance.text = "` " + list[position].mainpay + " % off " + list[position].maindoblue
                    mTextViewMaintanance.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewMaintanance.text = "₩ " + list[position].mainpay + " % off " + list[position].maindoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewMaintanance.text = "${resources.getString(R.string.can)} ${list[position].mainpay} % off ${list[position].maindoblue}"
                } else {
                    mTextViewMaintanance.text = "$mStringGetCurrency ${list[position].mainpay} % off ${list[position].maindoblue}"
                }
            }

            // Same rule as maintenance: the amount alone when motapay is 0.0, otherwise motapay
            // and motadoblue with "% off".
            if (list[position].motapay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewMortgage.text = "` " + list[position].motadoblue
                    mTextViewMortgage.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewMortgage.text = "₩ " + list[position].motadoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewMortgage.text = "${resources.getString(R.string.can)} ${list[position].motadoblue}"
                } else {
                    mTextViewMortgage.text = "$mStringGetCurrency ${list[position].motadoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewMortgage.text = "` " + list[position].motapay + " % off " + list[position].motadoblue
                    mTextViewMortgage.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewMortgage.text = "₩ " + list[position].motapay + " % off " + list[position].motadoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewMortgage.text = "${resources.getString(R.string.can)} ${list[position].motapay} % off ${list[position].motadoblue}"
                } else {
                    mTextViewMortgage.text = "$mStringGetCurrency ${list[position].motapay} % off ${list[position].motadoblue}"
                }

            }

            // heatpay chooses between the amount-only text and the "% off" text for heatdoblue.
            if (list[position].heatpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewHeat.text = "` " + list[position].heatdoblue
                    mTextViewHeat.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewHeat.text = "₩ " + list[position].heatdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewHeat.text = "${resources.getString(R.string.can)} ${list[position].heatdoblue}"
                } else {
                    mTextViewHeat.text = "$mStringGetCurrency ${list[position].heatdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewHeat.text = "` " + list[position].heatpay + " % off " + list[position].heatdoblue
                    mTextViewHeat.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewHeat.text = "₩ " + list[position].heatpay + " % off " + list[position].heatdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewHeat.text = "${resources.getString(R.string.can)}${" "}${list[position].heatpay} % off ${list[position].heatdoblue}"
                } else {
                    mTextViewHeat.text = "$mStringGetCurrency ${list[position].heatpay} % off " + list[position].heatdoblue
                }

            }

            // hydropay chooses the form of the hydro text, and hydrodoblue is the amount.
            if (list[position].hydropay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewHydro.text = "` " + list[position].hydrodoblue
                    mTextViewHydro.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewHydro.text = "₩ " + list[position].hydrodoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewHydro.text = "${resources.getString(R.string.can)}${" "}${list[position].hydrodoblue}"
                } else {
                    mTextViewHydro.text = "$mStringGetCurrency ${list[position].hydrodoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewHydro.text = "` " + list[position].hydropay + " % off " + list[position].hydrodoblue
                    mTextViewHydro.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewHydro.text = "₩ " + list[position].hydropay + " % off " + list[position].hydrodoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewHydro.text = "${resources.getString(R.string.can)}${" "}${list[position].hydropay} % off ${list[position].hydrodoblue}"
                } else {
                    mTextViewHydro.text = "$mStringGetCurrency ${list[position].hydropay} % off ${list[position].hydrodoblue}"
                }
            }

            // waterpay chooses the form of the water text, and waterdoblue is the amount.
            if (list[position].waterpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewWatwr.text = "` " + list[position].waterdoblue
                    mTextViewWatwr.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewWatwr.text = "₩ " + list[position].waterdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewWatwr.text = "${resources.getString(R.string.can)}${" "}${list[position].waterdoblue}"
                } else {
                    mTextViewWatwr.text = "$mStringGetCurrency ${list[position].waterdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewWatwr.text = "` " + list[position].waterpay + " % off " + list[position].waterdoblue
                    mTextViewWatwr.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewWatwr.text = "₩ " + list[position].waterpay + " % off " + list[position].waterdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewWatwr.text = "${resources.getString(R.string.can)}${" "}${list[position].waterpay} % off ${list[position].waterdoblue}"
                } else {
                    mTextViewWatwr.text = "$mStringGetCurrency ${list[position].waterpay} % off ${list[position].waterdoblue}"
                }
            }

            // gaspay chooses the form of the gas text, and gasdoblue is the amount.
            if (list[position].gaspay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewGas.text = "` " + list[position].gasdoblue
                    mTextViewGas.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewGas.text = "₩ " + list[position].gasdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewGas.text = "${resources.getString(R.string.can)}${" "}${list[position].gasdoblue}"
                } else {
                    mTextViewGas.text = "$mStringGetCurrency ${list[position].gasdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewGas.text = "` " + list[position].gaspay + " % off " + list[position].gasdoblue
                    mTextViewGas.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewGas.text = "₩ " + list[position].gaspay + " % off " + list[position].gasdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewGas.text = "${resources.getString(R.string.can)}${" "}${list[position].gaspay} % off ${list[position].gasdoblue}"
                } else {
                    mTextViewGas.text = "$mStringGetCurrency ${list[position].gaspay} % off ${list[position].gasdoblue}"
                }

            }

            // cododopay chooses the form of the condo text, and cododoblue is the amount.
            if (list[position].cododopay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewCondo.text = "` " + list[position].cododoblue
                    mTextViewCondo.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewCondo.text = "₩ " + list[position].cododoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewCondo.text = "${resources.getString(R.string.can)}${" "}${list[position].cododoblue}"
                } else {
                    mTextViewCondo.text = "$mStringGetCurrency ${list[position].cododoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                    mTextViewCondo.text = "` " + list[position].cododopay + " % off " + list[position].cododoblue
                    mTextViewCondo.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewCondo.text = "₩ " + list[position].cododopay + " % off " + list[position].cododoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewCondo.text = "${resources.getString(R.string.can)}${" "}${list[position].cododopay} % off ${list[position].cododoblue}"
                } else {
                    mTextViewCondo.text = "$mStringGetCurrency ${list[position].cododopay} % off ${list[position].cododoblue}"
                }

            }

            // landpay chooses the form of the landscaping text, and landdoblue is the amount.
            if (list[position].landpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewLandscap.text = "` " + list[position].landdoblue
                    mTextViewLandscap.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewLandscap.text = "₩ " + list[position].landdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewLandscap.text = "${resources.getString(R.string.can)}${" "}${list[position].landdoblue}"
                } else {
                    mTextViewLandscap.text = "$mStringGetCurrency ${list[position].landdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewLandscap.text = "` " + list[position].landpay + " % off " + list[position].landdoblue
                    mTextViewLandscap.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewLandscap.text = "₩ " + list[position].landpay + " % off " + list[position].landdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewLandscap.text = "${resources.getString(R.string.can)}${" "}${list[position].landpay} % off ${list[position].landdoblue}"
                } else {
                    mTextViewLandscap.text = "$mStringGetCurrency ${list[position].landpay} % off ${list[position].landdoblue}"
                }

            }

            // snowpay chooses the branch for the snow removal text, and snowdoblue is the amount
            // in every branch.
            if (list[position].snowpay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewSnowremoval.text = "` " + list[position].snowdoblue
                    mTextViewSnowremoval.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewSnowremoval.text = "₩ " + list[position].snowdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewSnowremoval.text = "${resources.getString(R.string.can)}${" "}${list[position].snowdoblue}"
                } else {
                    mTextViewSnowremoval.text = "$mStringGetCurrency ${list[position].snowdoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewSnowremoval.text = "` " + list[position].snowdoblue
                    mTextViewSnowremoval.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewSnowremoval.text = "₩ " + list[position].snowdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewSnowremoval.text = "${resources.getString(R.string.can)}${" "}${list[position].snowdoblue}"
                } else {
                    mTextViewSnowremoval.text = "$mStringGetCurrency ${list[position].snowpay} % off ${list[position].snowdoblue}"
                }

            }

            // insurancepay chooses the form of the insurance text, and insurancedoblue is the
            // amount.
            if (list[position].insurancepay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewInsurance.text = "` " + list[position].insurancedoblue
                    mTextViewInsurance.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewInsurance.text = "₩ " + list[position].insurancedoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewInsurance.text = "${resources.getString(R.string.can)}${" "}${list[position].insurancedoblue}"
                } else {
                    mTextViewInsurance.text = "$mStringGetCurrency ${list[position].insurancedoblue}"
                }

            } else {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewInsurance.text = "` " + list[position].insurancepay + " % off " + list[position].insurancedoblue
                    mTextViewInsurance.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewInsurance.text = "₩ " + list[position].insurancepay + " % off " + list[position].insurancedoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewInsurance.text = "${resources.getString(R.string.can)}${" "}${list[position].insurancepay} % off ${list[position].insurancedoblue}"
                } else {
                    mTextViewInsurance.text = "$mStringGetCurrency ${list[position].insurancepay} % off ${list[position].insurancedoblue}"
                }

            }

            // taxespay chooses the form of the taxes text, and taxesdoblue is the amount.
            if (list[position].taxespay == 0.0) {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                    mTextViewTaxes.text = "` " + list[position].taxesdoblue
                    mTextViewTaxes.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewTaxes.text = "₩ " + list[position].taxesdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewTaxes.text = "${resources.getString(R.string.can)}${" "}${list[position].taxesdoblue}"
                } else {
                    mTextViewTaxes.text = "$mStringGetCurrency ${list[position].taxesdoblue}"
                }

            } else {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewTaxes.text = "` " + list[position].taxespay + " % off " + list[position].taxesdoblue + " `"
                    mTextViewTaxes.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewTaxes.text = "₩ " + list[position].taxespay + " % off " + list[position].taxesdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewTaxes.text = "${resources.getString(R.string.can)}${" "}${list[position].taxespay} % off ${list[position].taxesdoblue}"
                } else {
                    mTextViewTaxes.text = "$mStringGetCurrency ${list[position].taxespay} % off ${list[position].taxesdoblue}"
                }

            }

            // otherpay chooses the form of the other text, and otherdoblue is the amount.
            if (list[position].otherpay == 0.0) {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                    mTextViewOther.text = "` " + list[position].otherdoblue + " `"
                    mTextViewOther.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewOther.text = "₩ " + list[position].otherdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewOther.text = "${resources.getString(R.string.can)}${" "}${list[position].otherdoblue}"
                } else {
                    mTextViewOther.text = "$mStringGetCurrency ${list[position].otherdoblue}"
                }
            } else {

                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewOther.text = "` " + list[position].otherpay + " % off " + list[position].otherdoblue
                    mTextViewOther.typeface = customfont
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewOther.text = "₩ " + list[position].otherpay + " % off " + list[position].otherdoblue
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewOther.text = "${resources.getString(R.string.can)}${" "}${list[position].otherpay} % off ${list[position].otherdoblue}"
                } else {
                    mTextViewOther.text = "$mStringGetCurrency ${list[position].otherpay} % off ${list[position].otherdoblue}"
                }

            }

            // Expense total for this row: the twelve amount fields plus mileagetotal. The
            // percentage fields (mainpay, motapay and the others) are not added. Example:
            // maindoblue 100.0, heatdoblue 50.0, mileagetotal 25.0 and every other amount 0.0
            // gives 175.0. Doubles are summed, so binary rounding can show up in the printed
            // value, for example 0.1 + 0.2 prints as 0.30000000000000004.
            val totalMainOptional = list[position].maindoblue +
                    list[position].motadoblue +
                    list[position].heatdoblue +
                    list[position].hydrodoblue +
                    list[position].waterdoblue +
                    list[position].gasdoblue +
                    list[position].cododoblue +
                    list[position].landdoblue +
                    list[position].snowdoblue +
                    list[position].insurancedoblue +
                    list[position].taxesdoblue +
                    list[position].otherdoblue +
                    list[position].mileagetotal
            // The three total views belong to the fragment, not to the row. Each getView call
            // overwrites them, so after scrolling they show the figures of the row bound last, not
            // a sum over the list.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                // The expense total and the rent are printed with Double.toString, so they read
                // like "175.0". Only the net income below goes through AmountForamte.
                mTextViewTotalExpense!!.text = "` " + totalMainOptional
                mTextViewTotalExpense!!.typeface = customfont
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                mTextViewTotalExpense!!.text = "₩ " + totalMainOptional
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                mTextViewTotalExpense!!.text = "${resources.getString(R.string.can)}${" "}${totalMainOptional}"
            } else {
                mTextViewTotalExpense!!.text = "$mStringGetCurrency $totalMainOptional"
            }


            // The rent is written to the fragment's rent view as it comes from the row, without
            // formatting. Like the expense total, it reflects only the most recently bound row.
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")

                mTextViewTotoalRent!!.text = "` " + list[position].rent
                mTextViewTotoalRent!!.typeface = customfont
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                println("KOria ₩")
                mTextViewTotoalRent!!.text = "₩ " + list[position].rent
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                mTextViewTotoalRent!!.text = "${resources.getString(R.string.can)}${" "}${list[position].rent}"
            } else {
                mTextViewTotoalRent!!.text = "$mStringGetCurrency ${list[position].rent}"
            }

            // The net figure is rent minus totalMainOptional. When it is negative, Math.abs drops
            // the sign, so a loss and a gain of the same size print the same text. Example: rent
            // 1000.0 and total 1200.0 give -200.0, shown as the formatted "200.0". Rent 1500.0
            // gives 300.0, shown as is.
            if (list[position].rent - totalMainOptional < 0.0) {
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    // AmountForamte takes the figure as a String, so the Double is turned into
                    // text with toString before it is passed in.
                    mTextViewTotalIncome!!.text = "` " + mAllMethods!!.AmountForamte((Math.abs(list[position].rent - totalMainOptional)).toString())
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewTotalIncome!!.text = "₩ " + mAllMethods!!.AmountForamte((Math.abs(list[position].rent - totalMainOptional)).toString())
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewTotalIncome!!.text = "${resources.getString(R.string.can)}${" "}${mAllMethods!!.AmountForamte((Math.abs(list[position].rent - totalMainOptional)).toString())}"
                } else {
                    mTextViewTotalIncome!!.text = "$mStringGetCurrency ${mAllMethods!!.AmountForamte((Math.abs(list[position].rent - totalMainOptional)).toString())}"
                }
            } else {
                // Zero and positive results are passed through without Math.abs, so rent equal to
                // the expense total prints the formatted zero.
                if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                    val customfont = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
                    mTextViewTotalIncome!!.text = "` " + mAllMethods!!.AmountForamte((list[position].rent - totalMainOptional).toString())
                } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                    println("KOria ₩")
                    mTextViewTotalIncome!!.text = "₩ " + mAllMethods!!.AmountForamte((list[position].rent - totalMainOptional).toString())
                } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                    println("CA ៛")
                    println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                    mTextViewTotalIncome!!.text = "${resources.getString(R.string.can)}${" "}${mAllMethods!!.AmountForamte((list[position].rent - totalMainOptional).toString())}"
                } else {
                    mTextViewTotalIncome!!.text = "$mStringGetCurrency ${mAllMethods!!.AmountForamte((list[position].rent - totalMainOptional).toString())}"
                }
            }

            // The returned row is always the freshly inflated one, never convertView.
            return myView
        }


    }

}
