/*
 * Shows the platinum tier's limits and prices, taken from the first entry of
 * ActivityUpgradePlan.mArrListPlatinum, and lets the user start buying that tier. onCreateView
 * inflates the binding and loads two fonts. It then calls initControls to style the views and wire
 * the button, and setPlanData to fill them in. setPlanData also keeps the raw monthly and yearly
 * prices in fields that onClick later passes to ActivityPaymentDetails. Before opening payment,
 * the click path checks StaticValues for a canceled service or account, checks whether package "4"
 * is already held, and checks whether the user has more properties than this plan allows.
 */
package fragment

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
import pkg.android.rootways.worldofrental.ActivityPaymentDetails
import pkg.android.rootways.worldofrental.ActivityUpgradePlan
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMyplanPlatinumBinding

class FragmentPlatinumPlan : Fragment(), View.OnClickListener {

    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null

    /**
     * Raw price strings copied in setPlanData. They stay empty when the plan list is empty and are
     * sent unchanged as payment extras.
     */
    private var mMonthPrice = ""
    private var mYearPrice = ""

    var actionBar: ActionBar? = null
    private var viewPager: ViewPager? = null
    private var allMethods: AllMethods? = null
    var mTextView2: TextView? = null
    private var binding: LayoutMyplanPlatinumBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Every helper reads this binding through !!, so initControls and setPlanData must only
        // run after this assignment.
        binding = LayoutMyplanPlatinumBinding.inflate(inflater)

