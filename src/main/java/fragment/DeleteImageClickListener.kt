/*
 * Reacts to the delete button on a property image. It logs an analytics event, then checks account
 * state held in StaticValues before asking for confirmation. If a blocking flag is set or the card
 * has expired, a validation dialog is shown instead. Otherwise a Yes/No dialog is built, and its
 * Yes listener carries the adapter and the position of the image to remove.
 */
package fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import pkg.android.rootways.worldofrental.MyApplication
import pkg.android.rootways.worldofrental.StaticValues

class DeleteImageClickListener(val detail : FragmentPropertyDetail, val adapter: FragmentPropertyDetail.ViewPagerAdapter, val position : Int) : View.OnClickListener {

    override fun onClick(v : View) {
        MyApplication.instance?.trackEvent("Property Detail","click","Delete Image Button")
        // Either flag being "1" blocks deletion. For example, mStringIsServiceOn "0" with isactive
        // "1" still lands in the canceled-service dialog.
        if (!StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) && !StaticValues.isactive.equals("1", ignoreCase = true)) {
            // The expiry check runs only when neither flag blocks, and it uses the date stored in
            // expiryDateVar for the message.
            if (StaticValues.isExpiryDate) {
                detail.mAllMethods!!.ShowDialog(detail.requireActivity(), "Validation Error", " Your credit card got expired on " + StaticValues.expiryDateVar + " so you can not modify your data further more. To modify your data please select new plan.", "OK")
            } else {
                val builder = AlertDialog.Builder(detail.activity!!)
                builder.setTitle("Delete Image")
                builder.setMessage("Are you sure you want to delete this property image?").setCancelable(true).setPositiveButton("Yes"
                        , DeleteImagePositiveClickListener(detail, adapter, position))
                        .setNegativeButton("No",DeleteImageNegativeClickListener())
                builder.create().show()
            }
        } else {
            detail.mAllMethods!!.ShowDialog(detail.requireActivity(), "Validation Error", "You can not perform delete action due to canceled service.", "OK")
        }
    }
}
