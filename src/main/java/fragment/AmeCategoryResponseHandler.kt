package fragment

import parser.GetAmenity
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AmeCategoryResponseHandler(
        private val owner: FragmentRAUAddEdit
) : (OnApiResp<GetAmenity>) -> Unit {
    override fun invoke(it: OnApiResp<GetAmenity>) {
        when (it) {
            is OnApiResp.Error -> owner.requireActivity().showErrorMsg(it.msg)

            is OnApiResp.Success -> {
                // The response is stored before the null check, so a null body also clears the
                // previous mGetAmenity.
                owner.mGetAmenity = it.resp
                if (owner.mGetAmenity != null) {
                    // The adapter is built from owner.ameCatData; amenities_List here only decides
                    // whether the rebuild happens, and an empty list keeps the old adapter.
                    if (owner.mGetAmenity!!.amenities_List.size > 0) {

                        owner.mArrayListAmenityDatas = owner.ameCatData
                        owner.mAmeAdapter = owner.AmeAdapter(owner.requireActivity(), owner.mArrayListAmenityDatas!!)
                        owner.binding!!.listUnit.adapter = owner.mAmeAdapter
                    }
                }
            }
        }
    }
}
