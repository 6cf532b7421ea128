/*
 * Holds four nullable string fields and converts them to and from an Android Parcel, writing and
 * reading them in one fixed order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class FeedbackReplyData(var f_id: String? = ""
                              ,var a_id: String? = ""
                              ,var answer: String? = ""
                            , var created_date: String? = ""
) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(f_id)
        writeString(a_id)
        writeString(answer)
        writeString(created_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedbackReplyData> {
        /**
         * The four reads fill f_id, a_id, answer and created_date in the order writeToParcel wrote
         * them, so both lists must change together.
         */
        override fun createFromParcel(parcel: Parcel): FeedbackReplyData = with(parcel) {
            FeedbackReplyData(readString(),
                readString(),
                readString(),
                readString())
        }

        override fun newArray(size: Int): Array<FeedbackReplyData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackReplyData> = Creator()
    }
}
