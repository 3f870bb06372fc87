// Stands in for the app's backend for this build: one request as the stub server's handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Method, path, the route's path parameters, the query and the body. Absent values read as "",
 * the way Retrofit leaves a null @Query out and sends an empty one as "key=".
 */
final class Req {
    /** One part of a multipart/form-data body (a @Part of the app's @Multipart methods). */
    static final class Part {
        final String name;
        /** The file name the app gave, or null for a plain field. */
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION_NAME = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("(?i)filename=\"([^\"]*)\"");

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

    /** The parts of a multipart body; empty when the body is not multipart. */
    List<Part> parts() {
        List<Part> parts = new ArrayList<>();
        Matcher m = BOUNDARY.matcher(contentType);
        if (!contentType.toLowerCase().startsWith("multipart/") || !m.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = "";
            String fileName = null;
            String type = "";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = DISPOSITION_NAME.matcher(line);
                    name = n.find() ? n.group(1) : "";
                    Matcher f = DISPOSITION_FILE.matcher(line);
                    fileName = f.find() ? f.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            int contentEnd = Math.max(headersEnd + 4, next - 2); // drop the CRLF before the delimiter
            parts.add(new Part(name, fileName, type, Arrays.copyOfRange(body, headersEnd + 4, contentEnd)));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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
