/*
 * Pairs a nullable utility id with its name and is Parcelable for passing between Android
 * components.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UtilityListData(
    var utility_id: String? = "",
    var utility_name: String? = ""

) : Parcelable
