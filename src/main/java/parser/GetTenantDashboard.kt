/*
 * Bundles a tenant dashboard as five lists (property detail, rent status, transactions, tasks and
 * documents) and makes it Parcelable by hand. writeToParcel emits each list as a size followed by
 * its elements, in declaration order. The private constructor, reached through CREATOR, reads them
 * back in that same order. Unlike the assessment type, these fields carry no SerializedName.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetTenantDashboard(
	var property_detail: List<PropertydetailData> = listOf(),
	var rentstatus: List<RentStatusData> = listOf(),
	var transaction: List<TransactionData> = listOf(),
	var task: List<TaskData> = listOf(),
	var doc: List<DocumentData> = listOf()
) : Parcelable {
	// Each list is read as a count followed by that many entries, in field order.
	private constructor(parcel: Parcel) : this(
		mutableListOf<PropertydetailData>().apply {
			// A count of zero or below leaves the list empty.
			val size = parcel.readInt()
			for (i in 0 until size) add(PropertydetailData.CREATOR.createFromParcel(parcel))
		},
		mutableListOf<RentStatusData>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) add(RentStatusData.CREATOR.createFromParcel(parcel))
		},
		mutableListOf<TransactionData>().apply {
			val size = parcel.readInt()
			// Only this list goes through the reified parcelableCreator lookup. It still has to
			// read exactly the fields that TransactionData's writeToParcel writes.
			for (i in 0 until size) add(parcelableCreator<TransactionData>().createFromParcel(parcel))
		},
		mutableListOf<TaskData>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) add(TaskData.CREATOR.createFromParcel(parcel))
		},
		mutableListOf<DocumentData>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) add(DocumentData.CREATOR.createFromParcel(parcel))
		}
	) {
	}

	/**
	 * Order must match the constructor. For example, two transactions write 2, then both entries,
	 * and only after that the task count.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(property_detail.size)
		property_detail.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(rentstatus.size)
		rentstatus.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(transaction.size)
		transaction.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(task.size)
		task.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(doc.size)
		doc.forEach { it.writeToParcel(parcel, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * createFromParcel hands the Parcel to the private constructor, and newArray returns an array
	 * of null slots.
	 */
	companion object CREATOR : Parcelable.Creator<GetTenantDashboard> {
		override fun createFromParcel(parcel: Parcel): GetTenantDashboard {
			return GetTenantDashboard(parcel)
		}

		override fun newArray(size: Int): Array<GetTenantDashboard?> {
			return arrayOfNulls(size)
		}
	}
}
