/*
 * Holds income list entries parsed from JSON and passed between components as a Parcelable, using
 * the same Int-count-then-items layout on both write and read.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetIncomeList(
    @SerializedName("income_category")
    var income_cat: List<IncomeListData> = listOf()
) :Parcelable{


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GetIncomeList> = object : Parcelable.Creator<GetIncomeList> {




            override fun newArray(size: Int): Array<GetIncomeList?> = arrayOfNulls(size)


            override fun createFromParcel(source: Parcel): GetIncomeList{

                val incomeList : MutableList<IncomeListData> = mutableListOf()


                val incomeCount= source.readInt()

                repeat(incomeCount) {
                    incomeList.add(IncomeListData.CREATOR.createFromParcel(source))
                }

                return GetIncomeList(incomeList)
            }
        }


    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(income_cat.size)
        income_cat.forEach{it.writeToParcel(dest,flags)}

    }

}
