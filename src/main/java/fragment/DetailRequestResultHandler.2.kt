package fragment

import android.view.View
import parser.GetRequestDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the request form from the detail response; only the first entry of request_detail is read.
 */
class DetailRequestResultHandler(private val fragment: FragmentRequest) : Function1<OnApiResp<GetRequestDetail>, Unit> {
    override fun invoke(it: OnApiResp<GetRequestDetail>) {

        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)

            return
        }

        // Variants other than Error and Success are ignored without any UI change.
        if (it !is OnApiResp.Success) return

        fragment.mGetRequestDetail = it.resp
        if (fragment.mGetRequestDetail != null) {
            // An empty request_detail leaves the form unchanged and shows no dialog.
            if (fragment.mGetRequestDetail!!.request_detail.size > 0) {
                fragment.binding!!.relHjistory.visibility = View.VISIBLE
                fragment.mArrayListReplyDatas = fragment.getReplayData()
                println("mArrayListReplyDatas ${fragment.mArrayListReplyDatas!!.size}")
                // With no replies, the previous adapter stays in place.
                if (fragment.mArrayListReplyDatas!!.size > 0) {
                    fragment.setOrderAdapter(fragment.mArrayListReplyDatas)
                }
                fragment.binding!!.edtTaskType.setText(
                    fragment.mGetRequestDetail!!.request_detail[0].tk_note
                )
                fragment.binding!!.edtTaskName.setText(
                    fragment.mGetRequestDetail!!.request_detail[0].tk_name
                )
                fragment.mStringTPhoto = fragment.mGetRequestDetail!!.request_detail[0].t_photo
                println("mStringTPhoto ${fragment.mStringTPhoto}")
                // Ids arrive as strings; null or non-numeric values become 0, so "12a" gives 0.
                fragment.proId = fragment.mGetRequestDetail!!.request_detail[0].p_id?.toIntOrNull() ?: 0
                fragment.tId = fragment.mGetRequestDetail!!.request_detail[0].t_id?.toIntOrNull() ?: 0
                fragment.uId = fragment.mGetRequestDetail!!.request_detail[0].unit_info_id?.toIntOrNull() ?: 0
                fragment.rId = fragment.mGetRequestDetail!!.request_detail[0].r_id?.toIntOrNull() ?: 0
                if (fragment.mGetRequestDetail!!.request_detail[0].attech_file != null) {
                    fragment.mStringFIle = fragment.mGetRequestDetail!!.request_detail[0].attech_file!!
                    fragment.mStringFileSize = fragment.mGetRequestDetail!!.request_detail[0].doc_size!!
                    fragment.binding!!.txtDocCounter.text =
                        fragment.mGetRequestDetail!!.request_detail[0].attech_file
                } else {
                    fragment.mStringFIle = ""
                    fragment.mStringFileSize = "0"
                    fragment.binding!!.txtDocCounter.text = "No file selected"
                }
                // Must follow the proId assignment above, since the spinner position is looked up
                // from it.
                val id = fragment.getIndexFromPropertyElement(
                    fragment.mPropertyListApdter!!,
                    fragment.proId.toString()
                )
                println("id $id")
                fragment.binding!!.spnTaskProName.setSelection(id)
            }
        } else {
            // Reached only when the response body is null.
            fragment.mAllMethods!!.ShowDialog(
                fragment.requireActivity(),
                "Validation Error",
                "Data not found",
                "OK"
            )
        }
    }
}
