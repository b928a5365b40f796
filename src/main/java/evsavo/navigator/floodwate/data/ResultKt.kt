/*
 * True only for a success; the non-null type bound means the data check always passes.
 */
package evsavo.navigator.floodwate.data

val Result<*>.succeeded get() = this is Result.ItIsSuccess && data != null
