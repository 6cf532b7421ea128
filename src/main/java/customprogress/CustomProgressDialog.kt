package customprogress

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A busy spinner in a dialog of its own, which can turn into a titled message with an OK button
 * (displayPopupWindow). A null context (a fragment no longer attached) shows nothing.
 */
class CustomProgressDialog(private val context: Context?) {

    private val handler = Handler(Looper.getMainLooper())
    private val dialog: Dialog? = context?.let {
        Dialog(it).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setContentView(ProgressBar(it))
        }
    }

    fun show() {
        if (dialog != null && !dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    /**
     * Replaces the spinner with the title, the message and an OK button that closes the dialog.
     */
    fun displayPopupWindow(title: String, message: String) {
        val ctx = context ?: return
        val pad = (16 * ctx.resources.displayMetrics.density).toInt()
        val box = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
        }
        box.addView(TextView(ctx).apply {
            text = title
            textSize = 18f
            setTextColor(Color.BLACK)
        })
        box.addView(TextView(ctx).apply {
            text = message
            setTextColor(Color.DKGRAY)
            setPadding(0, pad / 2, 0, pad / 2)
        })
        box.addView(Button(ctx).apply {
            text = "OK"
            setOnClickListener { dismiss() }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        })
        dialog?.setContentView(box)
        dialog?.setCancelable(true)
    }

    /**
     * Closes the dialog after the given number of milliseconds, unless it was closed before.
     */
    fun cancelCustomProgressDialog(delayMillis: Int) {
        handler.postDelayed({ dismiss() }, delayMillis.toLong())
    }
}
