/*
 * Builds a three-tab screen (Transaction, Recurring, Types) in a FragmentTabHost. The host creates
 * each tab's fragment class on demand inside realtabcontent, using this fragment's child fragment
 * manager. After the tabs are added, each tab's title text is shrunk.
 */
package pkg.android.rootways.worldofrental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTabHost

import fragment.FragmentRecurring
import fragment.FragmentTransactionAll
import fragment.FragmentTransactionType

class MainFragment : Fragment() {
    private var mTabHost: FragmentTabHost? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.child, container, false)
        //Setup Fragmenttabs
        mTabHost = mView.findViewById<View>(android.R.id.tabhost) as FragmentTabHost
        // setup must run before any addTab. The child manager ties the tab fragments to this
        // fragment's lifecycle. activity!! throws if this fragment is detached.
        mTabHost!!.setup(activity!!, childFragmentManager, R.id.realtabcontent)
        // The tag strings identify the tabs within the host. The null third argument to addTab
        // gives each tab fragment no arguments.
        val transactiontab = mTabHost!!.newTabSpec("fragmentb")
                .setIndicator("Transaction")
        mTabHost!!.addTab(
            transactiontab, FragmentTransactionAll::class.java, null
        )
        val recurringtab = mTabHost!!.newTabSpec("fragmentc")
                .setIndicator("Recurring")
        mTabHost!!.addTab(
            recurringtab, FragmentRecurring::class.java, null
        )
        val typestab = mTabHost!!.newTabSpec("fragmentd")
                .setIndicator("Types")
        mTabHost!!.addTab(
            typestab, FragmentTransactionType::class.java, null
        )

        // Sets each tab's title to 10 sp, since setTextSize with a float uses sp units. Tabs whose
        // indicator has no android.R.id.title view are skipped.
        for (i in 0 until mTabHost!!.tabWidget.childCount) {
            val tv =
                mTabHost!!.tabWidget.getChildAt(i).findViewById<View>(android.R.id.title) as TextView?
            if (tv != null) {
                tv.textSize = 10f
            }
        }
        return mView
    }
}
