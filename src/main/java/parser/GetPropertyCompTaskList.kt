/*
 * Carries two lists of PropertyCompTaskData, mapped by Gson from the Completed_task and
 * Pending_task JSON keys, and moves them through an Android Parcel. Each list is written as a
 * count followed by its elements, with the completed list first. createFromParcel must read them
 * in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetPropertyCompTaskList(
    @SerializedName("Completed_task")
    var completed_task: List<PropertyCompTaskData> = emptyList(),

    @SerializedName("Pending_task")
    var pending_task: List<PropertyCompTaskData> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(completed_task.size)
        for (data in completed_task) {
            data.writeToParcel(parcel, flags)
        }
        // The pending count follows directly after the last completed element, so the reader only
        // finds it if every completed element was read fully.
        parcel.writeInt(pending_task.size)
        for (data in pending_task) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetPropertyCompTaskList> {
        override fun createFromParcel(parcel: Parcel): GetPropertyCompTaskList {
            val completedSize = parcel.readInt()
            val completed_task = ArrayList<PropertyCompTaskData>(completedSize)
            repeat(completedSize) {
                completed_task.add(PropertyCompTaskData.CREATOR.createFromParcel(parcel))
            }
            // For example, two completed tasks and one pending task give the stream 2, task, task,
            // 1, task.
            val pendingSize = parcel.readInt()
            val pending_task = ArrayList<PropertyCompTaskData>(pendingSize)
            repeat(pendingSize) {
                pending_task.add(PropertyCompTaskData.CREATOR.createFromParcel(parcel))
            }
            return GetPropertyCompTaskList(completed_task, pending_task)
        }

        override fun newArray(size: Int): Array<GetPropertyCompTaskList?> {
            return arrayOfNulls(size)
        }
    }
}
