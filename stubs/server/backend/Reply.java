// Stands in for the app's backend for this build: one HTTP reply of the stub server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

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
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg == null ? "" : msg);
        out.add("data", data == null ? JsonNull.INSTANCE : data);
        return json(200, out.toString());
    }

    /** The bare JSON of a bean or list, for methods that return one directly. */
    static Reply bare(JsonElement value) {
        return json(200, value.toString());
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
}
