/*
 * Shows a help dialog with no title bar and styles its text views with two fonts loaded from the
 * app's assets. onCreateView inflates help_dashboard into rootView and removes the dialog title.
 * It then loads the bold and regular typefaces and only after that calls initControls, which finds
 * each heading and detail view by id and applies the matching face. The class sets no text of its
 * own; it only changes typefaces, and each new view creation repeats the lookups and the font
 * loads.
 */
package bratavan

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import pkg.android.rootways.worldofrental.R

class DashboardHelpFragment :
    DialogFragment() {

    /**
     * These thirteen TextView fields are lateinit and are assigned only in initControls, so
     * reading one before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mHeadingTxt: TextView
    private lateinit var mInfoHeadingTxt: TextView
    private lateinit var mInfoDetailTxt: TextView
    private lateinit var mPropertiesHeadingTxt: TextView
    private lateinit var mPropertyDetailTxt: TextView
    private lateinit var mTenantsHeadingTxt: TextView
    private lateinit var mTenantDetailTxt: TextView
    private lateinit var mGrossIncomeHeadingTxt: TextView
    private lateinit var mGrossIncomeDetailTxt: TextView
    private lateinit var mGrossExpenseHeadingTxt: TextView
    private lateinit var mGrossExpenseDetailTxt: TextView
    private lateinit var mAlertHeadingTxt: TextView
    private lateinit var mAlertDetailTxt: TextView
    private lateinit var rootView: View

    /**
     * Both faces are loaded again on every onCreateView, and Typeface.createFromAsset throws if
     * the named font file is missing from assets.
     */
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment places the returned view into its
        // dialog itself.
        rootView = inflater.inflate(R.layout.help_dashboard, container, false)
        // requestFeature only works before the dialog's content is set, and that happens after
        // onCreateView returns; the !! throws if the fragment runs without a dialog, for example
        // when showsDialog is false.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at this point.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // Runs last because it needs both the inflated rootView and the loaded typefaces.
        initControls()
        return rootView
    }

    /**
     * Each lookup expects help_dashboard to contain that id; a missing id leaves nothing to style
     * and ends in a NullPointerException.
     */
    private fun initControls() {
        mHeadingTxt = rootView.findViewById(R.id.txt_heading)
        mHeadingTxt.typeface = typeFaceBold
        mPropertiesHeadingTxt = rootView.findViewById(R.id.txt_property_heading)
        mPropertiesHeadingTxt.typeface = typeFaceBold
        mPropertyDetailTxt = rootView.findViewById(R.id.txt_property_detail)
        mPropertyDetailTxt.typeface = typeFaceRegular
        mTenantsHeadingTxt = rootView.findViewById(R.id.txt_tenant_heading)
        mTenantsHeadingTxt.typeface = typeFaceBold
        mTenantDetailTxt = rootView.findViewById(R.id.txt_tenant_details)
        mTenantDetailTxt.typeface = typeFaceRegular
        mGrossIncomeHeadingTxt = rootView.findViewById(R.id.txt_income_heading)
        mGrossIncomeHeadingTxt.typeface = typeFaceBold
        mGrossIncomeDetailTxt = rootView.findViewById(R.id.txt_income_detail)
        mGrossIncomeDetailTxt.typeface = typeFaceRegular
        mGrossExpenseHeadingTxt = rootView.findViewById(R.id.txt_expense_heading)
        mGrossExpenseHeadingTxt.typeface = typeFaceBold
        mGrossExpenseDetailTxt = rootView.findViewById(R.id.txt_expense_detail)
        mGrossExpenseDetailTxt.typeface = typeFaceRegular
        mInfoHeadingTxt = rootView.findViewById(R.id.txt_info_heading)
        mInfoHeadingTxt.typeface = typeFaceBold
        mInfoDetailTxt = rootView.findViewById(R.id.txt_info_detail)
        mInfoDetailTxt.typeface = typeFaceRegular
        mAlertHeadingTxt = rootView.findViewById(R.id.txt_alert_heading)
        mAlertHeadingTxt.typeface = typeFaceBold
        mAlertDetailTxt = rootView.findViewById(R.id.txt_alert_detail)
        mAlertDetailTxt.typeface = typeFaceRegular
    }
}
