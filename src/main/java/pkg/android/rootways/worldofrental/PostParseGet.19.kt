package pkg.android.rootways.worldofrental

import fragment.FragmentSupportTicket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetAlertInbox
import parser.GetAllTenantCount
import parser.GetEmailID
import parser.GetFeedback
import parser.GetFeedbackDetail
import parser.GetHelp
import parser.GetLandlordName
import parser.GetProDropdown
import parser.GetSecretKey
import parser.GetSupportTicket
import parser.GetSupportTicketDetail
import parser.GetUnitDropdown

// Request builders that post form fields to the server API through postHttpURL.
class PostParseGet {

    /**
     * Each request method replaces this list, so calls on one instance must not overlap across
     * threads. Reading it before any request method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nameValuePairs: MutableList<NameValuePair>

    /**
     * Posts a tenant answer on ticket id with the tenant id as "tenant_id". postReplyLandlord
     * takes the same arguments but sends the first one as "accsesskey" to a different path.
     */
    fun postRequestToLandlord(mGetTotalSizeApp: GetSecretKey?,
                              tid: String?, id: String?, ans: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("tk_id", id))
        nameValuePairs.add(BasicNameValuePair("answer", ans))

        // The result is whatever postHttpURL returns, handed back unchanged and typed as Any?.
        return postHttpURL((StaticValues.mStringAPILINK + "tenant_request/replayadd"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Here tid is sent as "accsesskey", not "tenant_id", and the answer goes in "detail".
     */
    fun postReplyLandlord(mGetTotalSizeApp: GetSecretKey?,
                          tid: String?, id: String?, ans: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("tk_id", id))
        nameValuePairs.add(BasicNameValuePair("detail", ans))

        return postHttpURL((StaticValues.mStringAPILINK + "task/replayadd"), nameValuePairs,
                mGetTotalSizeApp)

    }

    fun proRequest(mGetTotalSizeApp: GetProDropdown?,
                   tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))

