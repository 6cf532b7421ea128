/*
 * Moves a list of UtilityListData through an Android Parcel by writing its size and then each
 * element, and CREATOR reads the size and decodes that many elements back in order.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetUtiList(

	var utilities_List : List<UtilityListData> = listOf()

): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(utilities_List.size)
		for(i in utilities_List){
			i.writeToParcel(parcel,flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GetUtiList> {
			override fun createFromParcel(parcel: Parcel): GetUtiList {
				val count = parcel.readInt()
				val list = mutableListOf<UtilityListData>().apply {
					repeat(count) {
						// Each element is rebuilt with the creator that parcelableCreator finds
						// for UtilityListData.
						this.add(parcelableCreator<UtilityListData>().createFromParcel(parcel))
					}
				}
				return GetUtiList(list)
			}

			override fun newArray(size: Int): Array<GetUtiList?> {
				return arrayOfNulls(size)
			}
		}
	}
}
