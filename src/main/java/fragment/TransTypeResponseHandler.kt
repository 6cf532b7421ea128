package fragment

import android.widget.ArrayAdapter
import parser.GetTransList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TransTypeResponseHandler(
    private val timet: FragmentPropertyTIMET
) : (OnApiResp<GetTransList>) -> Unit {

    override fun invoke(p1: OnApiResp<GetTransList>) {
        when (p1) {
            is OnApiResp.Error -> {
                timet.requireActivity().showErrorMsg(p1.msg)
            }

            is OnApiResp.Success -> {
                timet.mGetTransList = p1.resp

                if (timet.mGetTransList != null) {
                    // When the response is null or transction_type is empty, the spinner keeps its
                    // previous adapter and selection.
                    if (timet.mGetTransList!!.transction_type.size > 0) {
                        timet.mArrayListTransListDatas = timet.trasData
                        timet.mTrasAdapter = timet.TrasAdapter(timet.mArrayListTransListDatas!!)
                        timet.binding!!.spnTransType.adapter = timet.mTrasAdapter
                        // The adapter is attached before the lookup, so the index found for TYID's
                        // string form applies to the spinner's current items.
                        val id = timet.getIndexFromTransElement(
                            timet.mTrasAdapter as ArrayAdapter<String>,
                            timet.TYID.toString()
                        )
                        System.out.println("id $id")
                        timet.binding!!.spnTransType.setSelection(id)
                    }
                }
            }
        }
    }

}
