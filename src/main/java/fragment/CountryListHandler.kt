/*
 * Handles the country-list API response for the profile screen and, on a non-empty success, fills
 * the profile form from the first loaded user detail record. The country spinner is filled and set
 * to the user's saved country. Name, email, phone, activation date, client id and the subscription
 * checkbox are filled next, and the state id and alert settings are copied into the fragment.
 * mArrayListGetUserDetail must already hold at least one entry, because every field reads index 0
 * through non-null assertions. When the saved state id is not "0", the state row is shown and
 * getStateList is called.
 */
package fragment

import android.view.View

import java.text.ParseException

import parser.GetCountry

import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

class CountryListHandler(
    private val fragment: FragmentProfile,
) : (OnApiResp<GetCountry>) -> Unit {

    override operator fun invoke(it: OnApiResp<GetCountry>) {

        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                fragment.mGetCountry = it.resp as GetCountry
                // An empty country list skips all form filling, so every field keeps whatever it
                // held before.
                if (fragment.mGetCountry!!.country.size > 0) {

                    fragment.mArrayListCountryDatas = fragment.getMemberList()
                    println("mArrayListCountryDatas " + fragment.mArrayListCountryDatas!!.size)
                    fragment.mCountryAdapter = fragment.CountryAdapter(fragment.mArrayListCountryDatas!!)
                    fragment.binding!!.spncountry.setAdapter(fragment.mCountryAdapter)
                    println("mArrayListGetUserDetail.get(0).r_country " + fragment.mArrayListGetUserDetail!!.get(0).r_country)
                    // getIndexFromCountryElement looks up the adapter position of the saved
                    // r_country value, and r_country must be non-null or the assertion throws.
                    val id: Int = fragment.getIndexFromCountryElement(
                        fragment.mCountryAdapter!!,
                        fragment.mArrayListGetUserDetail!!.get(0).r_country!!
                    )
                    println("id $id")
                    fragment.binding!!.spncountry.setSelection(id)
                    fragment.binding!!.edtEmail.setText(fragment.mArrayListGetUserDetail!!.get(0).username)
                    fragment.binding!!.edtFname.setText(fragment.mArrayListGetUserDetail!!.get(0).f_name)
                    fragment.binding!!.edtLname.setText(fragment.mArrayListGetUserDetail!!.get(0).l_name)

                    // mStringCountryID holds the same raw r_country value that was used for the
                    // spinner lookup above.
                    fragment.mStringCountryID = fragment.mArrayListGetUserDetail!!.get(0).r_country!!
                    fragment.binding!!.edtCo.setText(fragment.mArrayListGetUserDetail!!.get(0).cno)
                    // The regex "[- ]" removes every hyphen and space, so "555-12 34"
                    // becomes "5551234".
                    fragment.phoneNumber =
                        fragment.binding!!.edtCo.getText().toString().replace("[- ]".toRegex(), "")
                    fragment.phoneNumber = fragment.phoneNumber!!.replace("[- ]".toRegex(), "")

                    // validateMobileNo runs only for a non-empty number and receives
                    // StaticValues.mAlphaCode alongside it; a number like "- " strips to "" and is
                    // skipped.
                    if (fragment.phoneNumber != "") {
                        fragment.validateMobileNo(fragment.phoneNumber!!, StaticValues.mAlphaCode)
                    }
                    // If DateForamte cannot parse reg_date, the stack trace is logged and the
                    // activation date text is left unchanged.
                    try {
                        fragment.binding!!.txtActivationDateDetail.setText(
                            fragment.mAllMethods!!.DateForamte(fragment.mArrayListGetUserDetail!!.get(0).reg_date)
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    fragment.binding!!.txtClId.setText("Client ID: " + fragment.mArrayListGetUserDetail!!.get(0).client_id)
                    // An issubscribe of "0" means subscribed here, so the box is ticked and
                    // mStringIsSubcride is "0". Any other value, such as "1", unticks it and
                    // stores "1".
                    if (fragment.mArrayListGetUserDetail!!.get(0).issubscribe.equals("0", ignoreCase = true)) {
                        fragment.binding!!.ckhIssubcription.isChecked = true
                        fragment.binding!!.ckhIssubcription.text = " You are currently subscribed for our information, newsletter& promotion emails."
                        fragment.mStringIsSubcride = "0"
                    } else {
                        fragment.binding!!.ckhIssubcription.isChecked = false
                        fragment.mStringIsSubcride = "1"
                        fragment.binding!!.ckhIssubcription.text = "You are currently not subscribed to any of our newsletters, updates or promotion."
                    }

                    // A null state_id becomes "", which is not "0". It therefore still shows the
                    // state row and requests the state list.
                    fragment.mStringSid = fragment.mArrayListGetUserDetail!!.get(0).state_id ?: ""
                    // The save sends the alert preferences back as the user has them
                    fragment.mArrayListGetUserDetail!!.get(0).task_alert?.let { fragment.mStringTaskAlert = it }
                    fragment.mArrayListGetUserDetail!!.get(0).rentdue_alert?.let { fragment.mStringRentAlert = it }
                    fragment.mArrayListGetUserDetail!!.get(0).lease_alert?.let { fragment.mStringLeaseAlert = it }
                    // Only a state id of exactly "0" (case-insensitive) hides the state row; every
                    // other value shows it.
                    if (!fragment.mStringSid.equals("0", ignoreCase = true)) {
                        fragment.binding!!.llState.visibility = View.VISIBLE
                        fragment.mStringSanme = ""
                        // Without a connection no state request is made and only an error dialog
                        // appears, while the state row stays visible.
                        if (fragment.mAllMethods!!.check_Internet()) {
                            fragment.getStateList()
                        } else {
                            fragment.mAllMethods!!.ShowDialog(
                                fragment.requireActivity(),
                                "Validation Error",
                                "Please check your Internet connection.",
                                "OK"
                            )
                        }
                    } else {
                        // mArrayListStateDatas must be non-null here or the assertion throws;
                        // clearing it drops states from any earlier country.
                        fragment.mArrayListStateDatas!!.clear()
                        fragment.binding!!.llState.visibility = View.GONE
                    }
                }
            }
        }

    }
}
