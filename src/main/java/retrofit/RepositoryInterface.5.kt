package retrofit

/**
 * Declares no members, so implementers need no overrides.
 */
interface RepositoryInterface {

}
