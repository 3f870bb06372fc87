// Stands in for the app's backend for this build: accepts and keeps the events, errors and
// telemetry the app uploads.
package backend;

import com.google.gson.JsonPrimitive;

final class LogRoutes {
    private LogRoutes() {
    }

    static void register(Router r, Store store) {
        // uploadInfo / uploadErrorInfo / uploadTelemetry: ObjectData<String> holding the stored event's id
        r.post("api/v1/log", req -> logged(store.logEvent("log", req.jsonElement())));
        r.post("api/v1/exception", req -> logged(store.logEvent("exception", req.jsonElement())));
        r.post("api/v1/telemetry", req -> logged(store.logEvent("telemetry", req.jsonElement())));
    }

    private static Reply logged(Model.Event event) {
        return Reply.ok(new JsonPrimitive(String.valueOf(event.id)));
    }
}
