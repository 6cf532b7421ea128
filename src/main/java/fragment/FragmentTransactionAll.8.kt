package fragment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AddressBookData
import parser.GetAddressBook
import parser.RentData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.RepoImp

class FragmentTransactionAll : Fragment(), View.OnKeyListener {

    var binding: LayoutTransactionBinding? = null

    var incomeList: List<RentData>? = null

    private var d = 0
    private var mAllMethods: AllMethods? = null

    private var mStringGetCurrency = ""
    private var mDoublePaid: Double = 0.0
    private var mDoubleUnPaid: Double = 0.0
    private var mTextViewFooterPaid: TextView? = null
    private var mTextViewFooterUnPaid: TextView? = null

    private val repoImp: RepoImp by lazy { RepoImp() }

    /*--------------------Vendor Data-------------------*/
    var getAddressBook: GetAddressBook? = null
    private val mAddressBookList: ArrayList<AddressBookData>? = ArrayList()
    private var vendorListAdaptor: VendorListAdaptor? = null

    /*---------------------------------------------------*/

    internal fun calculateTotal() {

        // Both totals are reset first, so calling this again rebuilds the sum instead of adding to
        // the previous one.
        mDoublePaid = 0.0
        mDoubleUnPaid = 0.0
        binding!!.txtProname.text = "Property : $mStringGetPName"

        // An empty list leaves the paid total at 0.0; a null list throws.
        for ( i in 0 until incomeList!!.size) {
            mDoublePaid += incomeList!!.get(i).total_amount.replace(",", ".").toDouble()
        }
        println("mDoublePaid Paid List " + mDoublePaid)


        // Only the paid footer is shown here; the unpaid one is hidden.
        mTextViewFooterUnPaid!!.visibility = View.INVISIBLE

        // Currency codes match ignoring case; any other code is printed as given before the
        // amount.
        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            // The backtick in the label below is drawn with this asset font.
            val typeFace = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            // Rounds to two decimals via whole cents, e.g. 12.345 becomes 1234.5, then 1235, shown
            // as 12.35.
            val roundedPaid = Math.round(mDoublePaid * 100)
            mDoublePaid = 100.0
            mTextViewFooterPaid!!.text = "Paid:  ` " + mAllMethods!!.AmountForamte(
                (Math.abs(roundedPaid / 100.0).toString())
            )
            mTextViewFooterPaid!!.setTypeface(typeFace)
        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria \u20A9")
            val roundedPaid = Math.round(mDoublePaid * 100)
            mDoublePaid = 100.0
            mTextViewFooterPaid!!.text = "Paid:  \u20A9 " + mAllMethods!!.AmountForamte(
                (Math.abs(roundedPaid / 100.0).toString())
            )
        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA \u17DB")
            println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
            val roundedPaid = Math.round(mDoublePaid * 100)
            mDoublePaid = 100.0
            mTextViewFooterPaid!!.text = "Paid:  \u17DB " + mAllMethods!!.AmountForamte(
                (Math.abs(roundedPaid / 100.0).toString())
            )
        } else {
            val roundedPaid = Math.round(mDoublePaid * 100)
            mDoublePaid = 100.0
            mTextViewFooterPaid!!.text = "Paid:  " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                (Math.abs(roundedPaid / 100.0).toString())
            )
        }
        mTextViewFooterPaid!!.visibility = View.VISIBLE

    }

    fun GetPropertyAfterData() {
        lifecycleScope.launch{
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true) { response ->
                val getProperty = response.data

                if (getProperty != null && getProperty.status.equals("Y", ignoreCase = true)) {
                    // A "Y" status with an empty property list throws here.
                    mStringGetPName = getProperty.property[0].property_name

                    mStringGetPid = getProperty.property[0].property_id
                    // An empty property name is reported the same way as a failed request.
                    if(mStringGetPName.isNullOrEmpty()) {
                        responseData(1)
                    } else {
                        responseData(0)
                    }
                } else {
                    responseData(1)
                }
            }
        }

    }

    fun VendorListAsync() {
        lifecycleScope.launch {
            repoImp.helpAddressBook(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true) { response ->
                val getAddressbook = response.data
                // On any other status the previously loaded address book is kept.
                if (getAddressbook != null && getAddressbook.status.toString().equals("Y", ignoreCase = true)) {
                    getAddressBook = getAddressbook
                }
            }
        }
    }

    fun RemoveAttachmentAsync() {
        lifecycleScope.launch {
            repoImp.incomeRemoveAttachment(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                "t_master_id" to getCommonID.toString()),
                true) { }
        }

    }

    internal fun setVendorData() {
        if(mAddressBookList!=null){
            mAddressBookList.clear()
        }
        // The placeholder always sits at position 0, so vendor i from the response ends up at
        // spinner position i + 1.
        val addressBookData = AddressBookData()
        addressBookData.name = "--- Select ---"
        addressBookData.address_book_id = ""
        mAddressBookList!!.add(addressBookData)

        // Needs the address book from VendorListAsync to have arrived; null throws.
        for (i in 0 until getAddressBook!!.addressbook.size) {
            val addressBookData = AddressBookData()
            addressBookData.name = getAddressBook!!.addressbook.get(i).name
            addressBookData.address_book_id = getAddressBook!!.addressbook.get(i).address_book_id
            mAddressBookList.add(addressBookData)
        }
        vendorListAdaptor = VendorListAdaptor(mAddressBookList)
        binding!!.spnVendorName.setAdapter(vendorListAdaptor)
    }

    fun GetPropertyData() {
        lifecycleScope.launch {
            repoImp.property(hashMapOf("accsesskey" to mStringGetSecretKey.toString()),
                true) { response ->
                val getProperty = response.data
                if (getProperty != null && getProperty.status.equals("Y", ignoreCase = true)) {
                    mStringGetPName = getProperty.property[0].property_name

                    mStringGetPid = getProperty.property[0].property_id
                    if(mStringGetPName.isNullOrEmpty()) {
                        responseData(1)
                    } else {
                        responseData(0)
                    }
                } else {
                    responseData(1)
                }
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so every instance of this fragment shares one property name.
         */
        private var mStringGetPName: String? = null
    }

}
