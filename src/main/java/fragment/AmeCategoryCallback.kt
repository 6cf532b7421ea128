/*
 * Fills the fragment's amenity list when the amenity request succeeds. It writes each result into
 * a fragment field in order: the parsed GetAmenity, the full list from getAmeCatData, the filtered
 * list, then the AmeAdapter bound to listUnit. An error reply only calls showErrorMsg.
 */
package fragment

import parser.GetAmenity

import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

class AmeCategoryCallback(private val fragment: FragmentUnitRAUPropertyDetailEdit) : (OnApiResp<GetAmenity>) ->
Unit {
    override fun invoke(it: OnApiResp<GetAmenity>) {
        if (it is OnApiResp.Error) fragment.requireActivity().showErrorMsg(it.msg)
        else if (it is OnApiResp.Success) {
            fragment.mGetAmenity = it.resp
            if (fragment.mGetAmenity != null) {
                // An empty amenities_List skips every update, so the earlier adapter and lists
                // stay on screen.
                if (fragment.mGetAmenity!!.amenities_List.size > 0) {
                    // StaticValues.mArrayListgTempAmeyCheckeds is shared static state that must be
                    // non-null by the time this reply arrives, or the !! below throws.
                    fragment.mArrayListAmenityDatas = fragment.getAmeCatData()
                    // Keep only the amenities that are also in the temporary checked list
                    fragment.mArrayListTempAmenityDatas =
                        fragment.getCommonAmeCatData(
                            fragment.mArrayListAmenityDatas!!,
                            StaticValues.mArrayListgTempAmeyCheckeds!!
                        )
                    fragment.mAmeAdapter = fragment.AmeAdapter(
                        fragment.requireActivity(),
                        fragment.mArrayListTempAmenityDatas!!
                    )
                    fragment.binding!!.listUnit!!.adapter = fragment.mAmeAdapter
                }
            }
        }
    }
}
