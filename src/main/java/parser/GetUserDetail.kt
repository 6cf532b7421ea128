/*
 * Passes users, payment details and a message through an Android Parcel. writeToParcel writes the
 * user count and users, then the payment count and payments, then the message. CREATOR must read
 * these three sections in exactly that order, or later fields decode from the wrong bytes.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetUserDetail(

	 var login_user : List<UsersData> = listOf(),
	 var payment : List<Payment_details> = listOf(),
	 var message : String = ""

): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(login_user.size)
		for(i in login_user){
			i.writeToParcel(parcel,flags)
		}

		parcel.writeInt(payment.size)
		for(i in payment){
			i.writeToParcel(parcel,flags)
		}

		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<GetUserDetail> {
			override fun createFromParcel(parcel: Parcel): GetUserDetail {
				val userCount = parcel.readInt()
				val users = mutableListOf<UsersData>().apply {
					repeat(userCount) {
						this.add(UsersData.CREATOR.createFromParcel(parcel))
					}
				}
				val paymentCount = parcel.readInt()
				val payments = mutableListOf<Payment_details>().apply {
					repeat(paymentCount) {
						this.add(Payment_details.CREATOR.createFromParcel(parcel))
					}
				}
				return GetUserDetail(
					users, payments,
					parcel.readString() ?: ""
				)
			}

			override fun newArray(size: Int): Array<GetUserDetail?> {
				return arrayOfNulls(size)
			}
		}
	}
}
