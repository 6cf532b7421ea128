package fragment

import android.app.Activity
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import java.util.Locale
import java.util.regex.Pattern
import parser.TaskSummeryData
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R

// This file shows one part of the FragmentTenant class: its inner filter, listener and adapter classes.
// The members it uses from the rest of the class:
// mTenantAdapter: TenantAdapter?
class FragmentTenant : Fragment(), View.OnKeyListener {

  private var inflater: MenuInflater? = null

  var mAllMethods: AllMethods? = null

  inner class TenantAdapter(mArrayListTenantAllDatas: ArrayList<TenantAllData>?) :
      ArrayAdapter<TenantAllData>(requireActivity(), R.layout.row_lease_list, mArrayListTenantAllDatas!!) {
    var mActivity: Activity? = null
    var inflater: LayoutInflater? = null
    private var worldpopulationlist: MutableList<TenantAllData>? = null
    var list: ArrayList<TenantAllData>

    /**
     * Case-insensitive match on first or last name. An empty text restores every row. Returns the
     * number of rows now shown, and throws if t_name or t_lname is null.
     */
    fun filter(text: String): Int {
      val text = text.toLowerCase(Locale.getDefault())
      // worldpopulationlist is the same list given to ArrayAdapter, so clearing and refilling it
      // changes the rows on screen.
      worldpopulationlist!!.clear()
      if (text.isEmpty()) {
        worldpopulationlist!!.addAll(list)
      } else {
        for (mStateName in list) {
          if (mStateName.t_name!!.toLowerCase(Locale.getDefault())
                  .contains(text) || mStateName.t_lname!!.toLowerCase(Locale.getDefault()).contains(text)) {
            worldpopulationlist!!.add(mStateName)
          }
        }
      }

      mTenantAdapter!!.notifyDataSetChanged()
      return worldpopulationlist!!.size
    }

    init {
      // list is a separate copy of every tenant taken before any filtering, so filter() always
      // searches the full set.
      worldpopulationlist = mArrayListTenantAllDatas
      list = ArrayList<TenantAllData>()
      list.addAll(worldpopulationlist!!)
    }
  }

  inner class RecAdapter(var ds: Array<String>) :
      ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      val rowView = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
      val textField = rowView.findViewById<TextView>(android.R.id.text1) as TextView
      textField.text = ds[position]
      return rowView
    }
  }

  inner class RecPeriodAdapter(var ds: Array<String>) :
      ArrayAdapter<String>(requireActivity(), R.layout.spin_layout, ds) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      val rowView = requireActivity().layoutInflater.inflate(R.layout.spin_layout, null)
      val textField = rowView.findViewById<TextView>(android.R.id.text1) as TextView
      textField.text = ds[position]
      return rowView
    }
  }

  inner class TaskSummery(
      var mActivity: FragmentActivity,
      var list: ArrayList<TaskSummeryData>
  ) : BaseAdapter() {
    /**
     * Returns the position, not the TaskSummeryData.
     */
    override fun getItem(position: Int): Any = position
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
      val inflater = requireActivity().layoutInflater
      val rowView = inflater.inflate(R.layout.row_summery_trans_list, null)
      val eachstation = rowView.findViewById<View>(R.id.t1) as TextView
      val statio_id = rowView.findViewById<View>(R.id.t2) as TextView
      val train_no = rowView.findViewById<View>(R.id.t3) as TextView
      val start_time = rowView.findViewById<View>(R.id.t4) as TextView

      // If the date cannot be parsed, the date field keeps its layout default and the row is still
      // shown.
      try {
        train_no.text = mAllMethods!!.DateForamte(list[position].tk_date)
      } catch (e: ParseException) {
        e.printStackTrace()
      }

      start_time.text = list[position].tk_status_type
      statio_id.text = list[position].tk_name
      // The unit name is appended only when present and non-empty, so no trailing space appears.
      if (list[position].unit_name != null && list[position].unit_name?.isEmpty() == false) {
        eachstation.text = list[position].p_name + " " + list[position].unit_name
      } else {
        eachstation.text = list[position].p_name
      }
      return rowView
    }
  }

  inner class PartialRegexInputFilter(pattern: String) : InputFilter {
    private val mPattern: Pattern = Pattern.compile(pattern)
    /**
     * Rebuilds the full text the field would hold after this edit. Returning null keeps the edit
     * and "" rejects it. hitEnd() also lets through a prefix that could still grow into a match.
     * For example, with pattern "[0-9]{2}", typing "1" is kept and "a" is dropped.
     */
    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        destination: Spanned,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence? {
      val newVal = "" +
          destination.subSequence(0, destinationStart) +
          source.subSequence(sourceStart, sourceEnd) +
          destination.subSequence(destinationEnd, destination.length)
      val matcher = mPattern.matcher(newVal)
      return if (matcher.matches() || matcher.hitEnd()) {
        null
      } else {
        ""
      }
    }
  }

  inner class PhoneCallListener : PhoneStateListener() {
    var isPhoneCalling: Boolean = false
    var LOG_TAG: String = "LOGGING 123"

    override fun onCallStateChanged(state: Int, incomingNumber: String) {
      if (TelephonyManager.CALL_STATE_RINGING == state) {
        Log.i(LOG_TAG, "RINGING, number: $incomingNumber")
      }
      if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
        Log.i(LOG_TAG, "OFFHOOK")
        isPhoneCalling = true
      }
      // IDLE only relaunches after an OFFHOOK, so the IDLE reported at registration does nothing.
      if (TelephonyManager.CALL_STATE_IDLE == state) {
        Log.i(LOG_TAG, "IDLE")
        if (isPhoneCalling) {
          Log.i(LOG_TAG, "restart app")

          // restart app
          val i =
              requireActivity().baseContext.packageManager.getLaunchIntentForPackage(requireActivity().baseContext.packageName)
          i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          startActivity(i)
          // Reset so later IDLE states do not relaunch again until another call goes off-hook.
          isPhoneCalling = false
        }
      }
    }
  }
}
