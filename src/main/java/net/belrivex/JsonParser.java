/*
 * Parses one complete JSON document from a Reader into a Gson JsonElement tree and offers two
 * small argument checks. parse reads a single value through parseTree, then rejects content after
 * it unless the value was JSON null. It turns the reader's checked and format exceptions into
 * Gson's unchecked JsonParseException or JsonIOException.
 */
package net.belrivex;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

public final class JsonParser
{
	public JsonParser()
	{
	}

	public static JsonElement parse(Reader source)
	{
	    try
		{
	      JsonReader reader = new JsonReader(source);
	      JsonElement element = parseTree(reader);

	      // Trailing content is an error; e.g. the input "1 2" reads 1, then peek finds another
	      // number and the parse fails.
	      if (!(element instanceof JsonNull) && reader.peek() != JsonToken.END_DOCUMENT)
	      {
	        throw new JsonParseException("Did not consume the entire document.");
	      }

	      return element;
		}

		catch (MalformedJsonException e)
		{
		  throw new JsonParseException(e);
		}

		catch (IOException e)
		{
		  throw new JsonIOException(e);
		}

		catch (NumberFormatException e)
		{
		  throw new JsonParseException(e);
		}
	}

	private static JsonElement parseTree(JsonReader reader) throws IOException
	{
	    boolean lenient = reader.isLenient();
	    // The value is read in lenient mode, and the reader's earlier leniency is restored in
	    // finally even when reading throws.
	    reader.setLenient(true);

	    try
		{
	      return TypeAdapters.JSON_ELEMENT.read(reader);
		}

		catch (StackOverflowError e)
		{
	      // Very deep nesting or a very large document surfaces as these errors, which are
	      // rethrown as JsonParseException with the error as the cause.
	      throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
		}

		catch (OutOfMemoryError e)
		{
	      throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
		}

		finally
		{
	      reader.setLenient(lenient);
		}
	}

    public JsonParser(Field jsonAdapterAnnotation)
    {
		requireNonNull(jsonAdapterAnnotation);
    }

	public static <T> T requireNonNull(T obj)
	{
		if (obj == null) throw new NullPointerException();
		
		return obj;
	}

	public static void requireTrue(boolean isTrue)
	{
		if (!isTrue)
		{
			throw new IllegalArgumentException();
		}
	}
}
