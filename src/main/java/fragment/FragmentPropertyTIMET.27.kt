package fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import imageloader.ImageLoader
import java.io.File
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import parser.GetSecretKey
import parser.GetTaskDetail
import parser.TaskReplyData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutMlTaskListBinding
import retrofit.OnApiResp

class FragmentPropertyTIMET : Fragment(), View.OnKeyListener {
    private var mAllMethods: AllMethods? = null
    var binding: LayoutMlTaskListBinding? = null
    private var mGetTaskDetail: GetTaskDetail? = null


    fun hideTollTip() {
        // Clears both the error message and its icon.
        binding!!.edtTaskType!!.setError(null, null)
        binding!!.edtTaskNote!!.setError(null, null)
    }

    var data = 0

    // Sums the sizes of all files below the given path
    fun getFileSizeInBytes(fileName: String): Long {
        var nSize: Long = 0
        val file = File(fileName)

        if (file.isFile) {
            return file.length()
        }

        if (file.isDirectory) {
            // Each subdirectory is summed by recursion, so the total covers every nesting level.
            for (fileTemp in file.listFiles()) {
                if (fileTemp.isFile) {
                    nSize += fileTemp.length()
                } else if (fileTemp.isDirectory) {
                    nSize += getFileSizeInBytes(fileTemp.path)
                }
            }
        }
        // A path that is neither a file nor a directory, such as one that does not exist, yields
        // 0.
        return nSize
    }

    fun formatFileSize(pBytes: Long): String {
        // KILO, MEGA and GIGA start at 0, and the unit suffixes are lateinit, so all of them must
        // be assigned before this is called. Otherwise reading a suffix throws.
        return if (pBytes < KILO) {
            pBytes.toString() + BYTES
        } else if (pBytes < MEGA) {
            (pBytes.toDouble() / KILO + 0.5).toInt().toString() + KILOBYTES
        } else if (pBytes < GIGA) {
            (pBytes.toDouble() / MEGA + 0.5).toInt().toString() + MEGABYTES
        } else {
            (pBytes.toDouble() / GIGA + 0.5).toInt().toString() + GIGABYTES
        }
    }

    private var mStringTPhoto: String? = null
    private lateinit var BYTES: String
    private lateinit var KILOBYTES: String
    private lateinit var MEGABYTES: String
    private lateinit var GIGABYTES: String
    private var KILO: Long = 0
    private var MEGA: Long = 0
    private var GIGA: Long = 0


