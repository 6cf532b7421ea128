/*
 * Holds one utility record's fields as strings and is Parcelable through the Parcelize plugin, so
 * it can go into Android Bundles.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id, islive and uti_name reject null.
 */
@Parcelize
data class UtilityData(
    var ut_type_name: String? = "",
    var u_id: String? = "",
    var u_name: String? = "",
    var u_accno: String? = "",
    var u_phone: String? = "",
    var u_pay: String? = "",
    var id: String = "",
    var islive: String = "",
    var uti_name: String = "",
    var utility_name: String? = "",

    ) : Parcelable
