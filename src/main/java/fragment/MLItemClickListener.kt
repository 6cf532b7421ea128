/*
 * Click handler for one MLAdapter row that shows that row's note in the fragment's note dialog.
 */
package fragment

import android.view.View
import android.widget.TextView
import pkg.android.rootways.worldofrental.R

class MLItemClickListener(private val fragment: FragmentPropertyWiseTask, private val adapter: FragmentPropertyWiseTask.MLAdapter, private val position:Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The layout is set on every click before the lookup, so findViewById searches the
        // dialog_note views.
        fragment.mDialogNote!!.setContentView(R.layout.dialog_note)
        val tvNote:TextView = fragment.mDialogNote!!.findViewById<TextView>(R.id.dialog_txt_note_value)!!
        // The position is fixed when the listener is created, so it must still index the adapter's
        // list when the click happens.
        tvNote.text = (adapter.list[position]).m_note
        fragment.mDialogNote!!.show()
    }
}
