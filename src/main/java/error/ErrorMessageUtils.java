package error;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns a failed call into the text shown to the user: the server's message for an HTTP error,
 * else the error's own message.
 */
public final class ErrorMessageUtils {

    private ErrorMessageUtils() {
    }

    public static String getMessage(Throwable e) {
        if (e instanceof HttpException) {
            Response<?> response = ((HttpException) e).response();
            try {
                // string() consumes the error body. A second call for the same exception cannot
                // read it and falls back to the status message.
                JsonObject body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
                if (body.has("message")) {
                    return body.get("message").getAsString();
                }
            } catch (Exception ignored) {
                // not a JSON body: fall back to the status line below
            }
            return ((HttpException) e).message();
        }
        // Without a message, toString still gives at least the exception's class name.
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
