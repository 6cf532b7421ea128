/*
 * Alert inbox entry made Parcelable through Parcelize; the flags and dates are stored as strings,
 * not booleans.
 */
package parser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As a plain class rather than a data class, equality is by identity; leasealert, rentdue and
 * their isread flags cannot hold null.
 */
@Parcelize
class AlertInboxData(
    var date: String? = "",
    var p_name: String? = "",
    var unit_name: String? = "",
    var t_name: String? = "",
    var t_lname: String? = "",
    var tk_id: String? = "",
    var t_mail: String? = "",
    var tk_name: String? = "",
    var isread: String? = "",
    var leasealert: String = "",
    var rentdue: String = "",
    var rec_id: String? = "",
    var lease_isread: String = "",
    var rentdue_isread: String = ""
) : Parcelable
