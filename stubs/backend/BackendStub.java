// Backend stand-in (test code, not part of the app): a small working server that answers the
// endpoints the app calls on its *.example hosts from data it keeps in memory (see Store).
// BackendStub.start() runs it on this machine and points the JVM at it: the proxy system properties
// send every outside request to TlsProxy (which serves *.example and refuses anything else), and
// the trust store properties make the JVM trust the test CA that TlsProxy signs its certificates with.
// Endpoints are registered with route(path, handler); path is taken after "/v3/public/" (or after
// the first "/" for other hosts), compared without case. Each part of the app adds its own file.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class BackendStub {

    /** A parsed request: query, form, multipart text and top-level JSON values merged in params. */
    public static final class Req {
        public String method, host, path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonObject json;
        public Map<String, java.util.List<String>> headers;

        public String p(String name) { String v = params.get(name); return v == null ? "" : v.trim(); }
    }

    public interface Handler { Object handle(Req r) throws Exception; }

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] PROPS = {"https.proxyHost", "https.proxyPort", "http.proxyHost",
            "http.proxyPort", "http.nonProxyHosts", "javax.net.ssl.trustStore",
            "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"};
    private static BackendStub running;

    public final Store store;
    private final HttpServer http;
    private final TlsProxy proxy;
    private final ExecutorService pool;
    private final Map<String, String> savedProps = new HashMap<>();

    public static void route(String path, Handler h) { ROUTES.put(path.toLowerCase(Locale.ROOT), h); }

    /** Starts the server (once per JVM; later calls return the running one) and sets the properties. */
    public static synchronized BackendStub start() { return start(0); }

    public static synchronized BackendStub start(int proxyPort) {
        // The app's device: Retrofit hands enqueue() callbacks to the main thread only on a VM named as Android's.
        // Every test class starts the stand-in before its first App, so the VM is named before Retrofit first looks.
        System.setProperty("java.vm.name", "Dalvik");
        if (running != null) return running;
        try {
            running = new BackendStub(proxyPort);
            return running;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** Stops the running server and restores the properties it changed. */
    public static synchronized void stop() {
        if (running == null) return;
        running.shutdown();
        running = null;
    }

    /** Drops everything stored since start and reloads the seed data. */
    public static synchronized void reset() { if (running != null) running.store.load(); }

    /** The code last sent to an e-mail address or mobile number, as a person would read it. */
    public static String lastOtp(String destination) { return running == null ? null : running.store.lastOtp(destination); }

    public static BackendStub instance() { return running; }

    /** How many event-pass orders the stand-in has opened for a user (each checkout opens one). */
    public static long eventOrders(String userId) { return SysEndpoints.ORDERS.values().stream().filter(o -> userId.equals(o.get("UserId"))).count(); }

    public int port() { return proxy.port(); }

    public int httpPort() { return http.getAddress().getPort(); }

    /** The articles' pictures' bucket and the stand-in's made-up keys, which Home's dashboard sends (BucketName, Accesskey,
     *  SecretKey); the list signs its picture addresses with them for the bucket's S3 host (region us-west-2), served here. */
    static final String ARTICLES_BUCKET = "articles-stand-in", ARTICLES_KEY = "stand-in-access-key",
            ARTICLES_HOST = ARTICLES_BUCKET + ".s3.us-west-2.amazonaws.com";

    private BackendStub(int proxyPort) throws Exception {
        store = new Store();
        store.load();
        AuthEndpoints.register();
        RestEndpoints.register();
        HomeEndpoints.register();
        SessionEndpoints.register();
        SocialEndpoints.register();
        ContentEndpoints.register();
        SysEndpoints.register();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        proxy = new TlsProxy(proxyPort, httpPort(), pool);
        pointJvmHere();
    }

    private void pointJvmHere() throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("backend-stub-ca", TlsProxy.caCert);
        File f = File.createTempFile("backend-stub-ca", ".p12");
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) { trust.store(out, TlsProxy.PASS); }
        for (String k : PROPS) savedProps.put(k, System.getProperty(k));
        String port = String.valueOf(port());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        System.setProperty("javax.net.ssl.trustStore", f.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(TlsProxy.PASS));
        // HttpsURLConnection may have made its default factory before start; give it one that trusts the CA.
        HttpsURLConnection.setDefaultSSLSocketFactory(new TrustingFactory(trust));
    }

    /** Sockets from the JVM's current first TLS provider (Conscrypt under Robolectric), trusting the CA. */
    private static final class TrustingFactory extends SSLSocketFactory {
        private final KeyStore trust;
        private final Map<String, SSLSocketFactory> byProvider = new ConcurrentHashMap<>();

        TrustingFactory(KeyStore trust) { this.trust = trust; }

        private SSLSocketFactory delegate() {
            return byProvider.computeIfAbsent(Security.getProviders()[0].getName(), k -> {
                try {
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init(trust);
                    SSLContext ctx = SSLContext.getInstance("TLS");
                    ctx.init(null, tmf.getTrustManagers(), null);
                    return ctx.getSocketFactory();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        }

        @Override public String[] getDefaultCipherSuites() { return delegate().getDefaultCipherSuites(); }
        @Override public String[] getSupportedCipherSuites() { return delegate().getSupportedCipherSuites(); }
        @Override public Socket createSocket() throws IOException { return delegate().createSocket(); }
        @Override public Socket createSocket(Socket s, String h, int p, boolean close) throws IOException { return delegate().createSocket(s, h, p, close); }
        @Override public Socket createSocket(String h, int p) throws IOException { return delegate().createSocket(h, p); }
        @Override public Socket createSocket(String h, int p, InetAddress a, int lp) throws IOException { return delegate().createSocket(h, p, a, lp); }
        @Override public Socket createSocket(InetAddress h, int p) throws IOException { return delegate().createSocket(h, p); }
        @Override public Socket createSocket(InetAddress h, int p, InetAddress a, int lp) throws IOException { return delegate().createSocket(h, p, a, lp); }
    }

    private void shutdown() {
        try { proxy.close(); } catch (IOException ignored) { }
        http.stop(0);
        pool.shutdownNow();
        savedProps.forEach((k, v) -> { if (v == null) System.clearProperty(k); else System.setProperty(k, v); });
    }

    // ---- request handling -----------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        Req r = null;
        try {
            r = parse(ex);
            Store.User me = HomeEndpoints.user(r);
            if (me != null) me.lastSeen = System.currentTimeMillis();
            String key = r.path.contains("/v3/public/") ? r.path.substring(r.path.indexOf("/v3/public/") + 11)
                    : r.path.replaceFirst("^/", "");
            Handler h = ROUTES.get(key.replaceFirst("/$", "").toLowerCase(Locale.ROOT));
            if (h == null && key.matches("(?i).*\\.(png|jpe?g|webp|gif)$")) h = BackendStub::image;
            if (r.host.equalsIgnoreCase(ARTICLES_HOST) && !r.p("X-Amz-Credential").startsWith(ARTICLES_KEY + "/")) {
                status = 403; // as S3 answers an address not signed with the bucket's key
                result = fail("InvalidAccessKeyId");
            } else if (h == null) {
                System.err.println("[backend] no route for " + r.method + " " + r.host + r.path);
                status = 404;
                result = fail("Not found");
            } else {
                result = h.handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = fail("Server error");
        }
        byte[] body;
        if (result instanceof byte[]) {
            body = (byte[]) result;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else if (result instanceof String) {
            // A page the app shows in a web view (an event's HTML content).
            body = ((String) result).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else {
            body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        boolean head = ex.getRequestMethod().equals("HEAD"); // a HEAD request gets the status and headers alone
        ex.sendResponseHeaders(status, body.length == 0 || head ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
        ex.close();
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.headers = ex.getRequestHeaders();
        r.host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        r.path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (type.contains("multipart/")) {
            multipart(r, body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.contains("json") && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                r.json = e.getAsJsonObject();
                r.json.entrySet().forEach(en -> {
                    if (en.getValue().isJsonPrimitive()) r.params.put(en.getKey(), en.getValue().getAsString());
                });
            }
        } else if (body.length > 0) {
            form(r.params, new String(body, StandardCharsets.UTF_8));
        }
        String q = ex.getRequestURI().getRawQuery();
        Map<String, String> query = new HashMap<>();
        if (q != null) form(query, q);
        query.forEach(r.params::putIfAbsent);
        return r;
    }

    private static void form(Map<String, String> into, String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    private static void multipart(Req r, byte[] body, String type) {
        String boundary = type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?is).*?\\bname=\"([^\"]*)\".*", "$1"); // the part's name, not its filename
            if (head.toLowerCase(Locale.ROOT).contains("filename=")) {
                r.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Any picture the app loads from a *.example host: a small solid PNG. */
    private static Object image(Req r) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        // A blue grey on which the app's white text (and its 70% white, textColorSecondary) reads 4.5:1 or more, and which
        // stands apart from the app's dark window (#121212); dark/: the milestones page's darker ground.
        g.setColor(new java.awt.Color(r.path.contains("/dark/") ? 0x33212E : 0x3F4D7A));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- JSON helpers for the endpoint files ----------------------------------------------------

    /** An ordered JSON object from key, value, key, value ... */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {"meta": "", "response": {"success": "Y", ...kv}}: the envelope the app reads. */
    public static Map<String, Object> ok(Object... kv) {
        Map<String, Object> body = obj("success", "Y");
        body.putAll(obj(kv));
        return obj("meta", "", "response", body);
    }

    /** The same envelope with success "N" and the reason the app shows, under each name the app's screens read it by. */
    public static Map<String, Object> fail(String reason, Object... kv) {
        Map<String, Object> body = obj("success", "N", "Reason", reason, "Message", reason, "message", reason);
        body.putAll(obj(kv));
        return obj("meta", "", "response", body);
    }

    /** Standalone run: java stubs.backend.BackendStub [proxyPort]. Prints the JVM options to use. */
    public static void main(String[] args) throws Exception {
        BackendStub b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: proxy 127.0.0.1:" + b.port() + ", plain http 127.0.0.1:" + b.httpPort());
        StringBuilder opts = new StringBuilder();
        for (String k : PROPS) opts.append(" '-D").append(k).append('=').append(System.getProperty(k)).append('\'');
        System.out.println("JVM options:" + opts);
        Thread.currentThread().join();
    }
}
