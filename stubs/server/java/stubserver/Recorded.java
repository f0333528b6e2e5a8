/*
 * Part of the stand-in for the app's backend (service host and app host), used by the tests and
 * the start example: one entry of the request log that tests read.
 */
package stubserver;

import java.util.Map;

/**
 * A request as the server received it: method, path (no leading slash), query and form
 * parameters, headers (lower-case names) and the arrival time in epoch ms.
 */
public record Recorded(String method, String path, Map<String, String> params, Map<String, String> headers,
                       long time) {

    /** The parameter's value, or "" when absent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** The header's value, or "" when absent; the name is matched case-insensitively. */
    public String header(String name) {
        String value = headers.get(name.toLowerCase());
        return value == null ? "" : value;
    }
}
