package fragment

import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat

import parser.GetPropertyCompTaskList

import pkg.android.rootways.worldofrental.R

import retrofit.OnApiResp
import retrofit.showErrorMsg

/**
 * Callback for the completed-task list request. It fills the list or shows an empty-state hint.
 */
internal class TaskListAfterAsyncHandler(
    private val fragment: FragmentPropertyTIMET,
) : (OnApiResp<GetPropertyCompTaskList>) -> Unit {

    override fun invoke(result: OnApiResp<GetPropertyCompTaskList>) {
        with(fragment) {
            when (result) {
                is OnApiResp.Error -> {
                    // On error only a message is shown, and the current list and header stay as
                    // they were.
                    requireActivity().showErrorMsg(result.msg)
                }

                is OnApiResp.Success -> {
                    mGetPropertyCompTaskList = result.resp

                    if (mGetPropertyCompTaskList != null) {
                        // An empty completed_task list removes the adapter and shows the hint
                        // instead. In that case the header and mode are not touched.
                        if (mGetPropertyCompTaskList!!.completed_task.size > 0) {
                            mArrayListCompTaskDatas = getAllTask("c")
                            mViewFooter!!.visibility = View.GONE
                            mRelativeLayoutHeaderDelete!!.visibility = View.GONE
                            mRelativeLayoutHeaderOther!!.visibility = View.VISIBLE
                            binding!!.list.visibility = View.VISIBLE
                            mLinearLayoutOptionTab!!.visibility = View.VISIBLE
                            mRelativeLayoutMileageTrackerHeader!!.visibility = View.GONE
                            mTextViewTitelSubHeader!!.text = "Tasks"
                            // This is set through the class rather than an instance, so every
                            // instance sees the same mode.
                            FragmentPropertyTIMET.mStringCurrentMode = "Task"
                            mImageViewHeaderTitleIcon!!.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.show_task
                                )
                            )
                            binding!!.headerTxtToDo.text = "Pending"
                            binding!!.headerTxtComplete.text = "Completed"
                            // The pending list is emptied so the adapter built next holds only
                            // completed tasks.
                            mArrayListPendTaskDatas!!.clear()
                            mTaskAdapter = fragment.TaskAdapter(
                                requireActivity(),
                                mArrayListCompTaskDatas!!,
                                mArrayListPendTaskDatas!!
                            )
                            binding!!.list.adapter = mTaskAdapter
                            binding!!.txtRauInfo.visibility = View.GONE
                        } else {
                            binding!!.list.adapter = null
                            binding!!.txtRauInfo.visibility = View.VISIBLE
                            binding!!.txtRauInfo.text =
                                Html.fromHtml("No Complete Tasks available. To add please click <b>+</b> button above.")
                        }
                    }
                }
            }
        }
    }
}
