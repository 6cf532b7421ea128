/*
 * Sends a list of UnitDropDownData through an Android Parcel: writeToParcel writes the count and
 * then each element, and CREATOR reads them back in that same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetUnitDropdown(

	var unitlist : List<UnitDropDownData> = listOf()

): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(unitlist.size)
		for(i in unitlist){
			i.writeToParcel(parcel,flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GetUnitDropdown> {
			override fun createFromParcel(parcel: Parcel): GetUnitDropdown {
				// The count read here decides how many elements follow, so an empty list writes 0
				// and comes back as an empty list.
				val count = parcel.readInt()
				val list = mutableListOf<UnitDropDownData>().apply {
					repeat(count) {
						this.add(UnitDropDownData.CREATOR.createFromParcel(parcel))
					}
				}
				return GetUnitDropdown(list)
			}

			override fun newArray(size: Int): Array<GetUnitDropdown?> {
				return arrayOfNulls(size)
			}
		}
	}
}
