/*
 * Handles the lease document list result. On success it stores the list on the owning fragment
 * and, when the list is not empty, builds the lease options spinner's adapter from
 * owner.getLeaseData() and selects the entry that matches owner.docid.
 */
package fragment

import parser.GetDocumentLeaseList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class FragmentTenantLeaseDocListCallback(private val owner: FragmentTenant) : (OnApiResp<GetDocumentLeaseList>) -> Unit {

    override fun invoke(it: OnApiResp<GetDocumentLeaseList>) {
        when (it) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetDocumentLeaseList = it.resp
                // A null response or an empty documentlist leaves the spinner's current adapter
                // and selection unchanged.
                if (owner.mGetDocumentLeaseList != null) {
                    if (owner.mGetDocumentLeaseList!!.documentlist.size > 0) {
                        owner.mArrayListDocumentListLeaseDatas = owner.getLeaseData()
                        owner.mDoclistAdapter = owner.DoclistAdapter(owner.mArrayListDocumentListLeaseDatas)
                        owner.binding!!.spnLeaseOptions!!.adapter = owner.mDoclistAdapter
                        val DocIdPosition: Int = owner.getIndexFromDocumentElement(owner.mDoclistAdapter!!, owner.docid.toString())
                        println("Index mf $DocIdPosition")
                        owner.binding!!.spnLeaseOptions!!.setSelection(DocIdPosition)
                    }
                }
            }
        }
    }
}
