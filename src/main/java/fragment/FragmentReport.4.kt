package fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.ArrayList
import kotlinx.coroutines.launch
import parser.CartData
import parser.FinanceData
import parser.GetFinancialReportsData
import pkg.android.rootways.worldofrental.ItemDetails
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.databinding.LayoutReportBinding

// Report screen: month and year stepping, resetting the monthly and yearly
// lists and totals, and launching the fetches for the next period.
class FragmentReport : Fragment() {
    var binding: LayoutReportBinding? = null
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
    private var mPostParseGet: PostParseGet? = null
    private var s1: String? = null
    private var s2: String? = null
    private var s3: String? = null
    private var mStringCurrentState = "Month"
    var mStringOptionMOnth: String = ""
    private var month = 0
    private var year = 0
    private var mStringExportStartDate = ""
    private var mStringMonthDate = ""
    private var mStringYearDate = ""
    private var mDouble1 = 0.0
    private var mDouble2 = 0.0
    private var mDouble3 = 0.0
    private var mDouble4 = 0.0
    private var mDouble5 = 0.0
    private var mDouble6 = 0.0
    private var mDouble7 = 0.0
    private var mDouble8 = 0.0
    private var mDouble9 = 0.0
    private var mDouble10 = 0.0
    private var mDouble11 = 0.0
    private var mDouble12 = 0.0
    private var mDoubleRent = 0.0
    private  var mDoubleMileage = 0.0
    private var mDoubleMileageTotal = 0.0



    fun displaydataTitel(showDate: Int, year: Int) {
        var mStringMonthName=""

        // Months 10 to 12 already have two digits. Months 1 to 9 get a leading "0", so month 3
        // gives "<year>-03" and month 11 gives "<year>-11". A value outside 1..12 leaves the month
        // name empty.
        if(showDate==10 || showDate==11 || showDate==12){

            if(showDate==10){
                mStringMonthName = "October"
            }else if(showDate==11){
                mStringMonthName = "November"
            }else if(showDate==12){
                mStringMonthName = "December"
            }
            val date = "$year-$showDate"
            mStringExportStartDate = date
            println("Start DAte "+mStringExportStartDate)
        }else{
            if(showDate==1){
                mStringMonthName = "January"
            }else if(showDate==2){
                mStringMonthName= "February"
            }else if(showDate==3){
                mStringMonthName= "March"
            }else if(showDate==4){
                mStringMonthName = "April"
            }else if(showDate==5){
                mStringMonthName = "May"
            }else if(showDate==6){
                mStringMonthName= "June"
            }else if(showDate==7){
                mStringMonthName= "July"
            }else if(showDate==8){
                mStringMonthName= "August"
            }else if(showDate==9){
                mStringMonthName = "September"
            }
            val date = "$year-0$showDate"
            mStringExportStartDate = date
            println("Start DAte "+mStringExportStartDate)
        }

        // binding!! throws if this runs while the view binding is null.
        binding!!.txtSelTitle.text = "$mStringMonthName $year"
    }

    /**
     * Shows the bare number with no month name, and leaves mStringExportStartDate unchanged.
     */
    fun displaydataTitel(showDate: Int) {
        binding!!.txtSelTitle.text = "$showDate"
    }

  override fun onPause() {
        super.onPause()
    }

    fun apiCall2() {

        mStringCurrentState = "Month"
        // The month is advanced before the label and start date are built, so both describe the
        // new month. Moving from 9 to 10 switches from the padded to the unpadded format.
        month++
        println("Year "+year+"MOntrh "+month)
        println("month "+month)
        if(month==10 || month == 11 || month ==12 ) {
            if (month == 10) {
                mStringOptionMOnth = "October"
            } else if (month == 11) {
                mStringOptionMOnth = "November"
            } else if (month == 12) {
                mStringOptionMOnth = "December"
            }
            val date ="$year-$month"
            mStringExportStartDate = date
            println("Start DAte "+mStringExportStartDate)
        }else{
            if(month==1){
                mStringOptionMOnth = "January"
            }else if(month==2){
                mStringOptionMOnth= "February"
            }else if(month==3){
                mStringOptionMOnth="March"
            }else if(month==4){
                mStringOptionMOnth = "April"
            }else if(month==5){
                mStringOptionMOnth = "May"
            }else if(month==6){
                mStringOptionMOnth= "June"
            }else if(month==7){
                mStringOptionMOnth= "July"
            }else if(month==8){
                mStringOptionMOnth= "August"
            }else if(month==9){
                mStringOptionMOnth = "September"
            }
            val date ="$year-0$month"
            mStringExportStartDate = date
            println("Start DAte "+mStringExportStartDate)

        }

    }

