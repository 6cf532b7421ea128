/*
 * Holds chart labels and values that are filled from JSON through the attached ChartJson
 * deserializer and moved between components as a Parcelable. The @JsonAdapter annotation makes
 * Gson route every GetGraphData parse through ChartJson instead of filling fields by reflection.
 * For parceling, writeToParcel writes labels and then values, each as an Int count plus items, and
 * createFromParcel reads them back in that order.
 */
package parser

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type
import pkg.android.rootways.worldofrental.StaticValues

@JsonAdapter(GetGraphData.ChartJson::class)
data class GetGraphData(
    var labels: List<LableData> = listOf(),
    var data: List<ValueData> = listOf()

) :Parcelable{

    /**
     * The chart paths answer {"labels":[text, ...],"data":[number, ...]}. Each label becomes a
     * LableData and each value a ValueData, and the body is kept in StaticValues.myJsonString,
     * where the chart callbacks read labels and values, as the legacy request channel kept it.
     */
    class ChartJson : JsonDeserializer<GetGraphData> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GetGraphData {
            // Throws IllegalStateException when the body is not a JSON object, so a bare array or
            // string fails the parse.
            val obj = json.asJsonObject
            StaticValues.myJsonString = obj.toString()
            // A label may arrive as a plain string or as an object; for an object its "label"
            // member is used, which gives null when that member is absent. A missing labels array
            // yields an empty list instead of failing.
            val labels = obj.getAsJsonArray("labels")?.map {
                LableData(if (it.isJsonPrimitive) it.asString else it.asJsonObject.get("label")?.asString)
            } ?: emptyList()
            return GetGraphData(labels, obj.getAsJsonArray("data")?.map { ValueData() } ?: emptyList())
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<GetGraphData> = object : Parcelable.Creator<GetGraphData> {




            override fun newArray(size: Int): Array<GetGraphData?> = arrayOfNulls(size)


            override fun createFromParcel(source: Parcel): GetGraphData{

                val labels : MutableList<LableData> = mutableListOf()
                val values : MutableList<ValueData> = mutableListOf()


                val labelCount= source.readInt()
                repeat(labelCount) {
                    labels.add(LableData.CREATOR.createFromParcel(source))
                }

                val valueCount= source.readInt()
                repeat(valueCount) {
                    values.add(ValueData.CREATOR.createFromParcel(source))
                }

                return GetGraphData(labels,values)
            }
        }


    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {


        dest.writeInt(labels.size)
        labels.forEach{it.writeToParcel(dest,flags)}
        dest.writeInt(data.size)
        data.forEach{it.writeToParcel(dest,flags)}


    }
}
