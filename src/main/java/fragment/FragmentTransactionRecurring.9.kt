package fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.GetAllRentList
import parser.RentData

class FragmentTransactionRecurring : Fragment(), View.OnKeyListener {

    private var mGetAllRentList: GetAllRentList? = null

    fun incomePaidlist() {
        // The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
        // destroyed. The result callback ignores the response.
        lifecycleScope.launch {
            repoImp.incomeRecList(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                                            "p_id" to getPId.toString()), true) { }
        }
    }

    /**
     * Builds a new RentData for each rent_master entry, keeping their order, and copies every
     * field across. An empty rent_master gives an empty list.
     */
    fun getAllRents(): java.util.ArrayList<RentData> {

                val list = java.util.ArrayList<RentData>()
                // Throws NullPointerException if mGetAllRentList has not been set before this is
                // called.
                for (i in 0 until mGetAllRentList!!.rent_master.size) {
                    val mRentData = RentData()
                    mRentData.p_id = mGetAllRentList!!.rent_master[i].p_id
                    mRentData.rent_id = mGetAllRentList!!.rent_master[i].rent_id
                    mRentData.rent_payment_type = mGetAllRentList!!.rent_master[i].rent_payment_type
                    mRentData.t_id = mGetAllRentList!!.rent_master[i].t_id
                    mRentData.t_mail = mGetAllRentList!!.rent_master[i].t_mail
                    mRentData.t_status = mGetAllRentList!!.rent_master[i].t_status
                    mRentData.temp_name = mGetAllRentList!!.rent_master[i].temp_name
                    mRentData.prev_date = mGetAllRentList!!.rent_master[i].prev_date
                    mRentData.t_name = mGetAllRentList!!.rent_master[i].t_name
                    mRentData.t_lname = mGetAllRentList!!.rent_master[i].t_lname
                    mRentData.trans_id = mGetAllRentList!!.rent_master[i].trans_id
                    mRentData.total_amount = mGetAllRentList!!.rent_master[i].total_amount
                    mRentData.make_recurring = mGetAllRentList!!.rent_master[i].make_recurring
                    // A null or empty amount becomes "0.00". Otherwise commas, spaces and
                    // semicolons are removed and the dot is kept, so "1,250.00" is stored as
                    // "1250.00".
                    if (mGetAllRentList!!.rent_master[i].amount != null && mGetAllRentList!!.rent_master[i].amount!!.isNotEmpty()) {
                        // Strip separators from the amount before storing it
                        val mString = mGetAllRentList!!.rent_master[i].amount!!.replace(
                            "[, ;]".toRegex(),
                            ""
                        )
                        println("mString $mString")
                        mRentData.amount = mString
                    } else {
                        // The default keeps amount non-empty, so later code that reads it always
                        // gets a number string.
                        mRentData.amount = "0.00"
                    }
                    mRentData.amount_status = mGetAllRentList!!.rent_master[i].amount_status
                    mRentData.t_master_id = mGetAllRentList!!.rent_master[i].t_master_id
                    mRentData.unit_info_id = mGetAllRentList!!.rent_master[i].unit_info_id
                    mRentData.user_cat_id = mGetAllRentList!!.rent_master[i].user_cat_id
                    mRentData.date = mGetAllRentList!!.rent_master[i].date
                    mRentData.note = mGetAllRentList!!.rent_master[i].note
                    mRentData.cat_name = mGetAllRentList!!.rent_master[i].cat_name
                    mRentData.p_name = mGetAllRentList!!.rent_master[i].p_name
                    mRentData.unit_name = mGetAllRentList!!.rent_master[i].unit_name
                    mRentData.p_city = mGetAllRentList!!.rent_master[i].p_city
                    mRentData.p_address = mGetAllRentList!!.rent_master[i].p_address
                    mRentData.p_state = mGetAllRentList!!.rent_master[i].p_state
                    mRentData.p_zipcode = mGetAllRentList!!.rent_master[i].p_zipcode
                    mRentData.state_name = mGetAllRentList!!.rent_master[i].state_name
                    mRentData.recurring_date = mGetAllRentList!!.rent_master[i].recurring_date
                    mRentData.recurring_period = mGetAllRentList!!.rent_master[i].recurring_period
                    mRentData.day = mGetAllRentList!!.rent_master[i].day
                    mRentData.end_after = mGetAllRentList!!.rent_master[i].end_after
                    mRentData.end_by = mGetAllRentList!!.rent_master[i].end_by
                    mRentData.enddate = mGetAllRentList!!.rent_master[i].enddate
                    mRentData.rec_id = mGetAllRentList!!.rent_master[i].rec_id
                    mRentData.rec_type = mGetAllRentList!!.rent_master[i].rec_type
                    mRentData.property_active = mGetAllRentList!!.rent_master[i].property_active
                    list.add(mRentData)
                }
                return list


    }

    fun detailIncome() {
        lifecycleScope.launch {
            // Loads the detail for the record whose id is currently held in Companion.getCommonID.
            repoImp.incomeRecDetail(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                                              "rec_id" to Companion.getCommonID.toString()), true) { }
        }
    }

    fun DeleteAdditionalAsync() {
        // Deletes the meta record with id mGetMetaID. Like the other requests, it is tied to the
        // fragment lifecycle and ignores the result.
        lifecycleScope.launch {
            repoImp.incomeDeleteRecMetaInfo(hashMapOf("accsesskey" to mStringGetSecretKey.toString(),
                                              "meta_id" to mGetMetaID.toString()), true) { }
        }
    }
}
