/*
 * Moves a list of AlertInboxData entries through an Android Parcel as a count followed by each
 * entry, and reads them back in the order they were written; as a plain class, two instances
 * compare equal only if they are the same object.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class GetAlertInbox(
    var alert_inbox: List<AlertInboxData> = emptyList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(alert_inbox.size)
        for (data in alert_inbox) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAlertInbox> {
        override fun createFromParcel(parcel: Parcel): GetAlertInbox {
            val size = parcel.readInt()
            val alertInbox = ArrayList<AlertInboxData>(size)
            for (i in 0 until size) {
                // parcelableCreator looks up the creator for AlertInboxData, and each call must
                // read exactly what that entry's writeToParcel wrote.
                alertInbox.add(parcelableCreator<AlertInboxData>().createFromParcel(parcel))
            }
            return GetAlertInbox(alertInbox)
        }

        override fun newArray(size: Int): Array<GetAlertInbox?> {
            return arrayOfNulls(size)
        }
    }
}
