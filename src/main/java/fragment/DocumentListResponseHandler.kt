/*
 * Handles a document-list reply by storing it on the fragment and redrawing the list. A reply with
 * documents gets a fresh adapter built from getDocData, and the info text is hidden. An empty
 * reply hides the list and shows the info text. Error replies only show their message.
 */
package fragment

import android.view.View
import parser.GetDocumentList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DocumentListResponseHandler(
    private val document: FragmentDocument
) : (OnApiResp<GetDocumentList?>) -> Unit {
    override fun invoke(it: OnApiResp<GetDocumentList?>) {
        when (it) {
            is OnApiResp.Error -> {
                document.requireActivity().showErrorMsg(
                    it.msg
                )
            }
            is OnApiResp.Success -> {
                document.mGetDocumentList = it.resp
                // A null reply body changes no views.
                if (document.mGetDocumentList != null) {
                    if (document.mGetDocumentList!!.document.isNotEmpty()) {
                        document.binding!!.txtRauInfo.visibility = View.GONE
                        document.binding!!.list.visibility = View.VISIBLE
                        // getDocData reads the reply stored just above, so that store must happen
                        // first.
                        document.mArrayListDocumentListDatas = document.getDocData()

                        // Each call builds a new adapter, so the list always shows the latest
                        // reply rather than merging it with earlier rows.
                        document.mDocumentAdapter = document.DocumentAdapter(
                            document.requireActivity(), document.mArrayListDocumentListDatas
                        )
                        document.binding!!.list.adapter = document.mDocumentAdapter
                        document.binding!!.list.visibility = View.VISIBLE
                    } else {
                        // With zero documents the info text replaces the list.
                        document.binding!!.txtRauInfo.visibility = View.VISIBLE
                        document.binding!!.list.visibility = View.GONE
                    }
                }
            }
        }
    }

}
