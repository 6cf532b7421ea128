/*
 * Carries a list of ViewData through an Android Parcel: writeToParcel writes the count and then
 * each element, and CREATOR reads the count and decodes that many ViewData in order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetViewList(

	var e_view : List<ViewData> = listOf()

): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(e_view.size)
		for(i in e_view){
			i.writeToParcel(parcel,flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GetViewList> {
			override fun createFromParcel(parcel: Parcel): GetViewList {
				// A count of zero yields an empty list.
				val count = parcel.readInt()
				val list = mutableListOf<ViewData>().apply {
					repeat(count) {
						this.add(ViewData.CREATOR.createFromParcel(parcel))
					}
				}
				return GetViewList(list)
			}

			override fun newArray(size: Int): Array<GetViewList?> {
				return arrayOfNulls(size)
			}
		}
	}
}
