/*
 * Handles the result of the property-assignment API call for FragmentTenantAssignPropertyWise by
 * storing the response on the fragment and refreshing its tenant list view. When the response has
 * property_assign entries, the list is shown with a TenantAdapter over allTenants; otherwise the
 * adapter is cleared. Every success branch then calls GetPropertyAfterData if check_Internet
 * reports a connection, or shows an alert dialog instead. Errors go to showErrorMsg with the
 * fragment's activity.
 */
package fragment

import android.util.Log
import android.view.View

import parser.GetPropertyAssignList

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * As a function type, an instance can be passed wherever a callback taking
 * OnApiResp<GetPropertyAssignList> is expected, and it keeps a reference to the fragment while it
 * lives.
 */
class LoadTenantAfterTaskCallback(private val fragment: FragmentTenantAssignPropertyWise) :
    (OnApiResp<GetPropertyAssignList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.apply {
                    // The response is stored before any check, so the fragment keeps it even when
                    // it is empty.
                    mGetPropertyAssignList = it.resp

                        mGetPropertyAssignList?.let { list ->
                            if (list.property_assign.size > 0) {
                                println("DONE")
                                binding!!.listviewTenant.visibility = View.VISIBLE
                                // The rows come from allTenants, not from list.property_assign;
                                // the response only decides whether the list is shown.
                                mArrayListPropertyAssignDatas = allTenants
                                Log.d("TAG", "AllTenantList:Flag>>2139")
                                mTenantAdapter = TenantAdapter(mArrayListPropertyAssignDatas)
                                binding!!.listviewTenant.adapter = mTenantAdapter
                                if (mAllMethods!!.check_Internet()) {
                                    GetPropertyAfterData()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            } else {
                                // Clearing the adapter removes rows from an earlier load, but the
                                // list's visibility is left as it was.
                                binding!!.listviewTenant.adapter = null
                                if (mAllMethods!!.check_Internet()) {
                                    GetPropertyAfterData()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Validation Error",
                                        "Please check your Internet connection.",
                                        "OK"
                                    )
                                }
                            }
                        } ?: let {
                            // This handles a null response the same way as an empty list.
                            binding!!.listviewTenant.adapter = null
                            if (mAllMethods!!.check_Internet()) {
                                GetPropertyAfterData()
                            } else {
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Validation Error",
                                    "Please check your Internet connection.",
                                    "OK"
                                )
                            }

                        }
                    }

            }
            is OnApiResp.Error -> {
                // requireActivity throws an IllegalStateException if the fragment is no longer
                // attached when the error arrives.
                showErrorMsg(fragment.requireActivity(), it.msg)
            }
        }
    }
}
