package pkg.android.rootways.worldofrental

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair
import parser.AmenityChecked
import parser.ApplienceData
import parser.GetPropertyDetal
import parser.GetPropertyList
import parser.GetSecretKey
import parser.RoomData
import parser.Units
import parser.UtilityData

/**
 * Each method builds form pairs and posts them to StaticValues.mStringAPILINK plus an endpoint
 * path. Every request carries the key as "accsesskey", and requests aimed at one property also
 * carry its id as "p_id".
 */
class PostParseGet{
    fun getFinProeprtyData(mGetPropertyList: GetPropertyList?, mStringGetSecretKey: String?): Any? {
        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

        return postHttpURL(
            StaticValues.mStringAPILINK + "report/finacialreport",
            nameValuePairs,
            mGetPropertyList
        )

    }

    fun getRentedProeprtyData(mGetPropertyList: GetPropertyList?,
        mStringGetSecretKey: String?): Any? {


        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

        return postHttpURL(
            StaticValues.mStringAPILINK + "property/rentedproperty",
            nameValuePairs,
            mGetPropertyList
        )

    }

    fun getAssignProeprtyData(mGetPropertyList: GetPropertyList?,
        mStringGetSecretKey: String?): Any? {


        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

        return postHttpURL(
            StaticValues.mStringAPILINK + "assign_pro/property",
            nameValuePairs,
            mGetPropertyList
        )

    }


