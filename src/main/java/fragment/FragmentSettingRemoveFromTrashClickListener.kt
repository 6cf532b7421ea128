/*
 * Click listener for a trash list row that asks the user to confirm removing that property. On Yes
 * it stores the row's id in setting.GetPropertId. It then calls setting.deleteProperty only when
 * the service flags allow it and the device is online; otherwise it shows an explanatory dialog.
 * Cancel does nothing.
 */
package fragment

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import pkg.android.rootways.worldofrental.StaticValues

/**
 * position is fixed when the listener is created and indexes adapter.list only when Yes is tapped,
 * so the list must still hold that row then.
 */
class FragmentSettingRemoveFromTrashClickListener(private val setting: FragmentSetting,private val adapter:FragmentSetting.DeleteAdapter,private val position:Int):View.OnClickListener {
    override fun onClick(v: View){
        /*delete any property on tap*/
        val builder = AlertDialog.Builder(setting.activity!!)
        builder.setTitle("Remove from Trash")
        // In the Yes handler, a null or non-numeric p_id such as "12a" becomes 0 in GetPropertId.
        builder.setMessage("Are you sure you want to remove from Trash ?").setCancelable(true)
            .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()

                /*convert string propety id to int*/
                setting.GetPropertId = adapter.list!![position].p_id?.toIntOrNull() ?: 0
                // Goes ahead only when neither StaticValues.mStringIsServiceOn nor
                // StaticValues.isactive equals "1" (case ignored). For example, isactive "1" shows
                // the canceled-service dialog instead.
                if (!StaticValues.mStringIsServiceOn.equals("1",true) && !StaticValues.isactive.equals("1",true)) {
                    if (setting.mAllMethods!!.check_Internet()) {
                        setting.deleteProperty()
                    } else {
                        /*internet check*/
                        setting.mAllMethods!!.ShowDialog(
                            setting.requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }
                }
                else {
                    /*if user application service is over*/
                    setting.mAllMethods!!.ShowDialog(setting.requireActivity(),"Validaiton Error","Your service or account has been canceled. Please contact us if you think this is an error or not correct.","OK")
                }
            })
            .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, which ->
            })
        val alert = builder.create()
        alert.show()
    }
    }
