/*
 * Implements a spinner selection listener whose item-selected and nothing-selected callbacks both
 * do nothing.
 */
package fragment

import android.view.View
import android.widget.AdapterView

class UnitItemSelectedListener internal constructor() : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View, pos: Int, id: Long) {

    }

    override fun onNothingSelected(arg0: AdapterView<*>?) {
    }

}
