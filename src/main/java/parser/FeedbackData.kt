/*
 * Carries one feedback entry of eleven nullable strings across Android component boundaries as a
 * Parcelable. The field order in writeToParcel and the argument order in Creator.createFromParcel
 * together define the parcel layout and must stay identical.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class FeedbackData (
    var f_id: String? = "",
    var type:String? = "",
    var question:String? = "",
    var details:String? = "",
    var email:String? = "",
    var status:String? = "",
    var rating:String? = "",
    var created_date:String? = "",
    var up:String? = "",
    var down:String? = "",
    var name: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The eleven strings are written back to back, so the reader can recover them only by their
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(f_id)
        writeString(type)
        writeString(question)
        writeString(details)
        writeString(email)
        writeString(status)
        writeString(rating)
        writeString(created_date)
        writeString(up)
        writeString(down)
        writeString(name)

    }

    class Creator : Parcelable.Creator<parser.FeedbackData> {
        override fun createFromParcel(source: Parcel): parser.FeedbackData = parser.FeedbackData(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )
        /**
         * Returns an array of the requested length holding only nulls, and a size of zero gives an
         * empty array.
         */
        override fun newArray(size: Int): Array<parser.FeedbackData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<parser.FeedbackData> = Creator()
    }
}
