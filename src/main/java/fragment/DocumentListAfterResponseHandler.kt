/*
 * Handles the document-list reply that DocumentAddResponseHandler asks for after a successful add.
 * It stores the reply on the fragment and rebuilds the list adapter from getDocData when documents
 * exist. With no documents it shows the info text instead of the list. Errors only show their
 * message.
 */
package fragment

import android.view.View
import parser.GetDocumentList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DocumentListAfterResponseHandler(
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

                // A null reply body leaves every view as it was.
                if (document.mGetDocumentList != null) {
                    if (document.mGetDocumentList!!.document.isNotEmpty()) {
                        document.binding!!.txtRauInfo.visibility = View.GONE
                        document.binding!!.list.visibility = View.VISIBLE
                        // getDocData builds the rows from the reply just stored in
                        // mGetDocumentList, so this assignment must come first.
                        document.mArrayListDocumentListDatas = document.getDocData()

                        // A new adapter is created on each reply and replaces the old one on the
                        // list.
                        document.mDocumentAdapter = document.DocumentAdapter(
                            document.requireActivity(), document.mArrayListDocumentListDatas
                        )
                        document.binding!!.list.adapter = document.mDocumentAdapter
                        document.binding!!.list.visibility = View.VISIBLE
                    } else {
                        // An empty document array swaps the list for the info text.
                        document.binding!!.txtRauInfo.visibility = View.VISIBLE
                        document.binding!!.list.visibility = View.GONE
                    }
                }
            }
        }
    }

}
