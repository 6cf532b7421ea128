/*
 * Holds one category entry as a Parcelable, with each nullable field defaulting to an empty
 * string.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryListData(var main_name: String? ="", var busi_count: String?="",
                            var main_id: String? ="", var parent_id: String? ="") : Parcelable
