/*
 * Holds one unit's fields as strings and is Parcelable, so it can be passed between Android
 * components.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id, islive and unit_info_id reject null; the other fields default to empty but accept null.
 */
@Parcelize
data class Units (
    var id: String="",
    var unit_id: String?="",
    var p_id: String?="",
    var unit_name: String?="",
    var unit_active: String?="",
    var islive: String="",
    var p_bathroom: String?="",
    var p_bedroom: String?="",
    var p_size: String?="",
    var unit_info_id: String="",

    ):Parcelable
