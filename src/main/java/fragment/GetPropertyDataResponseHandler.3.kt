package fragment

import android.widget.Toast

import parser.GetPropertyList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class GetPropertyDataResponseHandler(
    private val applicants: FragmentTenantApplicants
) : Function1<OnApiResp<GetPropertyList>, Unit> {

    override fun invoke(apiResp: OnApiResp<GetPropertyList>) {
        when (apiResp) {
            is OnApiResp.Error -> {
                applicants.requireActivity().showErrorMsg(apiResp.msg)
            }
            is OnApiResp.Success -> {
                applicants.mGetPropertyList = apiResp.resp
                // If the response body is null, the earlier mArrayListPropertyDatas is reused. It
                // must already be non-null for the check below.
                if (applicants.mGetPropertyList != null) {
                    applicants.mArrayListPropertyDatas = applicants.allProData
                }
                // With no properties, only a toast is shown and the spinner keeps its old adapter.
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
                    // The selection follows getPId, matched through getIndexFromProeprtyElement.
                    val id= applicants.getIndexFromProeprtyElement(applicants.mPropertyListApdter, applicants.getPId.toString())
                    println("id $id")
                    applicants.binding!!.spnProMain.setSelection(id)

                }
            }
        }
    }
}
