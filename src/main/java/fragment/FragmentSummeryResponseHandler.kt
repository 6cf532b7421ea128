/*
 * Takes the property overview reply. An error is shown on the activity. A success is stored in
 * mGetSummeryData, and each of its six lists is converted by the fragment's matching get method
 * when it is non-empty.
 */
package fragment

import parser.GetSummeryData
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentSummeryResponseHandler(private val f: FragmentSummery) : (OnApiResp<GetSummeryData>) -> Unit {
    override fun invoke(it: OnApiResp<GetSummeryData>) {
        when(it){
            is OnApiResp.Error-> f.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                f.mGetSummeryData = it.resp
                // A null reply or an empty list leaves that list field holding whatever it held
                // before.
                if (f.mGetSummeryData != null) {
                    // Only the this-year data gets an adapter and is shown, in binding's
                    // listTrnas; the other five lists are only stored on the fragment.
                    if (f.mGetSummeryData!!.thisyear.size > 0) {
                        f.mArrayListThisYearDatas = f.getThisYearData()
                        f.mTransThisYearAdapter = f.TransThisYearAdapter(f.requireActivity(), f.mArrayListThisYearDatas)
                        f.binding!!.listTrnas.adapter = f.mTransThisYearAdapter

                    }
                    if (f.mGetSummeryData!!.lastyear.size > 0) {
                        f.mArrayListLastYearDatas = f.getLastYearData()

                    }
                    if (f.mGetSummeryData!!.lastmonth.size > 0) {
                        f.mArrayListLastMonthDatas = f.getLastMonthData()

                    }
                    if (f.mGetSummeryData!!.thismonth.size > 0) {
                        f.mArrayListThisMonthDatas = f.getThisMonthData()
                    }
                    if (f.mGetSummeryData!!.tenants.size > 0) {
                        f.mArrayListTenantSummeryDatas = f.getTenantData()

                    }
                    if (f.mGetSummeryData!!.task.size > 0) {
                        f.mArrayListTaskSummeryDatas = f.getTaskData()

                    }
                }
            }
        }
    }
}
