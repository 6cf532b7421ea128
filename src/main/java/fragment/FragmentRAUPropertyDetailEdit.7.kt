package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import parser.Room_Master
import parser.UtilityListData
import parser.Utility_Master
import pkg.android.rootways.worldofrental.R

/**
 * Holds the edit state of a property and its units. Reading any lateinit field before it is
 * assigned throws UninitializedPropertyAccessException.
 */
class FragmentRAUPropertyDetailEdit : Fragment(), View.OnKeyListener {
    lateinit var interfaceRAUPropertyDetail: InterfaceRAUPropertyDetail
    var mActivity: Activity? = null
    lateinit var mStringIsEdit: String

    lateinit var mStringUtilityList: String
    lateinit var mStringContactName: String
    lateinit var mStringTankSize: String
    lateinit var mStringTankApproxAge: String

    lateinit var mStringOtherApplianceBrandSerialNo: String
    lateinit var mStringUnitRepairName: String

    lateinit var mStringUnitAddress: String
    lateinit var mStringUnitCity: String
    lateinit var mStringgetUnitState: String
    lateinit var mStringUnitPinCode: String
    lateinit var mStringUnitCountry: String
    lateinit var mStringUnitPhoneNo: String
    lateinit var mStringUnitRepairEmailId: String
    lateinit var mStringOtherAppliancesApplianceName: String
    /**
     * This is the only nullable String among the paid-unit fields, so reads need a null check.
     */
    var strPaidUnitDetails: String? = ""
    var strPaidPropertyType = ""
    lateinit var mStringRepairName: String
    lateinit var stripaidUtilityTypeName: String
    lateinit var strpaidinputUtilityPay: String
    /**
     * These lists start empty rather than null, so they can be iterated before any data arrives.
     */
    var marrPropertyAddressApi: ArrayList<Double_Property_address> = ArrayList()
    var marrMasterApi: java.util.ArrayList<Master_list_data> = java.util.ArrayList()
    var marrUnitDetailsApi: java.util.ArrayList<Paid_Units> = java.util.ArrayList()
    var marrUnitUploadImages: java.util.ArrayList<Unit_Img> = java.util.ArrayList()
    lateinit var gps: GPSTracker
    lateinit var mStringNumberOfUnits: String
    lateinit var strpaidUtilityName: String
    lateinit var strpaidUtilityTypeAccount: String
    lateinit var strpaidUtilityPhone: String
    lateinit var mStringDiffTime: String
    lateinit var strpaidUtilityTypeId: String
    lateinit var mStringUnitId: String
    lateinit var mStringListPosition: String


     var strpaidUtilityMasterId = ""
     var mStringUnitDraft = ""

    //Unit Amenities Fields
    var strpaidFullyFurished = 0
    /**
     * The amenity fields are Ints that start at 0, unlike the String fields around them.
     */
    var strpaidFurished = 0
    var strpaidUnFurished = 0
    var strpaidPartiallyFurished = 0
    private lateinit var dbHelper: DatabaseHelper
    var strpaidGarage = 0
    var strpaidBasement = 0
    var strpaidHardFloor = 0
    var strpaidPatio = 0
    var strpaidCementFloor = 0
    var strpaidDisabilityAccess = 0

    var strpaidPool = 0
    var strpaidSmokeDetector = 0
    var strpaidFloorCoverings = ""
    var strpaidFlooringType = ""
    var strpaidNoOfAc = ""
    var strpaidAcHeaterBrandSerialNo = ""
    lateinit var mStringUnitImagesDataImagePath: String
    lateinit var strpaidUnitImagesId: String
    lateinit var strpaidApplianceImagesId: String
    private var marrUtilityTypeList: ArrayList<UtilityListData> = ArrayList()
    /**
     * Starts as "0" rather than empty.
     */
    var strExpenseId = "0"
    var strpaidUtilityTypeName = ""
    private var strpaidUtilityTypeValue = ""
    private var strpaidUtilityTypeLandlordInclude = ""
    var strpaidUtilityTenantPay = ""
    var strpaidUtilityTypeValueName = ""

    private var marrUnitDetailsAmenitiesApi: java.util.ArrayList<Paid_Units_Amenities> = java.util.ArrayList()


    var objectDoublePropertyAddress = Double_Property_address()


    var selectedcondo_cordofee = ""
    var selectedpaidPropertyId = ""
    var selectedpaidPropertyName = ""
    var selectedpaidPropertyType = ""
    var selectedpaidPropertyTypeLandlordInclude = ""
    private lateinit var selectedpaidpayment: String
    private lateinit var selectedpaidDuration: String
    private lateinit var selectedpaidLeaseType: String
    private lateinit var selectedinputTotalSquareFeet: String
    private lateinit var selectedpaidZipCode: String
    private var selectedpaidProvider: String? = null
    private lateinit var selectedpaidPropertyAmenitityId: String
    private var selectedpaidPropertyAmenityName: String? = null
    private lateinit var selectedpaidAmenityTypeLandLord: String




    /*RAUPropertyDetailEdit Rooms Adapter Strat*/

