/*
 * Parcelable holder that pairs a list of FeedbackDetailData with a list of FeedbackReplyData, both
 * empty by default.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFeedbackDetail(var feedback: List<FeedbackDetailData> = emptyList(), var feedback_reply: List<FeedbackReplyData> = emptyList()): Parcelable
