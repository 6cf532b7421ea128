/*
 * Carries one occupant's details, plus t_id, as string fields in a Parcelable record.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * islive and id are non-nullable, unlike the other fields, which all accept null.
 */
@Parcelize
data class OccupantDataData(
    var occ_id: String? = "",
    var occ_name: String? = "",
    var occ_age: String? = "",
    var occ_contact: String? = "",
    var occ_relation: String? = "",
    var t_id: String? = "",
    var islive: String = "",
    var id: String = ""

    ) : Parcelable
