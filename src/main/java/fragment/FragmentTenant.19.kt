package fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.StaticValues
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections

// This file shows part of the FragmentTenant class: the TenantAdapter inner class and its
// click handlers for inviting, texting, calling and e-mailing a tenant.
// Members used here, declared in other parts of the class:
//   fun setTenID(tenID: Int)
//   fun setMStringInviteMail(mStringInviteMail: String)
//   fun setMStringInviteMsg(mStringInviteMsg: String)
//   fun inviteTenant()
//   inner class PhoneCallListener : PhoneStateListener()
class FragmentTenant : Fragment(), View.OnKeyListener {
    var mAllMethods: AllMethods? = null


    inner class TenantAdapter(context: Context?, resource: Int, worldpopulationlist: List<TenantAllData>?) : ArrayAdapter<TenantAllData?>(
            requireContext(), resource) {
        private var worldpopulationlist: List<TenantAllData>?
        private var list: ArrayList<TenantAllData>? = null





           /**
            * The checks run in a fixed order: email not blank, then email format, then message not
            * blank. Each failure shows an error and leaves the invite dialog open.
            */
           fun handleInviteSubmit(mEditText2: EditText, mFragmentTenant: FragmentTenant, mEditText3: EditText, adapter: TenantAdapter, position: Int, dialog: AlertDialog, inviteVal: View?) {
                // Trimming with it <= ' ' also strips control characters, so input of only tabs or
                // newlines counts as empty.
                if (mEditText2.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "Enter email id", "OK")
                } else if (mFragmentTenant!!.mAllMethods!!.checkEmail(mEditText2.text.toString())) {
                    if (mEditText3.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mFragmentTenant!!.mAllMethods!!.ShowDialog(
                                mFragmentTenant.requireActivity(), "Validation Error", "Enter invite message", "OK")
                    } else {
                        // A missing or non-numeric t_id becomes tenant id 0.
                        mFragmentTenant!!.setTenID(
                                adapter.worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0)
                        // The mail and message are stored untrimmed, exactly as typed.
                        mFragmentTenant!!.setMStringInviteMail(mEditText2?.getText().toString())
                        mFragmentTenant!!.setMStringInviteMsg(mEditText3?.getText().toString())
                        if (mFragmentTenant!!.mAllMethods !!.check_Internet()) {
                            mFragmentTenant!!.mAllMethods !!.hideSoftKeyboard(mFragmentTenant.requireActivity())
                            mFragmentTenant!!.inviteTenant()
                        } else {
                            mFragmentTenant!!.mAllMethods!!.ShowDialog(
                                    mFragmentTenant.requireActivity(), "Validation Error", "Network not availabel", "OK")
                        }
                        // Once both fields pass, the dialog closes whether or not the invite was
                        // sent, including when there is no network.
                        dialog.dismiss()
                    }
                } else {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "Enter email id in proper form", "OK")
                }
            }

           /**
            * Runs the same validation and send steps as handleInviteSubmit, for the invite-again
            * dialog.
            */
           fun handleInviteSubmitAgain(mEditText2: EditText, mFragmentTenant: FragmentTenant, mEditText3: EditText, adapter: TenantAdapter, position: Int, dialog: AlertDialog, inviteValAgain: View?) {
                if (mEditText2?.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "Enter email id", "OK")
                } else if (mFragmentTenant!!.mAllMethods!!.checkEmail(mEditText2?.getText().toString())) {
                    if (mEditText3.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        mFragmentTenant!!.mAllMethods!!.ShowDialog(
                                mFragmentTenant.requireActivity(), "Validation Error", "Enter invite message", "OK")
                    } else {
                        mFragmentTenant!!.setTenID(
                                adapter.worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0)
                        mFragmentTenant!!.setMStringInviteMail(mEditText2?.getText().toString())
                        mFragmentTenant!!.setMStringInviteMsg(mEditText3?.getText().toString())
                        if (mFragmentTenant?.mAllMethods!!.check_Internet()) {
                            mFragmentTenant.mAllMethods!!.hideSoftKeyboard(mFragmentTenant.requireActivity())
                            mFragmentTenant.inviteTenant()
                        } else {
                            mFragmentTenant.mAllMethods!!.ShowDialog(
                                    mFragmentTenant.requireActivity(), "Validation Error", "Network not availabel", "OK")
                        }
                        dialog.dismiss()
                    }
                } else {
                    mFragmentTenant.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "Enter email id in proper form", "OK")
                }
            }

           fun sendSmsToTenant(adapter: TenantAdapter, position: Int, mFragmentTenant: FragmentTenant, view: View?) {
                println("worldpopulationlist!!.get(position).t_cell_no " + adapter.worldpopulationlist!![position].t_cell_no)
                // The value "NA", in any letter case, or an empty string means the tenant has no
                // cell number.
                if (adapter.worldpopulationlist!![position].t_cell_no.equals("NA", ignoreCase = true) or adapter.worldpopulationlist!![position].t_cell_no.equals("", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to send SMS", "Ok")
                } else {
                    // ACTION_SENDTO with an smsto: URI restricts the choice to messaging apps and
                    // opens them with the number filled in and an empty body.
                    val mIntent = Intent(Intent.ACTION_SENDTO)
                    mIntent.data = Uri.parse("smsto:" + adapter.worldpopulationlist!![position].t_cell_no)
                    mIntent.putExtra("sms_body", "")
                    mFragmentTenant.startActivity(mIntent)
                }
            }

           fun callTenant(adapter: TenantAdapter, position: Int, mFragmentTenant: FragmentTenant, view: View?) {
                if (adapter.worldpopulationlist!![position].t_cell_no.equals(
                            "NA", ignoreCase = true) || adapter.worldpopulationlist!![position].t_cell_no.equals("", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "There are no phone numbers listed for this tenant to make call", "Ok")
                } else {
                    // The call-state listener is registered before the dialer opens, so it sees
                    // the state changes of the call that follows.
                    val PhoneCallListener = mFragmentTenant!!.PhoneCallListener()
                    val telephonyManager = (mFragmentTenant.requireActivity()
.getSystemService(
                            Context.TELEPHONY_SERVICE)) as TelephonyManager
                    telephonyManager.listen(PhoneCallListener, PhoneStateListener.LISTEN_CALL_STATE)
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call, and no CALL_PHONE permission is needed.
                    val mIntent = Intent(Intent.ACTION_DIAL)
                    mIntent.data = Uri.parse("tel:" + adapter.worldpopulationlist!![position].t_cell_no)
                    mFragmentTenant.startActivity(mIntent)
                }
            }

           fun emailTenant(adapter: TenantAdapter, position: Int, mFragmentTenant: FragmentTenant, view: View?) {
                if (adapter.worldpopulationlist!![position].t_mail.equals(
                            "NA", ignoreCase = true) || adapter.worldpopulationlist!![position].t_mail.equals(
                            "", ignoreCase = true)) {
                    mFragmentTenant!!.mAllMethods!!.ShowDialog(
                            mFragmentTenant.requireActivity(), "Validation Error", "There are no mail id listed for this tenant to send mail", "Ok")
                } else {
                    val mIntent = Intent(Intent.ACTION_SEND)
                    // The user's own address goes in CC, and the body holds placeholder text to
                    // replace.
                    mIntent.type = "plain/text"
                    mIntent.putExtra(Intent.EXTRA_EMAIL,
                            arrayOf<String?>(adapter.worldpopulationlist!![position].t_mail))
                    mIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    mIntent.putExtra(Intent.EXTRA_TEXT, "[ Please add appropriate content in this area ]")
                    mIntent.putExtra(Intent.EXTRA_CC, arrayOf<String?>(StaticValues.mStringUserEmailId))
                    // The chooser lets the user pick a mail app every time, not just a default
                    // one.
                    mFragmentTenant.startActivity(
                            Intent.createChooser(mIntent, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    // The tenant id is stored after the chooser starts. startActivity returns at
                    // once, so this runs before any mail is sent.
                    mFragmentTenant!!.setTenID(adapter.worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0)
                }
            }

        /**
         * Sorts the passed list in place, newest t_updated_date first, so the caller's list order
         * changes too. A null list leaves the field null.
         */
        init {
            if (worldpopulationlist == null) {
                this.worldpopulationlist = null
            } else {
                // Each date must be ISO yyyy-MM-dd, such as 2023-04-05. Any other format throws
                // DateTimeParseException and the adapter is not built. A read-only list makes
                // Collections.sort throw UnsupportedOperationException.
                Collections.sort(worldpopulationlist,
                        Comparator { o1, o2 ->                                 // sort descending
                    val d1 = LocalDate.parse(o1.t_updated_date,
                            DateTimeFormatter.ISO_LOCAL_DATE)
                    val d2 = LocalDate.parse(o2.t_updated_date, DateTimeFormatter.ISO_LOCAL_DATE)
                    d2.compareTo(d1)
                })
                this.worldpopulationlist = worldpopulationlist
            }

               }
    }
}
