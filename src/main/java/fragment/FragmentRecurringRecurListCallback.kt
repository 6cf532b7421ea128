/*
 * Handles the reply that lists recurring entries and chains the next load. The reply is stored on
 * the fragment. When its rent_master list has entries, the on-screen list gets a new adapter built
 * from the fragment's recdata. In both cases GetPropertyData follows when online, so property data
 * always loads after a successful list reply. An error reply or a null body stops the chain there.
 */
package fragment

import parser.GetRecurList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentRecurringRecurListCallback(private val recurring: FragmentRecurring) : (OnApiResp<GetRecurList>) -> Unit  {

    override fun invoke(api: OnApiResp<GetRecurList>) {
        when (api) {
            is OnApiResp.Success -> {
                recurring.mGetRecurList = api.resp
                if(recurring.mGetRecurList !=null){
                    // rent_master only decides whether the adapter is replaced; the rows come from
                    // recdata. When rent_master is empty, the list keeps whatever adapter it
                    // already had.
                    if(recurring.mGetRecurList!!.rent_master.isNotEmpty())
                    {
                        // This assigns a reference, so the fragment's two fields then point at the
                        // same list object.
                        recurring.mArrayListRecurListData = recurring.recdata
                        recurring.mRecurAdapter = recurring.RecurAdapter(recurring.requireActivity(),recurring.mArrayListRecurListData)
                        recurring.binding!!.list.setAdapter(recurring.mRecurAdapter)
                        // Both branches make this same online check, so the order list reply, then
                        // property data, holds whether or not the list is empty.
                        if(recurring.mAllMethods!!.check_Internet()){
                            recurring.GetPropertyData();
                        }
                        else
                        {
                            recurring.mAllMethods!!.ShowDialog(
                                recurring.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }else{
                        if(recurring.mAllMethods!!.check_Internet()){
                            recurring.GetPropertyData()
                        }
                        else
                        {
                            recurring.mAllMethods!!.ShowDialog(
                                recurring.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    }
                }

            }
            is OnApiResp.Error -> recurring.requireActivity().showErrorMsg(api.msg)

        }
    }


}
