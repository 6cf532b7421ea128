package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import parser.GetSecretKey
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding
import retrofit.OnApiResp

// This file shows part 11 of 17 of the FragmentSelectAsTenant class. This part builds and sends
// the tenant edit and status-change requests and clears drawables from views, and sets up the
// options menu. It uses these members declared in other parts:
//   val mStringChangeStatus: String
//   val tenantID: Int
//   val positionChild: Int
//   val mainProId: Int
//   val mStringGetTanentStartDate: String
//   val mStringGetTanentEndDate: String
//   val mStringGetTanentLeaseDate: String
//   val mStringGetSecretKey: String
//   val repoImp: RepoImp
//   companion object
class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {
    private var binding: LayoutTenantAssignPropertyBinding? = null

    var mStringGetHowToEvery = ""

    fun editTenantAsync(){
        lifecycleScope.launch {
            // Text fields are trimmed of spaces and control characters (anything up to ' '); the
            // rent period is lowercased, e.g. "Month" becomes "month".
            repoImp.assignProEdit(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
                "p_id" to mainProId.toString(),
                "unit_info_id" to positionChild.toString(),
                "t_id" to tenantID.toString(),
                "t_start_date" to mStringGetTanentStartDate.toString(),
                "t_end_date" to mStringGetTanentEndDate.toString(),
                "t_lease_alert" to mStringGetTanentLeaseDate.toString(),
                "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim { it <= ' ' },
                "t_note" to binding!!.tNotes.text.toString().trim { it <= ' ' },
                "rent_amount" to binding!!.tanentEdtTanantRentAmount.text.toString().trim { it <= ' ' },
                "rent_deposit" to binding!!.tanentEdtTanantRd.text.toString().trim { it <= ' ' },
                "security_deposit" to binding!!.tanentEdtTanantSd.text.toString().trim { it <= ' ' },
                "rent_every" to binding!!.edtHowEvery.text.toString().trim { it <= ' ' },
                "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault())),
                true
            ) { response: OnApiResp<GetSecretKey> ->
                if (response.status){
                    // Subscribers listening for this exact string refresh their data; the event is
                    // posted before this screen is popped.
                    EventBus.getDefault().post("fromRefreshEvent")
                    requireActivity().supportFragmentManager.popBackStack()
                }

                // This toast runs on success and on failure, always with the server's message.
                showToast(requireActivity(),false,response.message)
            }
        }
    }

    fun changeStatus(){
        lifecycleScope.launch {
            repoImp.tenantsStatus(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
                "t_status" to mStringChangeStatus.toString()
            ), true) { response: OnApiResp<GetSecretKey> ->
               if (response.status){

                   // The cached list is cleared before the refresh event goes out, so subscribers
                   // never see the pre-change list.
                   getTenantFinishedList = null
                   EventBus.getDefault().post("fromRefreshEvent")
                   requireActivity().supportFragmentManager.popBackStack()
               }
            }
        }
    }
    private fun unbindDrawables(view: View) {
        // Clearing the callback means the background drawable no longer holds a reference back to
        // this view.
        view.background?.let {
            it.callback = null
        }

        // A view that is not a ViewGroup makes the cast throw; the exception is only printed, so
        // such views keep their children unchanged and nothing else fails.
        try {
            (view as ViewGroup).removeAllViews()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * The menu shows only Save; the other inflated items are hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.tenant_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }

}
