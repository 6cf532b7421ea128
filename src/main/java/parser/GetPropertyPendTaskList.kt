/*
 * Holds a list of pending property tasks, which Gson fills from the JSON key Pending_task. It is
 * made Parcelable by writing an int count, then each PropertyPendTaskData's own parcel data.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetPropertyPendTaskList(

    @SerializedName("Pending_task")
    var pending_task: List<PropertyPendTaskData> = listOf()


) : Parcelable {

    class Creator : Parcelable.Creator<GetPropertyPendTaskList> {
        override fun createFromParcel(source: Parcel): GetPropertyPendTaskList {
            return  GetPropertyPendTaskList(
                mutableListOf<PropertyPendTaskData>().apply {  var size = source.readInt()
                    while (size-- != 0) {
                        add(PropertyPendTaskData.CREATOR.createFromParcel(source))
                    }
                }

            )
        }

        override fun newArray(size: Int): Array<GetPropertyPendTaskList?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

        // The count must come before the elements because createFromParcel uses it to know how
        // many PropertyPendTaskData records to read, and no element stores its own length.
        writeInt(pending_task.size)
        pending_task.forEach {
            it.writeToParcel(dest, flags)
        }


    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPropertyPendTaskList> = Creator()

    }
}
