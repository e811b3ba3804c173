package net.galvidex.http.request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.galvidex.file.Reader;
import net.galvidex.http.HttpRequestType;
import net.galvidex.http.HttpResponse;

/**
 * A HTTP GET request to a url
 */
public class HttpGetRequest {

    private final String url;

    /**
     * Creates a new GET request
     *
     * @param url the url to request
     */
    public HttpGetRequest(String url) {
        this.url = url;
    }

    /**
     * Sends the request; an error answer (400 and up) comes back as a response with its code
     *
     * @return the response
     * @throws IOException if the connection fails
     */
    public HttpResponse connect() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
        try {
            connection.setRequestMethod(HttpRequestType.GET.name());
            int code = connection.getResponseCode();
            try (InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                return new HttpResponse(stream == null ? "" : Reader.read(stream), this.url, code);
            }
        } finally {
            connection.disconnect();
        }
    }
}
