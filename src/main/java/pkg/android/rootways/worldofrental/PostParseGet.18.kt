package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetDocumentDetail
import parser.GetDocumentLeaseList
import parser.GetDocumentList
import parser.GetDocumentTypeList
import parser.GetInviteTenant
import parser.GetPaymentDetail
import parser.GetPaymentHistory
import parser.GetRequest
import parser.GetRequestDetail
import parser.GetSecretKey
import parser.GetTenantDashboard
import parser.GetTotalSizeApp

/**
 * Builds form pairs for each server endpoint and posts them through postHttpURL. The parser object
 * passed in is handed on unchanged, and its result is returned as Any?.
 */
class PostParseGet {

	fun addDocument(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, proid: Int, uid: Int, tid: Int, trim: String?, mStringDocType: String?, trim2: String?, doc: String, mStringFileSize: String?, reminder: String?): Any? {
		nameValuePairs = ArrayList()

		// Keys and paths are sent exactly as written, so their spelling must match the server.
		// Nullable values are passed through as they are; a pair is never skipped because its
		// value is null.
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		// Int ids are turned into decimal strings before they are sent, so 12 goes out as "12".
		nameValuePairs!!.add(BasicNameValuePair("p_id", proid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("i_tenants", tid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("doc_name", trim))
		nameValuePairs!!.add(BasicNameValuePair("doc_type", mStringDocType))


		nameValuePairs!!.add(BasicNameValuePair("doc_file", trim2))
		nameValuePairs!!.add(BasicNameValuePair("doc", doc))
		nameValuePairs!!.add(BasicNameValuePair("doc_size", ""))
		nameValuePairs!!.add(BasicNameValuePair("remind_me", reminder))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documentadd", nameValuePairs, mGetSecretKey)
	}

	//edit doc of tenants

	fun editDocument(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, docid: Int, proid: Int, uid: Int, tid: Int, trim: String?, mStringDocType: String?, trim2: String, doc: String?, mStringFileSize: String?, reminder: String?): Any? {
		// Sends the same fields as addDocument, plus doc_id to pick the record being edited.
		nameValuePairs = ArrayList()

		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("doc_id", docid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("p_id", proid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("i_tenants", tid.toString()))
		nameValuePairs!!.add(BasicNameValuePair("doc_name", trim))
		nameValuePairs!!.add(BasicNameValuePair("doc_type", mStringDocType))
		// A value containing "/" is taken as a file path and sent as doc_file. Anything else is
		// sent as doc_edit instead, so exactly one of the two keys is present. For example,
		// "/storage/a.pdf" goes out as doc_file and "a.pdf" as doc_edit.
		if(trim2.contains("/")) {
			nameValuePairs!!.add(BasicNameValuePair("doc_file", trim2))
		}else{
			nameValuePairs!!.add(BasicNameValuePair("doc_edit", trim2))

		}
		nameValuePairs!!.add(BasicNameValuePair("doc_size", mStringFileSize))
		nameValuePairs!!.add(BasicNameValuePair("remind_me", reminder))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documentedit", nameValuePairs, mGetSecretKey)
	}

	/**
	 * Every method replaces this list before filling it, so no pairs carry over between calls.
	 * Because the list is one shared field, each instance should build one request at a time;
	 * overlapping calls would overwrite each other's pairs.
	 */
	private var nameValuePairs: MutableList<NameValuePair>? = null


	//doc type list
	fun getDocumentType(getDocumentTypeList: GetDocumentTypeList?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documenttype", nameValuePairs, getDocumentTypeList)
	}

	// doc list of tentns

	fun getDoucList(mGetDocumentList: GetDocumentList?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/deocumentlist", nameValuePairs, mGetDocumentList)
	}

	//doc delete tenants
	fun deleteDoc(mGetDocumentList: GetSecretKey?, mStringGetSecretKey: String?, docid: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("doc_id", docid.toString()))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documentdelete", nameValuePairs, mGetDocumentList)
	}

	//doc detail tenants
	fun detailDoc(mGetDocumentList: GetDocumentDetail?, mStringGetSecretKey: String?, docid: Int): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("doc_id", docid.toString()))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/deocumentdetail", nameValuePairs, mGetDocumentList)
	}

