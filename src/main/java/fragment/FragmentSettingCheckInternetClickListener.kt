/*
 * When a dialog button is clicked, cancels the dialog and, only if setting.mAllMethods reports no
 * Internet connection, shows a validation dialog.
 */
package fragment

import android.content.DialogInterface

class FragmentSettingCheckInternetClickListener(private val setting:FragmentSetting):DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface, id: Int) {
            dialog.cancel()
            /*internet check*/
            if (!setting.mAllMethods!!.check_Internet()) {
                setting.mAllMethods!!.ShowDialog(setting.requireActivity(),"Validation Error","Please check your Internet connection.","OK")
            }
        }
    }
