/*
 * Builds the invite form in code: a spinner of the tenants that have an e-mail, an e-mail field
 * that the selection fills, a message field and an Invite button. The button runs its checks in
 * order, and when all of them pass, invite posts the request from lifecycleScope. The reply's
 * message is shown as a toast, and the screen closes only on one exact success text.
 */
package fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

/**
 * Invites one of the landlord's tenants (the loaded tenant list) to the tenant portal: the tenant, the e-mail the
 * invitation goes to and its message are sent to tenants/invitetenantsadd.
 */
class InviteTenant : AppCompatActivity() {

    /**
     * Spinner positions index this list, so the adapter, the listener and the send handler must
     * all read this same filtered list. It is built on first use from whatever StaticValues holds
     * at that moment.
     */
    private val tenants: List<TenantAllData> by lazy { StaticValues.mArrayListTenantAllDatas.filter { !it.t_mail.isNullOrEmpty() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Invite Tenant"
        val allMethods = AllMethods(this)
        val spinner = Spinner(this)
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
                tenants.map { it.t_name.orEmpty() + " " + it.t_lname.orEmpty() })
        val email = EditText(this)
        email.hint = "Tenant e-mail"
        val message = EditText(this)
        message.hint = "Invite message"
        val send = Button(this)
        send.text = "Invite"
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The field can still be edited after this, and the typed address, not t_mail, is
                // what gets sent.
                email.setText(tenants[position].t_mail)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        send.setOnClickListener {
            when {
                // This check runs first because with no items selectedItemPosition is -1, and
                // tenants[-1] would throw in the else branch.
                tenants.isEmpty() -> allMethods.ShowDialog(this, "Validation Error", "No tenant with an e-mail to invite.", "OK")
                !allMethods.checkEmail(email.text.toString().trim()) ->
                    allMethods.ShowDialog(this, "Validation Error", "Enter email id in proper form", "OK")
                // The message is trimmed only for this check and is sent as typed.
                message.text.toString().trim().isEmpty() -> allMethods.ShowDialog(this, "Validation Error", "Enter invite message", "OK")
                else -> invite(tenants[spinner.selectedItemPosition].t_id.orEmpty(), email.text.toString().trim(), message.text.toString())
            }
        }
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        // These are raw pixels, not scaled by density.
        layout.setPadding(32, 32, 32, 32)
        for (view in listOf(spinner, email, message, send)) {
            layout.addView(view)
        }
        setContentView(layout)
    }

    private fun invite(tenantId: String, email: String, message: String) {
        // A missing key is sent as an empty accsesskey.
        val key = getSharedPreferences(LoginActivity.MY_PREF, 0).getString("secratekey", "").orEmpty()
        lifecycleScope.launch {
            RepoImp(this@InviteTenant).tenantsInviteTenantsAdd(
                hashMapOf("accsesskey" to key, "email_id" to email, "message" to message, "t_id" to tenantId), true
            ) { resp ->
                when (resp) {
                    is OnApiResp.Error -> showErrorMsg(resp.msg)
                    is OnApiResp.Success -> {
                        Toast.makeText(this@InviteTenant, resp.resp.message, Toast.LENGTH_LONG).show()
                        // Case is ignored, but the text must otherwise match exactly. Any other
                        // success message leaves the form open after the toast.
                        if (resp.resp.message.equals("Tenants invited succsessfully.", true)) {
                            finish()
                        }
                    }
                }
            }
        }
    }
}
