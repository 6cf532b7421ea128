package fragment

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import parser.CountryData
import parser.GetCountry
import parser.StateData
import pkg.android.rootways.worldofrental.R

class FragmentAddProperty : Fragment(), View.OnKeyListener{

    private var mGetCountry: GetCountry? = null

    fun GetCopyCountryList() {
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            repoImp.loginCountry(HashMap(), true, countryCopyResponseHandler(this@FragmentAddProperty))
        }
    }

    fun getCountryList() {
        lifecycleScope.launch {
            repoImp.loginCountry(HashMap(), true, countryListResponseHandler(this@FragmentAddProperty))
        }
    }

    fun GetPropertyDetail() {
        lifecycleScope.launch {
            repoImp.propertyDetail(hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "p_id" to FragmentPropertyDetail.getPropertId.toString()), true, propertyDetailResponseHandler(this@FragmentAddProperty))
        }
    }

    fun getIndexFromCountryElement(adapter: ArrayAdapter<CountryData>?, element: String): Int {
        // The adapter and each of its items must be non-null, or the !! throws.
        for (i in 0 until adapter!!.count) {
            val data = adapter.getItem(i)
            if (data!!.id == element) {
                return i
            }
        }
        // No match falls back to 0, the first entry, so an unknown id selects the same row as a
        // leading placeholder.
        return 0
    }

    fun getIndexFromStateElement(adapter: ArrayAdapter<StateData>?, element: String): Int {
        for (i in 0 until adapter!!.count) {
            val data = adapter.getItem(i)
            if (data!!.state_id == element) {
                return i
            }
        }
        return 0
    }

    fun getIndexFromCategoryElement(mPropertyTypeAdapter2: PropertyTypeAdapter, element: String): Int {
        for (i in 0 until mPropertyTypeAdapter2.count) {
            val data = mPropertyTypeAdapter2.getItem(i)
            // Items are matched by their string form, not by an id field.
            if ("$data".equals(element)) {
                return i
            }
        }
        return 0
    }

    // Country list headed by a "Select Country" entry
    fun getMemberList(): ArrayList<CountryData> {
        val CountryListArray = ArrayList<CountryData>()
        val countryData1 = CountryData()
        countryData1.name = "Select Country"
        // The placeholder has no id, so real countries start at index 1.
        CountryListArray.add(0, countryData1)
        // mGetCountry must be set before this is called.
        for (I in 0 until mGetCountry!!.country.size) {
            val countryData = CountryData()
            countryData.id = mGetCountry!!.country[I].id
            countryData.name = mGetCountry!!.country[I].name
            CountryListArray.add(countryData)
        }
        return CountryListArray
    }

    // Unbinding Drawable
    private fun unbindDrawables(view: View) {
        if (view.background != null) {
            // Clearing the callback stops the drawable holding a reference back to this view.
            view.background.callback = null
        }
        // The cast throws for views that are not a ViewGroup; that is caught and printed.
        try {
            (view as ViewGroup).removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Shows only the save action in the menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.income_menu, menu)
        menu.findItem(R.id.action_feedback).isVisible = false
        menu.findItem(R.id.terms).isVisible = false
        menu.findItem(R.id.policy).isVisible = false
        menu.findItem(R.id.export_data).isVisible = false
        menu.findItem(R.id.add_new_item).isVisible = false
        menu.findItem(R.id.save).isVisible = true
    }

}
