/*
 * Wraps an operation's outcome as a success with non-null data, an error with its exception, or a
 * loading state, each with a readable string form.
 */
package evsavo.navigator.floodwate.data

sealed class Result<out T : Any> {

    data class ItIsSuccess<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object StillLoading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {

            is ItIsSuccess -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            StillLoading -> "Loading"
        }
    }

}
