/*
 * Parcelable data holder of eight mutable string values that can travel between Android components
 * inside a Parcel.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to an empty string, so a no-argument instance is possible.
 */
@Parcelize
data class GetEmailID(var emailid: String = "",
                 var tname: String = "",
                 var country: String = "",
                 var amt_format: String = "",
                 var date_format: String = "",
                 var p_id: String = "",
                 var tenantemail: String = "",
                 var message: String = ""): Parcelable
