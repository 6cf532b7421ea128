package fragment

import android.app.Dialog
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date
import parser.CartData
import parser.ExpanTitelandTotal
import parser.FinanceData
import pkg.android.rootways.worldofrental.databinding.LayoutReportBinding

/**
 * Report screen. Network calls run in lifecycleScope, so they are cancelled when the fragment's
 * lifecycle is destroyed.
 */
class FragmentReport : Fragment() {
    var binding: LayoutReportBinding ?= null
    private var mArrayListEight: ArrayList<CartData>? = null
    private var mArrayListEleven: ArrayList<CartData>? = null
    private var mArrayListFinanceDatas: ArrayList<FinanceData>? = null
    private var mArrayListFive: ArrayList<CartData>? = null
    private var mArrayListFour: ArrayList<CartData>? = null
    private var mArrayListNine: ArrayList<CartData>? = null
    private var mArrayListOne: ArrayList<CartData>? = null
    private var mArrayListSeven: ArrayList<CartData>? = null
    private var mArrayListSix: ArrayList<CartData>? = null
    private var mArrayListTen: ArrayList<CartData>? = null
    private var mArrayListThree: ArrayList<CartData>? = null
    private var mArrayListTweleve: ArrayList<CartData>? = null
    private var mArrayListTwo: ArrayList<CartData>? = null
    private var mDatePickerFrom: DatePicker? = null
    private var mDatePickerTo: DatePicker? = null
    private var mDialogDate: Dialog? = null
    private var mDouble1 = 0.0
    private var mDouble10 = 0.0
    private var mDouble11 = 0.0
    private var mDouble12 = 0.0
    private var mDouble2 = 0.0
    private var mDouble3 = 0.0
    private var mDouble4 = 0.0
    private var mDouble5 = 0.0
    private var mDouble6 = 0.0
    private var mDouble7 = 0.0
    private var mDouble8 = 0.0
    private var mDouble9 = 0.0
    private var mDoubleMileage = 0.0
    private var mDoubleMileageTotal = 0.0
    private var mDoubleRent = 0.0
    var year = 0
    var mStringFrom = ""
    var mStringTo = ""
    private var mStringCurrentState = "Month"


