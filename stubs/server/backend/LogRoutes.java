// Stands in for the app's backend for this build: accepts and keeps the events the app uploads.
package backend;

import com.google.gson.JsonPrimitive;

final class LogRoutes {
    private LogRoutes() {
    }

    static void register(Router r, Store store) {
        // uploadInfo: ObjectData<String> holding the stored event's id
        r.post("api/v1/log", req -> Reply.ok(new JsonPrimitive(String.valueOf(store.logEvent("log", req.jsonElement()).id))));
    }
}
