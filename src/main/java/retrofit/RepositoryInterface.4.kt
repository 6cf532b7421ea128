package retrofit

// The assignPro, income, expense, inspection, liability, mileage, report, tenant, login
// and task calls of RepositoryInterface default showProgress to true when it is omitted.
// That default lives on the interface method declarations, in the form
// `showProgress: Boolean = true`.
