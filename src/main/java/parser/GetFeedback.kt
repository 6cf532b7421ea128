/*
 * Parcelable wrapper for a list of FeedbackData, empty by default.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFeedback(var feedbacklist: List<FeedbackData> = emptyList()) : Parcelable
