package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/** Fills the property list and spinner and preselects the current property. */
internal class GetPropertyAfterDataHandler(
  private val recurring: FragmentTransactionRecurring,
) : (OnApiResp<GetPropertyList>) -> Unit {
  override fun invoke(it: OnApiResp<GetPropertyList>): Unit {
              if (it is OnApiResp.Error) {
                recurring.requireActivity().showErrorMsg(it.msg)
              } else if (it is OnApiResp.Success) {
                recurring.mGetPropertyList = it.resp
                // A null response keeps the previous list, which must already be non-null for the
                // size check below.
                if (recurring.mGetPropertyList != null) {
                  recurring.mArrayListPropertyDatas = recurring.allProData
                }
                // An empty list only shows a toast; the adapters and spinner keep their previous
                // contents.
                if (recurring.mArrayListPropertyDatas!!.size == 0) {
                  Toast.makeText(recurring.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                } else {
                  recurring.mCatAdapter = recurring.CatAdapter(recurring.requireActivity(), recurring.mArrayListPropertyDatas!!)
                  recurring.binding!!.list.adapter = recurring.mCatAdapter
                  recurring.mPropertyListApdter = recurring.PropertyListApdter(recurring.mArrayListPropertyDatas!!)
                  recurring.binding!!.spnPropertyProperty.adapter = recurring.mPropertyListApdter
                  // Selects the spinner row whose property matches getPId, so the current property
                  // shows as chosen.
                  val id = recurring.getIndexFromProeprtyElement(recurring.mPropertyListApdter!!, recurring.getPId.toString())
                  println("id $id")
                  recurring.binding!!.spnPropertyProperty.setSelection(id)
                }
              }
            }
}
