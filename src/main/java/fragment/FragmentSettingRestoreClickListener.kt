/*
 * Click listener for a trash list row that asks the user to confirm restoring that property. On OK
 * it stores the row's id in setting.GetPropertId. It then calls setting.restoreProperty only when
 * the service flags allow it and the device is online; otherwise it shows an explanatory dialog.
 * Cancel does nothing.
 */
package fragment

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import pkg.android.rootways.worldofrental.StaticValues

/**
 * position is fixed when the listener is created and indexes adapter.list only when OK is tapped,
 * so that row must still exist then.
 */
class FragmentSettingRestoreClickListener(private val setting: FragmentSetting,private val adapter:FragmentSetting.DeleteAdapter,private val position:Int):View.OnClickListener {
    override fun onClick(v: View){
        /*restore any property on tap*/
        val builder = AlertDialog.Builder(setting.activity!!)
        builder.setTitle("Recover property")
        // In the OK handler, a null or non-numeric p_id such as "7x" becomes 0 in GetPropertId.
        builder.setMessage("Are you sure you want to restore deleted property ?").setCancelable(true)
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, id ->
                dialog.cancel()

                /*convert string propety id to int*/
                setting.GetPropertId = adapter.list!![position].p_id?.toIntOrNull() ?: 0
                // Restore proceeds only when neither StaticValues.mStringIsServiceOn nor
                // StaticValues.isactive equals "1" (case ignored). Otherwise the shorter
                // canceled-service dialog is shown.
                if (!StaticValues.mStringIsServiceOn.equals("1",true) && !StaticValues.isactive.equals("1",true)) {
                    if (setting.mAllMethods!!.check_Internet()) {
                        setting.restoreProperty()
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
                    /*if user application  service is over*/
                    setting.mAllMethods!!.ShowDialog(setting.requireActivity(),"Validaiton Error","Your service / account  has been canceled","OK")
                }
            })
            .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, which ->
            })
        val alert = builder.create()
        alert.show()
    }
    }
