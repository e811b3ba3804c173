package net.galvidex.http;

/**
 * Represents a HTTP response
 * from literal values
 */
public class HttpResponse {

    // The response of the request, if any
    private final String response;

    // The url of the requested resource
    private final String url;

    // The response code of the request
    private final int code;

    /**
     * Creates a new HTTP response
     *
     * @param response the response
     * @param url      the url
     * @param code     the code
     */
    public HttpResponse(String response, String url, int code) {
        // Values are stored as given; neither the code nor the url is checked.
        this.response = response;
        this.url = url;
        this.code = code;
    }

    /**
     * Returns the response
     *
     * @return the response
     */
    public String getResponse() {
        return this.response;
    }

    /**
     * Returns the url
     *
     * @return the url
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Returns the response code
     *
     * @return the response code
     */
    public int getCode() {
        // The raw status code; Resource treats anything other than 200 as a failed request.
        return this.code;
    }
}
