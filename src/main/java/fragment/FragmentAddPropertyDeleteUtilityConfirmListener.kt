/*
 * Positive button of the delete-utility dialog: removes the utility at the stored index, then puts
 * a new utility adapter on the shared list view and refreshes it.
 */
package fragment

import android.content.DialogInterface

class FragmentAddPropertyDeleteUtilityConfirmListener(
    private val fragment: FragmentAddProperty,
    private val commonId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        // Throws if the list is null or commonId is out of range.
        fragment.mArrayListUtilityMasters!!.removeAt(commonId)
        fragment.mUtilityAdapter = fragment.UtilityAdapter(fragment.requireActivity(), fragment.mArrayListUtilityMasters ?: ArrayList())
        fragment.binding!!.listApplianceUtility.adapter = fragment.mUtilityAdapter
        fragment.mUtilityAdapter!!.notifyDataSetChanged()
    }
}
