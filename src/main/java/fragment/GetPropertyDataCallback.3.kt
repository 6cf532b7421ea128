package fragment

import android.view.View
import android.widget.Toast
import parser.GetPropertyList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyDataCallback(val fragment: FragmentTransactionUse) : (OnApiResp<GetPropertyList>) -> Unit{
    override fun invoke(result: OnApiResp<GetPropertyList>) {
        when(result){
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> {
                fragment.mGetPropertyList = result.resp
                if (fragment.mGetPropertyList != null) {
                    // On a null response the list keeps whatever value it held before.
                    fragment.mArrayListPropertyDatas = fragment.allProData
                }
                // Only transType depends on connectivity; the steps after this run either way.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.transType()
                } else {
                    fragment.mAllMethods!!
                        .ShowDialog(
                            fragment.requireActivity(), "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                }
                // An empty list only shows a toast; the list view and the spinner adapter are left
                // as they were.
                if (fragment.mArrayListPropertyDatas!!.size == 0) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    fragment.binding!!.list.visibility = View.GONE
                    fragment.mPropertyListApdter =
                        fragment.PropertyListApdter(
                            fragment.mArrayListPropertyDatas!!
                        )
                    fragment.binding!!
                        .spnPropertyProperty.adapter = fragment.mPropertyListApdter
                }
                // The vendor list loads only when mPostParseGet reports no network error, which is
                // a separate check from check_Internet above.
                if (!fragment.mPostParseGet!!.isNetError) {
                    fragment.VendorListAsync()
                } else {
                    fragment.mAllMethods!!
                        .ShowDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.network_error),
                            "Ok"
                        )
                }
            }
        }
    }
}
