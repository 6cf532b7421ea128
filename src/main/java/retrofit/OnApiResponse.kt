/*
 * Callback interface that receives the whole BaseClass envelope when a request finishes.
 */
package retrofit

interface OnApiResponse<T> {
    fun onComplete(baseClass: BaseClass<T>)
}
