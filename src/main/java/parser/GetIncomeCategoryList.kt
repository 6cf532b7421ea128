/*
 * Carries the income category list through a Parcel, written as an Int count and then each
 * IncomeCategoryData item; CREATOR reads back the same count-then-items layout.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetIncomeCategoryList(
    var income_category: List<IncomeCategoryData> = listOf()

):Parcelable{


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GetIncomeCategoryList> = object : Parcelable.Creator<GetIncomeCategoryList> {




            override fun newArray(size: Int): Array<GetIncomeCategoryList?> = arrayOfNulls(size)


            override fun createFromParcel(source: Parcel): GetIncomeCategoryList{

                val incomeList : MutableList<IncomeCategoryData> = mutableListOf()


                // Reads the count written by writeToParcel; for example, a count of 3 makes repeat
                // call IncomeCategoryData.CREATOR three times, each call consuming one item's
                // bytes.
                val incomeCount= source.readInt()

                repeat(incomeCount) {
                    incomeList.add(IncomeCategoryData.CREATOR.createFromParcel(source))
                }

                return GetIncomeCategoryList(incomeList)
            }
        }


    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(income_category.size)
        income_category.forEach{it.writeToParcel(dest,flags)}

    }

}
