/*
 * Runs a local HTTPS server for the update endpoint and checks that Resource.load asks it about
 * the given id and compares the answer with the plugin's version. Each case sets the status and
 * body to serve, waits for the request, then reads isLatestVersion. A newer version (1.10 against
 * 1.9) must make the plugin outdated. An equal or older version, or a failed answer, must leave it
 * counted as latest.
 */
package net.galvidex.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import net.galvidex.TestServer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Serves the update API on this machine (surefire's hosts file points api.spigotmc.org at it);
 * the test plugin.yml says version 1.9.
 */
@ExtendWith(TestServer.class)
class ResourceTest {

    private static HttpsServer server;
    /**
     * The test writes these fields and the server's handler thread reads or writes them, hence
     * volatile.
     */
    private static volatile String answer;
    private static volatile String query;
    private static volatile CountDownLatch answered;

    @BeforeAll
    static void serveUpdateApi() throws Exception {
        char[] password = "changeit".toCharArray();
        // One PKCS12 store serves as the server's key and as the client's trust, so the client
        // accepts the server's certificate.
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream stream = ResourceTest.class.getResourceAsStream("/api.spigotmc.org.p12")) {
            store.load(stream, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        // HTTPS connections opened later in this JVM use this context unless they are given
        // another.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/legacy/update.php", exchange -> {
            query = exchange.getRequestURI().getQuery();
            // The served text is a three-digit status, a space, then the body: "200 1.10" sends
            // status 200 with body "1.10".
            byte[] body = answer.substring(4).getBytes();
            exchange.sendResponseHeaders(Integer.parseInt(answer.substring(0, 3)), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // This is counted down only after the answer is written, so the await below fails the
            // test after ten seconds if no request came.
            answered.countDown();
        });
        server.start();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @ParameterizedTest
    @CsvSource({"200 1.10, false", "200 1.9, true", "200 1.8, true", "500 9.9, true"})
    void comparesTheFetchedVersionWithThePlugins(String served, boolean latest) throws Exception {
        answer = served;
        // A fresh latch for each case is set before load starts the request.
        answered = new CountDownLatch(1);

        Resource resource = Resource.load(new JavaPlugin() { }, 1234);

        assertTrue(answered.await(10, TimeUnit.SECONDS));
        assertEquals("resource=1234", query);
        Thread.sleep(500); // the async task stores the version once it has read the answer
        assertEquals(latest, resource.isLatestVersion());
    }
}
