package pkg.android.rootways.worldofrental

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

/**
 * Formats digits as a US number, e.g. "15551234567" becomes "1 (555) 123-4567". The EditText is
 * held weakly, and the !! calls require it to be alive while edits arrive.
 */
class PhoneNumberFormattingTextWatcher(private val mWeakEditText: WeakReference<EditText?>) : TextWatcher {
    private var mFormatting = false // set while this watcher edits the text itself
    /**
     * Set when text is deleted down to "1 ", so the single "1" left after stripping is cleared as
     * well.
     */
    private var clearFlag = false
    private var mLastStartLocation = 0
    private var mLastBeforeText: String? = null
    override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
    ) {
        // Removing text down to just "1 " marks the leading 1 to be cleared as well
        if (after == 0 && s.toString() == "1 ") {
            clearFlag = true
        }
        if (!mFormatting) {
            mLastStartLocation = start
            mLastBeforeText = s.toString()
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Make sure to ignore calls to afterTextChanged caused by the work done below
        if (!mFormatting) {
            mFormatting = true
            // using US formatting
            val curString = s.toString()
            val formattedString = formatUsNumber(s)
            // Relies on beforeTextChanged having run first to fill mLastBeforeText.
            if (curString.length > mLastBeforeText!!.length) {
                // keep the cursor at the same distance from the end of the text
                var sel = formattedString.length - (mLastBeforeText!!.length - mLastStartLocation)
                sel = if (sel < 0) 0 else sel
                mWeakEditText.get()!!.setSelection(sel)
            } else {
                // find difference in string lengths, and set the new cursor position to be the
                // lastStartLocation + difference (accounting for an extra hyphen if appropriate)
                var sel = mLastStartLocation + (formattedString.length - curString.length)
                // Steps back over a formatting character so the cursor sits after a digit.
                if (sel > 0 && !Character.isDigit(formattedString[sel - 1])) {
                    sel--
                }
                sel = if (sel < 0) 0 else sel
                mWeakEditText.get()!!.setSelection(sel)
            }
            mFormatting = false
        }
    }

    override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
    ) {
    }

    private fun formatUsNumber(text: Editable): String {
        val formattedString = StringBuilder()

        // remove everything except numbers
        var i = 0
        // Restarts at 0 after every deletion. Each delete also fires the watchers, and that
        // re-entry is skipped while mFormatting is set.
        while (i < text.length) {
            i++
            if (!Character.isDigit(text[i - 1])) {
                text.delete(i - 1, i)
                i = 0
            }
        }
        val cleanString = text.toString()

        // build the string
        val len = cleanString.length
        // Empty text, more than 10 digits without a leading 1, or more than 11 digits stay as bare
        // digits with no formatting.
        if (len == 0 || len > 10 && !cleanString.startsWith("1") || len > 11) {
            text.clear()
            text.append(cleanString)
            formattedString.setLength(0)
            formattedString.append(cleanString)
            return formattedString.toString()
        }
        if (cleanString == "1" && clearFlag) {
            text.clear()
            clearFlag = false
            return ""
        }
        var start = 0

        // leading digit
        if (cleanString.startsWith("1")) {
            formattedString.append("1").append(' ')
            start = 1
        }

        // area code
        if (len - start > 3) {
            var areaCode = cleanString.substring(start, start + 3)
            formattedString.append("($areaCode) ")
            start += 3
        }

        // prefix
        if (len - start > 3) {
            var prefix = cleanString.substring(start, start + 3)
            formattedString.append("$prefix-")
            start += 3
        }

        // remaining
        if (len > start) {
            formattedString.append(cleanString.substring(start))
        }
        // Replaces the whole editable, so the text shown is always the formatted string.
        text.clear()
        text.append(formattedString.toString())
        return formattedString.toString()
    }
}
