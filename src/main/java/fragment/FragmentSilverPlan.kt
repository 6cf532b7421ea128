/*
 * Shows the limits and prices of one subscription plan and lets the user move to it. Every value
 * comes from the first entry of ActivityUpgradePlan.mArrListSilver. onCreateView loads two asset
 * fonts, then initControls styles the views and wires the button, then setPlanData fills the texts
 * and stores the raw monthly and yearly prices in fields. onClick passes those stored prices on to
 * ActivityPaymentDetails, so it relies on setPlanData having run first. Flags in StaticValues
 * decide whether a tap shows a dialog, a downgrade warning or the payment screen.
 */
package fragment

import android.annotation.SuppressLint
import android.app.ActionBar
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
import parser.MemberData
import pkg.android.rootways.worldofrental.ActivityPaymentDetails
import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMyplanSilverBinding

class FragmentSilverPlan : Fragment(), View.OnClickListener {

    /**
     * Assigned only in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutMyplanSilverBinding

    var mTextView2: TextView? = null
    var mTextView2a: TextView? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null
    var actionBar: ActionBar? = null
    private var viewPager: ViewPager? = null
    private lateinit var allMethods: AllMethods
    /**
     * Stays "" when the plan list is empty or the price is null, and is then sent to the payment
     * screen as "".
     */
    private var mMonthPrice = ""
    private var mYearPrice = ""


    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"
    /**
     * Powers of 1024: MEGA is 1,048,576 and GIGA is 1,073,741,824, held as Long.
     */
    var KILO = 1024.toLong()
    var  MEGA = KILO * KILO
    var  GIGA = MEGA * KILO