        return postHttpURL((StaticValues.mStringAPILINK + "tenant_request/viewrequest"), nameValuePairs,
                mGetTotalSizeApp)
    }

    fun getAlertCount(mGetTotalSizeApp: GetAllTenantCount?,
                      tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_account/alertcount"), nameValuePairs,
                mGetTotalSizeApp)
    }

    fun getAlertInboxTenant(getAlertInbox: GetAlertInbox?,
                            tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_account/alertinbox"), nameValuePairs,
                getAlertInbox)
    }

    /**
     * All four ids are sent even when null; the server path combines them to pick units.
     */
    fun unitRequest(mGetTotalSizeApp: GetUnitDropdown?, tid: String?,
                    pid: String?, ttid: String?,
                    rid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("p_id", pid))
        nameValuePairs.add(BasicNameValuePair("t_id", ttid))
        nameValuePairs.add(BasicNameValuePair("r_id", rid))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_request/propertywiseunit"),
            nameValuePairs, mGetTotalSizeApp)
    }

    fun getLandlord(mGetTotalSizeApp: GetLandlordName?,
                    tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_dashboard/loandlordid"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * doc is sent as a plain form string under "doc_file", the same as every other field.
     */
    fun sendLandlord(mGetTotalSizeApp: GetSecretKey?,
                     tid: String?, name: String?, email: String?, to: String?,
                     sub: String?, msg: String?, doc: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("doc_file", doc))
        nameValuePairs.add(BasicNameValuePair("email", email))
        nameValuePairs.add(BasicNameValuePair("name", name))
        nameValuePairs.add(BasicNameValuePair("to", to))
        nameValuePairs.add(BasicNameValuePair("subject", sub))
        nameValuePairs.add(BasicNameValuePair("msg", msg))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_dashboard/emailsend"), nameValuePairs,
                mGetTotalSizeApp)
    }

    fun signupTenant(mGetTotalSizeApp: GetSecretKey?,
                     tid: String?, pass: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("password", pass))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_dashboard/tenantlogin"), nameValuePairs,
                mGetTotalSizeApp)
    }

    /**
     * mobile_os is always the fixed value "a"; only tenant id and app_version vary per call.
     */
    fun getEmailId(mGetTotalSizeApp: GetEmailID?,
                   tid: String?, app_version: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("tenant_id", tid))
        nameValuePairs.add(BasicNameValuePair("app_version", app_version))
        nameValuePairs.add(BasicNameValuePair("mobile_os", "a"))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "tenant_dashboard/tenantemailid"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * This posts to the bare "help" path; the other help calls append a sub-path.
     */
    fun getfeedback(mGetTotalSizeApp: GetFeedback?, tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))

        return postHttpURL((StaticValues.mStringAPILINK + "help"), nameValuePairs, mGetTotalSizeApp)
    }

    fun addfeedback(mGetTotalSizeApp: GetSecretKey?, tid: String?,
                    s1: String?, s2: String?, s3: String?,
                    s4: String?, s5: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("type", s1))
        nameValuePairs.add(BasicNameValuePair("question", s2))
        nameValuePairs.add(BasicNameValuePair("details", s3))
        nameValuePairs.add(BasicNameValuePair("name", s4))
        nameValuePairs.add(BasicNameValuePair("email", s5))

        return postHttpURL((StaticValues.mStringAPILINK + "help/feedbackadd"),
                nameValuePairs, mGetTotalSizeApp)
    }

    fun getsupportTcie(mGetTotalSizeApp: GetSupportTicket?,
                       tid: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))

        return postHttpURL((StaticValues.mStringAPILINK + "help/supportticket"),
                nameValuePairs, mGetTotalSizeApp)

    }

    /**
     * Attachments are sent as their path strings, not file contents. s4 and s5 are accepted but
     * never added to the form.
     */
    fun addsupportticket(mGetTotalSizeApp: GetSecretKey?,
                         tid: String?, s1: String?, s2: String?,
                         s3: String?, s4: String?, s5: String?,
                         priority: String?, attachFileList: ArrayList<FragmentSupportTicket.FileNameModel>): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("ticket_type", s1))
        nameValuePairs.add(BasicNameValuePair("summary", s2))
        nameValuePairs.add(BasicNameValuePair("details", s3))
        // Name and e-mail are taken from the signed-in user, not from s4/s5
        nameValuePairs.add(BasicNameValuePair("name", StaticValues.mStringUserFName))
        nameValuePairs.add(BasicNameValuePair("email", StaticValues.mStringUserEmailId))
        nameValuePairs.add(BasicNameValuePair("ticket_priority", priority))

        if (attachFileList.size > 0) {
            val size = attachFileList.size

            // Keys are numbered from zero in list order, e.g. two files give "doc0" and "doc1".
            for (i in 0 until size) {

                nameValuePairs.add(BasicNameValuePair("doc" + i, attachFileList[i].getmFilePathTxt()))

            }
        }
        // counter is always sent and equals the number of docN fields, e.g. "2" for two files and
        // "0" with no doc fields for an empty list.
        nameValuePairs.add(BasicNameValuePair("counter", attachFileList.size.toString()))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "help/supportqusadd"), nameValuePairs,
                mGetTotalSizeApp)

    }

    fun getFeedbackDetail(mGetTotalSizeApp: GetFeedbackDetail?,
                          tid: String?, id: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("f_id", id))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "help/feedbackdetails"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * upVote and downVote send identical fields and differ only in the path.
     */
    fun upVote(mGetTotalSizeApp: GetSecretKey?, tid: String?,
               id: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("id", id))

        return postHttpURL((StaticValues.mStringAPILINK + "help/up_vote"), nameValuePairs,
                mGetTotalSizeApp)

    }

    fun downVote(mGetTotalSizeApp: GetSecretKey?, tid: String?,
                 id: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("id", id))

        return postHttpURL((StaticValues.mStringAPILINK + "help/down_vote"),
                nameValuePairs, mGetTotalSizeApp)

    }

    fun getSupportTicketDetail(mGetTotalSizeApp: GetSupportTicketDetail?,
                               tid: String?, id: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("id", id))

        return postHttpURL(
            (StaticValues.mStringAPILINK + "help/supportdetails"), nameValuePairs,
                mGetTotalSizeApp)

    }

    /**
     * Uses "id" for the ticket, while postRequestToLandlord uses "tk_id".
     */
    fun makeReplyTicket(mGetTotalSizeApp: GetSecretKey?,
                        tid: String?, id: String?, ans: String?): Any? {
        nameValuePairs = ArrayList()

        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("id", id))
        nameValuePairs.add(BasicNameValuePair("answer", ans))

        return postHttpURL((StaticValues.mStringAPILINK + "help/replayadd"),
                nameValuePairs, mGetTotalSizeApp)

    }

    fun getHelp(mGetTotalSizeApp: GetHelp?, tid: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", tid))
        nameValuePairs.add(BasicNameValuePair("sub_cat_id", id))
        return postHttpURL((StaticValues.mStringAPILINK + "help/helpdetails"), nameValuePairs, mGetTotalSizeApp)
    }

    companion object {

        /**
         * Shared by all instances through the companion; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mflist: ArrayList<String>

        private fun disableSSLCertificateChecking() {
            try {
                val sc = SSLContext.getInstance("TLS")

                // Null trust managers make the context use the platform's default certificate validation
                sc.init(null, null, SecureRandom())

                // This replaces the process-wide default, so every HttpsURLConnection opened
                // afterwards uses this factory.
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.socketFactory)
            } catch (e: KeyManagementException) {
                // On failure the error is only printed, and the previous default socket factory
                // stays in place.
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

        }

    }
}
