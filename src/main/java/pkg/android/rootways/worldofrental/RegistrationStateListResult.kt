/*
 * Handles the state-list response for the Registration screen. An error is shown via showErrorMsg.
 * On success the GetState result is stored. A non-empty list is bound to the state spinner through
 * a new StateAdapte, while an empty list hides the spinner row and shows an empty free-text state
 * field instead.
 */
package pkg.android.rootways.worldofrental

import android.view.View

import parser.GetState

import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class RegistrationStateListResult(private val registration : Registration) : (OnApiResp<GetState>) -> Unit {
    override fun invoke(it: OnApiResp<GetState>) {
        when (it) {
            is OnApiResp.Error -> registration.showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                registration.mGetState = it.resp as GetState

                if (registration.mGetState!!.country.size > 0) {

                    registration.mArrayListStateDatas = registration.getStateList_2()

                    registration.mStateAdapte =
                            registration.StateAdapte(registration.mArrayListStateDatas!!)
                    registration.mSpinnerState!!.adapter = registration.mStateAdapte
                } else {
                    // The !! expects mArrayListStateDatas to have been set by an earlier response;
                    // if it was never set, this throws.
                    registration.mArrayListStateDatas!!.clear()
                    registration.mRelativeLayoutState!!.setVisibility(View.GONE)
                    registration.mEditTextState!!.visibility = View.VISIBLE
                    registration.mEditTextState!!.setText("")
                }
            }
        }
    }
}
