/*
 * Handles the document-type reply by rebuilding the fragment's type list, with a placeholder first
 * and the server types after it, then binding it to the spinner. If the fragment holds a chosen
 * type name, the spinner is moved to the matching row. Errors only show their message.
 */
package fragment

import parser.DocumentTypeData
import parser.GetDocumentTypeList
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DocumentTypeListResponseHandler(
    private val document: FragmentDocument
) : (OnApiResp<GetDocumentTypeList?>) -> Unit {
    override fun invoke(it: OnApiResp<GetDocumentTypeList?>) {
        when (it) {
            is OnApiResp.Error -> {
                document.requireActivity().showErrorMsg(
                    it.msg
                )
            }
            is OnApiResp.Success -> {
                document.mgetDocumentTypeList = it.resp
                if (document.mgetDocumentTypeList != null) {
                    // Clears the existing list in place so the same list object is reused; the add
                    // below needs this list to exist.
                    if (document.getDocumentTypeListArr != null) {
                        document.getDocumentTypeListArr!!.clear()
                    }
                    // The placeholder with doc_id "0" always sits at index 0, which is why the
                    // form reset selects position 0.
                    val gtp = DocumentTypeData()
                    gtp.doc_id = "0"
                    gtp.type = "--- Select ---"
                    document.getDocumentTypeListArr!!.add(gtp)
                    // Copies doc_id, r_id and type of each server entry into new objects, in
                    // server order, after the placeholder.
                    for (i in document.mgetDocumentTypeList!!.document_type.indices) {
                        val getTaskTypeData = DocumentTypeData()
                        getTaskTypeData.doc_id = document.mgetDocumentTypeList!!.document_type[i].doc_id
                        getTaskTypeData.r_id = document.mgetDocumentTypeList!!.document_type[i].r_id
                        getTaskTypeData.type = document.mgetDocumentTypeList!!.document_type[i].type
                        document.getDocumentTypeListArr!!.add(getTaskTypeData)
                    }
                    // The adapter is set before the selection below so that the chosen index
                    // exists in the spinner.
                    document.setDocumentTypeListAdapter()
                    // Matching is by exact type text, and the first match wins; for a list of
                    // placeholder, "ID" and "Lease", a stored "Lease" selects index 2. With no
                    // match, the selection is left unchanged.
                    if (document.mGetDocType != "") {
                        for (i in document.getDocumentTypeListArr!!.indices) {
                            if (document.mGetDocType == document.getDocumentTypeListArr!![i].type) {
                                document.binding!!.spnDocType.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
