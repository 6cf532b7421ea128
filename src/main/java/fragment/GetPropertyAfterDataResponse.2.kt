package fragment

import android.widget.ArrayAdapter
import android.widget.Toast

import parser.GetPropertyList

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Lambda class for GetPropertyAfterData API response
internal class GetPropertyAfterDataResponse(
    private val wise: FragmentTransactionPropertyWise
) : (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Error -> wise.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                wise.mGetPropertyList = it.resp

                // A null body keeps the previous mArrayListPropertyDatas, so the size check below
                // reads the earlier list, and the !! throws if none was ever set.
                if (wise.mGetPropertyList != null) {
                    wise.mArrayListPropertyDatas = wise.getAllProData()

                }

                // An empty list leaves both adapters as they were and only shows a toast.
                if (wise.mArrayListPropertyDatas!!.size == 0) {
                    Toast.makeText(
                        wise.requireActivity(), "No properties added yet.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    wise.mCatAdapter = wise.CatAdapter(wise.requireActivity(), wise.mArrayListPropertyDatas!!)
                    wise.binding!!.list.adapter = wise.mCatAdapter

                    wise.mPropertyListApdter= wise.PropertyListApdter(wise.mArrayListPropertyDatas!!)
                    wise.binding!!.spnPropertyProperty.adapter=wise.mPropertyListApdter
                    // getPId must already hold the wanted property id, since the spinner selection
                    // is looked up from it.
                    val id=wise.getIndexFromProeprtyElement(wise.mPropertyListApdter!! as ArrayAdapter<Any?>,wise.getPId.toString())
                    println("id $id")
                    wise.binding!!.spnPropertyProperty.setSelection(id)

                }
            }
        }
    }
}
