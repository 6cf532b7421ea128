/*
 * Carries eleven nullable string fields and converts them to and from an Android Parcel. A Parcel
 * stores values only by position, with no names, so writeToParcel and the nested Creator must list
 * the fields in the same order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class FeedbackDetailData(var f_id: String? = ""
                              ,var type: String? = ""
                              ,var question: String? = ""
                              ,var details: String? = ""
                              ,var email: String? = ""
                              ,var status: String? = ""
                              ,var rating: String? = ""
                              ,var created_date: String? = ""
                              ,var up: String? = ""
                              ,var down: String? = ""
                              ,var name: String? = ""
) : Parcelable{
    /**
     * Writes each field in constructor order. Adding, removing or reordering a field here without
     * the same change in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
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

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedbackDetailData> {
        override fun createFromParcel(parcel: Parcel): FeedbackDetailData = with(parcel) {
            // Reads the strings back positionally, so the first string read becomes f_id. A field
            // written as null comes back as null, not as the empty-string default.
            FeedbackDetailData(readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString())
        }

        override fun newArray(size: Int): Array<FeedbackDetailData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackDetailData> = Creator()
    }
}
