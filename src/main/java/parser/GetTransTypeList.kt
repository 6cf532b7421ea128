/*
 * Parcels a list of transaction type entries as an int count followed by each entry, so the list
 * can be rebuilt in the same order on the receiving side.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetTransTypeList(
    var trans_category: List<TransTypeListData> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTransTypeList> {
        override fun createFromParcel(parcel: Parcel): GetTransTypeList {
            return GetTransTypeList(
                parcel.readInt().let { count ->
                    ArrayList<TransTypeListData>(count).apply {
                        for (i in 0 until count)
                            // parcelableCreator looks up the element type's Parcelable.Creator, so
                            // each entry is read with the format TransTypeListData itself writes.
                            add(parcelableCreator<TransTypeListData>().createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<GetTransTypeList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeInt(trans_category.size)
            trans_category.forEach { it.writeToParcel(parcel, p1) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
