package fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.Calendar
import kotlinx.coroutines.launch
import parser.CartData
import parser.FinanceData
import pkg.android.rootways.worldofrental.databinding.LayoutReportBinding

/**
 * Holds the report's period state: the selected day, month and year, an export start date, twelve
 * CartData lists and twelve Double totals, plus rent and mileage totals. Every reset clears the
 * lists and totals together, before a new request is made.
 */
class FragmentReport : Fragment() {

    var binding: LayoutReportBinding? = null

    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    private var hour: Int = 0
    private var min: Int = 0
    private var mStringYearDate: String = ""
    private var mDouble1: Double = 0.0
    private var mDouble2: Double = 0.0
    private var mDouble3: Double = 0.0
    private var mDouble4: Double = 0.0
    private var mDouble5: Double = 0.0
    private var mDouble6: Double = 0.0
    private var mDouble7: Double = 0.0
    private var mDouble8: Double = 0.0
    private var mDouble9: Double = 0.0
    private var mDouble10: Double = 0.0
    private var mDouble11: Double = 0.0
    private var mDouble12: Double = 0.0


    private var mDoubleRent: Double = 0.0
    private var mDoubleMileage: Double = 0.0
    private var mDoubleMileageTotal: Double = 0.0

    private var mCalendar: Calendar? = null
    private var mStringExportStartDate: String = ""
    private var mArrayListFinanceDatas: ArrayList<FinanceData>? = null


    private var mArrayListOne: ArrayList<CartData>? = null
    private var mArrayListTwo: ArrayList<CartData>? = null
    private var mArrayListThree: ArrayList<CartData>? = null
    private var mArrayListFour: ArrayList<CartData>? = null
    private var mArrayListFive: ArrayList<CartData>? = null
    private var mArrayListSix: ArrayList<CartData>? = null
    private var mArrayListSeven: ArrayList<CartData>? = null
    private var mArrayListEight: ArrayList<CartData>? = null
    private var mArrayListNine: ArrayList<CartData>? = null
    private var mArrayListTen: ArrayList<CartData>? = null
    private var mArrayListEleven: ArrayList<CartData>? = null
    private var mArrayListTweleve: ArrayList<CartData>? = null


    /**
     * Set to "Month" by the month navigation and "Year" by CurrentYearData; GetPreviousYearData
     * leaves it unchanged.
     */
    private var mStringCurrentState = "Month"

    fun GetPreviousMonthdata() {
        mStringCurrentState = "Month"
        // The step back is applied to the field before the coroutine runs, so month can be 0 here
        // when stepping back from January.
        month--
        println("month $month")

        lifecycleScope.launch {

            var mStringMonth = ""
            var mStringStartDate = ""
            // Month 0 is not a real month. It becomes 12 and the year drops by one, so stepping
            // back from January lands on December of the year before.
            if (getMonth() == 0) {
                // Going back from January wraps to December of the previous year
                setMonth(12)
                mStringMonth = "December"
                setYear(getYear() - 1)
                mStringStartDate = "${getYear()}-${getMonth()}"
                setMStringExportStartDate(mStringStartDate)

                // Both arrows stop responding to taps before this request goes out, so another tap
                // cannot shift month or year again first. The other branch leaves them clickable.
                binding!!.imgNext.isClickable = false
                binding!!.imgPrev.isClickable = false


                // The month name is worked out before the request and passed to the callback. The
                // "date" key carries the bare month number, for example "12", not the padded
                // string.
                getRepoImp().reportPrevMonth(
                    hashMapOf(
                        "accsesskey" to getMStringGetSecretKey().toString(),
                        "p_id" to getPrId().toString(),
                        "date" to getMonth().toString(),
                        "year" to getYear().toString()
                    ), true, PreviousMonthCallback(this@FragmentReport, mStringMonth)
                )
            } else {

                // Months 10 to 12 are already two digits and go in as they are: month 11 gives
                // "year-11". Months 1 to 9 get a leading zero in the other branch, so month 3
                // gives "year-03".
                if (getMonth() == 10 || getMonth() == 11 || getMonth() == 12) {
                    if (getMonth() == 10) {
                        mStringMonth = "October"
                    } else if (getMonth() == 11) {
                        mStringMonth = "November"
                    } else if (getMonth() == 12) {
                        mStringMonth = "December"
                    }
                    mStringStartDate = "${getYear()}-${getMonth()}"
                    println("Start DAte $mStringStartDate")
                    setMStringExportStartDate(mStringStartDate)

                } else {
                    if (getMonth() == 1) {
                        mStringMonth = "January"
                    } else if (getMonth() == 2) {
                        mStringMonth = "February"
                    } else if (getMonth() == 3) {
                        mStringMonth = "March"
                    } else if (getMonth() == 4) {
                        mStringMonth = "April"
                    } else if (getMonth() == 5) {
                        mStringMonth = "May"
                    } else if (getMonth() == 6) {
                        mStringMonth = "June"
                    } else if (getMonth() == 7) {
                        mStringMonth = "July"
                    } else if (getMonth() == 8) {
                        mStringMonth = "August"
                    } else if (getMonth() == 9) {
                        mStringMonth = "September"
                    }

                    // Single-digit months are zero-padded
                    mStringStartDate = "${getYear()}-0${getMonth()}"
                    setMStringExportStartDate(mStringStartDate)
                    println("Start DAte $mStringStartDate")
                }

                lifecycleScope.launch {
                    getRepoImp().reportPrevMonth(
                        hashMapOf(
                            "accsesskey" to getMStringGetSecretKey().toString(),
                            "p_id" to getPrId().toString(),
                            "date" to getMonth().toString(),
                            "year" to getYear().toString()
                        ),
                        true,
                        PreviousMonthCallback(this@FragmentReport, mStringMonth)
                    )
                }
            }

        }


    }

    fun GetPreviousYearData() {
        year--
        binding!!.imgNext.isClickable = false
        binding!!.imgPrev.isClickable = false

        // In year mode the export start date is only the four-digit year, with no month part.
        mStringExportStartDate = year.toString();

        // The lists and totals are replaced and zeroed before the request, so the callback for the
        // earlier year starts from empty lists and zero sums.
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

        mStringYearDate = year.toString()
        lifecycleScope.launch {
            getRepoImp().reportPreYear(
                hashMapOf(
                    "accsesskey" to getMStringGetSecretKey().toString(),
                    "p_id" to getPrId().toString(),
                    "year" to getYear().toString()
                ), true, PreviousYearCallback(this@FragmentReport)
            )
        }
    }


    fun CurrentYearData() {
        mStringCurrentState = "Year"

        // A new Calendar is read on every call, so the current year and month always come from the
        // device clock at that moment.
        mCalendar = Calendar.getInstance()
        year = mCalendar!!.get(Calendar.YEAR)
        month = mCalendar!!.get(Calendar.MONTH)
        day = mCalendar!!.get(Calendar.DAY_OF_MONTH)
        hour = mCalendar!!.get(Calendar.HOUR_OF_DAY)
        min = mCalendar!!.get(Calendar.MINUTE)

        // Calendar months are zero-based
        month++

        mStringExportStartDate = year.toString();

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

        mStringYearDate = year.toString()

        // No year is sent in this request; only the key and "p_id" are.
        lifecycleScope.launch {
            getRepoImp().reportYearly(
                hashMapOf(
                    "accsesskey" to getMStringGetSecretKey().toString(),
                    "p_id" to getPrId().toString()
                ), true, YearlyCallback(this@FragmentReport)
            )
        }
    }

}
