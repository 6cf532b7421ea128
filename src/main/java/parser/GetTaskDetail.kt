/*
 * Wraps a task's detail entries and replies and moves them through an Android Parcel.
 * writeToParcel writes each list as its size followed by its entries, property_master first.
 * createFromParcel reads them back in that same order, so the two methods must change together.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetTaskDetail(
    var property_master: List<TaskDetailData> = listOf(),
    var task_reply: List<TaskReplyData> = listOf(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetTaskDetail> {
        override fun createFromParcel(parcel: Parcel): GetTaskDetail {
            val property_master = ArrayList<TaskDetailData>()
            (0 until parcel.readInt()).forEach { _ -> property_master.add(TaskDetailData.CREATOR.createFromParcel(parcel)) }

            // Neither list is nullable, so no presence flag comes before this count; a count of
            // zero gives an empty list.
            val task_reply = ArrayList<TaskReplyData>()
            (0 until parcel.readInt()).forEach { _ -> task_reply.add(TaskReplyData.CREATOR.createFromParcel(parcel)) }
            return GetTaskDetail(property_master, task_reply)
        }
        override fun newArray(size: Int): Array<GetTaskDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(property_master.size).also {
            property_master.onEach { data ->
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(task_reply.size).also {
            task_reply.onEach { data ->
                data.writeToParcel(parcel, flags)
            }
        }
    }
}
