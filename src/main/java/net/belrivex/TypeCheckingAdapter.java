/*
 * Gson adapter that reads and writes through the delegate held by a TypeHierarchyFactory and
 * checks on read that the result is an instance of the given class. Writes pass straight through.
 * A non-null result of another class throws JsonParseException naming both classes, while null is
 * returned unchanged.
 */
package net.belrivex;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class TypeCheckingAdapter<T>
extends TypeAdapter<T>
{
    private final TypeHierarchyFactory<T> wrapper;
    private final Class<T> type;

    TypeCheckingAdapter(TypeHierarchyFactory<T> wrapper, Class<T> type)
    {
        this.wrapper = wrapper;
        this.type = type;
    }

    @Override
    public final void write(JsonWriter writer, T value)
    throws IOException
    {
            wrapper.delegate.write(writer, value);
    }

    @Override
    public final T read(JsonReader reader)
    throws IOException
    {
        // The delegate is fetched from the factory on every call rather than kept in this adapter.
        T read = wrapper.delegate.read(reader);
        if (read != null && !type.isInstance(read))
        {
            throw new JsonParseException("Expected a " + type.getName() + " but was " + read.getClass().getName());
        }
        
        return read;
    }
}
