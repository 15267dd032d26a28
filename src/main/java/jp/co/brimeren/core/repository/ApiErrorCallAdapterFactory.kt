/*
 * Wraps each Retrofit method that returns Call, so that HTTP error responses reach callers as
 * ApiError failures. get accepts only parameterized Call return types and returns an adapter that
 * wraps the call in ApiErrorCall. Both execute and enqueue send unsuccessful responses through
 * apiError. Network failures pass through unchanged.
 */
package jp.co.brimeren.core.repository

import jp.co.brimeren.core.entity.ApiError
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Turns an HTTP error answer of the API into an ApiError: 404 (the user is unknown) into
 * ApiError.UserNotFound, any other error status into ApiError.Other. The message is the error body.
 */
class ApiErrorCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories, for example for a raw Call
        // or a non-Call return type.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // The body type, such as User for Call<User>, which the converter must produce.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = ApiErrorCall(call)
        }
    }

    private class ApiErrorCall<T>(private val delegate: Call<T>) : Call<T> {
        override fun execute(): Response<T> {
            val response = delegate.execute()
            // Errors are thrown instead of returned, so callers of execute only ever receive
            // successful responses.
            if (!response.isSuccessful) throw apiError(response)
            return response
        }

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Callbacks receive the wrapper, not the delegate, so a cancel or clone done
                    // through it keeps the error mapping.
                    if (response.isSuccessful) callback.onResponse(this@ApiErrorCall, response)
                    else callback.onFailure(this@ApiErrorCall, apiError(response))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@ApiErrorCall, t)
                }
            })
        }

        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        /**
         * Clones the delegate and wraps it again, so a retried call still maps errors.
         */
        override fun clone(): Call<T> = ApiErrorCall(delegate.clone())
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        fun apiError(response: Response<*>): ApiError {
            // Reading the error body consumes it, and a missing body becomes empty. For example, a
            // 500 with an empty body gives the message "HTTP 500" followed by the server's reason
            // phrase.
            val body = response.errorBody()?.string().orEmpty()
            val message = body.ifEmpty { "HTTP ${response.code()} ${response.message()}" }
            // Only status 404 becomes UserNotFound; 401, 500 and every other error status become
            // Other.
            return if (response.code() == 404) ApiError.UserNotFound(message) else ApiError.Other(message)
        }
    }
}
