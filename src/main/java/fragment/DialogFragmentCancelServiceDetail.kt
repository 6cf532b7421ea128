/*
 * Shows a dialog where the user picks a reason for cancelling the service from four choices, adds
 * optional free text and sends both to the server. onCreateView loads the fonts, helper objects
 * and stored access key, then initControls wires the listeners. onCheckedChanged keeps mGetReason
 * in step with the choices. The yes button calls cancelService only once a reason is set and no
 * network error is flagged. When the server answers with the message "Cancel", the dialog closes
 * and a new dashboard fragment replaces the content frame.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutCancelServiceDetailBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class DialogFragmentCancelServiceDetail: DialogFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private lateinit var postParseGet: PostParseGet
    var mGetSecretKey: GetSecretKey? = null
    private var mStringGetSecretKey: String? = null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * An empty string means no reason has been chosen yet; onClick compares against "" to block
     * the request.
     */
    private var mGetReason: String = ""
    private lateinit var allMethods: AllMethods

    /**
     * Created lazily, so requireActivity is only called on first use in cancelService, when the
     * fragment is attached.
     */
    private val repoImp by lazy {
        RepoImp(requireActivity())
    }
    private lateinit var binding: LayoutCancelServiceDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutCancelServiceDetailBinding.inflate(inflater)
        // Removes the dialog's title bar; Android requires requestFeature before the window
        // content is added, which is why it runs here in onCreateView.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        mGetSecretKey = GetSecretKey()

        // If no key is stored under "secratekey", the default empty string is kept and later sent
        // as the access key.
        mStringGetSecretKey =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                .getString("secratekey", "")

        // Must run after the typefaces are assigned, since reading an unassigned lateinit field
        // throws.
        initControls()

        return binding.root
    }

    private fun initControls() {

        binding.txtPelaseConfirm.typeface = typeFaceBold
        binding.txtPoint1.typeface = typeFaceRegular
        binding.txtPoint2.typeface = typeFaceRegular

        binding.btnYes.typeface = typeFaceBold
        binding.btnYes.setOnClickListener(this)

        binding.btnNo.typeface = typeFaceBold
        binding.btnNo.setOnClickListener(this)

        binding.edtReason.typeface = typeFaceRegular

        binding.rdoChoice1.typeface = typeFaceRegular
        binding.rdoChoice1.setOnCheckedChangeListener(this)

        binding.rdoChoice2.typeface = typeFaceRegular
        binding.rdoChoice2.setOnCheckedChangeListener(this)

        binding.rdoChoice3.typeface = typeFaceRegular
        binding.rdoChoice3.setOnCheckedChangeListener(this)

        binding.rdoChoice4.typeface = typeFaceRegular
        binding.rdoChoice4.setOnCheckedChangeListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_yes -> {
                if (mGetReason != "") {
                    // The network state is read from the isNetError flag on PostParseGet; when it
                    // is set, an error dialog is shown instead of sending the request.
                    if (!postParseGet.isNetError) {
                        cancelService()
                    } else {
                        allMethods.ShowDialog(
                            requireActivity(),
                            getString(R.string.network_error), "Ok"
                        )
                    }
                } else {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "You must check at least one reason for cancelling service. ", "Ok"
                    )
                }
            }
            R.id.btn_no -> dialog!!.dismiss()
        }
    }

    // Takes the text of the first checked choice as the cancel reason
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checks run in a fixed order, so if choices 2 and 4 are both checked the reason becomes
        // choice 2's text. If every choice is unchecked, no branch runs and the last reason stays
        // in place.
        if (binding.rdoChoice1.isChecked) {
            mGetReason = binding.rdoChoice1.text.toString()
        } else if (binding.rdoChoice2.isChecked) {
            mGetReason = binding.rdoChoice2.text.toString()
        } else if (binding.rdoChoice3.isChecked) {
            mGetReason = binding.rdoChoice3.text.toString()
        } else if (binding.rdoChoice4.isChecked) {
            mGetReason = binding.rdoChoice4.text.toString()
        }
    }

    fun cancelService() {
        lifecycleScope.launch{
            // reason_type carries the chosen choice's label, and reason_text carries the free
            // text, which may be empty.
            repoImp.settingService(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "reason_type" to mGetReason.toString(),
                    "reason_text" to binding.edtReason.text.toString()
                ),true
            ){
                when(it){
                    is OnApiResp.Error -> {
                        showErrorMsg(requireActivity(),it.msg)
                    }
                    is OnApiResp.Success -> {
                        // The parsed response replaces the GetSecretKey instance created in
                        // onCreateView.
                        mGetSecretKey = it.resp
                        if (mGetSecretKey != null) {
                            // Only a message equal to "Cancel", ignoring case, counts as success.
                            // Any other message leaves the dialog open without feedback.
                            if (mGetSecretKey!!.message.equals("Cancel", ignoreCase = true)) {
                                Toast.makeText(requireActivity(),"Your service is canceled ",Toast.LENGTH_SHORT).show()
                                dialog!!.dismiss()
                              // Adding to the back stack lets Back return from the new dashboard
                              // to the screen this dialog was shown over.
                              with(  requireActivity().supportFragmentManager.beginTransaction()){
                                  replace(R.id.content_frame, FragmentDashboard())
                                      .addToBackStack(null)
                                      .commit()
                              }
                            }
                        }
                    }
                    else -> { }
                }

            }
        }
    }

}
