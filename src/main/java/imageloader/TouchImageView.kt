/*
 * Shows a picture through a matrix it manages itself, so it can fit, pinch-zoom and pan the
 * picture. fit() maps the drawable onto the view at its aspect ratio and resets zoom to 1. The
 * scale detector multiplies the matrix by a clamped factor around the fingers' focus, and
 * one-finger moves translate it. After every scale or move, keepInside() shifts the picture to
 * close gaps at its edges, then assigns the matrix to imageMatrix. zoom holds the scale relative
 * to the fitted size, and fitted makes the next layout refit after a new picture is set.
 */
package imageloader

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

/**
 * An ImageView for full-screen pictures: the picture starts fitted to the view, two fingers zoom it
 * (1x to 4x) and one finger moves a zoomed picture, never past its edges.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    /**
     * This is the only matrix the gestures edit; keepInside() and fit() assign it to imageMatrix
     * after each change.
     */
    private val drawMatrix = Matrix()
    /**
     * This is the last pointer position, which a one-finger move measures its delta from.
     */
    private val last = PointF()
    /**
     * This is a multiple of the fitted scale; onScale keeps it within MIN_ZOOM..MAX_ZOOM.
     */
    private var zoom = 1f
    /**
     * This stays false until fit() succeeds, and a new picture clears it so the next layout fits
     * again.
     */
    private var fitted = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is chosen so zoom lands inside the limits: at zoom 3 with scaleFactor
            // 1.5, 4.5 clamps to 4 and the factor is 4/3, so zoom becomes exactly 4. At the cap
            // the factor is 1.
            val factor = (zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM) / zoom
            zoom *= factor
            drawMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepInside()
            return true
        }
    })

    init {
        // Without MATRIX, ImageView would apply its own scaling and ignore imageMatrix.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageBitmap(bm: android.graphics.Bitmap?) {
        super.setImageBitmap(bm)
        fitted = false
        // This forces onLayout, which refits because fitted is now false.
        requestLayout()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        fitted = false
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A size change refits as well, which drops the current zoom and pan.
        if (changed || !fitted) fit()
    }

    /** Scales the picture to fit the view and centres it, as at zoom 1. */
    private fun fit() {
        val d = drawable ?: return
        // With no size or no intrinsic size there is nothing to map, so fitted stays false and a
        // later layout retries.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // For example, a 2000x1000 picture in a 1000x1000 view scales by 0.5 to 1000x500 and sits
        // at y 250.
        drawMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        zoom = 1f
        fitted = true
        imageMatrix = drawMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees each event first, so isInProgress is current for the MOVE check below.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                last.set(event.x, event.y)
                parent?.requestDisallowInterceptTouchEvent(zoom > 1f)
            }
            // Moves during a pinch or with several fingers are skipped, so the picture is not
            // translated on top of the scaling.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                drawMatrix.postTranslate(event.x - last.x, event.y - last.y)
                keepInside()
                last.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The position is rebased to a finger that stays down, so the next one-finger move
                // doesn't jump by the distance between fingers.
                val keep = if (event.actionIndex == 0) 1 else 0
                last.set(event.getX(keep), event.getY(keep))
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    /** Moves the picture back so that no gap shows on a side where it is larger than the view. */
    private fun keepInside() {
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        // The drawable's bounds are mapped to where the picture is now drawn.
        drawMatrix.mapRect(rect)
        val dx = when {
            // For example, with width 1000, a narrower picture is centred; a 1200-wide picture at
            // left 100 gets dx -100.
            rect.width() <= width -> width / 2f - rect.centerX()
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> height / 2f - rect.centerY()
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }

    companion object {
        /**
         * At 1, the picture can never shrink below its fitted size.
         */
        private const val MIN_ZOOM = 1f
        private const val MAX_ZOOM = 4f
    }
}
