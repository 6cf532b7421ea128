/*
 * Receives a property-list API result for FragmentReport: an error shows a message on its
 * activity; a success stores the list, rebuilds its row data, then shows either an info text when
 * empty or the list with a new adapter.
 */
package fragment

import android.view.View
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class RentedPropertyDataCallback(private val report: FragmentReport):
    (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(response: OnApiResp<GetPropertyList>) {
        if (response is OnApiResp.Error) {
            report.requireActivity().showErrorMsg(response.msg)
        } else if (response is OnApiResp.Success) {
            // A null success body keeps the previously stored list rather than clearing it.
            report.mGetPropertyList = response.resp as GetPropertyList? ?: report.mGetPropertyList
            if (report.mGetPropertyList != null) {
                report.mArrayListPropertyDatas = report.getAllProData()
            }
            // Requires row data built now or by an earlier call, since the non-null assertion
            // throws if it is still null.
            if (report.mArrayListPropertyDatas!!.size == 0) {
                report.binding!!.listPro.visibility = View.GONE
                report.binding!!.txtRauInfo.visibility = View.VISIBLE
            } else {
                report.mPropertyAdapter = report.PropertyAdapter(
                    report.requireActivity(),
                    report.mArrayListPropertyDatas!!
                )
                report.binding!!.listPro.adapter = report.mPropertyAdapter
                report.binding!!.listPro.visibility = View.VISIBLE
                report.binding!!.txtRauInfo.visibility = View.GONE
            }
        }

    }
}
