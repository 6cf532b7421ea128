package fragment

import android.widget.Toast

import parser.GetPropertyList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyAfterDataResponseHandler(
    private val applicants: FragmentTenantApplicants
) : Function1<OnApiResp<GetPropertyList>, Unit> {

    override fun invoke(apiResp: OnApiResp<GetPropertyList>) {
        when (apiResp) {
            is OnApiResp.Error -> {
                applicants.requireActivity().showErrorMsg(apiResp.msg)
            }
            is OnApiResp.Success -> {
                applicants.mGetPropertyList = apiResp.resp
                // With a null body, mArrayListPropertyDatas keeps its earlier value. The size
                // check below relies on that value being non-null.
                if (applicants.mGetPropertyList != null) {
                    applicants.mArrayListPropertyDatas = applicants.allProData
                }
                // An empty list shows a toast and leaves the spinner's current adapter in place.
                if (applicants.mArrayListPropertyDatas!!.size == 0) {
                    Toast.makeText(
                        applicants.requireActivity(),
                        "No properties added yet.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    applicants.mPropertyListApdter = applicants.PropertyListApdter(applicants.mArrayListPropertyDatas!!)
                    applicants.binding!!.spnProMain.adapter = applicants.mPropertyListApdter
                    // The spinner is preselected at the index that getIndexFromProeprtyElement
                    // returns for getPId.
                    val id= applicants.getIndexFromProeprtyElement(applicants.mPropertyListApdter, applicants.getPId.toString())
                    println("id $id")
                    applicants.binding!!.spnProMain.setSelection(id)

                }
            }
        }
    }
}
