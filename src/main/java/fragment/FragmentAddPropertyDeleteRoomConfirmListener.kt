/*
 * Positive button of the delete-room dialog: removes one room from the fragment's room list and
 * puts a new room-size adapter on the shared list view.
 */
package fragment

import android.content.DialogInterface

class FragmentAddPropertyDeleteRoomConfirmListener(
    private val fragment: FragmentAddProperty,
    private val commonId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        // commonId must lie within the current room list; later rooms shift down one index.
        fragment.mArrayListRoomMasters!!.removeAt(commonId)
        fragment.mRoomSizeAdapter = fragment.RoomSizeAdapter(fragment.requireActivity(), fragment.mArrayListRoomMasters ?: ArrayList())
        fragment.binding!!.listApplianceUtility.adapter = fragment.mRoomSizeAdapter
    }
}
