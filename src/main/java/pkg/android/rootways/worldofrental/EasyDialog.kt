/*
 * Stores each option through a setter that returns this for chaining, then show builds the tip:
 * the content goes into a padded card inside a full-screen root that acts as the shade, hosted by
 * a translucent Dialog. Positioning is posted to run after layout, when card and anchor sizes and
 * screen positions are known. dismiss drops the dialog reference before fading, so later outside
 * touches do nothing.
 */
package pkg.android.rootways.worldofrental

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A tip shown next to the view it explains: the given layout on a coloured card above (gravity 0)
 * or below (gravity 1) the anchor, over a full-screen shade, fading in and out. A touch outside the
 * card closes it when setTouchOutsideDismiss(true).
 */
class EasyDialog(private val context: Context) {
    private var layout: View? = null
    private var backgroundColor = Color.WHITE
    private var anchor: View? = null
    private var gravity = GRAVITY_TOP
    /**
     * With the default zero durations and alpha 1 to 1, the card appears and disappears at once.
     */
    private var showDuration = 0L
    private var showFrom = 1f
    private var showTo = 1f
    private var dismissDuration = 0L
    private var dismissFrom = 1f
    private var dismissTo = 1f
    private var touchOutsideDismiss = true
    private var matchParent = false
    private var marginLeft = 0
    private var marginRight = 0
    private var outsideColor = Color.TRANSPARENT
    private var dialog: Dialog? = null

    fun setLayout(layout: View): EasyDialog = apply { this.layout = layout }
    fun setBackgroundColor(color: Int): EasyDialog = apply { backgroundColor = color }
    fun setLocationByAttachedView(view: View): EasyDialog = apply { anchor = view }
    fun setGravity(gravity: Int): EasyDialog = apply { this.gravity = gravity }
    fun setTouchOutsideDismiss(dismiss: Boolean): EasyDialog = apply { touchOutsideDismiss = dismiss }
    fun setMatchParent(matchParent: Boolean): EasyDialog = apply { this.matchParent = matchParent }
    fun setOutsideColor(color: Int): EasyDialog = apply { outsideColor = color }

    fun setAnimationAlphaShow(duration: Int, from: Float, to: Float): EasyDialog = apply {
        showDuration = duration.toLong(); showFrom = from; showTo = to
    }

    fun setAnimationAlphaDismiss(duration: Int, from: Float, to: Float): EasyDialog = apply {
        dismissDuration = duration.toLong(); dismissFrom = from; dismissTo = to
    }

    /** Horizontal margins of the card from the screen edges, in pixels. */
    fun setMarginLeftAndRight(left: Int, right: Int): EasyDialog = apply {
        marginLeft = left; marginRight = right
    }

    fun show(): EasyDialog {
        val content = layout ?: return this
        (content.parent as? ViewGroup)?.removeView(content)
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        val card = FrameLayout(context).apply {
            setBackgroundColor(backgroundColor)
            setPadding(pad, pad, pad, pad)
            addView(content)
            // As a clickable view the card consumes its own touches, so only touches on the shade
            // reach the dismissing listener.
            isClickable = true
            // INVISIBLE still takes part in layout, so place sees the card's real size while it
            // stays hidden until positioned.
            visibility = View.INVISIBLE
        }
        val root = FrameLayout(context).apply { setBackgroundColor(outsideColor) }
        val width = if (matchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        root.addView(card, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = marginLeft
            rightMargin = marginRight
        })
        // Every event on the shade is consumed; only ACTION_DOWN dismisses, and
        // touchOutsideDismiss is read at touch time.
        root.setOnTouchListener { _, event ->
            if (touchOutsideDismiss && event.action == MotionEvent.ACTION_DOWN) dismiss()
            true
        }
        val d = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        d.setContentView(root)
        d.setCancelable(true)
        dialog = d
        d.show()
        root.post { place(root, card) }
        return this
    }

    /** Puts the card above or below the anchor, kept inside the screen, then fades it in. */
    private fun place(root: View, card: View) {
        val rootPos = IntArray(2).also { root.getLocationOnScreen(it) }
        val target = anchor
        // With no anchor the card keeps its default top-left spot inside the margins, and only the
        // fade runs.
        if (target != null) {
            val pos = IntArray(2).also { target.getLocationOnScreen(it) }
            val anchorX = pos[0] - rootPos[0]
            val anchorY = pos[1] - rootPos[1]
            val above = anchorY - card.height
            // Top gravity uses the spot above the anchor only when the card fits: anchorY 300 with
            // card height 120 gives 180; anchorY 80 gives -40, so the card goes below, at 80 plus
            // the anchor height.
            val y = if (gravity == GRAVITY_TOP && above >= 0) above else anchorY + target.height
            if (!matchParent) {
                val centred = anchorX + target.width / 2 - card.width / 2
                // maxOf keeps the upper bound at least marginLeft so coerceIn gets a valid range.
                // Root 1080 wide, no margins, a 400-wide card and a 60-wide anchor at x 1000:
                // centred is 830, clamped to 680.
                card.x = centred.coerceIn(marginLeft, maxOf(marginLeft, root.width - marginRight - card.width)).toFloat()
            }
            card.y = y.coerceIn(0, maxOf(0, root.height - card.height)).toFloat()
        }
        card.alpha = showFrom
        card.visibility = View.VISIBLE
        card.animate().alpha(showTo).setDuration(showDuration).start()
    }

    private fun dismiss() {
        val d = dialog ?: return
        dialog = null
        // Walks from the window content to its first child, the root, and then to the root's first
        // child, the card.
        val card = (d.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
        if (card == null || dismissDuration == 0L) {
            d.dismiss()
            return
        }
        card.alpha = dismissFrom
        card.animate().alpha(dismissTo).setDuration(dismissDuration).withEndAction { d.dismiss() }.start()
    }

    companion object {
        const val GRAVITY_TOP = 0
    }
}
