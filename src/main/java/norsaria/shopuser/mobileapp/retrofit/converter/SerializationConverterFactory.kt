/*
 * asConverterFactory wraps any kotlinx StringFormat, such as the Json in RetrofitRepository, in
 * this factory. For each declared body type, the factory asks Serializer for a matching serializer
 * and gives it to a decoding or an encoding converter. Request bodies carry the given content
 * type.
 */
package norsaria.shopuser.mobileapp.retrofit.converter

import java.lang.reflect.Type
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit 변환기: 응답 본문과 요청 본문을 Serializer 의 형식으로 읽고 쓴다.
 */
class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: Serializer
) : Converter.Factory() {

    @OptIn(ExperimentalSerializationApi::class)
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // This method never returns null, so this factory claims every response type Retrofit asks
        // about.
        return DeserializationStrategyConverter(serializer.serializer(type), serializer)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // okhttp3.RequestBody bodies are sent as they are, by Retrofit's own converter.
        if (type == RequestBody::class.java) return null
        // Every other request body type goes to the encoding converter together with contentType.
        return SerializationStrategyConverter(contentType, serializer.serializer(type), serializer)
    }
}

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, Serializer.FromString(this))
