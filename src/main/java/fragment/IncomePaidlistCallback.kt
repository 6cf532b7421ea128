package fragment

import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the paid-income request: an error shows its message, and a success fills the rent
 * list and the "Paid" footer on the fragment.
 */
class IncomePaidlistCallback(private val propertyFragment: FragmentPropertyTIMET) : (OnApiResp<GetAllRentList>) -> Unit {
    override fun invoke(result: OnApiResp<GetAllRentList>) {
        // requireActivity() throws if the fragment is no longer attached when the result arrives.
        when (result) {
            is OnApiResp.Error -> propertyFragment.requireActivity().showErrorMsg(result.msg)
            is OnApiResp.Success -> propertyFragment.run {
                // The response is kept on the fragment before branching, even when it is null.
                mGetAllRentList = result.resp

                // A null response leaves the list and footer exactly as they were.
                if (mGetAllRentList != null) {
                    if (mGetAllRentList!!.rent_master.size > 0) {
                        // HAVING RENT VECTOR
                        mArrayListRentDatas = getAllRents()

                        // The list built from the response can be empty even when rent_master is
                        // not; that case gets the toast and a zero footer.
                        if (mArrayListRentDatas!!.size > 0) {
                            mRenntAdpater = RentAdapter(requireActivity(), mArrayListRentDatas!!)
                            // binding must still be non-null here, so the view has to exist when
                            // the result is delivered.
                            binding!!.list.adapter = mRenntAdpater


                            // The totals are reset so that repeated results do not add to an
                            // earlier sum.
                            mDoublePaid = 0.0
                            mDoubleUnPaid = 0.0

                            for (p in 0 until mArrayListRentDatas!!.size) {
                                // Every amount must be non-null and numeric text, or this throws
                                // and the footer is not updated.
                                mDoublePaid = mDoublePaid + mArrayListRentDatas!![p].amount!!.toDouble()
                            }

                            // Rounds to two decimals, e.g. 1200.456 -> 120045.6 -> 120046 ->
                            // 1200.46.
                            mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0

                            // The currency match ignores case, so "rs", "RS" and "Rs" all use this
                            // branch.
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Rupee_Foradian.ttf")
                                // Math.abs makes the footer show a negative total without its
                                // sign.
                                mTextViewFooterPaid?.text = "Paid: ` ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                                // The backtick in the text is drawn by this font, so the text and
                                // the typeface must be set together.
                                mTextViewFooterPaid!!.typeface = custom_font
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20a9")
                                mTextViewFooterPaid?.text = "Paid: ₩ ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                                mTextViewFooterPaid?.text = "Paid: " + "៛ " + mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())
                            } else {
                                // Any other currency value is printed as given, in front of the
                                // amount.
                                mTextViewFooterPaid?.text = "Paid: $mStringGetCurrency ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                            }
                            mTextViewFooterPaid!!.visibility = View.VISIBLE
                        } else {
                            mDoubleUnPaid = 0.0
                            mDoublePaid = 0.0

                            Toast.makeText(requireActivity(), "There are no any paid income added yet.", Toast.LENGTH_LONG).show()
                            mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0

                            // The adapter is cleared so that rows from an earlier result are not
                            // left on screen.
                            binding!!.list.adapter = null


                            mTextViewFooterPaid!!.visibility = View.VISIBLE
                            if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                                val custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Rupee_Foradian.ttf")
                                mTextViewFooterPaid?.text = "Paid: ` ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                                mTextViewFooterPaid!!.typeface = custom_font
                            } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                                println("KOria \u20a9")
                                mTextViewFooterPaid?.text = "Paid: ₩ ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                            } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                                println("CA ៛")
                                println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                                mTextViewFooterPaid?.text = "Paid: " + "៛ " + mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())
                            } else {
                                mTextViewFooterPaid?.text = "Paid: $mStringGetCurrency ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                            }
                        }
                    } else {
                        mDoubleUnPaid = 0.0
                        mDoublePaid = 0.0

                        binding!!.list.adapter = null


                        mDoublePaid = Math.round(mDoublePaid * 100.0) / 100.0
                        mTextViewFooterPaid!!.visibility = View.VISIBLE
                        if (mStringGetCurrency.equals("Rs", ignoreCase = true)) {
                            val custom_font = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Rupee_Foradian.ttf")
                            mTextViewFooterPaid?.text = "Paid: ` ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                            mTextViewFooterPaid!!.typeface = custom_font
                        } else if (mStringGetCurrency.equals("KOR", ignoreCase = true)) {
                            println("KOria \u20a9")
                            mTextViewFooterPaid?.text = "Paid: ₩ ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                        } else if (mStringGetCurrency.equals("CAM", ignoreCase = true)) {
                            println("CA ៛")
                            println("getResources().getString(R.string.can) " + resources.getString(R.string.can))
                            mTextViewFooterPaid?.text = "Paid: " + "៛ " + mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())
                        } else {
                            mTextViewFooterPaid?.text = "Paid: $mStringGetCurrency ${mAllMethods!!.AmountForamte(Math.abs(Math.round(mDoublePaid * 100.0) / 100.0.also { mDoublePaid = it }).toString())}"
                        }
                    }
                }
            }
        }
    }
}
