package datamodels

/** The server's reply wrapper {result, errors, isSuccess, error} under the name the merged calls use. */
typealias ApiResponse<T> = app.datamodels.ApiResponse<T>

/** The server's error message, if any. */
val ApiResponse<*>.message: String? get() = error

/** The result: ApiResponse.getOrThrow. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResponse<T>.requireData(): T = getOrThrow() as T

@Suppress("UNCHECKED_CAST")
val <T> ApiResponse<T>.payload: T? get() = result as T?
