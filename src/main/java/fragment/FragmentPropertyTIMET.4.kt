package fragment

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.File
import java.util.ArrayList
import java.util.Date
import parser.ExpenseListData
import parser.IncomeListData
import pkg.android.rootways.worldofrental.AllMethods

/**
 * Holds state only. Every view, adapter and dialog reference is nullable and starts null, so each
 * must be assigned or null-checked before use.
 */
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    /**
     * Stays null until a date is stored.
     */
    var mDateSetDateForRentReminder: Date? = null

    var mDateSetDateForTanentReminder: Date? = null

    /**
     * Text fields start as empty strings rather than null, so they can be read or compared before
     * any value is stored.
     */
    var mStringGetCurrentTabOption: String = ""
    var mStringGetRStatus: String = ""
    var mStringGetTKStatus: String = ""
    var mStringGetEStatus: String = ""
    var mStringGetTKAlert: String = ""
    var mDialogNote: Dialog? = null

    var mAllMethods: AllMethods? = null
    var tenantId: Int = 0
    var mStringParentID: String = ""
    var mStringCheckStatus: String = ""
    var exportDir: File? = null

    var mDoubleTotalCost: Double = 0.toDouble()
    var mDoubleTotalMileage: Double = 0.toDouble()
    var mStringGenerateFileName: String = ""
    var isEditInAllModule: Boolean = false
    var unitId: Int = 0

    var mMLAdapter: MLAdapter? = null

    var mViewHeader: View? = null
    var mViewFooter: View? = null
    var mLinearLayoutFooterML: LinearLayout? = null
    var mLinearLayoutFooterIncome: LinearLayout? = null
    var mRelativeLayoutDrawer: RelativeLayout? = null
    var mRenntAdpater: RentAdapter? = null
    var mTenantAdapter: TenantAdapter? = null
    var mTaskAdapter: TaskAdapter? = null
    var mTextViewFooterPaid: TextView? = null
    var mStringModule: String = ""
    var mPropertyAdapter: PropertyAdapter? = null


    var mRadioButtonTaskOver: RadioButton? = null

    var mImageViewBAckSubHeader: ImageView? = null

    var mTextViewTitelSubHeader: TextView? = null
    var mTextViewListviewHeaderPreoName: TextView? = null
    var mCheckBoxListivewHeaderRented: CheckBox? = null
    var mImageViewHeaderPropertyImage: ImageView? = null
    var mImageViewHeaderTitleIcon: ImageView? = null
    var mImageViewAddSubHeader: ImageView? = null
    var mDialogRentRimDialog: Dialog? = null
    var mDatePicker: DatePicker? = null
    var mAlertBeforeAdapter: AlertBeforeAdapter? = null
    var mStringGetPaymentType: String = ""
    var mImageViewDeleteHeaderBack: ImageView? = null
    var mRelativeLayoutHeaderOther: RelativeLayout? = null
    var mRelativeLayoutHeaderDelete: RelativeLayout? = null
    var mLinearLayoutOptionTab: LinearLayout? = null

    var data: Int = 0
    var mStringChangeStatus: String = ""

    var mStringGetCategoryType: String = ""
    var mCategoryAdapter: CategoryAdapter? = null
    /**
     * Null until assigned, which keeps a list never set apart from an empty one.
     */
    var mArrayListIncomeListDatas: ArrayList<IncomeListData>? = null
    /**
     * Unlike the other text fields this one is nullable and starts null, so "no value" stays
     * distinct from an empty string.
     */
    var mStringTPhoto: String? = null

    var mTextViewMLDistanceTitle: TextView? = null
    var mTextViewMLCancel: TextView? = null
    var mStringGetMLDate: String = ""
    var mStringGetMLTime: String = ""
    var mStringGetMLDistanceDrive: String = ""
    var mStringGetMLTotal: String = ""
    var mStringGetMLGasRate: String = ""
    var mStringGetMLNote: String = ""
    var mTextViewMLGas: TextView? = null
    /**
     * Starts as an empty array, so size checks and iteration work before it is filled.
     */
    var expense_type: Array<String> = emptyArray()
    var mExpenseTypeAdapter: ExpenseTypeAdapter? = null

    var clickConter: Int = 0
    var mArrayListExpenseListDatas: ArrayList<ExpenseListData>? = null

    var mStringGetExpenseType: String = ""
    var mStringGetExpenseAmount: String = ""
    var mStringGetExpenseNote: String = ""
    var mStringGetExpenseDate: String = ""
    var mStringGetExpenseTime: String = ""
}
