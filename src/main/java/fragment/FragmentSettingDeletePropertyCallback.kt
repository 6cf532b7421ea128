/*
 * Handles the delete-property response for FragmentSetting. An error goes to showErrorMsg, and a
 * success stores the GetSecretKey response on the fragment and branches on its message text. A
 * "deleted" message shows a toast and, when online, reloads the trash list through
 * trashListAfterAsync. The cannot-delete message closes the progress dialog and explains why.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentSettingDeletePropertyCallback(private val  setting: FragmentSetting):Function1<OnApiResp<GetSecretKey>,Unit> {
    override fun invoke(it: OnApiResp<GetSecretKey>) {
        when(it){
            /*failur*/
            is OnApiResp.Error -> {
                showErrorMsg(
                    setting.requireActivity(),
                    it.msg
                )
            }
            /*get success*/
            is OnApiResp.Success -> {
                setting.mGetSecretKey  = it.resp
                if (setting.mGetSecretKey!=null){
                    // Both message checks ignore case. Any other message text, or a null response,
                    // gives no visible feedback.
                    if (setting.mGetSecretKey!!.message.equals("deleted",true)){
                        Toast.makeText(setting.requireActivity(),"Property deleted successfully",Toast.LENGTH_LONG).show()
                        if (setting.mAllMethods!!.check_Internet()) {
                            setting.trashListAfterAsync()
                        } else {
                            setting.mAllMethods!!.ShowDialog(setting.requireActivity(),"Validation Error","Please check your Internet connection.","OK")
                        }
                    }
                    else  if (setting.mGetSecretKey!!.message.equals("Property cannot be deleted , tenant and expense data avilable in this Property.",true)){
                        // Only this branch dismisses mProgressDialog.
                        setting.mProgressDialog?.dismiss()
                        setting.mAllMethods!!.ShowDialog(setting.requireActivity(),"Delete Property","Property cannot be deleted , tenant or expense data available in this Property.","Ok")
                    }
                }
            }
        }
    }
}
