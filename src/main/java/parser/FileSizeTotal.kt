/*
 * Holds one Long total, which defaults to 0.
 */
package parser

data class FileSizeTotal(var filesize: Long = 0
) {

}
