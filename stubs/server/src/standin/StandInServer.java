/*
 * Stand-in for the servers the app calls (the backend, the tracker API gateway, the GPS-test and
 * no-show API, the tracker platform and the internet probe), which can't be had here. Not the real
 * servers: one small HTTP server, reached through the JVM's proxy setting (http.proxyHost and
 * http.proxyPort), so that the app's URLs stay as written. It routes each request by host and path
 * to the parts (one class a part) and answers from an in-memory store loaded from data.json beside
 * this folder, computing every answer from the store and from what the app sent.
 *
 * Run by hand: stubs/run [PORT]. Tests: StandInServer.start() on a free port, then useAsProxy().
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer extends Dispatcher {

    /** One part of the server: answers the requests it knows, or null. */
    public interface Part {
        MockResponse handle(Call call, JsonObject store) throws Exception;
    }

    /** A request as the parts see it. */
    public static class Call {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final RecordedRequest request;
        public final byte[] body;

        Call(RecordedRequest request) {
            this.request = request;
            this.method = request.getMethod();
            String target = request.getRequestLine().split(" ")[1];
            URI uri = URI.create(target.startsWith("http") ? target : "http://" + request.getHeader("Host") + target);
            this.host = uri.getHost();
            this.path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            this.body = request.getBody().readByteArray();
        }

        public boolean is(String method, String pathPrefix) {
            return this.method.equals(method) && path.startsWith(pathPrefix);
        }

        /** The path segment after the given prefix, up to the next '/'. */
        public String segment(String prefix, int index) {
            String[] parts = path.substring(prefix.length()).split("/");
            return index < parts.length ? decode(parts[index]) : null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonElement json() {
            return JsonParser.parseString(text());
        }

        /** Form fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : text().split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                form.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
            return form;
        }

        /** The parts of a multipart body: name, file name (or null) and content. */
        public List<Multipart> multipart() {
            List<Multipart> parts = new ArrayList<>();
            String type = request.getHeader("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = chunk.substring(0, split);
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Multipart part = new Multipart();
                part.name = attribute(head, "name");
                part.fileName = attribute(head, "filename");
                part.content = content.getBytes(StandardCharsets.ISO_8859_1);
                parts.add(part);
            }
            return parts;
        }

        private static String attribute(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    public static class Multipart {
        public String name;
        public String fileName;
        public byte[] content;

        public String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    /** What a multipart post of the app carried: the text of one named part, and the "photos" files. */
    public static class Upload {
        /** The named part's text, or null when it did not come. */
        public String field;
        /** Each "photos" file received: its file name and its size in bytes. */
        public final JsonArray photos = new JsonArray();

        /** The named part read as a JSON object, or null when it did not come. */
        public JsonObject json() {
            return field == null ? null : JsonParser.parseString(field).getAsJsonObject();
        }
    }

    /**
     * Reads a multipart post: the part {@code field} and the "photos" files, each recorded with its
     * file name (under {@code nameKey}) and size; where {@code skipEmpty}, files without a name or
     * content are left out.
     */
    public static Upload upload(Call call, String field, String nameKey, boolean skipEmpty) {
        Upload upload = new Upload();
        for (Multipart part : call.multipart()) {
            if (field.equals(part.name)) {
                upload.field = part.text();
            } else if ("photos".equals(part.name) && (!skipEmpty || part.fileName != null && part.content.length > 0)) {
                JsonObject photo = new JsonObject();
                photo.addProperty(nameKey, part.fileName);
                photo.addProperty("size", part.content.length);
                upload.photos.add(photo);
            }
        }
        return upload;
    }

    public static final Gson GSON = new Gson();

    private final MockWebServer server = new MockWebServer();
    private final List<Part> parts = new ArrayList<>();
    public final JsonObject store;
    /** Every request received, for a test to read what the app sent. */
    public final List<Call> calls = new java.util.concurrent.CopyOnWriteArrayList<>();

    public StandInServer(JsonObject store) {
        this.store = store;
        parts.add(new UsersPart());
        parts.add(new OrdersPart());
        parts.add(new InspectionPart());
        parts.add(new NoShowPart());
        parts.add(new QualityPart());
        parts.add(new WarrantyPart());
        parts.add(new GpsTestPart());
        parts.add(new PhotoPart());
        server.setDispatcher(this);
    }

    /** Starts a server on a free port (or the given one), loaded from data.json. */
    public static StandInServer start(int... port) throws IOException {
        StandInServer s = new StandInServer(loadStore());
        if (port.length > 0) s.server.start(port[0]); else s.server.start();
        return s;
    }

    public static JsonObject loadStore() throws IOException {
        Path data = Paths.get("stubs", "server", "data.json");
        try (Reader r = Files.exists(data) ? Files.newBufferedReader(data, StandardCharsets.UTF_8)
                : new InputStreamReader(StandInServer.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    public int port() {
        return server.getPort();
    }

    /** Points the JVM's HTTP proxy setting, which OkHttp and HttpURLConnection follow, at this server. */
    public StandInServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
        return this;
    }

    public void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            Call call = new Call(request);
            calls.add(call);
            synchronized (store) {
                for (Part part : parts) {
                    MockResponse response = part.handle(call, store);
                    if (response != null) return response;
                }
            }
            return new MockResponse().setResponseCode(404).setBody("Not found: " + call.method + " " + call.host + call.path);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody("Error - " + e);
        }
    }

    // --- answers the parts build ---

    public static MockResponse json(Object body) {
        return json(200, body);
    }

    public static MockResponse json(int code, Object body) {
        String text = body instanceof String ? (String) body : GSON.toJson(body);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    public static MockResponse text(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    /** Wraps an object under its root name, as Jackson reads it with UNWRAP_ROOT_VALUE. */
    public static JsonObject root(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on 127.0.0.1:" + s.port()
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + ")");
        Thread.currentThread().join();
    }
}
