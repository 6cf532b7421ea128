/*
 * Fetches the help text for one sub-category and shows it in a dialog, with all of the work
 * started from the constructor, so creating an instance is enough to trigger it. The init block
 * stores the activity, then launches a coroutine on the main dispatcher that calls the repository
 * with the access key and sub-category id. An error reply is shown as a message. A reply that
 * holds at least one help entry opens a dialog titled from the first entry, with a WebView showing
 * either its mobile details or a fixed notice.
 */
package pkg.android.rootways.worldofrental

import android.app.Activity
import android.app.AlertDialog
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import customprogress.CustomProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parser.GetHelp
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class DisplayHelp(
    mFragmentActivity: Activity?,
    var mPostParseGet: PostParseGet,
    var key: String,
    var id: String
) {

    /**
     * Set from the constructor's activity argument. The lazy repository and the error message both
     * go through it.
     */
    var mActivity: Activity? = null
    var mFragmentActivity: FragmentActivity? = null
    /**
     * Starts as an empty help list and is replaced by the reply body on success.
     */
    var mGetHelp: GetHelp? = GetHelp(emptyList())
    var mCustomProgressDialog: CustomProgressDialog? = null

    /**
     * Created on first use, inside the coroutine after init has assigned mActivity. A null
     * activity argument makes the non-null assertion throw here.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(mActivity!!)
    }

    init {
        this.mActivity = mFragmentActivity
        CoroutineScope(Dispatchers.Main).launch {
            repoImp.helpHelpDetails(
                hashMapOf(
                    "accsesskey" to key.toString(),
                    "sub_cat_id" to id.toString()
                ), true
            ) { resp ->
                when (resp) {
                    is OnApiResp.Error -> {
                        mActivity?.showErrorMsg(resp.msg)
                    }
                    is OnApiResp.Success -> {
                        mGetHelp = resp.resp
                        // An empty help list falls through both branches, so a successful reply
                        // with no entries shows nothing.
                        if (mGetHelp != null && mGetHelp!!.help.size > 0) {
                            // Only the first entry is used. A null or zero-length mob_details
                            // takes the else branch, which keeps the title but shows "Help not
                            // available." instead.
                            if (mGetHelp!!.help[0].mob_details != null && mGetHelp!!.help[0].mob_details!!.length != 0) {
                                // Inside init, mFragmentActivity names the constructor parameter
                                // rather than the property of the same name, so the inflater and
                                // the themed context use the passed Activity.
                                val view = LayoutInflater.from(mFragmentActivity)
                                    .inflate(R.layout.layout_help, null)
                                val alertDialog = AlertDialog.Builder(
                                    ContextThemeWrapper(
                                        mFragmentActivity,
                                        R.style.AlertDialogStyle
                                    )
                                )
                                alertDialog.setTitle(mGetHelp!!.help[0].sub_cat_title)
                                alertDialog.setView(view)
                                val webView = view.findViewById<View>(R.id.webView1) as WebView
                                webView.settings.javaScriptEnabled = true
                                // The details are placed as raw HTML inside a body tag with a null
                                // base URL, so relative links or image paths in them have no base
                                // to resolve against.
                                webView.loadDataWithBaseURL(
                                    null,
                                    "<html><body  >" + mGetHelp!!.help[0].mob_details + "  </body></Html>",
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                                // The only button just dismisses the dialog, and nothing is
                                // reported back to the caller.
                                alertDialog.setPositiveButton(
                                    "OK"
                                ) { dialog, which -> dialog.dismiss() }
                                val alert = alertDialog.create()
                                alert.show()

                            } else {
                                val layoutInflater = LayoutInflater.from(mFragmentActivity)
                                val view = layoutInflater.inflate(R.layout.layout_help, null)
                                val alertDialog = AlertDialog.Builder(
                                    ContextThemeWrapper(
                                        mFragmentActivity,
                                        R.style.AlertDialogStyle
                                    )
                                )
                                alertDialog.setTitle(mGetHelp!!.help[0].sub_cat_title)
                                alertDialog.setView(view)
                                val webView = view.findViewById<View>(R.id.webView1) as WebView
                                webView.settings.javaScriptEnabled = true
                                webView.loadData(
                                    "<html><body  > <strong>Help not available.</strong>  </body></Html>",
                                    "text/html",
                                    "UTF-8"
                                )
                                alertDialog.setPositiveButton(
                                    "OK"
                                ) { dialog, which -> dialog.dismiss() }
                                val alert = alertDialog.create()
                                alert.show()

                            }
                        }

                    }
                }
            }
        }
    }



}
