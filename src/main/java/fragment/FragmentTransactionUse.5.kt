package fragment

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import org.koin.android.ext.android.inject
import parser.AddressBookData
import parser.GetAddressBook
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.RepoImp

class FragmentTransactionUse : Fragment() {

    internal var binding: LayoutTransactionBinding? = null
    internal var getAddressBook: GetAddressBook? = null
    private var mCalendarCurrentTime: Calendar? = null
    private val mAddressBookList = ArrayList<AddressBookData>()
    var selectFreqIndex: Int = 0
    private var mStringSDate = ""
    private var selectRimIndex: Int = 0

    private var mStringGetRentDate = ""
    private var mStringGetRentTime = ""
    private var mStringGetRentRimDate = ""
    private var mStringGetRentRimTime = ""

    private var isRentReminder = false



    /**
     * Fills the date fields and rent strings from the device clock, in local time. Needs binding
     * set, because every setText uses binding!!.
     */
    fun setCurrentTime(){
        mCalendarCurrentTime = Calendar.getInstance()
        val getYear = mCalendarCurrentTime!!.get(Calendar.YEAR)
        val getMonth = mCalendarCurrentTime!!.get(Calendar.MONTH)+1
        val getDay = mCalendarCurrentTime!!.get(Calendar.DAY_OF_MONTH)
        var getHour = mCalendarCurrentTime!!.get(Calendar.HOUR_OF_DAY)
        val getMin = mCalendarCurrentTime!!.get(Calendar.MINUTE)

        // Converts the 0-23 hour to a 12-hour clock. For example, 0 gives "12 AM", 12 gives "12
        // PM" and 13 gives "1 PM". The hour is never zero-padded.
        val model: String = when {
            getHour>12 -> {
                getHour-=12
                "PM"
            }
            getHour == 0 ->{
                getHour+=12
                "AM"
            }
            getHour == 12 ->{
                "PM"
            }
            else ->{
                "AM"
            }
        }

        // Only minutes are zero-padded, so 9:05 stays "9:05" and does not become "09:05".
        val theMusteDa = if (getMin < 10) {
            "0$getMin"
        } else{
            "$getMin"
        }

        // Single-digit months and days get a leading zero
        if(getMonth == 10 || getMonth == 11 || getMonth == 12){
            //date
            if(getDay == 9 || getDay in 1..8){
                binding!!.txtRentDataTime.setText("$getYear-$getMonth-0$getDay")
                binding!!.txtRentRemindeDate.setText("$getYear-$getMonth-0$getDay")
                mStringGetRentTime = "$getHour:$theMusteDa $model"
                mStringGetRentDate = "$getYear-$getMonth-0$getDay"
                // Without a reminder, both reminder strings hold the literal "NA" instead of a
                // time.
                if(isRentReminder){
                    mStringGetRentRimTime = "$getHour:$theMusteDa $model"
                    mStringGetRentRimDate = "$getYear-$getMonth-0$getDay"
                }else{
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
                binding!!.edtExpenseDateTime.setText("$getYear-$getMonth-0$getDay")
                mStringSDate = "$getYear-$getMonth-0$getDay"
            }else{
                binding!!.txtRentDataTime.setText("$getYear-$getMonth-$getDay")
                binding!!.txtRentRemindeDate.setText("$getYear-$getMonth-$getDay")
                binding!!.edtExpenseDateTime.setText("$getYear-$getMonth-$getDay")
                mStringSDate = "$getYear-$getMonth-$getDay"
                mStringGetRentTime = "$getHour:$theMusteDa $model"
                mStringGetRentDate = "$getYear-$getMonth-$getDay"
                if(isRentReminder){
                    mStringGetRentRimTime = "$getHour:$theMusteDa $model"
                    mStringGetRentRimDate = "$getYear-$getMonth-$getDay"
                }else{
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }



        }else{
            if(getDay == 9 || getDay in 1..8){
                binding!!.txtRentDataTime.setText("$getYear-0$getMonth-0$getDay")
                binding!!.txtRentRemindeDate.setText("$getYear-0$getMonth-0$getDay")
                mStringGetRentTime = "$getHour:$theMusteDa $model"
                mStringGetRentDate = "$getYear-0$getMonth-0$getDay"
                binding!!.edtExpenseDateTime.setText("$getYear-0$getMonth-0$getDay")
                mStringSDate = "$getYear-0$getMonth-0$getDay"

                if(isRentReminder){
                    mStringGetRentRimTime = "$getHour:$theMusteDa $model"
                    mStringGetRentRimDate = "$getYear-0$getMonth-0$getDay"
                }else{
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }else{
                binding!!.txtRentDataTime.setText("$getYear-0$getMonth-$getDay")
                binding!!.txtRentRemindeDate.setText("$getYear-0$getMonth-$getDay")
                binding!!.edtExpenseDateTime.setText("$getYear-0$getMonth-$getDay")
                mStringSDate = "$getYear-0$getMonth-$getDay"

                mStringGetRentTime = "$getHour:$theMusteDa $model"
                mStringGetRentDate = "$getYear-0$getMonth-$getDay"

                if(isRentReminder){
                    mStringGetRentRimTime = "$getHour:$theMusteDa $model"
                    mStringGetRentRimDate = "$getYear-0$getMonth-$getDay"
                }else{
                    mStringGetRentRimTime = "NA"
                    mStringGetRentRimDate = "NA"
                }
            }
        }

    }

    /**
     * The position of each label is the index passed back as `which`. The branches in the dialogs
     * below depend on this order, so reordering an array changes which value gets stored.
     */
    private var freqarray : Array<CharSequence> = arrayOf("One Time", "Daily", "Weekly", "Monthly", "Yearly")
    private var rimarray : Array<CharSequence> = arrayOf("No Reminder", "Instantly", "An hour before", "A day before", "A week before")

    /**
     * The item click only records the choice, and the value is stored only when type equals
     * "rent", ignoring case. Any other type leaves the stored string unchanged. Applying the
     * choice is left to the Ok listener.
     */
    fun onCreateDialogSingleChoice( type : String  ): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Select Frequncy Type")
            .setSingleChoiceItems(freqarray, selectFreqIndex) { di, which ->
                selectFreqIndex = which
                if(selectFreqIndex==0){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "One Time"
                        }

                    }
                }else if(selectFreqIndex==1){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "Daily"
                        }
                    }
                }else if(selectFreqIndex==2){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "Weekly"
                        }
                    }
                }else if(selectFreqIndex==3){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "Monthly"
                        }
                    }
                }
                else if(selectFreqIndex==4){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentFreqType = "Yearly"
                        }
                    }
                }
            }
            .setPositiveButton("Ok", SingleChoiceOkListener(type,frgg = this))
            .setNegativeButton("Cancel", CancelListener())
        return builder.create()
    }

    /**
     * The stored reminder values are short codes such as "Instant" and "Hour", not the labels
     * shown in rimarray.
     */
    fun onCreateDialogSingleChoiceReminder( type : String ): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Select Reminder Type")
            .setSingleChoiceItems(rimarray, selectRimIndex) { di, which ->
                selectFreqIndex = which
                if(selectFreqIndex==0){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "None"
                        }
                    }
                }else if(selectFreqIndex==1){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "Instant"
                        }
                    }
                }else if(selectFreqIndex==2){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "Hour"
                        }
                    }
                }else if(selectFreqIndex==3){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "Day"
                        }
                    }
                }
                else if(selectFreqIndex==4){
                    when {
                        type.equals("rent",true) -> {
                            mStringGetRentRimType = "Week"
                        }
                    }
                }
            }
            .setPositiveButton("Ok", ReminderOkListener(type,frgg = this))
            .setNegativeButton("Cancel", CancelListener())
        return builder.create()
    }

    /**
     * Takes a 24-hour hour and a minute, and applies the same 12-hour conversion and minute
     * padding as setCurrentTime.
     */
    internal fun updateRentRimTime(hour: Int, min: Int) {
        val model: String
        var reHour = hour
        if (reHour > 12) {
            reHour -= 12
            model = "PM"
        } else if (reHour == 0) {
            reHour += 12
            model = "AM"
        } else if (reHour == 12) {
            model = "PM"
        } else {
            model = "AM"
        }

        val theMusteData: String

        theMusteData = if (min < 10) {
            "0$min"
        } else {
            min.toString() + ""
        }

        mStringGetRentTime =  reHour.toString() + ":" + theMusteData + " " + model
        binding!!.txtRentDataTime.setText(mStringGetRentDate)
    }

    /**
     * Rebuilds the spinner list from scratch, so calling it again does not duplicate entries.
     * Needs getAddressBook and binding to be non-null.
     */
    internal fun setVendorData() {
        mAddressBookList.clear()
        val pro = AddressBookData()
        // A placeholder with an empty id always sits at index 0. Spinner positions therefore match
        // indices in mAddressBookList, and entries from the address book start at 1.
        pro.name = "--- Select ---"
        pro.address_book_id = ""
        mAddressBookList.add(pro)

        for (i in 0 until getAddressBook!!.addressbook.size) {
            val data = AddressBookData()
            data.name = getAddressBook!!.addressbook[i].name
            data.address_book_id = getAddressBook!!.addressbook[i].address_book_id
            mAddressBookList.add(data)
        }
        vendorListAdaptor = VendorListAdaptor(mAddressBookList)
        binding!!.spnVendorName.adapter = vendorListAdaptor
    }

    private var vendorListAdaptor : VendorListAdaptor?=null

    /**
     * Runs in lifecycleScope, so the request is cancelled when the fragment is destroyed.
     * VendorListResponse receives this fragment to handle the result.
     */
    fun VendorListAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressBook(hashMapOf("accsesskey" to mStringGetSecretKey.toString()), true, VendorListResponse(this@FragmentTransactionUse) )

        }

    }
    /**
     * Returns the position of the first entry whose id matches, for use as a spinner selection. An
     * unknown id falls back to 0, which is the placeholder, and so does an empty id.
     */
    internal fun findVendrNameById(vendorId: String): Int {
        for (i in 0 until mAddressBookList.size) {
            if (mAddressBookList[i].address_book_id == vendorId) {
                return i
            }
        }
        return 0
    }

    /**
     * Koin resolves this lazily, on first use in VendorListAsync.
     */
    private val repoImp: RepoImp by inject()
}
