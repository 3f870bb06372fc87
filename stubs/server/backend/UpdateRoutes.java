// Stands in for the app's backend for this build: the version file the update check reads
// (UpdateManager over UpgradeApiService, on the upgrade host). The seed's version is the app's own,
// so the app finds itself up to date.
package backend;

import com.google.gson.JsonObject;

final class UpdateRoutes {
    private UpdateRoutes() {
    }

    static void register(Router r, Store store) {
        // getVersion(): a bare home.bean.VersionBean
        r.get("apk-beta/version-android.json", req -> {
            Model.AppVersion v = store.version;
            JsonObject o = new JsonObject();
            o.addProperty("VersionCode", v.versionCode);
            o.addProperty("Title", (v.title + " " + v.versionName).trim());
            o.addProperty("Desc", v.desc);
            o.addProperty("IsForce", v.isForce);
            o.addProperty("DownloadUrl", store.url(v.downloadUrl));
            return Reply.bare(o);
        });
    }
}
