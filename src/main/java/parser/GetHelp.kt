/*
 * Carries the help entry list through a Parcel as an Int count followed by each HelpData item,
 * with CREATOR reading the same layout back.
 */
package parser

import android.os.Parcel
import android.os.Parcelable

data class GetHelp(
    var help: List<HelpData> = listOf()

):Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GetHelp> = object : Parcelable.Creator<GetHelp> {




            override fun newArray(size: Int): Array<GetHelp?> = arrayOfNulls(size)


            override fun createFromParcel(source: Parcel): GetHelp{

                val helpList : MutableList<HelpData> = mutableListOf()


                // Reading the count first tells repeat how many HelpData items to pull; with zero
                // the list stays empty.
                val helpCount= source.readInt()

                repeat(helpCount) {
                    helpList.add(HelpData.CREATOR.createFromParcel(source))
                }

                return GetHelp(helpList)
            }
        }


    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(help.size)
        help.forEach{it.writeToParcel(dest,flags)}

    }

}
