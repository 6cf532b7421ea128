package fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import parser.GetSecretKey
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the add-tenant result. It reads and clears the fragment's form, so the fragment must
 * still be attached.
 */
class AddTenantCallback(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetSecretKey?>) -> Unit {
     override fun invoke(it: OnApiResp<GetSecretKey?>) {
         when(it) {
             is OnApiResp.Error -> {
                 fragment.requireActivity().showErrorMsg(it.msg)
             }
             is OnApiResp.Success -> {
                 fragment.mGetSecretKey = it.resp
                 if (fragment.mGetSecretKey != null) {
                     // Success needs this exact message, ignoring case. Any other message, apart
                     // from the package-limit one, gets no response at all.
                     if (fragment.mGetSecretKey!!.message.equals(
                             "sucssesfully added",
                             ignoreCase = true
                         )
                     ) {
                         Toast.makeText(
                             fragment.requireActivity(),
                             "Tenant added sucssesfully",
                             Toast.LENGTH_LONG
                         ).show()
                         // Read the tenant name before the form is cleared; the reminder needs it
                         val tenantName = fragment.binding!!.tanentEdtTenantName.text.toString().trim { it <= ' ' }
                         fragment.binding!!.tanentEdtTanantDepo.setText("")
                         fragment.binding!!.tanentEdtTenantEmails.setText("")
                         fragment.binding!!.tanentEdtTenantHoNo.setText("")
                         fragment.binding!!.tanentEdtTenantPhones.setText("")
                         fragment.binding!!.tanentEdtTenantName.setText("")
                         fragment.binding!!.tanentEdtTenantLname.setText("")
                         fragment.counterClick = 2
                         fragment.requireActivity().invalidateOptionsMenu()
                         fragment.binding!!.tanentEdtMonthlyRent.setText("")
                         fragment.binding!!.tanentEdtOccupant.setText("")
                         fragment.binding!!.sclTanent.visibility = View.GONE
                         fragment.binding!!.list.visibility = View.VISIBLE
                         // When offline, only the tenant list refresh is skipped. The form is
                         // already cleared and the reminder is still set below.
                         if (fragment.mAllMethods!!.check_Internet()) {
                             fragment.getAllTenantAfterList()
                         } else {
                             fragment.mAllMethods!!.ShowDialog(
                                 fragment.requireActivity(),
                                 "Validation Error",
                                 "Please check your Internet connection.",
                                 "OK"
                             )
                         }
                         fragment.setPhoto(3)
                         fragment.setDoc(3)
                         val mIcon = BitmapFactory.decodeResource(
                             fragment.resources,
                             R.drawable.past_tenant
                         )
                         fragment.binding!!.imgTenant.setImageBitmap(mIcon)
                         // Clear the stored photo and document paths so the next tenant does not
                         // reuse the previous files.
                         fragment.mStringGetImagePath = ""
                         fragment.mStringGetDocPath = ""
                         fragment.binding!!.txtDocCounter.text = "No file selected"
                         // Months are passed one higher than stored, so a stored 0 is sent as 1.
                         // The rent-due-day field is not cleared above, so it still holds the
                         // entered value.
                         fragment.setTenantDueRentReminder(
                             "tenant",
                             fragment.tstartyear,
                             fragment.tstartmonth + 1,
                             fragment.tstartday,
                             fragment.tendyear,
                             fragment.tendmonth + 1,
                             fragment.tendday,
                             7,
                             0,
                             tenantName,
                             fragment.binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' }
                         )
                     } else if (fragment.mGetSecretKey!!.message.equals(" You have not add more tenants in this package. ", ignoreCase = true)) {
                         // A progress dialog may not exist. Dismiss it only when present, before
                         // showing the upgrade prompt.
                         if (fragment.mProgressDialog != null) {
                             fragment.mProgressDialog!!.dismiss()
                         }
                         // activity!! throws if the fragment has detached before this result
                         // arrives.
                         val builder = AlertDialog.Builder(fragment.activity!!)
                         builder.setTitle("Upgrade package")
                         // The prompt is cancelable, and "Not Now" only closes it without any
                         // other action.
                         builder.setMessage("You have not add more tenants in this package, for add for tenants you have to upgrade your package")
                             .setCancelable(true)
                             .setPositiveButton("Upgrade Now") { dialog, id ->
                                 dialog.cancel()
                                 // The upgrade page URL is the image base link followed by
                                 // "upgrade". ACTION_VIEW hands it to whichever app handles web
                                 // links.
                                 val url: String =  StaticValues.mStringAPILINKImage+"upgrade"
                                 val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                 fragment.startActivity(intent)
                             }
                             .setNegativeButton("Not Now") { dialog, id ->
                             }
                         //Creating dialog box
                         val alert = builder.create()
                         alert.show()
                     }
                 }
             }
         }



     }
 }
