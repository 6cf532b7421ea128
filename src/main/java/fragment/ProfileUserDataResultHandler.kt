/*
 * Handles the user-detail reply for FragmentProfile. A success body is stored in mGetUserDetail
 * and passed through getUserdata into mArrayListGetUserDetail. Its first login_user entry is
 * copied into StaticValues fields, and the profile photo is loaded into the binding's icon. After
 * that, the country list is requested when check_Internet reports a connection. Otherwise the
 * progress dialog is closed and a validation dialog is shown. Errors only go to showErrorMsg.
 */
package fragment

import com.squareup.picasso.Picasso
import parser.GetUserDetail
import parser.UsersData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg

internal class ProfileUserDataResultHandler(private val fragment: FragmentProfile) : (OnApiResp<GetUserDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetUserDetail>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.mGetUserDetail = it.resp
            if (fragment.mGetUserDetail != null) {
                fragment.mArrayListGetUserDetail = fragment.getUserdata()
                // Only the first entry is read. An empty list leaves the StaticValues fields
                // unchanged and loads no photo.
                if (fragment.mGetUserDetail!!.login_user.size > 0) {
                    StaticValues.mStringIsServiceOn = fragment.mGetUserDetail!!.login_user[0].isservice ?: ""
                    // Null fields are stored as empty strings, isservice above too.
                    StaticValues.mStringUserFName = fragment.mGetUserDetail!!.login_user[0].f_name ?: ""
                    StaticValues.isactive = fragment.mGetUserDetail!!.login_user[0].isactive ?: ""
                    StaticValues.mStringUserLName = fragment.mGetUserDetail!!.login_user[0].l_name ?: ""
                    // mStringCID here and mStringUserCountryId below both take the same r_country
                    // value.
                    StaticValues.mStringCID = fragment.mGetUserDetail!!.login_user[0].r_country ?: ""
                    StaticValues.mStringUserAmt = fragment.mGetUserDetail!!.login_user[0].amt_format ?: ""
                    StaticValues.mStringUserDt = fragment.mGetUserDetail!!.login_user[0].dt_format ?: ""
                    StaticValues.mStringSizeUnit = fragment.mGetUserDetail!!.login_user[0].meter ?: ""
                    StaticValues.mStringUserEmailId = fragment.mGetUserDetail!!.login_user[0].username ?: ""
                    StaticValues.mStringUserStateId = fragment.mGetUserDetail!!.login_user[0].state_id ?: ""
                    StaticValues.mStringUserStateName = fragment.mGetUserDetail!!.login_user[0].state_name ?: ""
                    StaticValues.mStringUserCountryId = fragment.mGetUserDetail!!.login_user[0].r_country ?: ""
                    // Keeps only the file name; the full image URL is built below from the image
                    // base, the user id and this name.
                    StaticValues.mProfileImageName = fragment.mGetUserDetail!!.login_user[0].photo ?: ""

                    println(
                        "URL : " + StaticValues.mStringWORAPILINKImage +
                                StaticValues.mStringUserId + "/" + fragment.mGetUserDetail!!.login_user[0].photo
                    )
                    // With mStringUserId "12" and photo "a.jpg", the URL is mStringWORAPILINKImage
                    // followed by "12/a.jpg". no_image is shown until the load finishes, and
                    // binding must be non-null here or the !! throws.
                    Picasso.with(fragment.activity)
                        .load(
                            StaticValues.mStringWORAPILINKImage +
                                    StaticValues.mStringUserId + "/" + fragment.mGetUserDetail!!.login_user[0].photo
                        )
                        .placeholder(R.drawable.no_image)
                        .into(fragment.binding!!.tanantDetailPerIcon)
                }

                // getCountryList is called only on this branch, so when offline the sequence stops
                // after the user data is stored.
                if (fragment.mAllMethods!!.check_Internet()) {
                    fragment.getCountryList()
                } else {
                    fragment.mProgressDialog!!.dismiss()
                    if (fragment.mProgressDialog != null) {
                        fragment.mProgressDialog!!.dismiss()
                    }
                    // No further request is made on this branch, so the dialog asks the user to
                    // check the connection.
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.", "OK"
                    )
                }
            }
        }
    }
}
