/*
 * Gson adapter for java.sql.Timestamp built on a Date adapter: read gets a Date and copies its
 * millisecond time into a new Timestamp, keeping JSON null as null, and write hands the Timestamp
 * straight to the delegate, since Timestamp is a Date.
 */
package net.belrivex;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class TimestampAdapter extends TypeAdapter<Timestamp>
{
    private final TypeAdapter<Date> delegate;

    TimestampAdapter(TypeAdapter<Date> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public Timestamp read(JsonReader reader)
            throws IOException
    {
        Date date = delegate.read(reader);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter writer, Timestamp value)
            throws IOException
    {
        delegate.write(writer, value);
    }
}
