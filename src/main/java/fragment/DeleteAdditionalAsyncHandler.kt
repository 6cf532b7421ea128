package fragment

import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/** Stores the fetched secret key and rebuilds the additional tax list and total. */
internal class DeleteAdditionalAsyncHandler(
  private val recurring: FragmentTransactionRecurring,
) : (OnApiResp<GetSecretKey>) -> Unit {
  override fun invoke(it: OnApiResp<GetSecretKey>) {
    if (it is OnApiResp.Error) {
      recurring.requireActivity().showErrorMsg(it.msg)
    } else if (it is OnApiResp.Success) {
      recurring.mGetSecretKey = it.resp
      // The key is stored before the adapter and total are rebuilt; on error neither runs and the
      // previous key stays.
      recurring.setAdditionalTaxAdapter()
      recurring.calculateAdditionalTax()
    }
  }
}
