/*
 * Positive button of the delete-appliance dialog: drops one appliance from the fragment's list and
 * shows the shorter list through a new adapter.
 */
package fragment

import android.content.DialogInterface

class FragmentAddPropertyDeleteApplianceConfirmListener(
    private val fragment: FragmentAddProperty,
    private val commonId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.cancel()
        // Throws if the list is null or commonId is out of range; later entries shift down one
        // index.
        fragment.mArrayListApplianceMasters!!.removeAt(commonId)
        fragment.mApplianceAdapter = fragment.ApplienceAdapter(fragment.requireActivity(), fragment.mArrayListApplianceMasters ?: ArrayList())
        fragment.binding!!.listApplianceUtility.adapter = fragment.mApplianceAdapter
        fragment.mApplianceAdapter!!.notifyDataSetChanged()
    }
}
