/*
 * Parcels a tenant-facing summary of three lists (tenants, tasks and transactions) as an int count
 * followed by each element written by its own writeToParcel. createFromParcel reads the three
 * blocks in exactly that order, so both methods must change together.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetSummeryDataTenant(
	 var tenants:List<TenantSummeryData> = emptyList(), 
	 var task:List<TaskSummeryData> = emptyList(), 
	 var trasaction:List<TransSummeryData> = emptyList()
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<GetSummeryDataTenant> = object : Parcelable.Creator<GetSummeryDataTenant> {
			override fun createFromParcel(parcel: Parcel): GetSummeryDataTenant {
				val tenants_size : Int = parcel.readInt()
				val tenants = ArrayList<TenantSummeryData>(tenants_size)
				for (i in 0 until tenants_size) {
					// A negative count from a malformed parcel makes the ArrayList constructor
					// throw before any element is read.
					tenants.add(TenantSummeryData.CREATOR.createFromParcel(parcel))
				}
				val task_size : Int = parcel.readInt()
				val task = ArrayList<TaskSummeryData>(task_size)
				for (i in 0 until task_size) {
					task.add(TaskSummeryData.CREATOR.createFromParcel(parcel))
				}
				val trasaction_size : Int = parcel.readInt()
				val trasaction = ArrayList<TransSummeryData>(trasaction_size)
				for (i in 0 until trasaction_size) {
					trasaction.add(parcelableCreator<TransSummeryData>().createFromParcel(parcel))
				}
				return GetSummeryDataTenant( tenants, task, trasaction )
			}
			override fun newArray(size: Int): Array<GetSummeryDataTenant?> {
				return arrayOfNulls(size)
			}
		}
	}
	override fun describeContents(): Int {
		return 0
	}
	/**
	 * An empty list still writes its count of 0, so the reader always finds three counts.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt( tenants.size )
		tenants.forEach {
			it.writeToParcel(parcel,flags)	
		}
		parcel.writeInt( task.size )
		task.forEach {
			it.writeToParcel(parcel,flags)	
		}
		parcel.writeInt( trasaction.size )
		trasaction.forEach {
			it.writeToParcel(parcel,flags)	
		}
	}
}
