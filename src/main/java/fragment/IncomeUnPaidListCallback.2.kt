package fragment

import android.graphics.Typeface
import android.view.View
import parser.GetAllRentList
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Handles the rent-list response: on success it fills the list and writes the footer total, on
 * error it shows the message.
 */
internal class IncomeUnPaidListCallback(private val task: FragmentPropertyWiseTask) :
		(OnApiResp<GetAllRentList>) -> Unit {
	override fun invoke(it: OnApiResp<GetAllRentList>) {
		when (it) {
			is OnApiResp.Error -> {
				task.requireActivity().showErrorMsg(it.msg)
			}
			
			is OnApiResp.Success -> {
				// Stored even when null, so a null response replaces the earlier list and no
				// further views change.
				task.mGetAllRentList = it.resp
				if (task.mGetAllRentList != null) {
					if (task.mGetAllRentList!!.rent_master.size > 0) {
						// The adapter uses allRents rather than rent_master, so it is checked for
						// emptiness on its own.
						task.mArrayListRentDatas = task.allRents
						if (task.mArrayListRentDatas!!.size > 0) {
							task.mRenntAdpater = task.RentAdapter(
								task.requireActivity(),
								task.mArrayListRentDatas!!
							)
							task.binding!!.list.setAdapter(task.mRenntAdpater)
							// Both totals restart at zero so a repeated response does not add onto
							// the previous sum.
							task.mDoublePaid = 0.0
							task.mDoubleUnPaid = 0.0
							var j = 0
							val rrayListRentDatasSzie: Int = task.mArrayListRentDatas!!.size
							// Any rent with a null amount throws here, before the footer is
							// written.
							while (j < rrayListRentDatasSzie) {
								task.mDoublePaid =
									task.mDoublePaid + task.mArrayListRentDatas!!
										.get(j).amount!!.toDouble()
								j++
							}
							// Rounds to two decimals, e.g. 12.3456 becomes 1234.56, rounds to 1235
							// and gives 12.35.
							task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
							if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
								val rupee = Typeface.createFromAsset(
									task.requireActivity()
										.getAssets(),
									"fonts/Rupee_Foradian.ttf"
								)
								val footerPaid = task.mTextViewFooterPaid!!
								val allMethods = task.mAllMethods!!
								// The total is captured in hundredths first, e.g. 12.35 gives 1235
								// and then 12.35 again. The abs drops the sign, so -12.35 is shown
								// as 12.35.
								val paidCents = Math.round(task.mDoublePaid * 100.0)
								// The shown amount is taken from the value before this reset
								task.mDoublePaid = 100.0
								footerPaid.setText("Unpaid: ` " +
									allMethods.AmountForamte(
										(java.lang.Math.abs(
											paidCents / 100.0
										)).toString()
									)
								)
								// The backtick in the text is drawn with this font. Only the Rs
								// branch sets a typeface, and it stays on the view for later calls
								// with other currencies.
								task.mTextViewFooterPaid!!.setTypeface(rupee)
							} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
								println("KOria \u20a9")
								val footerPaid = task.mTextViewFooterPaid!!
								val allMethods = task.mAllMethods!!
								val paidCents = Math.round(task.mDoublePaid * 100.0)
								task.mDoublePaid = 100.0
								footerPaid.setText("Unpaid: \u20a9 " +
									allMethods.AmountForamte(
										(java.lang.Math.abs(
											paidCents / 100.0
										)).toString()
									)
								)
							} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
								println("CA \u17db")
								println(
									"getResources().getString(R.string.can) " + task.getResources()
										.getString(
											R.string.can
										)
								)
								val footerPaid = task.mTextViewFooterPaid!!
								val allMethods = task.mAllMethods!!
								val paidCents = Math.round(task.mDoublePaid * 100.0)
								task.mDoublePaid = 100.0
								footerPaid.setText("Unpaid: \u17db " +
									allMethods.AmountForamte(
										(java.lang.Math.abs(
											paidCents / 100.0
										)).toString()
									)
								)
							} else {
								val footerPaid = task.mTextViewFooterPaid!!
								val currency = task.mStringGetCurrency
								val allMethods = task.mAllMethods!!
								val paidCents = Math.round(task.mDoublePaid * 100.0)
								task.mDoublePaid = 100.0
								// Any currency not matched above is printed as stored, followed by
								// a space.
								footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
									(java.lang.Math.abs(
										paidCents / 100.0
									)).toString()
								))
							}
							// The footer is made visible only after its text is set.
							task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
						} else {
							// rent_master has entries but allRents is empty. The footer still
							// shows a total, which is zero.
							task.mDoubleUnPaid = 0.0
							task.mDoublePaid = 0.0
							task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
							// A null adapter clears rows left over from an earlier response.
							task.binding!!.list.setAdapter(null)
							task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
							if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
								val rupee = Typeface.createFromAsset(
									task.requireActivity()
										.getAssets(),
									"fonts/Rupee_Foradian.ttf"
								)
								val footerPaid = task.mTextViewFooterPaid!!
								val allMethods = task.mAllMethods!!
								val paidCents = Math.round(task.mDoublePaid * 100.0)
								task.mDoublePaid = 100.0
								footerPaid.setText("Unpaid: ` " +
									allMethods.AmountForamte(
										(java.lang.Math.abs(
											paidCents / 100.0
										)).toString()
									)
								)
								task.mTextViewFooterPaid!!.setTypeface(rupee)
							} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
								println("KOria \u20a9")
								val footerPaid = task.mTextViewFooterPaid!!
								val allMethods = task.mAllMethods!!
								val paidCents = Math.round(task.mDoublePaid * 100.0)
								task.mDoublePaid = 100.0
								footerPaid.setText("Unpaid: \u20a9 " +
									allMethods.AmountForamte(
										(java.lang.Math.abs(
											paidCents / 100.0
										)).toString()
									)
								)
							} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
								println("CA \u17db")
								println(
									"getResources().getString(R.string.can) " + task.getResources()
										.getString(
											R.string.can
										)
								)
								val footerPaid = task.mTextViewFooterPaid!!
								val allMethods = task.mAllMethods!!
								val paidCents = Math.round(task.mDoublePaid * 100.0)
								task.mDoublePaid = 100.0
								footerPaid.setText("Unpaid: \u17db " +
									allMethods.AmountForamte(
										(java.lang.Math.abs(
											paidCents / 100.0
										)).toString()
									)
								)
							} else {
								val footerPaid = task.mTextViewFooterPaid!!
								val currency = task.mStringGetCurrency
								val allMethods = task.mAllMethods!!
								val paidCents = Math.round(task.mDoublePaid * 100.0)
								task.mDoublePaid = 100.0
								footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
									(java.lang.Math.abs(
										paidCents / 100.0
									)).toString()
								))
							}
						}
					} else {
						// No rents at all. The list is cleared and the footer shows a zero total
						// in the current currency.
						task.mDoubleUnPaid = 0.0
						task.mDoublePaid = 0.0
						task.binding!!.list.setAdapter(null)
						task.mDoublePaid = Math.round(task.mDoublePaid * 100.0) / 100.0
						task.mTextViewFooterPaid!!.setVisibility(View.VISIBLE)
						if (task.mStringGetCurrency.equals("Rs", ignoreCase = true)) {
							val rupee = Typeface.createFromAsset(
								task.requireActivity()
									.getAssets(),
								"fonts/Rupee_Foradian.ttf"
							)
							val footerPaid = task.mTextViewFooterPaid!!
							val allMethods = task.mAllMethods!!
							val paidCents = Math.round(task.mDoublePaid * 100.0)
							task.mDoublePaid = 100.0
							footerPaid.setText("Unpaid: ` " +
								allMethods.AmountForamte(
									(java.lang.Math.abs(
										paidCents / 100.0
									)).toString()
								)
							)
							task.mTextViewFooterPaid!!.setTypeface(rupee)
						} else if (task.mStringGetCurrency.equals("KOR", ignoreCase = true)) {
							println("KOria \u20a9")
							val footerPaid = task.mTextViewFooterPaid!!
							val allMethods = task.mAllMethods!!
							val paidCents = Math.round(task.mDoublePaid * 100.0)
							task.mDoublePaid = 100.0
							footerPaid.setText("Unpaid: \u20a9 " +
								allMethods.AmountForamte(
									(java.lang.Math.abs(
										paidCents / 100.0
									)).toString()
								)
							)
						} else if (task.mStringGetCurrency.equals("CAM", ignoreCase = true)) {
							println("CA \u17db")
							println(
								"getResources().getString(R.string.can) " + task.getResources()
									.getString(R.string.can)
							)
							val footerPaid = task.mTextViewFooterPaid!!
							val allMethods = task.mAllMethods!!
							val paidCents = Math.round(task.mDoublePaid * 100.0)
							task.mDoublePaid = 100.0
							footerPaid.setText("Unpaid: \u17db " +
								allMethods.AmountForamte(
									(java.lang.Math.abs(
										paidCents / 100.0
									)).toString()
								)
							)
						} else {
							val footerPaid = task.mTextViewFooterPaid!!
							val currency = task.mStringGetCurrency
							val allMethods = task.mAllMethods!!
							val paidCents = Math.round(task.mDoublePaid * 100.0)
							task.mDoublePaid = 100.0
							footerPaid.setText("Unpaid: " + currency + " " + allMethods.AmountForamte(
								(java.lang.Math.abs(
									paidCents / 100.0
								)).toString()
							))
						}
					}
				}
			}
		}
	}
}
