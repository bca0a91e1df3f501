/*
 * Supplies, per element class, a Moshi adapter for SDRApi.PossiblyEmptyLuaListResponse fields, so
 * a list field that arrives as something other than an array still parses. create accepts only
 * PossiblyEmptyLuaListResponse<X> where X's raw class equals the configured class; otherwise it
 * returns null so Moshi looks elsewhere. The adapter decodes each element with Moshi's adapter for
 * that class and writes the list back as an array.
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
 * We use these guys to parse lists that may not arrive as a JSON array.
 * A JSON array is parsed as an ActualList of its leading objects,
 * anything else is skipped and parsed as an EmptyLuaList.
 */
internal class PossiblyEmptyLuaListJsonAdapterFactory<T>(val _klass: Class<T>) :
    JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<SDRApi.PossiblyEmptyLuaListResponse<T>>? {
        return when {
            Types.getRawType(type) == SDRApi.PossiblyEmptyLuaListResponse::class.java -> {
                if (type is ParameterizedType) {
                    val innerType = type.actualTypeArguments.first()
                    when (Types.getRawType(innerType)) {
                        _klass -> SDRPossiblyEmptyLuaListJsonAdapater(_klass, moshi as Moshi)
                        else -> null
                    }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    //TODO: Force nonnull?
    private class SDRPossiblyEmptyLuaListJsonAdapater<T>(
        private val _klass: Class<T>,
        private val _moshi: Moshi
    ) : JsonAdapter<SDRApi.PossiblyEmptyLuaListResponse<T>>() {
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): SDRApi.PossiblyEmptyLuaListResponse<T>? {
            return when (reader.peek()) {
                JsonReader.Token.BEGIN_ARRAY -> {
                    //we have an actual list here... lets parse data
                    //from the reader!
                    val list = mutableListOf<T>()
                    reader.beginArray()
                    // Collection stops at the first element that is not an object; from there
                    // every remaining element, objects included, is skipped. Example:
                    // [{..},{..},3,{..}] yields a list of two.
                    while (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        list.add(_moshi.adapter(_klass).fromJson(reader)!!)
                    }
                    while (reader.peek() != JsonReader.Token.END_ARRAY) {
                        reader.skipValue()
                    }
                    // The skip loop leaves the reader on END_ARRAY, which endArray consumes so the
                    // enclosing object can keep reading.
                    reader.endArray()
                    return SDRApi.PossiblyEmptyLuaListResponse.ActualList<T>(list)
                }
                else -> {
                    reader.skipValue()
                    SDRApi.PossiblyEmptyLuaListResponse.EmptyLuaList<T>()
                }
            }
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter?, value: SDRApi.PossiblyEmptyLuaListResponse<out T>?) {
            if (writer == null) {
                return
            }
            // A null value writes nothing, not even a JSON null, while an EmptyLuaList is written
            // as an empty array.
            if (value == null) {
                return
            }

            writer.beginArray()
            (value as? SDRApi.PossiblyEmptyLuaListResponse.ActualList)?.let { actual ->
                for (data in actual.data) {
                    _moshi.adapter(_klass).toJson(writer, data)
                }
            }
            writer.endArray()
        }
    }
}
