/*
 * Shows a dialog that asks the user to confirm cancelling a recurring payment by picking one of
 * four radio-button reasons and optionally typing more text. onCreateView loads fonts and helpers,
 * reads the stored access key from login preferences, and wires the listeners through
 * initControls. onCheckedChanged keeps mGetReason in step with whichever button is checked. The
 * Yes button calls cancelService only when a reason is set and postParseGet reports no network
 * error. cancelService sends the key, reason and text through repoImp; on the expected reply it
 * dismisses the dialog and puts FragmentDashboard into content_frame.
 */
package fragment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutPopupCancelRecBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentConfirmCancelRecuriing: DialogFragment(), OnClickListener,
    OnCheckedChangeListener {

    private lateinit var binding: LayoutPopupCancelRecBinding
    var mGetSecretKey: GetSecretKey?=null
    private var mStringGetSecretKey:String?=null
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Empty means no reason chosen yet; onClick tests for exactly "" before it sends anything.
     */
    private var mGetReason: String = ""
    /**
     * Built on first use, so requireActivity() runs then; that call throws if the fragment is no
     * longer attached to an activity.
     */
    private val repoImp:RepoImp by lazy { RepoImp(requireActivity()) }

    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private lateinit var postParseGet: PostParseGet
    private lateinit var   allMethods: AllMethods


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=LayoutPopupCancelRecBinding.inflate(inflater)
        // Removes the dialog's title bar; the dialog is already created when onCreateView runs,
        // and the feature is requested before the returned view becomes its content.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        typeFaceBold = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapBold.ttf"
        )
        typeFaceRegular = Typeface.createFromAsset(
            requireActivity().assets,
            "fonts/AsapRegular.ttf"
        )
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        mGetSecretKey = GetSecretKey()
        val loginPrefs = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF, Context.MODE_PRIVATE
        )
        // If no key was stored this yields "", which cancelService still sends as the accsesskey
        // value.
        mStringGetSecretKey=loginPrefs.getString("secratekey", "")
        initControls()
        return binding.root
    }

    private fun initControls() {

        binding.txtPelaseConfirm.typeface=typeFaceBold

        binding.txtPoint1.typeface=typeFaceRegular
        binding.txtPoint2.typeface=typeFaceRegular


        binding.btnYes.typeface=typeFaceBold
        binding.btnYes.setOnClickListener(this)

        binding.btnNo.typeface=typeFaceBold
        binding.btnNo.setOnClickListener(this)

        binding.edtReason.typeface=typeFaceRegular

        binding.rdoChoice1.typeface=typeFaceRegular
        binding.rdoChoice1.setOnCheckedChangeListener(this)

        binding.rdoChoice2.typeface=typeFaceRegular
        binding.rdoChoice2.setOnCheckedChangeListener(this)

        binding.rdoChoice3.typeface=typeFaceRegular
        binding.rdoChoice3.setOnCheckedChangeListener(this)

        binding.rdoChoice4.typeface=typeFaceRegular
        binding.rdoChoice4.setOnCheckedChangeListener(this)


    }

    override fun onClick(v: View) {


        when (v.id) {

            // The network check happens only after a reason exists, so a user with no reason and
            // no connection sees the reason message first.
            R.id.btn_yes -> if (mGetReason != "") {

                if (!postParseGet.isNetError) {
                    cancelService()
                } else {

                    allMethods.ShowDialog(
                        requireActivity(),
                        getString(R.string.network_error),
                        "Ok")


                }
            } else {

                allMethods.ShowDialog(
                    requireActivity(),
                    "You must check at least one reason for cancelling service. ",
                    "Ok"
                )

            }

            R.id.btn_no -> dialog!!.dismiss()


        }
    }

    /**
     * Ignores both arguments and rescans all four buttons in order, taking the text of the first
     * one that is checked. For example, if choice 2 is checked, its text is stored. The listener
     * also fires on unchecking, and if no button is checked, mGetReason keeps its previous value
     * rather than going back to "".
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {


        if (binding.rdoChoice1.isChecked) {
            mGetReason = binding.rdoChoice1.text.toString()
        }else if (binding.rdoChoice2.isChecked) {
            mGetReason = binding.rdoChoice2.text.toString()
        }else if (binding.rdoChoice3.isChecked) {
            mGetReason = binding.rdoChoice3.text.toString()
        }else if (binding.rdoChoice4.isChecked) {
            mGetReason = binding.rdoChoice4.text.toString()
        }

    }

    private fun cancelService() {

        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed before the response arrives.
        lifecycleScope.launch {
            repoImp.upgradePaymentRequest(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "reason_type" to mGetReason.toString(),
                "reason_text" to binding.edtReason.text.toString().toString(),
            ),true,
                {
                    when (it) {

                        is OnApiResp.Error -> requireActivity().showErrorMsg(it.msg)
                        is OnApiResp.Success -> {
                            // Stores the parsed response in the public field, replacing the
                            // GetSecretKey instance created in onCreateView.
                            mGetSecretKey = it.resp
                            mGetSecretKey?.let {
                                // Success is recognised only by this exact message text (ignoring
                                // case); any other message from a successful response is just
                                // shown as a toast and the dialog stays open.
                                if (it.message.equals(
                                        "Your recurring payment will be cancelled",
                                        ignoreCase = true
                                    )
                                ) {
                                    Toast.makeText(
                                        requireActivity(),
                                        "Your recurring payment will be cancelled ",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    dialog!!.dismiss()
                                    // Adds the replacement to the back stack, so pressing Back
                                    // returns to the screen that was in content_frame before.
                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, FragmentDashboard())
                                        .addToBackStack(null).commit()
                                } else {
                                    Toast.makeText(
                                        requireActivity(), it.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }

                })
        }
    }
}
