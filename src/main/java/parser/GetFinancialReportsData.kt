/*
 * Carries the four report lists (property totals, rent, expense and mileage) between Android
 * components as a Parcelable. writeToParcel writes each list as an Int count followed by that many
 * items, in the fixed order property_master, rent, expense, mileage. The CREATOR reads them back
 * in that same order. Both sides must stay in step: reordering or adding a list on one side only
 * shifts every later read.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetFinancialReportsData(

    var property_master: List<FinTotalData> = listOf(),
    var rent: List<FinRentData> = listOf(),
    var expense: List<FinExpenseData> = listOf(),
    var mileage: List<FinMileageData> = listOf()

):Parcelable{

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GetFinancialReportsData> = object : Parcelable.Creator<GetFinancialReportsData> {




            override fun newArray(size: Int): Array<GetFinancialReportsData?> = arrayOfNulls(size)



            // each list is read as its size followed by its items
            override fun createFromParcel(source: Parcel): GetFinancialReportsData {
                val property_master: MutableList<FinTotalData> = mutableListOf()
                val rent: MutableList<FinRentData> = mutableListOf()
                val expense: MutableList<FinExpenseData> = mutableListOf()
                val mileage: MutableList<FinMileageData> = mutableListOf()

                // Each count is read just before its items, so an empty list reads back as empty
                // and the next readInt lands on the following count; for example, sizes 2, 0, 1, 3
                // give two totals, no rent, one expense and three mileage entries.
                repeat(source.readInt()) { property_master.add(FinTotalData.CREATOR.createFromParcel(source)) }
                repeat(source.readInt()) { rent.add(FinRentData.CREATOR.createFromParcel(source)) }
                repeat(source.readInt()) { expense.add(FinExpenseData.CREATOR.createFromParcel(source)) }
                repeat(source.readInt()) { mileage.add(FinMileageData.CREATOR.createFromParcel(source)) }

                return GetFinancialReportsData(
                    property_master,
                    rent,
                    expense,
                    mileage
                )
            }

        }


    }

    // describe the kinds of special objects contained in this Parcelable's
    // marshaled representation
    override fun describeContents(): Int {
        return 0
    }

    // write your object's data to the passed-in Parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(property_master.size)
        property_master.forEach{it.writeToParcel(dest,flags)}
        dest.writeInt(rent.size)
        rent.forEach{it.writeToParcel(dest,flags)}
        dest.writeInt(expense.size)
        expense.forEach{it.writeToParcel(dest,flags)}
        dest.writeInt(mileage.size)
        mileage.forEach{it.writeToParcel(dest,flags)}


    }



}
