package fragment

import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.AdditionalTaxModel
import parser.GetAllRentList
import parser.GetSecretKey
import parser.GetTransDetail
import parser.RentData
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import retrofit.OnApiResp

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {

    var binding: LayoutMlTaskListBinding? = null
    private var mGetAllRentList: GetAllRentList? = null
    private var ondate: DatePickerDialog.OnDateSetListener? = null
    private var data: Int = 0

    private var additionalTaxAdapter: AdditionalTaxAdapter? = null
    val mAdditionalTaxArr = ArrayList<AdditionalTaxModel>()


    /*edit mileage*/
    private val mlEditAsyncCallback: (OnApiResp<GetSecretKey>) -> Unit = {
    }

    //via coroutine
    fun mlEditAsync() {
        // The lifecycleScope job is cancelled when the fragment's lifecycle is destroyed, so the
        // request may not finish.
        lifecycleScope.launch {
            repoImp.mileageEdit(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_name" to getPId.toString(),
                    "m_id" to getCommonID.toString(),
                    "m_dist" to mStringGetMLDistanceDrive.toString(),
                    "m_note" to mStringGetMLNote.toString(),
                    "m_rate" to mStringGetMLGasRate.toString(),
                    "m_date" to mStringGetMLDate.toString(),
                    "m_total" to mStringGetMLTotal.toString()
                ), true, mlEditAsyncCallback
            )
        }
    }

    /*delete mileage*/
    private val mlDeleteleAsyncCallback: (OnApiResp<GetSecretKey>) -> Unit = {
    }


    //via coroutine
    fun mlDeleteleAsync() {
        lifecycleScope.launch {
            repoImp.mileageDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "m_id" to getCommonID.toString()
                ), true, mlDeleteleAsyncCallback
            )
        }
    }

    internal fun setAdditionalTaxAdapter() {
        additionalTaxAdapter = AdditionalTaxAdapter(mAdditionalTaxArr)
        binding!!.listAdditionalTax.adapter = additionalTaxAdapter
    }

    /**
     * Rows whose tempTaxCurrency is "%" get totalAmount recomputed from the subtotal. Other rows
     * add or subtract their stored totalAmount as a flat sum. For example, a subtotal of 200 with
     * a 5% addition row and a flat 15 row whose isAddition is "0" gives 200 + 10.00 - 15 = 195.00.
     */
    internal fun calculateAdditionalTax() {
        try {
            var total: Float = 0.0f
            var currentPrice: String = binding!!.edtSubTotal.text.toString()
            // Strips leading and trailing spaces and control characters, so a whitespace-only
            // subtotal counts as blank and the total starts at 0.
            currentPrice = currentPrice!!.trim { it <= ' ' }
            if (currentPrice != "") {
                total = binding!!.edtSubTotal.text.toString().toFloat()
            }
            for (i in mAdditionalTaxArr.indices) {
                if (mAdditionalTaxArr[i].tempTaxCurrency.equals("%")) {
                    val taxAmount: Float = mAdditionalTaxArr[i].taxAmount.toFloat()
                    // This reparses the field rather than using total. A blank subtotal with any
                    // "%" row throws here, and the catch leaves edtTotalAmount unchanged.
                    val calucatedTax: Float =
                        (binding!!.edtSubTotal.text.toString().toFloat() * taxAmount) / 100
                    println("Calculated Tax :- " + calucatedTax)
                    // This overwrites the row's stored amount, so rows already processed stay
                    // changed even if a later row throws.
                    mAdditionalTaxArr[i].totalAmount =
                        String.format("%.2f", calucatedTax.toString().toDouble()).toString()
                }
                if (mAdditionalTaxArr[i].isAddition.equals("0")) {
                    total = total - mAdditionalTaxArr[i].totalAmount.toFloat()
                } else {
                    total = total + mAdditionalTaxArr[i].totalAmount.toFloat()
                }
            }
            binding!!.edtTotalAmount.setText(
                String.format("%.2f", total.toString().toDouble()).toString()
            )
            // This refreshes the list only after setAdditionalTaxAdapter has run. The adapter
            // holds mAdditionalTaxArr itself, so the recomputed row amounts show up.
            additionalTaxAdapter?.notifyDataSetChanged()
            println("Final Total -> " + total)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getOndate(): DatePickerDialog.OnDateSetListener? {
        return ondate
    }

    fun setOndate(ondate: DatePickerDialog.OnDateSetListener) {
        this.ondate = ondate
    }

    /*all income paid*/
    private val incomePaidlistCallback: (OnApiResp<GetAllRentList>) -> Unit = {
    }

    //via coroutine
    fun incomePaidlist() {
        lifecycleScope.launch {
            repoImp.income(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to getPId.toString()
                ), true, incomePaidlistCallback
            )
        }
    }

    fun getAllRents(): ArrayList<RentData> {
        val temp = ArrayList<RentData>()
        // This throws if mGetAllRentList is still null. An empty rent_master yields an empty list.
        for (i in mGetAllRentList!!.rent_master.indices) {
            // Each entry is a fresh RentData, so callers can change the result without touching
            // mGetAllRentList.
            val temSub = RentData()
            temSub.p_id = mGetAllRentList!!.rent_master[i].p_id
            temSub.rent_id = mGetAllRentList!!.rent_master[i].rent_id
            temSub.rent_payment_type = mGetAllRentList!!.rent_master[i].rent_payment_type
            temSub.t_id = mGetAllRentList!!.rent_master[i].t_id
            temSub.t_name = mGetAllRentList!!.rent_master[i].t_name
            temSub.t_lname = mGetAllRentList!!.rent_master[i].t_lname
            temSub.t_mail = mGetAllRentList!!.rent_master[i].t_mail
            temSub.t_status = mGetAllRentList!!.rent_master[i].t_status
            temSub.amount = mGetAllRentList!!.rent_master[i].amount
            temSub.amount_status = mGetAllRentList!!.rent_master[i].amount_status
            temSub.t_master_id = mGetAllRentList!!.rent_master[i].t_master_id
            temSub.unit_info_id = mGetAllRentList!!.rent_master[i].unit_info_id
            temSub.user_cat_id = mGetAllRentList!!.rent_master[i].user_cat_id
            temSub.date = mGetAllRentList!!.rent_master[i].date
            temSub.note = mGetAllRentList!!.rent_master[i].note
            temSub.cat_name = mGetAllRentList!!.rent_master[i].cat_name
            temp.add(temSub)
        }
        return temp
    }

    /*income details api*/
    private val detailIncomeCallback: (OnApiResp<GetTransDetail>) -> Unit = {
    }

    //via coroutine
    fun detailIncome() {
        lifecycleScope.launch {
            repoImp.incomeDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "t_master_id" to getCommonID.toString()
                ), true, detailIncomeCallback
            )
        }
    }


}
