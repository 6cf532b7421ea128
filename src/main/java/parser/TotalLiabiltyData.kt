/*
 * Wraps one liability total as a nullable string that Parcelize can put in a Bundle.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalLiabiltyData(
    var total_liability: String? = ""
) : Parcelable
