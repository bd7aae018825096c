/*
 * Connects a kotlinx serialization format to OkHttp bodies. The sealed class has one subclass for
 * string formats and one for binary formats, and each decodes a ResponseBody and encodes a
 * RequestBody with its own format. Converters hold a Serializer, so the choice between text and
 * bytes is fixed when the subclass is constructed.
 */
package norsaria.shopuser.mobileapp.retrofit.converter

import java.io.IOException
import java.lang.reflect.Type
import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

sealed class Serializer {
    @Throws(IOException::class)
    abstract fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T
    @Throws(IOException::class)
    abstract fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    protected abstract val format: SerialFormat

    /**
     * Finds a serializer for a reflective Type through the format's serializers module, so
     * contextual registrations in that module apply.
     */
    @ExperimentalSerializationApi
    fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type)

    class FromString(override val format: StringFormat) : Serializer() {
        @Throws(IOException::class)
        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // Reads the whole body into memory first. For example, it\'s becomes it's before
            // parsing.
            val result = body.string().replace("\\'", "'")  //이스케이프된 작은따옴표를 복원한다.
            return format.decodeFromString(loader, result)
        }

        @Throws(IOException::class)
        override fun <T> toRequestBody(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val string = format.encodeToString(saver, value)
            // OkHttp encodes the string in the media type's charset, or in UTF-8 when the media
            // type names none.
            return RequestBody.create(contentType, string)
        }

    }

    class FromBytes(override val format: BinaryFormat) : Serializer() {
        @Throws(IOException::class)
        override fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T {
            // Decodes the raw bytes directly, without the quote replacement that the string path
            // applies.
            return format.decodeFromByteArray(loader, body.bytes())
        }

        override fun <T> toRequestBody(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val bytes = format.encodeToByteArray(saver, value)
            return RequestBody.create(contentType, bytes)
        }
    }
}
