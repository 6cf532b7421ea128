/*
 * Handles the result of a mileage-list API call for a FragmentPropertyWiseTask and writes
 * everything into that fragment's fields and views. An error result only shows its message on the
 * host activity. A success result is stored in mGetMLList. If the tracker list has entries, the
 * callback builds the list adapter and sums distance and cost. If the list is empty, it shows a
 * toast, zeroes both totals and detaches the adapter. The owner's two total text views and its
 * binding must exist before the callback runs, because they are dereferenced with !!.
 */
package fragment

import android.graphics.Typeface
import android.widget.Toast
import parser.GetMLList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implements the function type directly, so an instance can be passed wherever an
 * (OnApiResp<GetMLList>) -> Unit callback is expected; it holds no state besides owner.
 */
internal class MileageListAfterAsyncCallback(
  private val owner: FragmentPropertyWiseTask
):(OnApiResp<GetMLList>) -> Unit {
  override fun invoke(it: OnApiResp<GetMLList>) {
    if(it is OnApiResp.Error) {
      // Nothing on the owner changes on error, so the previous list and totals stay on screen.
      owner.requireActivity().showErrorMsg(it.msg)
    } else if(it is OnApiResp.Success) {
      owner.mGetMLList = it.resp
      if(owner.mGetMLList!=null) {
        if(owner.mGetMLList!!.milage_tracker_master.size>0) {
          // The adapter and both totals below read mArrayListMLDatas, so it is filled first.
          owner.mArrayListMLDatas = owner.getAllMLDAta()
          owner.mMLAdapter = owner.MLAdapter(owner.requireActivity(), owner.mArrayListMLDatas!!)
          owner.binding!!.list.adapter = owner.mMLAdapter
          owner.mDoubleTotalCost = 0.0
          owner.mDoubleTotalMileage = 0.0
          val count = owner.mArrayListMLDatas!!.size
          for(i in 0 until count) {
            // Each row adds its distance to the mileage and distance times rate to the cost, e.g.
            // rows (10, 0.5) and (4, 2.0) give mileage 14.0 and cost 13.0; a null m_dist or m_rate
            // throws at the !!, and a non-numeric string throws NumberFormatException.
            owner.mDoubleTotalMileage+=owner.mArrayListMLDatas!![i].m_dist!!.toDouble()
            owner.mDoubleTotalCost+=(owner.mArrayListMLDatas!![i].m_dist!!.toDouble()*owner.mArrayListMLDatas!![i].m_rate!!.toDouble())
                .toString().toDouble()
          }
          owner.mTextViewTotalMilaeage!!.text = "${owner.mDoubleTotalMileage} ${owner.mStringGetOdometer}"
          // Only the cost is rounded to two decimals, and only after the mileage text is shown:
          // 3.4965 becomes 349.65, rounds to 350, and displays as 3.5.
          owner.mDoubleTotalCost = Math.round(owner.mDoubleTotalCost*100.0)/100.0
          // Rs, KOR and CAM are matched ignoring case and get a fixed prefix, an asset font or a
          // string resource; any other currency value is used as its own prefix.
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
          // With an empty tracker list the same currency branches run with a fixed 0.0 in place of
          // a computed cost.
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
          // Detaching the adapter clears rows left over from an earlier non-empty response.
          owner.binding!!.list.adapter = null
        }
      }
    }
  }
}
