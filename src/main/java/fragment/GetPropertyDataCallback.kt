package fragment

import android.widget.ArrayAdapter
import android.widget.Toast

import kotlin.Unit
import kotlin.jvm.functions.Function1

import parser.GetPropertyList
import parser.PropertyData

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Fills the property spinner from a property-list response and preselects the entry whose id
 * matches getPId.
 */
class GetPropertyDataCallback(private val fragment: FragmentInspection) : Function1<OnApiResp<GetPropertyList>, Unit>{
    override fun invoke(p1: OnApiResp<GetPropertyList>) {

        when (p1) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = p1.resp as GetPropertyList
                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.allProData
                }
                // The !! throws if the field was never filled. An empty list only shows a toast
                // and leaves the spinner's adapter as it was.
                if (fragment.mArrayListPropertyDatas!!.size == 0) {

                    Toast.makeText(
                        fragment.requireActivity(), "No properties added yet.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    fragment.mMainSpinnerAdapter =
                        fragment.MainSpinnerAdapter(fragment.mArrayListPropertyDatas)
                    fragment.binding!!.spnPropertyProName!!.adapter =
                        fragment.mMainSpinnerAdapter

                    // The index is a position in the new adapter, so the lookup and setSelection
                    // must follow the adapter assignment.
                    val index_pole = fragment.getIndexFromProElement(
                        fragment.mMainSpinnerAdapter!! as ArrayAdapter<PropertyData>?,
                        fragment.getPId.toString()
                    )

                    println("id $index_pole")
                    fragment.binding!!.spnPropertyProName!!.setSelection(index_pole)
                }
            }
        }

    }
}
