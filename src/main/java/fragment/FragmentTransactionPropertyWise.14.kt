package fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.AsyncTask
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import parser.AddressBookData
import parser.GetSecretKey
import parser.TenantData
import parser.TransListData
import parser.TransSubCatListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionPropertyWise : Fragment(),
    View.OnKeyListener {
    var binding: LayoutTransactionBinding? = null
    private var mContext: Context? = null
    var mAllMethods: AllMethods? = null
    var mGetSecretKey: GetSecretKey? = null
    var isRentReminder = false

    // after an edit, resets the form, sets a pending rent reminder and reloads the list
    inner class editIncome :
        AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            if (mGetSecretKey != null) {
                // Only a message equal to "edited", in any case, resets the form. A null key or
                // any other message leaves the form and list as they are.
                if (mGetSecretKey!!.message.equals("edited", ignoreCase = true)) {
                    Toast.makeText(
                        requireActivity(),
                        "Transaction updated successfully.",
                        Toast.LENGTH_LONG
                    ).show()
                    deleteImage()
                    // Set before invalidateOptionsMenu, so the rebuilt menu sees the new value.
                    clickCounter = 3
                    requireActivity().invalidateOptionsMenu()
                    binding!!.sclAddExpense.visibility = View.GONE
                    binding!!.listIncome.visibility = View.VISIBLE
                    binding!!.edtRentNote.setText("")
                    binding!!.edtTaxAmount.setText(StaticValues.mTaxPay)
                    binding!!.edtRentFinalAmount.setText("")
                    binding!!.edtRentAmount.setText("")
                    binding!!.spnVendorName.setSelection(0)
                    binding!!.edtRentFinalAmount.setText("")
                    binding!!.edtTaxAmountVal.setText("")
                    binding!!.edtTaxAmount.setText("")
                    // Restores the placeholder label after the attachment is removed.
                    binding!!.txtFileName.setText("Attach File")
                    // The reminder uses the rent date and time fields as they stand now, so they
                    // must be filled before this task runs.
                    if (isRentReminder) {
                        setReminder(
                            "rent",
                            rentyear,
                            rentmonth,
                            rentday,
                            renthour,
                            rentmin
                        )
                    }
                    // Cleared whether or not a reminder was set, so a later save schedules none
                    // unless it is enabled again.
                    isRentReminder = false
                    binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                    binding!!.imgRentRimnder.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.setting_alert_off
                        )
                    )
                    // Without a connection the list is not reloaded and keeps its old rows.
                    if (mAllMethods!!.check_Internet()) {
                        incomeAfterPaidlist()
                    } else mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "Please check your Internet connection.",
                        "OK"
                    )
                }
            }
        }

        /**
         * Does no work and returns null, so onPostExecute acts on whatever mGetSecretKey already
         * holds when the task runs.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }
    }

    // adapter for transaction names
    inner class TrasAdapter(list: java.util.ArrayList<TransListData>) :
        ArrayAdapter<TransListData?>(
            (activity!!), R.layout.spin_layout, list
        ) {
            var list: java.util.ArrayList<TransListData> = list

        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater =
                requireActivity().layoutInflater
            val row: View
            // Every call inflates a fresh row and ignores convertView. A null parent means layout
            // params from the spinner are not applied.
            row = inflater.inflate(R.layout.spin_layout, null)
            val txtText = row.findViewById<View>(android.R.id.text1)
            val mCar = txtText as TextView
            // A null or empty trans_name leaves the layout's default text in place.
            if (list[position].trans_name != null && list[position].trans_name != "") {
                mCar.text = list[position].trans_name
            }

            return row
        }
    }

    // adapter for transaction sub categories
    inner class TrasSubCatADapter(list: java.util.ArrayList<TransSubCatListData>) :
        ArrayAdapter<TransSubCatListData?>(
            (activity!!), R.layout.spin_layout, list
        ) {
            var list: java.util.ArrayList<TransSubCatListData> = list

        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater =
                requireActivity().layoutInflater
            val row: View
            row = inflater.inflate(R.layout.spin_layout, null)
            val txtText = row.findViewById<View>(android.R.id.text1)
            val mCar = txtText as TextView
            mCar.text = list[position].cat_name

            return row
        }
    }

    // adapter for unit strings
    inner class UnitAdapter(unStrings: Array<String>) :
        ArrayAdapter<String?>(
            (activity!!), R.layout.spin_layout, unStrings
        ) {
        var unStrings: Array<String> = unStrings
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val mySpinner = requireActivity().layoutInflater
                .inflate(R.layout.spin_layout, null)
            val txtName = mySpinner.findViewById<View>(android.R.id.text1) as TextView
            txtName.text = unStrings[position]
            return mySpinner
        }
    }

    // adapter for tenants, labelled with their status
    inner class TanenatListApdter(list: java.util.ArrayList<TenantData>) :
        ArrayAdapter<TenantData?>(
            (activity!!), R.layout.spin_layout, list
        ) {
        var list: java.util.ArrayList<TenantData> = list

        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater =
                requireActivity().layoutInflater
            val row: View
            row = inflater.inflate(R.layout.spin_layout, null)
            val txtText = row.findViewById<View>(android.R.id.text1)
            val mCar = txtText as TextView
            // The "--- Select ---" placeholder is shown bare. Other rows get a status suffix, e.g.
            // t_name "A", t_lname "B", t_status "c" gives "A B (Past)".
            if (list[position].t_name.equals("--- Select ---", ignoreCase = true)) {
                mCar.text = list[position].t_name
            } else {
                // Only statuses "a", "c" and "b" set the text. Any other status leaves the row
                // with the layout's default text.
                if (list[position].t_status.equals("a", ignoreCase = true)) {
                    mCar.text =
                        list[position].t_name + " " + list[position].t_lname + " (Current)"
                } else if (list[position].t_status.equals("c", ignoreCase = true)) {
                    mCar.text =
                        list[position].t_name + " " + list[position].t_lname + " (Past)"
                } else if (list[position].t_status.equals("b", ignoreCase = true)) {
                    mCar.text =
                        list[position].t_name + " " + list[position].t_lname + " (Waiting)"
                }
            }

            return row
        }
    }

    // adapter for vendors
    inner class VendorListAdaptor(list: java.util.ArrayList<AddressBookData>) :
        ArrayAdapter<AddressBookData?>(
            (activity!!), R.layout.spin_layout, list
        ) {
        var list: java.util.ArrayList<AddressBookData> = list

        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater =
                requireActivity().layoutInflater
            val row = inflater.inflate(R.layout.spin_layout, null)
            val txtText = row.findViewById<View>(android.R.id.text1)
            val mCar = txtText as TextView
            mCar.text = list[position].name
            return row
        }
    }
}
