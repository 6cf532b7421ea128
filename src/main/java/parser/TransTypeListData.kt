/*
 * Pairs a transaction type id with its name, made Parcelable by Parcelize.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransTypeListData(
    var trans_id: String? = "",
    var trans_name: String? = ""
) : Parcelable
