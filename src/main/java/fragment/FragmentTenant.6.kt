package fragment

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import pkg.android.rootways.worldofrental.DrawerActivity
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues.Companion.getMArrayListTenantAllDatas
import pkg.android.rootways.worldofrental.StaticValues.Companion.setBrowseDoc
import pkg.android.rootways.worldofrental.StaticValues.Companion.setBrowseImage
import pkg.android.rootways.worldofrental.StaticValues.Companion.setOccActive
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding
import retrofit.RepoImp

class FragmentTenant : Fragment(), View.OnKeyListener {

    var binding: LayoutTenantBinding? = null
    private var clickCounter = 0
    private var mRelativeLayoutOverview: RelativeLayout? = null
    var menu_2: Menu? = null
    private var mStringDetail: String? = null
    private var mStringGetImagePath: String? = null
    private var mStringGetDocPath: String? = null

    /**
     * clickCounter is a depth marker for the screen: each branch hides the current layer and steps
     * back to its parent level (6→5→3→1, 4→2→1). At 1 it leaves to FragmentTenantOption; any other
     * value does nothing.
     */
    private fun onBackKeyAction() {
        println("clickCounter $clickCounter")
        if (clickCounter == 1) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, FragmentTenantOption())
                .addToBackStack(null)
                .commit()
            // Forces the activity to rebuild the options menu for the new screen.
            requireActivity().invalidateOptionsMenu()
            setBrowseImage(false)
            setBrowseDoc(false)
            setOccActive(false)
        } else if (clickCounter == 2) {
            println("cilck 2")
            // Level 2 is the tenant detail view; this returns to the tenant list and clears the
            // add form, so reopening it starts empty.
            binding!!.sclTanentDetail.visibility = View.GONE
            binding!!.btnSharedTransaction.visibility = View.GONE
            binding!!.llBottoms.visibility = View.GONE
            setOccActive(false)
            setBrowseDoc(false)
            binding!!.listviewTenant.visibility = View.VISIBLE
            binding!!.relSearch.visibility = View.VISIBLE
            binding!!.sclAddTenant.visibility = View.GONE
            setBrowseImage(false)
            mStringDetail = ""

            // Puts back the placeholder image together with clearing the stored path, so no
            // earlier image shows or is kept.
            val mBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.no_image
            )
            binding!!.imgTenant.setImageBitmap(mBitmap)
            mStringGetImagePath = ""

            binding!!.tanentEdtTenantPhones.setText("")
            binding!!.tanentEdtTanantDepo.setText("")
            binding!!.tanentEdtTenantEmails.setText("")
            binding!!.tanentEdtTenantName.setText("")
            binding!!.tanentEdtOccupant.setText("")
            binding!!.tanentEdtTenantHoNo.setText("")

            // Back at the list, so the next back press leaves this fragment.
            clickCounter = 1
            requireActivity().invalidateOptionsMenu()

            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#3A4A59")
            (requireActivity() as? DrawerActivity)
                ?.binding?.toolbar?.toolbar?.setBackgroundColor(Color.parseColor("#495C6D"))
            // menu_2 must already be assigned here, or the !! throws.
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
        } else if (clickCounter == 3) {
            println("cilck 3")
            setOccActive(false)

            println(
                "StaticValues.mArrayListTenantAllDatas " + getMArrayListTenantAllDatas().size
            )
            menu_2!!.findItem(R.id.add_save).isVisible = true
            menu_2!!.findItem(R.id.save).isVisible = false
            // An empty tenant list shows the hint text instead of the list and search bar.
            if (getMArrayListTenantAllDatas().size > 0) {
                binding!!.listviewTenant.visibility = View.VISIBLE
                binding!!.relSearch.visibility = View.VISIBLE
                binding!!.txtRauInfo.visibility = View.GONE
            } else {
                binding!!.listviewTenant.visibility = View.GONE
                binding!!.relSearch.visibility = View.GONE
                binding!!.txtRauInfo.visibility = View.VISIBLE
                binding!!.txtRauInfo.text = "No Tenants available. To add please click + button above."
            }
            binding!!.sclAddTenant.visibility = View.GONE

            val mBitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.no_image
            )
            binding!!.imgTenant.setImageBitmap(mBitmap)
            mStringGetImagePath = ""
            mStringGetDocPath = ""
            binding!!.txtDocCounter.text = "No File Selected"

            // Level 3 also returns to level 1, but only clears the image and document picks, not
            // the text fields.
            clickCounter = 1
        } else if (clickCounter == 4) {
            println("cilck 4")
            binding!!.sclTanentDetail.visibility = View.VISIBLE
            binding!!.btnSharedTransaction.visibility = View.VISIBLE
            binding!!.llBottoms.visibility = View.GONE
            binding!!.listviewTenant.visibility = View.GONE
            binding!!.relSearch.visibility = View.GONE
            binding!!.sclAddTenant.visibility = View.GONE
            // mRelativeLayoutOverview must be non-null whenever level 4 is reached.
            mRelativeLayoutOverview!!.visibility = View.GONE
            clickCounter = 2
            requireActivity().invalidateOptionsMenu()
        } else if (clickCounter == 5) {
            // Level 5 closes the occupant-detail icon and shows the add form again (level 3).
            binding!!.addIconOccDetail.visibility = View.GONE
            binding!!.sclAddTenant.visibility = View.VISIBLE
            clickCounter = 3
        } else if (clickCounter == 6) {
            binding!!.sclAddOccDetail.visibility = View.GONE
            binding!!.addIconOccDetail.visibility = View.VISIBLE
            clickCounter = 5
        }
    }

    fun hideToolTip() {
        // Clears validation errors on the tenant form fields.
        binding!!.tanentEdtTenantLname.error = null
        binding!!.tanentEdtTenantPhones.error = null
        binding!!.tanentEdtTanantDepo.error = null
        binding!!.tanentEdtTenantEmails.error = null
        binding!!.tanentEdtTenantName.error = null
        binding!!.tanentEdtTenantHoNo.error = null
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of Back is handled, so one press runs onBackKeyAction once, not twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            when (v.id) {
                R.id.edt_pro_address -> {
                    // In touch mode a view must be focusable in touch mode to take focus; this
                    // pulls focus off the edit text before stepping back.
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_name -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_lname -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_emails -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_phones -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                R.id.tanent_edt_tenant_ho_no -> {
                    binding!!.root.isFocusableInTouchMode = true
                    binding!!.root.requestFocus()
                    onBackKeyAction()
                }

                // Back released on any other view is consumed
                else -> return true
            }
        }
        // Other keys, and Back on the listed fields, return false, so the event is not consumed.
        return false

    }

    private val repoImpDelegate  = repositoryImpl.inject()

    /**
     * The repository is read from the delegate on every access.
     */
    private val repoImp:RepoImp get() =  repoImpDelegate.value

    fun   RevokeAccessAsync(){
        // Runs in lifecycleScope, so the request is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val map = hashMapOf<Any,Any>(
                "accsesskey" to mStringGetSecretKey.toString(),
                "invite_id" to mGetInviteId.toString(),
            )
            repoImp.tenantsDeleteInviteTenants(
                map,
                true,
                tenantInviteDeleteCallback(this@FragmentTenant)
            )
        }
    }


}
