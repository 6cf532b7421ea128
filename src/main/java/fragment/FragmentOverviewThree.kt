/*
 * Shows one static overview page from fragment_overview_three, giving its heading a bold asset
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

class FragmentOverviewThree : Fragment() {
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
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.fragment_overview_three, container, false)
        // Both fonts are read from the asset folder each time the view is created; createFromAsset
        // throws if a font file is missing.
        typeFaceBold = Typeface.createFromAsset(requireActivity().assets, "fonts/AsapBold.ttf")
        typeFaceRegular =
                Typeface.createFromAsset(requireActivity().assets, "fonts/AsapRegular.ttf")
        // initControls depends on view1 and both lateinit typefaces already being set, so it has
        // to come after them or it throws.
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
