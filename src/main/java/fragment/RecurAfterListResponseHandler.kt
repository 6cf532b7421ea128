/*
 * Handles the recurring-rent list response for FragmentRecurring. On success it stores the result
 * in mGetRecurList and then shows the rows, or clears the list. Either way, it next asks for
 * property data if check_Internet passes, or shows a validation dialog if it fails. So the
 * property request always comes after the list has been updated.
 */
package fragment

import parser.GetRecurList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class RecurAfterListResponseHandler(val fragment: FragmentRecurring) : (OnApiResp<GetRecurList>) -> Unit {
    override fun invoke(mrsp: OnApiResp<GetRecurList>) {
        when (mrsp) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(mrsp.msg)
            is OnApiResp.Success -> {
                fragment.mGetRecurList = mrsp.resp
                // A null success body does nothing more: no adapter change and no property
                // request.
                if (fragment.mGetRecurList != null) {
                    // The row count of rent_master decides whether a new adapter is built.
                    if (fragment.mGetRecurList!!.rent_master.size > 0) {
                        fragment.mArrayListRecurListData = fragment.recdata
                        fragment.mRecurAdapter = fragment.RecurAdapter(fragment.requireActivity(), fragment.mArrayListRecurListData)
                        fragment.binding!!.list.adapter = fragment.mRecurAdapter
                        if (fragment.mAllMethods!!.check_Internet()) fragment.GetPropertyData()
                        else
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                    } else {
                        // Removing the adapter keeps rows from an earlier response from staying on
                        // screen when the new list is empty.
                        fragment.binding!!.list.adapter = null
                        if (fragment.mAllMethods!!.check_Internet()) fragment.GetPropertyData()
                        else fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
            }
        }
    }
}
