package parser

import android.os.Parcel
import android.os.Parcelable

data class GetGraphData(
    var labels: List<LableData> = listOf(),
    var data: List<ValueData> = listOf()

) :Parcelable{


    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GetGraphData> = object : Parcelable.Creator<GetGraphData> {




            override fun newArray(size: Int): Array<GetGraphData?> = arrayOfNulls(size)


            override fun createFromParcel(source: Parcel): GetGraphData{

                val propertyl : MutableList<LableData> = mutableListOf()
                val propertyl2 : MutableList<ValueData> = mutableListOf()


                val propertys= source.readInt()
                repeat(propertys) {
                    propertyl.add(LableData.CREATOR.createFromParcel(source))
                }

                // Values are read only after every label, matching the write order. Labels and
                // data carry separate counts, so their sizes need not match.
                val propertys2= source.readInt()
                repeat(propertys2) {
                    propertyl2.add(ValueData.CREATOR.createFromParcel(source))
                }

                return GetGraphData(propertyl,propertyl2)
            }
        }


    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {


        // Items are written without class names, so the reader calls the LableData and ValueData
        // CREATORs directly.
        dest.writeInt(labels.size)
        labels.forEach{it.writeToParcel(dest,flags)}
        dest.writeInt(data.size)
        data.forEach{it.writeToParcel(dest,flags)}


    }
}
