/*
 * Flattens six summary lists into an Android Parcel and rebuilds them, so the object can travel in
 * Intents or Bundles. writeToParcel writes each list as an int count followed by each element's
 * own parcel output. CREATOR.createFromParcel reads them back in the same fixed order: this year,
 * last year, this month, last month, tenants, tasks. No type or null markers are written, so
 * writer and reader must stay in step field for field.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetSummeryData(
	 var thisyear:List<ThisYearData> = emptyList(), 
	 var lastyear:List<LastYearData> = emptyList(), 
	 var thismonth:List<ThisMonthData> = emptyList(), 
	 var lastmonth:List<LastMonthData> = emptyList(), 
	 var tenants:List<TenantSummeryData> = emptyList(), 
	 var task:List<TaskSummeryData> = emptyList()
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GetSummeryData> = object : Parcelable.Creator<GetSummeryData> {
			override fun createFromParcel(parcel: Parcel): GetSummeryData {
				// This count must be the one writeToParcel wrote first. For example, two this-year
				// items and five empty lists parcel as 2, item, item, 0, 0, 0, 0, 0.
				val thisyear_size : Int = parcel.readInt()
				val thisyear = ArrayList<ThisYearData>(thisyear_size)
				for (i in 0 until thisyear_size) {
					// parcelableCreator fetches the element type's creator generically, while
					// other lists call CREATOR directly. Either way it must consume exactly what
					// that element's writeToParcel produced.
					thisyear.add(parcelableCreator<ThisYearData>().createFromParcel(parcel))
				}
				val lastyear_size : Int = parcel.readInt()
				val lastyear = ArrayList<LastYearData>(lastyear_size)
				for (i in 0 until lastyear_size) {
					lastyear.add(LastYearData.CREATOR.createFromParcel(parcel))
				}
				val thismonth_size : Int = parcel.readInt()
				val thismonth = ArrayList<ThisMonthData>(thismonth_size)
				for (i in 0 until thismonth_size) {
					thismonth.add(parcelableCreator<ThisMonthData>().createFromParcel(parcel))
				}
				val lastmonth_size : Int = parcel.readInt()
				val lastmonth = ArrayList<LastMonthData>(lastmonth_size)
				for (i in 0 until lastmonth_size) {
					lastmonth.add(LastMonthData.CREATOR.createFromParcel(parcel))
				}
				val tenants_size : Int = parcel.readInt()
				val tenants = ArrayList<TenantSummeryData>(tenants_size)
				for (i in 0 until tenants_size) {
					tenants.add(TenantSummeryData.CREATOR.createFromParcel(parcel))
				}
				val task_size : Int = parcel.readInt()
				val task = ArrayList<TaskSummeryData>(task_size)
				for (i in 0 until task_size) {
					task.add(TaskSummeryData.CREATOR.createFromParcel(parcel))
				}
				return GetSummeryData( thisyear, lastyear, thismonth, lastmonth, tenants, task )
			}
			override fun newArray(size: Int): Array<GetSummeryData?> {
				return arrayOfNulls(size)
			}
		}
	}
	override fun describeContents(): Int {
		return 0
	}
	/**
	 * Reordering these blocks, or adding a field to only one of the two methods, shifts every
	 * later read.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt( thisyear.size )
		thisyear.forEach {
			it.writeToParcel(parcel,flags)	
		}
		parcel.writeInt( lastyear.size )
		lastyear.forEach {
			it.writeToParcel(parcel,flags)	
		}
		parcel.writeInt( thismonth.size )
		thismonth.forEach {
			it.writeToParcel(parcel,flags)	
		}
		parcel.writeInt( lastmonth.size )
		lastmonth.forEach {
			it.writeToParcel(parcel,flags)	
		}
		parcel.writeInt( tenants.size )
		tenants.forEach {
			it.writeToParcel(parcel,flags)	
		}
		parcel.writeInt( task.size )
		task.forEach {
			it.writeToParcel(parcel,flags)	
		}
	}
}
