package fragment

import android.widget.Toast
import parser.GetPropertyList
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Reloads properties after a change. It rebuilds the list and spinner adapters and reselects the
 * property given by getGetPId.
 */
internal class GetPropertyAfterDataHandler(
    private val fragment: FragmentTransactionAll
) : (OnApiResp<GetPropertyList>) -> Unit {

    override fun invoke(resp: OnApiResp<GetPropertyList>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }

            is OnApiResp.Success -> {
                fragment.mGetPropertyList = resp.resp

                // On a null response the previously loaded property list is kept and used below.
                if (fragment.mGetPropertyList != null) {
                    fragment.mArrayListPropertyDatas = fragment.getAllProData()
                }

                // An empty list leaves the existing adapters in place and only shows a toast.
                if (fragment.mArrayListPropertyDatas!!.isEmpty()) {
                    Toast.makeText(
                        fragment.requireActivity(), "No properties added yet.", Toast.LENGTH_LONG
                    ).show()
                } else {
                    fragment.mCatAdapter = fragment.CatAdapter(
                        fragment.requireActivity(), fragment.mArrayListPropertyDatas!!
                    )
                    fragment.binding!!.list.adapter = fragment.mCatAdapter

                    fragment.mPropertyListApdter = fragment.PropertyListApdter(
                        fragment.mArrayListPropertyDatas!!
                    )
                    fragment.binding!!.spnPropertyProperty.adapter = fragment.mPropertyListApdter

                    // The index is looked up in the spinner adapter just built, so that adapter
                    // must be created first.
                    var id = fragment.getIndexFromProeprtyElement(
                        fragment.mPropertyListApdter!!, fragment.getGetPId().toString()
                    )

                    println("id $id")
                    fragment.binding!!.spnPropertyProperty.setSelection(id)
                }
            }
        }
    }
}
