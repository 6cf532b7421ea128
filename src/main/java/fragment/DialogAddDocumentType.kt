/*
 * Shows a dialog that takes a document type name and sends it to the server through RepoImp,
 * together with the access key stored in shared preferences. onCreateView inflates the layout,
 * builds the helper objects and wires the save button. onClick checks network state and a
 * non-blank name before calling addDocTypeAsync. On success the dialog shows the server message,
 * closes, and calls the Listener with an empty string. On error it shows the message through
 * showErrorMsg.
 */
package fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class DialogAddDocumentType : DialogFragment(), View.OnClickListener {
    private var mDocTypeNameEdt: EditText? = null
    private var mSaveBtn: Button? = null
    private var allMethods: AllMethods? = null
    private var postParseGet: PostParseGet? = null
    private var getSecretKey: GetSecretKey? = null

    // Created on first use, once the fragment is attached to its activity
    private val repoImp by lazy { RepoImp(requireActivity()) }
    /**
     * Set through setListener and used only after a successful save. It is dereferenced with !!,
     * so it must be set before the save completes.
     */
    var mListener: Listener? = null

    interface Listener {
        fun returnData(emailId: String?)
    }


    /**
     * The helpers are created here because onClick dereferences them with !! and runs only after
     * the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View =
            inflater.inflate(R.layout.dialog_add_document, container, false)
        getSecretKey = GetSecretKey()
        postParseGet = PostParseGet(requireActivity())
        allMethods = AllMethods(activity)
        initControls(view)
        return view
    }

    private fun initControls(mView: View) {
        mDocTypeNameEdt = mView.findViewById<View>(R.id.edt_doc_type_name) as EditText
        mSaveBtn = mView.findViewById<View>(R.id.btn_save) as Button
        mSaveBtn!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                // The network check comes first, so the blank-name message appears only when the
                // network is available.
                if (!postParseGet!!.isNetError){
                    // The trim drops every character up to and including space, so an entry of "
                    // " counts as empty.
                    if (mDocTypeNameEdt!!.text.toString().trim { it <= ' ' } == ""){
                        allMethods!!.ShowDialog(
                            requireActivity(), "Please Enter Name", "Ok")
                    }else{
                        addDocTypeAsync()
                    }
                }else{
                    allMethods!!.ShowDialog(requireActivity(), getString(R.string.network_error), "Ok")
                }
            }
        }
    }
    fun addDocTypeAsync() {
        lifecycleScope.launch {


            val preferences = requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
            val pref= preferences.getString("secratekey","")
            val params: HashMap<String, String> = HashMap()
            params["accsesskey"] = pref ?: ""
            // The untrimmed text is sent, so " Lease " goes to the server with its spaces.
            params["type"] = mDocTypeNameEdt!!.text.toString()
            repoImp.tenantsDocTypeAdd( params,  true) {
                when(it){
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }
                    is OnApiResp.Success -> {
                        getSecretKey = it.resp
                        // A null response body skips the toast, the dismiss and the listener call,
                        // which leaves the dialog open.
                        if (getSecretKey != null) {
                            Toast.makeText(
                                requireActivity(),
                                getSecretKey!!.message,
                                Toast.LENGTH_SHORT
                            ).show();
                            // The dialog is dismissed before the listener is told, so the listener
                            // runs after the dismiss call.
                            getDialog()!!.dismiss();
                            mListener!!.returnData("")
                        }
                    }
                }
            }

        }
    }


    fun setListener(listener: Listener?) {
        mListener = listener
    }
}
