/*
 * Loads the property list for FragmentPropertyWiseTask. An error shows its message. A success
 * stores the response, rebuilds the property data when the response is non-null, and builds a
 * property adapter only when there is more than one entry.
 */
package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyDataResult(private val fragment:FragmentPropertyWiseTask): Function1<OnApiResp<GetPropertyList>, Unit>{
    override fun invoke(p1: OnApiResp<GetPropertyList>) {
        when(p1){
            is OnApiResp.Error -> {
                (fragment.requireActivity()).showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = p1.resp
                if(fragment.mGetPropertyList != null){
                    fragment.mArrayListPropertyDatas = fragment.getAllProData()
                }
                // A list of zero or one entries counts as having no properties, so a toast is
                // shown and mPropertyAdapter keeps its previous value.
                if((fragment.mArrayListPropertyDatas!!).size <= 1){
                    Toast.makeText(
                        fragment.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else
                    fragment.mPropertyAdapter = fragment.PropertyAdapter(fragment.requireActivity(), fragment.mArrayListPropertyDatas!!)

            }
        }
    }

}