    fun getTRData(): ArrayList<TaskReplyData> {
        val TRData = ArrayList<TaskReplyData>()
        // The copies leave answer unset, unlike TSData. Each element must be a TaskReplyData or
        // the cast throws.
        for (i in mGetTaskDetail!!.task_reply!!.indices) {
            val tr = TaskReplyData()
            tr.tk_id = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_id
            tr.tk_name = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_name
            tr.created_date = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).created_date
            tr.tk_note = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_note
            tr.add_by = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).add_by
            TRData.add(tr)
        }
        return TRData
    }

    fun postReplay() {
        // Launched in lifecycleScope, so it is cancelled when the fragment's lifecycle ends. The
        // response callback ignores the result.
        lifecycleScope.launch {
            val formValues: HashMap<String, String> = hashMapOf(
                "accsesskey" to mStringGetSecretKey.toString(),
                "tk_id" to getCommonID.toString(),
                "detail" to mEditTextAnswer!!.text.toString()
            )
            repoImp.taskReplayAdd(
                formValues,
                true,
                { _: OnApiResp<GetSecretKey> -> }
            )
        }
    }


    var mEditTextAnswer: EditText? = null
    val TSData: ArrayList<TaskReplyData>
        get() {
            val TSData = ArrayList<TaskReplyData>()
            for (i in mGetTaskDetail!!.task_reply!!.indices) {
                val ts = TaskReplyData()
                ts.add_by = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).add_by
                ts.tk_name = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_name
                ts.created_date = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).created_date
                ts.tk_note = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_note
                ts.tk_id = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).tk_id
                ts.answer = (mGetTaskDetail!!.task_reply!![i] as TaskReplyData).answer
                TSData.add(ts)
            }
            return TSData
        }


    fun setOrderAdapter(TSData: ArrayList<TaskReplyData>?) {
        // Old rows are cleared first, so calling this again does not duplicate entries.
        binding!!.listHistory!!.removeAllViews()
        var i = 0
        while (i < TSData!!.size) {
            val itemView = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.row_request_data,
                null
            )
            val txt_amt_value =
                itemView.findViewById<View>(R.id.rent_txt_amount_value) as TextView
            val txt_screen_value =
                itemView.findViewById<View>(R.id.rent_txt_rent_collect_value) as TextView
            val txt_t_date = itemView.findViewById<View>(R.id.txt_t_date) as TextView
            val txt_t_msg = itemView.findViewById<View>(R.id.txt_t_msg) as TextView
            val rel_user = itemView.findViewById<View>(R.id.rel_user) as RelativeLayout
            val rel_tenant = itemView.findViewById<View>(R.id.rel_tenant) as RelativeLayout
            val img_ticon = itemView.findViewById<View>(R.id.img_ticon) as ImageView
            val no_image = R.drawable.no_image
            // The same photo is used for every row. Null, empty or "0" leaves the layout's own
            // icon. The two built-in avatar names map to bundled drawables, and any other name is
            // loaded from the server with no_image as the placeholder.
            if (mStringTPhoto != null) {
                if (mStringTPhoto!!.length != 0) {
                    if (!mStringTPhoto!!.equals("0", ignoreCase = true)) {
                        if (mStringTPhoto!!.equals("avatar-man.jpg", ignoreCase = true)) {
                            img_ticon.setImageBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.male
                                )
                            )
                        } else if (mStringTPhoto!!.equals("Female-Avatar.png", ignoreCase = true)
                        ) {
                            img_ticon.setImageBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.female
                                )
                            )
                        } else {
                            ImageLoader(requireActivity()).DisplayImage(
                                StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + mStringTPhoto,
                                no_image,
                                img_ticon
                            )
                        }
                    }
                }
            }
            // Both patterns use the default locale, so month names and the AM/PM marker must match
            // the device language. The result keeps the day and time, turns the month name into
            // its number and drops the seconds.
            @SuppressLint("SimpleDateFormat") var inputFormat = SimpleDateFormat("yyyy-MMM-dd hh:mm:ss a")
            var inputText: String? = TSData[i].created_date
            val date: Date
            var outputDateStr: String? = null
            val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a")
            try {
                // If parsing fails, outputDateStr stays null and is still passed to DateForamte
                // below.
                date = inputFormat.parse(inputText)
                outputDateStr = outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Only "Tenant" (any case) uses the tenant layout. Every other author shows the date
            // in txt_amt_value and the answer in txt_screen_value.
            if (TSData[i].add_by.equals(
                    "Tenant",
                    ignoreCase = true
                )
            ) {
                rel_tenant.setVisibility(View.VISIBLE)
                rel_user.setVisibility(View.GONE)
                try {
                    txt_t_date.text =
                        mAllMethods!!.DateForamte(outputDateStr) + " " + mAllMethods!!.getTimeFromDate(
                            TSData[i].created_date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                txt_t_msg.text = TSData[i].answer

            } else {
                rel_tenant.setVisibility(View.GONE)
                rel_user.setVisibility(View.VISIBLE)
                try {
                    txt_amt_value.text =
                        mAllMethods!!.DateForamte(outputDateStr) + " " + mAllMethods!!.getTimeFromDate(
                            TSData[i].created_date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                txt_screen_value.text = TSData[i].answer
            }
            // Rows are appended in list order.
            binding!!.listHistory!!.addView(itemView)
            i++
        }
    }


}
