/*
 * Shows a help dialog whose title and HTML body come from the "Title" and "Data" arguments, and
 * the close icon dismisses it. onCreateView inflates the layout and removes the title bar. It then
 * finds the views through initControls and only loads the content when arguments exist.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import pkg.android.rootways.worldofrental.R

@Suppress("DEPRECATION")
class DialogFragmentScreenHelp : DialogFragment(), View.OnClickListener {
    private lateinit var mCloseImg: ImageView
    private lateinit var mHelpWeb: WebView
    private lateinit var mTxtTitle: TextView

    private lateinit var view1: View


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.dialog_fragment_screen_help, container, false)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        initControls()
        // Without arguments, the layout's default title and an empty web view are shown.
        // initControls must run before this, because loadData writes into the views it finds.
        if (arguments != null) {
            loadData(requireArguments().getString("Title"), requireArguments().getString("Data"))
        }
        return view1
    }

    private fun initControls() {
        mCloseImg = view1.findViewById(R.id.img_close)!!
        mCloseImg.setOnClickListener(this)
        mTxtTitle = view1.findViewById(R.id.txt_help_title)!!
        mHelpWeb = view1.findViewById(R.id.web_help)!!
    }

    private fun loadData(title: String?, data: String?) {
        mTxtTitle.text = title
        // The HTML is rendered with UTF-8 as its charset; with no base URL its "#" and "%" stay
        // as they are.
        mHelpWeb.loadDataWithBaseURL(null, data!!, "text/html", "UTF-8", null)
    }

    /**
     * Only the close image registers this listener, so any click here dismisses the dialog.
     */
    override fun onClick(v: View) { dismiss() }
}
