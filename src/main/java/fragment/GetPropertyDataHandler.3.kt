package fragment

import android.widget.Toast
import parser.GetPropertyList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Initial property load. It stores the list, requests transaction types if online, fills the list
 * and property spinner, then requests vendors.
 */
internal class GetPropertyDataHandler(
    private val fragment: FragmentTransactionAll
) : (OnApiResp<GetPropertyList>) -> Unit {

    override fun invoke(resp: OnApiResp<GetPropertyList>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetPropertyList = resp.resp

                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.getAllProData()
                }

                // transType runs before the adapters are built and whether or not any properties
                // exist. When offline only a dialog is shown, and the remaining steps still run.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.transType()
                } else {
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }

                if (fragment.mArrayListPropertyDatas!!.isEmpty()) {
                    Toast.makeText(
                        fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Unlike the after-change handler, no property is preselected here.
                    fragment.mCatAdapter =
                        fragment.CatAdapter(
                            fragment.requireActivity(),
                            fragment.mArrayListPropertyDatas!!
                        )

                    fragment.binding!!.list.adapter = fragment.mCatAdapter

                    fragment.mPropertyListApdter =
                        fragment.PropertyListApdter(fragment.mArrayListPropertyDatas!!)
                    fragment.binding!!.spnPropertyProperty.adapter = fragment.mPropertyListApdter
                }

                // The vendor request is skipped when mPostParseGet reports a network error, and a
                // toast is shown instead.
                if (!fragment.mPostParseGet!!.isNetError()) {
                    fragment.VendorListAsync()
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.getString(R.string.network_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
