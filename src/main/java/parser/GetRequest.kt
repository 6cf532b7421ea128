/*
 * Carries a list of RequestData between Android components as a Parcelable. Writing puts the
 * element count first and then each element. The Parcel constructor reads that count and rebuilds
 * exactly that many elements, so the write and read order must stay in step.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetRequest(
    var request_list: List<RequestData> = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RequestData.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(request_list.size)
        for (data in request_list) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRequest> {
        override fun createFromParcel(parcel: Parcel): GetRequest {
            return GetRequest(parcel)
        }

        override fun newArray(size: Int): Array<GetRequest?> {
            return arrayOfNulls(size)
        }
    }

}
