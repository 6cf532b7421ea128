/*
 * Handles the pending-task list response for FragmentPropertyTIMET as a plain function object that
 * receives an OnApiResp. An error shows its message on the host activity. A success stores the
 * parsed response on the owner, then either switches the header and list into task mode with a new
 * adapter or shows an empty-list notice. All state it changes lives on the owner, so the owner's
 * binding and header views must already exist when it runs, or the `!!` calls throw.
 */
package fragment

import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat

import parser.GetPropertyPendTaskList

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

class FragmentPropertyTIMETTaskListPendAsyncCallback(
    private val owner: FragmentPropertyTIMET,
) : (OnApiResp<GetPropertyPendTaskList>) -> Unit {

    /**
     * Only Error and Success are handled. A Success whose resp is null stores that null and leaves
     * every view unchanged.
     */
    override fun invoke(it: OnApiResp<GetPropertyPendTaskList>) {
        if (it is OnApiResp.Error) {
            owner.requireActivity().showErrorMsg(it.msg)
        } else if (it is OnApiResp.Success) {
            owner.mGetPropertyPendTaskList = it.resp
            if (owner.mGetPropertyPendTaskList != null) {
                println("mGetPropertyPendTaskList.pending_task.size() " + owner.mGetPropertyPendTaskList!!.pending_task.size)
                if (owner.mGetPropertyPendTaskList!!.pending_task.size > 0) {
                    // pending_task only decides which branch runs; the rows shown come from
                    // owner.getAllPTask("p").
                    owner.mArrayListPendTaskDatas = owner.getAllPTask("p")
                    println("mArrayListPendTaskDatas.size " + owner.mArrayListPendTaskDatas!!.size)
                    owner.mViewFooter!!.visibility = View.GONE
                    for (i in owner.mArrayListPendTaskDatas!!.indices) {
                        println(
                            "Task Name " + owner.mArrayListPendTaskDatas!![i].tk_name
                        )
                    }
                    owner.mRelativeLayoutHeaderDelete!!.visibility = View.GONE
                    owner.mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                    owner.binding!!.list.visibility = View.VISIBLE
                    owner.mLinearLayoutOptionTab!!.visibility = View.VISIBLE
                    owner.mRelativeLayoutMileageTrackerHeader!!.visibility = View.GONE
                    owner.mTextViewTitelSubHeader!!.text = "Tasks"
                    // The mode is stored on the companion object, so every instance of
                    // FragmentPropertyTIMET shares it, not just this owner.
                    FragmentPropertyTIMET.mStringCurrentMode = "Task"
                    owner.mImageViewHeaderTitleIcon!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            owner.requireContext(),
                            R.drawable.show_task
                        )
                    )
                    owner.binding!!.headerTxtToDo.text = "Pending"
                    owner.binding!!.headerTxtComplete.text = "Completed"
                    // The completed list is cleared before the adapter is built, so the adapter
                    // gets an empty completed list beside the pending one; the owner's own list
                    // objects are passed in.
                    owner.mArrayListCompTaskDatas!!.clear()
                    owner.mTaskAdapter = owner.TaskAdapter(
                        owner.requireActivity(),
                        owner.mArrayListCompTaskDatas!!, owner.mArrayListPendTaskDatas!!
                    )
                    owner.binding!!.list.adapter = owner.mTaskAdapter
                    owner.binding!!.txtRauInfo.visibility = View.GONE
                } else {
                    // With zero pending tasks the adapter is detached so no old rows stay visible,
                    // and Html.fromHtml renders the <b> markup in the notice as bold.
                    owner.binding!!.list.adapter = null
                    owner.binding!!.txtRauInfo.visibility = View.VISIBLE
                    owner.binding!!.txtRauInfo.text = Html.fromHtml(
                        "No Pending Tasks available. To add please click <b>+</b> button above."
                    )
                }
            }
        }
    }
}
