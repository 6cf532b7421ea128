/*
 * Handles the property-count API result for FragmentPropertyList: an error shows its message on
 * the host activity, while a success stores the response on the fragment and puts its
 * property_master value in StaticValues.mStringPropertyCount. Only when that value is not empty
 * and the connectivity check passes does it request the tenant count through getTenCOunt, so the
 * tenant request always follows a stored property count; without connectivity a validation dialog
 * is shown instead.
 */
package fragment

import parser.GetPropertyCount

import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implemented as a one-argument function type so an instance can be passed wherever a result
 * callback is expected.
 */
class GetProTewnCountHandler(private val fragment: FragmentPropertyList) :Function1<OnApiResp<GetPropertyCount>,Unit>{
    override fun invoke(result: OnApiResp<GetPropertyCount>) {
        when(result)
        {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success ->
            {
                fragment.mGetPropertyCount = result.resp as GetPropertyCount?
                if (!fragment.mGetPropertyCount!!.property_master.equals("", ignoreCase = true))
                {
                    StaticValues.mStringPropertyCount = fragment.mGetPropertyCount!!.property_master.toString()
                    if (fragment.mAllMethods!!.check_Internet())
                    {
                        fragment.getTenCOunt()
                    } else
                    {
                        fragment.mAllMethods!!.ShowDialog(
                            fragment.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                } else
                {
                    // An empty count is stored as "0", the value the drawer's gates compare, and the
                    // tenant count is not requested.
                    StaticValues.mStringPropertyCount = "0"
                }
            }    
        }
        
    }

}
