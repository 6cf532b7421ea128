/*
 * Turns a mileage-list API result into what FragmentPropertyTIMET shows. An error goes to the host
 * activity's showErrorMsg. A success is stored on the fragment, turned into rows by getAllMLDAta,
 * bound to the list through MLAdapter and summed into a total distance and a total cost. The
 * handler reads and writes the fragment's fields directly, so it has to run on the main thread
 * while the fragment's binding and total TextViews exist. An empty result shows a toast, sets both
 * totals to zero and removes the list's adapter.
 */
package fragment

import android.graphics.Typeface
import android.widget.Toast
import parser.GetMLList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implementing the function type lets an instance be passed wherever an (OnApiResp<GetMLList>) ->
 * Unit callback is expected and be called like a lambda.
 */
class MileageListAfterAsyncHandler(private val fragment: FragmentPropertyTIMET) : (OnApiResp<GetMLList>) -> Unit {

    override operator fun invoke(it: OnApiResp<GetMLList>) {
        when (it) {
            is OnApiResp.Error -> fragment.requireActivity().showErrorMsg(it.msg)
            is OnApiResp.Success -> {
                // A null resp still overwrites mGetMLList, and then the null check below skips
                // every screen update, so the old rows and totals stay visible.
                fragment.mGetMLList =it.resp

                if (fragment.mGetMLList != null) {
                    if (fragment.mGetMLList!!.milage_tracker_master.size > 0) {
                        fragment.mArrayListMLDatas = fragment.getAllMLDAta()
                        // A new adapter is built from the new row list on each success and
                        // replaces whatever adapter the list held before.
                        fragment.mMLAdapter = fragment.MLAdapter(fragment.requireActivity(), fragment.mArrayListMLDatas!!)

                        fragment.binding!!.list.setAdapter(fragment.mMLAdapter)
                        // The totals are fields that keep their values between calls, so they are
                        // reset before the loop; without this a reload would add to the previous
                        // sums.
                        fragment.mDoubleTotalCost = 0.0
                        fragment.mDoubleTotalMileage = 0.0
                        for (i in fragment.mArrayListMLDatas!!.indices) {
                            // Every row needs non-null m_dist and m_rate, because a null throws at
                            // the !! and stops the update partway. For example, rows with distance
                            // 10 at rate 0.5 and distance 4.5 at rate 2 give a mileage of 14.5 and
                            // a cost of 5.0 + 9.0 = 14.0.
                            fragment.mDoubleTotalMileage+= fragment.mArrayListMLDatas!![i].m_dist!!
                                .toDouble()
                            fragment.mDoubleTotalCost += (fragment.mArrayListMLDatas!![i].m_dist!!
                                .toDouble() * fragment.mArrayListMLDatas!![i].m_rate!!
                                .toDouble()).toString().toDouble()
                        }
                        // The mileage total is shown unrounded and followed by the odometer unit
                        // held in mStringGetOdometer.
                        fragment.mTextViewTotalMilaeage!!.text =
                            (fragment.mDoubleTotalMileage.toString() + " " + fragment.mStringGetOdometer)
                        // Rounds the cost to two decimals. For example, 3.14159 times 100 is
                        // 314.159, Math.round gives 314, and dividing by 100 gives 3.14.
                        fragment.mDoubleTotalCost =
                            Math.round(fragment.mDoubleTotalCost * 100).toDouble() / 100
                        // Currency codes are compared without regard to case, so "rs" also takes
                        // this branch. A code that matches none of the listed ones is used as its
                        // own prefix in the last branch.
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            // The Rupee_Foradian font is loaded from assets on every call and set
                            // on the cost view, so the backtick prefix is drawn in that font.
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
                            // For CAM the prefix is the R.string.can resource, not the currency
                            // code itself.
                            fragment.mTextViewTotalCost!!.text =
                                fragment.getResources().getString(R.string.can) + " " + fragment.mDoubleTotalCost
                        } else {
                            fragment.mTextViewTotalCost!!.text = fragment.mStringGetCurrency + " " + fragment.mDoubleTotalCost
                        }

                    } else {
                        // The empty-list path uses the same currency branches as above, but the
                        // cost is written as a fixed "0.0".
                        Toast.makeText(
                            fragment.requireActivity(),
                            "There are no any mileage added yet.",
                            Toast.LENGTH_LONG
                        ).show()
                        fragment.mDoubleTotalCost = 0.0
                        fragment.mDoubleTotalMileage = 0.0
                        fragment.mTextViewTotalMilaeage!!.setText(
                            fragment.mDoubleTotalMileage
                                .toString() + " " + fragment.mStringGetOdometer
                        )
                        if (fragment.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val typeface: Typeface =
                                Typeface.createFromAsset(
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
                            fragment.mTextViewTotalCost!!.setText(
                                fragment.getResources()
                                    .getString(R.string.can) + " 0.0"
                            )
                        } else {
                            fragment.mTextViewTotalCost!!.setText(fragment.mStringGetCurrency + " 0.0")
                        }

                        // Clearing the adapter removes rows from an earlier non-empty load, which
                        // would otherwise stay on screen next to the zero totals.
                        fragment.binding!!.list.setAdapter(null)
                    }
                }
            }
        }

    }
}
