/*
 * A full-screen freehand drawing screen that collects touch positions into strokes and draws each
 * stroke as dots joined by lines. Every draw of that canvas is also recorded into a shared
 * Picture, which is then painted to the screen. One button clears the strokes. The other shows a
 * bitmap built from the last recorded Picture on a white background, and tapping that image hides
 * it again.
 */
package pkg.android.rootways.worldofrental.compose

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Picture
import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp

private const val TAG = "TestScreen"

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TestScreen() {
  Box(Modifier.fillMaxSize()) {
    val picture = remember { Picture() }
    // Each inner list is one stroke, with its points in touch order. The outer list is always
    // replaced rather than changed in place, so each assignment is a new state value that triggers
    // a redraw.
    var coordinatesList = remember {
      mutableStateOf(listOf<List<Offset>>())
    }

    // Records the drawn content into the picture, then draws the picture on screen
    val modifier = Modifier
      .drawWithCache {
        // The recording size is the layout size truncated to whole pixels; for example, a width of
        // 1080.7 px records at 1080.
        val width = size.width.toInt()
        val height = size.height.toInt()

        onDrawWithContent {
          val pictureCanvas =
            androidx.compose.ui.graphics.Canvas(picture.beginRecording(width, height))
          // Content is drawn into the recording canvas rather than the screen, which is why the
          // drawPicture call below is needed for anything to appear.
          draw(this, this.layoutDirection, pictureCanvas, this.size) {
            pictureCanvas.save()
            this@onDrawWithContent.drawContent()
            pictureCanvas.restore()
          }
          // The recording is ended before the Picture is drawn, so the screen shows the frame just
          // recorded.
          picture.endRecording()
          drawIntoCanvas { canvas ->
            canvas.nativeCanvas.drawPicture(picture)
          }
        }
      }.pointerInteropFilter {
        // A new touch adds an empty stroke, so the append below starts a separate line instead of
        // joining the previous stroke.
        if (it.action == MotionEvent.ACTION_DOWN) {
          coordinatesList.value = ArrayList(coordinatesList.value).apply {
            this.add(emptyList())
          }
        }
        var point = Offset(it.x, it.y)
        // Each event, including the DOWN itself, copies the last stroke with the new point added
        // and swaps it in for the old last entry.
        coordinatesList.value = ArrayList(coordinatesList.value).apply {
          val oldList = ArrayList(coordinatesList.value.lastOrNull()?: emptyList()).apply {
            this.add(point)
          }
          this.removeLast()
          this.add(oldList)
        }
        // Returning true consumes the event, so the following move and up events keep arriving
        // here.
        true
      }.fillMaxSize().padding(16.dp)

    androidx.compose.foundation.Canvas(
      modifier = modifier,
      onDraw = {
        coordinatesList.value.forEachIndexed { index, list ->
          list.forEachIndexed { y, offset ->
            val centerX = offset.x - 15.dp.toPx()
            // Each mark is shifted 15 dp up and to the left of the touch position.
            val centerY = offset.y - 15.dp.toPx()
            // A line joins each point to the one before it in the same stroke. For the first
            // point, y - 1 is -1, getOrNull returns null, and only the dot is drawn.
            if(coordinatesList.value.getOrNull(index)?.getOrNull(y - 1) != null) {
              val oldX = coordinatesList.value.getOrNull(index)?.getOrNull(y - 1)!!.x - 15.dp.toPx()
              val oldY = coordinatesList.value.getOrNull(index)?.getOrNull(y - 1)!!.y - 15.dp.toPx()
              drawLine(
                color = purple3,
                start = Offset(oldX, oldY),
                end = Offset(centerX, centerY),
                strokeWidth = 4.dp.toPx()
              )
            }
            drawCircle(
              color = purple3,
              radius = 2.dp.toPx(),
              center = Offset(centerX, centerY)
            )
          }

        }
      }
    )
    val imageShow = remember {
      mutableStateOf(false)
    }
    Row {
      Button(onClick = {
        coordinatesList.value = emptyList()
      }) {
        Text("Для очистки")
      }
      Button(onClick = {
        imageShow.value = true
      }) {
        Text("Для показа")
      }
    }
    if (imageShow.value) {
      // While the image is shown, the bitmap is rebuilt from the Picture on every recomposition.
      val bitmap = createBitmapFromPicture(picture)
      val imageBitmap = bitmap.asImageBitmap()
      Image(
        bitmap = imageBitmap,
        contentDescription = "",
        modifier = Modifier
          .clickable {
            // Tapping the image hides it and returns to the drawing.
            imageShow.value = false
          }
          .fillMaxSize()
          .background(purple3)
      )
    }
  }
}

private fun createBitmapFromPicture(picture: Picture): Bitmap {
  val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888);
  val canvas = android.graphics.Canvas(bitmap);
  // Filling with white first gives the bitmap an opaque background, because drawPicture paints
  // only what was recorded.
  canvas.drawColor(Color.WHITE);
  canvas.drawPicture(picture);
  return bitmap;
}
