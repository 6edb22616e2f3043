/*
 * Gson asks the factory once per type it needs to handle. Returning null for anything but String
 * sends Gson on to its other adapters, so only String values, including String fields inside other
 * objects, are affected.
 */
package com.zk.melvitro.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson factory that reads a JSON null String as "" and writes a null String as "". Other types
 * keep Gson's own adapters.
 */
public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <X> TypeAdapter<X> create(Gson gson, TypeToken<X> type) {
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<X>) new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                // Null goes out as an empty JSON string, so written output never holds null for a
                // String.
                out.value(value == null ? "" : value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before returning, or the reader would
                    // remain on it.
                    in.nextNull();
                    return "";
                }
                // A JSON number also reads as its text, so 12.5 gives "12.5"; a boolean or an
                // object here makes nextString throw.
                return in.nextString();
            }
        };
    }
}
