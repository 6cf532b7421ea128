package fragment

import parser.GetUnitList

import retrofit.OnApiResp
import retrofit.showErrorMsg

class UnitListResponseHandler(private val fragment: TransactionAddFragment) :
    (OnApiResp<GetUnitList>) -> Unit {

    override fun invoke(resp: OnApiResp<GetUnitList>) {
        when (resp) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(resp.msg)
            }
            is OnApiResp.Success -> {
                // Unlike the other list handlers, setUnitData runs without any null or emptiness
                // check on the stored result.
                fragment.getUnitList = resp.resp
                fragment.setUnitData()
            }
        }
    }
}
