/*
 * Lets Retrofit turn an outgoing value into a RequestBody. It passes the stored media type and the
 * kotlinx SerializationStrategy to a Serializer, and the Serializer's subclass decides between
 * text and binary encoding.
 */
package norsaria.shopuser.mobileapp.retrofit.converter

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import kotlinx.serialization.SerializationStrategy

/**
 * 값을 주어진 Serializer로 RequestBody로 변환한다.
 */
class SerializationStrategyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: Serializer
) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        return serializer.toRequestBody(contentType, saver, value)
    }


}
