// Backend stand-in (test code, not part of the app): the HTTP proxy that the JVM's https.proxyHost /
// http.proxyHost point at. A CONNECT to a *.example host is answered by terminating TLS here with a
// certificate for that host, signed by a test CA made at start with the JDK's own APIs; the plain
// requests inside are relayed to the local HttpServer of BackendStub. Any other host is refused
// (but the articles' bucket host, BackendStub.ARTICLES_HOST, and the video stream host, stream.mux.com).
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

final class TlsProxy implements Closeable {
    static final char[] PASS = "changeit".toCharArray();
    private static final SecureRandom RND = new SecureRandom();

    // One CA and one leaf key per JVM, so clients built against an earlier start keep trusting it.
    private static KeyPair caKeys, leafKeys;
    static X509Certificate caCert;
    private static final Map<String, SSLContext> CONTEXTS = new ConcurrentHashMap<>();

    private final ServerSocket server;
    private final int httpPort;
    private final ExecutorService pool;

    TlsProxy(int port, int httpPort, ExecutorService pool) throws Exception {
        initCa();
        this.httpPort = httpPort;
        this.pool = pool;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::acceptLoop);
    }

    int port() { return server.getLocalPort(); }

    @Override public void close() throws IOException { server.close(); }

    static boolean allowed(String host) {
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("example") || host.endsWith(".example") || host.equals(BackendStub.ARTICLES_HOST) || host.equals("stream.mux.com");
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                pool.execute(() -> handle(s));
            } catch (IOException e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }

    private void handle(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            if (head == null) return;
            String line = new String(head, StandardCharsets.ISO_8859_1).split("\r\n", 2)[0];
            String[] parts = line.split(" ");
            if (parts.length < 3) return;
            if (parts[0].equals("CONNECT")) {
                String host = parts[1].replaceFirst(":\\d+$", "");
                if (!allowed(host)) { refuse(client.getOutputStream(), host); return; }
                OutputStream out = client.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket tls = (SSLSocket) contextFor(host).getSocketFactory()
                        .createSocket(client, host, client.getPort(), true);
                tls.setUseClientMode(false);
                tls.startHandshake();
                relay(tls, null);
            } else {
                // Plain proxy request: "GET http://host/path HTTP/1.1".
                String host = parts[1].replaceFirst("^[a-zA-Z]+://", "").replaceFirst("[:/?].*$", "");
                if (!allowed(host)) { refuse(client.getOutputStream(), host); return; }
                relay(client, head);
            }
        } catch (Exception e) {
            // A client that gives up mid-connection is normal; nothing to report.
        }
    }

    private static void refuse(OutputStream out, String host) throws IOException {
        System.err.println("[backend] refused outside host " + host);
        out.write(("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /** Pipes the client connection to the local HttpServer, both ways, until either side closes. */
    private void relay(Socket client, byte[] firstBytes) throws IOException {
        try (Socket local = new Socket(InetAddress.getLoopbackAddress(), httpPort)) {
            OutputStream localOut = local.getOutputStream();
            if (firstBytes != null) localOut.write(firstBytes);
            pool.execute(() -> pump(local, client));
            pump(client, local);
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) { out.write(buf, 0, n); out.flush(); }
        } catch (IOException ignored) {
        } finally {
            try { to.close(); } catch (IOException ignored) { }
            try { from.close(); } catch (IOException ignored) { }
        }
    }

    /** Reads up to and including the blank line, one byte at a time so nothing after it is consumed. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, matched = 0;
        while ((c = in.read()) != -1) {
            b.write(c);
            matched = (c == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (c == '\r' ? 1 : 0);
            if (matched == 4) return b.toByteArray();
            if (b.size() > 65536) return null;
        }
        return null;
    }

    // ---- certificates ---------------------------------------------------------------------------

    static synchronized void initCa() throws Exception {
        if (caCert != null) return;
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        g.initialize(2048);
        caKeys = g.generateKeyPair();
        leafKeys = g.generateKeyPair();
        byte[] caName = name("Backend Stand-in Test CA");
        byte[] caExt = seq(ext("2.5.29.19", true, seq(der(0x01, new byte[]{(byte) 0xFF}))),
                ext("2.5.29.15", true, der(0x03, new byte[]{1, 0x06})));
        caCert = sign(caName, caName, caKeys.getPublic().getEncoded(), caExt, caKeys.getPrivate());
    }

    private static SSLContext contextFor(String host) {
        // Keyed by the JVM's first provider too: Robolectric puts Conscrypt first for each test.
        String provider = java.security.Security.getProviders()[0].getName();
        return CONTEXTS.computeIfAbsent(provider + "|" + host.toLowerCase(Locale.ROOT), k -> {
            String h = k.substring(k.indexOf('|') + 1);
            try {
                byte[] ext = seq(ext("2.5.29.17", false, seq(der(0x82, h.getBytes(StandardCharsets.US_ASCII)))),
                        ext("2.5.29.37", false, seq(oid("1.3.6.1.5.5.7.3.1"))));
                X509Certificate leaf = sign(name("Backend Stand-in Test CA"), name(h),
                        leafKeys.getPublic().getEncoded(), ext, caKeys.getPrivate());
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(null, null);
                ks.setKeyEntry("leaf", leafKeys.getPrivate(), PASS, new X509Certificate[]{leaf, caCert});
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, PASS);
                // The JVM's first TLS provider: Conscrypt under Robolectric, the JDK's otherwise.
                SSLContext ctx = SSLContext.getInstance("TLS");
                ctx.init(kmf.getKeyManagers(), null, null);
                return ctx;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Builds and signs an X.509 v3 certificate (DER written by hand, RSA with SHA-256). */
    private static X509Certificate sign(byte[] issuer, byte[] subject, byte[] spki, byte[] exts,
                                        PrivateKey key) throws Exception {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'");
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        byte[] alg = seq(oid("1.2.840.113549.1.1.11"), new byte[]{5, 0});
        byte[] tbs = seq(der(0xA0, der(0x02, new byte[]{2})),
                der(0x02, new BigInteger(63, RND).add(BigInteger.ONE).toByteArray()),
                alg, issuer,
                seq(der(0x17, f.format(now.minusDays(1)).getBytes(StandardCharsets.US_ASCII)),
                        der(0x17, f.format(now.plusYears(10)).getBytes(StandardCharsets.US_ASCII))),
                subject, spki, der(0xA3, exts));
        Signature s = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        s.initSign(key);
        s.update(tbs);
        byte[] sig = s.sign();
        byte[] bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        byte[] cert = seq(tbs, alg, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(cert));
    }

    private static byte[] name(String cn) {
        return seq(der(0x31, seq(oid("2.5.4.3"), der(0x0C, cn.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] ext(String oid, boolean critical, byte[] value) {
        return critical ? seq(oid(oid), der(0x01, new byte[]{(byte) 0xFF}), der(0x04, value))
                : seq(oid(oid), der(0x04, value));
    }

    private static byte[] oid(String dotted) {
        String[] p = dotted.split("\\.");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(Integer.parseInt(p[0]) * 40 + Integer.parseInt(p[1]));
        for (int i = 2; i < p.length; i++) {
            long v = Long.parseLong(p[i]);
            int shift = 63 - Long.numberOfLeadingZeros(v | 1);
            for (int s = shift / 7 * 7; s > 0; s -= 7) b.write((int) ((v >>> s) & 0x7F) | 0x80);
            b.write((int) (v & 0x7F));
        }
        return der(0x06, b.toByteArray());
    }

    private static byte[] seq(byte[]... parts) { return der(0x30, parts); }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.writeBytes(p);
        int n = body.size();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(tag);
        if (n < 0x80) b.write(n);
        else if (n < 0x100) { b.write(0x81); b.write(n); }
        else if (n < 0x10000) { b.write(0x82); b.write(n >> 8); b.write(n); }
        else { b.write(0x83); b.write(n >> 16); b.write(n >> 8); b.write(n); }
        b.writeBytes(body.toByteArray());
        return b.toByteArray();
    }
}
