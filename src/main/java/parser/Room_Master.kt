/*
 * Java-serializable room record: two Int ids defaulting to zero and four nullable text fields
 * defaulting to null.
 */
package parser

import java.io.Serializable

data class Room_Master(var r_id:Int=0,
                       var p_id:Int=0,
                       var r_name:String?=null,
                       var r_length:String?=null,
                       var r_width:String?=null,
                       var r_size:String?=null) :Serializable
