package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Works like GetPropertyDataResponseHandler, but leaves the menu items alone and preselects the
 * property that matches proid.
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

                if (document.mArrayListPropertyDatas!!.size == 0) {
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
                    val index = document.getIndexFromProeprtyElement(document.mPropertyListApdter, document.proid.toString())
                    println("id $index")
                    document.binding!!.spnTaskProName.setSelection(index)
                }
            }
        }
    }
}
