/*
 * Fills FragmentDocument's edit form from a document-detail API response. On a success with at
 * least one entry, it switches the menu from add_save to save and copies the first entry's name,
 * file, type, reminder, ids and size into the owner's fields and views. It also selects the
 * matching spinner item. Last, if online, it calls GetPropertyDataAfter and DocumentTypeListAsync,
 * after the owner's ids and mGetDocType have been assigned.
 */
package fragment

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import parser.GetDocumentDetail
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class DetailDocCallback(private val owner: FragmentDocument) : Function1<OnApiResp<GetDocumentDetail>, Unit> {
    override fun invoke(it: OnApiResp<GetDocumentDetail>) {
        when (it) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetDocumentDetail = it.resp
                if (owner.mGetDocumentDetail != null) {
                    // A null body or an empty document_detail list changes nothing, so the form
                    // keeps its earlier contents and menu state.
                    if (owner.mGetDocumentDetail!!.document_detail.size > 0) {
                        owner.menu_2!!.findItem(R.id.add_save).setVisible(false)
                        owner.menu_2!!.findItem(R.id.save).setVisible(true)
                        if (owner.mGetDocumentDetail!!.document_detail.get(0).doc_name == "") {
                            Toast.makeText(owner.requireActivity(), "Null", Toast.LENGTH_LONG).show()
                        } else {
                            owner.binding!!.edtDetail.setText(owner.mGetDocumentDetail!!.document_detail.get(0).doc_name)
                        }
                        // A doc_file of "0" shows "No file selected", clears both path fields and
                        // hides the download link. Any other value goes into both fields, with
                        // null becoming an empty string.
                        if (owner.mGetDocumentDetail!!.document_detail.get(0).doc_file.equals("0", ignoreCase = true)) {
                            owner.binding!!.txtDocCounter.setText("No file selected")
                            owner.mStringGetDocPath = ""
                            owner.doc = ""
                            owner.binding!!.txtDownloadFile.setVisibility(View.GONE)
                        } else {
                            owner.binding!!.txtDocCounter.setText(owner.mGetDocumentDetail!!.document_detail.get(0).doc_file)
                            owner.mStringGetDocPath = owner.mGetDocumentDetail!!.document_detail.get(0).doc_file ?: ""
                            owner.doc = owner.mGetDocumentDetail!!.document_detail.get(0).doc_file ?: ""
                            owner.binding!!.txtDownloadFile.setVisibility(View.VISIBLE)
                        }
                        owner.mGetDocType = owner.mGetDocumentDetail!!.document_detail.get(0).doc_type
                        if (owner.mGetDocumentDetail!!.document_detail.get(0).remind_me != "0000-00-00") {
                            owner.binding!!.txtRemindMe.setText(owner.mGetDocumentDetail!!.document_detail.get(0).remind_me)
                        }

                        // Get ID Of Document Type from CA String
                        val id: Int = owner.getIndexFromCAElement(owner.mDocAdapter, owner.mGetDocumentDetail!!.document_detail.get(0).doc_type ?: "")
                        println("id Type$id")
                        // The index from getIndexFromCAElement, looked up in mDocAdapter, becomes
                        // the spinner selection, and a null doc_type is looked up as an empty
                        // string.
                        owner.binding!!.spnDocType.setSelection(id)

                        // The ids arrive as strings, and a null or non-numeric value falls back to
                        // 0, so "12" gives 12 while "12a" gives 0.
                        owner.proid = owner.mGetDocumentDetail!!.document_detail.get(0).p_id?.toIntOrNull() ?:0
                        owner.uid = owner.mGetDocumentDetail!!.document_detail.get(0).unit_info_id?.toIntOrNull() ?:0
                        owner.tid = owner.mGetDocumentDetail!!.document_detail.get(0).t_id?.toIntOrNull() ?:0
                        owner.mStringFileSize = owner.mGetDocumentDetail!!.document_detail.get(0).doc_size ?: ""
                        if (owner.mAllMethods!!.check_Internet()) {
                            owner.GetPropertyDataAfter()
                            owner.DocumentTypeListAsync()
                        } else {
                            owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                }
            }
        }
    }
}
