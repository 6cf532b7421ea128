/*
 * Carries one help entry as six nullable strings and lets Android pass it between components
 * inside a Parcel. writeToParcel writes the fields in declaration order, and the nested Creator
 * reads them back positionally into the constructor, so both lists must change together.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class HelpData(
    var sub_cat_id : String? = "",
    var main_cat_id : String? = "",
    var sub_cat_title : String? = "",
    var priority : String? = "",
    var details : String? = "",
    var mob_details : String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null field is written as null and read back as null, not as the empty default.
        out.writeString(sub_cat_id);
        out.writeString(main_cat_id);
        out.writeString(sub_cat_title);
        out.writeString(priority);
        out.writeString(details);
        out.writeString(mob_details);
    }

    class Creator : Parcelable.Creator<HelpData> {
        override fun createFromParcel(parcel: Parcel): HelpData {
            return HelpData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HelpData?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpData> = Creator()
    }
}
