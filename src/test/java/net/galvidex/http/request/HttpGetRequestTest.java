/*
 * Starts a local HTTP server that echoes the method and path as the body, then checks body, url
 * and code for a 200 and a 404, and that connecting throws once the server is gone.
 */
package net.galvidex.http.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;
import net.galvidex.http.HttpResponse;
import org.junit.jupiter.api.Test;

class HttpGetRequestTest {

    @Test
    void answersComeBackWithBodyUrlAndCodeAndAFailedConnectionThrows() throws IOException {
        // Port 0 lets the system pick a free port, which is read back to build the base url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            // The length counts chars, which equals the byte count because the path is ASCII; "GET
            // /ok" gives 7.
            exchange.sendResponseHeaders(path.equals("GET /ok") ? 200 : 404, path.length());
            exchange.getResponseBody().write(path.getBytes());
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        HttpResponse ok = new HttpGetRequest(base + "/ok").connect();
        HttpResponse missing = new HttpGetRequest(base + "/missing").connect();
        server.stop(0);

        assertEquals("GET /ok", ok.getResponse());
        assertEquals(base + "/ok", ok.getUrl());
        assertEquals(200, ok.getCode());
        // The 404 body still arrives because connect reads the error stream for codes of 400 and
        // up.
        assertEquals("GET /missing", missing.getResponse());
        assertEquals(404, missing.getCode());
        // The server was stopped above, so this connection is refused.
        assertThrows(IOException.class, () -> new HttpGetRequest(base + "/ok").connect());
    }
}
