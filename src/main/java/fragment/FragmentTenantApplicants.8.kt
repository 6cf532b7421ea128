package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutApplicantsBinding
import retrofit.RepoImp

class FragmentTenantApplicants : Fragment(), View.OnKeyListener {

    /**
     * Every use below dereferences this with !!, so those methods throw while it is null.
     */
    var binding : LayoutApplicantsBinding? = null
    /**
     * Set only in onCreateOptionsMenu; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu
    private val repoImp by inject<RepoImp>()

    fun deleteApp() {
        // Runs in lifecycleScope, so the request is cancelled when the fragment is destroyed; the
        // empty callback discards the result.
        lifecycleScope.launch {
            repoImp.tenantsApplicantDelete(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "applicant_id" to commonId.toString()
                ),
                true
            ) { }
        }
    }

    fun detailApp() {
        lifecycleScope.launch {
            repoImp.tenantsApplicantDetail(
                hashMapOf(
                    "accsesskey" to mStringGetSecretKey.toString(),
                    "applicant_id" to commonId.toString()
                ),
                true
            ) { }
        }
    }

    fun clearField() {
        binding!!.edtEmailAdd.setText("")
        binding!!.edtFname.setText("")
        binding!!.edtLname.setText("")
        binding!!.edtNotes.setText("")
        binding!!.edtPhoneNo.setText("")
        binding!!.edtBgCkhResult.setText("")
        // Index 0 returns each spinner to its first entry.
        binding!!.spnProMain.setSelection(0)
        binding!!.spnUnit.setSelection(0)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The edit form shows "save", the applicant list shows "add"
        if (binding!!.sclAddTenant.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = false
            menu.findItem(R.id.save).isVisible = true
        }
        // Checked after the form, so if both views are visible the list's state wins: "add" is
        // shown and "save" is hidden.
        if (binding!!.listviewTenant.visibility == View.VISIBLE) {
            menu.findItem(R.id.add_save).isVisible = true
            menu.findItem(R.id.save).isVisible = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        this.menu = menu
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.add_new_item).title = "Add Applicant"
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.add_save).isVisible = true
        menu.findItem(R.id.export_data).isVisible = false
    }

}
