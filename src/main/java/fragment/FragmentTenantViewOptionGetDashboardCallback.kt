/*
 * Turns a tenant-dashboard API result into the screen state of a FragmentTenantViewOption. Its
 * single invoke method reports errors, stores a successful response on the fragment, and then
 * picks one section by matching the global StaticValues.mStringTMode against five fixed mode
 * names. For the chosen section it sets the title and bar colours, hides the other section views,
 * rebuilds the section's list through the fragment's getter and attaches a new adapter. When the
 * response holds no items for that section, it shows a text message instead. All state it reads or
 * writes lives on the owner fragment or in static fields, so the fragment's binding and activity
 * must exist when the result arrives.
 */
package fragment

import android.graphics.Color
import android.view.View
import android.view.WindowManager

import parser.GetTenantDashboard

import pkg.android.rootways.worldofrental.DrawerTenantLoginActivity
import pkg.android.rootways.worldofrental.StaticValues

import retrofit.OnApiResp
import retrofit.showErrorMsg

// Handles the tenant dashboard response and shows the list matching the selected tenant mode.
internal class FragmentTenantViewOptionGetDashboardCallback(
    private val owner: FragmentTenantViewOption
) : Function1<OnApiResp<GetTenantDashboard>, Unit>
{
    /**
     * Runs once per API result and returns nothing. Its only effects are on owner, owner's
     * activity and the shared toolbar. Preconditions: the fragment must be attached, because
     * requireActivity throws IllegalStateException otherwise. owner.binding must be non-null,
     * because every branch dereferences it with !!. The host activity must be a
     * DrawerTenantLoginActivity, or each setActionBarTitle cast fails.
     */
    override operator fun invoke(it: OnApiResp<GetTenantDashboard>) {
        // Only the Error and Success cases of OnApiResp are handled. This when has no else branch,
        // so any other subtype would pass through with no effect.
        when (it) {
            is OnApiResp.Error -> {
                // The response's message is passed on unchanged, and owner.mGetTenantDashboard
                // keeps whatever it held before.
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // Stored before the null check so that the fragment's getters called below
                // (getPdata, getRdata, getTRdata, getTAdata, getDdata) can read this response
                // through owner.
                owner.mGetTenantDashboard = it.resp
                // A Success whose body is null goes to the else branch at the end. That branch
                // closes the progress dialog and shows a validation dialog.
                if (owner.mGetTenantDashboard != null) {
                    // Conditions are tested from top to bottom and the first match wins. When
                    // mStringTMode equals none of the five names, nothing on screen changes for
                    // this response.
                    when {
                        // Because equals uses ignoreCase, a mode of "property" or "PROPERTY" also
                        // selects this branch.
                        StaticValues.mStringTMode.equals("Property", ignoreCase = true) -> {
                            // The emptiness test reads the raw response field. The list actually
                            // shown comes from owner.getPdata() below, and its size is checked
                            // separately.
                            if (owner.mGetTenantDashboard!!.property_detail.size > 0) {
                                //region Property
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Property Detail")
                                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on the window for
                                // setStatusBarColor to take effect, which is why the flag is added
                                // before the colour. Every branch repeats these two calls with the
                                // same values.
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                // toolbar is a nullable static on DrawerTenantLoginActivity. The
                                // safe call skips the colouring when it is null.
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(
                                        Color.parseColor("#495c6d")
                                )
                                // Replaces any list kept from an earlier response. getPdata must
                                // return non-null, because the size check below uses !!.
                                owner.mArrayListPropertydetailDatas = owner.getPdata()
                                // Of the section views, only listPro is left visible. The chart,
                                // the other lists and sclRel are hidden, so that one section shows
                                // at a time.
                                owner.binding!!.tChart.visibility = View.GONE
                                owner.binding!!.listDoc.visibility = View.GONE
                                owner.binding!!.listPro.visibility = View.VISIBLE
                                owner.binding!!.listRent.visibility = View.GONE
                                owner.binding!!.listTask.visibility = View.GONE
                                owner.binding!!.listTrans.visibility = View.GONE
                                owner.binding!!.sclRel.visibility = View.GONE
                                // listPro was already made visible above, so this check only
                                // decides whether a new adapter is attached and txtTitle hidden.
                                // If the rebuilt list is empty, listPro keeps its previous adapter
                                // and txtTitle keeps its previous state.
                                if (owner.mArrayListPropertydetailDatas!!.size > 0) {
                                    owner.binding!!.listPro.visibility = View.VISIBLE
                                    owner.binding!!.txtTitle.visibility = View.GONE
                                    // A new adapter is built from the rebuilt list on every
                                    // response, rather than the old one being updated.
                                    owner.mPropertyDetailAdapter = owner.PropertyDetailAdapter(owner.requireActivity(),
                                            owner.mArrayListPropertydetailDatas)
                                    owner.binding!!.listPro.adapter = owner.mPropertyDetailAdapter
                                }
                                //endregion
                            } else {
                                //region Property
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Property Detail")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(
                                        Color.parseColor("#495c6d")
                                )

                                // Only listPro and txtTitle change here. The other section views
                                // keep the visibility they had before this response.
                                owner.binding!!.listPro.visibility = View.GONE
                                owner.binding!!.txtTitle.visibility = View.VISIBLE
                                // Example: a response whose property_detail has 0 entries ends
                                // here, and this message appears in txtTitle.
                                owner.binding!!.txtTitle.text = "No any property detail available yet."
                                //endregion
                            }
                        }
                        // Example: with mStringTMode "rent" and 3 rentstatus entries, this branch
                        // builds the list through getRdata. If that list also has 3 entries,
                        // listRent is shown with a RentStatusAdapter.
                        StaticValues.mStringTMode.equals("Rent", ignoreCase = true) -> {
                            if (owner.mGetTenantDashboard!!.rentstatus
                                            .size > 0
                            ) {
                                //region RentStatus
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Rent Status")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color
                                        .parseColor("#495c6d"))

                                // Unlike the property branch, listRent is not made visible in this
                                // block. It becomes visible only when the rebuilt list below is
                                // non-empty.
                                owner.binding!!.tChart.visibility = View.GONE
                                owner.binding!!.listDoc.visibility = View.GONE
                                owner.binding!!.listPro.visibility = View.GONE
                                owner.binding!!.listTask.visibility = View.GONE
                                owner.binding!!.listTrans.visibility = View.GONE
                                owner.binding!!.sclRel.visibility = View.GONE

                                owner.mArrayListRentStatusDatas = owner.getRdata()
                                    // When getRdata returns an empty list, all six section views
                                    // stay hidden and txtTitle is left as it was.
                                    if (owner.mArrayListRentStatusDatas!!.size > 0) {
                                        owner.binding!!.listRent.visibility = View.VISIBLE
                                        owner.mRentStatusAdapter =
                                                owner.RentStatusAdapter(owner.requireActivity(), owner.mArrayListRentStatusDatas)
                                        owner.binding!!.listRent.adapter = owner.mRentStatusAdapter
                                        owner.binding!!.txtTitle.visibility = View.GONE
                                        println("GEt")
                                    }

                                //endregion
                            } else {
                                println("Not Get")
                                //region RentStatus
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Rent Status")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color
                                        .parseColor("#495c6d"))

                                // Only listRent and txtTitle are changed. The title and bar
                                // colours above are identical to those set on the non-empty path.
                                owner.binding!!.listRent.visibility = View.GONE
                                owner.binding!!.txtTitle.visibility = View.VISIBLE
                                owner.binding!!.txtTitle.text = "No any rent status available yet."
                                //endregion
                            }
                        }
                        // "Trans" selects the transactions section, matched case-insensitively
                        // like the other modes.
                        StaticValues.mStringTMode.equals("Trans", ignoreCase = true) -> {

                            if (owner.mGetTenantDashboard!!.transaction
                                            .size > 0
                            ) {
                                //region Transaction
                                owner.binding!!.tChart.visibility = View.GONE
                                // listTrans is not given a visibility in this block before the
                                // size check. It is set to VISIBLE only when the rebuilt list has
                                // entries.
                                owner.binding!!.listDoc.visibility = View.GONE
                                owner.binding!!.listPro.visibility = View.GONE
                                owner.binding!!.listRent.visibility = View.GONE
                                owner.binding!!.listTask.visibility = View.GONE
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Transactions")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(
                                        Color.parseColor("#495c6d"))

                                owner.binding!!.sclRel.visibility = View.GONE
                                // getTRdata's result must be non-null, because it is dereferenced
                                // with !! both in the size check and in the adapter call.
                                owner.mArrayListTransactionDatas = owner.getTRdata()
                                    if (owner.mArrayListTransactionDatas!!.size > 0) {
                                        owner.binding!!.listTrans.visibility = View.VISIBLE
                                        owner.mTransAdapter =
                                                owner.TransAdapter(owner.requireActivity(), owner.mArrayListTransactionDatas!!)
                                        owner.binding!!.listTrans.adapter = owner.mTransAdapter
                                        owner.binding!!.txtTitle.visibility = View.GONE
                                    }

                                //endregion
                            } else {
                                //region Transaction
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Transactions")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color
                                        .parseColor("#495c6d"))
                                // Example: a response whose transaction field has 0 entries ends
                                // here, with listTrans hidden and this message in txtTitle.
                                owner.binding!!.listTrans.visibility = View.GONE
                                owner.binding!!.txtTitle.visibility = View.VISIBLE
                                owner.binding!!.txtTitle.text = "No any transactions available yet."
                                //endregion
                            }
                        }
                        // "Task" selects the task section. Its flow matches the property branch:
                        // the list is made visible first, and the adapter is attached afterwards.
                        StaticValues.mStringTMode.equals("Task", ignoreCase = true) -> {
                            if (owner.mGetTenantDashboard!!.task
                                            .size > 0
                            ) {
                                //region Task
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Tasks")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color
                                        .parseColor("#495c6d"
                                        ))

                                owner.binding!!.tChart.visibility = View.GONE
                                owner.binding!!.listDoc.visibility = View.GONE
                                owner.binding!!.listPro.visibility = View.GONE
                                owner.binding!!.listRent.visibility = View.GONE
                                // listTask is shown before the rebuilt list is checked, as in the
                                // property and document branches.
                                owner.binding!!.listTask.visibility = View.VISIBLE
                                owner.binding!!.listTrans.visibility = View.GONE
                                owner.binding!!.sclRel.visibility = View.GONE

                                // getTAdata must return non-null, because the following check and
                                // the adapter call both use !!.
                                owner.mArrayListTaskDatas = owner.getTAdata()
                                    if (owner.mArrayListTaskDatas!!
                                                            .size > 0) {
                                        owner.binding!!.listTask.visibility = View.VISIBLE
                                        // A new TaskAdapter replaces any adapter from an earlier
                                        // response. It receives the non-null rebuilt list.
                                        owner.mTaskAdapter =
                                                owner.TaskAdapter(owner.requireActivity(),
                                              owner.mArrayListTaskDatas!!)
                                        owner.binding!!.listTask.adapter = owner.mTaskAdapter
                                        owner.binding!!.txtTitle.visibility = View.GONE
                                    }

                                //endregion
                            } else {
                                //region Task
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Tasks")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color.parseColor("#495c6d"))

                                // Other section views keep their earlier visibility here. Only
                                // listTask is hidden and the empty message shown.
                                owner.binding!!.listTask.visibility = View.GONE
                                owner.binding!!.txtTitle.visibility = View.VISIBLE
                                owner.binding!!.txtTitle.text = "No any task available yet."
                                //endregion
                            }
                        }
                        // "Doc" selects documents. The structure matches the other branches, with
                        // listDoc as the only list made visible.
                        StaticValues.mStringTMode.equals("Doc", ignoreCase = true) -> {
                            if (owner.mGetTenantDashboard!!.doc
                                            .size > 0
                            ) {
                                //region Documents
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Documents")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color.parseColor("#495c6d"))

                                owner.binding!!.tChart.visibility = View.GONE
                                owner.binding!!.listDoc.visibility = View.VISIBLE
                                owner.binding!!.listPro.visibility = View.GONE
                                owner.binding!!.listRent.visibility = View.GONE
                                owner.binding!!.listTask.visibility = View.GONE
                                owner.binding!!.listTrans.visibility = View.GONE
                                owner.binding!!.sclRel.visibility = View.GONE

                                owner.mArrayListDocumentDatas = owner.getDdata()
                                // Example: if doc has 2 entries but getDdata returns 0, listDoc
                                // stays visible with its earlier adapter and txtTitle is
                                // unchanged.
                                if (owner.mArrayListDocumentDatas!!
                                                        .size > 0
                                ) {
                                    owner.binding!!.listDoc.visibility = View.VISIBLE
                                    // The adapter is built from the rebuilt document list, not
                                    // from the raw doc field checked at the start of the branch.
                                    owner.mDocAdapter =
                                            owner.DocAdapter(owner.requireActivity(),
                                           owner.mArrayListDocumentDatas!!)
                                    owner.binding!!.listDoc.adapter = owner.mDocAdapter
                                    owner.binding!!.txtTitle.visibility = View.GONE
                                }

                                //endregion
                            } else {
                                //region Documents
                                (owner.activity as DrawerTenantLoginActivity).setActionBarTitle("Documents")
                                owner.requireActivity().window.apply {
                                    this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    this.setStatusBarColor(Color.parseColor("#3A4A59"))
                                }
                                DrawerTenantLoginActivity.toolbar?.setBackgroundColor(Color.parseColor("#495c6d"))

                                // Example: a response whose doc field is empty ends here, and this
                                // message replaces the list.
                                owner.binding!!.listDoc.visibility = View.GONE
                                owner.binding!!.txtTitle.visibility = View.VISIBLE
                                owner.binding!!.txtTitle.text = "No any documents available yet."
                                //endregion
                            }
                        }
                    }
                } else {
                    // progressDialog is nullable, so the safe call does nothing when no dialog
                    // exists. Within this callback, this is the only place that dismisses it.
                    owner.progressDialog?.dismiss()
                    // mAllMethods must be non-null because of the !!. ShowDialog receives the
                    // activity, a title, a message and a button label.
                    owner.mAllMethods!!.ShowDialog(owner.requireActivity(), "Validation Error", "Data not found", "OK")
                }
            }
        }
    }
}
