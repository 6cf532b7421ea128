package fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Date picker dialog that starts at the "year", "month" (zero-based) and "day" arguments and hands
 * the picked date to the listener given through setCallBack.
 */
class DatePickerFragment : DialogFragment() {
    var ondateSet: DatePickerDialog.OnDateSetListener? = null
    private var year = 0
    private var month = 0
    private var day = 0

    fun setCallBack(ondate: DatePickerDialog.OnDateSetListener?) {
        ondateSet = ondate
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        year = args!!.getInt("year")
        month = args.getInt("month")
        day = args.getInt("day")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DatePickerDialog(requireActivity(), ondateSet, year, month, day)
    }
}
