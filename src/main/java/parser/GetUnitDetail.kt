/*
 * Bundles a unit's details with its room, appliance, utility and amenity lists, and parcels all
 * five lists in one stream. Each list is written as an int count followed by its entries, and the
 * blocks follow the constructor's parameter order. writeToParcel and createFromParcel must keep
 * that same sequence, or later lists would read the wrong bytes.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetUnitDetail(
    var property_unit: List<UnitDetailData> = listOf(),
    var room_master: List<RoomData> = listOf(),
    var appliance_master: List<ApplienceData> = listOf(),
    var utility_master: List<UtilityData> = listOf(),
    var amenities_master: List<Amey> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetUnitDetail> {
        override fun createFromParcel(parcel: Parcel): GetUnitDetail {
            // Kotlin evaluates these arguments left to right, so each count-prefixed block is
            // consumed in turn. For example, a stream holding 2 units and 0 rooms gives two
            // UnitDetailData reads, then an empty room list, before the appliance count is read.
            return GetUnitDetail(
                parcel.readInt().let { count ->
                    ArrayList<UnitDetailData>(count).apply {
                        for (i in 0 until count)
                            add(UnitDetailData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<RoomData>(count).apply {
                        for (i in 0 until count)
                            add(RoomData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<ApplienceData>(count).apply {
                        for (i in 0 until count)
                            add(ApplienceData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<UtilityData>(count).apply {
                        for (i in 0 until count)
                            add(parcelableCreator<UtilityData>().createFromParcel(parcel))
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<Amey>(count).apply {
                        for (i in 0 until count)
                            add(Amey.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<GetUnitDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Adding, removing or reordering a list here requires the identical change in
        // createFromParcel, since the Parcel carries no field names, only counts and entry data.
        parcel.apply {
            writeInt(property_unit.size)
            property_unit.forEach { it.writeToParcel(parcel, p1) }
            writeInt(room_master.size)
            room_master.forEach { it.writeToParcel(parcel, p1) }
            writeInt(appliance_master.size)
            appliance_master.forEach { it.writeToParcel(parcel, p1) }
            writeInt(utility_master.size)
            utility_master.forEach { it.writeToParcel(parcel, p1) }
            writeInt(amenities_master.size)
            amenities_master.forEach { it.writeToParcel(parcel, p1) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