    fun apiCall1() {
        mStringCurrentState = "Month" ; month++
        println("Year "+year+"MOntrh "+month)
        println("month "+month)

        // Roll over to January of the next year and reset the totals
        month = 1
        // Only the name is set here, and month is always 1 at this point, so the padded format
        // always yields "<year>-01".
        mStringOptionMOnth = "January"

        year++
        val date ="$year-0$month"
        mStringExportStartDate = date
        // All twelve monthly lists and every total start empty for the new year, so nothing
        // carries over from the old one.
        mArrayListFinanceDatas = ArrayList()
        mArrayListOne = ArrayList()

        mArrayListTwo = ArrayList()
        mArrayListThree = ArrayList()
        mArrayListFour = ArrayList()
        mArrayListFive = ArrayList()
        mArrayListSix = ArrayList()
        mArrayListSeven = ArrayList()
        mArrayListEight = ArrayList()
        mArrayListNine = ArrayList()

        mArrayListTen = ArrayList()
        mArrayListEleven = ArrayList()
        mArrayListTweleve = ArrayList()
        mDouble1 =0.0
        mDouble2 =0.0
        mDouble3 =0.0
        mDouble4 =0.0
        mDouble5 =0.0
        mDouble6 =0.0
        mDouble7 =0.0
        mDouble8 =0.0
        mDouble9 =0.0
        mDouble10 =0.0
        mDouble11 =0.0
        mDouble12 =0.0
        mDoubleRent =0.0
        mDoubleMileage =0.0
        mDoubleMileageTotal =0.0
        // The month date is the same "<year>-01" string as the export start date.
        mStringMonthDate = date

    }

    fun GetNextMonthFinancialData() {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so the
        // request may never finish after that point.
        this.lifecycleScope.launch {
            // apiCall1 or apiCall2 runs before the request is built, so whatever month, year and
            // label state they change is already in place when getMonth() and getYear() are read
            // below. The two branches send the same request and differ only in that update.
            if (getMonth() == 13) {
                apiCall1()
                // The cast throws ClassCastException if getNextPrevMOnthReport returns anything
                // other than GetFinancialReportsData.
                setMGetFinancialReportsData(
                    getMPostParseGet()!!.getNextPrevMOnthReport(
                        getMGetFinancialReportsData(),
                        getMStringGetSecretKey(),
                        getPrId(),
                        getMonth(),
                        getYear()
                    ) as GetFinancialReportsData
                )
            } else {
                apiCall2()
                setMGetFinancialReportsData(
                    getMPostParseGet()!!.getNextPrevMOnthReport(
                        getMGetFinancialReportsData(),
                        getMStringGetSecretKey(),
                        getPrId(),
                        getMonth(),
                        getYear()
                    ) as GetFinancialReportsData
                )
            }
            // The "date" key carries the month number, not a formatted date.
            getRepoImp().reportPrevMonth(
                hashMapOf(
                    "accsesskey" to this@FragmentReport.getMStringGetSecretKey().toString(),
                    "p_id" to this@FragmentReport.getPrId().toString(),
                    "date" to this@FragmentReport.getMonth().toString(),
                    "year" to this@FragmentReport.getYear().toString()
                ), true, FragmentReportGetNextMonthResponse(this@FragmentReport)
            )
        }
    }


    fun GetNextYearFinancialData() {
        // A year step uses only the year as the export start date, with no month part.
        year=year+1
         mStringExportStartDate ="$year"
        // The same reset as the January rollover. Lists and totals must be cleared before the new
        // year's response fills them.
        mArrayListFinanceDatas = ArrayList()
        mArrayListOne = ArrayList()

        mArrayListTwo = ArrayList()
        mArrayListThree = ArrayList()
        mArrayListFour = ArrayList()
        mArrayListFive = ArrayList()
        mArrayListSix = ArrayList()
        mArrayListSeven = ArrayList()
        mArrayListEight = ArrayList()
        mArrayListNine = ArrayList()

        mArrayListTen = ArrayList()
        mArrayListEleven = ArrayList()
        mArrayListTweleve = ArrayList()
        mDouble1 =0.0
        mDouble2 =0.0
        mDouble3 =0.0
        mDouble4 =0.0
        mDouble5 =0.0
        mDouble6 =0.0
        mDouble7 =0.0
        mDouble8 =0.0
        mDouble9 =0.0
        mDouble10 =0.0
        mDouble11 =0.0
        mDouble12 =0.0
        mDoubleRent =0.0
        mDoubleMileage =0.0
        mDoubleMileageTotal =0.0
        mStringYearDate =year.toString()

        // Next and previous are made unclickable before the request is launched, so stepping
        // cannot start another year change from these views while this one is set up.
        binding!!.imgNext.isClickable = false
        binding!!.imgPrev.isClickable = false
        lifecycleScope.launch {

            getRepoImp().reportPreYear(HashMap<String, String>().apply {
                put("accsesskey", getMStringGetSecretKey().toString())
                put("p_id", getPrId().toString())
                put("year", getYear().toString()+"")
            }, true, FragmentReportGetNextYearResponse(this@FragmentReport))
        }
    }
 private fun GetSearchResults(): ArrayList<ItemDetails> {
        // The list order fixes each entry's position: "Rent Lease Status" first with image 1, then
        // "Financial Report" with image 2.
        val results = ArrayList<ItemDetails>()
     var details = ItemDetails()
     details.name = "Rent Lease Status"
    details.imageNumber = 1
    results.add(details)
    details = ItemDetails()
    details.name = "Financial Report"
    details.imageNumber = 2
    results.add(details)
    return results
}

}
