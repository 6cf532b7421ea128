package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyDataCallback(private val fragment: FragmentPropertyTIMET) :
    (OnApiResp<GetPropertyList?>) -> Unit {

    override operator fun invoke(resp: OnApiResp<GetPropertyList?>) {
        when (resp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(resp.msg)
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = resp.resp
                if (fragment.mGetPropertyList != null) {
                    // On a null response the previous mArrayListPropertyDatas stays, and the size
                    // check below reads that list.
                    fragment.mArrayListPropertyDatas = fragment.allProData
                }
                // An empty list only shows a toast and keeps the old mPropertyAdapter. A non-empty
                // list gets a new adapter.
                if (fragment.mArrayListPropertyDatas!!.size == 0) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    fragment.mPropertyAdapter = fragment.PropertyAdapter(
                        fragment.requireActivity(),
                        fragment.mArrayListPropertyDatas!!
                    )
                }
            }
        }
    }
}
