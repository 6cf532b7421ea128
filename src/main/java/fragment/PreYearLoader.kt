/*
 * Requests the previous-year report for this property, month and year, and passes the reply and
 * month label to PreYearResponseHandler.
 */
package fragment

import kotlin.jvm.internal.Ref

/**reportPreYear == get Pre Year Report==*/
suspend fun FragmentReport.loadPreYear(mStringOptionMOnth: Ref.ObjectRef<String>) {
    repoImp.reportPreYear(
        hashMapOf("accsesskey" to "$mStringGetSecretKey", "p_id" to "$prId", "date" to "$month", "year" to "$year"),
        true,
        PreYearResponseHandler(this, mStringOptionMOnth)
    )
}
