/*
 * Pairs a transaction id with its name, both nullable strings defaulting to empty.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransListData(
    var trans_id: String? = "",
    var trans_name: String? = ""
) : Parcelable
