package fragment

import android.view.View
import parser.RentData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

/** Copies the clicked rent entry into the shared values and opens the e-mail receipt screen. */
class RentItemClickListener internal constructor(
  private val adapter: FragmentTransactionRecurring.RentAdapter,
  private val position: Int,
  private val recurring: FragmentTransactionRecurring,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // First and last name joined by a space, e.g. "Ann" and "Lee" give "Ann Lee"; empty when the
    // first name is null or empty.
    StaticValues.mStringTenantName = if (((adapter.list[position] as RentData).t_name != null) && ((adapter.list[position] as RentData).t_name!!.length
          != 0)) {
      (adapter.list[position] as RentData).t_name!! + " " + (adapter.list[position] as RentData).t_lname
    } else {
      ""
    }
    // With a unit name the property reads "name (unit)", e.g. "Oak House (2B)"; otherwise just the
    // name, or empty when that is null.
    StaticValues.mStringGetPName = if (((adapter.list[position] as RentData).unit_name != null) && ((adapter.list[position] as RentData).unit_name!!.length
          != 0)) {
      (adapter.list[position] as RentData).p_name + " (" + (adapter.list[position] as RentData).unit_name + ")"
    } else {
      (adapter.list[position] as RentData).p_name ?: ""
    }
    // Null fields become empty strings, replacing the shared value left by an earlier click.
    StaticValues.mStringGetRentAmount = if ((adapter.list[position] as RentData).amount != null) {
      (adapter.list[position] as RentData).amount.toString()
    } else {
      ""
    }
    StaticValues.mStringGetCategoryType = if ((adapter.list[position] as RentData).cat_name != null) {
      (adapter.list[position] as RentData).cat_name.toString()
    } else {
      ""
    }
    StaticValues.mStringGetEmails = if ((adapter.list[position] as RentData).t_mail != null) {
      (adapter.list[position] as RentData).t_mail.toString()
    } else {
      ""
    }
    StaticValues.mStringDate = if ((adapter.list[position] as RentData).date != null) {
      (adapter.list[position] as RentData).date.toString()
    } else {
      ""
    }
    // The address fields are joined with ", " without null checks.
    StaticValues.mStringGetPAddress = (adapter.list[position] as RentData).p_address + ", " +
        (adapter.list[position] as RentData).p_city + ", " + (adapter.list[position] as RentData).p_zipcode + ", " +
        (adapter.list[position] as RentData).state_name
    // All shared values are set before the receipt screen is created; back returns to this list.
    recurring.requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame,
        FragmentEmailReceipt()).addToBackStack(null).commit()
  }
}
