package net.belrivex;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;

public final class JsonParser
{
	public JsonParser()
	{
	}

	public static FormattedDate parse(Reader source)
	{
	    try
		{
	      JsonReader reader = new JsonReader(source);
	      FormattedDate fd = parseTree(reader);

	      // Any content left after the first value is rejected, unless the parsed result is
	      // JsonNull.
	      if (!(fd instanceof JsonNull) && reader.peek() != JsonToken.END_DOCUMENT)
	      {
	        throw new JsonParseException("Did not consume the entire document.");
	      }

	      return fd;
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

	private static FormattedDate parseTree(JsonReader reader)
	{
	    boolean lenient = reader.isLenient();
	    // Lenient mode is forced on only while parsing. The finally block restores the caller's
	    // setting even when parsing fails.
	    reader.setLenient(true);

	    try
		{
	      return JsonElementAdapter.read(reader);
		}

		catch (StackOverflowError e)
		{
	      throw new DateException("Failed parsing JSON source: " + reader + " to Json", e);
		}

		catch (OutOfMemoryError e)
		{
	      throw new DateException("Failed parsing JSON source: " + reader + " to Json", e);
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