    /**
     * Requires mDialogDate, both date pickers and binding to be non-null, otherwise the !!
     * operators throw. Builds the custom range, clears all month buckets and totals, then requests
     * the custom report.
     */
    fun GetCustomData() {

        val start_date: String
        val end_date: String
        var monthname1: String = ""
        var monthname2: String = ""
        var currentmonth = 0
        var day1 = 0
        var day2 = 0

        mDialogDate!!.dismiss()
        mStringCurrentState = "Custom"
        // DatePicker.month is 0-based, so 1 is added to get months 1 to 12.
        currentmonth = mDatePickerFrom!!.month + 1
        day1 = mDatePickerFrom!!.dayOfMonth
        binding!!.relNextPrev.setVisibility(View.VISIBLE)
        val year = mDatePickerFrom!!.year
        // Zero-pad single-digit months and days to build yyyy-MM-dd
        if (currentmonth == 10 || currentmonth == 11 || currentmonth == 12) {
            if (day1 >= 1 && day1 <= 9) {
                start_date = year.toString() + "-" + currentmonth + "-0" + day1
            } else {
                start_date = year.toString() + "-" + currentmonth + "-" + day1
            }
        } else {
            if (day1 >= 1 && day1 <= 9) {
                start_date = year.toString() + "-0" + currentmonth + "-0" + day1
            } else {
                start_date = year.toString() + "-0" + currentmonth + "-" + day1
            }
        }
        mStringFrom = start_date
        // The picker month is always 1 to 12 here, so monthname1 is always set.
        when (currentmonth) {
            1 -> monthname1 = "Jan"
            2 -> monthname1 = "Feb"
            3 -> monthname1 = "Mar"
            4 -> monthname1 = "Apr"
            5 -> monthname1 = "May"
            6 -> monthname1 = "Jun"
            7 -> monthname1 = "Jul"
            8 -> monthname1 = "Aug"
            9 -> monthname1 = "Sep"
            10 -> monthname1 = "Oct"
            11 -> monthname1 = "Nov"
            12 -> monthname1 = "Dec"
        }
        // End date uses the same 0-based to 1-based shift and the same zero padding as the start
        // date.
        val endmonth = mDatePickerTo!!.month + 1
        day2 = mDatePickerTo!!.dayOfMonth
        val year1 = mDatePickerTo!!.year
        if (endmonth == 11 || endmonth == 10 || endmonth == 12) {
            if (day2 >= 1 && day2 <= 9) {
                end_date = "$year1-$endmonth-0$day2"
            } else {
                end_date = "$year1-$endmonth-$day2"
            }
        } else {
            if (day2 >= 1 && day2 <= 9) {
                end_date = "$year1-0$endmonth-0$day2"
            } else {
                end_date = "$year1-0$endmonth-$day2"
            }
        }
        mStringTo = end_date
        when (endmonth) {
            1 -> monthname2 = "Jan"
            2 -> monthname2 = "Feb"
            3 -> monthname2 = "Mar"
            4 -> monthname2 = "Apr"
            5 -> monthname2 = "May"
            6 -> monthname2 = "Jun"
            7 -> monthname2 = "Jul"
            8 -> monthname2 = "Aug"
            9 -> monthname2 = "Sep"
            10 -> monthname2 = "Oct"
            11 -> monthname2 = "Nov"
            12 -> monthname2 = "Dec"
        }
        val date1 = Date(year, currentmonth, day1)
        val date2 = Date(year1, endmonth, day2)

        binding!!.txtSelTitle.setVisibility(View.VISIBLE)
        // Lists and totals are replaced before the request, so the callback starts from empty
        // lists and zero totals.
        mArrayListFinanceDatas = ArrayList<FinanceData>()
        mArrayListOne = ArrayList<CartData>()
        mArrayListTwo = ArrayList<CartData>()
        mArrayListThree = ArrayList<CartData>()
        mArrayListFour = ArrayList<CartData>()
        mArrayListFive = ArrayList<CartData>()
        mArrayListSix = ArrayList<CartData>()
        mArrayListSeven = ArrayList<CartData>()
        mArrayListEight = ArrayList<CartData>()
        mArrayListNine = ArrayList<CartData>()
        mArrayListTen = ArrayList<CartData>()
        mArrayListEleven = ArrayList<CartData>()
        mArrayListTweleve = ArrayList<CartData>()
        mDouble1 = 0.0
        mDouble2 = 0.0
        mDouble3 = 0.0
        mDouble4 = 0.0
        mDouble5 = 0.0
        mDouble6 = 0.0
        mDouble7 = 0.0
        mDouble8 = 0.0
        mDouble9 = 0.0
        mDouble10 = 0.0
        mDouble11 = 0.0
        mDouble12 = 0.0
        mDoubleRent = 0.0
        mDoubleMileage = 0.0
        mDoubleMileageTotal = 0.0
        lifecycleScope.launch {
            // The callback receives the end date before the start date, each with its month name
            // and day.
            repoImp.reportCustom(
                hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to prId.toString(),
                    "startdate" to mStringFrom.toString(),
                    "enddate" to mStringTo.toString()),true, CustomReportCallback(this@FragmentReport,date2,date1,monthname1,day1,monthname2,day2))
        }


    }


    /**
     * Always returns the same three rows, in order Rent, Deposit, Others, each with value "0.0".
     * The arguments are not used.
     */
    private fun createItems(name: String, descr: String, num: Int): List<ExpanTitelandTotal> {
        val items : MutableList<ExpanTitelandTotal> = mutableListOf()

        val item: ExpanTitelandTotal = ExpanTitelandTotal(0,"Rent", "0.0")

        val item1: ExpanTitelandTotal = ExpanTitelandTotal(0,"Deposit", "0.0")

        val item2: ExpanTitelandTotal = ExpanTitelandTotal(0,"Others", "0.0")

        items.add(item)
        items.add(item1)
        items.add(item2)
        return items
    }

    /**
     * Only the access key is sent. The result goes to RentedPropertyCallback.
     */
    fun GetRentedPropertyData()
    {
        lifecycleScope.launch {
            repoImp.propertyRentedProperty(hashMapOf("accsesskey" to mStringGetSecretKey.toString() ),true,RentedPropertyCallback(this@FragmentReport))
        }

    }
    /**
     * Only the access key is sent. The result goes to PropertyCallback.
     */
    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.reportFinancialReport(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),true,PropertyCallback(this@FragmentReport))
        }
    }
}
