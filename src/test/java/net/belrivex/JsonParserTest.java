/*
 * Checks that JsonParser reads a full document and throws JsonParseException when more content
 * follows the first value.
 */
package net.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;

import org.junit.Test;

import com.google.gson.JsonParseException;

public class JsonParserTest {

	@Test
	public void readsDocument() {
		// The array under "a" holds a number and a string, so its size is 2.
		assertEquals(2, JsonParser.parse(new StringReader("{\"a\": [1, \"b\"]}")).getAsJsonObject().getAsJsonArray("a").size());
	}

	@Test
	public void refusesTrailingContent() {
		assertThrows(JsonParseException.class, () -> JsonParser.parse(new StringReader("{} {}")));
	}
}
