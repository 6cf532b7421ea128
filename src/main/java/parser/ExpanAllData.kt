/*
 * Carries twenty-one nullable string fields, each defaulting to empty, and makes them Parcelable
 * so the whole set can pass between Android components. writeToParcel emits the fields one by one
 * in declaration order, and CREATOR rebuilds an instance by reading the same number of strings
 * into the constructor by position.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class ExpanAllData (var description:   String?="", var income:  String?="", var expense:   String?="",var rent:  String?="",var deposit:  String?="",var other:   String?="",   var maintenance:  String?="", var mortgage:   String?="",var heat:  String?="",   var hydro:  String?="",   var gas: String?="", var condo_Fees: String?="", var landscape:  String?="", var snow_Removal:    String?="",    var insuranse:  String?="", var taxes: String?="", var water:  String?="", var cost_m_dist:  String?="",  var cost_m_rate:  String?="",   var othere:   String?="",  var cost: String?="" )     : Parcelable {

    override fun describeContents()=0

    /**
     * The Parcel stores no field names, so this sequence is the format: each field is written
     * once, in the same order the constructor declares it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(income)
        out.writeString(expense);
        out.writeString(rent);
        out.writeString(deposit);
        out.writeString(other);
        out.writeString(maintenance);
        out.writeString(mortgage);
        out.writeString(heat);
        out.writeString(hydro);
        out.writeString(gas);
        out.writeString(condo_Fees); out.writeString(landscape); out.writeString(snow_Removal); out.writeString(insuranse); out.writeString(taxes)
        out.writeString(water);
        out.writeString(cost_m_dist);
        out.writeString(cost_m_rate); out.writeString(othere); out.writeString(cost)


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpanAllData> = object : Parcelable.Creator<ExpanAllData> {

            override fun createFromParcel(parcel: Parcel): ExpanAllData {
                // The 21 reads fill description through cost by position; adding, removing or
                // reordering a property means changing this list and writeToParcel together, or
                // values shift into the wrong fields.
                return ExpanAllData(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
                    ,parcel.readString()
                    ,parcel.readString()
                    ,parcel.readString()
                    ,parcel.readString()
                    ,parcel.readString()
                    ,parcel.readString()
                    ,parcel.readString()
                    ,parcel.readString()
                    ,parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
                    ,parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString()
                    ,parcel.readString())
            }

            // Array slots start as null.
            override fun newArray(size: Int): Array<ExpanAllData?>{
                return arrayOfNulls(size)
            }
        }
    }
}
