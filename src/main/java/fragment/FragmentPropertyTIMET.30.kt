package fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import java.util.regex.Pattern
import parser.ExpenseAllData
import parser.ExpenseListData
import parser.IncomeListData
import parser.Units
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    var binding: LayoutMlTaskListBinding? = null
    var mAllMethods: AllMethods? = null

    companion object {

        val REQUEST_IMAGE_CAPTURE: Int = 0

        var USCATID: String = ""


        var IS_User_Session_Active: Boolean = false
        val APP_ID: String = "YOUR_APP_ID"

        /**
         * Multiplies by 86,400,000: 1 day gives 86,400,000 ms and 7 days give 604,800,000 ms. Long
         * arithmetic wraps silently past about 106 billion days.
         */
        fun toMilliSeconds(day: Long): Long =
            day.times(24)
                .times(60)
                .times(60)
                .times(1000)

        var emailPattern: Pattern? = null
        var mStringCurrentMode: String = ""
        var mStringGetRentDate: String = ""

        var notificationCount = 0
    }

    /**
     * Needs the fragment to be attached when constructed, because activity!! throws otherwise.
     */
    inner class CategoryAdapter(var list: ArrayList<IncomeListData>) :
        ArrayAdapter<IncomeListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return initView(position)
        }

        override fun getDropDownView(position: Int, convertView: View, parent: ViewGroup): View {
            return initView(position)
        }

        /**
         * Every row and dropdown entry is inflated fresh from spin_layout, so the layout passed to
         * the super constructor is not what gets drawn.
         */
        fun initView(position: Int): View {
            val inflater = requireActivity().layoutInflater
            val v = inflater.inflate(R.layout.spin_layout, null)
            val textView = v.findViewById<TextView>(android.R.id.text1)
            textView.text = list.get(position).cat_name
            return v
        }



    }



    /**
     * Needs the fragment to be attached when constructed, because activity!! throws otherwise.
     * Rows show unit_name only.
     */
    inner class ChildSpinnerAdapter(var list: ArrayList<Units>) :
        ArrayAdapter<Units>(activity!!, R.layout.spin_layout, list) {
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
            val inflater = requireActivity().layoutInflater
            val v = inflater.inflate(R.layout.spin_layout, null)
            val textView = v.findViewById<TextView>(android.R.id.text1)
            textView.text = list[position].unit_name


            return v
        }

    }





    inner class DatePickerFragment : DialogFragment() {
        var ondateSet: DatePickerDialog.OnDateSetListener? = null
        private var year = 0
        private var month = 0
        private var day = 0
        fun setCallBack(ondate: DatePickerDialog.OnDateSetListener?) {
            ondateSet = ondate
        }

        /**
         * Arguments must be non-null. Missing keys read as 0. month is zero-based, as
         * DatePickerDialog expects.
         */
        override fun setArguments(args: Bundle?) {
            super.setArguments(args)
            year = args!!.getInt("year")
            month = args.getInt("month")
            day = args.getInt("day")
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // year, month and day come from setArguments. If setCallBack was never called, a
            // picked date reaches no listener.
            return DatePickerDialog(activity!!, ondateSet, year, month, day)
        }
    }

    inner class ExpenseAdapter(
        var mActivity: FragmentActivity,
        var list: ArrayList<ExpenseAllData>
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the position, not the ExpenseAllData item.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ViewHolder",
            "SetTextI18n"
        )
        /**
         * A new row is inflated on every call and convertView is ignored, so nothing from a
         * recycled row carries over.
         */
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val inflater= mActivity.layoutInflater
            val v = inflater.inflate(R.layout.row_income_expense_list, null)
            val txtRent_date = v.findViewById<TextView>(R.id.rent_date)
            val txt_rem = v.findViewById<TextView>(R.id.rent_rim)
            val Amount = v.findViewById<TextView>(R.id.rent_txt_amount_title)
            val Rent_collection = v.findViewById<TextView>(R.id.rent_txt_rent_collect_title)
            val Note = v.findViewById<TextView>(R.id.rent_txt_rent_note_title)
            val frequency = v.findViewById<TextView>(R.id.rent_txt_rent_freq_title)
            val row_email_receipt = v.findViewById<TextView>(R.id.row_email_receipt)
            row_email_receipt.visibility=View.GONE
            val Amount_txt = v.findViewById<TextView>(R.id.rent_txt_amount_value)
            val Rent_collection_txt =
                v.findViewById<TextView>(R.id.rent_txt_rent_collect_value)
            val Note_txt = v.findViewById<TextView>(R.id.rent_txt_rent_note_value)
            val frequency_txt = v.findViewById<TextView>(R.id.rent_txt_rent_freq_value)
            val row_teancy_status_txt = v.findViewById<TextView>(R.id.row_tanant_status)
            row_teancy_status_txt.visibility=View.GONE
            frequency.visibility=View.VISIBLE
            frequency.text= "Status:"
            Amount.text= "Expense Type:"
            Rent_collection.text= "Expense Amount:"
            Note.text="Note:"
            frequency.visibility=View.GONE
            frequency_txt.visibility=View.GONE
            Amount.visibility=View.GONE
            Rent_collection.visibility=View.GONE
            // The note label and its value are shown only when the note is not an empty string.
            if (list[position].note.equals("", ignoreCase = true)) {
                Note.visibility=View.GONE
                Note_txt.visibility=View.GONE
            } else {
                Note_txt.visibility=View.VISIBLE
                Note_txt.text= list[position].note
                Note.visibility=View.VISIBLE
            }
            // If the date cannot be parsed, the date field keeps its layout text.
            try {
                txtRent_date.text = mAllMethods!!.DateForamte(list[position].date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            Amount_txt.text= "Expense Type : " + list[position].expense_cat
            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                // This is the only branch that changes the typeface. The backtick prefix below is
                // drawn with this asset font, so the two must change together.
                val tf: Typeface =Typeface.createFromAsset(
                    requireActivity().assets,
                    "fonts/Rupee_Foradian.ttf"
                )
                Rent_collection_txt.text= "Expense Amount : ` " + mAllMethods!!.AmountForamte(
                    list[position].amount ?: ""
                )
                Rent_collection_txt.typeface = tf
            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                System.out.println("KOria ₩")
                Rent_collection_txt.text= "₩ " + mAllMethods!!.AmountForamte(
                    list[position].amount ?: ""
                )
            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                System.out.println("CA ៛")
                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                // The prefix comes from the string resource "can" instead of a literal.
                Rent_collection_txt.text= resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(
                    list[position].amount ?: ""
                )
            } else {
                Rent_collection_txt.text= "Expense Amount : " + mStringGetCurrency + " " + mAllMethods!!.AmountForamte(
                    list[position].amount ?: ""
                )
            }
            frequency_txt.text= list[position].e_status_type
            return v
        }

    }

    /**
     * Needs the fragment to be attached when constructed, because activity!! throws otherwise.
     * Rows and dropdown entries show expense_cat from spin_layout.
     */
    inner class ExpenseTypeAdapter(var list: ArrayList<ExpenseListData>) :
        ArrayAdapter<ExpenseListData>(activity!!, R.layout.row, list) {
        var mActivity: Activity? = null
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
            val inflater = requireActivity().layoutInflater
            val v = inflater.inflate(R.layout.spin_layout, null)
            val textView = v.findViewById<TextView>(android.R.id.text1)
            textView.text= list[position].expense_cat
            return v
        }


    }

    private inner class GenericTextWatcher(private val view: View) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {


        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            var start = 0
            val editText = binding!!.edtSubTotal!!
            val subTotalVal = editText.text.toString()
            // For an empty subtotal end is -1, so the loop is skipped and the empty check below
            // resets the field to "0".
            var end = subTotalVal.length - 1
            // Trims whitespace and control characters; an empty subtotal is reset to "0"
            run {
                var count2 = 0
                var isSpace2: Boolean
                while (start <= end) {
                    // Characters with code 32 or below count as blank, so control characters are
                    // trimmed along with spaces. count2 is 0 while scanning from the front and 1
                    // once scanning from the back. For example, "  12 " ends with start=2 and
                    // end=3, which is "12".
                    isSpace2 = subTotalVal[if (count2 == 0) start else end].code <= 32
                    if (count2 == 0) {
                        if (!isSpace2) count2 = 1
                        else start++
                    } else {
                        if (!isSpace2) break
                        else end--
                    }
                }
                if (subTotalVal.subSequence(start, end + 1).toString() == "") {
                    val editText1 = binding!!.edtSubTotal!!
                    // "0" is not blank, so if this watcher is on edtSubTotal, the change that
                    // setText fires passes the check and does not reset again.
                    editText1.setText("0")
                }
            }
            // Failures in the tax recalculation are caught and printed so that an edit cannot
            // crash the screen.
            try {
                calculateAdditionalTax()
            } catch (e: Exception) {
                e.printStackTrace()
                println("Exception ->$e")
            }

        }

    }
}
