package retrofit

/**
 * Process-wide holder of the API token that RepoImp sends as "Bearer <token>" in the apikey
 * header. No screen stores a token, so it stays null until one is set.
 */
class LocalStorageManager private constructor() {
    var token: String? = null

    companion object {
        private val instance = LocalStorageManager()

        @JvmStatic
        fun getInstance(): LocalStorageManager = instance
    }
}
