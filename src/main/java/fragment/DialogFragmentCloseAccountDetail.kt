/*
 * Shows a confirmation dialog for closing the user's account, where the user picks a reason from
 * four radio options, can add free text, and then presses Yes or No. onCreateView inflates the
 * layout, loads two fonts and helper objects, and reads a stored key from shared preferences.
 * initControls then wires the listeners. onCheckedChanged keeps mGetReason in step with the
 * checked option, and onClick only calls closeAccount once a reason is set and no network error is
 * flagged. closeAccount sends the key, reason and free text through RepoImp, and on a "deleted"
 * reply shows a toast, dismisses the dialog and swaps FragmentDashboard into the content frame.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutCloseAccDetailBinding
import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class DialogFragmentCloseAccountDetail : DialogFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onCreateView, so every listener and closeAccount depend on the view having been
     * created first.
     */
    private lateinit var binding: LayoutCloseAccDetailBinding

    var mGetSecretKey: GetSecretKey? = null
    /**
     * Falls back to an empty string when the preferences hold nothing under "secratekey", and that
     * value is sent to the server as it is.
     */
    private var mStringGetSecretKey: String? = ""
    /**
     * Stays empty until a radio option is checked, and onClick treats the empty value as "no
     * reason chosen".
     */
    private var mGetReason: String = ""

    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private var mProgressDialog: ProgressDialog? = null
    private lateinit var postParseGet: PostParseGet
    private lateinit var allMethods: AllMethods
    /**
     * Built on first use inside closeAccount and bound to the hosting activity, so the fragment
     * must still be attached at that point.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity() as Context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutCloseAccDetailBinding.inflate(inflater)
        // Removes the dialog's title bar here, before the view is returned and placed in the
        // dialog window.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        allMethods = AllMethods()
        postParseGet = PostParseGet(requireActivity())
        mGetSecretKey = GetSecretKey()
        mStringGetSecretKey = requireActivity().getSharedPreferences(
            LoginActivity.MY_PREF,
            Context.MODE_PRIVATE
        ).getString(
            "secratekey",
            ""
        )
        // Must run after the binding and both typefaces are set, because it applies them to every
        // control.
        initControls()
        return binding.root
    }

    private fun initControls() {
        binding.txtPelaseConfirm.setTypeface(typeFaceBold)
        binding.txtPoint1.setTypeface(typeFaceRegular)
        binding.txtPoint2.setTypeface(typeFaceRegular)

        binding.btnYes.setTypeface(typeFaceBold)
        binding.btnYes.setOnClickListener(this)

        binding.btnNo.setTypeface(typeFaceBold)
        binding.btnNo.setOnClickListener(this)

        binding.edtReason.setTypeface(typeFaceRegular)
        binding.rdoChoice1.setTypeface(typeFaceRegular)
        binding.rdoChoice1.setOnCheckedChangeListener(this)

        binding.rdoChoice2.setTypeface(typeFaceRegular)
        binding.rdoChoice2.setOnCheckedChangeListener(this)

        binding.rdoChoice3.setTypeface(typeFaceRegular)
        binding.rdoChoice3.setOnCheckedChangeListener(this)

        binding.rdoChoice4.setTypeface(typeFaceRegular)
        binding.rdoChoice4.setOnCheckedChangeListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            // The reason check comes before the network check, so a missing reason is reported
            // even when the network is down.
            R.id.btn_yes -> if (mGetReason != "") {
                if (!postParseGet.isNetError) {
                    closeAccount()
                } else {
                    allMethods.ShowDialog(
                        requireActivity(),
                        getString(R.string.network_error),
                        "Ok"
                    )
                }
            } else {
                allMethods.ShowDialog(
                    requireActivity(),
                    "You must check at least one reason for cancelling service. ",
                    "Ok"
                )
            }
            // No only closes the dialog, and no request is made.
            R.id.btn_no -> dialog!!.dismiss()
        }
    }

    /**
     * Ignores which button fired and rescans options 1 to 4 in order, taking the text of the first
     * checked one. For example, with only option 3 checked, mGetReason becomes option 3's label.
     * If none is checked, the previous value is kept.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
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

    fun closeAccount() {
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            repoImp.settingDeleteAcc(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "reason_type" to mGetReason.toString(),
                    "reason_text" to binding.edtReason.text.toString().toString()
                ),
                true,
            ) {
                when (it) {
                    is OnApiResp.Error -> showErrorMsg(
                        requireActivity(), it.msg
                    )

                    is OnApiResp.Success -> {
                        // A null response skips the whole success branch, so nothing visible
                        // happens.
                        mGetSecretKey = it.resp as GetSecretKey?
                        if (mGetSecretKey != null) {
                            // The comparison ignores case, so "Deleted" also counts. Any other
                            // message leaves the dialog open with no feedback.
                            if (mGetSecretKey!!.message.equals("deleted", ignoreCase = true)) {
                                Toast.makeText(
                                    requireActivity(),
                                    "Your account is deleted ",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // The dialog is dismissed before the dashboard replaces the
                                // content frame.
                                dialog!!.dismiss()

                                val mSettingFragment: Fragment = FragmentDashboard()
                                val mFragmentManager =
                                    requireActivity().supportFragmentManager
                                val mFragmentTransaction =
                                    mFragmentManager.beginTransaction()
                                mFragmentTransaction.replace(R.id.content_frame, mSettingFragment)
                                // Adds the swap to the back stack, so pressing back restores the
                                // previous content.
                                mFragmentTransaction.addToBackStack(null)
                                mFragmentTransaction.commit()
                            }
                        }
                    }
                }

            }
        }
    }

}
