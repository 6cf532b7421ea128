/*
 * Wraps a list of MemberData for passing through an Android Parcel, stored as an int count
 * followed by each element's data.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetMemberShip(var membership:List<MemberData> = emptyList()):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(membership.size)
        membership.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetMemberShip> {
        override fun createFromParcel(parcel: Parcel): GetMemberShip {
            return GetMemberShip(mutableListOf<MemberData>().apply {
                repeat(parcel.readInt()){
                    // Each MemberData is rebuilt through the creator that kotlinx.parcelize finds
                    // for that class, one for one with the element writes in writeToParcel.
                    add(parcelableCreator<MemberData>().createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<GetMemberShip?> {
            return arrayOfNulls(size)
        }
    }
}
