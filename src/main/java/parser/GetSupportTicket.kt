/*
 * Wraps one list of support entries so it can pass through a Parcel as a count followed by each
 * entry's own parceled data.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetSupportTicket(
	 var supportlist:List<SupportData> = emptyList()
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GetSupportTicket> = object : Parcelable.Creator<GetSupportTicket> {
			override fun createFromParcel(parcel: Parcel): GetSupportTicket {
				val supportlist_size : Int = parcel.readInt()
				val supportlist = ArrayList<SupportData>(supportlist_size)
				for (i in 0 until supportlist_size) {
					// Each entry is read with no null or type marker, matching writeToParcel,
					// which only writes non-null entries.
					supportlist.add(SupportData.CREATOR.createFromParcel(parcel))
				}
				return GetSupportTicket( supportlist )
			}
			override fun newArray(size: Int): Array<GetSupportTicket?> {
				return arrayOfNulls(size)
			}
		}
	}
	override fun describeContents(): Int {
		return 0
	}
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt( supportlist.size )
		supportlist.forEach {
			it.writeToParcel(parcel,flags)	
		}
	}
}
