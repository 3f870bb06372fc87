// Stands in for the app's backend for this build: maps method + path pattern to a handler.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes are written as in ApiService ("api/v1/user/{userId}/favorite"); a leading slash does not
 * matter and literal segments match ignoring case (ApiService mixes "USER", "Landlord", "Api").
 * Absolute URLs in ApiService keep their path ("huaren/user/isauth"). When several routes match,
 * the one with more literal segments wins.
 */
final class Router {
    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String s : segments) {
                if (!isParam(s)) {
                    n++;
                }
            }
            this.literals = n;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
    }

    void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
    }

    /** The matching handler's reply, with the path parameters put into req; null when none matches. */
    Reply dispatch(Req req) throws Exception {
        String[] path = split(req.path);
        Route best = null;
        for (Route route : routes) {
            if (route.method.equals(req.method) && matches(route, path) && (best == null || route.literals > best.literals)) {
                best = route;
            }
        }
        if (best == null) {
            return null;
        }
        for (int i = 0; i < path.length; i++) {
            String s = best.segments[i];
            if (isParam(s)) {
                req.params.put(s.substring(1, s.length() - 1), URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        return best.handler.handle(req);
    }

    private static boolean matches(Route route, String[] path) {
        if (route.segments.length != path.length) {
            return false;
        }
        for (int i = 0; i < path.length; i++) {
            String s = route.segments[i];
            if (isParam(s) ? path[i].isEmpty() : !s.equalsIgnoreCase(path[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean isParam(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
