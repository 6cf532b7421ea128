package fragment

import android.view.View
import androidx.fragment.app.Fragment
import parser.GetGraphData
import parser.LableData
import parser.TaskSummeryData
import parser.TenantSummeryData
import parser.TransSummeryData
import parser.ValueData

class FragmentTenant : Fragment(), View.OnKeyListener {
    /**
     * These lists and the graph data start as null, so every reader must handle null until they
     * are assigned.
     */
    var mArrayListValueDatas: ArrayList<ValueData>? = null
    var mArrayListLableDatas: ArrayList<LableData>? = null
    var mArrayListTenantSummeryDatas: ArrayList<TenantSummeryData>? = null
    var mArrayListTransSummeryDatas: ArrayList<TransSummeryData>? = null
    var mArrayListTaskSummeryDatas: ArrayList<TaskSummeryData>? = null
    var mGetGraphData: GetGraphData? = null
    var mString5MonthDate: String? = null
    var fivemonth: Int = 0

    var fiveday: Int = 0

    var fiveyear: Int = 0

    /**
     * The size counters start at zero, and the size strings start empty.
     */
    var mLongFileSize: Long = 0

    var mLongFileTempSize: Long = 0

    var mLongImageSize: Long = 0

    var mLongImageTempSize: Long = 0

    var mStringLeaseType: String = ""

    var phoneNumber: String = ""

    var mStringFileSize: String = ""

    var mStringImgSize: String = ""

    /**
     * docid is inferred as Int and starts at 0.
     */
    var docid = 0

}
