/*
 * Handles the server reply to a request that activates a property on the detail screen. An error
 * reply goes to showErrorMsg. A success reply is stored in the fragment's mGetSecretKey, and its
 * message is compared, ignoring case, with two fixed sentences. On the activation sentence the
 * label becomes an underlined green "Active" and the detail is fetched again. On the tenant
 * sentence the progress dialog is closed and a validation dialog is shown.
 */
package fragment

import android.text.Html
import android.widget.Toast
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.showErrorMsg

class ActivePropertyResultHandler internal constructor(private val detail: FragmentPropertyDetail) : Function1<OnApiResp<GetSecretKey>, Unit> {
	
	override operator fun invoke(it : OnApiResp<GetSecretKey>){
		when(it) {
			is OnApiResp.Error -> { detail.requireActivity().showErrorMsg(it.msg) }
			is OnApiResp.Success -> {
				detail.mGetSecretKey = it.resp
				if (detail.mGetSecretKey != null) {
					// Any other message text matches neither branch, so nothing is shown and the
					// progress dialog is not dismissed here.
					if (detail.mGetSecretKey!!.message.equals("Property activated successfully.", ignoreCase = true)) {
						Toast.makeText(detail.requireActivity(), "Property activated successfully.", Toast.LENGTH_LONG).show()
						detail.mTextViewActiveInActive!!.text = Html.fromHtml("<u>Active</u>")
						detail.mTextViewActiveInActive!!.setBackgroundResource(R.drawable.rect_textview_green)
						// The detail is fetched again only when a connection is available. Without
						// one, the progress dialog is dismissed before the warning appears.
						if (detail.mAllMethods!!.check_Internet()) {
							detail.getPropertyAfterDetail()
						} else {
							if (detail.mProgressDialog != null) {
								detail.mProgressDialog!!.dismiss()
							}
							detail.mAllMethods!!.ShowDialog(detail.requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
						}
					} else if (detail.mGetSecretKey!!.message.equals("You can not inactive this property current tenant assign to this property.", ignoreCase = true)) {
						if (detail.mProgressDialog != null) {
							detail.mProgressDialog!!.dismiss()
						}
						detail.mAllMethods!!.ShowDialog(detail.requireActivity(), "Validation Error", "You can not inactive this property current tenant assign to this property.", "OK")
					}
				}
			}
		}
	}
}
