/*
 * Declares an empty class with no members or behaviour.
 */
package parser

class ResData
