/*
 * Handles the server reply to a delete request for the FragmentUnit it was built with. An Error
 * reply shows its message. A Success reply is stored on the fragment and compared, ignoring case,
 * against three known messages. The success message shows a toast and reloads the list through
 * getUnitListAfter. The two refusal messages close any progress dialog and explain the refusal.
 * Any other message leaves the screen as it is.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class DeletePropertyResponseHandler(private val unit: FragmentUnit) : (OnApiResp<GetSecretKey>) -> Unit {
    override fun invoke(it: OnApiResp<GetSecretKey>) {

        if(it is OnApiResp.Error){
            unit.requireActivity().showErrorMsg(it.msg)
        }else if(it is OnApiResp.Success<*>){



            unit.mGetSecretKey =  it.resp as GetSecretKey?

            if(unit.mGetSecretKey != null)
            {
                // The match must be exact apart from case, so a reply worded differently falls
                // through every branch without any feedback.
                if(unit.mGetSecretKey!!.message.equals("Unit deleted successfully.", ignoreCase = true))
                {
                    Toast.makeText(
                        unit.requireActivity(),
                        "Unit deleted successfully.", Toast.LENGTH_LONG
                    ).show()

                    if (unit.mAllMethods!!.check_Internet()) {
                        unit.getUnitListAfter()
                    } else {
                        unit.mAllMethods!!.ShowDialog(
                            unit.requireActivity(), "Validation Error",
                            "Network not avaialble", "OK"
                        )
                    }
                }else if(unit.mGetSecretKey!!.message.equals("Unit cannot be deleted. tenants has been current in this unit.", ignoreCase = true))
                {
                    // Only the refusal branches close the progress dialog here, and the null check
                    // covers the case where no dialog was created.
                    if(unit.mProgressDialog != null){unit.mProgressDialog!!.dismiss()}
                    unit.mAllMethods!!.ShowDialog(unit.requireActivity(), "Delete Property", "Unit cannot be deleted. tenants has been current in this unit.", "Ok")
                }else if(unit.mGetSecretKey!!.message.equals("Property cannot be deleted , tenant and expense data avilable in this Property.", ignoreCase = true)){

                    if(unit.mProgressDialog != null){unit.mProgressDialog!!.dismiss()}
                    // The text shown here is worded differently from the message it was matched
                    // against.
                    unit.mAllMethods!!.ShowDialog(unit.requireActivity(), "Delete Property", "Property cannot be deleted , tenant or expense data available in this Property.", "Ok")

                }
            }
        }
    }
}
