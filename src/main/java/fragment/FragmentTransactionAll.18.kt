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
import parser.TransSubCatListData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionBinding

class FragmentTransactionAll : Fragment(), View.OnKeyListener {
    var binding: LayoutTransactionBinding? = null

    var mProgressDialog: ProgressDialog? = null
    private var mContext: Context? = null
    var mGetSecretKey: GetSecretKey? = null
    var mAllMethods: AllMethods? = null

    inner class TrasSubCatADapter(list: ArrayList<TransSubCatListData>) :
            ArrayAdapter<TransSubCatListData>(activity!!, R.layout.spin_layout, list) {
        var list: ArrayList<TransSubCatListData>
        var pos = 0
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position);
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position);
        }

        /**
         * Both the closed spinner and its drop-down rows come from this method, so they look the
         * same. Each call inflates a new row, and spin_layout must hold a TextView with id
         * android.R.id.text1 or the cast fails.
         */
        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val listItem = layoutInflater.inflate(R.layout.spin_layout, null)
            val txt = listItem.findViewById<View>(android.R.id.text1) as TextView
            txt.text = list[position].cat_name
            return listItem
        }

        init {
            this.list = list
        }
    }

    inner class VendorListAdaptor(list: ArrayList<AddressBookData>) :
            ArrayAdapter<AddressBookData>(activity!!, R.layout.spin_layout, list) {
        var list: java.util.ArrayList<AddressBookData>
        var mContext: Context? = null
        var layoutResourceId = 0
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position);
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position);
        }

        fun initView(position: Int): View {
            val layoutInflater = requireActivity().layoutInflater
            val listItem = layoutInflater.inflate(R.layout.spin_layout, null)
            val txt = listItem.findViewById<View>(android.R.id.text1) as TextView
            txt.text = list[position].name
            return listItem
        }

        init {
            this.list = list
        }
    }


    inner class UnitAdapter(unStrings: Array<String>) :
            ArrayAdapter<String>(activity!!, R.layout.spin_layout, unStrings) {
        var unStrings: Array<String>
        /**
         * Only the closed view is overridden here, so drop-down rows use ArrayAdapter's own
         * rendering of the same layout.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = requireActivity().layoutInflater
            val listItem = layoutInflater.inflate(R.layout.spin_layout, null)
            val txt = listItem.findViewById<View>(android.R.id.text1) as TextView
            txt.text = unStrings[position]
            return listItem
        }

        init {
            this.unStrings = unStrings
        }
    }


    inner class editIncome : AsyncTask<Void?, Void?, Void?>() {
        public override fun onPreExecute() {
            super.onPreExecute()
            // The dialog is kept in a field so onPostExecute can dismiss it.
            mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")
        }

        public override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // A null mGetSecretKey leaves the screen as it is.
            if (mGetSecretKey != null) {
                // The server message is matched without regard to case. On "edited", the form is
                // hidden and cleared, the reminder is turned off, and the list is shown again.
                if (mGetSecretKey!!.message.equals("edited", ignoreCase = true)) {
                    menu!!.findItem(R.id.add_save).isVisible = true
                    menu!!.findItem(R.id.search).isVisible = true
                    menu!!.findItem(R.id.save).isVisible = false

                    Toast.makeText(requireActivity(), "Transaction updated successfully.", Toast.LENGTH_LONG).show()
                    clickCounter = 3
                    requireActivity().invalidateOptionsMenu()
                    binding!!.sclAddExpense.visibility = View.GONE
                    binding!!.listIncome.visibility = View.VISIBLE
                    binding!!.edtRentNote.setText("")
                    binding!!.spnVendorName.setSelection(0)
                    binding!!.edtTaxAmountVal.setText("")
                    binding!!.edtTaxAmount.setText("")
                    binding!!.edtRentFinalAmount.setText("")
                    isRentReminder = false
                    binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                    binding!!.imgRentRimnder.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.setting_alert_off));

                    // Only "Paid", in any case, reloads the paid list. Every other tab value
                    // reloads the unpaid list.
                    if (mStringGetCurrentTabOption.equals("Paid", ignoreCase = true)) {
                        // The reload only runs with a connection. Without one, a dialog is shown
                        // and the list keeps its old rows.
                        if (mAllMethods!!.check_Internet()) {
                            incomeAfterPaidlist()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    } else {
                        if (mAllMethods!!.check_Internet()) {
                            incomeAfterUnPaidlist()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }
                    }
                } else {
                    // Only this exact error text shows the dialog. Any other message changes
                    // nothing on screen.
                    if (mGetSecretKey!!.message.equals("Some Error Occured. Please Try Later", ignoreCase = true)) {
                        mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Your sending data is not proper, may be someting worng , please try again make it proper. ", "OK")
                        if (mProgressDialog != null) {
                            mProgressDialog!!.dismiss()
                        }
                    }
                }
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }
    }
}