        // Both fonts must be loaded before initControls runs, because that method assigns them to
        // the views.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        allMethods = AllMethods()
        initControls()
        setPlanData()
        return binding!!.root
    }

    companion object {
        /**
         * Stores the text in the arguments under "msg". Nothing in this class reads it back.
         */
        fun newInstance(text: String?): FragmentPlatinumPlan {

            val f = FragmentPlatinumPlan()
            val b = Bundle()
            b.putString("msg", text)

            f.arguments = b

            return f
        }
    }

    private fun initControls() {

        // A pkg of "4" marks platinum as the current plan. In that case this label shows and the
        // button text changes further down.
        binding!!.txtYourPlan.visibility = if (StaticValues.pkg == "4") View.VISIBLE else View.GONE
        binding!!.txtYourPlan.typeface = typeFaceRegular

        binding!!.txtProperties.typeface = typeFaceBold
        binding!!.txtUnits.typeface = typeFaceBold
        binding!!.txtTenants.typeface = typeFaceBold
        binding!!.txtApplicants.typeface = typeFaceBold
        binding!!.txtImages.typeface = typeFaceBold
        binding!!.txtStorageSpace.typeface = typeFaceBold
        binding!!.txtPrice.typeface = typeFaceBold
        binding!!.txtPriceYear.typeface = typeFaceBold
        binding!!.txtWhatIncluded.typeface = typeFaceRegular
        binding!!.btnUpgradePro.typeface = typeFaceBold

        binding!!.btnUpgradePro.setOnClickListener(this)

        // The button stays clickable even when it reads "Your Plan". onClick then answers with the
        // already-subscribed dialog.
        if (StaticValues.pkg == "4")
            binding!!.btnUpgradePro.text = "Your Plan"

        binding!!.txtTitle1.typeface = typeFaceRegular
        binding!!.txtTitle3.typeface = typeFaceRegular
        binding!!.txtTitle4.typeface = typeFaceRegular
        binding!!.txtTitle5.typeface = typeFaceRegular
        binding!!.txtTitle6.typeface = typeFaceRegular
        binding!!.txtTitle7.typeface = typeFaceRegular
        binding!!.txtTitle8.typeface = typeFaceRegular
        binding!!.txtYourPlan.typeface = typeFaceRegular
        binding!!.txtTitle5b.typeface = typeFaceRegular
    }

    var BYTES = " Bytes"
    var MEGABYTES = " MB"
    var KILOBYTES = " KB"
    var GIGABYTES = " GB"

    var KILO = 1024.toLong()
    var MEGA = 1024.toLong() * KILO
    var GIGA = 1024.toLong() * MEGA

    private fun setPlanData() {

        // With an empty list, the layout keeps its default texts and both price fields stay empty.
        if (ActivityUpgradePlan.mArrListPlatinum.size != 0) {

            binding!!.txtTitle3.text = ActivityUpgradePlan.mArrListPlatinum[0].allow_property
            binding!!.txtTitle4a.text = ActivityUpgradePlan.mArrListPlatinum[0].allow_unit

            // An allow_tenants value of "0" means no limit and is shown as UNLIMITED. Any other
            // value is shown verbatim.
            if (ActivityUpgradePlan.mArrListPlatinum[0].allow_tenants == "0")
                binding!!.txtTitle4.text = "UNLIMITED"
            else
                binding!!.txtTitle4.text = ActivityUpgradePlan.mArrListPlatinum[0].allow_tenants

            if (ActivityUpgradePlan.mArrListPlatinum[0].allow_applicant == "0")
                binding!!.txtTitle5b.text = "UNLIMITED"
            else
                binding!!.txtTitle5b.text = ActivityUpgradePlan.mArrListPlatinum[0].allow_applicant

            binding!!.txtTitle5.text = ActivityUpgradePlan.mArrListPlatinum[0].allow_image

            val sizeFormatted: String
            // The !! throws if allow_memory_space is null, and toLong throws if the value is not
            // numeric.
            val size = ActivityUpgradePlan.mArrListPlatinum[0].allow_memory_space!!.toLong()

            // Storage space is given in bytes
            val mMegaSize = size / 1024 / 1024
            // Integer division truncates at each step. For example, 5368709120 bytes gives 5120 MB
            // and then "5 GB", 1610612736 bytes gives 1536 MB and then "1 GB", and 524288000 bytes
            // stays as "500 MB".
            val mGigSIze = mMegaSize / 1024

            sizeFormatted = if (mMegaSize >= 1024)
                mGigSIze.toString() + " GB"
            else mMegaSize.toString() + " MB"

            binding!!.txtTitle6.text = sizeFormatted

            // This is an exact string match, so "0" or "0.0" would be shown as "$ 0" rather than
            // FREE.
            if (ActivityUpgradePlan.mArrListPlatinum[0].monthlyprice == "0.00")
                binding!!.txtTitle7.text = "FREE"
            else binding!!.txtTitle7.text =
                "$ " + ActivityUpgradePlan.mArrListPlatinum[0].monthlyprice

            if (ActivityUpgradePlan.mArrListPlatinum[0].yearlyprice == "0.00")
                binding!!.txtTitle8.text = "FREE"
            else binding!!.txtTitle8.text =
                "$ " + ActivityUpgradePlan.mArrListPlatinum[0].yearlyprice

            // If a price is null, the display above shows "$ null", and this !! then throws.
            mMonthPrice = ActivityUpgradePlan.mArrListPlatinum[0].monthlyprice!!
            mYearPrice = ActivityUpgradePlan.mArrListPlatinum[0].yearlyprice!!
        }
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.btn_upgrade_pro -> {

                // If either flag equals "1" (case ignored), the upgrade is blocked with the
                // cancellation dialog, before any plan check.
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true) || StaticValues.isactive.equals("1", ignoreCase = true))
                    allMethods!!.ShowDialog(requireActivity(), "Your service or account has been canceled. Please contact us if you think this is an error or not correct.", "Ok")
                else {

                    if(StaticValues.pkg == "4"){
                        allMethods!!.ShowDialog(requireActivity(), "You are already subscribed to this package. ","Ok")
                    }else {
                        // With no plan loaded there is no limit or price to go on.
                        if (ActivityUpgradePlan.mArrListPlatinum.isEmpty()) return
                        // A null or non-numeric count becomes 0, so a missing count never blocks
                        // the upgrade. The same rule applies to the plan's allow_property.
                        val intPropertyCount =
                            StaticValues.mStringPropertyCount?.toIntOrNull() ?: 0
                        val intPlatinum =
                            ActivityUpgradePlan.mArrListPlatinum[0].allow_property?.toIntOrNull()
                                ?: 0

                        // For example, 12 properties against a limit of 10 shows the dialog with a
                        // diff of 2. Exactly 10 properties is allowed and goes on to payment.
                        if (intPropertyCount > intPlatinum) {

                            try {
                                // Recomputes the same two values as above, so inside this branch
                                // diff is always at least 1.
                                val diff = (StaticValues.mStringPropertyCount?.toIntOrNull()
                                    ?: 0) - (ActivityUpgradePlan.mArrListPlatinum[0].allow_property?.toIntOrNull()
                                    ?: 0)
                                allMethods!!.ShowDialog(
                                    requireActivity(),
                                    "To downgrade your current plan, you will have to remove $diff properties that you have entered to match new plan.",
                                    "Ok"
                                )
                            } catch (exc: Exception) {
                                exc.printStackTrace()
                                println("Exception ->$exc")
                                Toast.makeText(
                                    requireActivity(),
                                    "Something went wrong",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }

                        } else {

                            // Sends the plan name and the two prices stored by setPlanData. The
                            // empty-list return above guarantees that setPlanData filled them.
                            val intent = Intent()
                            intent.putExtra("pkg", "Platinum")
                            intent.putExtra("Price(Month)", mMonthPrice)
                            intent.putExtra("Price(Year)", mYearPrice)

                            intent.setClass(requireActivity(), ActivityPaymentDetails::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
