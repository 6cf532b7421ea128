/*
 * Turns the result of a rent-list API call into what FragmentTransactionPropertyWise shows: the
 * income list, the property name line and a footer with the summed, rounded total in the chosen
 * currency. On success the response is stored on the fragment, the fragment's own getAllRents
 * builds the rows, and the handler writes the adapter, the running totals and the footer views
 * straight back into the fragment's fields, so the fragment's binding and footer views must
 * already exist. Any successful response then leads to GetPropertyData when the network check
 * passes, or to a dialog when it fails; an error response only shows its message.
 */
package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * As a function type from OnApiResp<GetAllRentList> to Unit, an instance can be passed wherever a
 * result callback of that shape is expected; it holds the fragment it was built for and reads and
 * writes that fragment's fields directly.
 */
internal class IncomePaidlistResponseHandler(val fragment: FragmentTransactionPropertyWise) :
    (OnApiResp<GetAllRentList>) -> Unit {
    /**
     * Every path calls requireActivity, so the fragment has to be attached when the response
     * arrives, otherwise requireActivity throws IllegalStateException.
     */
    override fun invoke(res: OnApiResp<GetAllRentList>) {
        when (res) {
            is OnApiResp.Success -> {
                // Stored before anything is drawn, so the fragment keeps the latest response even
                // in the empty branch; the apply block below runs only when resp is non-null.
                fragment.mGetAllRentList = res.resp
                fragment.mGetAllRentList?.apply {
                    // rent_master decides the branch, while the rows shown come from getAllRents,
                    // so a non-empty rent_master can still end with an empty list, no adapter and
                    // a zero total.
                    if (rent_master.size > 0) {
                        // rent records are available for this property
                        fragment.mArrayListRentDatas = fragment.getAllRents()
                        // A new RentAdapter is built over the same list the totals are summed from
                        // below, so the rows and the footer total come from one source.
                        if (fragment.mArrayListRentDatas!!.size > 0) {
                            fragment.mRenntAdpater =
                                fragment.RentAdapter(fragment.requireActivity(), fragment.mArrayListRentDatas!!)
                            fragment.binding!!.listIncome.setAdapter(fragment.mRenntAdpater)
                            fragment.requireActivity().invalidateOptionsMenu();
                        } else {
                            // Setting a null adapter clears rows left over from a previous
                            // response.
                            fragment.binding!!.listIncome.setAdapter(null)
                        }

                        // Both fields live on the fragment and still hold the last display's
                        // totals, so they must be zeroed before summing.
                        fragment.mDoublePaid = 0.0
                        fragment.mDoubleUnPaid = 0.0

                        // mStringGetPName is read through the class rather than this fragment
                        // instance, so it shows whatever value was last stored there.
                        fragment.binding!!.txtProname.setText("Property : " + FragmentTransactionPropertyWise.mStringGetPName)

                        for (i in fragment.mArrayListRentDatas!!.indices) {
                            fragment.mDoublePaid =
                                fragment.mDoublePaid + fragment.mArrayListRentDatas!![i].total_amount!!.replace(
                                    ",",
                                    ".",
                                    false
                                ).toDouble()
                        }

                        // Only the paid total is shown; the unpaid view stays INVISIBLE, keeping
                        // its space in the layout, and mDoubleUnPaid stays at zero.
                        fragment.mTextViewFooterUnPaid!!.setVisibility(View.INVISIBLE)

                        // the rounded total is shown and kept in mDoublePaid
                        if ((fragment.mStringGetCurrency.equals("Rs", ignoreCase = true))) {
                            // Rounding to cents also writes back: for 1234.567, round(123456.7)
                            // gives 123457, mDoublePaid becomes 1234.57 and "1234.57" goes to
                            // AmountForamte. Math.abs applies only to the shown text, so a
                            // negative sum such as -12.3 appears as 12.3 while mDoublePaid keeps
                            // its sign.
                            fragment.mTextViewFooterPaid!!.setText(
                                "Total: ` " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        Math.round(fragment.mDoublePaid * 100).toDouble()
                                            .also { fragment.mDoublePaid = it / 100.0 } / 100.toDouble()
                                    ).toString()
                                )
                            )
                            // The prefix is a backtick character, and the glyph it shows depends
                            // on the Rupee_Foradian font loaded from assets here; the other
                            // currency branches do not set a typeface.
                            fragment.mTextViewFooterPaid!!.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), "fonts/Rupee_Foradian.ttf"))
                        } else if ((fragment.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            ))
                        ) {
                            println("KOria ₩")
                            fragment.mTextViewFooterPaid!!.setText(
                                "Total: ₩ " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        Math.round(fragment.mDoublePaid * 100)
                                            .toDouble()
                                            .also { fragment.mDoublePaid = it / 100.0 } / 100.toDouble()
                                    ).toString()
                                )
                            )
                        } else if ((fragment.mStringGetCurrency.equals(
                                "CAM",
                                ignoreCase = true
                            ))
                        ) {
                            println("CA ៛")
                            println("getResources().getString(R.string.can) ${fragment.resources.getString(R.string.can)}")
                            fragment.mTextViewFooterPaid!!.setText(
                                "Total: ៛ " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        Math.round(fragment.mDoublePaid * 100)
                                            .toDouble()
                                            .also { fragment.mDoublePaid = it / 100.0 } / 100.toDouble()
                                    ).toString()
                                )
                            )
                        } else {
                            // Any currency other than Rs, KOR or CAM is shown by its own code
                            // string, for example "Total: USD " followed by the formatted amount.
                            fragment.mTextViewFooterPaid!!.setText(
                                "Total: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        Math.round(fragment.mDoublePaid * 100).toDouble()
                                            .also { fragment.mDoublePaid = it / 100.0 } / 100.toDouble()
                                    ).toString()
                                )
                            )
                        }
                        // The footer container and paid total become visible and the empty-state
                        // header title is hidden, the reverse of what the empty branch does.
                        fragment.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
                        fragment.mLinearLayoutFooter!!.setVisibility(View.VISIBLE)
                        fragment.binding!!.headerTxtTitle.setVisibility(View.GONE)
                    } else {
                        // no rent records for this property
                        fragment.mDoublePaid = 0.0
                        // The empty branch mirrors the filled one: totals zeroed, adapter cleared,
                        // header title shown and the whole footer hidden.
                        fragment.mDoubleUnPaid = 0.0

                        fragment.binding!!.listIncome.setAdapter(null)
                        fragment.binding!!.txtProname.setText("Property : " + FragmentTransactionPropertyWise.mStringGetPName)
                        fragment.binding!!.headerTxtTitle.setVisibility(View.VISIBLE)
                        fragment.mLinearLayoutFooter!!.setVisibility(View.GONE)

                        fragment.mTextViewFooterUnPaid!!.setVisibility(View.INVISIBLE)

                        // The footer text is still formatted although its container is hidden:
                        // with mDoublePaid at 0.0 the rounding yields 0.0 and "0.0" is passed to
                        // AmountForamte.
                        if ((fragment.mStringGetCurrency.equals("Rs", ignoreCase = true))) {
                            val typeface = Typeface.createFromAsset(
                                fragment.requireActivity().getAssets(),
                                "fonts/Rupee_Foradian.ttf"
                            )
                            fragment.mTextViewFooterPaid!!.setText(
                                "Total: ` " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        Math.round(fragment.mDoublePaid * 100).toDouble()
                                            .also { fragment.mDoublePaid = it / 100.0 } / 100.toDouble()
                                    ).toString()
                                )
                            )
                            fragment.mTextViewFooterPaid!!.setTypeface(typeface)
                        } else if ((fragment.mStringGetCurrency.equals(
                                "KOR",
                                ignoreCase = true
                            ))
                        ) {
                            println("KOria ₩")
                            fragment.mTextViewFooterPaid!!.setText(
                                "Total: ₩ " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        Math.round(fragment.mDoublePaid * 100)
                                            .toDouble()
                                            .also { fragment.mDoublePaid = it / 100.0 } / 100.toDouble()
                                    ).toString()
                                )
                            )

                        } else if ((fragment.mStringGetCurrency.equals(
                                "CAM",
                                ignoreCase = true
                            ))
                        ) {
                            println("CA ៛")
                            println("getResources().getString(R.string.can) ${fragment.resources.getString(R.string.can)}")
                            fragment.mTextViewFooterPaid!!.setText(
                                "Total: ៛ " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        Math.round(fragment.mDoublePaid * 100)
                                            .toDouble()
                                            .also { fragment.mDoublePaid = it / 100.0 } / 100.toDouble()
                                    ).toString()
                                )
                            )
                        } else {
                            fragment.mTextViewFooterPaid!!.setText(
                                "Total: " + fragment.mStringGetCurrency + " " + fragment.mAllMethods!!.AmountForamte(
                                    Math.abs(
                                        Math.round(fragment.mDoublePaid * 100).toDouble()
                                            .also { fragment.mDoublePaid = it / 100.0 } / 100.toDouble()
                                    ).toString()
                                )
                            )
                        }

                        fragment.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
                    }
                    // invalidateOptionsMenu asks the activity to recreate its options menu so it
                    // can reflect the new data; in the filled branch it also ran earlier, right
                    // after the adapter was set.
                    fragment.requireActivity().invalidateOptionsMenu();
                }


                // This runs after every successful response, with or without rent records, and
                // only once the result has been drawn; GetPropertyData is called only when
                // check_Internet reports a connection.
                if ((fragment.mAllMethods!!.check_Internet())) {
                    fragment.GetPropertyData()
                } else {
                    // Without a connection no further request is made; the user is shown a dialog
                    // built by ShowDialog with a single OK label.
                    fragment.mAllMethods!!.ShowDialog(
                        fragment.requireActivity(),
                        "Validation Error",
                        "Netwrok not availabel",
                        "OK"
                    )
                }
            }
            is OnApiResp.Error -> {
                // Error responses leave the list, totals and footer as they were and only hand
                // res.msg to showErrorMsg on the activity.
                fragment.requireActivity().showErrorMsg(res.msg)
            }
        }
    }
}
