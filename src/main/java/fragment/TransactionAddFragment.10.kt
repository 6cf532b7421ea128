package fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList
import parser.AdditionalTaxModel
import pkg.android.rootways.worldofrental.ActivityVersion
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DisplayHelp
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.ScreenHelp
import pkg.android.rootways.worldofrental.databinding.FragmentTransactionBinding

class TransactionAddFragment : Fragment(), AdapterView.OnItemSelectedListener, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener,
    AdapterView.OnItemClickListener, View.OnKeyListener, CompoundButton.OnCheckedChangeListener {

    internal var allMethods: AllMethods? = null
    internal var binding: FragmentTransactionBinding? = null
    internal var postParseGet: PostParseGet? = null

    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    internal var mGetReference: String? = ""

    /**
     * The base constructor calls requireActivity(), so this adapter can only be built while the
     * fragment is attached.
     */
    inner class AdditionalTaxAdapter(var list: ArrayList<AdditionalTaxModel>) :
            ArrayAdapter<AdditionalTaxModel>(requireActivity(), R.layout.row_additional_tax, list) {

        var layoutResourceId: Int = 0
        var mContext: Context? = null

        /**
         * The closed and dropdown views share initView, so each row is inflated anew and
         * convertView is never reused.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

            return initView(position)
        }

        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val rowtax = inflater.inflate(R.layout.row_additional_tax, null)

            val viewTax = rowtax.findViewById(R.id.view_top) as View
            val txtType = rowtax.findViewById(R.id.txt_type_heading) as TextView
            txtType.setTypeface(typeFaceBold)
            val txtTypeAmt = rowtax.findViewById(R.id.txt_deduction_type) as TextView
            txtTypeAmt.setTypeface(typeFaceBold)
            val txtTax = rowtax.findViewById(R.id.txt_tax) as TextView
            txtTax.setTypeface(typeFaceRegular)
            val txtTaxCurrency = rowtax.findViewById(R.id.txt_tax_currency) as TextView
            txtTaxCurrency.setTypeface(typeFaceRegular)
            val txtTaxAmount = rowtax.findViewById(R.id.txt_tax_amount) as TextView
            txtTaxAmount.setTypeface(typeFaceRegular)

            // Only the first row makes view_top visible. Other rows keep the visibility set in the
            // layout.
            if (position == 0) {
                viewTax.visibility = View.VISIBLE
            }

            // Only the exact string "0" counts as a deduction. Every other value shows as an
            // addition.
            when (list[position].isAddition) {
                "0" -> {
                    txtType.text = "Deduction(-) Type: "
                    txtType.setTextColor(Color.parseColor("#E91013"))
                    txtTypeAmt.setTextColor(Color.parseColor("#E91013"))
                }
                else -> {
                    txtType.text = "Addition(+) Type: "
                    txtType.setTextColor(Color.parseColor("#0F8323"))
                    txtTypeAmt.setTextColor(Color.parseColor("#0F8323"))
                }
            }
            txtTypeAmt.text = list[position].taxType
            // Amount and currency are joined by one space, so taxAmount "5" with tempTaxCurrency
            // "X" shows as "5 X".
            txtTax.text = list[position].taxAmount + " " + list[position].tempTaxCurrency
            txtTaxCurrency.text = list[position].tempTaxCurrency
            txtTaxAmount.text = list[position].totalAmount
            return rowtax
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.save -> {

                if (isValidate()) {
                    // The network is checked only after validation passes. Without a network, only
                    // a dialog is shown and nothing is sent.
                    if (!postParseGet!!.isNetError()) {
                        // Only these two reference values update. Anything else, including the
                        // default "", adds a new transaction.
                        if (mGetReference == "Edit" || mGetReference == "EditPropertyWise") {
                            // Update transaction code
                            UpdateTransactionAsync()
                        } else {
                            AddTransactionAsync()
                        }
                    } else {
                        allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                    }
                }

                // The save item is consumed even when validation fails, so it never reaches the
                // parent handler.
                return true
            }

            R.id.live_help -> {
                if (!postParseGet!!.isNetError()) {
                    val pref = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, 0)
                    val secrateAPIKey = pref.getString("secratekey", "")
                    // Because the default is "", a missing key arrives as an empty string and the
                    // !! cannot throw.
                    DisplayHelp(requireActivity(), postParseGet!!, secrateAPIKey!!, "100")
                } else {
                    // Message---> No Internet
                    allMethods!!.ShowDialog(requireActivity(), "Validation Error", "Network not available.", "Ok")
                }

                return true
            }
            R.id.export_data -> {

                return true
            }
            R.id.terms -> {
                val uri = Uri.parse("http://app.example/terms-of-service/")
                startActivity(Intent(Intent.ACTION_VIEW, uri))

                return true
            }
            R.id.policy -> {
                val uri = Uri.parse("http://app.example/privacy-policy/")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                return true
            }

            R.id.action_recur -> {
                // The mode is set on the class, not the instance, so it is set before the new
                // fragment is committed.
                FragmentTransactionRecurring.drawerDashboardMode = 1
                val fragmentManager = requireActivity().supportFragmentManager
                // The back stack entry lets Back return to this screen.
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionRecurring()).addToBackStack(null).commit()
                return true
            }


            R.id.action_type -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentTransactionType()).addToBackStack(null).commit()
                return true
            }

            R.id.action_dasbboard -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()
                return true
            }

            R.id.action_feedback -> {
                val fragmentManager = requireActivity().supportFragmentManager
                fragmentManager.beginTransaction().replace(R.id.content_frame, FragmentFeedback()).addToBackStack(null).commit()
                return true
            }

            R.id.about -> {
                startActivity(Intent(requireActivity(), ActivityVersion::class.java))
                return true
            }
            R.id.action_help -> {
                val fm = requireActivity().supportFragmentManager
                val newFragment = DialogFragmentScreenHelp()
                val bundle = Bundle()
                val screnrHelp = ScreenHelp()
                bundle.putString("Title", "Add Transaction")
                bundle.putString("Data", screnrHelp.ADD_TRANSACTION_HELP)
                newFragment.arguments = bundle
                // The help title also serves as the dialog's fragment tag.
                newFragment.show(fm, "Add Transaction")
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    companion object

    private inner class GenericTextWatcher internal constructor(private val view: View) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (view.id) {

                R.id.edt_subtotal -> {
                    // The trim drops every character up to and including a space, so a subtotal of
                    // only blanks counts as empty.
                    val subtotalText = binding!!.edtSubtotal.text.toString().trim { it <= ' ' }

                    // An empty or whitespace-only subtotal is replaced with "0". The setText call
                    // fires this watcher again with "0", which is not empty, so it stops after one
                    // extra pass and calculateAdditionalTax runs twice.
                    if (subtotalText == "") {
                        binding!!.edtSubtotal.setText("0")
                    }
                    // Failures while recalculating are only printed, so a bad subtotal never stops
                    // the edit from going through.
                    try {
                        calculateAdditionalTax()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("Exception ->$e")
                    }

                }

                // Every text change in the notes field runs onBackKeyAction, not only a key press.
                R.id.edt_notes -> {
                    onBackKeyAction()
                }

            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
}
