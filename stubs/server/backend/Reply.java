// Stands in for the app's backend for this build: one HTTP reply of the stub server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A reply: status, content type and body. The app's converter renames the envelope's keys "code",
 * "msg" and "data" to BaseData's Code, Message and Data.
 */
final class Reply {

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {"code":0,"msg":"成功","data":data}, for ObjectData / ArrayData / BaseData (and MemberBean). */
    static Reply ok(JsonElement data) {
        return envelope(0, "成功", data);
    }

    static Reply ok(String msg, JsonElement data) {
        return envelope(0, msg, data);
    }

    /** A wrapped failure: the app's DataObserver shows msg for any code other than 0. */
    static Reply fail(int code, String msg) {
        return envelope(code, msg, JsonNull.INSTANCE);
    }

    static Reply envelope(int code, String msg, JsonElement data) {
        StringBuilder out = new StringBuilder("{\"code\":").append(code).append(",\"msg\":");
        writeString(msg == null ? "" : msg, out);
        out.append(",\"data\":");
        write(data == null ? JsonNull.INSTANCE : data, out);
        out.append('}');
        return json(200, out.toString());
    }

    /** The bare JSON of a bean or list, for methods that return one directly. */
    static Reply bare(JsonElement value) {
        return json(200, encode(value));
    }

    /** A failure of a bare method: an HTTP error whose body is the message the app shows. */
    static Reply httpError(int status, String message) {
        return new Reply(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    private static Reply json(int status, String text) {
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** JSON text of value. */
    static String encode(JsonElement value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private static void write(JsonElement e, StringBuilder out) {
        if (e == null || e.isJsonNull()) {
            out.append("null");
        } else if (e.isJsonObject()) {
            out.append('{');
            boolean first = true;
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                writeString(entry.getKey(), out);
                out.append(':');
                write(entry.getValue(), out);
            }
            out.append('}');
        } else if (e.isJsonArray()) {
            out.append('[');
            boolean first = true;
            for (JsonElement item : (JsonArray) e) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                write(item, out);
            }
            out.append(']');
        } else {
            JsonPrimitive p = (JsonPrimitive) e;
            if (p.isString()) {
                writeString(p.getAsString(), out);
            } else {
                out.append(p.toString());
            }
        }
    }

    private static void writeString(String s, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                out.append(String.format("\\u%04X", (int) c));
            } else if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }
}
