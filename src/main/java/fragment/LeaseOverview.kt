package fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import pkg.android.rootways.worldofrental.databinding.LayoutSummeryBinding

/**
 * The overview of a lease (layout_summery) that FragmentTenantAssign and FragmentTenantAssignPropertyWise lay over their
 * screen, hidden until a lease's overview opens. Its tabs: transactions, tasks, leases of the tenant and the
 * recent-payment chart; a tapped tab is shown, then [onTab] gets its index for the screen's own part.
 */
class LeaseOverview(inflater: LayoutInflater, root: ViewGroup, onTab: (Int) -> Unit) {
    val views = LayoutSummeryBinding.inflate(inflater, root, false)

    init {
        views.root.setBackgroundColor(Color.WHITE)
        views.root.visibility = View.GONE
        views.root.isClickable = true
        root.addView(views.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        views.radioPayment.visibility = View.GONE
        views.titel1ForPiChart.visibility = View.GONE
        val tabs = listOf(views.txtTras, views.txtTask, views.txtTenant, views.txtReport)
        for ((i, title) in listOf("TRANSACTION", "TASK", "PROPERTY", "RECENT PAYMENT").withIndex()) {
            tabs[i].text = title
            tabs[i].setOnClickListener { show(i); onTab(i) }
        }
    }

    /** 0 transactions, 1 tasks, 2 leases, 3 chart: only that tab's section, list and marker show. */
    fun show(tab: Int) {
        val sections = listOf(views.relTrans, views.relTask, views.relTenant, views.relReport)
        val lists = listOf(views.listTrnas, views.listTask, views.listTenats, views.relDraw)
        val markers = listOf(views.vTrline, views.vTaline, views.vTeline, views.vRline)
        for (i in 0..3) {
            sections[i].visibility = if (i == tab) View.VISIBLE else View.GONE
            lists[i].visibility = if (i == tab) View.VISIBLE else View.GONE
            markers[i].visibility = if (i == tab) View.VISIBLE else View.INVISIBLE
        }
        views.llRadioTrans.visibility = View.GONE
        views.titel1.visibility = View.GONE
    }
}
