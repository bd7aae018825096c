/*
 * Retrofit receives this factory through RetrofitRepository.createRetrofit. get matches the return
 * type Call<ResultApi<T>>, the adapter wraps each real Call<T> in ResultApiCall, and toResult
 * converts every HTTP response. enqueue hands every outcome, failures included, back as a
 * successful Response carrying a ResultApi, so callers read outcomes instead of catching them.
 */
package norsaria.shopuser.mobileapp.retrofit

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a suspend service method return ResultApi<T>:
 * HTTP 2xx with a body -> Success(body, code); 2xx without a body -> NullResult;
 * other HTTP codes -> ApiError(the error body text, code); a body that does not decode -> ApiError;
 * no connection (IOException) -> NullResult, which callers show as a network error.
 */
class ResultApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend method returning X reaches factories as Call<X>; returning null lets Retrofit
        // try the next factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ResultApi::class.java || callType !is ParameterizedType) return null
        // For suspend fun f(): ResultApi<OrderList>, dataType is OrderList, the type the converter
        // decodes the body into.
        return ResultApiCallAdapter<Any>(getParameterUpperBound(0, callType))
    }

    private class ResultApiCallAdapter<T>(private val dataType: Type) : CallAdapter<T, Call<ResultApi<T>>> {
        override fun responseType(): Type = dataType

        override fun adapt(call: Call<T>): Call<ResultApi<T>> = ResultApiCall(call)
    }

    private class ResultApiCall<T>(private val delegate: Call<T>) : Call<ResultApi<T>> {
        override fun enqueue(callback: Callback<ResultApi<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // A 500 also arrives as Response.success, so the suspended caller resumes with
                    // a value rather than an exception.
                    callback.onResponse(this@ResultApiCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // IOException covers lost connections and timeouts. Other throwables, such as
                    // a body that fails to decode, become ApiError with their message, or their
                    // class name when the message is null.
                    val result: ResultApi<T> = if (t is IOException) {
                        ResultApi.NullResult()
                    } else {
                        ResultApi.ApiError(t.message ?: t.javaClass.simpleName)
                    }
                    callback.onResponse(this@ResultApiCall, Response.success(result))
                }
            })
        }

        override fun execute(): Response<ResultApi<T>> {
            return try {
                Response.success(toResult(delegate.execute()))
            } catch (e: IOException) {
                Response.success(ResultApi.NullResult())
            }
        }

        private fun toResult(response: Response<T>): ResultApi<T> {
            if (response.isSuccessful) {
                // A 2xx with a null body, such as a 204, has nothing to wrap, so the NullResult
                // carries no code.
                val body = response.body() ?: return ResultApi.NullResult()
                return ResultApi.Success(body, response.code())
            }
            // string() reads and closes the error body, so it can be read only here.
            val text = response.errorBody()?.string()
            return ResultApi.ApiError(if (text.isNullOrBlank()) response.message() else text, response.code())
        }

        /**
         * clone wraps a fresh delegate call; the remaining members forward straight to the
         * delegate.
         */
        override fun clone(): Call<ResultApi<T>> = ResultApiCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
