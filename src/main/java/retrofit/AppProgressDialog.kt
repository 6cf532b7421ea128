package retrofit

/**
 * RepoImp's busy dialog (show / dismiss) is the app's CustomProgressDialog.
 */
typealias AppProgressDialog = customprogress.CustomProgressDialog
