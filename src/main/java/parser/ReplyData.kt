/*
 * Carries five nullable string fields of a reply and implements Parcelable: writeToParcel writes
 * them in constructor order, and CREATOR rebuilds the object by reading them back by position.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class ReplyData(
	var tk_id : String? = "",
	var task_reply_id: String? = "",
	var answer: String? = "",
	var created_date: String? = "",
	var add_by: String? = ""): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(tk_id)
		parcel.writeString(task_reply_id)
		parcel.writeString(answer)
		parcel.writeString(created_date)
		parcel.writeString(add_by)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ReplyData> {
		override fun createFromParcel(parcel: Parcel): ReplyData {
			// Reads must follow the exact write order above, because a parcel stores values by
			// position and not by name.
			return ReplyData(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<ReplyData?> {
			return arrayOfNulls(size)
		}
	}

}
