package fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import imageloader.ImageLoader
import java.util.ArrayList
import java.util.Locale
import parser.TenantAllData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import pkg.android.rootways.worldofrental.databinding.LayoutTenantBinding

// This file shows part 18 of 20 of the FragmentTenant class. This part holds the inner
// TenantAdapter, which fills each tenant row and wires its invite, status, photo, phone and mail actions.
// Members used here that are declared in the other parts:
//   var mGetInviteId: String
//   fun hideToolTip()
//   fun RevokeAccessAsync()
//   fun showAlertForEditDeleteMLTanent(getCommonID: Int)
//   companion object (with var getCommonID: Int)
class FragmentTenant : Fragment(), View.OnKeyListener {

    lateinit var binding: LayoutTenantBinding
    var imgTenantStatus: ImageView? = null
    var mAllMethods: AllMethods? = null
    private var typeFaceBold: Typeface? = null
    private var typeFaceRegular: Typeface? = null


      inner class TenantAdapter(private var list: ArrayList<TenantAllData>) :
        ArrayAdapter<TenantAllData>(requireActivity(), R.layout.row_tenant_list) {
        private var worldpopulationlist: List<TenantAllData>? = null

        init {

            this.worldpopulationlist = list
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val layoutInflater = requireActivity().layoutInflater
            val rowView = layoutInflater.inflate(R.layout.row_tenant_list, null)
            println("getview")
            val invite: TextView = rowView.findViewById<View>(R.id.row_tanant_invite) as TextView
            invite.typeface = typeFaceRegular
            val txtTenantName: TextView =
                rowView.findViewById<View>(R.id.row_tanant_name) as TextView
            txtTenantName.typeface = typeFaceBold
            imgTenantStatus = rowView.findViewById<View>(R.id.tanant_per_icon) as ImageView
            val imgTanantMail: ImageView =
                rowView.findViewById<View>(R.id.row_tanant_mail) as ImageView
            val mTenantMLPropertyName: TextView =
                rowView.findViewById<View>(R.id.row_tanant_pr_name) as TextView
            val mTenantStatus: TextView =
                rowView.findViewById<View>(R.id.row_tanant_status) as TextView

            val mTenantLeaseDate: TextView =
                rowView.findViewById<View>(R.id.row_tanant_lease_date) as TextView
            val imgHomePhone: ImageView =
                rowView.findViewById<View>(R.id.row_tanant_homeph) as ImageView
            val imgMobile: ImageView =
                rowView.findViewById<View>(R.id.row_tanant_mobile) as ImageView
            val mTenantAmount: TextView =
                rowView.findViewById<View>(R.id.row_tanant_dollar) as TextView
            val mTanantOccupants: TextView =
                rowView.findViewById<View>(R.id.row_tanant_occupants) as TextView
            val row_tanant_h_homeph: ImageView =
                rowView.findViewById<View>(R.id.row_tanant_h_homeph) as ImageView

            val change_t_status: TextView =
                rowView.findViewById<View>(R.id.change_t_status) as TextView
            mTenantMLPropertyName.visibility = View.GONE
            if (worldpopulationlist!![position].getT_assign_id() != null) {
                if (worldpopulationlist!![position].getT_mail() != null) {
                    if (worldpopulationlist!![position].getT_mail() != "") {
                        invite.visibility = View.VISIBLE
                    } else {
                        invite.visibility = View.INVISIBLE
                    }
                } else {
                    invite.visibility = View.INVISIBLE
                }
            } else {
                invite.visibility = View.INVISIBLE
            }

            if (worldpopulationlist!![position].getT_status().equals("A", ignoreCase = true))
                mTenantStatus.text = "Status: Current"
            else if (worldpopulationlist!![position].getT_status().equals("C", ignoreCase = true))
                mTenantStatus.text = "Status: Past"
            else
                mTenantStatus.text = "Status: Waiting"

            if (worldpopulationlist!![position].is_accept() != null) {

                if (worldpopulationlist!![position].is_accept()!!.length != 0) {
                    if (worldpopulationlist!![position].is_accept().equals("0", ignoreCase = true)) {
                        invite.text = "Revoke Access"
                        invite.setBackgroundResource(R.drawable.rect_textview_red)
                    } else if (worldpopulationlist!![position].is_accept()
                            .equals("1", ignoreCase = true)
                    ) {
                        invite.text = "Resend Invitation"
                        invite.setBackgroundResource(R.drawable.rect_textview_yellow)
                    }
                } else {
                    invite.text = "Invite Tenant"
                    invite.setBackgroundResource(R.drawable.rect_textview_green)
                }
            } else {
                invite.text = "Invite Tenant"
                invite.setBackgroundResource(R.drawable.rect_textview_green)
            }
            change_t_status.visibility = View.GONE
            mTenantStatus.visibility = View.GONE
            val content: SpannableString =
                SpannableString("change status")
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            change_t_status.text = content
            /* ------------------tenent invite access---------------------*/
            invite.setOnClickListener {

                println("worldpopulationlist!!.get(position).is_accept " + worldpopulationlist!![position].is_accept())
                try {
                    if (!worldpopulationlist!![position].is_accept().equals(
                            "0",
                            ignoreCase = true
                        )
                    ) {
                        val myView = LayoutInflater.from(activity).inflate(
                            R.layout.dialog_invite_tenant,
                            null
                        )
                        hideToolTip()
                        val builder = AlertDialog.Builder(
                            ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle)
                        )
                        builder.setView(myView)

                        val userName: EditText =
                            myView.findViewById<View>(R.id.editText2) as EditText
                        val password: EditText =
                            myView.findViewById<View>(R.id.editText3) as EditText
                        userName.setText(worldpopulationlist!![position].getT_mail())

                        builder.setCancelable(false)

                            .setPositiveButton("SUBMIT") { dialog, id ->


                            }
                            .setNegativeButton("CANCEL") { dialog, id ->
                                dialog.cancel()
                            }

                        val dialog = builder.create()
                        dialog.show()

                        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        positiveButton.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (userName.text.toString().length == 0) {
                                    userName.requestFocus()
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please Enter Tenant Email Address",
                                        "OK"
                                    )

                                } else if (!EditFormData.isValidEmail(
                                        userName.editableText.toString()
                                            .trim()
                                    )
                                ) {
                                    userName.requestFocus()

                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please Enter Valid Email Address",
                                        "OK"
                                    )
                                } else if (password.text.toString().length == 0) {
                                    password.requestFocus()

                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please Enter Password",
                                        "OK"
                                    )
                                } else {
                                    if (mStringAPIMobikulSeller.length != 0) {

                                        if (mAllMethods!!.check_Internet()) {

                                            val mAPIAddTenant =
                                                mStringAPIMobikulSeller + "all_modules/Tanants/wp_tanant.php?recid=" + StaticValues.RID + "&email=" + Uri.encode(worldpopulationlist!![position].getT_mail()) + "&status=1" + "&pwd=" + Uri.encode(password.text.toString())
                                            AddTenantSyncTask(
                                                requireActivity(),
                                                mAPIAddTenant,userName.text.toString()
                                            ).execute()
                                            dialog.dismiss()
                                        } else {
                                            mAllMethods!!.ShowDialog(
                                                requireActivity(),
                                                "Please check your Internet connection.",
                                                "OK"
                                            )
                                        }
                                    }
                                }
                            }
                        })
                    } else {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle("Please Confirm")
                        builder.setMessage("Are you sure you want to withdraw access to WOR account from your Tenant?")
                            .setCancelable(true)

                            .setPositiveButton("OK") { dialog, id ->

                                dialog.cancel()
                                if (mAllMethods!!.check_Internet()) {
                                    mGetInviteId = worldpopulationlist!![position].getInvite_id() ?: ""
                                    RevokeAccessAsync()
                                } else {
                                    mAllMethods!!.ShowDialog(
                                        requireActivity(),
                                        "Please check your Internet connection.", "OK"
                                    )
                                }
                            }
                            .setNegativeButton("Cancel") { dialog, id ->
                            }
                        val alert = builder.create()
                        alert.show()
                    }
                } catch (e: Exception) {


                    val myView = LayoutInflater.from(activity).inflate(
                        R.layout.dialog_invite_tenant,
                        null
                    )
                    hideToolTip()
                    val builder = AlertDialog.Builder(
                        ContextThemeWrapper(requireActivity(), R.style.AlertDialogStyle)
                    )
                    builder.setView(myView)

                    val userName: EditText =
                        myView.findViewById<View>(R.id.editText2) as EditText
                    val password: EditText =
                        myView.findViewById<View>(R.id.editText3) as EditText
                    userName.setText(worldpopulationlist!![position].getT_mail())

                    builder.setCancelable(false)

                        .setPositiveButton("SUBMIT") { dialog, id ->


                        }
                        .setNegativeButton("CANCEL") { dialog, id ->
                            dialog.cancel()
                        }

                    val dialog = builder.create()
                    dialog.show()

                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    positiveButton.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (userName.text.toString().length == 0) {
                                userName.requestFocus()
                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Please Enter Tenant Email Address",
                                    "OK"
                                )

                            } else if (!EditFormData.isValidEmail(
                                    userName.editableText.toString().trim()
                                )
                            ) {
                                userName.requestFocus()

                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Please Enter Valid Email Address",
                                    "OK"
                                )
                            } else if (password.text.toString().length == 0) {
                                password.requestFocus()

                                mAllMethods!!.ShowDialog(
                                    requireActivity(),
                                    "Please Enter Password",
                                    "OK"
                                )
                            } else {
                                if (mStringAPIMobikulSeller.length != 0) {

                                    if (mAllMethods!!.check_Internet()) {

                                        val mAPIAddTenant =
                                            mStringAPIMobikulSeller + "all_modules/Tanants/wp_tanant.php?recid=" + StaticValues.RID + "&email=" + Uri.encode(worldpopulationlist!![position].getT_mail()) + "&status=1" + "&pwd=" + Uri.encode(password.text.toString())

                                        AddTenantSyncTask(
                                            requireActivity(),
                                            mAPIAddTenant,userName.text.toString()
                                        ).execute()
                                        dialog.dismiss()
                                    } else {
                                        mAllMethods!!.ShowDialog(
                                            requireActivity(),
                                            "Please check your Internet connection.",
                                            "OK"
                                        )
                                    }
                                }
                            }
                        }
                    })
                }
            }

            change_t_status.visibility = View.GONE
            val notFoundImage: Int = R.drawable.no_image
            if (worldpopulationlist!![position].getT_photo() != null) {
                if (worldpopulationlist!![position].getT_photo()!!.length != 0) {

                    if (worldpopulationlist!![position].getT_photo()
                            .equals("avatar-man.jpg", ignoreCase = true)
                    ) {
                        val bm: Bitmap = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.male
                        )
                        imgTenantStatus!!.setImageBitmap(bm)
                    } else if (worldpopulationlist!![position].getT_photo()
                            .equals("Female-Avatar.png", ignoreCase = true)
                    ) {
                        val bm: Bitmap = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.female
                        )
                        imgTenantStatus!!.setImageBitmap(bm)
                    } else {
                        val imageLoader: ImageLoader = ImageLoader(requireActivity())
                        imageLoader.DisplayImage(
                            StaticValues.mStringWORAPILINKImage + StaticValues.RID + "/" + worldpopulationlist!![position].getT_photo(),
                            notFoundImage,
                            imgTenantStatus!!
                        )
                    }
                }
            }
            /* ------------------tenent invite access end---------------------*/
            change_t_status.setOnClickListener {
                if (StaticValues.mStringIsServiceOn.equals("1", ignoreCase = true)) {
                    mAllMethods!!.ShowDialog(
                        requireActivity(),
                        "Validation Error",
                        "You can not perform change status action due to canceled service",
                        "Ok"
                    )
                } else {
                    getCommonID = list[position].getT_id()?.toIntOrNull() ?: 0

                    val mTenantMLPosition = worldpopulationlist!![position].getT_id()?.toIntOrNull() ?: 0
                    showAlertForEditDeleteMLTanent(mTenantMLPosition)
                }
            }
            mTenantLeaseDate.visibility = View.GONE
            txtTenantName.text =
                worldpopulationlist!![position].getT_name()!!.uppercase(Locale.getDefault()) + " " +
                        worldpopulationlist!![position].getT_lname()!!.uppercase(Locale.getDefault())
            imgMobile.setOnClickListener {
                val callIntent = Intent(Intent.ACTION_VIEW)
                callIntent.data =
                    Uri.parse("tel:" + worldpopulationlist!![position].getT_Mobile())
                callIntent.setPackage("com.android.dialer")
                requireActivity().startActivity(callIntent)
            }
            imgHomePhone.setOnClickListener {


                val callIntent = Intent(Intent.ACTION_VIEW)
                callIntent.data =
                    Uri.parse("tel:" + worldpopulationlist!![position].getMoblieId())
                callIntent.setPackage("com.android.dialer")
                requireActivity().startActivity(callIntent)
            }
            if (worldpopulationlist!![position].getT_mail() != null) {
                if (worldpopulationlist!![position].getT_mail() != "") {
                    imgTanantMail.visibility = View.VISIBLE
                } else {
                    imgTanantMail.visibility = View.GONE
                }
            } else {
                imgTanantMail.visibility = View.GONE
            }
            imgTanantMail.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                val data = Uri.parse(
                    "mailto:" + worldpopulationlist!![position].getT_mail() + "?subject=" + "" + "&body=" + Uri.encode(
                        ""
                    )
                )
                intent.data = data
                startActivity(intent)
            }
            return rowView
        }
    }
}
