/*
 * Holds one tenant assessment's tenant, unit and property address strings as a Parcelable value,
 * so it can be passed between Android components in a Bundle or Intent.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, but only t_lname and unit_info_id are non-nullable.
 */
@Parcelize
data class TenantAssessmentData(
    var p_id: String?="",
    var t_id :String?= "",
    var t_name: String?= "",
    var t_lname: String= "",
    var description: String?= "",
    var unit_name : String?= "",
    var t_assign_id : String?="",
    var p_address:String?="",
    var p_city:String?="",
    var p_zipcode:String?="",
    var state_name:String?="",
    var name:String?="",
    var p_name:String?="",
    var unit_info_id :String=""
):Parcelable
