/*
 * Wraps an API outcome as data, loading, an error message or a null result; codes default to 0.
 */
package norsaria.shopuser.mobileapp.retrofit

sealed class ResultApi<T> {

    class Success<T>(
        val data: T,
        val code: Int = 0
    ) : ResultApi<T>()

    class Loading<T>() : ResultApi<T>()

    class ApiError<T>(
        val message: String,
        val code: Int = 0
    ) : ResultApi<T>()

    class NullResult<T>() : ResultApi<T>()

}
