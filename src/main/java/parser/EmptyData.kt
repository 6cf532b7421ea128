package parser

/**
 * Response of upgrade, whose body the app does not read: Gson fills no field.
 */
class EmptyData
