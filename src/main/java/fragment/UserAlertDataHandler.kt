/*
 * Fills the FragmentAppSettings form from the user's details: the unit and amount format radio
 * buttons, the tax fields, the time zone spinner, and the financial year start and derived end
 * dates. It then calls setDateFormatData. Several values are also copied into StaticValues. Each
 * value comes from the first login_user entry, so that list must not be empty. A null reply shows
 * a server error dialog.
 */
package fragment

import android.widget.ArrayAdapter
import java.util.Calendar
import parser.GetTimeZone
import parser.GetUserDetail
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

class UserAlertDataHandler constructor(private val fragment: FragmentAppSettings) : Function1<OnApiResp<GetUserDetail>, Unit> {
    override fun invoke(p1: OnApiResp<GetUserDetail>) {
        when (p1) {
            is OnApiResp.Success<*> -> {
                fragment.getUserDetail = p1.resp as GetUserDetail?
                if (fragment.getUserDetail != null) {
                    // Any meter value other than "m", including null, selects feet. Likewise, any
                    // amt_format other than "en_US" selects the second format.
                    if (fragment.getUserDetail!!.login_user!![0].meter == "m") {
                        fragment.binding!!.rdoMeter.isChecked = true
                    } else {
                        fragment.binding!!.rdoFeet.isChecked = true
                    }
                    if (fragment.getUserDetail!!.login_user!![0].amt_format == "en_US") {
                        fragment.binding!!.rdoFormat1.isChecked = true
                    } else {
                        fragment.binding!!.rdoFormat2.isChecked = true
                    }

                    fragment.selectedDate = fragment.getUserDetail!!.login_user!![0].financial_year

                    fragment.binding!!.edtTaxAmount.setText(fragment.getUserDetail!!.login_user!![0].tax_pay)
                    fragment.binding!!.edtTaxType.setText(fragment.getUserDetail!!.login_user!![0].tax_type)

                    StaticValues.mStringTimeZone = fragment.getUserDetail!!.login_user!![0].timezone ?: ""
                    // StaticValues.mStringTimeZone must be set before this lookup because it is
                    // the key searched for in mTimeZoneAdapter, which must already hold the time
                    // zones.
                    val idx = fragment.getIndexFromDocumentElement(fragment.mTimeZoneAdapter as ArrayAdapter<GetTimeZone?>, StaticValues.mStringTimeZone)
                    fragment.binding!!.spnTimeZone.setSelection(idx)

                    StaticValues.mFinancialYear = fragment.getUserDetail!!.login_user!![0].financial_year.orEmpty()
                    fragment.binding!!.edtFinStartDate.setText(fragment.allMethods!!.DateForamteMonth(StaticValues.mFinancialYear))

                    val financialDate = StaticValues.mFinancialYear

                    val regex = Regex("[-]]").replace(financialDate, "")
                    // The value is read as month-day and needs at least two characters, or
                    // substring throws.
                    val midTwo = regex.substring(0, 2)

                    // The month part may have one or two digits
                    if (midTwo.contains("-")) {
                        val midOne = regex.substring(0, 1)
                        fragment.month = midOne.toInt()
                    } else {
                        val midTwo = regex.substring(0, 2)
                        fragment.month = midTwo.toInt()
                    }

                    // Everything after the first dash is the day. For example, "4-15" gives month
                    // 4 and day 15.
                    var last = regex.substring(regex.indexOf("-") + 1, regex.length)
                    fragment.day = last.toInt()
                    // The end year is one past the current calendar year, not derived from the
                    // stored financial year.
                    val c: Calendar = Calendar.getInstance()
                    c.add(Calendar.YEAR, 1)
                    fragment.years = c.get(Calendar.YEAR)

                    // The end date is the day before the start day, a year later. For example,
                    // start 4-15 gives "<next year>-4-14", without zero padding.
                    val newSelectDate =
                        fragment.years.toString() + "-" + fragment.month.toString() + "-" + (fragment.day - 1).toString()
                    fragment.binding!!.edtFinEndDate.setText(fragment.allMethods!!.DateForamte(newSelectDate))

                    // This is set before setDateFormatData is called.
                    StaticValues.mStringUserDt = fragment.getUserDetail!!.login_user!![0].dt_format ?: ""
                    fragment.setDateFormatData();
                } else {
                    fragment.allMethods!!.ShowDialog(fragment.requireActivity(), "Could not connect to Server, try after some time.", "Ok")
                }
            }
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(p1.msg)
            }
        }
    }
}
