package fragment

import android.view.View
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Calendar
import parser.AddressBookData
import parser.GetAddressBook
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
var getAddressBook: GetAddressBook? = null

    private val mAddressBookList: ArrayList<AddressBookData>? = ArrayList()


    var binding: LayoutMlTaskListBinding? = null




    private var vendorListAdaptor: VendorListAdaptor? = null
    private var mStringGetMLDate: String? = null
    private var mStringGetTaskDate: String? = null
    private var mStringGetTaskDueDate: String? = null
    private var mStringGetExpenseDate: String? = null

    companion object {
        /**
         * Held in the companion object, so this value is shared by every instance of the fragment,
         * and the last call to setCurrentTime overwrites it for all of them.
         */
        private var mStringGetRentDate: String? = null
    }



private var tkday=0
private var tkmonth=0
private var tkyear=0
private var tkmin=0
private var tkhour=0

    private var currentDate: Calendar? = null

    // Writes today's date as yyyy-MM-dd into every date field of the layout
    fun setCurrentTime() {
        println("cafsdfkj")
        currentDate = Calendar.getInstance()
        val year = currentDate!!.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives the month in the range 1 to 12.
        val month = currentDate!!.get(Calendar.MONTH)+1
        val day = currentDate!!.get(Calendar.DAY_OF_MONTH)
        val hour = currentDate!!.get(Calendar.HOUR)
        val minute = currentDate!!.get(Calendar.MINUTE)
        tkyear=year
        // Only the date parts take current values; the minute and hour fields always start at zero
        // here.
        tkmin=0
        tkmonth=month
        tkday=day
        tkhour=0
        var min = minute.toString()
        if (minute < 10) {
            min = "0$minute"
        }
        // Months 10 to 12 already have two digits, so only the day may need padding; every other
        // month gets a leading "0". Month 3 and day 5 give "-03-05", and month 11 and day 20 give
        // "-11-20".
        if (month==10 || month==11 || month==12){
            // Days 1 to 9 get a leading "0" so that the day part always has two digits.
            if (day>=1 && day<=9) {
                println("1")
                // Throws if binding is null, so this must only run while the view binding is set.
                binding!!.txtRentDataTime.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                mStringGetRentDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()
                binding!!.txtExpenseDateTime.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                mStringGetExpenseDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()
                binding!!.txtTaskDateTime.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                binding!!.txtTaskDueDateTime.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                binding!!.edtTransDate.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                mStringGetTaskDueDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()
                mStringGetTaskDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()
                binding!!.txtMilageTreackDate.setText(year.toString() + "-" + month.toString() + "-0" + day.toString())
                mStringGetMLDate =
                    year.toString() + "-" + month.toString() + "-0" + day.toString()

            }
            else {
                println("2")
                binding!!.txtRentDataTime.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                binding!!.txtExpenseDateTime.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                mStringGetExpenseDate =
                    year.toString() + "-" + month.toString() + "-" + day.toString()
                mStringGetRentDate =
                    (year.toString() + "-" + month.toString() + "-" + day.toString())
                binding!!.txtTaskDateTime.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                binding!!.txtTaskDueDateTime.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                binding!!.edtTransDate.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                mStringGetTaskDate =
                    year.toString() + "-" + month.toString() + "-" + day.toString()
                mStringGetTaskDueDate =
                    year.toString() + "-" + month.toString() + "-" + day.toString()
                binding!!.txtMilageTreackDate.setText(year.toString() + "-" + month.toString() + "-" + day.toString())
                mStringGetMLDate =
                    year.toString() + "-" + month.toString() + "-" + day.toString()
            }

        }
        else {
            if (day>=1 && day<=9) {
                println("3")
                binding!!.txtRentDataTime.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                mStringGetRentDate =
                    (year.toString() + "-0" + month.toString() + "-0" + day.toString()).toString()
                binding!!.txtExpenseDateTime.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                mStringGetExpenseDate =
                    year.toString() + "-0" + month.toString() + "-0" + day.toString()
                binding!!.txtTaskDateTime.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                binding!!.txtTaskDueDateTime.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                binding!!.edtTransDate.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                mStringGetTaskDate =
                    year.toString() + "-0" + month.toString() + "-0" + day.toString()
                mStringGetTaskDueDate =
                    year.toString() + "-0" + month.toString() + "-0" + day.toString()
                binding!!.txtMilageTreackDate.setText(year.toString() + "-0" + month.toString() + "-0" + day.toString())
                mStringGetMLDate =
                    year.toString() + "-0" + month.toString() + "-0" + day.toString()
            }
            else {
                println("4")
                binding!!.txtRentDataTime.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                mStringGetRentDate =
                    (year.toString() + "-0" + month.toString() + "-" + day.toString()).toString()
                binding!!.txtExpenseDateTime.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                mStringGetExpenseDate =
                    year.toString() + "-0" + month.toString() + "-" + day.toString()
                binding!!.txtTaskDateTime.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                binding!!.txtTaskDueDateTime.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                binding!!.edtTransDate.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
                mStringGetTaskDate =
                    year.toString() + "-0" + month.toString() + "-" + day.toString()
                mStringGetTaskDueDate =
                    year.toString() + "-0" + month.toString() + "-" + day.toString()

                mStringGetMLDate =
                    year.toString() + "-0" + month.toString() + "-" + day.toString()
                binding!!.txtMilageTreackDate.setText(year.toString() + "-0" + month.toString() + "-" + day.toString())
            }
        }
    }





    // fun to set vendor data in spinner list
    internal fun setVendorData() {

        // The list is cleared first so that repeated calls do not add duplicate entries.
        mAddressBookList?.clear()
        var data = AddressBookData()
        // Position 0 is always this placeholder with an empty id, so real vendors start at
        // position 1.
        data.name = "--- Select ---"

        data.address_book_id = ""

        mAddressBookList!!.add(data)


        // getAddressBook must be set before this call or it throws. If the address book is empty,
        // the spinner shows only the placeholder.
        for(i in 0 until getAddressBook!!.addressbook.size){
            // Each entry gets a new AddressBookData object, so the entries do not share one
            // instance. Only name and address_book_id are carried over.
            data= AddressBookData()
            data.name = getAddressBook!!.addressbook.get(i).name

            data.address_book_id = getAddressBook!!.addressbook.get(i).address_book_id

            mAddressBookList.add(data)

        }

        // A new adapter is built on every call and replaces the one on the spinner.
        vendorListAdaptor = VendorListAdaptor(mAddressBookList)
        binding!!.spnVendorName.setAdapter(vendorListAdaptor)


    }


}
