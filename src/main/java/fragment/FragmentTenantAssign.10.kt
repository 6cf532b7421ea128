package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Locale
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    var binding: LayoutTenantAssignPropertyBinding? = null
    var optionsMenu: Menu? = null
    var mStringGetHowToEvery=""

    fun editTenantAsync() {
        // The launch is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed. The binding!! reads fail if the view is already gone.
        lifecycleScope.launch {
            repoImp.assignProEdit(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
                "p_id" to mainProId.toString(),
                "unit_info_id" to positionChild.toString(),
                "t_id" to tenantID.toString(),
                "t_start_date" to binding!!.tanentEdtTanantCsdate.text.toString(),
                "t_end_date" to binding!!.edtTanantCedate.text.toString(),
                "t_lease_alert" to mStringGetTanentLeaseDate.toString(),
                "t_rent_due_day" to binding!!.tanentEdtTanantRentDueDayZip.text.toString().trim(),
                "t_note" to binding!!.tNotes.text.toString().trim(),
                "rent_amount" to binding!!.tanentEdtTanantRentAmount.text.toString().trim(),
                "rent_deposit" to binding!!.tanentEdtTanantRd.text.toString().trim(),
                "security_deposit" to binding!!.tanentEdtTanantSd.text.toString().trim(),
                "rent_every" to binding!!.edtHowEvery.text.toString().trim(),
                "rent_period" to mStringGetHowToEvery.lowercase(Locale.getDefault())
            ), true, { })
        }
    }

    fun changeStatus() {
        lifecycleScope.launch {
            repoImp.tenantsStatus(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "t_assign_id" to getCommonID.toString(),
                "t_status" to mStringChangeStatus.toString()
            ), true, { })
        }
    }

    /* Detaches the background drawable callback and removes all child views */
    private fun unbindDrawables(view: View?) {
        // Clearing the callback stops the drawable from holding a reference to this view. A null
        // view throws here.
        if (view!!.background != null) {
            view.background.callback = null
        }
        // A plain View fails this cast, and the exception is caught, so leaf views only lose their
        // drawable callback.
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The three checks run in order and each sets items on its own, so if several panels are
        // visible the later block wins, and the add panel, checked last, decides the final state.
        when{
            binding!!.listviewTenant.visibility==View.VISIBLE->{
                menu.findItem(R.id.add_save).isVisible = true
                menu.findItem(R.id.edit).isVisible = false
                menu.findItem(R.id.save).isVisible = false
                menu.findItem(R.id.delete).isVisible = false
                menu.findItem(R.id.export_data).isVisible = true
            }
        }
        when {
            // The save item is left as the earlier block set it.
            binding!!.sclTanentDetail.visibility == View.VISIBLE -> {
                menu.findItem(R.id.add_save).isVisible = false
                menu.findItem(R.id.edit).isVisible = true
                menu.findItem(R.id.delete).isVisible = true
                menu.findItem(R.id.export_data).isVisible = false
            }
        }
        when {
            binding!!.sclAddTenant.visibility == View.VISIBLE -> {
                menu.findItem(R.id.save).isVisible = true
                menu.findItem(R.id.add_save).isVisible = false
                menu.findItem(R.id.edit).isVisible = false
                menu.findItem(R.id.delete).isVisible = false
                menu.findItem(R.id.export_data).isVisible = false
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // The menu is kept so that item visibility can be changed later.
        optionsMenu = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.add_new_item).title = "Add Lease"
    }
}
