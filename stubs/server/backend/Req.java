// Stands in for the app's backend for this build: one request as the stub server's handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Method, path, the route's path parameters, the query and the body. Absent values read as "",
 * the way Retrofit leaves a null @Query out and sends an empty one as "key=".
 */
final class Req {
    final String method;
    /** The raw (still percent-encoded) path; the router decodes the parameters it takes from it. */
    final String path;
    final String contentType;
    final byte[] body;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> query;
    private JsonElement json;

    Req(String method, String path, String rawQuery, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        this.contentType = contentType == null ? "" : contentType;
        this.body = body == null ? new byte[0] : body;
        this.query = decodeForm(rawQuery);
    }

    /** A path parameter, e.g. {userId}. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** A query parameter; the key is matched ignoring case (the app writes cityId and CityId alike). */
    String query(String name) {
        String value = query.get(name);
        if (value == null) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return "";
        }
        return value;
    }

    /** A number in the query, or NaN when it is absent or not a number. */
    double doubleQuery(String name) {
        try {
            return Double.parseDouble(query(name).trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /**
     * The body as a JSON object: GsonUtils.getBody sends the bean's JSON (also when the content type
     * says form-urlencoded). A body that is empty, "null" or not an object reads as an empty object.
     */
    JsonObject json() {
        if (json == null) {
            try {
                json = JsonParser.parseString(bodyText());
            } catch (RuntimeException e) {
                json = new JsonObject();
            }
        }
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** The parsed body as it came (object, array, primitive or null). */
    JsonElement jsonElement() {
        json();
        return json;
    }

    /** A string member of the JSON body ("" when absent or null). */
    String field(String name) {
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int toInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
