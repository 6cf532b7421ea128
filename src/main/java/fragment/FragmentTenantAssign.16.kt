package fragment

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import imageloader.ImageLoader
import java.text.ParseException
import java.util.Locale
import parser.PropertyAssignData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues

// This file shows part of the class FragmentTenantAssign: the tenant adapter that filters the
// tenant list and builds each row, with its status, photo, phone, mail and change-status actions.
// Members used here but declared in other parts of the class:
//   var mTenantAdapter: TenantAdapter?
//   fun showAlertForEditDeleteMLTanent(getCommonID: Int)
//   companion object (holds getCommonID)
//   inner class PhoneCallListener : PhoneStateListener
//   private fun onMailClick(adapter: TenantAdapter, position: Int, fragment: FragmentTenantAssign, view: View)
class FragmentTenantAssign : Fragment(), View.OnKeyListener {
    var mAllMethods: AllMethods? = null
    private var typeFaceRegular: Typeface? = null
    private var typeFaceBold: Typeface? = null

    inner class TenantAdapter(
        context: Context,
        worldpopulationlist: MutableList<PropertyAssignData>
    ) : ArrayAdapter<PropertyAssignData>(context, R.layout.row_lease_list, worldpopulationlist) {
        /**
         * Refers to the same list given to ArrayAdapter, so clearing and refilling it in filter()
         * changes what the adapter shows.
         */
        private var worldpopulationlist: MutableList<PropertyAssignData>? = worldpopulationlist

        // full copy of the rows, used by filter() to rebuild the shown list
        private var list: ArrayList<PropertyAssignData> = ArrayList(worldpopulationlist)

        /**
         * Rebuilds the shown rows from the full copy and returns how many remain. An empty text
         * restores every row. Otherwise a row stays when its first or last name contains the text,
         * ignoring case: "an" keeps "Ann Lee" and "Ryan Cole". t_name and t_lname must be non-null
         * here.
         */
        fun filter(text: String): Int {
            var text = text
            text = text.lowercase(Locale.getDefault())
            worldpopulationlist!!.clear()
            if (text.isEmpty()) {
                worldpopulationlist!!.addAll(list)
            } else {
                for (wp in list) {
                    if (wp.t_name!!.lowercase(Locale.getDefault())
                            .contains(text) || wp.t_lname!!.lowercase(Locale.getDefault())
                            .contains(text)
                    ) {
                        worldpopulationlist!!.add(wp)
                    }
                }
            }
            // Notifies the adapter held in mTenantAdapter, not this instance directly.
            mTenantAdapter!!.notifyDataSetChanged()
            return worldpopulationlist!!.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val rowView = requireActivity().layoutInflater.inflate(R.layout.row_lease_list, null)
            val txt_name: TextView = rowView.findViewById(R.id.row_tanant_name)
            txt_name.typeface = typeFaceBold
            val image: ImageView = rowView.findViewById(R.id.tanant_per_icon)
            val imgmail: ImageView = rowView.findViewById(R.id.row_tanant_mail)
            val txt_address: TextView = rowView.findViewById(R.id.row_tanant_pr_name)
            txt_address.typeface = typeFaceRegular
            val textViewstatus: TextView = rowView.findViewById(R.id.row_tanant_status)
            textViewstatus.typeface = typeFaceRegular
            val txt_no: TextView = rowView.findViewById(R.id.row_tanant_lease_date)
            txt_no.typeface = typeFaceRegular
            val homePh: ImageView = rowView.findViewById(R.id.row_tanant_homeph)
            val mobileph: ImageView = rowView.findViewById(R.id.row_tanant_mobile)
            val tvchangetstatus: TextView = rowView.findViewById(R.id.change_t_status)
            tvchangetstatus.typeface = typeFaceRegular
            val showdolaer: TextView = rowView.findViewById(R.id.row_tanant_dollar)
            val occupants: TextView = rowView.findViewById(R.id.row_tanant_occupants)
            val imgHomePh: ImageView = rowView.findViewById(R.id.row_tanant_h_homeph)
            // If either date fails to parse, the lease line keeps the layout's text and the row is
            // still built.
            try {
                txt_no.text = ("Lease : " + mAllMethods!!.DateForamte(worldpopulationlist!!.get(position).t_start_date) + " to "
                        + mAllMethods!!.DateForamte(worldpopulationlist!!.get(position).t_end_date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }


            // Only "A" and "C" are mapped, ignoring case; any other value, including null, shows
            // as Prospects.
            if (worldpopulationlist!!.get(position).t_status
                    .equals("A", ignoreCase = true)
            ) {
                textViewstatus.text = "Current"
                textViewstatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_green)
            } else if (worldpopulationlist!!.get(position).t_status
                    .equals("C", ignoreCase = true)
            ) {
                textViewstatus.text = "Past"
                textViewstatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_red)
            } else {
                textViewstatus.text = "Prospects"
                textViewstatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_textview_yellow)
            }

            val content = SpannableString("change status")
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            tvchangetstatus.text = content



            // The link is hidden for every row, but its click handler is still attached below.
            tvchangetstatus.visibility = View.GONE
            val droidId = R.drawable.no_image
            // Rows whose t_photo is null or empty skip this whole block, so their name, address,
            // phone, mail and change-status views keep the layout's defaults and get no click
            // handlers.
            if (worldpopulationlist!!.get(position).t_photo != null
                && worldpopulationlist!!.get(position).t_photo!!.length != 0
            ) {
                // These two bundled avatar names map to local drawables instead of a download.
                if (worldpopulationlist!!.get(position).t_photo
                        .equals("avatar-man.jpg", ignoreCase = true)
                ) {
                    val bm = BitmapFactory.decodeResource(
                        resources, R.drawable.male
                    )
                    image.setImageBitmap(bm)
                } else if (worldpopulationlist!!.get(position).t_photo
                        .equals("Female-Avatar.png", ignoreCase = true)
                ) {
                    val bm = BitmapFactory.decodeResource(
                        resources, R.drawable.female
                    )
                    image.setImageBitmap(bm)
                } else {
                    // Other names are loaded from the image base link plus RID and the file name,
                    // e.g. base + RID + "/photo.jpg", with no_image as the placeholder.
                    val imageLoader = ImageLoader(
                        requireActivity()
                    )
                    imageLoader.DisplayImage(
                        StaticValues.MStringWORAPILINKImage + StaticValues.RID + "/" + worldpopulationlist!!.get(
                            position
                        ).t_photo,
                        droidId,
                        image
                    )
                }

                tvchangetstatus.setOnClickListener {
                    // A service flag of "1" blocks the status change and only shows a dialog.
                    if (StaticValues.MStringIsServiceOn.equals(
                            "1",
                            ignoreCase = true
                        )
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "You can not perform change status action due to canceled service",
                            "Ok"
                        )
                    } else {
                        // A missing or non-numeric t_assign_id becomes 0. The id is stored in
                        // getCommonID before the dialog opens, and the same value is passed to it.
                        getCommonID =
                            worldpopulationlist!!.get(position).t_assign_id?.toIntOrNull()
                                ?: 0
                        showAlertForEditDeleteMLTanent(
                            worldpopulationlist!!.get(position).t_assign_id?.toIntOrNull()
                                ?: 0
                        )

                    }
                }

                // With a unit the line reads "Park View (B2)"; otherwise it is just the property
                // name.
                if (worldpopulationlist!!.get(position).unit_name != null && worldpopulationlist!!.get(
                        position
                    ).unit_name!!.isNotEmpty()
                )
                    txt_address.text = worldpopulationlist!!.get(position).p_name + " (" + worldpopulationlist!!.get(
                        position
                    ).unit_name + ")"
                else
                    txt_address.text = worldpopulationlist!!.get(position).p_name
                // Upper-cased with the default locale, so "Ann" and "Lee" become "ANN LEE".
                txt_name.text =
                    (worldpopulationlist!!.get(position).t_name!!.uppercase(Locale.getDefault())
                            + " " +
                            worldpopulationlist!!.get(position).t_lname!!.uppercase(Locale.getDefault()))
                mobileph.setOnClickListener {
                    println("worldpopulationlist!!.get(position).t_cell_no " + worldpopulationlist!!.get(
                        position
                    ).t_cell_no)
                    // "NA" and an empty string both mean there is no number to text.
                    if (worldpopulationlist!!.get(position).t_cell_no.equals(
                            "NA",
                            ignoreCase = true
                        ) ||
                        worldpopulationlist!!.get(position).t_cell_no.equals(
                            "",
                            ignoreCase = true
                        )
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "There are no phone numbers listed for this tenant to send SMS",
                            "Ok"
                        )
                    } else {
                        val smsIntent = Intent(Intent.ACTION_SENDTO)
                        smsIntent.data = Uri.parse(
                            "smsto:" + (worldpopulationlist!![position].t_cell_no)
                        )
                        // Opens the messaging app with an empty body; nothing is sent without the
                        // user.
                        smsIntent.putExtra("sms_body", "")
                        startActivity(smsIntent)
                    }
                }
                homePh.setOnClickListener {
                    if (worldpopulationlist!!.get(position).t_cell_no
                            .equals("NA", ignoreCase = true) ||
                        worldpopulationlist!!.get(position).t_cell_no
                            .equals("", ignoreCase = true)
                    ) {
                        mAllMethods!!.ShowDialog(
                            requireActivity(),
                            "Validation Error",
                            "There are no phone numbers listed for this tenant to make call",
                            "Ok"
                        )
                    } else {
                        // The call-state listener is registered before the dialer opens so it is
                        // in place when the call state changes.
                        val PhoneListener = PhoneCallListener()
                        val TelephonyManager =
                            requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        TelephonyManager.listen(PhoneListener, PhoneStateListener.LISTEN_CALL_STATE)

                        // ACTION_DIAL only fills in the dialer, leaving the user to place the
                        // call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(
                            "tel:" + (worldpopulationlist!![position].t_cell_no)
                        )
                        startActivity(intent)
                    }
                }

                // A null address still shows the mail icon; only an empty string hides it.
                if (worldpopulationlist!!.get(position).t_mail == null)
                    imgmail.visibility = View.VISIBLE
                else if (worldpopulationlist!!.get(position).t_mail
                        .equals("", ignoreCase = true)
                )
                    imgmail.visibility = View.GONE
                else
                    imgmail.visibility = View.VISIBLE

                imgmail.setOnClickListener { v -> onMailClick(this, position, this@FragmentTenantAssign, v) }
            }

            return rowView
        }
    }
}
