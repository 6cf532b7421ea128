/*
 * Holds one parsed record as nullable, empty-defaulted strings.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor properties.
 */
@Parcelize
data class MLData(
    var m_id: String? = "",
    var p_id: String? = "",
    var m_dist: String? = "",
    var m_note: String? = "",
    var m_rate: String? = "",
    var m_date: String? = ""
) : Parcelable
