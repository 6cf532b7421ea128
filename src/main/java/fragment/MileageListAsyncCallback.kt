/*
 * Handles the result of a mileage-list API call for a FragmentPropertyWiseTask and keeps all of
 * its state in that fragment's fields and views. An error result only shows its message on the
 * host activity. A success result is stored in mGetMLList. When the tracker list has entries, the
 * callback hides the option tab, attaches a fresh adapter and shows the summed distance and cost.
 * An empty list shows a toast and zeroed totals but leaves the current adapter attached. The
 * option tab, total text views and binding are dereferenced with !!, so they must be set before
 * the callback runs.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import parser.GetMLList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Usable directly as an (OnApiResp<GetMLList>) -> Unit callback; the only state it holds is the
 * owner reference.
 */
internal class MileageListAsyncCallback(
  private val owner: FragmentPropertyWiseTask
):(OnApiResp<GetMLList>) -> Unit {
  override fun invoke(it: OnApiResp<GetMLList>) {
    if(it is OnApiResp.Error) {
      // Owner fields are left untouched on error, so earlier data stays visible.
      owner.requireActivity().showErrorMsg(it.msg)
    } else if(it is OnApiResp.Success) {
      owner.mGetMLList = it.resp
      if(owner.mGetMLList!=null) {
        if(owner.mGetMLList!!.milage_tracker_master.size>0) {
          owner.mArrayListMLDatas = owner.getAllMLDAta()
          // The option tab is hidden only when rows exist; the empty branch leaves its visibility
          // as it was.
          owner.mLinearLayoutOptionTab!!.visibility = View.GONE
          owner.mMLAdapter = owner.MLAdapter(owner.requireActivity(), owner.mArrayListMLDatas!!)
          owner.binding!!.list.adapter = owner.mMLAdapter
          owner.mDoubleTotalCost = 0.0
          owner.mDoubleTotalMileage = 0.0
          val count = owner.mArrayListMLDatas!!.size
          for(i in 0 until count) {
            // Distance is summed as-is, and cost adds distance times rate per row, e.g. (10, 0.5)
            // plus (4, 2.0) gives 14.0 and 13.0; a null field throws at !!, and a non-numeric
            // string throws NumberFormatException.
            owner.mDoubleTotalMileage+=owner.mArrayListMLDatas!![i].m_dist!!.toDouble()
            owner.mDoubleTotalCost+=(owner.mArrayListMLDatas!![i].m_dist!!.toDouble()*owner.mArrayListMLDatas!![i].m_rate!!.toDouble())
                .toString().toDouble()
          }
          owner.mTextViewTotalMilaeage!!.text = "${owner.mDoubleTotalMileage} ${owner.mStringGetOdometer}"
          // Rounds cost only, to two decimals: 13.006 becomes 1300.6, rounds to 1301, and shows as
          // 13.01.
          owner.mDoubleTotalCost = Math.round(owner.mDoubleTotalCost*100.0)/100.0
          // Currency is compared ignoring case against three codes; each unmatched value is
          // printed as its own prefix before the amount.
          if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            val typeface = Typeface.createFromAsset(owner.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            owner.mTextViewTotalCost!!.text = "` ${owner.mDoubleTotalCost}"
            owner.mTextViewTotalCost!!.typeface = typeface
          } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria ₩")
            owner.mTextViewTotalCost!!.text = "₩ ${owner.mDoubleTotalCost}"
          } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA ៛")
            println("getResources().getString(R.string.can) "+owner.resources.getString(R.string.can))
            owner.mTextViewTotalCost!!.text = owner.resources.getString(R.string.can)+" "+owner.mDoubleTotalCost
          } else {
            owner.mTextViewTotalCost!!.text = owner.mStringGetCurrency+" "+owner.mDoubleTotalCost
          }
        } else {
          // The empty case writes fixed 0.0 strings instead of formatting the zeroed cost field.
          Toast.makeText(owner.requireActivity(), "No any mileage added yet.", Toast.LENGTH_LONG).show()
          owner.mDoubleTotalCost = 0.0
          owner.mDoubleTotalMileage = 0.0
          owner.mTextViewTotalMilaeage!!.text = "${owner.mDoubleTotalMileage} ${owner.mStringGetOdometer}"
          if (owner.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
            val type = Typeface.createFromAsset(owner.requireActivity().assets, "fonts/Rupee_Foradian.ttf")
            owner.mTextViewTotalCost!!.text = "` 0.0"
            owner.mTextViewTotalCost!!.typeface = type
          } else if (owner.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
            println("KOria ₩")
            owner.mTextViewTotalCost!!.text = "₩ 0.0"
          } else if (owner.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
            println("CA ៛")
            println("getResources().getString(R.string.can) "+owner.resources.getString(R.string.can))
            owner.mTextViewTotalCost!!.text = owner.resources.getString(R.string.can)+" 0.0"
          } else {
            owner.mTextViewTotalCost!!.text = owner.mStringGetCurrency+" 0.0"
          }
        }
      }
    }
  }
}
