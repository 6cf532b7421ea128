/*
 * Carries member string fields, such as monthly and yearly prices and the allow_ limits, as a
 * Parcelable record that can be passed between Android components.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fields default to empty strings, except allow_tenants, which defaults to null; allow_unit is the
 * only non-nullable field.
 */
@Parcelize
data class MemberData(
    var m_id: String? = "",
    var m_name: String? = "",
    var allow_property: String? = "",
    var allow_tenants: String? = null,
    var monthlyprice: String? = "",
    var allow_unit : String = "",
    var allow_image: String? = "",
    var allow_applicant: String? = "",
    var allow_memory_space: String? = "",
    var yearlyprice: String? = "",

) : Parcelable
