/*
 * Builds Moshi adapters that read a field into SDRApi.CustomTypeParser of one configured class. A
 * JSON object becomes an ActualValue, decoded by Moshi's own adapter for that class; any other
 * token becomes an EmptyValue. A factory must be registered with Moshi for each wrapped class.
 * create hands back an adapter only for CustomTypeParser<X> where X's raw class is that class, and
 * the adapter reuses the same Moshi to decode and encode the inner value.
 */
package com.syterex.sdkit.sdr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * We use these Jsonadapters to allow SDR typed custom parsing of fields
 * into basic nullable data guys!
 */
internal class CustomTypeJsonAdapterFactory<T>(val _klass: Class<T>) :
    JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<SDRApi.CustomTypeParser<T>>? {
        // Returning null tells Moshi this factory does not handle the type, so it tries other
        // factories. That happens for any other type, for a raw unparameterized CustomTypeParser,
        // and for a type argument of a different class.
        return when {
            Types.getRawType(type) == SDRApi.CustomTypeParser::class.java -> {
                if (type is ParameterizedType) {
                    val innerType = type.actualTypeArguments.first()
                    when (Types.getRawType(innerType)) {
                        _klass -> CustomTypeJsonAdapter(_klass, moshi as Moshi)
                        else -> null
                    }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    private class CustomTypeJsonAdapter<T>(
        private val _klass: Class<T>,
        private val _moshi: Moshi
    ) : JsonAdapter<SDRApi.CustomTypeParser<T>>() {
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): SDRApi.CustomTypeParser<T>? {
            // Only an object token yields a value; a string, number, array or JSON null all fall
            // to the else branch.
            return when (reader.peek()) {
                JsonReader.Token.BEGIN_OBJECT -> SDRApi.CustomTypeParser.ActualValue(
                    _moshi.adapter(_klass).fromJson(reader) as T
                )
                else -> {
                    // Skipping consumes the unwanted token, including a whole nested array, so the
                    // reader sits at the next field before EmptyValue is returned.
                    reader.skipValue()
                    SDRApi.CustomTypeParser.EmptyValue()
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter?, value: SDRApi.CustomTypeParser<out T>?) {
            // A null writer writes nothing at all; a null value is written as a JSON null.
            if (writer == null) {
                return
            }
            if (value == null) {
                writer.nullValue()
                return
            }

            // the wrapped adapter writes the object itself; an empty value is written as {}
            val actual = value as? SDRApi.CustomTypeParser.ActualValue
            if (actual != null) {
                _moshi.adapter(_klass).toJson(writer, actual.data)
            } else {
                writer.beginObject()
                writer.endObject()
            }
        }
    }
}
