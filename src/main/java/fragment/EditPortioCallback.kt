/*
 * Handles the result of a portion-list request for a FragmentInspection. On error it shows the
 * message through the activity. On success it stores the response on the fragment, rebuilds the
 * portion spinner adapter from fragment.protionData and selects the entry matching
 * fragment.portioId. The fragment's binding must already exist when a success arrives, since every
 * access to it uses !!.
 */
package fragment

import android.widget.ArrayAdapter

import kotlin.Unit

import parser.GetPortionList
import parser.PortionData

import retrofit.OnApiResp
import retrofit.showErrorMsg

class EditPortioCallback(private val fragment: FragmentInspection) :
    Function1<OnApiResp<GetPortionList>, Unit> {

    override fun invoke(p1: OnApiResp<GetPortionList>) {
        when (p1) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(p1.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetPortionList = p1.resp as GetPortionList

                // The spinner is refilled only when mGetViewList is already set and the response
                // holds at least one e_view entry; otherwise the stored list changes but the
                // spinner keeps its old adapter.
                if (fragment.mGetViewList != null && fragment.mGetPortionList!!.e_view.size > 0) {
                    fragment.mArrayListPortionDatas = fragment.protionData

                    fragment. mPortionAdapter =fragment.PortionAdapter(fragment.mArrayListPortionDatas)
                    fragment.binding!!.edtProPortion!!.adapter = fragment.mPortionAdapter


                    // The adapter is attached first because the lookup takes it along with
                    // portioId in string form, and the position it returns becomes the spinner
                    // selection.
                    val index_pole_portio = fragment.getIndexFromPortionElement(
                        fragment.mPortionAdapter!! as ArrayAdapter<PortionData>,
                        fragment.portioId.toString()
                    )

                    println("Index mf ${index_pole_portio}")
                    fragment.binding!!.edtProPortion!!.setSelection(index_pole_portio)


                }

            }
        }
    }
}
