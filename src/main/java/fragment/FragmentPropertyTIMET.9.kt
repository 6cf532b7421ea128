package fragment

import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import retrofit.RepoImp

// Edit/delete option dialog, back key handling, the key listener and the two coroutine calls
// that load ML and task data.
// Used here, declared in the rest of this class:
//   val getCommonID: Int
//   fun setCounterClik(counterClik: Int)
//   var isEditInAllModule: Boolean
//   val mStringGetSecretKey: String?
//   val repoImp: RepoImp
//   fun TenantDetail()
class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    var binding: LayoutMlTaskListBinding?=null
    private var item: List<String>? = null

    var mAllMethods: AllMethods? = null

    private var mProgressDialog: ProgressDialog? = null

    var menu_2: Menu? = null
    private var counterClik = 0

    override fun onPause() {
        super.onPause()
        // The progress dialog is closed when the fragment pauses, so it does not stay on screen
        // after the fragment loses the foreground.
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }


    fun showAlertForEditDeleteMLTanent(mStringCurrentMode: String, getCommonID: Int) {
        val builder = AlertDialog.Builder(activity!!)
        val options = arrayOf<CharSequence>("Edit", "Delete")
        builder.setTitle("Choose Option")
        // The clicked index follows the order of the options array, so 0 is Edit and 1 is Delete.
        builder.setItems(options, DialogInterface.OnClickListener { di, item ->


            when (item) {

                0 -> {

                    isEditInAllModule = true
                    // Marking depth 4 means back from the edit form restores the list and resets
                    // the spinners.
                    setCounterClik(4)

                    // Modes are matched ignoring case. A mode other than ML or Tenant makes the
                    // option do nothing.
                    if (mStringCurrentMode.equals("ML", ignoreCase = true)){

                            binding!!.sclMilageTreack.visibility = View.VISIBLE
                            binding!!.list.visibility = View.GONE
                            // The detail request is only made when a connection is available.
                            // Otherwise the form stays visible and a dialog explains why it is
                            // empty.
                            if (mAllMethods!!.check_Internet()){
                                mlDetailAsy()
                            }else{
                                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")

                            }

                    }else if (mStringCurrentMode.equals("Tenant", ignoreCase = true)){

                        binding!!.sclTanent.visibility = View.VISIBLE

                        binding!!.list.visibility = View.GONE

                        if (mAllMethods!!.check_Internet()) {
                            TenantDetail()
                        } else {
                            mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "Please check your Internet connection.", "OK")
                        }

                    }

                }
                1 -> {

                    // The flag is cleared before asking, so a delete is never treated as an edit.
                    isEditInAllModule = false
                    if (mStringCurrentMode.equals("ML", ignoreCase = true)) {


                    val builder = AlertDialog.Builder(activity!!)
                    builder.setTitle("Mileage Tracker")
                    builder.setMessage("Are you sure you want to delete this mileage?")
                            .setCancelable(true)
                            .setPositiveButton("Yes", MlDeleteYesListener(this@FragmentPropertyTIMET))
                            .setNegativeButton("No", MlDeleteNoListener())
                    val alert = builder.create()
                    alert.show()

                    } else if (mStringCurrentMode.equals("Tenant", ignoreCase = true)) {


                        val builder = AlertDialog.Builder(activity!!)
                        builder.setTitle("Tenant")
                        builder.setMessage("Are you sure you want to delete this tenant?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", TenantDeleteYesListener(this@FragmentPropertyTIMET))
                                .setNegativeButton("No", TenantDeleteNoListener())
                        val alert = builder.create()
                        alert.show()
                    }

                }
            }
        })
        val alertD = builder.create()
        alertD.show()

    }

    /**
     * Handle back key action
     * on pressing this button user will move on previous screen
     */
    private fun onBackKeyAction() {

        println("counterClik $counterClik")
        // counterClik tracks the screen depth. 1 is the list, which goes back to the dashboard. 2
        // is an add form and 4 is an edit form, and both return to the list. Any other value makes
        // back do nothing here.
        if (counterClik == 1) {
            val ft = requireActivity().supportFragmentManager.beginTransaction()
            ft.replace(R.id.content_frame, FragmentDashboard()).addToBackStack(null).commit()


        } else if (counterClik == 2) {
            binding!!.headerLlOption.visibility = View.VISIBLE


            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false

            binding!!.list.visibility = View.VISIBLE
            binding!!.sclMilageTreack.visibility = View.GONE
            binding!!.sclAddTask.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.GONE
            binding!!.sclAddRent.visibility = View.GONE

            // Resetting to 1 means the next back press leaves for the dashboard.
            counterClik = 1
        } else if (counterClik == 4) {

            binding!!.headerLlOption.visibility = View.VISIBLE
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false

            binding!!.list.visibility = View.VISIBLE
            binding!!.sclMilageTreack.visibility = View.GONE
            binding!!.sclAddTask.visibility = View.GONE
            binding!!.sclAddExpense.visibility = View.GONE
            binding!!.sclAddRent.visibility = View.GONE

            // Only the edit path clears the spinner choices, so the next form does not open with
            // the record's old selections.
            binding!!.spnAlertBefore.setSelection(0)
            binding!!.spnTaskProName.setSelection(0)
            binding!!.spnTaskUnitName.setSelection(0)
            binding!!.spnTaskTanentName.setSelection(0)
            binding!!.spnAlertBefore.setSelection(0)

            counterClik = 1

        }

    }


    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only a back key release is handled, so the press and any other key are never consumed
        // here. Back on a view not listed below is swallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {

            when (v.id) {
                R.id.edt_task_type -> {
                    // Focus moves to the root before navigating so the text field no longer holds
                    // it once the form is hidden.
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.edt_task_note -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.edt_total_amount -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }


                R.id.edt_tax_amount -> {
                    binding!!.root.setFocusableInTouchMode(true)
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                // Back key on any other view is consumed here
                else -> return true
            }
        }
        // The listed fields also land here after handling back, so the event is not marked
        // consumed and can still reach other handlers.
        return false
    }


    fun mlDetailAsy() {
        // lifecycleScope cancels the request if the fragment is destroyed before it returns.
        lifecycleScope.launch {
            // The record id comes from the class property getCommonID, not from the dialog
            // method's parameter.
            repoImp.mileageDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "m_id" to getCommonID.toString()
                ), true,
                MlDetailResponseHandler(this@FragmentPropertyTIMET)
            )
        }

    }


    fun taskListPendAsync() {
        lifecycleScope.launch {
            repoImp.task(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "p_id" to "0"
                ), true,
                TaskListResponseHandler(this@FragmentPropertyTIMET)
            )
        }

    }
}
