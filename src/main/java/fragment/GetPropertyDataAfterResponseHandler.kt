package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Works like GetPropertyDataResponseHandler, but leaves the menu items alone and preselects the
 * property of the document being edited.
 */
internal class GetPropertyDataAfterResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetPropertyList>) -> Unit {
    /**
     * Response callback on API resp.
     *
     * @param  it Response on success/error
     */
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Error -> {
                document.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                document.mGetPropertyList = it.resp
                // A null reply keeps the previous list. The check below fails if that list was
                // never set.
                if (document.mGetPropertyList != null) {
                    document.mArrayListPropertyDatas = document.getAllProData()
                }

                if (document.mArrayListPropertyDatas!!.size <= 1) {
                    Toast.makeText(
                        document.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    document.mPropertyListApdter = document.PropertyListApdter(
                        document.mArrayListPropertyDatas!!
                    )
                    document.binding!!.spnTaskProName.adapter = document.mPropertyListApdter
                    // The index is looked up in the adapter that was just attached, so this step
                    // has to come after it.
                    // The edited document's own property: proid may meanwhile have been reset to 0 by the late selection
                    // event of the form cleared after the last save.
                    val index = document.getIndexFromProeprtyElement(document.mPropertyListApdter,
                        document.mGetDocumentDetail.document_detail.firstOrNull()?.p_id ?: document.proid.toString())
                    println("id $index")
                    document.binding!!.spnTaskProName.setSelection(index)
                }
            }
        }
    }
}