    inner class RoomSizeAdapter(var mActivity: FragmentActivity, var list: ArrayList<Room_Master>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the index, not the Room_Master, so callers must look the item up in list
         * themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, viewgroup: ViewGroup?): View {

            val inflater = mActivity.layoutInflater
            val listViewItem = inflater.inflate(R.layout.row_applience_utitlity, null)

            val txtApplianceOne = listViewItem.findViewById<View>(R.id.row_applience_one) as TextView
            val txtApplianceTwo = listViewItem.findViewById<View>(R.id.row_applience_two) as TextView
            val txtApplianceThree = listViewItem.findViewById<View>(R.id.row_applience_three) as TextView
            val txtApplianceFour = listViewItem.findViewById<View>(R.id.row_applience_four) as TextView
            val txtApplianceFive = listViewItem.findViewById<View>(R.id.row_applience_five) as TextView
            // Rooms only fill three measure lines, so the fifth line of this shared layout is
            // hidden.
            txtApplianceFive.visibility = View.GONE

            txtApplianceOne.text = list[position].r_name


            // An empty value shows "NA" with no size unit. equals("", ignoreCase = true) only
            // matches the empty string.
            if (list[position].r_length.equals("", ignoreCase = true)) {
                txtApplianceTwo.text = "Length: " + "NA" + " "
            } else {
                // For example, r_length "12" gives "Length: 12 " followed by mStringGetSizeUnit.
                txtApplianceTwo.text = "Length: " + list[position].r_length + " " + mStringGetSizeUnit
            }




            if (list[position].r_width.equals("", ignoreCase = true)) {
                txtApplianceThree.text = "Width: " + "NA" + " "
            } else {
                txtApplianceThree.text = "Width: " + list[position].r_width + " " + mStringGetSizeUnit
            }



            if (list[position].r_size.equals("", ignoreCase = true)) {
                txtApplianceFour.text = "Size: " + "NA" + " "
            } else {
                txtApplianceFour.text = "Size: " + list[position].r_size + " " + mStringGetSizeUnit
            }

            return listViewItem
        }
    }

    /*RAUPropertyDetailEdit  Rooms Adapter End*/

    inner class UtiAdapter(var list: ArrayList<UtilityListData>) : ArrayAdapter<UtilityListData>(activity!!, R.layout.row, list) {

        /**
         * The superclass receives activity!!, so this adapter may only be created while the
         * fragment is attached to an activity; otherwise construction throws a
         * NullPointerException.
         */
        var mActivity: Activity? = null

        /**
         * The closed spinner and its drop-down share one layout, so both show only utility_name.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position)
        }

        fun initView(position: Int): View {

            // requireActivity() throws IllegalStateException if the fragment has been detached by
            // the time the spinner asks for a row.
            val row: View = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
            val label = row.findViewById<View>(android.R.id.text1) as TextView

            label.text = list[position].utility_name
            return row
        }
    }

    /*RAUPropertyDetailEdit  Utilities Adapter Strat*/

    inner class UtilityAdapter(var mActivity: FragmentActivity, var list: ArrayList<Utility_Master>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * As in the rooms adapter, the index is returned instead of the Utility_Master.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, viewgroup: ViewGroup?): View {

            val inflater = mActivity.layoutInflater
            val listViewItem = inflater.inflate(R.layout.row_applience_utitlity, null)
            val txtApplianceOne = listViewItem.findViewById<View>(R.id.row_applience_one) as TextView
            val txtApplianceTwo = listViewItem.findViewById<View>(R.id.row_applience_two) as TextView

            val txtApplianceThree = listViewItem.findViewById<View>(R.id.row_applience_three) as TextView


            val txtApplianceFour = listViewItem.findViewById<View>(R.id.row_applience_four) as TextView

            val txtApplianceFive = listViewItem.findViewById<View>(R.id.row_applience_five) as TextView






            txtApplianceOne.text = list[position].ut_type_name
            // This line is always filled, even when u_pay is empty. For example, ut_type_name
            // "Water" and u_pay "50" give "Tenant Pay Water 50 % ".
            txtApplianceFive.text = "Tenant Pay " + list[position].ut_type_name + " " + list[position].u_pay + " % "

            // Empty name, account number and phone each show "NA" instead of a blank value.
            if (list[position].u_name.equals("", ignoreCase = true))
                txtApplianceTwo.text = "Name: NA "
            else
                txtApplianceTwo.text = "Name: " + list[position].u_name


            if (list[position].u_accno.equals("", ignoreCase = true))
                txtApplianceThree.text ="Account No: NA "
            else
                txtApplianceThree.text ="Account No: " + list[position].u_accno


            if (list[position].u_phone.equals("", ignoreCase = true))
                txtApplianceFour.text= "Phone No: NA "
            else
                txtApplianceFour.text = "Phone No: " + list[position].u_phone


            // Only the phone line is clickable. The listener receives this adapter, the row index
            // and the fragment, so it can resolve the Utility_Master from list.
            txtApplianceFour.setOnClickListener(UtilityAdapterClickListener(this, position, this@FragmentRAUPropertyDetailEdit))

            return listViewItem
        }
    }
}
