package parser

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps the appliance list for passing through an Android Parcel. createFromParcel rebuilds what
 * writeToParcel laid down, count first.
 */
data class GetAppList(var appliance_list:List<ApplienceListData> = emptyList()):Parcelable{

    companion object CREATOR : Parcelable.Creator<GetAppList> {
        override fun createFromParcel(parcel: Parcel): GetAppList {
            val size = parcel.readInt()
            // The count from the parcel only presizes the list. A negative count, which
            // writeToParcel never writes, makes the ArrayList constructor throw.
            val list = ArrayList<ApplienceListData>(size)
            for (i in 0 until size) {
                list.add(ApplienceListData.CREATOR.createFromParcel(parcel))
            }
            return GetAppList(list)
        }

        override fun newArray(size: Int): Array<GetAppList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(appliance_list.size)
        for (data in appliance_list) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // 0 reports no special contents such as file descriptors.
        return 0
    }
}
