package fragment

import parser.GetPropertyAssignList

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Only stores the response on the fragment. Unlike LoadTenantAfterTaskCallback, it changes no
 * views and starts no further request.
 */
class LoadTenantTaskCallback(private val fragment: FragmentTenantAssignPropertyWise) :
    (OnApiResp<GetPropertyAssignList>) -> Unit {
    override fun invoke(it: OnApiResp<GetPropertyAssignList>) {
        when (it) {
            is OnApiResp.Success -> {
                fragment.apply {
                    mGetPropertyAssignList = it.resp
                }
            }

            is OnApiResp.Error -> {
                showErrorMsg(fragment.requireActivity(), it.msg)
            }
        }

    }
}
