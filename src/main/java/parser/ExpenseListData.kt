/*
 * Holds one expense category entry as four nullable strings and makes it Parcelable, writing the
 * fields in declaration order and reading them back in that order through the private constructor.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class ExpenseListData
    (
        var expense_id: String? = "",
        var expense_cat: String? = "",
        var user_cat_id: String? = "",
        var cat_name: String? = ""
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ExpenseListData> {
            override fun createFromParcel(parcel: Parcel) = ExpenseListData(parcel)
            override fun newArray(size: Int): Array<ExpenseListData?> = arrayOfNulls(size)
        }
    }
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )
    // This order must match the four readString calls in the constructor, or values land in the
    // wrong fields.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(expense_id)
        writeString(expense_cat)
        writeString(user_cat_id)
        writeString(cat_name)
    }
    override fun describeContents() = 0
}
