package fragment

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import parser.PropertyAssignData
import pkg.android.rootways.worldofrental.AllMethods
import pkg.android.rootways.worldofrental.StaticValues
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class FragmentTenantAssign : Fragment(), View.OnKeyListener {

    /**
     * Both list fields start as the same ArrayList, so indexing either one reads the same rows
     * until worldpopulationlist is reassigned.
     */
    inner class TenantAdapter : ArrayAdapter<PropertyAssignData> {
        var worldpopulationlist: List<PropertyAssignData>? = null

        lateinit var list: ArrayList<PropertyAssignData>

        constructor(context: Context, resource: Int) : super(context, resource) {
            list = ArrayList()

            worldpopulationlist = list

        }

        /**
         * Opens a mail chooser addressed to the tenant at position, which must be a valid index
         * into worldpopulationlist.
         */
        private fun onMailClick(it1: View, position: Int) {
            // "NA" in any letter case or an empty string counts as no address, so the user sees a
            // dialog and no mail is sent.
            if (worldpopulationlist!![position].t_mail.equals("NA", ignoreCase = true) || worldpopulationlist!![position].t_mail.equals("", ignoreCase = true)) {
                mAllMethods!!.ShowDialog(requireActivity(), "Validation Error", "There are no mail id listed for this tenant to send mail", "Ok")
            } else {
                val cal = Calendar.getInstance()
                println("Current time =&gt; " + cal.time)

                val df = SimpleDateFormat("yyyy-MM-dd")
                var strdate: String? = null
                try {
                    // If DateForamte throws, strdate stays null, and string concatenation puts the
                    // text "null" into the notice date.
                    strdate = mAllMethods!!.DateForamte(df.format(cal.time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                //Termination of tenancy notice
                val html: String

                try {
                    // A non-empty unit name is shown after the property name, e.g. "Oak House
                    // (Unit 4)". A null or empty one leaves the name alone.
                    if (worldpopulationlist!![position].unit_name != null && worldpopulationlist!![position].unit_name!!.isNotEmpty()) {
                        html = "<p>Termination of tenancy notice</p> " +
                                "<p> Date of Notice:  " + strdate + "</p> " +
                                "<p>Property Name: " + worldpopulationlist!![position].p_name + " (" + worldpopulationlist!![position].unit_name + ")" + "</p> " +
                                "<p>Tenants In Possession: " + worldpopulationlist!![position].t_name + " " + worldpopulationlist!![position].t_lname + "</p> " +
                                "<p>Address of Rental Unit: " + worldpopulationlist!![position].p_address + ", " + worldpopulationlist!![position].p_city + ", " + worldpopulationlist!![position].state_name + ", " + worldpopulationlist!![position].p_zipcode + ", " + worldpopulationlist!![position].name + "</p>" +
                                "<br/><br/> <p> Hello " + worldpopulationlist!![position].t_name + " " + worldpopulationlist!![position].t_lname + ", </p>" +
                                "<p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods!!.DateForamte(worldpopulationlist!![position].t_end_date) + ".</p>" +
                                "<p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods!!.DateForamte(worldpopulationlist!![position].t_end_date) + ".</p>" +
                                "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p>" +
                                "<br/><br/>" +
                                "<p> Thank you" +
                                "<br/>" +
                                "Sincerely" +
                                "<br/>" +
                                StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>"

                    } else {
                        html = "<p>Termination of tenancy notice</p> " +
                                "<p>Date of Notice:  " + strdate + "</p> " +
                                "<p>Property Name: " + worldpopulationlist!![position].p_name + " </p> " +
                                "<p>Tenants In Possession: " + worldpopulationlist!![position].t_name + " " + worldpopulationlist!![position].t_lname + "</p> " +
                                "<p>Address of Rental Unit: " + worldpopulationlist!![position].p_address + ", " + list[position].p_city + ", " + list[position].state_name + ", " + worldpopulationlist!![position].p_zipcode + ", " + worldpopulationlist!![position].name + "</p>" +
                                "<br/><br/> <p> Hello " + worldpopulationlist!![position].t_name + " " + worldpopulationlist!![position].t_lname + ", </p>" +
                                "<p> This notice is to inform you that your tenancy will be terminated on " + mAllMethods!!.DateForamte(worldpopulationlist!![position].t_end_date) + ".</p>" +
                                "<p> You are required to vacate the premises and remove all your possessions from the premises by this " + mAllMethods!!.DateForamte(worldpopulationlist!![position].t_end_date) + ".</p>" +
                                "<p> We appreciate your full cooperation in this situation. If you have any questions or concerns, feel free to contact me.</p>" +
                                "<br/><br/>" +
                                "<p> Thank you" +
                                "<br/>" +
                                "Sincerely" +
                                "<br/>" +
                                StaticValues.mStringUserFName + " " + StaticValues.mStringUserLName + "</p>"

                    }


                    // The DateForamte calls on t_end_date inside the notice can throw
                    // ParseException. That is caught here so the mail intent below is still built.
                    Html.fromHtml(html)

                } catch (e: ParseException) {
                    e.printStackTrace()
                }


                val email = Intent(Intent.ACTION_SEND)
                email.type = "plain/text"
                // EXTRA_EMAIL and EXTRA_CC take String arrays. The tenant is the recipient and the
                // signed-in user gets a copy.
                email.putExtra(Intent.EXTRA_EMAIL, arrayOf(worldpopulationlist!![position].t_mail))
                email.putExtra(Intent.EXTRA_SUBJECT, "")
                email.putExtra(Intent.EXTRA_TEXT, "[ Please add appropriate content in this area ]")
                email.putExtra(Intent.EXTRA_CC, arrayOf<String>(StaticValues.mStringUserEmailId))
                // The chooser lets the user pick which mail app handles the send.
                startActivity(Intent.createChooser(email, "Send mail...").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                // The tenant id is recorded only after the chooser is started. A null or
                // non-numeric t_id is stored as 0.
                setTenID(worldpopulationlist!![position].t_id?.toIntOrNull() ?: 0)
            }
        }
    }

}
