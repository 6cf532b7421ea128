package fragment

import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import pkg.android.rootways.worldofrental.R
import retrofit.RepoImp

class FragmentPropertyDetail: Fragment(), ViewPager.OnPageChangeListener {
    private var pos: Int = 0
    /**
     * Koin resolves RepoImp on the first read of repoImp, not when the fragment is constructed.
     */
    private val repoImpLazy = inject<RepoImp>()
    private val repoImp: RepoImp get() = repoImpLazy.value


    override fun onPageSelected(position: Int) {
        // ViewPager positions start at 0, so pos holds the one-based page number: selecting the
        // first page sets pos to 1.
        pos = position+1
    }

    fun getPropertyDetail() {
        // The request runs in lifecycleScope, so it is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val map: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to getPropertId.toString()
            )
            repoImp.propertyDetail(map, true) { }
        }
    }

    fun TenantList() {
        lifecycleScope.launch {
            val map: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to  getPropertId.toString()
            )
            repoImp.incomeCurrentName(map, true) { }
        }
    }

    companion object{

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        // Each of these ids must exist in income_menu, because a missing item makes findItem
        // return null and the property access throw.
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.share).isVisible = true
    }

}
