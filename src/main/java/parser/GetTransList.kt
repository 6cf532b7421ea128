/*
 * Wraps the parsed transction_type list and parcels it as a count followed by each TransListData,
 * which the private constructor reads back through CREATOR.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetTransList(
    var transction_type: List<TransListData> = emptyList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<TransListData>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.run {
            // The count goes first so the constructor knows how many elements to read.
            writeInt(transction_type.size)
            transction_type.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTransList> = object : Parcelable.Creator<GetTransList> {
            override fun createFromParcel(parcel: Parcel): GetTransList {
                return GetTransList(parcel)
            }

            override fun newArray(size: Int): Array<GetTransList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
