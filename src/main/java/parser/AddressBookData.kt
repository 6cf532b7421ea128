/*
 * Address book entry held as nullable strings and made Parcelable through the Parcelize plugin,
 * which generates the parcel code.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only email_id defaults to null; every other property starts as an empty string.
 */
@Parcelize
data class AddressBookData(
    var address_book_id: String? = "",
    var r_id: String? = "",
    var name: String? = "",
    var email_id: String? = null,
    var phone: String? = "",
    var address: String? = "",
    var company_name: String? = "",
    var zipcode: String? = "",
    var city: String? = "",
    var notes: String? = ""
) : Parcelable
