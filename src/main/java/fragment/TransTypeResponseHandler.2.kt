package fragment

import parser.GetTransList
import retrofit.OnApiResp
import retrofit.showErrorMsg

class TransTypeResponseHandler(private val task: FragmentPropertyWiseTask) : (OnApiResp<GetTransList>) -> Unit {

    override fun invoke(it: OnApiResp<GetTransList>) {
        when(it) {
            is OnApiResp.Error -> { task.requireActivity().showErrorMsg(it.msg) }
            is OnApiResp.Success -> {
                task.mGetTransList=it.resp
                if(task.mGetTransList !=null){
                    // A null or empty list leaves the spinner's previous adapter and selection
                    // unchanged.
                    if(task.mGetTransList!!.transction_type.size>0){
                        task.mArrayListTransListDatas=task.getTrasData()
                        task.mTrasAdapter=task.TrasAdapter(task.mArrayListTransListDatas!!)
                        task.binding!!.spnTransType.adapter=task.mTrasAdapter
                        // The adapter must be attached before setSelection. The preselected index
                        // is the entry that matches TYID as text.
                        val id=task.getIndexFromTransElement(task.mTrasAdapter,task.TYID.toString())
                        println("id $id")
                        task.binding!!.spnTransType.setSelection(id)

                    }
                }
            }
        }
    }
}
