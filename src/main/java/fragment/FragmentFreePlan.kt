/*
 * Shows the free plan's limits and price, taken from the first entry of
 * ActivityUpgradePlan.mArrListFree, and lets the user switch to that plan. onCreateView first
 * works out a secret key from shared preferences, with a fallback that comes either from the
 * opening link or from StaticValues.mStringKey. It then builds the helpers, styles the views in
 * initControls and fills them in setPlanData. A click on the upgrade button checks the account
 * flags, the current package and the property count in StaticValues before activeFreePackage calls
 * the repository. A recognised success reply opens DrawerActivity.
 */
package fragment

import android.app.ActionBar
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import kotlinx.coroutines.launch

import parser.GetSecretKey

import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.PostParseGet
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMyplanFreeBinding

import retrofit.OnApiResp
import retrofit.RepoImp
import retrofit.showErrorMsg

class FragmentFreePlan : Fragment(), View.OnClickListener {
    private lateinit var binding: LayoutMyplanFreeBinding
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null

    private var viewPager: ViewPager? = null

    var actionBar: ActionBar? = null

    internal var mGetSecretKey: GetSecretKey? = null
    private var mYouPlanTxt: TextView? = null
    private var mProgressDialog: ProgressDialog? = null

    private var mActivatinDateHeadingtTxt: TextView? = null
    private var mRecurringDtHeadingTxt: TextView? = null
    private var mPaymentHistoryTxt: TextView? = null
    var mStringGetSecretKey: String? = ""
    private lateinit var allMethods: AllMethods
    private lateinit var mPostParseGet: PostParseGet
    /**
     * Built on first use from the host activity, so that first use must happen while the fragment
     * is attached, because requireActivity throws otherwise.
     */
    private val repoImp: RepoImp by lazy {
        RepoImp(requireActivity())
    }

    var mTextView2: TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMyplanFreeBinding.inflate(inflater)

        typeFaceBold =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
            Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // Both branches read the stored "secratekey" preference, and the branches differ only in
        // the default used when nothing is stored under that key.
        if (StaticValues.mStringKey == ("")) {
            // No stored key: take it from the fourth segment of the opening link's path
            val data = requireActivity().intent.data!!
            val scheme = data.scheme
            val host = data.host
            val params_full = data.path!!
            // Only trailing empty pieces are dropped, so a leading slash leaves an empty first
            // element: "/p/q/r/s" splits into "", "p", "q", "r", "s", which makes segs[3] equal to
            // "r". A path with fewer than four elements throws when indexed.
            val segs = params_full.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val lang = segs[0]
            val year = segs[1]
            val id = segs[2]
            val title = segs[3]
            // The segment is only a default; a key already saved in preferences takes precedence.
            mStringGetSecretKey = requireActivity().getSharedPreferences(
                LoginActivity.MY_PREF,
                Context.MODE_PRIVATE
            ).getString("secratekey", title)
            System.out.println("111111")
        } else {
            mStringGetSecretKey = requireActivity().getSharedPreferences(
                LoginActivity.MY_PREF,
                Context.MODE_PRIVATE
            ).getString("secratekey", StaticValues.mStringKey)
            System.out.println("2222222")
        }
        // These helpers must exist before onClick runs, since it uses allMethods and mPostParseGet
        // directly.
        allMethods = AllMethods()
        mGetSecretKey = GetSecretKey()
        mPostParseGet = PostParseGet(requireActivity())
        initControls()
        setPlanData()

