/*
 * Shows a scrollable list of three inspection templates under a white top bar whose back arrow
 * closes the screen. onCreate wraps a Scaffold in AppTheme and hands the bar's top padding to
 * MainDesign, which places a header row above a scrolling column with one ItemDesign card per
 * template. Each card, when tapped, starts InspectionDetailActivity.
 */
package pkg.android.rootways.worldofrental.compose

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pkg.android.rootways.worldofrental.R

class InspectionTypeListActivity : ComponentActivity() {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Scaffold supplies its content lambda with PaddingValues, and only the top value
                // is forwarded, so the list begins just below the top bar.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text("New Inspection") },
                            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White, titleContentColor = MaterialTheme.colorScheme.primary),
                            navigationIcon = {
                                IconButton(onClick = { finish() }, content = { Icon(imageVector = Icons.Filled.ArrowBackIosNew, contentDescription = null) })
                            }) }
                ) {
                    MainDesign(it.calculateTopPadding() )
                }
            }
        }
    }

    @Composable
    fun MainDesign(topPadding: Dp = 0.dp){
        // name and desc are read in parallel by index, so entry i of one belongs with entry i of
        // the other; both need at least three entries, or the loop below throws
        // IndexOutOfBoundsException.
        val name = listOf("Building Inspection", "Interior & Exterior Common Areas", "Move In/Out Inspection")
        val desc = listOf("[DD Int/Ext Common Area] Perform per building or once for the entire property", "Inspection form for checking on the condition of common areas", "Move In/ Out inspections are performed before a resident moves in and after they move out. They are often used side by side to create a comparison report.")
        Column (modifier = Modifier
            .padding(top = topPadding)
            .fillMaxSize() ){
            // The header row sits outside the scrolling column, so it stays fixed while the
            // template cards scroll beneath it.
            Row (modifier = Modifier
                .fillMaxWidth()
                .background(grey6)
                .clickable { }
                .padding(horizontal = 20.dp)
                .padding(vertical = 7.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top){
                Text(text = "Sort by name", fontSize = 14.sp)
                // This count is a literal string and is not derived from the name list.
                Text(text = "All Templates(9)", fontSize = 14.sp)
            }
            // fillMaxSize plus its own remembered scroll state lets this column take the space
            // left under the header and scroll when the cards overflow it.
            Column (modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())) {
                // 0..2 is an inclusive range, giving indices 0, 1 and 2 and therefore three cards.
                for (i in 0..2){
                    ItemDesign(title = name[i], description = desc[i])
                }
            }
        }
    }

    @Composable
    fun ItemDesign(title: String = "Title", description: String = "desc desc desc desc desc "){
        val context = LocalContext.current
        // Modifier order sets the layout: the first padding leaves a 20dp side gap outside the
        // card, background, border and clip share one 10dp rounded shape, clickable after clip
        // keeps the ripple inside the rounded corners, and the last padding spaces the content
        // inside the border.
        Row (modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .background(Color.Transparent, shape = RoundedCornerShape(10.dp))
            .border(1.dp, grey7, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickable { context.startActivity(Intent(context, InspectionDetailActivity::class.java)) }
            .padding(horizontal = 15.dp, vertical = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = R.drawable.list_item),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 15.dp)
                    .size(30.dp)
            )
            // fillMaxWidth here takes the width left after the icon and its 15dp end padding, so
            // long descriptions wrap inside the card.
            Column (modifier = Modifier.fillMaxWidth()) {
                Text(text = title, fontSize = 17.sp)
                Text(text = description, fontSize = 15.sp)
            }
        }
    }
}
