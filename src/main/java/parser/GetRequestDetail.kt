/*
 * Parcelable holder for two lists, request details and replies. Each list is written as its size
 * followed by its elements, with the details first. The Parcel constructor reads them back in that
 * same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetRequestDetail(
    var request_detail: List<RequestDetailData> = listOf(),
    var request_reply: List<ReplyData> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RequestDetailData.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ReplyData.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(request_detail.size)
        for (data in request_detail) {
            data.writeToParcel(parcel, flags)
        }
        // The reply count must follow the last detail element, because the reader starts the
        // second list exactly where the first one ended.
        parcel.writeInt(request_reply.size)
        for (data in request_reply) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRequestDetail> {
        override fun createFromParcel(parcel: Parcel): GetRequestDetail {
            return GetRequestDetail(parcel)
        }

        override fun newArray(size: Int): Array<GetRequestDetail?> {
            return arrayOfNulls(size)
        }
    }

}
