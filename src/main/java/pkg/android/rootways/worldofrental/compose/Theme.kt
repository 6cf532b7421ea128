package pkg.android.rootways.worldofrental.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the inspection screens: greys for cards, borders and idle icons; each rating colour
 * (1) with its darker ring (2); green 3/4 for the count badge; purple 3 for the drawing pad.
 */
val White = Color(0xFFFFFFFF)
val Grey1 = Color(0xFFE0E0E0)
val Grey2 = Color(0xFF757575)
val Grey3 = Color(0xFFBDBDBD)
val Grey4 = Color(0xFF9E9E9E)
val grey6 = Color(0xFFF5F5F5)
val grey7 = Color(0xFFD6D6D6)
val DarkGrey = Color(0xFF424242)
val DarkerGrey1 = Color(0xFF212121)
val Green1 = Color(0xFF43A047)
val Green2 = Color(0xFF1B5E20)
val Green3 = Color(0xFF66BB6A)
val Green4 = Color(0xFF2E7D32)
val Blue1 = Color(0xFF1E88E5)
val Blue2 = Color(0xFF0D47A1)
val Purple1 = Color(0xFF8E24AA)
val Purple2 = Color(0xFF4A148C)
val purple3 = Color(0xFF7E57C2)
val Red1 = Color(0xFFE53935)
val Red2 = Color(0xFFB71C1C)
val Yellow1 = Color(0xFFFDD835)
val Yellow2 = Color(0xFFF57F17)

/**
 * The app's Material 3 theme for the Compose screens, in the primary and accent colours of the
 * view-based screens (res/values/colors.xml).
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(0xFF1565C0), secondary = Color(0xFFFF8F00)),
        content = content
    )
}
