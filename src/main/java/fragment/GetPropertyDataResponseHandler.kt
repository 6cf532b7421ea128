package fragment

import android.widget.Toast
import parser.GetPropertyList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Loads properties for a new entry. It shows the save action and fills the property spinner
 * without preselecting anything.
 */
internal class GetPropertyDataResponseHandler(private val document: FragmentDocument) : (OnApiResp<GetPropertyList>) -> Unit {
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
                document.menu_2!!.findItem(R.id.add_save).isVisible = false
                document.menu_2!!.findItem(R.id.save).isVisible = true
                // A null reply keeps the previous mArrayListPropertyDatas. The size check below
                // still needs that list to be set already.
                if (document.mGetPropertyList != null) {
                    document.mArrayListPropertyDatas = document.allProData
                }

                // With no properties only a toast is shown, and the spinner keeps whatever adapter
                // it had.
                if (document.mArrayListPropertyDatas!!.size == 0) {
                    Toast.makeText(
                        document.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    document.mPropertyListApdter = document.PropertyListApdter(
                        document.mArrayListPropertyDatas!!
                    )
                    document.binding!!.spnTaskProName.adapter = document.mPropertyListApdter
                }
            }
        }
    }
}
