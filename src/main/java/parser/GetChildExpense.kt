/*
 * Wraps the expense sub-categories so they can cross an Android Parcel. They are written as a
 * count and then each ExpenseSubData in list order, and read back the same way.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetChildExpense(var sub_category:List<ExpenseSubData> = emptyList()):Parcelable {
    companion object CREATOR : Parcelable.Creator<GetChildExpense> {
        override fun createFromParcel(parcel: Parcel): GetChildExpense {
            val size = parcel.readInt()
            val list = ArrayList<ExpenseSubData>(size)
            for (i in 0 until size) {
                // Items are appended in read order, so the rebuilt list keeps the sender's
                // ordering. For example, a written count of 3 reads three items and stops.
                list.add(ExpenseSubData.CREATOR.createFromParcel(parcel))
            }
            return GetChildExpense(list)
        }

        override fun newArray(size: Int): Array<GetChildExpense?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(sub_category.size)
        for (data in sub_category) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
