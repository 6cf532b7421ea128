package fragment

import parser.GetAmenity
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class AmeCategoryResponseHandler(private val fragment: FragmentRAUPropertyDetailEdit) : (OnApiResp<GetAmenity?>) -> Unit {
    override fun invoke(it: OnApiResp<GetAmenity?>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetAmenity = it.resp
                // A null response or an empty amenity list leaves the list's current adapter
                // untouched.
                if (fragment.mGetAmenity != null
                    && fragment.mGetAmenity!!.amenities_List.size > 0
                ) {
                    fragment.mArrayListAmenityDatas = fragment.ameCatData
                    // Fetched amenities are merged with the checked entries in StaticValues, which
                    // must be set before this response arrives or the non-null assertion throws.
                    fragment.mArrayListTempAmenityDatas = fragment.getCommonAmeCatData(fragment.mArrayListAmenityDatas, StaticValues.mArrayListgTempAmeyCheckeds!!)
                    fragment.mAmeAdapter = fragment.AmeAdapter(fragment.requireActivity(), fragment.mArrayListTempAmenityDatas!!)
                    fragment.binding!!.listUnit!!.adapter = fragment.mAmeAdapter
                }
            }
        }
    }
}
