package fragment

import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import parser.AdditionalTaxModel
import parser.RentData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTransactionRecurringBinding

class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {
    var binding: LayoutTransactionRecurringBinding? = null

    private var mArrayListRentDatas: ArrayList<RentData>? = null

    private var isEditInAllModule = false

    /**
     * Levels 1 to 4 step back one screen per back press. Level 300 always returns to the
     * dashboard.
     */
    private var clickCounter = 1

    private var isRentReminder = false

    private var mStringGetCurrentMode: String = ""

    private var menu: Menu? = null

    val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()

    var additionalTaxAdapter: AdditionalTaxAdapter? = null


    // Steps back one screen level according to clickCounter
    private fun onBackKeyAction() {
        if (clickCounter == 1) {
            val transaction =
                requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                .commit()
        } else if (clickCounter == 2) {
            // The menu must have been set through setMenu before a back press at level 2 or 4.
            menu!!.findItem(R.id.add_save).setVisible(true)
            menu!!.findItem(R.id.save).setVisible(false)
            println("Clicl 2")
            binding!!.listMain.visibility = View.GONE
            binding!!.listChild.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.GONE
            binding!!.txtSubPro.visibility = View.GONE
            binding!!.list.visibility = View.VISIBLE
            clickCounter = 1
        } else if (clickCounter == 3) {
            println("Clicl 3")
            if (mStringGetCurrentMode.equals("Single", ignoreCase = true)) {
                println("Clicl 3 singl ")
                val transaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                    .commit()
            } else {
                println("Clicl 3 else")
                binding!!.listMain.visibility = View.VISIBLE
                binding!!.listChild.visibility = View.VISIBLE
                binding!!.txtSubPro.visibility = View.VISIBLE
                binding!!.listIncome.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                clickCounter = 2
            }
        }
        // This is a separate check rather than an else-if, but the branches above only ever set
        // clickCounter to 1 or 2, so at most one level's branch runs per back press.
        if (clickCounter == 4) {
            menu!!.findItem(R.id.add_save).setVisible(true)
            menu!!.findItem(R.id.save).setVisible(false)
            println("Clicl 4")
            // Mode 2 sends level 4 straight back to the list at level 1. Other modes reset the
            // form and drop to level 3.
            if (DrawerDashboardMode == 2) {
                binding!!.listMain.visibility = View.VISIBLE
                binding!!.listChild.visibility = View.VISIBLE
                binding!!.txtSubPro.visibility = View.GONE
                binding!!.l1RentSpnProperty.visibility = View.GONE
                binding!!.spnPropertyProperty.visibility = View.GONE
                binding!!.listIncome.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                binding!!.sclAddExpense.visibility = View.GONE
                binding!!.list.visibility = View.VISIBLE


                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)

                DrawerDashboardMode = 1


                clickCounter = 1
            } else {
                binding!!.sclAddExpense.visibility = View.GONE
                binding!!.txtProname.visibility = View.GONE
                isEditInAllModule = false
                binding!!.edtRentAmount.setText("")
                isRentReminder = false
                // mArrayListRentDatas must be non-null by this point. An empty list shows the info
                // text instead of the income list.
                if (mArrayListRentDatas!!.size == 0) {
                    binding!!.txtRauInfo.visibility = View.VISIBLE
                    binding!!.listIncome.visibility = View.GONE
                } else {
                    binding!!.txtRauInfo.visibility = View.GONE
                    binding!!.listIncome.visibility = View.VISIBLE
                }
                binding!!.imgRentRimnder.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.setting_alert_off
                    )
                )
                binding!!.txtRentRemindeDate.visibility = View.INVISIBLE
                setCurrentTime()

                DrawerDashboardMode = 1

                binding!!.edtRentNote.setText("")
                binding!!.spnCategory.setSelection(0)
                binding!!.spnPropertyUnitName.setSelection(0)
                binding!!.spnPropertyProperty.setSelection(0)
                binding!!.spnSubcategory.setSelection(0)
                binding!!.spnPropertyTanent.setSelection(0)
                clickCounter = 3
            }
        } else if (clickCounter == 300) {
            println("Clicl 300")
            val transaction =
                requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null)
                .commit()
        }
        System.gc()
    }

    internal fun setAdditionalTaxAdapter() {

        // A new adapter is built on every call. It wraps the same mAdditionalTaxArr, so later
        // edits to that list show after notifyDataSetChanged.
        additionalTaxAdapter = AdditionalTaxAdapter(mAdditionalTaxArr)
        binding!!.listAdditionalTax.adapter = additionalTaxAdapter

    }

    internal fun calculateAdditionalTax() {
        // Any parse failure jumps here and leaves the final amount field showing its previous
        // text. For example, a blank rent with any "%" entry fails on toFloat.
        try {
            var sender_id = binding!!.edtRentAmount.text.toString()
            var mTAX = 0f
            if (sender_id.trim { it <= ' ' }.toString() != "")
                mTAX = binding!!.edtRentAmount.text.toString().toFloat()

            // Percent entries have their totalAmount recomputed from the rent. Any other entry
            // keeps its stored totalAmount. With a rent of 1000, a 5% addition and a flat 20 with
            // isAddition "0", the final amount is 1000 + 50.00 - 20 = 1030.00.
            for (i in 0..mAdditionalTaxArr.size - 1) {
                if (mAdditionalTaxArr[i].tempTaxCurrency.equals("%")) {

                    var tempAmt: Float =
                        (((mAdditionalTaxArr[i].taxAmount.toFloat() * (binding!!.edtRentAmount.text.toString()
                            .toFloat())) / 100.0f))
                    println("Calculated Tax :- " + tempAmt);
                    mAdditionalTaxArr[i].totalAmount =
                        String.format("%.2f", ("" + tempAmt).toDouble())
                }
                if (mAdditionalTaxArr[i].isAddition.equals("0")) {
                    mTAX = mTAX - mAdditionalTaxArr[i].totalAmount.toFloat()
                } else {
                    mTAX = mTAX + mAdditionalTaxArr[i].totalAmount.toFloat()
                }


            }

            binding!!.edtRentFinalAmount.setText(
                "" + String.format(
                    "%.2f",
                    ("" + mTAX).toDouble()
                )
            )

            additionalTaxAdapter?.notifyDataSetChanged()

            println("Final Total -> " + mTAX)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    public fun setMenu(menu: Menu?) {
        this.menu = menu

    }

    public fun getMenu(): Menu? {
        return menu

    }

    companion object {
        /**
         * This is stored in the companion object, so all instances share it and it outlives a
         * single fragment. Setting it to 1 in the level-4 branch affects the next back press from
         * any instance.
         */
        private var DrawerDashboardMode = 0
    }


}
