/*
 * Holds one tenant's id, names, code, status and mail as a Parcelable value for Android Bundles.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only t_mail is non-nullable; other fields may be set to null.
 */
@Parcelize
data class TenantData(
    var t_id: String?="",
    var t_name :String?= "",
    var t_lname: String?= "",
    var t_code : String?= "",
    var t_status : String?="",
    var t_mail: String = ""
  ):Parcelable
