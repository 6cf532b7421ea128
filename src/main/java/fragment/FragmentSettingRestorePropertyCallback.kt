/*
 * Handles the restore-property response for FragmentSetting. An error goes to showErrorMsg, and a
 * success stores the GetSecretKey response on the fragment. Only the message "restore." (case
 * ignored, trailing period included) shows a success toast and, when online, reloads the trash
 * list through trashListAfterAsync. Any other message, or a null response, does nothing further.
 */
package fragment

import android.widget.Toast
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentSettingRestorePropertyCallback(private val  setting: FragmentSetting):Function1<OnApiResp<GetSecretKey>,Unit> {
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
                    if (setting.mGetSecretKey!!.message.equals("restore.",true)){
                        Toast.makeText(setting.requireActivity(),"Property restore successfully",Toast.LENGTH_LONG).show()
                        if (setting.mAllMethods!!.check_Internet()) {
                            setting.trashListAfterAsync()
                        } else {
                            setting.mAllMethods!!.ShowDialog(setting.requireActivity(),"Validation Error","Please check your Internet connection.","OK")
                        }
                    }
                }
            }
        }
    }
}
