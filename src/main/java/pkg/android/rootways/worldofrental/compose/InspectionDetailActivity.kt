/*
 * Shows an inspection checklist screen built with Compose: two collapsible cards list named items,
 * and each item row lets the user pick one of five ratings, count taps on a camera icon and toggle
 * a check on a chat icon. The activity sets MainDesign as its content. MainDesign owns the two
 * expand flags and one saveable state holder, and it calls ItemData once for each list entry
 * inside a keyed provider. Every piece of UI state is held with rememberSaveable, so it survives
 * activity recreation, and the keyed providers keep each row's state while its section is
 * collapsed. ItemData returns nothing and takes no callback, so the chosen values stay inside the
 * composition.
 */
package pkg.android.rootways.worldofrental.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pkg.android.rootways.worldofrental.R

/**
 * The only entry point here is onCreate; all other members are composables that it reaches through
 * MainDesign.
 */
class InspectionDetailActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent gives the activity a Compose root. MainDesign runs with its default top
        // padding of 0.dp, so the list starts right at the top of the window.
        setContent {
            AppTheme() {
                MainDesign()
            }
        }
    }

    /**
     * Lays out the whole screen as one LazyColumn with a single item that holds both sections.
     * Because there is only one item, the list never recycles rows: every ItemData in an open
     * section is composed at once. topPadding lets a caller push the list down, for example below
     * an app bar.
     */
    @Composable
    fun MainDesign(topPadding:Dp=0.dp) {
        // These two lists fix both the row labels and the row count in each section. Their
        // positions also form the state keys used further down, so each entry's saved state
        // belongs to its index rather than to its label.
        val mainDoorList= listOf("Doorbell","Front Door","Screen Door","Walls","Ceiling","Fan","Fridge")
        val miscellaneousList= listOf("Air Conditioner","Bed","Restroom","Television","Kitchen Utensils")
        // The two flags are independent, and both start as true, so each section opens expanded.
        // rememberSaveable keeps them across rotation and process recreation.
        var isList1Showing by rememberSaveable { mutableStateOf(true) }
        var isList2Showing by rememberSaveable { mutableStateOf(true) }
        // A single holder serves both sections. The keys passed to it must therefore stay distinct
        // across the sections, which the "main_" and "misc_" prefixes ensure.
        val saveableStateHolder = rememberSaveableStateHolder()
        LazyColumn(modifier = Modifier.padding(top=topPadding).fillMaxSize()) {
            // All content sits in this one item. The LazyColumn still gives the screen vertical
            // scrolling when both sections are open and taller than the window.
            item {
                Text(
                    "Main Signs", Modifier
                        .background(White)
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                )
                // The same 10.dp radius is used for clip and for shape. This keeps the tap area,
                // the border and the container fill on a single rounded outline.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    border = BorderStroke(1.dp, color = Grey1),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = White)
                ) {
                    // animateContentSize animates the change in height when the rows below appear
                    // or disappear, so collapsing a section shrinks the card smoothly instead of
                    // jumping.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp, vertical = 10.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The whole header row toggles the section. Passing indication = null
                            // together with a remembered interaction source removes the ripple, so
                            // a tap gives no press feedback apart from the arrow turning.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) { isList1Showing = !isList1Showing }
                                    .padding(vertical = 10.dp)
                            ) {
                                Text("Main Doors", color = DarkGrey, fontSize = 20.sp)
                                // The weighted spacer takes all leftover width, which pushes the
                                // arrow column to the right edge however long the title is.
                                Spacer(
                                    modifier = Modifier
                                        .weight(1f)
                                )
                                Column(
                                    Modifier
                                        .padding(end = 10.dp), verticalArrangement = Arrangement.Top
                                ) {
                                    // The arrow turns to 270 degrees while the section is open and
                                    // to 90 degrees while it is closed. The two states are 180
                                    // degrees apart, so the arrow flips on each toggle.
                                    Icon(
                                        painter = painterResource(id = R.drawable.down_arrow),
                                        "",
                                        modifier = Modifier
                                            .size(15.dp)
                                            .rotate(if (isList1Showing == true) 270f else 90f),
                                        tint = DarkerGrey1
                                    )
                                }

                            }
                            // When a section collapses, its ItemData calls leave composition, but
                            // the state holder keeps their rememberSaveable state. Reopening the
                            // section shows every rating, counter and check as it was.
                            if (isList1Showing == true) {
                                // The loop runs over indices, not values, so that i can build the
                                // key. For example, "Front Door" at index 1 gets the key "main_1".
                                for (i in mainDoorList.indices) {
                                    // Every ItemData call runs inside its own provider, so the
                                    // rememberSaveable values inside it are stored under that key.
                                    // If an entry is inserted into mainDoorList, the saved states
                                    // of the later rows move to different labels.
                                    saveableStateHolder.SaveableStateProvider("main_$i") {
                                        ItemData(mainDoorList[i])
                                    }
                                }
                            }
                        }
                    }
                }
                // This second header and card repeat the first section's structure. They use
                // isList2Showing and the "misc_" key prefix, so the two sections open, close and
                // keep state independently.
                Text(
                    "Miscellaneous", Modifier
                        .background(White)
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                )
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    border = BorderStroke(1.dp, color = Grey1),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = White)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp, vertical = 10.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Tapping here flips only isList2Showing; the first section is not
                            // touched.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) { isList2Showing = !isList2Showing }
                                    .padding(vertical = 10.dp)
                            ) {
                                Text("Miscellaneous", color = DarkGrey, fontSize = 20.sp)
                                Spacer(
                                    modifier = Modifier
                                        .weight(1f)
                                )
                                Column(
                                    Modifier
                                        .padding(end = 10.dp), verticalArrangement = Arrangement.Top
                                ) {
                                    // The rotation follows the same rule as the first arrow: 270
                                    // degrees when open and 90 degrees when closed.
                                    Icon(
                                        painter = painterResource(id = R.drawable.down_arrow),
                                        "",
                                        modifier = Modifier
                                            .size(15.dp)
                                            .rotate(
                                                if (isList2Showing == true) 270f else 90f
                                            ),
                                        tint = DarkerGrey1
                                    )
                                }
                            }
                            // As with the first section, collapsing removes these rows from
                            // composition, while their saved rating, counter and check stay in
                            // saveableStateHolder.
                            if (isList2Showing == true) {
                                for (i in miscellaneousList.indices) {
                                    // The "misc_" prefix stops these keys from clashing with the
                                    // first section's keys. Without it, "Bed" at index 1 would
                                    // share "main_1" with "Front Door" and show its state.
                                    saveableStateHolder.SaveableStateProvider("misc_$i") {
                                        ItemData(miscellaneousList[i])
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one inspection row: a title, five rating buttons on the left 90 percent, and camera
     * and chat icons on the right 10 percent, all backed by rememberSaveable state. The caller's
     * SaveableStateProvider decides which saved slot this state uses. The default name only
     * applies when the function is called without an argument.
     */
    @Composable
    fun ItemData(
        name: String = "Doorbell",
    ) {
        // reviewList, iconsList, iconsColorList and outIconsColorList are parallel lists read with
        // the same index. The loop runs over reviewList.indices, so the other three lists must be
        // at least as long and in the same order. For example, i = 3 gives the label "Repair", the
        // icon R.drawable.repair, a Red1 fill and a Red2 border.
        val reviewList = listOf("Good", "Fair", "Dirty", "Repair", "Replace")
        val iconsList = listOf(
            R.drawable.star,
            R.drawable.done,
            R.drawable.dirty,
            R.drawable.repair,
            R.drawable.delete
        )
        // iconsColorList fills a selected circle, and outIconsColorList draws its outline. An
        // unselected circle uses Grey3 and Grey4 instead.
        val iconsColorList = listOf(Green1, Blue1, Purple1, Red1, Yellow1)
        val outIconsColorList = listOf(Green2, Blue2, Purple2, Red2, Yellow2)
        // Index of the chosen rating, null until one is picked
        var itemSelected by rememberSaveable { mutableStateOf<Int?>(null) }

            // fillMaxSize fills the width here. Inside a LazyColumn item the height is unbounded,
            // so the Box takes the height of its content, and the divider aligned to its bottom
            // edge sits under the row.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                Alignment.TopStart
            ) {
                // The two children split the row by weight, 0.9 to 0.1. The ratings always get
                // nine times the width of the side icons, whatever the screen width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier
                           .weight(0.9f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = "$name", fontSize = 18.sp
                        )
                        // Each of the five rating columns below has weight(1f), so they share this
                        // row's width equally.
                        Row(
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .fillMaxWidth()
                                .padding(vertical = 5.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Only one rating can be active, because each tap writes its own index
                            // into the single itemSelected value.
                            for (i in reviewList.indices) {
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable {
                                            // Tapping the rating that is already selected writes
                                            // the same index again, so it stays selected. No tap
                                            // in this row clears the choice back to null.
                                            itemSelected = i
                                        },
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally) {
                                    // Modifier order sets the final look. The outer 5.dp padding
                                    // spaces the buttons, size(40.dp) fixes the circle, background
                                    // and border draw the circle, and the inner 8.dp padding
                                    // shrinks the glyph to 24.dp inside it. White tint keeps the
                                    // glyph readable on both the grey and the colored fill.
                                    Icon(
                                        painter = painterResource(id = iconsList[i]),
                                        "",
                                        modifier = Modifier
                                            .padding(5.dp)
                                            .size(40.dp)
                                            .background(
                                                color = if (itemSelected != null && itemSelected == i) iconsColorList[i]
                                                else Grey3,
                                                shape = CircleShape
                                            )
                                            .border(
                                                1.dp, color =
                                                if (itemSelected != null && itemSelected == i) outIconsColorList[i]
                                                else Grey4, shape = CircleShape
                                            )
                                            .clip(CircleShape)
                                            .padding(8.dp), tint = Color.White
                                    )
                                    // The label takes the same index as the icon, so every
                                    // button's caption matches its glyph.
                                    Text(
                                        "${reviewList[i]}",
                                        modifier = Modifier,
                                        fontSize = 12.sp
                                    )

                                }
                            }
                        }


                    }
                    // A fixed height of 100.dp with SpaceEvenly spreads the camera and chat icons
                    // evenly down this narrow column, whatever the height of the rating side.
                    Column(
                        modifier = Modifier
                            .weight(0.1f)
                            .height(100.dp)
                            .padding(
                                top = 10.dp
                            ),

                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Counter shown as a badge on the camera icon
                        var isItemSelected1 by rememberSaveable { mutableStateOf(0) }
                        // Toggles the check mark on the chat icon
                        var isItemSelected2 by rememberSaveable { mutableStateOf(false) }
                        // Both children are centered in this Box, so the badge is drawn on top of
                        // the middle of the camera icon rather than beside it.
                        Box(modifier = Modifier,
                            contentAlignment = Alignment.Center){
                            Icon(
                                painter = painterResource(id= R.drawable.camera),
                                "",
                                modifier = Modifier
                                    .clickable {
                                        // Each tap adds one, and no tap in this row lowers the
                                        // count. The badge therefore shows how many times the
                                        // camera icon has been tapped since this row's saved state
                                        // was created.
                                        isItemSelected1++
                                    }
                                    .size(40.dp),
                                tint = Grey2
                            )
                            // The badge appears only after the first tap, so an untouched row
                            // shows a bare camera icon.
                            if(isItemSelected1!=0){
                                // The height is fixed at 16.dp, but the width has only a 16.dp
                                // minimum. A one-digit count gives a circle, and a larger count
                                // such as 12 widens the badge.
                                Box(modifier = Modifier
                                    .padding(top = 1.dp)
                                    .height(16.dp)
                                    .widthIn(min = 16.dp)
                                    .background(
                                        Green3, CircleShape
                                    )
                                    .border(
                                        1.dp,
                                        Green4, CircleShape
                                    )
                                    .clip(CircleShape),
                                    contentAlignment = Alignment.Center) {
                                    // The small 9.sp font and 3.dp side padding keep a short count
                                    // inside the 16.dp badge height.
                                    Text(
                                        "${isItemSelected1}",
                                        modifier = Modifier
                                            .padding(horizontal = 3.dp),
                                        color = Color.White,
                                        fontSize = 9.sp,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                        // This Box uses the same centered overlay as the camera icon, so the check
                        // mark sits over the chat icon.
                        Box(modifier = Modifier,
                            contentAlignment = Alignment.Center){

                            Icon(
                                painter = painterResource(id= R.drawable.chat),
                                "",
                                modifier = Modifier
                                    .clickable {
                                        // Unlike the camera counter, this value is a toggle: a
                                        // first tap shows the check and a second tap hides it.
                                        isItemSelected2=!isItemSelected2
                                    }
                                    .size(40.dp),
                                tint = Grey2
                            )
                            if(isItemSelected2){
                                // The check reuses the "done" drawable from the rating icons. It
                                // is drawn inside a 16.dp green circle, with the inner 2.dp
                                // padding leaving a 12.dp glyph.
                                Icon(
                                    painter = painterResource(id= R.drawable.done),
                                    "",
                                    modifier = Modifier
                                        .padding(bottom = 5.dp)
                                        .size(16.dp)
                                        .background(
                                            Green3, CircleShape
                                        )
                                        .border(
                                            1.dp,
                                            Green4, CircleShape
                                        )
                                        .clip(CircleShape)
                                        .padding(2.dp),
                                    tint = Color.White
                                )
                            }
                        }
                    }
                }
                // The spacer is aligned to the Box's bottom edge, so it acts as a 1.dp divider
                // under each row. Because the padding comes before background, the Grey1 line is
                // inset 15.dp from each side.
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Grey1)
                        .align(Alignment.BottomCenter)
                )

            }
    }
}
