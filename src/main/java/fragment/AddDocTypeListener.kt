/*
 * Handles the DialogAddDocumentType result by reloading the owner's document type list, unless its
 * parser flagged a network error.
 */
package fragment

import pkg.android.rootways.worldofrental.R

class AddDocTypeListener(private val owner: FragmentDocument) : DialogAddDocumentType.Listener{
    override fun returnData(emailId: String?) {
        if (!owner.mPostParseGet!!.isNetError) {
            owner.DocumentTypeListAsync()
        } else {
            owner.mAllMethods!!.ShowDialog(owner.requireActivity(), owner.getString(R.string.network_error), "Ok")
        }
    }
}
