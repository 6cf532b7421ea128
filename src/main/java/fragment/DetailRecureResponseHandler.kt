/*
 * Handles the response to a request for one recurring entry's details, on behalf of a
 * FragmentRecurring. On error it shows the message on the fragment's activity. On success it
 * stores the response on the fragment and copies the first rent_master record into text fields,
 * radio buttons and spinners. It also parses that record's id and date strings into the fragment's
 * integer fields. Everything runs inside the fragment's apply block, so binding and mAllMethods
 * must already be set when invoke is called.
 */
package fragment

import parser.GetRecurDetail
import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Implementing the function type lets an instance be passed wherever an
 * (OnApiResp<GetRecurDetail>) -> Unit callback is expected.
 */
class DetailRecureResponseHandler(private val fragment: FragmentRecurring) : (OnApiResp<GetRecurDetail>) -> Unit {
    override fun invoke(it: OnApiResp<GetRecurDetail>) {
        if (it is OnApiResp.Error) {
            fragment.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            fragment.apply {
                // The response is stored before the checks, so the fragment keeps it even when
                // rent_master is empty.
                mGetRecurDetail = it.resp
                if (mGetRecurDetail != null && mGetRecurDetail!!.rent_master.isNotEmpty()) {
                    // An empty rent_master list leaves the form unfilled, and every field reads only
                    // index 0.
                    binding!!.edtAmountRec!!.setText(mGetRecurDetail!!.rent_master[0].amount)
                    binding!!.edtExpenseRecuEvery!!.setText(mGetRecurDetail!!.rent_master[0].recurring_period)
                    binding!!.edtExpenseDateTime!!.setText(mGetRecurDetail!!.rent_master[0].startdate)
                    if (mGetRecurDetail!!.rent_master[0].startdate.equals(""))
                        binding!!.radOvrerdue2!!.setText("")
                    else
                        binding!!.radOvrerdue2!!.setText(mGetRecurDetail!!.rent_master[0].startdate)

                    // enddate is treated as a code. "0" checks radTodo, "1" checks radTodo2 and
                    // "2" checks radTodo3, unchecking the other two each time. Any other value
                    // leaves all three buttons as they were.
                    mStringEDate = mGetRecurDetail!!.rent_master[0].enddate!!

                    if (mStringEDate.equals("0", true)) {
                        binding!!.radTodo!!.isChecked = true
                        binding!!.radTodo3!!.isChecked = false
                        binding!!.radTodo2!!.isChecked = false
                    } else if (mStringEDate.equals("1", true)) {
                        binding!!.radTodo!!.isChecked = false
                        binding!!.radTodo3!!.isChecked = false
                        binding!!.radTodo2!!.isChecked = true
                    } else if (mStringEDate.equals("2", true)) {
                        binding!!.radTodo!!.isChecked = false
                        binding!!.radTodo3!!.isChecked = true
                        binding!!.radTodo2!!.isChecked = false
                    }

                    // Each id string is parsed to an Int; a null or non-numeric value such as
                    // "12a" becomes 0.
                    getPId = mGetRecurDetail!!.rent_master[0].p_id?.toIntOrNull() ?: 0
                    unitId = mGetRecurDetail!!.rent_master[0].unit_info_id?.toIntOrNull() ?: 0
                    TID = mGetRecurDetail!!.rent_master[0].t_id?.toIntOrNull() ?: 0
                    TYID = mGetRecurDetail!!.rent_master[0].trans_id?.toIntOrNull() ?: 0
                    USCATID = mGetRecurDetail!!.rent_master[0].user_cat_id?.toIntOrNull() ?: 0

                    // Only this call depends on the connectivity check; filling the form continues
                    // below whichever branch runs.
                    if (mAllMethods!!.check_Internet()) GetPropertyEditData()
                    else {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "Please check your Internet connection.",
                            "OK"
                        )
                    }

                    // This runs after the start-date assignments above, so radOvrerdue2 ends up
                    // showing end_after.
                    binding!!.radOvrerdue2!!.setText(mGetRecurDetail!!.rent_master[0].end_after)
                    binding!!.edtEndBy!!.setText(mGetRecurDetail!!.rent_master[0].end_by)

                    // Split the start date into year, month and day, dropping trailing empty parts
                    val ss: Array<String> =
                        mGetRecurDetail!!.rent_master[0].startdate!!.split("-".toRegex())
                            .dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                    // Expects three dash-separated parts; a missing or non-numeric part becomes 0.
                    y = ss.getOrNull(0)?.toIntOrNull() ?: 0
                    // For the input "5-x", y is 5, m is 0 because "x" is not numeric, and d is 0
                    // because there is no third part.
                    m = ss.getOrNull(1)?.toIntOrNull() ?: 0
                    d = ss.getOrNull(2)?.toIntOrNull() ?: 0

                    // When end_by is empty, ey, em and ed keep their earlier values. Otherwise its
                    // parts are read by position, so end_by must have at least three parts.
                    if (!mGetRecurDetail!!.rent_master[0].end_by.equals("")) {
                        val ss1: Array<String> =
                            mGetRecurDetail!!.rent_master[0].end_by!!.split("-".toRegex())
                                .dropLastWhile { part -> part.isEmpty() }.toTypedArray()
                        ey = ss1[0].toIntOrNull() ?: 0
                        em = ss1[1].toIntOrNull() ?: 0
                        ed = ss1[2].toIntOrNull() ?: 0
                    }

                    // Looks up the position of trans_id in mTrasAdapter; that position is then
                    // selected on spnExpenseType.
                    val id: Int = getIndexFromTransElement(
                        mTrasAdapter,
                        mGetRecurDetail!!.rent_master[0].trans_id!!
                    )
                    println("id $id")

                    binding!!.spnExpenseType!!.setSelection(id)

                    // Only day "7", "30" and "365" map to positions 0, 1 and 2; other values keep
                    // the current selection.
                    if (mGetRecurDetail!!.rent_master[0].day.equals("7", true)) {
                        binding!!.spnExpenseRcurType!!.setSelection(0)
                    } else if (mGetRecurDetail!!.rent_master[0].day.equals("30", true)) {
                        binding!!.spnExpenseRcurType!!.setSelection(1)
                    } else if (mGetRecurDetail!!.rent_master[0].day.equals("365", true)) {
                        binding!!.spnExpenseRcurType!!.setSelection(2)
                    }
                }
            }
        }
    }
}
