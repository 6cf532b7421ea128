package fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.AsyncTask
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList
import parser.GetSecretKey
import parser.TenantSummeryData
import parser.TransSummeryData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

class FragmentTenantAssign:Fragment(),View.OnKeyListener{


 /**
  * This must be set before any row is drawn or the task finishes, because every use goes through
  * !!.
  */
 var mAllMethods:AllMethods?=null
    var mStringGetCurrency: String? = null

 inner class TenantSummery(var mActivity: FragmentActivity, var list: ArrayList<TenantSummeryData>): BaseAdapter() {

  override fun getCount(): Int {
   return list.size
  }

  /**
   * This returns the position as an Int, not the TenantSummeryData at that position.
   */
  override fun getItem(position: Int): Any {
   return position
  }

  override fun getItemId(position: Int): Long {
   return position.toLong()
  }

  @SuppressLint("SetTextI18n")
  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
   // requireActivity throws IllegalStateException if the fragment is detached while the list is
   // still drawing.
   val inflater = requireActivity().layoutInflater
   val v = inflater.inflate(R.layout.row_summery_trans_list, null)
   val textSlot1 = v.findViewById<TextView>(R.id.t1)
   val textSlot3 = v.findViewById<TextView>(R.id.t3)
   val textSlot2 = v.findViewById<TextView>(R.id.t2)
   val textSlot4 = v.findViewById<TextView>(R.id.t4)

   textSlot2.gravity = Gravity.LEFT
   textSlot4.gravity = Gravity.RIGHT
   textSlot3.gravity = Gravity.LEFT
   if (list[position].getUnit_name() != null && list[position].getUnit_name()!!.isEmpty() != true) {
   }
   if (list[position].getUnit_name() != null && list[position].getUnit_name()!!.isEmpty() != true) {
    textSlot1.text = list[position].getP_name() + " " + list[position].getUnit_name()
   } else {
    textSlot1.text = list[position].getP_name()
   }

   // The date range is shown only when a start date exists. On ParseException the slot keeps
   // whatever text the layout gives it.
   if (list[position].getT_start_date() != null && list[position].getT_start_date()!!.isEmpty() != true) {
    try {
     textSlot2.text = mAllMethods!!.DateForamte(list[position].getT_start_date()) + " to " + mAllMethods!!.DateForamte(list[position].getT_end_date())
    } catch (e: ParseException) {
     e.printStackTrace()
    }

   } else {
    textSlot2.text = "No tenant assigned"
   }

   // "a" shows Current and "b" shows Waiting, ignoring case. Any other non-empty code shows Past,
   // and null or empty shows "---".
   if (list[position].getT_status() != null && list[position].getT_status()!!.isEmpty() != true) {
    if (list[position].getT_status()!!.equals("a", ignoreCase = true)) {
     textSlot3.text = "Current"
    } else if (list[position].getT_status()!!.equals("b", ignoreCase = true)) {
     textSlot3.text = "Waiting"
    } else
    {
     textSlot3.text = "Past"
    }
   } else {
    textSlot3.text = "---"
   }



   if (list[position].getRent_amount() != null && list[position].getRent_amount()!!.isEmpty() != true) {
    // A null mStringGetCurrency makes every equals test false, so it lands in the last branch and
    // shows the text "null" before the amount.
    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
     // The backtick is the prefix, and the row switches to the bundled font, so the symbol shown
     // depends on that font's glyph for it.
     val face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
     val amount = list[position].getRent_amount()!!.replace("[, ;]".toRegex(), "").toDouble()
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = "` " + mAllMethods!!.AmountForamte(list[position].getRent_amount()!!.replace("[, ;]".toRegex(), ""))
     textSlot4.typeface = face
    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
     // U+20A9 is the Won sign.
     println("KOria \u20A9")
     val amount = list[position].getRent_amount()!!.replace("[, ;]".toRegex(), "").toDouble()
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = "\u20A9 " + mAllMethods!!.AmountForamte(list[position].getRent_amount()!!.replace("[, ;]".toRegex(), ""))
    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
     // This prints U+17DB only to the log. The symbol shown on screen comes from R.string.can.
     println("CA \u17DB")
     println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
     textSlot4.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].getRent_amount()!!.replace("[, ;]".toRegex(), ""))
    } else {
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].getRent_amount()!!.replace("[, ;]".toRegex(), ""))
    }
   } else {
    // With no rent amount the row shows a fixed "0.00" in the chosen currency. The transaction
    // list shows "0" instead.
    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
     val face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = "` " + "0.00"
     textSlot4.typeface = face
    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
     println("KOria \u20A9")
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = "\u20A9  " + "0.00"
    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
     println("CA \u17DB")
     println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
     textSlot4.text = resources.getString(R.string.can) + "  " + "0.00"
    } else {
     val format = DecimalFormat(StaticValues.mStringCurrecyFormat)

     textSlot4.text = mStringGetCurrency + "  " + "0.00"
    }
   }
   return v
  }
 }
    //SummeryData Adepter
 inner class TrasSummery(var mActivity: FragmentActivity, var list: ArrayList<TransSummeryData>) : BaseAdapter() {

  override fun getCount(): Int {
   return list.size
  }

  override fun getItem(position: Int): Any {
   return position
  }

  override fun getItemId(position: Int): Long {
   return position.toLong()
  }

  @SuppressLint("SetTextI18n")
  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
   val inflater = requireActivity().layoutInflater
   val v = inflater.inflate(R.layout.row_summery_data, null)
   val textSlot1 = v.findViewById<TextView>(R.id.t1)
   val textSlot2 = v.findViewById<TextView>(R.id.t2)
   val textSlot3 = v.findViewById<TextView>(R.id.t3)
   val textSlot4 = v.findViewById<TextView>(R.id.t4)
   val textSlot5 = v.findViewById<TextView>(R.id.t5)

   textSlot4.text = list[position].getCat_name()

   textSlot5.gravity = Gravity.LEFT
   textSlot3.gravity = Gravity.RIGHT
   textSlot4.gravity = Gravity.LEFT
   textSlot2.gravity = Gravity.LEFT
   // On ParseException the date slot keeps the layout's text, and the rest of the row is still
   // filled.
   try {
    textSlot2.text = mAllMethods!!.DateForamte(list[position].getDate())
   } catch (e: ParseException) {
    e.printStackTrace()
   }

   textSlot5.text = list[position].getAmount_status()

   // The unit name is appended when it is non-null and the property name is non-empty. The !!
   // throws if the property name is null while a unit name exists.
   if (list[position].getUnit_name() != null && list[position].getP_name()!!.isEmpty() != true) {
    textSlot1.text = list[position].getP_name() + " " + list[position].getUnit_name()
   } else {
    textSlot1.text = list[position].getP_name()
   }

   if (list[position].getAmount() != null && list[position].getAmount()!!.isEmpty() != true) {
    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
     val face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
     textSlot3.text = "` " + mAllMethods!!.AmountForamte(list[position].getAmount()!!.replace("[, ;]".toRegex(), ""))
     textSlot3.typeface = face
    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
     textSlot3.text = "\u20A9 " + mAllMethods!!.AmountForamte(list[position].getAmount()!!.replace("[, ;]".toRegex(), ""))
    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
     println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
     textSlot3.text = resources.getString(R.string.can) + " " + mAllMethods!!.AmountForamte(list[position].getAmount()!!.replace("[, ;]".toRegex(), ""))
    } else {
     textSlot3.text = mStringGetCurrency + " " + mAllMethods!!.AmountForamte(list[position].getAmount()!!.replace("[, ;]".toRegex(), ""))
    }
   } else {
    if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
     val face = Typeface.createFromAsset(requireActivity().assets, "fonts/Rupee_Foradian.ttf")
     textSlot3.text = "` 0 "
     textSlot3.typeface = face
    } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
     textSlot3.text = "\u20A9 0 "
    } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
     println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
     textSlot3.text = resources.getString(R.string.can) + " 0 "
    } else {
     textSlot3.text = mStringGetCurrency + " 0 "
    }
   }
   return v
  }
 }

 var mGetSecretKey: GetSecretKey? = null

 var mProgressDialog: ProgressDialog? = null
 var mPostParseGet: PostParseGet? = null


 /**
  * doInBackground sets neither mPostParseGet nor mGetSecretKey. Both must already hold a finished
  * request's result before execute, and mPostParseGet!! throws if it is null.
  */
 inner class sendMail : AsyncTask<Void, Void, Void>() {
  override fun onPreExecute() {
   super.onPreExecute()
   mProgressDialog = ProgressDialog.show(requireActivity(), "", "Loading..")

  }

  override fun doInBackground(vararg params: Void): Void? {
   return null
  }


  override fun onPostExecute(aVoid: Void?) {
   super.onPostExecute(aVoid)


   // The progress dialog is dismissed first, so the result dialog or toast is not left under it.
   if (mProgressDialog != null) {
    mProgressDialog!!.dismiss()
   }

   // The network error is checked before the other error. A toast appears only when the reply
   // message equals "mail send" ignoring case. Any other reply shows nothing.
   if (mPostParseGet!!.isNetError) {
    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
   } else if (mPostParseGet!!.isOtherError) {
    mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Unable to connect to server, please try after some time. Report this error. ", "OK")
   } else {
    if (mGetSecretKey != null) {
     if (mGetSecretKey!!.getMessage().equals("mail send", ignoreCase = true)) {

      Toast.makeText(requireActivity(), "Mail send successfully", Toast.LENGTH_LONG).show()
     }
    }
   }

  }

 }

 companion object

}
