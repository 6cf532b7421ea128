/*
 * Moves a list of AddressBookData records through an Android Parcel: writeToParcel puts the count
 * first, then each record, and CREATOR reads them back in that same order.
 */
package parser

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class GetAddressBook(
    var addressbook: List<AddressBookData> = emptyList()) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressbook.size)
        for (data in addressbook) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetAddressBook> {
        override fun createFromParcel(parcel: Parcel): GetAddressBook {
            val size = parcel.readInt()
            // The count read first sizes the list; a count of 0 gives an empty list, and a
            // negative count makes the ArrayList constructor throw.
            val addressbook = ArrayList<AddressBookData>(size)
            for (i in 0 until size) {
                addressbook.add(parcelableCreator<AddressBookData>().createFromParcel(parcel))
            }
            return GetAddressBook(addressbook)
        }

        override fun newArray(size: Int): Array<GetAddressBook?> {
            return arrayOfNulls(size)
        }
    }
}
