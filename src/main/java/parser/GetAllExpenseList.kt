/*
 * Moves the expense_master list of ExpenseAllData through an Android Parcel as a count followed by
 * each expense, and rebuilds the list in that order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetAllExpenseList(
    var expense_master: List<ExpenseAllData> = emptyList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(expense_master.size)
        for (data in expense_master) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAllExpenseList> {
        override fun createFromParcel(parcel: Parcel): GetAllExpenseList {
            // The count must be read before any expense because writeToParcel wrote it first; a
            // count of 0 gives an empty list.
            val size = parcel.readInt()
            val expenseMaster = ArrayList<ExpenseAllData>(size)
            for (i in 0 until size) {
                expenseMaster.add(ExpenseAllData.CREATOR.createFromParcel(parcel))
            }
            return GetAllExpenseList(expenseMaster)
        }

        override fun newArray(size: Int): Array<GetAllExpenseList?> {
            return arrayOfNulls(size)
        }
    }
}
