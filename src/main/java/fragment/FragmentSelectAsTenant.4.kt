package fragment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.ArrayList
import parser.GetSummeryDataTenant
import parser.TaskSummeryData
import parser.TenantSummeryData
import parser.TransSummeryData

class FragmentSelectAsTenant : Fragment(), View.OnKeyListener {

    var mGetSummeryDataTenant: GetSummeryDataTenant?=null

    var mArrayListTransSummeryDatas : ArrayList<TransSummeryData>?=null

    var mArrayListTenantSummeryDatas : ArrayList<TenantSummeryData>?=null

    var mArrayListTaskSummeryDatas : ArrayList<TaskSummeryData>?=null

    var mTrasSummery:TrasSummery?=null

    var mTenantSummery:TenantSummery?= null

    var mTaskSummery:TaskSummery?=null

    var mProgressDialog: ProgressDialog?=null

    var mPropertyTypeAdapter: PropertyTypeAdapter?=null

    var mTextViewTitleOne: TextView?=null

    var mTextViewTitleTwo: TextView?=null

    var mTextViewTitleThree: TextView?=null

    var mTextViewTitleFour: TextView?=null

    var mStringDoc:String?=null
    var mStringPh: String?=null
    var mStringEmail:String?=null
    var mStringApplicantName:String?=null
    var mStringLastName:String?=null

    var mStringGetSD:String?=null
    var mStringGetRD:String?=null
    var mStringGetRentAmount:String?=null

    var mDoubleTotal = 0.0

    var mLinearLayoutRadio: LinearLayout?=null

    var mRelativeLayoutRe:RelativeLayout?=null

    lateinit var proType:Array<String>

    // Inner Classes

    inner class TrasSummery:BaseAdapter() {
        override fun getCount(): Int {
            // Throws if the list is still null, so the list must be assigned before this adapter
            // is attached to a view.
            return mArrayListTransSummeryDatas!!.size
        }

        override fun getItem(position: Int): Any {
            // Returns the position itself rather than the TransSummeryData; callers must index
            // mArrayListTransSummeryDatas themselves.
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var mView:View?=convertView

            if(convertView==null)
            {
                // Needs the fragment attached to an activity; activity!! throws once it is
                // detached.
                val mLayoutInflater:LayoutInflater=activity!!.layoutInflater
                // Inflated with a null parent, so layout parameters on the layout's root element
                // are not applied.
                mView=mLayoutInflater.inflate(R.layout.trans_summery_layout,null)
            }

            val mTextViewTransDate=mView!!.findViewById<TextView>(R.id.textViewTransDate)
            val mTextViewTransType=mView.findViewById<TextView>(R.id.textViewTransType)
            val mTextViewTransStatus=mView.findViewById<TextView>(R.id.textViewTransStatus)

            val progressBarTransaction=mView.findViewById<ProgressBar>(R.id.progressBarTransaction)



            val mTransSummeryData:TransSummeryData=mArrayListTransSummeryDatas!![position]

            mTextViewTransDate.text=mTransSummeryData.getStringDate()
            mTextViewTransType.text=mTransSummeryData.getStringType()
            mTextViewTransStatus.text=mTransSummeryData.getStringStatus()

            // Case-sensitive match: only the exact status "success" hides the progress bar.
            if(mTransSummeryData.getStringStatus().equals("success"))
            {
                progressBarTransaction.visibility=View.GONE
            }


            return mView
        }
    }

    inner class TenantSummery:BaseAdapter(){
        override fun getCount(): Int {
            // Throws if the tenant list is still null when the list view asks for the count.
            return mArrayListTenantSummeryDatas!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var mView:View?=convertView

            if(convertView==null)
            {
                val mLayoutInflater:LayoutInflater=activity!!.layoutInflater
                mView=mLayoutInflater.inflate(R.layout.tenant_summery,null)
            }

            val textViewTenantAddress=mView!!.findViewById<TextView>(R.id.textViewTenantAddress)
            val textViewTenantAmount=mView.findViewById<TextView>(R.id.textViewTenantAmount)
            val textViewTenantDate=mView.findViewById<TextView>(R.id.textViewTenantDate)
            val textViewTenantStatus=mView.findViewById<TextView>(R.id.textViewTenantStatus)

            val mTenantSummeryData:TenantSummeryData = mArrayListTenantSummeryDatas!![position]

            textViewTenantAddress.text=mTenantSummeryData.getStringAddress()
            // Prefixes the raw amount string, e.g. an amount of "1200" shows as "$ 1200".
            textViewTenantAmount.text="$ "+mTenantSummeryData.getStringAmount()
            textViewTenantDate.text=mTenantSummeryData.getStringDate()
            textViewTenantStatus.text=mTenantSummeryData.getStringStatus()

            return mView
        }
    }

    inner class TaskSummery:BaseAdapter(){
        override fun getCount(): Int {
            // Throws if the task list is still null when the list view asks for the count.
            return mArrayListTaskSummeryDatas!!.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var mView:View?=convertView

            if(convertView==null)
            {
                val mLayoutInflater:LayoutInflater=activity!!.layoutInflater
                mView=mLayoutInflater.inflate(R.layout.task_summery,null)
            }

            val textViewTask=mView!!.findViewById<TextView>(R.id.textViewTask)
            val textViewTaskStatus=mView.findViewById<TextView>(R.id.textViewTaskStatus)
            val textViewPTask=mView.findViewById<TextView>(R.id.textViewPTask)
            val mLButtonTask=mView.findViewById<LinearLayout>(R.id.lButtonTask)

            val mTaskSummeryData:TaskSummeryData=mArrayListTaskSummeryDatas!![position]

            textViewTask.text=mTaskSummeryData.getStringTask()
            textViewTaskStatus.text=mTaskSummeryData.getStringTaskStatus()
            textViewPTask.text=mTaskSummeryData.getStringPTask()

            // Case-sensitive match: only the exact status "Done" hides the task button row.
            if(mTaskSummeryData.getStringTaskStatus().equals("Done"))
            {
                mLButtonTask.visibility=View.GONE
            }

            return mView
        }

    }

    /**
     * proType is read when the adapter is constructed, so it must be assigned first or the
     * lateinit access throws. Each row inflates mResource anew and looks up spinnerPropertyType
     * inside it; convertView is ignored.
     */
    inner class PropertyTypeAdapter(private var mContext: Context, private var mResource:Int):ArrayAdapter<String>(mContext,mResource,proType.asList()){
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater= LayoutInflater.from(mContext)

            val mView=layoutInflater.inflate(mResource,parent,false)

            val sp=mView.findViewById<Spinner>(R.id.spinnerPropertyType)

            // Loads the font from assets on every getView call; the path must match a file under
            // the app's assets folder.
            sp.typeface= Typeface.createFromAsset(mContext.assets,"fonts/Lato/Lato-Bold.ttf")

            return mView
        }
    }


}
