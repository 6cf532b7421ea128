/*
 * Plain holder of a login reply's status, id, token and message.
 */
package parser

data class ShopLoginData(var status:String="",var id:String="",var token:String="",var message:String="")