    companion object {

        /**
         * Stores the text under key "msg" in the arguments bundle, which the framework restores
         * when it recreates the fragment.
         */
        fun newInstance(text: String?): FragmentSilverPlan {
            val f = FragmentSilverPlan()
            val b = Bundle()
            b.putString("msg", text)
            f.arguments = b
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = LayoutMyplanSilverBinding.inflate(inflater)
        // The fonts are loaded before initControls because that method applies them to the views.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        allMethods = AllMethods()
        initControls()
        setPlanData()
        return binding.root
    }
    private fun initControls() {
        // StaticValues.pkg equal to "2" marks this plan as the user's current one. It shows this
        // label, renames the button "Your Plan" below, and makes onClick show the
        // already-subscribed dialog.
        binding.txtYourPlan.visibility =  if (StaticValues.pkg.equals("2"))
            View.VISIBLE else View.GONE
        binding.txtYourPlan.setTypeface(typeFaceRegular)
        binding.txtProperties.setTypeface(typeFaceBold)
        binding.txtUnits.setTypeface(typeFaceBold)
        binding.txtTenants.setTypeface(typeFaceBold)
        binding.txtApplicants.setTypeface(typeFaceBold)
        binding.txtImages.setTypeface(typeFaceBold)
        binding.txtStorageSpace.setTypeface(typeFaceBold)
        binding.txtPrice.setTypeface(typeFaceBold)
        binding.txtPriceYear.setTypeface(typeFaceBold)
        binding.txtWhatIncluded.setTypeface(typeFaceRegular)
        binding.btnUpgradePro.setTypeface(typeFaceBold)
        binding.btnUpgradePro.setOnClickListener(this)
        binding.btnUpgradePro.setOnClickListener(this)
      if (StaticValues.pkg.equals("2"))
            binding.btnUpgradePro.setText("Your Plan")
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

    @SuppressLint("SuspiciousIndentation")
    private fun setPlanData() {
        // With an empty list the views keep their layout text and both price fields remain "".
        if (ActivityUpgradePlan.mArrListSilver.size != 0) {
            binding.txtTitle3.text =
                (ActivityUpgradePlan.mArrListSilver[0] as MemberData).allow_property
            binding.txtTitle4a.text =
                (ActivityUpgradePlan.mArrListSilver[0] as MemberData).allow_unit
            // A value of "0" is shown as UNLIMITED for tenants and applicants. Properties, units
            // and images are shown as received, even when they are "0".
            if ((ActivityUpgradePlan.mArrListSilver[0] as MemberData).allow_tenants == "0")
                binding.txtTitle4.text = "UNLIMITED"
            else
                binding.txtTitle4.text =
                    (ActivityUpgradePlan.mArrListSilver[0] as MemberData).allow_tenants
            if ((ActivityUpgradePlan.mArrListSilver[0] as MemberData).allow_applicant == "0")
                binding.txtTitle5b.text = "UNLIMITED"
            else
                binding.txtTitle5b.text =
                    (ActivityUpgradePlan.mArrListSilver[0] as MemberData).allow_applicant
            binding.txtTitle5.text =
                (ActivityUpgradePlan.mArrListSilver[0] as MemberData).allow_image


          // storage space arrives in bytes; shown in GB from 1024 MB upwards, else in MB
          val spaceStr = (ActivityUpgradePlan.mArrListSilver[0] as MemberData).allow_memory_space
          // Throws a NullPointerException if the value is null and a NumberFormatException if it
          // is not a whole number, such as "5.5".
          val spaceLong = spaceStr!!.toLong()
          val kb: Long = 1024

          // Dividing by 1024 twice turns bytes into megabytes, despite the name. For example,
          // 524288000 bytes gives 500, shown as "500 MB".
          val fileSizeInKB: Long = spaceLong/ kb/kb
          // Integer division truncates. 5368709120 bytes gives 5120 MB and then 5 GB, while
          // 1610612736 bytes gives 1536 MB, which is shown as "1 GB".
          val sizeInGb:Long = fileSizeInKB/kb

          if(fileSizeInKB>= kb){
              binding.txtTitle6.text = "$sizeInGb" + " GB"
          } else {
              binding.txtTitle6.text = "$fileSizeInKB" + " MB"
          }


            // This is an exact string match, so "0" or "0.0" would be shown as "$ 0" rather than
            // FREE.
            if ((ActivityUpgradePlan.mArrListSilver[0] as MemberData).monthlyprice == "0.00")
                binding.txtTitle7.text = "FREE"
            else
                binding.txtTitle7.text =
                    "$ " + (ActivityUpgradePlan.mArrListSilver[0] as MemberData).monthlyprice

            if ((ActivityUpgradePlan.mArrListSilver[0] as MemberData).yearlyprice == "0.00")
                binding.txtTitle8.text = "FREE"
            else
                binding.txtTitle8.text =
                    "$ " + (ActivityUpgradePlan.mArrListSilver[0] as MemberData).yearlyprice
            // The raw string is stored without the "$ " prefix so it can be passed to the payment
            // screen.
            mMonthPrice =
                (ActivityUpgradePlan.mArrListSilver[0] as MemberData).monthlyprice ?: ""
            mYearPrice =
                (ActivityUpgradePlan.mArrListSilver[0] as MemberData).yearlyprice ?: ""
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            // The plan flow runs only when neither mStringIsServiceOn nor isactive equals "1",
            // ignoring case. If either one does, the cancellation dialog in the else branch is
            // shown.
            R.id.btn_upgrade_pro -> if (!(StaticValues.mStringIsServiceOn.equals(
                    "1",
                    ignoreCase = true
                ) || StaticValues.isactive.equals("1", ignoreCase = true)
                )
            ) {
                if (StaticValues.pkg == "2") {
                    allMethods.ShowDialog(
                        requireActivity(),
                        "You are already subscribed to this package. ",
                        "Ok"
                    )
                } else run {
                    // With no plan loaded there is no limit or price to go on.
                    if (ActivityUpgradePlan.mArrListSilver.isEmpty()) return

                    // warn if the user has more properties than this plan allows
                    if ((StaticValues.mStringPropertyCount?.toIntOrNull() ?: 0) >
                        ((ActivityUpgradePlan.mArrListSilver[0] as MemberData)
                            .allow_property?.toIntOrNull() ?: 0)
                    ) {

                        try {
                            // Missing or non-numeric counts become 0 through toIntOrNull. A
                            // property count of "7" against an allow_property of "5" asks the user
                            // to remove 2. This branch is entered only when the difference is
                            // positive.
                            val extra =
                                (StaticValues.mStringPropertyCount?.toIntOrNull() ?: 0) -
                                        ((ActivityUpgradePlan.mArrListSilver[0] as MemberData)
                                            .allow_property?.toIntOrNull() ?: 0)
                            allMethods.ShowDialog(
                                requireActivity(),
                                "To downgrade your current plan, you will have to " +
                                        "remove " + extra + " properties that you have entered to match new plan.",
                                "Ok"
                            )
                        } catch (e: Exception) {
                            // The exception is printed to both stderr and stdout, and the user
                            // sees only a generic toast.
                            e.printStackTrace()
                            println("Exception ->$e")
                            Toast
                                .makeText(
                                    requireActivity(),
                                    "Something went wrong",
                                    Toast.LENGTH_LONG
                                )
                                .show()
                        }
                    } else {
                        // Reached when the user's property count fits the plan's limit. It opens
                        // the payment screen with the plan name and the two prices stored by
                        // setPlanData.
                        val intent = Intent()
                        intent.putExtra("pkg", "Silver")
                        intent.putExtra("Price(Month)", mMonthPrice)
                        intent.putExtra("Price(Year)", mYearPrice)
                        // activity!! throws if the fragment is not attached, as requireActivity
                        // does elsewhere in this class.
                        intent.setClass(activity!!, ActivityPaymentDetails::class.java)
                        startActivity(intent)
                    }
                }
            } else {
                // Shown whenever either StaticValues flag checked above equals "1".
                allMethods.ShowDialog(
                    requireActivity(),
                    "Your service or account has been canceled. " +
                            "Please contact us if you think this is an error or not correct.",
                    "Ok"
                )
            }
        }
    }
}
