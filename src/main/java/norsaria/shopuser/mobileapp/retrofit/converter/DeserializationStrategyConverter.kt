/*
 * Retrofit calls convert once per response body; decoding goes to Serializer, using the strategy
 * the factory chose for the declared type.
 */
package norsaria.shopuser.mobileapp.retrofit.converter

import java.io.IOException
import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * ResponseBody를 주어진 Serializer로 값으로 변환한다.
 */
class DeserializationStrategyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: Serializer
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        return serializer.fromResponseBody(loader, value)
    }
}
