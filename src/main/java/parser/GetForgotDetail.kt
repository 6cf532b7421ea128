/*
 * Wraps the detail list so it can pass through a Parcel: writeToParcel writes an Int count
 * followed by each ForgotDataList item, and CREATOR reads the same layout back.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetForgotDetail(
    var detail: List<ForgotDataList> = listOf()


) :Parcelable{


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GetForgotDetail> = object : Parcelable.Creator<GetForgotDetail> {




            override fun newArray(size: Int): Array<GetForgotDetail?> = arrayOfNulls(size)


            override fun createFromParcel(source: Parcel): GetForgotDetail{

                val details : MutableList<ForgotDataList> = mutableListOf()


                // The count must be read before any item; a count of zero gives an empty list and
                // reads nothing further.
                val detailCount= source.readInt()

                repeat(detailCount) {
                    details.add(ForgotDataList.CREATOR.createFromParcel(source))
                }

                return GetForgotDetail(details)
            }
        }


    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(detail.size)
        detail.forEach{it.writeToParcel(dest,flags)}

    }
}
