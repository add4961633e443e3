/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * A JDK HttpServer bound to 127.0.0.1 that answers the app's Retrofit calls
 * (StarHttpHost.IGoLemonLoginService) in the envelope {"code","msg","data"} the app reads. The
 * signature header "s" is accepted whatever its value; the Authorization header must carry a token
 * that a login handed out, or endpoints that need a user answer envelope code 403 (on which the
 * app logs out). Uploaded files are served back under files/, pictures (and .json animations) named
 * in the seed data are drawn on the fly under assets/, the web pages the answers link to (official,
 * h5/) are plain placeholder pages, the web site's qualification page is the qualification's picture,
 * and the release the upgrade check offers is a placeholder package under download/app.apk.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.imageio.ImageIO;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;

    private StubServer(HttpServer http, ExecutorService pool) {
        this.http = http;
        this.pool = pool;
        this.api = new Api(baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server;
            try {
                server = new StubServer(http, pool);
            } catch (RuntimeException e) {
                http.stop(0);
                pool.shutdownNow();
                throw e;
            }
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code sent to this phone number (by user/send_code or sms/send_code). */
    public String lastCode(String phone) {
        synchronized (api.store) {
            String[] entry = api.store.codes.get(phone);
            return entry == null ? null : entry[0];
        }
    }

    /** Publishes a new release: system/base_data offers an upgrade to apps older than this app_version. */
    public void publishAppVersion(String version) {
        synchronized (api.store) {
            api.cat.addProperty("app_version", version);
        }
    }

    /** What the app reported of one kind ("point" for system/point, "device", "feedback"...), as JSON text. */
    public java.util.List<String> records(String kind) {
        synchronized (api.store) {
            return api.store.records.stream().filter(o -> o.get("kind").getAsString().equals(kind))
                    .map(JsonObject::toString).collect(java.util.stream.Collectors.toList());
        }
    }

    /** This user's orders as "product_id status"; billing is a stand-in, so they stay UNPAID. */
    public java.util.List<String> orders(long uid) {
        synchronized (api.store) {
            return api.store.orders.stream().filter(o -> o.uid == uid).map(o -> o.productId + " " + o.status)
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    /** For tests only: gold for the account under test, which the app gets only by paying. */
    public void giveGold(long uid, long gold) {
        synchronized (api.store) {
            api.gold(api.store.users.get(uid), gold, "Given by a test", 1);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("Stand-in backend listening on " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            boolean read = "GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod());
            if (read && path.startsWith("files/")) {
                serveUpload(ex, path);
                return;
            }
            if (read && path.startsWith("assets/") && path.endsWith(".json")) {
                send(ex, 200, "application/json", drawAnimation(path));
                return;
            }
            if (read && path.startsWith("assets/")) {
                send(ex, 200, "image/png", drawAsset(path));
                return;
            }
            if (read && path.equals("download/app.apk")) { // the release the upgrade check offers
                send(ex, 200, "application/vnd.android.package-archive", placeholderPackage());
                return;
            }
            if (read && path.equals("blog/qualification_date.aspx")) { // the web site's page of a qualification: its picture
                JsonObject q;
                synchronized (api.store) {
                    q = api.find("qualifications", "code", String.valueOf(parseForm(ex.getRequestURI().getRawQuery()).get("code")));
                }
                byte[] picture = q == null ? null : Platform.fileBytes(api, q.get("file_url").getAsString());
                if (picture == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/png", picture);
                }
                return;
            }
            if (read && (path.equals("official") || path.startsWith("h5/"))) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path
                        + "</h1><p>Page of the stand-in backend.</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            JsonObject body = new JsonObject();
            Map<String, Req.Part> parts = new LinkedHashMap<>();
            readBody(ex, body, parts);
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] reply;
            synchronized (api.store) {
                reply = api.call(path, query, body, parts, headers);
            }
            if (reply == null) {
                send(ex, 404, "application/json", json(404, "No such endpoint: " + path, null));
            } else {
                send(ex, 200, "application/json; charset=utf-8", reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(500, "Server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    static byte[] json(int code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, bytes.length == 0 || head ? -1 : bytes.length);
        if (bytes.length > 0 && !head) {
            ex.getResponseBody().write(bytes);
        }
    }

    private void serveUpload(HttpExchange ex, String path) throws IOException {
        Store.Upload up;
        try {
            long id = Long.parseLong(path.split("/")[1]);
            synchronized (api.store) {
                up = api.store.uploads.get(id);
            }
        } catch (RuntimeException e) {
            up = null;
        }
        if (up == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, up.contentType, up.data);
        }
    }

    /** A small PNG in a colour taken from the name, so each seed picture looks different. */
    static byte[] drawAsset(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 28, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The package download/app.apk serves: a zip (as an APK is) holding one text entry; no app is in it. */
    static byte[] placeholderPackage() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("README.txt"));
            zip.write("Release package of the stand-in backend.".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A one-second Lottie animation of one still shape: a ring in a colour taken from the name, as drawAsset colours. */
    static byte[] drawAnimation(String path) {
        float[] c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f).getRGBColorComponents(null);
        Object still = Api.map("a", 0, "k", 100);
        Object ring = Api.map("ty", "gr", "it", java.util.List.of( // Lottie reads "ty" first
                Api.map("ty", "el", "p", Api.map("a", 0, "k", new int[]{0, 0}), "s", Api.map("a", 0, "k", new int[]{84, 84})),
                Api.map("ty", "st", "c", Api.map("a", 0, "k", new float[]{c[0], c[1], c[2], 1}), "o", still, "w", Api.map("a", 0, "k", 8)),
                Api.map("ty", "tr", "p", Api.map("a", 0, "k", new int[]{0, 0}), "a", Api.map("a", 0, "k", new int[]{0, 0}),
                        "s", Api.map("a", 0, "k", new int[]{100, 100}), "r", Api.map("a", 0, "k", 0), "o", still)));
        Object layer = Api.map("ty", 4, "ind", 1, "ip", 0, "op", 30, "st", 0, "sr", 1, "shapes", java.util.List.of(ring),
                "ks", Api.map("o", still, "r", Api.map("a", 0, "k", 0), "p", Api.map("a", 0, "k", new int[]{48, 48, 0}),
                        "a", Api.map("a", 0, "k", new int[]{0, 0, 0}), "s", Api.map("a", 0, "k", new int[]{100, 100, 100})));
        return GSON.toJson(Api.map("v", "5.5.7", "fr", 30, "ip", 0, "op", 30, "w", 96, "h", 96, "layers", java.util.List.of(layer)))
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void readBody(HttpExchange ex, JsonObject body, Map<String, Req.Part> parts) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        byte[] bytes = in.readAllBytes();
        if (bytes.length == 0) {
            return;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            String raw = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = raw.substring(raw.toLowerCase().indexOf("boundary=") + 9)
                    .replace("\"", "").replaceAll(";.*$", "").trim();
            parseMultipart(bytes, boundary, parts);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(bytes, StandardCharsets.UTF_8)).forEach(body::addProperty);
        } else {
            JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                body.asMap().putAll(e.getAsJsonObject().asMap());
            }
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void parseMultipart(byte[] data, String boundary, Map<String, Req.Part> parts) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            String ctype = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
            if (ctype.equals(headers)) {
                ctype = "application/octet-stream";
            }
            if (name != null) {
                parts.put(name, new Req.Part(name, filename, ctype.trim(), content));
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
