package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/** Fills the property list and spinner and then loads the transaction types. */
internal class GetPropertyDataHandler(
  private val recurring: FragmentTransactionRecurring,
) : (OnApiResp<GetPropertyList>) -> Unit {
  override fun invoke(it: OnApiResp<GetPropertyList>) {
              if (it is OnApiResp.Error) {
                recurring.requireActivity().showErrorMsg(it.msg)
              } else if (it is OnApiResp.Success) {
                recurring.mGetPropertyList = it.resp
                // A null response keeps the previous list, which must already be non-null for the
                // size check below.
                if (recurring.mGetPropertyList != null) {
                  recurring.mArrayListPropertyDatas = recurring.allProData
                }
                // Transaction types are requested once properties arrive, even when the list is
                // empty; offline, a dialog is shown instead.
                if (recurring.mAllMethods!!.check_Internet()) {
                  recurring.transType()
                } else {
                  recurring.mAllMethods!!.ShowDialog(recurring.requireActivity(),
                      "Validation Error", "Please check your Internet connection.", "OK")
                }
                // An empty list only shows a toast and leaves the adapters unchanged; no spinner
                // row is preselected here.
                if (recurring.mArrayListPropertyDatas!!.size == 0) {
                  Toast.makeText(recurring.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG).show()
                } else {
                  recurring.mCatAdapter = recurring.CatAdapter(recurring.requireActivity(), recurring.mArrayListPropertyDatas!!)
                  recurring.binding!!.list.adapter = recurring.mCatAdapter
                  recurring.mPropertyListApdter = recurring.PropertyListApdter(recurring.mArrayListPropertyDatas!!)
                  recurring.binding!!.spnPropertyProperty.adapter = recurring.mPropertyListApdter
                }
              }
            }
}
