/*
 * Holds one lease's fields as nullable strings that default to null, so any field never set stays
 * null; unlike the other classes here, it does not implement Parcelable.
 */
package parser

data class GetLeaseTermData(
    var tid: String? = null,
    var pid: String? = null,
    var pname: String? = null,
    var sdate: String? = null,
    var edata: String? = null,
    var tname: String? = null,
    var rent:String? = null,
    var deposit:String? = null,
    var phoneno:String? = null,
    var email:String? = null,
    var cellno:String? = null,
    var rentAmount: String? = null,
    var rentStatus: String? = null
)
