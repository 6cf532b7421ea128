/*
 * Click listener for one row of the fragment's MLAdapter that shows that row's note in the
 * fragment's shared note dialog.
 */
package fragment

import android.view.View
import android.widget.TextView
import pkg.android.rootways.worldofrental.R

class MLAdapterOnClickListener(
    private val fragment: FragmentPropertyTIMET,
    private val adapter: FragmentPropertyTIMET.MLAdapter,
    private val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The layout is set again on every click before the note view is looked up.
        fragment.mDialogNote!!.setContentView(R.layout.dialog_note)
        val txtNoteValue = fragment.mDialogNote!!.findViewById<TextView>(R.id.dialog_txt_note_value)!!
        txtNoteValue.text = adapter.list[position].m_note
        fragment.mDialogNote!!.show()
    }
}
