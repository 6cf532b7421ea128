package fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import retrofit.RepoImp

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    /**
     * Built on first access rather than when the fragment is constructed; every later read returns
     * that same instance.
     */
    private val repoImp: RepoImp by lazy { RepoImp() }
    var mTextView1: TextView? = null
    var mTextView2: TextView? = null
    var mTextView3: TextView? = null
    var mTextView4: TextView? = null
    var mTextView5: TextView? = null
    var mTextView6: TextView? = null
    var mTaxAmountVal: String = ""
    var mStringAlertBefore: Array<String> = emptyArray()
    var mAlertTypeAdapter: AlertTypeAdapter? = null
    var mStringFIle: String = ""
    var mStringFileSize: String = ""
    var mStringGetTenantStatus: String = ""
    var mStringDP: String = ""
    var mStringPN: String = ""
    /**
     * Both sizes start at zero, so reading them before assignment yields zero rather than null.
     */
    var mLongFileTempSize: Long = 0
    var mLongFileSize: Long = 0

}
