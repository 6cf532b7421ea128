/*
 * Carries nine nullable string fields of a request and implements Parcelable the same positional
 * way: writeToParcel writes each field in constructor order, and CREATOR passes nine reads back
 * into the constructor in that order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class RequestData(
	var tk_id : String? = "",
	var p_id: String? = "",
	var t_id: String? = "",
	var tk_name: String? = null,
	var tk_date: String? = "",
	var p_name: String? = "",
	var unit_name: String? = "",
	var tk_status_type: String? = "",
	var property_active: String? = ""): Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(tk_id)
		parcel.writeString(p_id)
		parcel.writeString(t_id)
		// tk_name alone defaults to null rather than an empty string, and writeString carries
		// whichever value is set through unchanged.
		parcel.writeString(tk_name)
		parcel.writeString(tk_date)
		parcel.writeString(p_name)
		parcel.writeString(unit_name)
		parcel.writeString(tk_status_type)
		parcel.writeString(property_active)

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RequestData> {
		override fun createFromParcel(parcel: Parcel): RequestData {
			// Each read fills the next constructor parameter, so adding or reordering a field
			// means updating both this call and writeToParcel, or values shift into the wrong
			// properties.
			return RequestData(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<RequestData?> {
			return arrayOfNulls(size)
		}
	}

}
