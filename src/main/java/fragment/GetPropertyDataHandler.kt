package fragment

import android.view.View

import parser.GetPropertyList

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the property-list reply. Whenever the connection check passes, both the empty and the
 * non-empty branch go on to request the property count.
 */
class GetPropertyDataHandler(private val fragment: FragmentPropertyList) :Function1<OnApiResp<GetPropertyList>,Unit>{
    override fun invoke(result: OnApiResp<GetPropertyList>) {
        when(result)
        {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success ->
             {
                 fragment.mGetPropertyList = result.resp as GetPropertyList?
                 if (fragment.mGetPropertyList != null)
                 {
                     // When the reply is null, the previous list is kept. proCout and the views
                     // then reflect the earlier data.
                     fragment.mArrayListPropertyDatas = fragment.getAllProData()
                 }
                 // proCout is set before branching, so it is 0 whenever the "No Property" message
                 // is shown.
                 FragmentPropertyList.proCout = fragment.mArrayListPropertyDatas!!.size
                 if (fragment.mArrayListPropertyDatas!!.size == 0)
                 {
                     if (fragment.mAllMethods!!.check_Internet())
                     {
                         // The count is requested even when there are no properties, so the stored
                         // property count is still refreshed.
                         fragment.GetProTewnCount()
                     } else
                     {
                         fragment.mAllMethods!!.ShowDialog(
                             fragment.requireActivity(),
                             "Validation Error",
                             "Please check your Internet connection.",
                             "OK"
                         )
                     }
                     fragment.mTextViewTitle!!.visibility = View.VISIBLE
                     fragment.mTextViewTitle!!.text =
                         "No Property available. To add please click + button above."
                     fragment.mListViewPropertyListing!!.visibility = View.GONE
                 } else
                 {
                     fragment.mTextViewTitle!!.visibility = View.GONE
                     fragment.mListViewPropertyListing!!.visibility = View.VISIBLE
                     // Any exception from building the adapter or requesting the count is only
                     // printed. The list view stays visible in that case.
                     try {
                         fragment.mPropertyAdapter = fragment.PropertyAdapter(
                             fragment.requireActivity(),
                             fragment.mArrayListPropertyDatas
                         )
                         fragment.mListViewPropertyListing!!.adapter = fragment.mPropertyAdapter
                         if (fragment.mAllMethods!!.check_Internet())
                         {
                             fragment.GetProTewnCount()

                         } else
                         {
                             fragment.mAllMethods!!.ShowDialog(
                                 fragment.requireActivity(),
                                 "Validation Error",
                                 "Please check your Internet connection.",
                                 "OK"
                             )
                         }
                     } catch (e: Exception) {
                         e.printStackTrace()
                     }


                 }    
             }    
            
        }
        
    }
    

}