    fun getProDetail(
        mGetPropertyDetail: GetPropertyDetal?, mStringGetSecretKey: String?, getPropertId: Int
    ): Any? {
        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString() + ""))

        return postHttpURL(
            StaticValues.mStringAPILINK + "property/detail",
            nameValuePairs,
            mGetPropertyDetail
        )

    }

    /**
     * Sends only accsesskey and p_id to property/edit. The longer proEdit below posts the whole
     * form to the same path.
     */
    fun proEdit(
        mGetPropertyDetail: GetPropertyDetal?, mStringGetSecretKey: String?, getPropertId: Int
    ): Any? {

        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString() + ""))

        return postHttpURL(StaticValues.mStringAPILINK + "property/edit", nameValuePairs, mGetPropertyDetail)

    }

    /**
     * Unlike the other methods, this one takes the key as a non-null String.
     */
    fun proTrash(
        mGetPropertyDetail: GetSecretKey?, mStringGetSecretKey: String, getPropertId: Int
    ): Any? {

        nameValuePairs = ArrayList<NameValuePair>()
        println("p_id $getPropertId")

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString() + ""))

        return postHttpURL(StaticValues.mStringAPILINK + "property/trash", nameValuePairs, mGetPropertyDetail)

    }

    fun proTrashList(
        mGetPropertyDetail: GetPropertyList?, mStringGetSecretKey: String?): Any? {

        nameValuePairs = ArrayList<NameValuePair>()

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))

        return postHttpURL(StaticValues.mStringAPILINK + "property/trashlist", nameValuePairs, mGetPropertyDetail)

    }

    /**
     * This posts to the same path as the three-argument proEdit, and only the arguments tell them
     * apart. This one sends the full property form with rooms, appliances, utilities, amenities,
     * images and units.
     */
    fun proEdit(
        mGetSecretKey: GetSecretKey?, mStringGetSecretKey: String?,
        getPropertId: Int, name: String?, mStringGetAddress: String?,
        mStringGetCity: String?, mStringGetState: String?, mStringGetBathroom: String?,
        mStringGetBedroom: String?, mStringGetZipcode: String?,
        mStringGetArea: String?, mStringGetRent: String?,
        mStringGetNOte: String?, mStringGetRented: String?,
        mStringGetCountry: String?, mStringGetProType: String?, mArrayListRoomDatas:
        ArrayList<RoomData>, mArrayListApplienceDatas: ArrayList<ApplienceData>,
        mArrayListUtilityDatas: ArrayList<UtilityData>,
        mArrayListImageString: ArrayList<String>,
        mArrayListUnitDatas:ArrayList<Units>,mStringUnitType:String?,purchasePrice:String?,downPayment:String?,
        pdate:String?,addinal:String?,amecount:String?,listA:ArrayList<AmenityChecked>,ad_notes: String?): Any? {
        nameValuePairs = ArrayList<NameValuePair>()
        println("img_cou " + mArrayListImageString.size)

        nameValuePairs.add(BasicNameValuePair("accsesskey", mStringGetSecretKey))
        nameValuePairs.add(BasicNameValuePair("p_id", getPropertId.toString() + ""))
        nameValuePairs.add(BasicNameValuePair("p_name", name))
        nameValuePairs.add(BasicNameValuePair("p_address", mStringGetAddress))
        nameValuePairs.add(BasicNameValuePair("p_type", mStringGetProType))
        nameValuePairs.add(BasicNameValuePair("p_state", mStringGetState))
        nameValuePairs.add(BasicNameValuePair("p_bathroom", mStringGetBathroom))
        nameValuePairs.add(BasicNameValuePair("p_bedroom", mStringGetBedroom))
        nameValuePairs.add(BasicNameValuePair("p_zipcode", mStringGetZipcode))
        nameValuePairs.add(BasicNameValuePair("p_isrent", mStringGetRented))
        nameValuePairs.add(BasicNameValuePair("p_country", mStringGetCountry))
        nameValuePairs.add(BasicNameValuePair("purchase_price", purchasePrice))
        nameValuePairs.add(BasicNameValuePair("down_payment", downPayment))
        nameValuePairs.add(BasicNameValuePair("purchase_date", pdate))
        nameValuePairs.add(BasicNameValuePair("aditional", addinal))
        nameValuePairs.add(BasicNameValuePair("amenities", amecount))
        nameValuePairs.add(BasicNameValuePair("ad_notes", ad_notes))

        nameValuePairs.add(BasicNameValuePair("unit_type",mStringUnitType))
        nameValuePairs.add(BasicNameValuePair("unit_counter", mArrayListUnitDatas.size.toString() + ""))
        // Always sent empty here. Image paths go under the indexed p_path keys added further down.
        nameValuePairs.add(BasicNameValuePair("p_path", ""))

        nameValuePairs.add(BasicNameValuePair("p_city", mStringGetCity))
        nameValuePairs.add(BasicNameValuePair("p_size", mStringGetArea))
        nameValuePairs.add(BasicNameValuePair("p_rent", mStringGetRent))
        nameValuePairs.add(BasicNameValuePair("p_note", mStringGetNOte))
        nameValuePairs.add(
            BasicNameValuePair(
                "room_counter",
                mArrayListRoomDatas.size.toString() + ""
            )
        )
        nameValuePairs.add(
            BasicNameValuePair("app_counter", "" + mArrayListApplienceDatas.size)
        )
        nameValuePairs.add(
            BasicNameValuePair("utility_counter", "" + mArrayListUtilityDatas.size)
        )
        nameValuePairs.add(
            BasicNameValuePair("img_counter", "" + mArrayListImageString.size)
        )
        // Each counter sent above equals the number of indexed groups that follow. For example,
        // two rooms give room_counter "2" and the keys r_id0 to r_size0 and r_id1 to r_size1, ten
        // pairs in all. An empty room, appliance or utility list sends a counter of "0" and no
        // indexed keys.
        var i = 0
        var mSize = mArrayListRoomDatas.size
        while (i < mSize) {
            nameValuePairs.add(
                BasicNameValuePair("r_id" + i, mArrayListRoomDatas.get(i).r_id)
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "r_name" + i,
                    mArrayListRoomDatas.get(i).r_name
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "r_length" + i,
                    mArrayListRoomDatas.get(i).r_length
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "r_width" + i,
                    mArrayListRoomDatas.get(i).r_width
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "r_size" + i,
                    mArrayListRoomDatas.get(i).r_size
                )
            )

            i++
        }

        i = 0
        mSize = mArrayListApplienceDatas.size
        while (i < mSize) {
            nameValuePairs.add(
                BasicNameValuePair("a_id" + i, mArrayListApplienceDatas.get(i).a_id)
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "a_name" + i,
                    mArrayListApplienceDatas.get(i).a_name
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "a_model" + i,
                    mArrayListApplienceDatas.get(i).a_model
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "a_year" + i,
                    mArrayListApplienceDatas.get(i).a_year
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "a_detail" + i,
                    mArrayListApplienceDatas.get(i).a_detail
                )
            )

            i++
        }
        i = 0
        mSize = mArrayListUtilityDatas.size
        while (i < mSize) {
            nameValuePairs.add(
                BasicNameValuePair("u_id" + i, mArrayListUtilityDatas.get(i).u_id)
            )
            nameValuePairs.add(
                BasicNameValuePair("ut_type_name" + i, mArrayListUtilityDatas.get(i).ut_type_name)
            )

            nameValuePairs.add(
                BasicNameValuePair("u_name" + i, mArrayListUtilityDatas.get(i).u_name)
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "u_accno" + i,
                    mArrayListUtilityDatas.get(i).u_accno
                )
            )
            nameValuePairs.add(
                BasicNameValuePair(
                    "u_phone" + i,
                    mArrayListUtilityDatas.get(i).u_phone
                )
            )
            nameValuePairs.add(
                BasicNameValuePair("u_pay" + i, mArrayListUtilityDatas.get(i).u_pay)
            )

            i++
        }

        // With no amenities, one unindexed, empty amenities_id is sent instead of amenities_id0
        // and onward. The "amenities" value comes from amecount, not from the size of listA, so
        // nothing here ties the two together.
        if(listA.size>0) {
            var k = 0
            val c = listA.size
            while (k < c) {

                nameValuePairs.add(BasicNameValuePair("amenities_id" + k, listA[k].amenities_id))

                k++
            }
        }
        else{
            nameValuePairs.add(
                BasicNameValuePair("amenities_id", "")
            )
        }
        // With no images, this adds a second empty p_path next to the one added earlier, so the
        // key appears twice. StaticValues.mliStrings is set only when there is at least one image.
        // Otherwise it keeps whatever it held before.
        if (mArrayListImageString.size > 0) {
            StaticValues.mliStrings = mArrayListImageString
            var k = 0
            val c = mArrayListImageString.size
            while (k < c) {

                nameValuePairs.add(
                    BasicNameValuePair(
                        "p_path" + k,
                        mArrayListImageString.get(k)
                    )
                )

                k++
            }
        } else {
            nameValuePairs.add(
                BasicNameValuePair("p_path", "")
            )
        }


        // Unit keys add the index to names that already end in 1. The first unit sends p_size10
        // and p_bedroom10, and the second sends p_size11 and p_bedroom11. With no units, each key
        // goes out unindexed with an empty value, except unit_id, which is "0". unit_counter is
        // then "0" as well.
        if (mArrayListUnitDatas.size> 0) {


            var k = 0
            val c = mArrayListUnitDatas.size
            while (k < c) {
                nameValuePairs.add(BasicNameValuePair("unit_id" + k,    mArrayListUnitDatas.get(k).unit_id.toString()))
                nameValuePairs.add(BasicNameValuePair("unit_name" + k,    mArrayListUnitDatas.get(k).unit_name.toString()))
                nameValuePairs.add(BasicNameValuePair("p_size1" + k,    mArrayListUnitDatas.get(k).p_size.toString()))
                nameValuePairs.add(BasicNameValuePair("p_bathroom1" + k,    mArrayListUnitDatas.get(k).p_bathroom.toString()))
                nameValuePairs.add(BasicNameValuePair("p_bedroom1" + k,     mArrayListUnitDatas.get(k).p_bedroom.toString()))
                nameValuePairs.add(BasicNameValuePair("unit_info_id" + k,   mArrayListUnitDatas.get(k).unit_info_id))
                k++
            }

              } else {
            nameValuePairs.add(BasicNameValuePair("unit_id", "0"))
            nameValuePairs.add(BasicNameValuePair("unit_name", ""))
            nameValuePairs.add(BasicNameValuePair("p_size1", ""))
            nameValuePairs.add(BasicNameValuePair("p_bathroom1", ""))
            nameValuePairs.add(BasicNameValuePair("p_bedroom1", ""))
            nameValuePairs.add(BasicNameValuePair("unit_info_id", ""))
        }

        return postHttpURL(StaticValues.mStringAPILINK + "property/edit", nameValuePairs, mGetSecretKey)

    }
    /**
     * Every method shares this list. Each call replaces it with a new one before adding pairs, so
     * no pairs carry over from an earlier call, and no method reads it before assigning it.
     */
    private lateinit var nameValuePairs:MutableList<NameValuePair>

}
