package fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import imageloader.ImageLoader
import java.text.ParseException
import java.util.Locale
import parser.PropertyAssignData
import parser.TaskSummeryData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantAssignPropertyBinding

// Fragment that lists tenants, with adapters for tenant rows and task summaries.
class FragmentSelectAsTenant : Fragment(R.layout.layout_tenant_assign_property), View.OnKeyListener {

    var binding: LayoutTenantAssignPropertyBinding? = null

    private var mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>? = null
    private var mTenantAdapter: TenantAdapter? = null
    private var mAllMethods: AllMethods? = null

    private val bindings
        get() = this.binding!!

    inner class PhoneCallListener : PhoneStateListener() {
        private var isPhoneCalling = false
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                isPhoneCalling = true
            }
            // IDLE is also reported as soon as the listener is registered, before any call. The
            // flag makes the relaunch happen only after an OFFHOOK, so only when a call has
            // actually ended.
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended,
                // need detect did call state before initial
                if (isPhoneCalling) {

                    // restart app
                    val i = requireActivity().packageManager
                        .getLaunchIntentForPackage(requireActivity().packageName)
                    requireActivity().startActivity(i)
                    // Reset so later IDLE reports do not relaunch again until another call goes
                    // off-hook.
                    isPhoneCalling = false
                }
            }
        }
    }

    private fun getViewLambda3(adapter: TenantAdapter, position: Int, tenant_context: FragmentSelectAsTenant, view: View) {
        // A service flag of "1" blocks mailing, as the dialog text says the service is canceled.
        if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)) {
            mAllMethods!!.ShowDialog(
                requireActivity(),
                "Validation Error",
                "You can not perform mail action due to canceled service",
                "Ok"
            )
        } else {
            // Current tenants (status "A") go to the in-app bulk mail dialog. Anyone else gets the
            // device mail app through a mailto: chooser.
            if (adapter.list[position].t_status
                    .equals("A", ignoreCase = true)
            ) {
                mAllMethods!!.mStringSelectedTanatMail =
                    adapter.list[position].t_email
                mAllMethods!!.BulkMailDialog(
                    requireActivity(),
                    adapter.list[position].t_assign_id,
                    "0",
                    adapter.list[position].t_email,
                    fragmentmain.m_fragmentmain!!.m_CurrentUserDefineValues.getmUserAuthenAddContact()
                )
            } else {
                val mIntent = Intent(Intent.ACTION_SENDTO)
                mIntent.data =
                    Uri.parse("mailto:" + adapter.list[position].t_email)
                mIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                mIntent.putExtra(Intent.EXTRA_TEXT, "")
                tenant_context.startActivity(Intent.createChooser(mIntent, ""))
            }
        } //end else
    }

    inner class TaskSummery(mActivity: FragmentActivity, list: ArrayList<TaskSummeryData>) : BaseAdapter() {
        var mActivity: FragmentActivity
        var list: ArrayList<TaskSummeryData>
        override fun getCount(): Int {
            return list.size
        }
        override fun getItem(position: Int): Any {
            // Returns the position and not the TaskSummeryData, so callers must index list
            // themselves.
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val mInflater = requireActivity().layoutInflater
            // convertView is ignored here too, so every call inflates a new row.
            val mView = mInflater.inflate(R.layout.row_summery_trans_list, null)
            val mTextPropertyName = mView.findViewById<TextView>(R.id.t1)
            val mTextTaskName = mView.findViewById<TextView>(R.id.t2)
            val mTextTaskDate = mView.findViewById<TextView>(R.id.t3)
            val mTextTaskStatus = mView.findViewById<TextView>(R.id.t4)
            mTextTaskDate.text = list[position].tk_date
            mTextTaskStatus.text = list[position].tk_status_type
            mTextTaskName.text = list[position].tk_name
            // Here the unit is joined with a space instead, e.g. "Oak House 4B".
            if (list[position].unit_name != null && list[position].unit_name!!
                    .isNotEmpty()
            ) {
                mTextPropertyName.text =
                    list[position].p_name.toString() + " " + list[position].unit_name
            } else {
                mTextPropertyName.text = list[position].p_name
            }
            return mView
        }

        init {
            this.mActivity = mActivity
            this.list = list
        }
    }

    inner class TenantAdapter(mArrayListPropertyAssignDatas: ArrayList<PropertyAssignData>?) :
        ArrayAdapter<PropertyAssignData>(
            requireActivity(),
            R.layout.row_lease_list,
            mArrayListPropertyAssignDatas!!
        ) {
        private var worldpopulationlist: MutableList<PropertyAssignData>? = null
        var list = ArrayList<PropertyAssignData>()
        var mActivity: Activity? = null
        var inflater: LayoutInflater? = null
        // Keeps only the tenants whose first or last name contains the text
        fun filter(text: String) {
            var charText = text
            charText = charText.lowercase(Locale.getDefault())
            // Clears the shown rows and rebuilds them from the full copy in list, so filters never
            // stack: filtering "an" and then "ann" still searches every tenant.
            worldpopulationlist!!.clear()
            // Empty text restores every tenant. Both names are compared in lower case with the
            // default locale, and a null first or last name throws here.
            if (charText.isEmpty()) {
                worldpopulationlist!!.addAll(list)
            } else {
                for (wp in list) {
                    if (wp.t_name!!.lowercase(Locale.getDefault())
                            .contains(charText) || wp.t_lname!!.lowercase(Locale.getDefault())
                            .contains(charText)
                    ) {
                        worldpopulationlist!!.add(wp)
                    }
                }
            }
            // Goes through the fragment's adapter field, which throws if it has not been set.
            getMTenantAdapter()!!.notifyDataSetChanged()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val mInflater = requireActivity().layoutInflater
            // A new row is inflated on every call and convertView is never reused, so each row's
            // click listeners capture only its own position.
            val row = mInflater.inflate(R.layout.row_lease_list, null)
            println("getview")
            val mTextTenantName = row.findViewById<TextView>(R.id.row_tanant_name)
            val mImageTenantPhoto =
                row.findViewById<ImageView>(R.id.tanant_per_icon)
            val mImageTenantMail = row.findViewById<ImageView>(R.id.row_tanant_mail)
            val mTextTenantPrName = row.findViewById<TextView>(R.id.row_tanant_pr_name)
            val mTextTenantStatus = row.findViewById<TextView>(R.id.row_tanant_status)
            val mTextTenantleaseDate = row
                .findViewById<TextView>(R.id.row_tanant_lease_date)
            val mImageTenantHomePH =
                row.findViewById<ImageView>(R.id.row_tanant_homeph)
            val mImageTenantMobile = row.findViewById<ImageView>(R.id.row_tanant_mobile)
            val mImageTenantDollar = row.findViewById<TextView>(R.id.row_tanant_dollar)
            val mImageTenantOccupants = row
                .findViewById<TextView>(R.id.row_tanant_occupants)
            val mImageTenantHomeProperty = row
                .findViewById<ImageView>(R.id.row_tanant_h_homeph)
            val mTextChangeTenantStatus = row
                .findViewById<TextView>(R.id.change_t_status)
            val content = "change status"
            val contentN = SpannableString(content)
            // Underlines the whole "change status" label so it reads as a link.
            contentN.setSpan(UnderlineSpan(), 0, contentN.length, 0)
            mTextChangeTenantStatus.text = contentN
            // "A" shows as Current and "C" as Past. Every other value, including null, shows as
            // Prospects.
            if (list[position].t_status
                    .equals("A", ignoreCase = true)
            ) {
                mTextTenantStatus.text = "Status: Current"
            } else if (list[position].t_status
                    .equals("C", ignoreCase = true)
            ) {
                mTextTenantStatus.text = "Status: Past"
            } else {
                mTextTenantStatus.text = "Status: Prospects"
            }
            val defaultphotoid = R.drawable.no_image
            // These two file names map to bundled avatar drawables. Any other name is loaded from
            // the image base URL, with no_image shown while loading or on failure.
            if (list[position].t_photo
                    .equals("avatar-man.jpg", ignoreCase = true)
            ) {
                mImageTenantPhoto.setImageBitmap(
                    BitmapFactory
                        .decodeResource(
                            resources,
                            R.drawable.male
                        )
                )
            } else if (list[position].t_photo
                    .equals("Female-Avatar.png", ignoreCase = true)
            ) {
                mImageTenantPhoto.setImageBitmap(
                    BitmapFactory
                        .decodeResource(
                            resources,
                            R.drawable.female
                        )
                )
            } else {
                ImageLoader(requireActivity()).DisplayImage(
                    StaticValues.mStringWORAPILINKImage + list[position].t_photo,
                    defaultphotoid, mImageTenantPhoto
                )
            }
            val adp = this
            val tenant_context = this@FragmentSelectAsTenant

            /************************************************************************************************************
             * mImage Change Status
             * when user click then Tenant Status is changed
             */
            mTextChangeTenantStatus.setOnClickListener { v: View? ->
                if (StaticValues.mStringIsServiceOn
                        .equals("1", ignoreCase = true)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can not perform change status action due to canceled service",
                        "Ok"
                    )
                } else {
                    // A missing or non-numeric assign id becomes 0. The same id is stored in the
                    // companion field and passed to the dialog.
                    Companion.getCommonID = adp.list[position]
                        .t_assign_id?.toIntOrNull() ?: 0

                    showAlertForEditDeleteMLTanent(
                        adp.list[position]
                            .t_assign_id?.toIntOrNull() ?: 0
                    )
                }
            }


            // An unparsable start or end date is only logged, and the row keeps the layout's
            // default lease text.
            try {
                mTextTenantleaseDate.text = "Lease :" + " " +
                    mAllMethods!!
                        .DateForamte(
                            list[position].t_start_date
                        ) + " to " +
                    mAllMethods!!.DateForamte(
                        list[position].t_end_date
                    )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // A unit is appended in brackets only when it is non-empty, e.g. p_name "Oak House"
            // and unit "4B" give "Oak House (4B)".
            if (worldpopulationlist!![position].unit_name != null &&
                worldpopulationlist!![position].unit_name!!
                    .isNotEmpty()
            ) {
                mTextTenantPrName.text =
                    worldpopulationlist!!.get(position).p_name
                        .toString() + " (" + worldpopulationlist!![position].unit_name + ")"
            } else {
                mTextTenantPrName.text =
                    worldpopulationlist!![position].p_name
            }


            /**********************************************************************************************************
             * topp set text to tenant name
             */
            bindings.txtTanTitleValue.text =
                worldpopulationlist!![position].t_name
                    .toString() + " " + worldpopulationlist!![position].t_lname


            mImageTenantMobile
            .setOnClickListener(View.OnClickListener {
                println(
                    "worldpopulationlist.get(position).t_cell_no "
                        + worldpopulationlist!![position].t_cell_no
                )
                // "NA" and an empty string both count as no number on file. The call button below
                // applies the same test.
                if (worldpopulationlist!![position].t_cell_no
                        .equals("NA", ignoreCase = true)
                    or worldpopulationlist!![position].t_cell_no.equals("", ignoreCase = true)
                ) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "There are no phone numbers listed for this tenant to send SMS",
                        "Ok"
                    )
                } else {
                    // Opens the messaging app through an sms: URI, with the number in the
                    // "address" extra.
                    val smsIntent = Intent(Intent.ACTION_VIEW)
                    smsIntent.data = Uri.parse("sms:")
                    smsIntent.putExtra(
                        "address",
                        worldpopulationlist!![position].t_cell_no
                    )
                    smsIntent.putExtra("sms_body", "")
                    tenant_context.startActivity(smsIntent)
                }
            })



            mImageTenantHomePH
            .setOnClickListener(View.OnClickListener {
                if ((worldpopulationlist!![position].t_cell_no
                        .equals("NA", ignoreCase = true).not()) && !(worldpopulationlist!![position].t_cell_no.equals("", ignoreCase = true))
                ) {
                    // Registered before the dialer opens so that the call ending (OFFHOOK then
                    // IDLE) relaunches the app through PhoneCallListener. Every tap registers a
                    // further listener.
                    val phoneCallListener = PhoneCallListener()
                    val telephonyManager =
                        requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    telephonyManager.listen(
                        phoneCallListener,
                        PhoneStateListener.LISTEN_CALL_STATE
                    )
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data =
                        Uri.parse("tel:" + worldpopulationlist!![position].t_cell_no)
                    tenant_context.startActivity(callIntent)
                } else {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "There are no phone numbers listed for this tenant to make call",
                        "Ok"
                    )
                }
            })

            mImageTenantMail
            .setOnClickListener { v ->
                getViewLambda3(
                    this@TenantAdapter,
                    position,
                    tenant_context,
                    v
                )
            }
            return row
        }

        init {
            val worldlist = mArrayListPropertyAssignDatas
            // The adapter's backing list is this same ArrayList passed to the ArrayAdapter
            // constructor, so filter() changes which rows are shown and the count; list keeps a
            // separate full copy to refill it from.
            worldpopulationlist = worldlist
            list.addAll(worldpopulationlist!!)
        }
    }

    companion object {
        var getCommonID = 0
    }

    fun getMTenantAdapter(): TenantAdapter? {
        return mTenantAdapter
    }

    fun getMAllMethods(): AllMethods? {
        return mAllMethods
    }


    fun showAlertForEditDeleteMLTanent(getCommonID: Int) {
        val alertDialogBuilder = AlertDialog.Builder(
            requireActivity()
        )
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_m_l_delete_edit, null)
        val textChange = view
            .findViewById<TextView>(R.id.textChange)
        alertDialogBuilder.setTitle("")
        alertDialogBuilder.setView(view)

        // create alert dialog
        val dialog = alertDialogBuilder.create()
        textChange.setOnClickListener { v: View? ->
            dialog.dismiss()
            val intent = Intent(
                requireActivity(),
                AddPropuertyInfoActivityKt::class.java
            )
            // These static fields are set before startActivity so they are already in place when
            // the activity starts.
            AddPropuertyInfoActivityKt.getCommonID = getCommonID
            AddPropuertyInfoActivityKt.mIsShowChanges = false
            AddPropuertyInfoActivityKt.mIsShowChanges = false
            startActivity(intent)
        }

        // show it
        dialog.show()
    }

    /**
     * Returning false never consumes a key, so back and other keys keep their default handling.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
