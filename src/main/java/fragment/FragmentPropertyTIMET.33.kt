package fragment

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Typeface
import android.os.AsyncTask
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject
import parser.PropertyCompTaskData
import parser.PropertyPendTaskData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    var binding: LayoutMlTaskListBinding? =null
    var mAllMethods: AllMethods? = null
    private var mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>? = null
    private var mArrayListCompTaskDatas: ArrayList<PropertyCompTaskData>? = null

    fun call_task_isComp_WS(tkId: Int) {
        val mAsynchLoadContent = AsynchLoadContent("task_completed", tkId)
        mAsynchLoadContent.execute("")
    }

    /**
     * CalledFor picks the web call: "task_list" loads tasks and "task_completed" marks tkId done.
     * Any other value returns "", which leads to sample data.
     */
    inner class AsynchLoadContent(private val CalledFor: String, tkId: Int) :
        AsyncTask<String?, Void?, String?>() {
        /**
         * tkId is used only for "task_completed".
         */
        var tkId = 0
        private var mProgressDialog: ProgressDialog? = null
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
            try {
                // Exceptions from parsing or UI updates are only printed here, so a failed reply
                // leaves the screen unchanged.
                loadDataTIMET(s!!)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // requireActivity throws if the fragment is no longer attached when the task starts.
            mProgressDialog = ProgressDialog(requireActivity())
            when (CalledFor) {
                "task_list" -> mProgressDialog!!.setMessage("Loading...")
                "task_completed" -> mProgressDialog!!.setMessage("Loading...")
            }
            // Outside taps can't dismiss the dialog while the request runs; it is closed in
            // onPostExecute.
            mProgressDialog!!.setCanceledOnTouchOutside(false)
            mProgressDialog!!.show()
        }

        override fun doInBackground(vararg params: String?): String? {
            var response: String? = ""
            when (CalledFor) {
                "task_list" -> response = mAllMethods!!.getTaskList()
                "task_completed" -> response = mAllMethods!!.mark_task_isComp(tkId)
            }
            return response
        }

        init {
            this.tkId = tkId
        }
    }

    /**
     * Routes every server reply. Null shows a toast, an empty string loads sample data, a reply
     * while PC_Task is set is read as a completion result, and anything else is parsed as the task
     * list.
     */
    fun loadDataTIMET(jsonString: String?) {
        try {
            if (jsonString == null) {
                mAllMethods!!.showToast(requireActivity(), resources.getString(R.string.server_not_responding))
            } else if (jsonString == "") {

                setSampleData()

            } else if (PC_Task) {
                // The flag is cleared before parsing, so a malformed completion reply still sends
                // the next reply to the task-list branch.
                PC_Task=false
                // Lists are refetched only when the server reports "flag" true; a false flag
                // leaves the shown rows unchanged.
                if (JSONObject(jsonString).getBoolean("flag")) {
                    // When both flags are set, the full list is refetched; otherwise only the
                    // pending tasks are.
                    if (call_pend_task_flag && call_comp_task_flag) {
                        FetchTaskList()
                    } else {
                        FetchPendTaskList()
                    }
                }
            } else {

                        // The pending list is rebuilt from scratch on every list reply, so entries
                        // are never duplicated across refreshes.
                        mArrayListPendTaskDatas = ArrayList()
                        call_pend_task_flag = JSONObject(jsonString).getBoolean("rentar_todo_flag")
                        if (call_pend_task_flag) {
                            binding!!.ListTask.visibility = View.VISIBLE
                            binding!!.goneview.visibility = View.VISIBLE
                            val mJsonArray = JSONObject(jsonString).getJSONArray("todoar")
                            for (i in 0 until mJsonArray.length()) {
                                val mPendTaskData = PropertyPendTaskData()
                                mPendTaskData.p_id = mJsonArray.getJSONObject(i).getString("p_id")
                                mPendTaskData.ud_id = mJsonArray.getJSONObject(i).getString("ud_id")
                                mPendTaskData.u_id = mJsonArray.getJSONObject(i).getString("u_id")
                                mPendTaskData.tk_id = mJsonArray.getJSONObject(i).getString("tk_id")
                                mPendTaskData.tk_name = mJsonArray.getJSONObject(i).getString("tk_name")
                                mPendTaskData.tk_date = mJsonArray.getJSONObject(i).getString("tk_date")
                                mPendTaskData.tk_isComp = mJsonArray.getJSONObject(i).getString("tk_isComp")
                                // tk_priority, add_by, tag_ar and tk_note are read only when
                                // present and otherwise keep the defaults of PropertyPendTaskData.
                                if (mJsonArray.getJSONObject(i).has("tk_priority")) {
                                    mPendTaskData.tk_priority = mJsonArray.getJSONObject(i).getString("tk_priority")
                                }
                                if (mJsonArray.getJSONObject(i).has("add_by")) {
                                    mPendTaskData.add_by = mJsonArray.getJSONObject(i).getString("add_by")
                                }
                                if (mJsonArray.getJSONObject(i).has("tag_ar")) {
                                    mPendTaskData.tag_ar = mJsonArray.getJSONObject(i).getString("tag_ar")
                                }
                                if (mJsonArray.getJSONObject(i).has("tk_note")) {
                                    mPendTaskData.tk_note = mJsonArray.getJSONObject(i).getString("tk_note")
                                }
                                // This read needs tk_note in every item; a missing key throws
                                // JSONException, which drops the whole list and shows the error
                                // toast.
                                mPendTaskData.tk_note = mJsonArray.getJSONObject(i).getString("tk_note")
                                mArrayListPendTaskDatas!!.add(mPendTaskData)
                            }
                            FetchPendTaskList()
                        } else {
                            mArrayListPendTaskDatas = ArrayList()
                           FetchCompTaskList()
                        }

            }
        } catch (e: JSONException) {
            e.printStackTrace()
            mAllMethods!!.showToast(
                requireActivity(),
                resources.getString(R.string.error_occurred_server_not_responding)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mAllMethods!!.showToast(
                requireActivity(),
                resources.getString(R.string.error_occurred_server_not_responding)
            )
        }
    }

    var PC_Task=false
    var call_pend_task_flag = false
    private var call_comp_task_flag = false
    private var typeFaceRegular: Typeface? = null


    inner class TaskAdapter(
        managePropertyActivity: FragmentActivity,
        mArrayListCompTaskDatas: ArrayList<PropertyCompTaskData>,
        mArrayListPendTaskDatas: ArrayList<PropertyPendTaskData>
    ) :
        BaseAdapter() {
        var mActivity: Activity = managePropertyActivity
        var list: ArrayList<PropertyCompTaskData> = mArrayListCompTaskDatas
        var plist: ArrayList<PropertyPendTaskData> = mArrayListPendTaskDatas

        // Completed tasks are listed when there are any, otherwise the pending ones
        override fun getCount(): Int {
            return if (list.size > 0)
                list.size
            else
                plist.size
        }

        /**
         * Returns the position, not the task, so callers must index list or plist themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = mActivity.layoutInflater
            val rowView = inflater.inflate(R.layout.row_task_list, null)
            val noteTitle = rowView.findViewById<TextView>(R.id.rent_txt_task_note_title)
            noteTitle.typeface = typeFaceRegular


            val txt_by_tenant = rowView.findViewById<TextView>(R.id.txt_by_tenant)
            txt_by_tenant.typeface = typeFaceRegular

            val txt_priority = rowView.findViewById<TextView>(R.id.txt_priority)
            txt_priority.typeface = typeFaceRegular

            val noteValue = rowView.findViewById<TextView>(R.id.rent_txt_task_note_value)
            noteValue.typeface = typeFaceRegular


            val task_t_name = rowView.findViewById<TextView>(R.id.task_t_name)
            task_t_name.typeface = typeFaceRegular


            val task_titel = rowView.findViewById<TextView>(R.id.task_titel)
            task_titel.typeface = typeFaceRegular

            noteValue.visibility = View.GONE
            val freqTitle = rowView.findViewById<TextView>(R.id.rent_txt_task_freq_title)
            freqTitle.setTypeface(typeFaceRegular)


            val markComp = rowView.findViewById<TextView>(R.id.txt_mark_comp)

            val freqValue = rowView.findViewById<TextView>(R.id.rent_txt_freq_value)

            val rentDate = rowView.findViewById<TextView>(R.id.rent_date)
            binding!!.txtMilageTreackDate!!.setTypeface(typeFaceRegular)
            val rentRim = rowView.findViewById<TextView>(R.id.rent_rim)
            // Marks the pending task of this row as completed on the server
            markComp.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Set before the request so that loadDataTIMET reads the reply as a completion
                    // result, not as a task list.
                    PC_Task = true
                    // plist is indexed here because markComp is visible only in pending mode,
                    // where positions come from plist. tk_id must be a decimal integer or toInt
                    // throws.
                    call_task_isComp_WS(plist[position].tk_id.toInt())
                }
            })
            // Completed tasks take priority; this check must match getCount so that position stays
            // inside the list being shown.
            if (list.size > 0) {
                if (list[position].t_name != null && list[position].t_name!!.length != 0) {
                    // Names go through Html.fromHtml, so any markup in them is rendered, not shown
                    // as text.
                    task_t_name.text = Html.fromHtml("Tenant Name: " + list[position].t_name +" "+list[position].t_lname)
                    task_t_name.visibility = View.VISIBLE
                } else {
                    task_t_name.text = "Tenant Name: N/A"
                }
            if (list[position].unit_name != null && list[position].unit_name!!.length != 0) {
                task_titel.text =
                    "Property Name: " + list[position].p_name + " (" + list[position].unit_name + ")"
            } else {
                task_titel.text = "Property Name: " + list[position].p_name
            }

                if (list[position].tk_note != null && list[position].tk_note!!.length != 0) {
                    freqTitle.text = Html.fromHtml("Notes: " + list[position].tk_note)
                } else {
                    freqTitle.text = "Notes: N/A"
                }
                if (list[position].tk_priority != null || list[position].tk_priority != "") {
                    txt_priority.visibility = View.VISIBLE
                    // Priority codes map "0" to Low, "1" to Medium, "2" to High and "3" to Urgent.
                    // Any other value leaves the text and background from the row layout.
                    if (list[position].tk_priority == "0") {
                        txt_priority.text = "Low"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_low)
                    } else if (list[position].tk_priority == "1") {
                        txt_priority.text = "Medium"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_medium)

                    } else if (list[position].tk_priority == "2") {
                        txt_priority.text = "High"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_high)

                    } else if (list[position].tk_priority == "3") {
                        txt_priority.text = "Urgent"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_urgent)

                    }
                }

                // Only the exact value "Tenant" shows the tenant badge and adds the " - "
                // separator to the task name.
                if (list[position].add_by == "Tenant") {
                    txt_by_tenant.visibility = View.VISIBLE
                    noteTitle.text =
                        Html.fromHtml(list[position].tk_name + "  - ")
                } else {
                    txt_by_tenant.visibility = View.GONE
                    noteTitle.text = Html.fromHtml(list[position].tk_name)
                }
                try {
                    // If DateForamte can't parse tk_date, the row keeps the date text from the row
                    // layout.
                    rentDate.text = Html.fromHtml(
                        "<b>Date: </b>" + mAllMethods!!.DateForamte(
                            list[position].tk_date
                        )
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Completed rows can't be marked again, so the button is hidden.
                markComp.visibility = View.GONE
            } else {
                markComp.visibility = View.VISIBLE
                if (plist[position].t_name != null && plist[position].t_name!!.length != 0) {
                    task_t_name.text = Html.fromHtml("Tenant Name: " + plist[position].t_name +" "+plist[position].t_lname)
                    task_t_name.visibility = View.VISIBLE
                } else {
                    task_t_name.text = "Tenant Name: N/A"
                }
                if (plist[position].unit_name != null && plist[position].unit_name!!.length != 0) {
                    task_titel.text =
                        "Property Name: " + plist[position].p_name + " (" + plist[position].unit_name + ")"
                } else {
                    task_titel.text =
                        "Property Name: " + plist[position].p_name
                }

                if (plist[position].tk_note != null) {
                    plist[position].tk_note!!.length
                }
                if (plist[position].tk_priority != null || plist[position].tk_priority != "") {
                    txt_priority.visibility = View.VISIBLE
                    if (plist[position].tk_priority == "0") {
                        txt_priority.text = "Low"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_low)
                    } else if (plist[position].tk_priority == "1") {
                        txt_priority.text = "Medium"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_medium)

                    } else if (plist[position].tk_priority == "2") {
                        txt_priority.text = "High"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_high)

                    } else if (plist[position].tk_priority == "3") {
                        txt_priority.text = "Urgent"
                        txt_priority.setBackgroundResource(R.drawable.rect_task_urgent)

                    }
                }

                if (plist[position].add_by == "Tenant") {
                    txt_by_tenant.visibility = View.VISIBLE
                    noteTitle.text = Html.fromHtml(plist[position].tk_name + "  - ")
                } else {
                    txt_by_tenant.visibility = View.GONE
                    noteTitle.text = Html.fromHtml(plist[position].tk_name)
                }

                // A null or empty date shows "N/A" instead of being parsed.
                if (plist[position].tk_date!=null && plist[position].tk_date!="") {
                    try {
                        rentDate.text = Html.fromHtml(
                            "<b>Date: </b>" + mAllMethods!!.DateForamte(
                                plist[position].tk_date
                            )
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }else{
                    rentDate.text = Html.fromHtml("<b>Date: </b>" +"N/A")
                }
            }
            return rowView
        }
    }

}
