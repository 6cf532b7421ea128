/*
 * Holds twelve nullable string fields describing a package so Android can pass it between
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and the
 * nested Creator rebuilds an instance by reading them back in that same order. The two sequences
 * must stay aligned, or values land in the wrong properties. The CREATOR field exposes that
 * Creator for unmarshalling.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class PackageData(
                        var m_id: String? ="" ,
                        var allow_image: String? = "" ,
                        var allowedproperty:String? = "",
                        var allowedtenants:String? = "",
                        var r_id:String? = "",
                        var allow_memory_space:String? = "",
                        var allow_unit : String? = "",
                        var allow_applicant : String? = "",
                        var paymentperiod : String? = "",
                        var price : String? = "",
                        var date : String? = "",
                        var cardexpired_date : String? = ""





) : Parcelable {
    /**
     * Null fields are written as null strings, so readString returns null for them rather than the
     * empty-string defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(m_id)
        parcel.writeString(allow_image)
        parcel.writeString(allowedproperty)
        parcel.writeString(allowedtenants)
        parcel.writeString(r_id)
        parcel.writeString(allow_memory_space)
        parcel.writeString(allow_unit)
        parcel.writeString(allow_applicant)
        parcel.writeString(paymentperiod)
        parcel.writeString(price)
        parcel.writeString(date)
        parcel.writeString(cardexpired_date)
    }

    /**
     * Zero means no special objects, such as file descriptors, are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PackageData> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): PackageData {
            return PackageData(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested length, as Parcelable.Creator requires for
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<PackageData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageData> = Creator()
    }


}
