/*
 * Shows the gold plan's limits and prices on a plan-choice page and lets the user move on to
 * payment for it. onCreateView inflates the layout, loads two fonts and copies a stored key into
 * StaticValues. It then sets fonts and plan-dependent labels, and fills the limits and prices from
 * the first entry of ActivityUpgradePlan.mArrListGold. The prices read there are kept in fields so
 * that a tap on the upgrade button can pass them on. Before it opens ActivityPaymentDetails, that
 * tap checks the account flags, the current package and the property count held in StaticValues.
 */
package fragment

import android.app.ActionBar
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
import androidx.viewpager.widget.ViewPager

import pkg.android.rootways.worldofrental.ActivityPaymentDetails
import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.LoginActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMyplanGoldBinding

/**
 * Package code "3" is treated throughout as the user already holding this plan: it shows the
 * your-plan label, renames the button and turns a tap into an already-subscribed notice.
 */
class FragmentGoldPlan : Fragment(), View.OnClickListener {
    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"
    var KILO = 1024.toLong()
    var MEGA = KILO * KILO
    var GIGA = MEGA * KILO
    private var viewPager: ViewPager? = null
    private lateinit var binding: LayoutMyplanGoldBinding
    private var view1: View? = null
    var mTextView2: TextView? = null
    var mTextView2a: TextView? = null
    var actionBar: ActionBar? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    private var allMethods: AllMethods? = null
    /**
     * setPlanData fills these, and onClick sends them as intent extras; they stay empty when no
     * gold plan is loaded.
     */
    private var mMonthPrice = ""
    private var mYearPrice = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before either helper touches a view, and the fonts must be
        // created before initControls runs, since it assigns them.
        binding = LayoutMyplanGoldBinding.inflate(inflater)
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // The key is read from the login preferences under "secratekey", with an empty string as
        // the default, and copied into StaticValues.mStringKey.
        mStringGetSecretKey =
            requireActivity().getSharedPreferences(LoginActivity.MY_PREF, Context.MODE_PRIVATE)
                .getString("secratekey", "")
        StaticValues.mStringKey = mStringGetSecretKey!!
        allMethods = AllMethods()
        initControls()
        setPlanData()
        allMethods = AllMethods()
        return binding.root
    }

    /**
     * This only styles views and sets package-dependent labels; all plan numbers come later from
     * setPlanData.
     */
    private fun initControls() {
        binding.txtYourPlan.visibility = if (StaticValues.pkg == "3") View.VISIBLE else View.GONE
        binding.txtYourPlan.typeface = typeFaceRegular
        binding.txtProperties.typeface = typeFaceBold
        binding.txtUnits.typeface = typeFaceBold
        binding.txtTenants.typeface = typeFaceBold
        binding.txtApplicants.typeface = typeFaceBold
        binding.txtImages.typeface = typeFaceBold
        binding.txtStorageSpace.typeface = typeFaceBold
        binding.txtPrice.typeface = typeFaceBold
        binding.txtPriceYear.typeface = typeFaceBold
        binding.txtWhatIncluded.typeface = typeFaceRegular
        binding.btnUpgradePro.typeface = typeFaceBold
        binding.btnUpgradePro.setOnClickListener(this)
        if (StaticValues.pkg == "3") {
            binding.btnUpgradePro.text = "Your Plan"
        }
        binding.txtTitle1.typeface = typeFaceRegular
        binding.txtTitle3.typeface = typeFaceRegular
        binding.txtTitle4.typeface = typeFaceRegular
        binding.txtTitle5.typeface = typeFaceRegular
        binding.txtTitle6.typeface = typeFaceRegular
        binding.txtTitle7.typeface = typeFaceRegular
        binding.txtTitle8.typeface = typeFaceRegular
        binding.txtYourPlan.typeface = typeFaceRegular
        binding.txtTitle5b.typeface = typeFaceRegular
    }

    private fun setPlanData() {
        // With an empty list, every plan text keeps its layout value and both price fields stay
        // empty.
        if (ActivityUpgradePlan.mArrListGold.size != 0) {
            binding.txtTitle3.text = ActivityUpgradePlan.mArrListGold[0].allow_property
            binding.txtTitle4a.text = ActivityUpgradePlan.mArrListGold[0].allow_unit
            // A limit of "0" means no limit, so it is shown as UNLIMITED instead of the number;
            // property, unit and image counts are shown exactly as given.
            if (ActivityUpgradePlan.mArrListGold[0].allow_tenants == "0") binding.txtTitle4.text =
                "UNLIMITED" else binding.txtTitle4.text =
                ActivityUpgradePlan.mArrListGold[0].allow_tenants
            if (ActivityUpgradePlan.mArrListGold[0].allow_applicant == "0") binding.txtTitle5b.text =
                "UNLIMITED" else binding.txtTitle5b.text =
                ActivityUpgradePlan.mArrListGold[0].allow_applicant
            binding.txtTitle5.text = ActivityUpgradePlan.mArrListGold[0].allow_image
            // Memory space is given in bytes
            val mb = ActivityUpgradePlan.mArrListGold[0].allow_memory_space!!.toLong() / 1024 / 1024
            val gb = mb / 1024
            if (mb >= 1024) {
                binding.txtTitle6.text = "$gb GB"
            } else {
                binding.txtTitle6.text = "$mb MB"
            }
            // Only the exact text "0.00" counts as free; any other text, such as "0", is shown
            // with a dollar sign in front.
            if (ActivityUpgradePlan.mArrListGold[0].monthlyprice == "0.00") {
                binding.txtTitle7.text = "FREE"
            } else {
                binding.txtTitle7.text =
                    "$ " + ActivityUpgradePlan.mArrListGold[0].monthlyprice
            }
            if (ActivityUpgradePlan.mArrListGold[0].yearlyprice == "0.00") {
                binding.txtTitle8.text = "FREE"
            } else {
                binding.txtTitle8.text =
                    "$ " + ActivityUpgradePlan.mArrListGold[0].yearlyprice
            }
            mMonthPrice = ActivityUpgradePlan.mArrListGold[0].monthlyprice!!
            mYearPrice = ActivityUpgradePlan.mArrListGold[0].yearlyprice!!
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_upgrade_pro) {
            // If either flag equals "1", in any letter case, the flow stops with the cancellation
            // notice before any plan check.
            if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals(
                    "1",
                    ignoreCase = true
                )
            ) {
                allMethods!!.ShowDialog(
                    requireActivity(),
                    "Your service or account has been canceled. Please contact us if you think this is an error or not correct.",
                    "Ok"
                )
            } else {
                if (StaticValues.pkg == "3") {
                    allMethods!!.ShowDialog(
                        requireActivity(),
                        "You are already subscribed to this package. ",
                        "Ok"
                    )
                } else {
                    // With no plan loaded there is no limit or price to go on.
                    if (ActivityUpgradePlan.mArrListGold.isEmpty()) return
                    // Missing or non-numeric counts become 0. If the user has more properties than
                    // the plan allows, the difference is reported: with 7 properties and a limit
                    // of 5, the message asks the user to remove 2. Equal counts go straight
                    // through to payment.
                    if ((StaticValues.mStringPropertyCount?.toIntOrNull() ?: 0) > (ActivityUpgradePlan.mArrListGold[0].allow_property?.toIntOrNull()
                            ?: 0)
                    ) {
                        try {
                            val extra = (StaticValues.mStringPropertyCount?.toIntOrNull() ?: 0) - (ActivityUpgradePlan.mArrListGold[0].allow_property?.toIntOrNull() ?: 0)
                            allMethods!!.ShowDialog(
                                requireActivity(),
                                "To downgrade your current plan, you will have to remove $extra properties that you have entered to match new plan.",
                                "Ok"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            println("Exception ->$e")
                            Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_LONG)
                                .show()
                        }
                    } else {
                        // The payment screen receives the plan name "Gold" and both prices kept by
                        // setPlanData.
                        val i = Intent()
                        i.putExtra("pkg", "Gold")
                        i.putExtra("Price(Month)", mMonthPrice)
                        i.putExtra("Price(Year)", mYearPrice)
                        i.setClass(requireActivity(), ActivityPaymentDetails::class.java)
                        startActivity(i)
                    }
                }
            }
        }
    }

    /**
     * This is set at construction, so it already holds a value before onCreateView overwrites it,
     * even though it is declared below the methods.
     */
    private var mStringGetSecretKey: String? = ""

    companion object {
        /**
         * Builds the fragment with the given text stored under "msg" in its arguments.
         */
        fun newInstance(text: String?): FragmentGoldPlan {
            val f = FragmentGoldPlan()
            val b = Bundle()
            b.putString("msg", text)
            f.arguments = b
            return f
        }
    }
}
