package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * One deduction row of GetTransDetail: a tax or other line added to or taken from a transaction.
 */
data class Deducation(
    var meta_id: String? = "",
    var dedu_type: String? = "",
    var opration: String? = "",
    var tax_value: String? = "",
    var tax_amount: String? = "",
    var include_tax: String? = ""
) : Parcelable {
    /**
     * Written in declaration order; createFromParcel reads the same order back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meta_id)
        parcel.writeString(dedu_type)
        parcel.writeString(opration)
        parcel.writeString(tax_value)
        parcel.writeString(tax_amount)
        parcel.writeString(include_tax)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Deducation> {
        override fun createFromParcel(parcel: Parcel): Deducation {
            return Deducation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Deducation?> {
            return arrayOfNulls(size)
        }
    }
}
