/*
 * Provides DataStore serializers that store LoginInfo and ShopConfigAndCallState as UTF-8 JSON
 * text through kotlinx Json.Default, not as protobuf bytes. readFrom reads the whole stream,
 * decodes it as text and parses it, turning parse failures into CorruptionException. writeTo
 * encodes the value to JSON and writes the bytes in one call. Both serializers hold no state, are
 * reached through their INSTANCE fields, and send checked exceptions through rethrow so they can
 * leave methods that declare none.
 */
package norsaria.shopuser.mobileapp.datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import norsaria.shopuser.mobileapp.model.LoginInfo;
import norsaria.shopuser.mobileapp.model.ShopConfigAndCallState;

public final class ProtoSerializer {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    private ProtoSerializer() {
    }

    /**
     * DataStore's Serializer (Kotlin) declares no checked exceptions, so the IOExceptions of read
     * and write are passed on unchanged without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        // The cast to E is erased at runtime, so the given throwable is thrown unchanged while
        // callers pick RuntimeException as E to satisfy the compiler.
        throw (E) t;
    }

    public static final class UserSerializer implements Serializer<LoginInfo> {
        /**
         * The stored value when no file exists: every field takes its declared Kotlin default.
         */
        private static final LoginInfo DEFAULT_VALUE = new LoginInfo();
        /**
         * The private constructor keeps this shared instance the only one.
         */
        public static final UserSerializer INSTANCE = new UserSerializer();

        private UserSerializer() {
        }

        @NotNull
        @Override // androidx.datastore.core.Serializer
        public LoginInfo getDefaultValue() {
            // Returns the same shared object on each call.
            return DEFAULT_VALUE;
        }

        @Nullable
        @Override // androidx.datastore.core.Serializer
        public Object readFrom(@NotNull InputStream inputStream, @NotNull Continuation<? super LoginInfo> continuation) {
            try {
                // Lets the Java compiler accept the checked exception handlers below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                Json defaults = Json.Default;
                // readBytes pulls the entire stream into memory before the text is decoded and
                // parsed, so a value is read only as a whole.
                return defaults.decodeFromString(LoginInfo.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(inputStream)));
            } catch (InvalidProtocolBufferException | SerializationException e) {
                // The leading throw tells the compiler this branch ends, since it cannot see that
                // rethrow never returns; the CorruptionException itself is what propagates.
                throw ProtoSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto.", e));
            } catch (IOException exception) {
                // I/O failures are logged and passed on as they are, not reported as corruption.
                exception.printStackTrace();
                throw exception;
            }
        }

        @Nullable
        @Override // androidx.datastore.core.Serializer
        public Object writeTo(@NotNull LoginInfo loginInfo, @NotNull OutputStream outputStream, @NotNull Continuation<? super Unit> continuation) {
            Json defaults = Json.Default;
            try {
                // The JSON string becomes UTF-8 bytes written in one call; the stream is neither
                // flushed nor closed here.
                outputStream.write(StringsKt.encodeToByteArray(defaults.encodeToString(LoginInfo.Companion.serializer(), loginInfo)));
            } catch (IOException exception) {
                throw ProtoSerializer.<RuntimeException>rethrow(exception);
            }
            // Returning Unit directly completes the suspend call without suspending.
            return Unit.INSTANCE;
        }
    }

    public static final class ShopConfigSerializer implements Serializer<ShopConfigAndCallState> {
        /**
         * Every field keeps its Kotlin default.
         */
        private static final ShopConfigAndCallState DEFAULT_VALUE = new ShopConfigAndCallState();
        /**
         * Same single-instance pattern as UserSerializer.
         */
        public static final ShopConfigSerializer INSTANCE = new ShopConfigSerializer();

        private ShopConfigSerializer() {
        }

        @NotNull
        @Override // androidx.datastore.core.Serializer
        public ShopConfigAndCallState getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Nullable
        @Override // androidx.datastore.core.Serializer
        public Object readFrom(@NotNull InputStream inputStream, @NotNull Continuation<? super ShopConfigAndCallState> continuation) {
            try {
                // Lets the Java compiler accept the checked exception handlers below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                Json defaults = Json.Default;
                // A missing or unreadable field surfaces as a kotlinx serialization exception, which
                // is reported as a CorruptionException.
                return defaults.decodeFromString(ShopConfigAndCallState.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(inputStream)));
            } catch (InvalidProtocolBufferException | SerializationException e) {
                // Same handling as in UserSerializer: parse failures become CorruptionException,
                // while I/O errors are logged and rethrown below.
                throw ProtoSerializer.<RuntimeException>rethrow(new CorruptionException("Cannot read proto.", e));
            } catch (IOException exception) {
                exception.printStackTrace();
                throw exception;
            }
        }

        @Nullable
        @Override // androidx.datastore.core.Serializer
        public Object writeTo(@NotNull ShopConfigAndCallState shopConfigAndCallState, @NotNull OutputStream outputStream, @NotNull Continuation<? super Unit> continuation) {
            Json defaults = Json.Default;
            try {
                // Reading and writing both use Json.Default with the same serializer, which keeps
                // stored text parseable on the next read.
                outputStream.write(StringsKt.encodeToByteArray(defaults.encodeToString(ShopConfigAndCallState.Companion.serializer(), shopConfigAndCallState)));
            } catch (IOException exception) {
                throw ProtoSerializer.<RuntimeException>rethrow(exception);
            }
            return Unit.INSTANCE;
        }
    }
}
