package fragment

import android.app.ProgressDialog
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import customprogress.CustomProgressDialog
import kotlinx.coroutines.launch
import parser.AddressBookData
import parser.GetAddressBook
import parser.RentData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding
import retrofit.RepoImp

class FragmentTransactionPropertyWise : Fragment(), View.OnKeyListener {
    var binding: LayoutTransactionBinding? = null
    private var mArrayListRentDatas: ArrayList<RentData>? = null
    private var vendorListAdaptor: VendorListAdaptor? = null
    private var mStringGetCurrentMode = ""
    private var isEditInAllModule = false
    private var isRentReminder = false

    // Current navigation level of the screen, used to decide what the back key does
    private var clickCounter = 1

    private val mAddressBookList = ArrayList<AddressBookData>()
    private var getAddressBook: GetAddressBook? = null
    private var mCustomProgressDialog: CustomProgressDialog? = null
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Only a back key release does anything here. Key downs and all other keys return false so
     * other handlers still see them.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.action == KeyEvent.ACTION_UP)) {
            when (v.id) {
                R.id.edt_rent_amount -> {
                    // The root must be focusable in touch mode before it can take focus away from
                    // the edit field.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    // Returning false lets the back release carry on to other handlers after the
                    // level change.
                    return false
                }
                R.id.edt_tax_amount -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    return false
                }
                R.id.edt_rent_note -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                    return false
                }
            }
            // A back release from any other view is consumed here without changing the level.
            return true
        }
        return false
    }

    // Steps back one navigation level, or returns to the property detail screen from the top level
    private fun onBackKeyAction() {
        if (clickCounter == 1) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_frame,
                    FragmentPropertyDetail()
                ).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
            deleteImage()
        } else if (clickCounter == 2) {
            println("Clicl 2")
            binding!!.listMain.setVisibility(View.GONE)
            binding!!.listChild.setVisibility(View.GONE)
            binding!!.sclAddExpense.setVisibility(View.GONE)
            binding!!.txtSubPro.setVisibility(View.GONE)
            binding!!.list.setVisibility(View.VISIBLE)
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 3) {
            println("Clicl 3")
            if (mStringGetCurrentMode.equals("Single", ignoreCase = true)) {
                println("Clicl 3 singl ")
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.content_frame,
                        FragmentPropertyDetail()
                    ).addToBackStack(null).commit()
                requireActivity().invalidateOptionsMenu()
                deleteImage()
            } else {
                println("Clicl 3 else")
                binding!!.listMain.setVisibility(View.VISIBLE)
                binding!!.listChild.setVisibility(View.VISIBLE)
                binding!!.txtSubPro.setVisibility(View.VISIBLE)
                binding!!.listIncome.setVisibility(View.GONE)
                binding!!.txtProname.setVisibility(View.GONE)
                // Only setting the level down to 2 keeps this press out of the level 4 check
                // below.
                clickCounter = 2
                requireActivity().invalidateOptionsMenu()
            }
        }
        if (clickCounter == 4) {
            println("Clicl 4")
            // DrawerDashboardMode is in the companion object, so it is shared by every instance
            // and outlives a recreated fragment. Mode 2 goes back to the top list; any other mode
            // goes back to level 3.
            if (DrawerDashboardMode == 2) {
                binding!!.listMain.setVisibility(View.VISIBLE)
                binding!!.listChild.setVisibility(View.VISIBLE)
                binding!!.txtSubPro.setVisibility(View.GONE)
                binding!!.l1RentSpnProperty.setVisibility(View.GONE)
                binding!!.spnPropertyProperty.setVisibility(View.GONE)
                binding!!.listIncome.setVisibility(View.GONE)
                binding!!.txtProname.setVisibility(View.GONE)
                binding!!.sclAddExpense.setVisibility(View.GONE)
                binding!!.list.setVisibility(View.VISIBLE)
                // Position 0 is the first spinner entry, so these resets return each filter to its
                // first choice.
                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                DrawerDashboardMode = 1
                clickCounter = 1
                requireActivity().invalidateOptionsMenu()
            } else {
                binding!!.sclAddExpense.setVisibility(View.GONE)
                binding!!.txtProname.setVisibility(View.GONE)
                isEditInAllModule = false
                binding!!.edtRentAmount.setText("")
                isRentReminder = false
                binding!!.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
                binding!!.txtRentRemindeDate.setVisibility(View.INVISIBLE)
                setCurrentTime()
                DrawerDashboardMode = 1
                binding!!.edtRentNote.setText("")
                binding!!.spnCategory.setSelection(0)
                // Throws if mArrayListRentDatas was never assigned. An empty list shows the header
                // text instead of the income list.
                if (mArrayListRentDatas!!.size > 0) {
                    binding!!.listIncome.setVisibility(View.VISIBLE)
                    binding!!.headerTxtTitle.setVisibility(View.GONE)
                } else {
                    binding!!.headerTxtTitle.setVisibility(View.VISIBLE)
                    binding!!.listIncome.setVisibility(View.GONE)
                }
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                clickCounter = 3
                requireActivity().invalidateOptionsMenu()
            }
        } else if (clickCounter == 300) {
            println("Clicl 300")
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_frame,
                    FragmentPropertyDetail()
                ).addToBackStack(null).commit()
            requireActivity().invalidateOptionsMenu()
            requireActivity().invalidateOptionsMenu()
            deleteImage()
        }

        System.gc()

    }

    /**
     * Created on first use, then reused for later calls.
     */
    private val repoImp by lazy {
        RepoImp()
    }

    fun AddAddressBookAsync() {
        // Tied to the fragment's lifecycle scope, so the request is cancelled once that lifecycle
        // is destroyed.
        lifecycleScope.launch {
            repoImp.helpAddressBookAdd(hashMapOf(
                "accsesskey" to mGetSecretKey.toString(),
                "name" to mStringGetSecretKey.toString(),
                "company_name" to mVendorName.toString(),
                "phone" to "",
                "email_id" to "",
                "address" to "",
                "city" to "",
                "zipcode" to "",
                "notes" to ""
            ), true,
                AddAddressBookCallback(this@FragmentTransactionPropertyWise))
        }
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed only when both dialog fields are set.
        if (mCustomProgressDialog != null && mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
        println("Pause Income")
    }

    internal fun setVendorData() {
        if (mAddressBookList != null) {
            mAddressBookList!!.clear()
        }

        // Entry 0 is a placeholder with an empty id, so spinner position 0 means no vendor and
        // position i + 1 maps to addressbook[i].
        val mData = AddressBookData()
        mData.name = "--- Select ---"
        mData.address_book_id = ""

        mAddressBookList!!.add(mData)

        // getAddressBook must be loaded before this call, or the !! throws.
        for (i in 0 until getAddressBook!!.addressbook.size) {
            val data = AddressBookData()
            data.name = getAddressBook!!.addressbook[i].name
            data.address_book_id = getAddressBook!!.addressbook[i].address_book_id

            mAddressBookList.add(data)
        }
        vendorListAdaptor = VendorListAdaptor(mAddressBookList)
        binding!!.spnVendorName.adapter = vendorListAdaptor
    }


    companion object {
        private var DrawerDashboardMode = 0
    }

}
