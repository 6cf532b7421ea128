/*
 * Carries a list of Units through an Android Parcel as a count followed by each element, and
 * CREATOR rebuilds the list by reading in that same order.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetUnitList(

	var property_unit : List<Units> = listOf()

): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(property_unit.size)
		for(i in property_unit){
			i.writeToParcel(parcel,flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GetUnitList> {
			override fun createFromParcel(parcel: Parcel): GetUnitList {
				val count = parcel.readInt()
				val list = mutableListOf<Units>().apply {
					repeat(count) {
						// parcelableCreator looks up the Parcelable creator of Units, so each
						// element is read from the spot where writeToParcel wrote it.
						this.add(parcelableCreator<Units>().createFromParcel(parcel))
					}
				}
				return GetUnitList(list)
			}

			override fun newArray(size: Int): Array<GetUnitList?> {
				return arrayOfNulls(size)
			}
		}
	}
}
