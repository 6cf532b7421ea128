/*
 * Carries a property's full detail response as nine typed lists and makes it Parcelable so it can
 * pass between Android components. writeToParcel writes each list as an int count followed by each
 * element's own parcel data. Creator.createFromParcel reads the lists back in the same fixed
 * order, so any change to one side must be made to the other. CREATOR exposes that reader to the
 * framework.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetPropertyDetal(

    var property_master: List<PropertyData> = listOf(),
    var room_master: List<RoomData> = listOf(),
    var appliance_master: List<ApplienceData> = listOf(),
    var utility_master: List<UtilityData> = listOf(),
    var image_master: List<ImageData> = listOf(),
    var property_unit: List<UnitData> = listOf(),
    var unit_name: List<Units> = listOf(),
    var property_ad: List<PropertyAd> = listOf(),
    var amenities_master: List<Amey> = listOf()

) : Parcelable {

    /**
     * Rebuilds the object by reading nine count-prefixed lists in declaration order. Each element
     * must consume exactly the bytes its own writeToParcel produced, because no type tag or length
     * is stored per element. A count of 0 gives an empty list.
     */
    class Creator : Parcelable.Creator<GetPropertyDetal> {
        override fun createFromParcel(source: Parcel): GetPropertyDetal {
            return  GetPropertyDetal(
                mutableListOf<PropertyData>().apply {  var size = source.readInt()
                            // The decrement happens after the check, so a count of 3 runs the body
                            // with size at 3, 2 and 1, then stops when the check sees 0.
                            while (size-- != 0) {
                                add(PropertyData.CREATOR.createFromParcel(source))
                            }
                }
            ,
                mutableListOf<RoomData>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        add(RoomData.CREATOR.createFromParcel(source))
                    }
                },
                mutableListOf<ApplienceData>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        add(ApplienceData.CREATOR.createFromParcel(source))
                    }
                },
                mutableListOf<UtilityData>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        // parcelableCreator looks up the Parcelize-generated creator for
                        // UtilityData instead of reading a CREATOR field.
                        add(parcelableCreator<UtilityData>().createFromParcel(source))
                    }
                },

                mutableListOf<ImageData>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        add(ImageData.CREATOR.createFromParcel(source))
                    }
                },

                mutableListOf<UnitData>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        add(UnitData.CREATOR.createFromParcel(source))
                    }
                },
                mutableListOf<Units>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        add(parcelableCreator<Units>().createFromParcel(source))
                    }
                }
                ,

                mutableListOf<PropertyAd>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        add(PropertyAd.CREATOR.createFromParcel(source))
                    }
                },
                mutableListOf<Amey>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        add(Amey.CREATOR.createFromParcel(source))
                    }
                }

            )
        }

        override fun newArray(size: Int): Array<GetPropertyDetal?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * 0 marks the contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * This order is the wire format: property, room, appliance, utility, image, unit, unit name,
     * ad, amenity. Reordering or inserting a list here without the same change in createFromParcel
     * makes every later list read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        writeInt(property_master.size)
        property_master.forEach {
            it.writeToParcel(dest, flags)
        }
        writeInt(room_master.size)
        room_master.forEach {
            it.writeToParcel(dest, flags)
        }
        writeInt(appliance_master.size)
        appliance_master.forEach {
            it.writeToParcel(dest, flags)
        }
        writeInt(utility_master.size)
        utility_master.forEach {
            it.writeToParcel(dest, flags)
        }
        writeInt(image_master.size)
        image_master.forEach {
            it.writeToParcel(dest, flags)
        }

        writeInt(property_unit.size)
        property_unit.forEach {
            it.writeToParcel(dest, flags)
        }

        writeInt(unit_name.size)
        unit_name.forEach {
            it.writeToParcel(dest, flags)
        }
        writeInt(property_ad.size)
        property_ad.forEach {
            it.writeToParcel(dest, flags)
        }

        writeInt(amenities_master.size)
        amenities_master.forEach {
            it.writeToParcel(dest, flags)
        }


    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPropertyDetal> = Creator()

    }
}
