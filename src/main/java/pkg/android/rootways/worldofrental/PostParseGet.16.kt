package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetGraphData
import parser.GetPastLease
import parser.GetPastRentDueDate
import parser.GetPastTask
import parser.GetSecretKey
import parser.GetSummeryData
import parser.GetSummeryDataTenant
import parser.GetTaxRate
import parser.GetTenantAssessment
import parser.GetTenantAssessmentDetail

// Request builders that gather form values into a name/value list and post them to the server's endpoints.
class PostParseGet {
    /**
     * Holds the pairs of the request being built. Every method assigns a fresh ArrayList before
     * adding, so a list already handed to postHttpURL is never appended to by a later call on this
     * instance.
     */
    private var nameValuePairs: MutableList<NameValuePair> = ArrayList()

    fun payment(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getCommonID: Int, billingName: String?, cardNumber: String?, cvv: String?, recurringAmount: String?, yearlyAmount: String?, mStringGetMOunth: String?, mStringGetYear: String?, orderId: Int, address: String?, zipcode: String?, plan: String, extra3: String?, extra4: String?, extra5: String?, extra6: String?): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        // Field names must match what the server reads, so keep "accsesskey" exactly as written.
        // Every keyed request in this class uses it.
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        // getCommonID is sent as decimal text under m_id, so 1207 becomes "1207". orderId below is
        // converted the same way.
        this.nameValuePairs.add(BasicNameValuePair("m_id", getCommonID.toString()))
        // A null String argument is stored as a null pair value rather than being rejected here.
        // How it is then encoded is up to postHttpURL.
        this.nameValuePairs.add(BasicNameValuePair("billingName", billingName))
        this.nameValuePairs.add(BasicNameValuePair("cardNumber", cardNumber))
        this.nameValuePairs.add(BasicNameValuePair("cvv", cvv))
        // Monthly plans send only the monthly amount, other plans only the yearly one
        if (plan.equals("M", true)) {
            // The plan match ignores case, so both "m" and "M" take this branch.
            this.nameValuePairs.add(BasicNameValuePair("recurringAmount", recurringAmount))
            this.nameValuePairs.add(BasicNameValuePair("recurringyearlyAmount", "0"))
        } else {
            // Every plan other than m or M lands here, and the recurringAmount passed in is
            // dropped in favour of "0".
            this.nameValuePairs.add(BasicNameValuePair("recurringAmount", "0"))
            this.nameValuePairs.add(BasicNameValuePair("recurringyearlyAmount", yearlyAmount))
        }
        this.nameValuePairs.add(BasicNameValuePair("month", mStringGetMOunth))
        this.nameValuePairs.add(BasicNameValuePair("year", mStringGetYear))
        this.nameValuePairs.add(BasicNameValuePair("orderId", orderId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("address", address))
        this.nameValuePairs.add(BasicNameValuePair("zipcode", zipcode))
        // The plan is sent exactly as given, so the server sees the caller's case even though the
        // branch above ignores it.
        this.nameValuePairs.add(BasicNameValuePair("plantype", plan))
        val pairs = this.nameValuePairs
        // The path is appended to StaticValues.mStringAPILINK as is, and no slash is inserted
        // here.
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/hilcim", pairs, cs)
    }

