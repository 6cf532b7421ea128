package fragment

import android.app.Activity
import android.widget.Toast

import parser.GetPropertyList

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Lambda class for GetPropertyData API response
internal class GetPropertyDataResponse(
    private val wise: FragmentTransactionPropertyWise
) : (OnApiResp<GetPropertyList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyList>) {
        when (it) {
            is OnApiResp.Error -> wise.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                wise.mGetPropertyList = it.resp

                if (wise.mGetPropertyList != null) {
                    wise.mArrayListPropertyDatas = wise.getAllProData()

                }
                // transType depends only on connectivity, so it runs even when the property list
                // is empty.
                if (wise.mAllMethods!!.check_Internet()) {
                    wise.transType()
                } else {
                    wise.mAllMethods!!.ShowDialog(wise.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                }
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

                    // getPId changes only when properties exist; an empty list keeps the old
                    // value.
                    wise.getPId=FragmentPropertyDetail.getPropertId
                }
                // The vendor list is requested whether or not any properties came back, and only
                // isNetError of mPostParseGet gates it.
                if (!wise.mPostParseGet!!.isNetError()) {
                    wise.VendorListAsync()
                } else {
                    wise.mAllMethods!!.ShowDialog(
                        wise.requireActivity() as Activity,
                        wise.getString(R.string.network_error),
                        "Ok"
                    )
                }
            }
        }
    }
}
