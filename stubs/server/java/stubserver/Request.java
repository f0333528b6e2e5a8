/*
 * Part of the stand-in for the app's backend (service host and app host), used by the tests and
 * the start example: one parsed HTTP request (query string, url-encoded form, multipart parts,
 * headers, path parameters).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request as the handlers see it. Parameter and header lookups never return null. */
public final class Request {

    /** One part of a multipart body. */
    public record Part(String name, String filename, String contentType, byte[] bytes) {
    }

    public final String method;
    /** The path without the leading slash and with repeated slashes collapsed, e.g. "focus/find". */
    public final String path;
    /** Query parameters and url-encoded or multipart form fields (form wins on a clash). */
    public final Map<String, String> params;
    /** Header names in lower case, first value only. */
    public final Map<String, String> headers;
    public final Map<String, Part> parts;
    /** Values of the {name} segments of a pattern route; set by the router. */
    final Map<String, String> pathParams = new LinkedHashMap<>();

    private Request(String method, String path, Map<String, String> params, Map<String, String> headers,
                    Map<String, Part> parts) {
        this.method = method;
        this.path = path;
        this.params = Collections.unmodifiableMap(params);
        this.headers = Collections.unmodifiableMap(headers);
        this.parts = Collections.unmodifiableMap(parts);
    }

    static Request from(HttpExchange exchange) throws IOException {
        String path = normalizePath(exchange.getRequestURI().getRawPath());
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> {
            if (!values.isEmpty()) {
                headers.put(name.toLowerCase(), values.get(0));
            }
        });
        Map<String, String> params = new LinkedHashMap<>();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, Part> parts = new LinkedHashMap<>();
        String contentType = headers.getOrDefault("content-type", "").toLowerCase();
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        } else if (contentType.startsWith("multipart/form-data")) {
            String boundary = headerAttribute(headers.get("content-type"), "boundary");
            for (Part part : Multipart.parse(body, boundary)) {
                parts.put(part.name(), part);
                params.put(part.name(), part.filename() != null
                        ? part.filename() : new String(part.bytes(), StandardCharsets.UTF_8));
            }
        }
        return new Request(exchange.getRequestMethod().toUpperCase(), path, params, headers, parts);
    }

    /** The parameter's value, trimmed; "" when absent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    public boolean has(String name) {
        return !param(name).isEmpty();
    }

    /** The parameter as an int, or the fallback when absent or not a number. */
    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String header(String name) {
        String value = headers.get(name.toLowerCase());
        return value == null ? "" : value.trim();
    }

    public String pathParam(String name) {
        String value = pathParams.get(name);
        return value == null ? "" : value;
    }

    /** The user whose token came in the X-Token header, or null. */
    public Data.User user() {
        return StubServer.data().userByToken(header("X-Token"));
    }

    Recorded recorded() {
        return new Recorded(method, path, params, headers, System.currentTimeMillis());
    }

    static String normalizePath(String rawPath) {
        StringBuilder path = new StringBuilder();
        for (String segment : (rawPath == null ? "" : rawPath).split("/")) {
            if (!segment.isEmpty()) {
                if (path.length() > 0) {
                    path.append('/');
                }
                path.append(decode(segment.replace("+", "%2B")));
            }
        }
        return path.toString();
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(key, value);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String headerAttribute(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith(name + "=")) {
                String value = p.substring(name.length() + 1);
                return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        return "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** A small multipart/form-data reader: enough for one file part and a few text fields. */
    private static final class Multipart {

        static List<Part> parse(byte[] body, String boundary) {
            List<Part> parts = new ArrayList<>();
            if (boundary.isEmpty()) {
                return parts;
            }
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headerStart = start + delimiter.length;
                if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') {
                    break;                                       // closing delimiter
                }
                headerStart += 2;                                // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(body, delimiter, headerStart);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                int contentEnd = next - 2;                       // CRLF before the next delimiter
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, contentEnd));
                parts.add(part(head, content));
                start = next;
            }
            return parts;
        }

        private static Part part(String head, byte[] content) {
            String name = "";
            String filename = null;
            String type = "";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = line.contains("filename=") ? attribute(line, "filename") : null;
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            return new Part(name, filename, type, content);
        }

        private static String attribute(String line, String name) {
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(name + "=")) {
                    String value = p.substring(name.length() + 1);
                    return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                            ? value.substring(1, value.length() - 1) : value;
                }
            }
            return "";
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
