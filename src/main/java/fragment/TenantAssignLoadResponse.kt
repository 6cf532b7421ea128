/*
 * Callback that fills the lease list of FragmentTenantAssign from a GetPropertyAssignList reply.
 * When the reply has entries, it shows the list and search bar and attaches a new TenantAdapter
 * built from getAllTenants(). When it has none, it clears the list and shows an explanatory text.
 * When the body is null, it clears the list adapter and leaves visibility as it was. After each of
 * these three Success outcomes, GetPropertyAfterData is called if a connection is available, so
 * property data is requested whatever the list size.
 */
package fragment

import android.util.Log
import android.view.View

import parser.GetPropertyAssignList

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal    class TenantAssignLoadResponse(val assign: FragmentTenantAssign) : (OnApiResp<GetPropertyAssignList>) -> Unit {

        override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
            if (it is OnApiResp.Error) {
                assign.requireActivity().showErrorMsg(it.msg)
            }
            if (it is OnApiResp.Success) {
                assign.mGetPropertyAssignList = it.resp
                if (assign.mGetPropertyAssignList != null) {
                    // A size above zero selects list mode. Zero entries select the empty-state
                    // text.
                    if (assign.mGetPropertyAssignList!!.property_assign.size > 0
                    ) {
                        System.out.println("DONE")

                        assign.binding!!.listviewTenant.visibility = View.VISIBLE
                        assign.binding!!.relSearch.visibility = View.VISIBLE
                        assign.binding!!.txtRauInfo.visibility = View.GONE

                        // getAllTenants() runs after the fresh reply has been stored on the
                        // fragment above.
                        assign.mArrayListPropertyAssignDatas = (assign.getAllTenants())

                        Log.d("TAG", "AllTenantList:Flow>>2283")
                        // A new adapter replaces any earlier one on each load, so the list shows
                        // only this reply's entries.
                        assign.mTenantAdapter = assign.TenantAdapter(assign.mArrayListPropertyAssignDatas)
                        assign.binding!!.listviewTenant.adapter = assign.mTenantAdapter
                        //#################################Get Property Data

                        if (assign.mAllMethods!!.check_Internet()) {
                            // Property data is requested only after the adapter is attached.
                            // Offline, the connection dialog is shown instead of the request.
                            assign.GetPropertyAfterData()
                        } else {
                            assign.mAllMethods!!.ShowDialog(
                                assign.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    } else {
                        assign.binding!!.listviewTenant.visibility = View.GONE
                        assign.binding!!.relSearch.visibility = View.GONE
                        assign.binding!!.txtRauInfo.visibility = View.VISIBLE
                        assign.binding!!.txtRauInfo.text =
                            "No Lease available. To add please click + button above."

                        Log.d("TAG", "AllTenantList:Flow>>2299")
                        // An adapter is still built from the earlier
                        // mArrayListPropertyAssignDatas, which is not refreshed in this branch.
                        // The list is given null, however, so nothing is displayed.
                        assign.mTenantAdapter = assign.TenantAdapter(assign.mArrayListPropertyAssignDatas)
                        assign.binding!!.listviewTenant.adapter = null

                        //#################################Get Property Data

                        if (assign.mAllMethods!!.check_Internet()) {
                            assign.GetPropertyAfterData()
                        } else {
                            assign.mAllMethods!!.ShowDialog(
                                assign.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }
                } else {
                    // For a null body, unlike the empty case, the visibility of the list, search
                    // bar and info text is left unchanged, and only the list adapter is cleared.
                    Log.d("TAG", "AllTenantList:Flow>>2310")
                    assign.mTenantAdapter = assign.TenantAdapter(assign.mArrayListPropertyAssignDatas)

                    assign.binding!!.listviewTenant.adapter = null

                    //#################################Get Property Data

                    if (assign.mAllMethods!!.check_Internet()) {
                        assign.GetPropertyAfterData()
                    } else {
                        assign.mAllMethods!!.ShowDialog(
                            assign.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        }
    }
