package fragment

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.CartData
import parser.FinanceData
import pkg.android.rootways.worldofrental.databinding.LayoutReportBinding
import retrofit.RepoImp

/**
 * Report screen fragment. Each load of a month clears twelve CartData lists and twelve totals
 * together, then requests fresh data.
 */
class FragmentReport : Fragment() {
    var binding: LayoutReportBinding? = null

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

    private var mLinearLayoutTotalCount: RelativeLayout? = null

    private var mStringExportStartDate = ""
    private var isOneClick = true
    private var mStringOptionMOnth = ""
    private var month = 0
    private var year = 0

    private var mDoubleRent = 0.0
    private var mDoubleMileage = 0.0
    private var mDoubleMileageTotal: Double = 0.0

    private var mStringCurrentState = "Month"

    fun CurrentMonthdata() {
        mStringCurrentState = "Month"


        // month is expected to be 1..12. Any other value leaves mStringOptionMOnth unchanged, but
        // the start date is still built with a leading zero, so 0 gives "<year>-00".
        if (month == 10 || month == 11 || month == 12) {
            if (month == 10) {
                mStringOptionMOnth = "October"
            } else if (month == 11) {
                mStringOptionMOnth = "November"
            } else if (month == 12) {
                mStringOptionMOnth = "December"
            }


            // Months 10 to 12 already have two digits and need no padding. For example, month 11
            // gives "<year>-11".
            mStringExportStartDate = year.toString() + "-" + month.toString()
            println("Start DAte $mStringExportStartDate")
        } else {

                if (month==1){
                    mStringOptionMOnth="January"
                }
                else if (month==2){
                    mStringOptionMOnth="February"
                }
                else if (month==3){
                    mStringOptionMOnth="March"
                }
                else if (month==4){
                    mStringOptionMOnth="April"
                }
                else if (month==5){
                    mStringOptionMOnth="May"
                }
                else if (month==6){
                    mStringOptionMOnth="June"
                }
                else if (month==7){
                    mStringOptionMOnth="July"
                }
                else if (month==8){
                    mStringOptionMOnth="August"
                }
                else if (month==9){
                    mStringOptionMOnth="September"
                }

            // Single-digit months are zero-padded
            mStringExportStartDate = year.toString() + "-" + "0$month"
            println("Start DAte $mStringExportStartDate")
        }


        // These !! calls throw if the view binding or mLinearLayoutTotalCount is not set yet. Call
        // this only while the view exists.
        binding!!.listPro.visibility = View.GONE
        binding!!.lvExp.visibility = View.VISIBLE
        mLinearLayoutTotalCount!!.visibility = View.VISIBLE

        binding!!.relNextPrev.visibility=View.VISIBLE

        binding!!.relReportHome.visibility = View.VISIBLE
        binding!!.llMonthYear.visibility = View.VISIBLE

        isOneClick = false


        // Fresh lists and zeroed totals stop a reload from adding onto the previous month's
        // entries.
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
        var optionMonth = ""
        // The reset above runs before the response arrives. Because lifecycleScope is used, the
        // request is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            repoImp.reportMonthly(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to prId.toString()
                ), isProgressbar = true
            ) { response ->
            }
        }
    }

    /**
     * The repository is created on first use and is bound to this fragment.
     */
    val repoImp by lazy {
        RepoImp(this@FragmentReport)
    }

}