        return binding.root
    }

    private fun initControls() {
        // When pkg is "1", the "your plan" label is shown and the button text becomes "Your Plan",
        // and onClick then refuses the switch.
        binding.txtYourPlan.visibility = if (StaticValues.pkg == "1") View.VISIBLE else View.GONE
        binding.txtYourPlan.typeface = typeFaceRegular
        binding.txtProperties.typeface = typeFaceBold
        binding.txtUnits.typeface = typeFaceBold
        binding.txtTenants.typeface = typeFaceBold
        binding.txtApplicants.typeface = typeFaceBold
        binding.txtImages.typeface = typeFaceBold
        binding.txtStorageSpace.typeface = typeFaceBold
        binding.txtPrice.typeface = typeFaceBold
        binding.txtWhatIncluded.typeface = typeFaceRegular
        binding.btnUpgradePro.typeface = typeFaceBold
        binding.btnUpgradePro.setOnClickListener(this)
        if (StaticValues.pkg == "1") {
            binding.btnUpgradePro.text = "Your Plan"
        }
        binding.txtTitle1.typeface = typeFaceRegular
        binding.txtTitle4a.typeface = typeFaceRegular
        binding.txtTitle3.typeface = typeFaceRegular
        binding.txtTitle4.typeface = typeFaceRegular
        binding.txtTitle5.typeface = typeFaceRegular
        binding.txtTitle6.typeface = typeFaceRegular
        binding.txtTitle7.typeface = typeFaceRegular
        binding.txtYourPlan.typeface = typeFaceRegular
        binding.txtTitle5b.typeface = typeFaceRegular
    }


    private fun setPlanData() {

        // Only index 0 is used; if the list is empty, the labels keep whatever text the layout
        // gives them.
        if (ActivityUpgradePlan.mArrListFree.size != 0) {
            binding.txtTitle3.text = ActivityUpgradePlan.mArrListFree[0].allow_property
            binding.txtTitle4a.text = ActivityUpgradePlan.mArrListFree[0].allow_unit
            binding.txtTitle4.text = ActivityUpgradePlan.mArrListFree[0].allow_tenants
            binding.txtTitle5b.text = ActivityUpgradePlan.mArrListFree[0].allow_applicant
            binding.txtTitle5.text = ActivityUpgradePlan.mArrListFree[0].allow_image
            // The value is treated as bytes and integer-divided down to MB. Example: 5368709120
            // gives 5120 MB and 5 GB, shown as "5 GB". A null value throws on the !!, and a
            // non-numeric one throws in toLong.
            var mb =
                ActivityUpgradePlan.mArrListFree[0].allow_memory_space!!.toLong() / 1024 / 1024
            var gb = mb / 1024
            // Division truncates, so 1610612736 bytes (1536 MB) is shown as "1 GB".
            if (mb >= 1024) {
                binding.txtTitle6.text = "$gb GB"
            } else {
                binding.txtTitle6.text = "$mb MB"
            }
            // Only the exact text "0.00" is shown as FREE; "0" or "0.0" would be shown unchanged.
            if (ActivityUpgradePlan.mArrListFree[0].monthlyprice == "0.00")
                binding.txtTitle7.text = "FREE"
            else
                binding.txtTitle7.text = ActivityUpgradePlan.mArrListFree[0].monthlyprice
            println("APP -> " + ActivityUpgradePlan.mArrListFree[0].allow_applicant)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_upgrade_pro) {

            // Either flag set to "1" (ignoring case) blocks every other path and shows the
            // cancellation dialog.
            if (StaticValues.mStringIsServiceOn.equals(
                    "1",
                    ignoreCase = true
                ) || StaticValues.isactive.equals("1", ignoreCase = true)
            ) {
                allMethods.ShowDialog(
                    requireActivity(),
                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                    "Ok"
                )
            } else {

                if (StaticValues.pkg == "1") {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "You are already subscribed to this package.",
                        "Ok"
                    )
                } else {

                    // With no plan loaded there is no limit or price to go on.
                    if (ActivityUpgradePlan.mArrListFree.isEmpty()) return
                    // A null or non-numeric count or allowance counts as 0. Example: 7 properties
                    // against an allowance of 5 asks the user to remove 2; with 5 or fewer the
                    // request goes ahead.
                    if ((StaticValues.mStringPropertyCount?.toIntOrNull() ?: 0) >
                        (ActivityUpgradePlan.mArrListFree[0].allow_property?.toIntOrNull() ?: 0)
                    ) {
                        // Any exception while building or showing the dialog is logged and
                        // replaced by a generic toast.
                        try {
                            allMethods.ShowDialog(
                                requireActivity(),
                                "To downgrade your current plan, you will have to remove ${(StaticValues.mStringPropertyCount?.toIntOrNull()
                                    ?: 0) - (ActivityUpgradePlan.mArrListFree[0].allow_property?.toIntOrNull() ?: 0)} properties that you have entered to match new plan.",
                                "Ok"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            println("Exception ->$e")
                            Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // The network check relies only on the isNetError flag of PostParseGet.
                        if (!mPostParseGet.isNetError) {
                            activeFreePackage()
                        } else
                            allMethods.ShowDialog(
                                requireActivity(),
                                "Please check your Internet connection.",
                                "Ok"
                            )
                    }
                }
            }
        }
    }


    /**
     * Launched in the fragment's lifecycleScope, so the coroutine is cancelled with the fragment.
     * The callback still calls requireActivity, which throws if the fragment has been detached by
     * then.
     */
    fun activeFreePackage() {
        lifecycleScope.launch {
            // Sends an empty parameter map.
            repoImp.upgradePkgFree(HashMap(), true) {
                when (it) {
                    is OnApiResp.Error -> {
                        requireActivity().showErrorMsg(it.msg)
                    }

                    is OnApiResp.Success -> {
                        // The reply is stored in mGetSecretKey, replacing the instance created in
                        // onCreateView.
                        mGetSecretKey = it.resp

                        // Only this exact message, ignoring case, counts as success. Any other
                        // Success reply updates mGetSecretKey but shows nothing and stays on this
                        // screen.
                        if (mGetSecretKey?.message.equals(
                                "Package upgrade sucsessfully.",
                                ignoreCase = true
                            )
                        ) {
                            Toast.makeText(
                                requireActivity(),
                                "Plan upgraded successfully.",
                                Toast.LENGTH_LONG
                            ).show()

                            // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
                            // DrawerActivity in the task, so returning there does not stack a
                            // second copy.
                            startActivity(
                                Intent(requireActivity(), DrawerActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        }
                    }
                }
            }
        }
    }




    companion object {

        /**
         * Stores the text under the "msg" argument key; nothing in this class reads that argument
         * back.
         */
        fun newInstance(text: String?): FragmentFreePlan {

            val f = FragmentFreePlan()
            val b = Bundle()
            b.putString("msg", text)

            f.arguments = b

            return f
        }
    }
}
