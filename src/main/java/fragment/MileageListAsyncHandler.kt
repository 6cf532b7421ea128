/*
 * Handles a mileage-list API result for FragmentPropertyTIMET in the same way as
 * MileageListAfterAsyncHandler, with two differences. A non-empty result also hides
 * mLinearLayoutOptionTab, and an empty result leaves the list's current adapter in place. Each
 * success stores the response on the fragment and builds rows through getAllMLDAta and MLAdapter.
 * It then writes the total mileage with its odometer unit and the total cost, rounded to two
 * decimals, with a currency prefix. Errors go to the activity's showErrorMsg.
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
 * As a function type, an instance can be handed over as the callback for the API call and invoked
 * like a lambda.
 */
class MileageListAsyncHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetMLList>) -> Unit {

    override operator fun invoke(it: OnApiResp<GetMLList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                // The response replaces mGetMLList even when it is null; in that case nothing
                // below runs and the screen keeps its previous state.
                fragment.mGetMLList = it.resp

                if (fragment.mGetMLList != null) {
                    if (fragment.mGetMLList!!.milage_tracker_master.size > 0) {
                        fragment.mArrayListMLDatas = fragment.getAllMLDAta()
                        // Only this handler hides the option tab, and only when rows exist; the
                        // empty branch leaves its visibility unchanged.
                        fragment.mLinearLayoutOptionTab!!.visibility = View.GONE
                        fragment.mMLAdapter = fragment.MLAdapter(fragment.requireActivity(), fragment.mArrayListMLDatas!!)
                        fragment.binding!!.list.setAdapter(fragment.mMLAdapter)
                        // The totals are reset first because they are fields that persist across
                        // calls, and the loop adds to them.
                        fragment.mDoubleTotalCost = 0.0
                        fragment.mDoubleTotalMileage = 0.0
                        for (i in fragment.mArrayListMLDatas!!.indices) {
                            // A null m_dist or m_rate throws at the !! and aborts the update after
                            // the adapter has already been set. For example, distance 10 at rate
                            // 0.5 plus distance 4.5 at rate 2 gives 14.5 miles and a cost of 14.0.
                            fragment.mDoubleTotalMileage += fragment.mArrayListMLDatas!![i].m_dist!!
                                .toDouble()
                            fragment.mDoubleTotalCost += (fragment.mArrayListMLDatas!![i].m_dist!!
                                .toDouble() * fragment.mArrayListMLDatas!![i].m_rate!!
                                .toDouble()).toString()
                                .toDouble()
                        }
                        fragment.mTextViewTotalMilaeage!!.text =
                            (fragment.mDoubleTotalMileage
                                .toString() + " " + fragment.mStringGetOdometer)
                        // Two-decimal rounding: 2.675 times 100 is about 267.5, and Math.round
                        // turns that into 267 or 268 depending on the binary value, then dividing
                        // by 100 gives 2.67 or 2.68.
                        fragment.mDoubleTotalCost =
                            Math.round(fragment.mDoubleTotalCost * 100).toDouble() / 100
                        // The match is case-insensitive. Codes other than Rs, KOR and CAM are
                        // shown as their own prefix.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            // A new Typeface is created from the bundled asset on every call, and
                            // the backtick prefix is drawn in it.
                            val typeface: Typeface = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            fragment.mTextViewTotalCost!!.text = "` " + fragment.mDoubleTotalCost
                            fragment.mTextViewTotalCost!!.typeface = typeface
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            fragment.mTextViewTotalCost!!.text = "₩ " + fragment.mDoubleTotalCost
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println("getResources().getString(R.string.can) " + fragment.getResources().getString(R.string.can))
                            // The CAM prefix comes from the R.string.can resource.
                            fragment.mTextViewTotalCost!!.text =
                                fragment.getResources()
                                    .getString(R.string.can) + " " + fragment.mDoubleTotalCost
                        } else {
                            fragment.mTextViewTotalCost!!.text = fragment.mStringGetCurrency + " " + fragment.mDoubleTotalCost
                        }
                    } else {
                        // With no rows, a toast is shown and both totals are set to zero, but the
                        // list keeps whatever adapter an earlier load bound to it.
                        Toast.makeText(
                            fragment.requireActivity(),
                            "There are no any mileage added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.mDoubleTotalCost = 0.0
                        fragment.mDoubleTotalMileage = 0.0
                        fragment.mTextViewTotalMilaeage!!.text =
                            fragment.mDoubleTotalMileage
                                .toString() + " " + fragment.mStringGetOdometer
                        // The currency branches repeat the non-empty case, with the fixed text
                        // "0.0" in place of a computed cost.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val typeface: Typeface = Typeface.createFromAsset(
                                fragment.requireActivity().assets,
                                "fonts/Rupee_Foradian.ttf"
                            )
                            fragment.mTextViewTotalCost!!.text = "` 0.0"
                            fragment.mTextViewTotalCost!!.typeface = typeface
                        } else if (fragment.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria ₩")
                            fragment.mTextViewTotalCost!!.text = "₩ 0.0"
                        } else if (fragment.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println("getResources().getString(R.string.can) " + fragment.getResources().getString(R.string.can))
                            fragment.mTextViewTotalCost!!.text =
                                fragment.getResources()
                                    .getString(R.string.can) + " 0.0"
                        } else {
                            fragment.mTextViewTotalCost!!.text = fragment.mStringGetCurrency + " 0.0"
                        }


                    }
                }
            }
        }

    }
}
