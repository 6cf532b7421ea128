/*
 * Holds one tenants_master string, empty by default, with no parsing logic.
 */
package parser

data class GetTenantCount(
	var  tenants_master :String = ""
)