    fun getTaxes(mGetTaxRate: GetTaxRate?, mStringUserStateId: String?): Any? {
        val cs: GetTaxRate? = mGetTaxRate
        val state = mStringUserStateId
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("state_id", state))
        // The tax lookup sends no access key, only state_id.
        return postHttpURL(StaticValues.mStringAPILINK + "login/taxrate", this.nameValuePairs, cs)
    }

    fun getSummery(mGetTaxRate: GetSummeryData?, key: String?, getPropertId: Int): Any? {
        val cs: GetSummeryData? = mGetTaxRate
        val keyString = key
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "property/propertyoverview", pairs, cs)
    }

    fun getSummeryTenant(mGetTaxRate: GetSummeryDataTenant?, key: String?, getPropertId: Int): Any? {
        val cs: GetSummeryDataTenant? = mGetTaxRate
        val keyString = key
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        // The value named getPropertId goes out as t_id here, not p_id.
        this.nameValuePairs.add(BasicNameValuePair("t_id", getPropertId.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/tenantoverview", pairs, cs)
    }

    fun getSummeryAssignTenant(mGetTaxRate: GetSummeryDataTenant?, key: String?, getPropertId: Int, pid: Int, uid: Int): Any? {
        val cs: GetSummeryDataTenant? = mGetTaxRate
        val keyString = key
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        // This is the same value-to-t_id mapping as getSummeryTenant, with p_id and unit_info_id
        // added.
        this.nameValuePairs.add(BasicNameValuePair("t_id", getPropertId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("p_id", pid.toString()))
        this.nameValuePairs.add(BasicNameValuePair("unit_info_id", uid.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/assignoverview", pairs, cs)
    }

    fun resetPasswprd(mGetTaxRate: GetSecretKey?, mStringNumber: String?, password: String?, rPassword: String?): Any? {
        val cs: GetSecretKey? = mGetTaxRate
        val hashValue = mStringNumber
        val passowrd = password
        val cpassword = rPassword
        this.nameValuePairs = ArrayList()
        // This request carries no access key; hasval takes its place. Both passwords are sent as
        // given, and nothing here checks that they match.
        this.nameValuePairs.add(BasicNameValuePair("hasval", hashValue))
        this.nameValuePairs.add(BasicNameValuePair("password", passowrd))
        this.nameValuePairs.add(BasicNameValuePair("rpassword", cpassword))
        return postHttpURL(StaticValues.mStringAPILINK + "login/reset_password", this.nameValuePairs, cs)
    }

    fun freePackage(mGetTaxRate: GetSecretKey?, mStringNumber: String?): Any? {
        val cs: GetSecretKey? = mGetTaxRate
        val keyString = mStringNumber
        this.nameValuePairs = ArrayList()
        // freePackage sends only the access key.
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "upgrade/pkgfree", pairs, cs)
    }

    fun getTGrpah(mGetGraphData: GetGraphData?, mStringGetSecretKey: String?, getCommonID: Int, mStringGetCurrentDate: String?, mString5MonthDate: String?): Any? {
        val cs: GetGraphData? = mGetGraphData
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_id", getCommonID.toString()))
        // The current date goes to end_date and mString5MonthDate to start_date. Swapping the two
        // arguments would reverse the range.
        this.nameValuePairs.add(BasicNameValuePair("end_date", mStringGetCurrentDate))
        this.nameValuePairs.add(BasicNameValuePair("start_date", mString5MonthDate))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/linchart", pairs, cs)
    }

    fun getTAGrpah(mGetGraphData: GetGraphData?, mStringGetSecretKey: String?, getCommonID: Int, mStringGetCurrentDate: String?, mString5MonthDate: String?, pid: Int, uid: Int): Any? {
        val cs: GetGraphData? = mGetGraphData
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_id", getCommonID.toString()))
        // This uses the same date mapping as getTGrpah, plus p_id and unit_info_id to pick the
        // assignment.
        this.nameValuePairs.add(BasicNameValuePair("end_date", mStringGetCurrentDate))
        this.nameValuePairs.add(BasicNameValuePair("start_date", mString5MonthDate))
        this.nameValuePairs.add(BasicNameValuePair("p_id", pid.toString()))
        this.nameValuePairs.add(BasicNameValuePair("unit_info_id", uid.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/linchart", pairs, cs)
    }

    fun getAssessment(mGetTenantAssessment: GetTenantAssessment?, mStringGetSecretKey: String?): Any? {
        val cs: GetTenantAssessment? = mGetTenantAssessment
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        // The assessment list needs only the access key. The detail request below narrows it by
        // property, tenant and unit.
        return postHttpURL(StaticValues.mStringAPILINK + "report/tenantsassessment", pairs, cs)
    }

    fun getAssessmentDetai(mGetTenantAssessmentDetail: GetTenantAssessmentDetail?, mStringGetSecretKey: String?, prId: Int, tId: Int, unitId: String?): Any? {
        val cs: GetTenantAssessmentDetail? = mGetTenantAssessmentDetail
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", prId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("t_id", tId.toString()))
        // unitId is a String here and passes through unconverted, unlike the Int ids elsewhere
        // that are sent via toString.
        this.nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "report/tenantsdeatil", pairs, cs)
    }

    fun sendToken(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, regid: String?): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        // regid is stored under gcm_token for this user's access key.
        this.nameValuePairs.add(BasicNameValuePair("gcm_token", regid))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "setting/gcmtoken", pairs, cs)
    }

    fun getpastRentDueReminder(mGetPastRentDueDate: GetPastRentDueDate?, mStringGetSecretKey: String?): Any? {
        val cs: GetPastRentDueDate? = mGetPastRentDueDate
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        // The past rent-due, task and lease lists all send only the access key. They differ by
        // path and by parser type.
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/pastrentdue", pairs, cs)
    }

    fun getpastTaskReminder(mGetPastRentDueDate: GetPastTask?, mStringGetSecretKey: String?): Any? {
        val cs: GetPastTask? = mGetPastRentDueDate
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "task/pasttask", pairs, cs)
    }

    fun getpastLeaseEndReminder(mGetPastLease: GetPastLease?, mStringGetSecretKey: String?): Any? {
        val cs: GetPastLease? = mGetPastLease
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/pastlease", pairs, cs)
    }

    fun removePastLease(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, delIMageID: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        // removePastLease and removePastRentDue both send their id as t_assign_id, so only the
        // endpoint path tells them apart.
        this.nameValuePairs.add(BasicNameValuePair("t_assign_id", delIMageID.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/dismisslease", pairs, cs)
    }

    fun removePastTask(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, delIMageID: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        // Tasks are dismissed by tk_id rather than t_assign_id.
        this.nameValuePairs.add(BasicNameValuePair("tk_id", delIMageID.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "task/dismisstask", pairs, cs)
    }

    fun removePastRentDue(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, delIMageID: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("t_assign_id", delIMageID.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "assign_pro/dismissrentdue", pairs, cs)
    }

    fun inactiveProeprty(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        // inactiveProeprty and activeProeprty send identical pairs and differ only by endpoint
        // path.
        this.nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "property/inactiveproperty", pairs, cs)
    }

    fun activeProeprty(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?, getPropertId: Int): Any? {
        val cs: GetSecretKey? = mGetSecretKey
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString()))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "property/activeproperty", pairs, cs)
    }

    fun addApplicants(mGetPropertyList: GetSecretKey?, mStringGetSecretKey: String?, getPId: Int, unitId: Int, applicantName: String?, lastName: String?, email: String?, phone: String?, date: String?, notes: String?, backgroundCheck: String?, mStringGetDocPath: String?, doc: String?): Any? {
        val cs: GetSecretKey? = mGetPropertyList
        val keyString = mStringGetSecretKey
        this.nameValuePairs = ArrayList()
        this.nameValuePairs.add(BasicNameValuePair("accsesskey", keyString))
        this.nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString()))
        // unitId is an Int here and is sent via toString. In getAssessmentDetai the unit id is
        // already a String.
        this.nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId.toString()))
        this.nameValuePairs.add(BasicNameValuePair("applicant_name", applicantName))
        this.nameValuePairs.add(BasicNameValuePair("last_name", lastName))
        this.nameValuePairs.add(BasicNameValuePair("email", email))
        this.nameValuePairs.add(BasicNameValuePair("phone", phone))
        this.nameValuePairs.add(BasicNameValuePair("date", date))
        this.nameValuePairs.add(BasicNameValuePair("notes", notes))
        this.nameValuePairs.add(BasicNameValuePair("background_check", backgroundCheck))
        // mStringGetDocPath goes under document and doc under doc, so these are two separate
        // fields.
        this.nameValuePairs.add(BasicNameValuePair("document", mStringGetDocPath))
        this.nameValuePairs.add(BasicNameValuePair("doc", doc))
        val pairs = this.nameValuePairs
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantadd", pairs, cs)
    }
}
