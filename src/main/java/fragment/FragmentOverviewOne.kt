/*
 * Shows one static overview page from fragment_overview_one, giving its heading a bold asset
 * typeface and its detail text a regular one.
 */
package fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import pkg.android.rootways.worldofrental.R

class FragmentOverviewOne : Fragment() {
    private lateinit var mHeadingTxt: TextView
    private lateinit var mDetailTxt: TextView
    private lateinit var typeFaceBold: Typeface
    private lateinit var typeFaceRegular: Typeface
    private lateinit var view1: View


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view1 = inflater.inflate(R.layout.fragment_overview_one, container, false)
        // Both fonts are loaded from the asset folder on every view creation; createFromAsset
        // throws if a font file is missing.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // This must follow the assignments above, since initControls reads view1 and both
        // typefaces, which are lateinit and throw if unset.
        initControls()
        return view1
    }

    private fun initControls() {
        mHeadingTxt = view1.findViewById<View>(R.id.txt_heading) as TextView
        mHeadingTxt.setTypeface(typeFaceBold)
        mDetailTxt = view1.findViewById<View>(R.id.txt_detail) as TextView
        mDetailTxt.setTypeface(typeFaceRegular)
    }
}