	// add doc type
	fun addDocType(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?, type: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("type", type))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/doctypeadd", nameValuePairs, getSecretKey)
	}


	//lease doc list
	fun getLeaseDocList(mGetDocumentLeaseList: GetDocumentLeaseList?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/documentddl", nameValuePairs, mGetDocumentLeaseList)
	}

	//total size
	fun totalSizeApp(mGetTotalSizeApp: GetTotalSizeApp?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "task/totalsize", nameValuePairs, mGetTotalSizeApp)
	}


	fun paymentDetail(mGetTotalSizeApp: GetPaymentDetail?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "upgrade/recurring_paymnet_detail", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * Unlike the document calls, t_id arrives here as a String and is sent without conversion.
	 */
	fun inviet(mGetTotalSizeApp: GetSecretKey?, mStringGetSecretKey: String?, mail: String?, msg: String?, iid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("email_id", mail))
		nameValuePairs!!.add(BasicNameValuePair("message", msg))
		nameValuePairs!!.add(BasicNameValuePair("t_id", iid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/invitetenantsadd", nameValuePairs, mGetTotalSizeApp)
	}


	fun getHistory(mGetTotalSizeApp: GetPaymentHistory?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "upgrade/payment_history", nameValuePairs, mGetTotalSizeApp)
	}

	fun invietList(mGetTotalSizeApp: GetInviteTenant?, mStringGetSecretKey: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/invitetenantslist", nameValuePairs, mGetTotalSizeApp)
	}

	fun deleteInvietTenant(mGetTotalSizeApp: GetSecretKey?, mStringGetSecretKey: String?, id: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
		nameValuePairs!!.add(BasicNameValuePair("invite_id", id))

		return postHttpURL(StaticValues.mStringAPILINK + "tenants/deleteinvitetenants", nameValuePairs, mGetTotalSizeApp)
	}

	// reset pass of tenants
	fun resetTenant(mGetTotalSizeApp: GetSecretKey?, tid: String?, opas: String?, npass: String?): Any? {
		// Tenant-account calls send tenant_id and add no accsesskey pair. The endpoints under
		// "tenant_account", "tenant_dashboard" and "tenant_request" all follow this pattern.
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))
		nameValuePairs!!.add(BasicNameValuePair("old_pass", opas))
		nameValuePairs!!.add(BasicNameValuePair("new_pass", npass))

		// The trailing "/" is part of the path. The request goes to StaticValues.mStringAPILINK
		// followed by "tenant_account/".
		return postHttpURL(StaticValues.mStringAPILINK + "tenant_account/", nameValuePairs, mGetTotalSizeApp)
	}

	fun deleteTenant(mGetTotalSizeApp: GetSecretKey?, tid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_account/deleteaccount", nameValuePairs, mGetTotalSizeApp)
	}

	fun reopenTenant(mGetTotalSizeApp: GetSecretKey?, tid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_account/reopen", nameValuePairs, mGetTotalSizeApp)
	}

	fun getDashboard(mGetTotalSizeApp: GetTenantDashboard?, tid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_dashboard", nameValuePairs, mGetTotalSizeApp)
	}

	fun getRequest(mGetTotalSizeApp: GetRequest?, tid: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_request", nameValuePairs, mGetTotalSizeApp)
	}

	fun addRequest(mGetTotalSizeApp: GetSecretKey?, tid: String?, name: String?, pid: String?, uid: String?, rid: String?, file: String?, filesize: String?, task: String?, t: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))
		nameValuePairs!!.add(BasicNameValuePair("tk_note", name))
		nameValuePairs!!.add(BasicNameValuePair("p_id", pid))
		nameValuePairs!!.add(BasicNameValuePair("unit_info_id", uid))
		nameValuePairs!!.add(BasicNameValuePair("r_id", rid))
		nameValuePairs!!.add(BasicNameValuePair("attech_file", file))
		nameValuePairs!!.add(BasicNameValuePair("doc_size", filesize))
		nameValuePairs!!.add(BasicNameValuePair("tk_name", task))
		nameValuePairs!!.add(BasicNameValuePair("t_id", t))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_request/requestadd", nameValuePairs, mGetTotalSizeApp)
	}

	/**
	 * tk_id picks the request to change. The other ids are sent as given, including null.
	 */
	fun editRequest(mGetTotalSizeApp: GetSecretKey?, tid: String?, id: String?, name: String?, pid: String?, uid: String?, rid: String?, file: String?, filesize: String?, t: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))
		nameValuePairs!!.add(BasicNameValuePair("tk_id", id))
		nameValuePairs!!.add(BasicNameValuePair("tk_name", name))
		nameValuePairs!!.add(BasicNameValuePair("p_id", pid))
		nameValuePairs!!.add(BasicNameValuePair("unit_id", uid))
		nameValuePairs!!.add(BasicNameValuePair("r_id", rid))
		nameValuePairs!!.add(BasicNameValuePair("doc_size", rid))
		// The StaticValues.isBrowseDoc flag decides which key carries the value; the other key is
		// always sent empty. When the flag is true, attech_file gets file and doc gets "". When it
		// is false, attech_file gets "" and doc gets filesize.
		if (StaticValues.isBrowseDoc) {
			nameValuePairs!!.add(BasicNameValuePair("attech_file", file))
			nameValuePairs!!.add(BasicNameValuePair("doc", ""))

		} else {
			nameValuePairs!!.add(BasicNameValuePair("attech_file", ""))
			nameValuePairs!!.add(BasicNameValuePair("doc", filesize))

		}
		nameValuePairs!!.add(BasicNameValuePair("t_id", t))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_request/editdata", nameValuePairs, mGetTotalSizeApp)
	}

	fun detailRequest(mGetTotalSizeApp: GetRequestDetail?, tid: String?, id: String?): Any? {
		nameValuePairs = ArrayList()
		nameValuePairs!!.add(BasicNameValuePair("tenant_id", tid))
		nameValuePairs!!.add(BasicNameValuePair("tk_id", id))

		return postHttpURL(StaticValues.mStringAPILINK + "tenant_request/detail", nameValuePairs, mGetTotalSizeApp)
	}

}
