package crypto;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The payment code's content: a JSON object whose "address" is the payee's account (phone).
 */
public final class QrParser {

    private QrParser() {
    }

    /**
     * Gson escapes the text, so parse(create(a)) gives back a for any non-null a.
     */
    public static String create(String address) {
        JsonObject content = new JsonObject();
        content.addProperty("address", address);
        return content.toString();
    }

    /**
     * The address a scanned text carries, or null when it is no payment code.
     */
    public static String parse(String text) {
        // Malformed JSON, a non-object, or a missing or null address all end here as null.
        try {
            return JsonParser.parseString(text).getAsJsonObject().get("address").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
