package retrofit

/**
 * Log tag for messages written from this file.
 */
private const val TAG = "RepoImp"
