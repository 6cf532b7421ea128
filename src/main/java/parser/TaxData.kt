/*
 * Carries four nullable strings for a tax entry across Android components via Parcel, where
 * writeToParcel and CREATOR must use one field order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class TaxData(var tax_id: String? = "", var tax_lable: String? = "", var tax_rate: String? = "", var state_id: String? = "") : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(tax_id)
    parcel.writeString(tax_lable)
    parcel.writeString(tax_rate)
    parcel.writeString(state_id)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TaxData> {
    override fun createFromParcel(parcel: Parcel): TaxData {
      // The reads follow the write order of tax_id, tax_lable, tax_rate, then state_id. Because
      // every field is a string, a change in either order would swap values with no error.
      return TaxData(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<TaxData?> {
      return arrayOfNulls(size)
    }
  }
}
