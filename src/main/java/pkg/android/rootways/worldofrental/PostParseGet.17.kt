package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.GetAddressBook
import parser.GetApplicantDetail
import parser.GetApplicantList
import parser.GetRecurringTask
import parser.GetSecretKey

/**
 * Each method replaces the shared list before adding to it, so a request never carries pairs left
 * over from an earlier call on the same instance. Every request sends the access value under the
 * key "accsesskey", and the other key names are passed to the server exactly as written here.
 */
class PostParseGet {
    private lateinit var nameValuePairs: MutableList<NameValuePair>

    /**
     * Updates an applicant. The three Int ids are sent as decimal text, so 42 becomes "42". The
     * document path is non-null, so callers must pass at least an empty string.
     */
    fun edtApplicants(mGetPropertyList: GetSecretKey?,
                      mStringGetSecretKey: String?, commonId: Int, getPId: Int,
                      unitId: Int, applicantName: String?, lastName: String?,
                      email: String?, phone: String?, date: String?, notes: String?,
                      backgroundCheck: String?, mStringGetDocPath: String,
                      doc: String?, size: String?): Any? {
        // The list is in the same order as the parameters. Both "document" and "doc" are always
        // sent, and exactly one of them is empty.
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("applicant_id", commonId.toString() + ""))
        nameValuePairs.add(BasicNameValuePair("p_id", getPId.toString() + ""))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId.toString() + ""))
        nameValuePairs.add(BasicNameValuePair("applicant_name", applicantName))
        nameValuePairs.add(BasicNameValuePair("last_name", lastName))
        nameValuePairs.add(BasicNameValuePair("email", email))
        nameValuePairs.add(BasicNameValuePair("phone", phone))
        nameValuePairs.add(BasicNameValuePair("date", date))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        nameValuePairs.add(BasicNameValuePair("background_check", backgroundCheck))
        // A value containing "/" is sent as "document"; otherwise "doc" carries the given name
        if (mStringGetDocPath.contains("/")) {
            nameValuePairs.add(BasicNameValuePair("document", mStringGetDocPath))
            // An empty "doc" is still sent so the request keeps the same set of keys in both
            // branches.
            nameValuePairs.add(BasicNameValuePair("doc", ""))
        } else {
            // An empty or slash-free path takes this branch, so "doc" carries the value even when
            // it is null.
            nameValuePairs.add(BasicNameValuePair("document", ""))
            nameValuePairs.add(BasicNameValuePair("doc", doc))
        }
        nameValuePairs.add(BasicNameValuePair("size", size))
        // The endpoint path has no leading separator, so StaticValues.mStringAPILINK must end with
        // one. If it does not, this becomes something like "...apitenants/applicantedit".
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantedit", nameValuePairs,
                mGetPropertyList)
    }

    /**
     * The detail request needs only the access value and the applicant id.
     */
    fun getDetailApplicationData(mGetApplicantDetail: GetApplicantDetail?,
                                 mStringGetSecretKey: String?,
                                 applicantId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("applicant_id", applicantId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantdetail",
                nameValuePairs, mGetApplicantDetail)
    }

    fun getAddressBookList(getAddressBook: GetAddressBook?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "help/addressbook",
                nameValuePairs, getAddressBook)
    }

    /**
     * Here the email is sent under "email_id", not "email" as the applicant calls send it.
     * Renaming the parameter does not change the key.
     */
    fun addAddressBook(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                       name: String?, companyName: String?, phone: String?, email: String?,
                       address: String?, city: String?, zipCode: String?, notes: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("name", name))
        nameValuePairs.add(BasicNameValuePair("company_name", companyName))
        nameValuePairs.add(BasicNameValuePair("phone", phone))
        nameValuePairs.add(BasicNameValuePair("email_id", email))
        nameValuePairs.add(BasicNameValuePair("address", address))
        nameValuePairs.add(BasicNameValuePair("city", city))
        nameValuePairs.add(BasicNameValuePair("zipcode", zipCode))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        return postHttpURL(StaticValues.mStringAPILINK + "help/addressbookadd",
                nameValuePairs, getSecretKey)
    }

    /**
     * This sends the same fields in the same order as addAddressBook, plus "address_book_id" to
     * pick the record. Keep the two in step when adding a field.
     */
    fun updateAddressBook(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                          id: String?, name: String?, companyName: String?, phone: String?,
                          email: String?, address: String?, city: String?, zipCode: String?,
                          notes: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("address_book_id", id))
        nameValuePairs.add(BasicNameValuePair("name", name))
        nameValuePairs.add(BasicNameValuePair("company_name", companyName))
        nameValuePairs.add(BasicNameValuePair("phone", phone))
        nameValuePairs.add(BasicNameValuePair("email_id", email))
        nameValuePairs.add(BasicNameValuePair("address", address))
        nameValuePairs.add(BasicNameValuePair("city", city))
        nameValuePairs.add(BasicNameValuePair("zipcode", zipCode))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        return postHttpURL(StaticValues.mStringAPILINK + "help/editaddress",
                nameValuePairs, getSecretKey)
    }

    /**
     * Delete and detail both identify the entry only by "address_book_id". The id is passed
     * through as given, including null.
     */
    fun deleteAddressBook(getSecretKey: GetSecretKey?,
                          mStringGetSecretKey: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("address_book_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "help/deleteaddress",
                nameValuePairs, getSecretKey)
    }

    fun detailAddressBook(getAddressBook: GetAddressBook?,
                          mStringGetSecretKey: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("address_book_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "help/addressdetails",
                nameValuePairs, getAddressBook)
    }

    fun getRecurringTaskList(getRecurringTask: GetRecurringTask?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "task/recurringtasklist",
                nameValuePairs, getRecurringTask)
    }

    /**
     * Recurring tasks are keyed by "tk_rec_id" for detail, delete and update alike.
     */
    fun detailRecurringTaskList(getRecurringTask: GetRecurringTask?,
                                mStringGetSecretKey: String?, taskId: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("tk_rec_id", taskId))
        return postHttpURL(StaticValues.mStringAPILINK + "task/detailrecurring",
                nameValuePairs, getRecurringTask)
    }

    fun deleteRecurringTask(getSecretKey: GetSecretKey?,
                            mStringGetSecretKey: String?, id: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("tk_rec_id", id))
        return postHttpURL(StaticValues.mStringAPILINK + "task/deleterecurringtask",
                nameValuePairs, getSecretKey)
    }

    /**
     * The date keys are spelled differently from one another. "startdate" and "enddate" have no
     * underscore, while "prev_date", "end_after" and "end_by" do. Every argument is forwarded as
     * given, with no checks on format or on whether it is null.
     */
    fun addRecurringTask(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                         taskName: String?, notes: String?, propertyId: String?,
                         unitId: String?, tId: String?, recurringDate: String?,
                         previousDate: String?, endAfter: String?, startDate: String?,
                         endDate: String?, endBy: String?, recurringPeriod: String?,
                         totalRecurring: String?, day: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("task_name", taskName))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        nameValuePairs.add(BasicNameValuePair("p_id", propertyId))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId))
        nameValuePairs.add(BasicNameValuePair("t_id", tId))
        nameValuePairs.add(BasicNameValuePair("recurring_date", recurringDate))
        nameValuePairs.add(BasicNameValuePair("prev_date", previousDate))
        nameValuePairs.add(BasicNameValuePair("end_after", endAfter))
        nameValuePairs.add(BasicNameValuePair("startdate", startDate))
        nameValuePairs.add(BasicNameValuePair("enddate", endDate))
        nameValuePairs.add(BasicNameValuePair("end_by", endBy))
        nameValuePairs.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs.add(BasicNameValuePair("total_recurring", totalRecurring))
        nameValuePairs.add(BasicNameValuePair("day", day))
        return postHttpURL(StaticValues.mStringAPILINK + "task/addrecurringtask",
                nameValuePairs, getSecretKey)
    }

    /**
     * This mirrors addRecurringTask field for field, adding only "tk_rec_id" after the access
     * value. A field added to one should be added to the other.
     */
    fun updateRecurringTask(getSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                            mRecTaskId: String?, taskName: String?, notes: String?,
                            propertyId: String?, unitId: String?, tId: String?,
                            recurringDate: String?, previousDate: String?,
                            endAfter: String?, startDate: String?, endDate: String?,
                            endBy: String?, recurringPeriod: String?,
                            totalRecurring: String?, day: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("tk_rec_id", mRecTaskId))
        nameValuePairs.add(BasicNameValuePair("task_name", taskName))
        nameValuePairs.add(BasicNameValuePair("notes", notes))
        nameValuePairs.add(BasicNameValuePair("p_id", propertyId))
        nameValuePairs.add(BasicNameValuePair("unit_info_id", unitId))
        nameValuePairs.add(BasicNameValuePair("t_id", tId))
        nameValuePairs.add(BasicNameValuePair("recurring_date", recurringDate))
        nameValuePairs.add(BasicNameValuePair("prev_date", previousDate))
        nameValuePairs.add(BasicNameValuePair("end_after", endAfter))
        nameValuePairs.add(BasicNameValuePair("startdate", startDate))
        nameValuePairs.add(BasicNameValuePair("enddate", endDate))
        nameValuePairs.add(BasicNameValuePair("end_by", endBy))
        nameValuePairs.add(BasicNameValuePair("recurring_period", recurringPeriod))
        nameValuePairs.add(BasicNameValuePair("total_recurring", totalRecurring))
        nameValuePairs.add(BasicNameValuePair("day", day))
        return postHttpURL(StaticValues.mStringAPILINK + "task/editrecurringtask",
                nameValuePairs, getSecretKey)
    }

    fun getApplicationData(mGetApplicantList: GetApplicantList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantlist",
                nameValuePairs, mGetApplicantList)
    }

    /**
     * The applicant id is sent as decimal text, the same way the edit and detail calls send it.
     */
    fun deleteApplicant(mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
                        commonId: Int): Any? {
        nameValuePairs = ArrayList()
        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("applicant_id", commonId.toString() + ""))
        return postHttpURL(StaticValues.mStringAPILINK + "tenants/applicantdelete",
                nameValuePairs, mGetSecretKey)
    }

}
