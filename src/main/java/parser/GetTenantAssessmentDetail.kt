/*
 * Holds a tenant assessment response as six lists, which Gson fills by the JSON keys named in
 * SerializedName, and lets it travel in a Parcel. writeToParcel and the private Parcel constructor
 * must agree exactly. Each list goes out as its size followed by each element's own fields, in the
 * same six-list order, and comes back in that order. CREATOR is how Android rebuilds an instance.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTenantAssessmentDetail(
	@SerializedName("Total_Income")
	var total_Income: List<TotalIncomeData> = listOf(),
	@SerializedName("Total_Expense")
	var total_Expense: List<TotalExpenseData> = listOf(),
	@SerializedName("Total_liability")
	var total_liability: List<TotalLiabiltyData> = listOf(),
	@SerializedName("Income")
	var income: List<IncomeAllData> = listOf(),
	@SerializedName("Expense")
	var expense: List<ExpenseAllData> = listOf(),
	@SerializedName("Liabilities")
	var liabilities: List<LiabilityAllData> = listOf()
) : Parcelable {
	// Each list is read as a count followed by that many entries, in field order.
	private constructor(parcel: Parcel) : this(
		mutableListOf<TotalIncomeData>().apply {
			// A size of 0 or below makes the loop run zero times, so an empty list round-trips as
			// empty.
			val size = parcel.readInt()
			// Elements are written without any class name, so the element type is fixed by this
			// call and is not read from the Parcel.
			for (i in 0 until size) add(parcelableCreator<TotalIncomeData>().createFromParcel(parcel))
		},
		mutableListOf<TotalExpenseData>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) add(parcelableCreator<TotalExpenseData>().createFromParcel(parcel))
		},
		mutableListOf<TotalLiabiltyData>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) add(parcelableCreator<TotalLiabiltyData>().createFromParcel(parcel))
		},
		mutableListOf<IncomeAllData>().apply {
			val size = parcel.readInt()
			// This reads the element the same way as above, but through the type's own CREATOR
			// field.
			for (i in 0 until size) add(IncomeAllData.CREATOR.createFromParcel(parcel))
		},
		mutableListOf<ExpenseAllData>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) add(ExpenseAllData.CREATOR.createFromParcel(parcel))
		},
		mutableListOf<LiabilityAllData>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) add(LiabilityAllData.CREATOR.createFromParcel(parcel))
		}
	) {
	}

	/**
	 * Mirrors the constructor's read order. Adding, removing or reordering a list here without the
	 * same change there shifts every later read. For example, two income entries write 2, then
	 * both entries, and only then the expense count.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(total_Income.size)
		total_Income.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(total_Expense.size)
		total_Expense.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(total_liability.size)
		total_liability.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(income.size)
		income.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(expense.size)
		expense.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(liabilities.size)
		liabilities.forEach { it.writeToParcel(parcel, flags) }
	}

	/**
	 * Returning 0 declares no special contents such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so the platform finds it as the Parcelable creator. createFromParcel delegates
	 * to the private constructor.
	 */
	companion object CREATOR : Parcelable.Creator<GetTenantAssessmentDetail> {
		override fun createFromParcel(parcel: Parcel): GetTenantAssessmentDetail {
			return GetTenantAssessmentDetail(parcel)
		}

		/**
		 * Every slot starts null and is left for the caller to fill.
		 */
		override fun newArray(size: Int): Array<GetTenantAssessmentDetail?> {
			return arrayOfNulls(size)
		}
	}
}
