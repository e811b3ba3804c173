package net.galvidex.http;

/**
 * Represents a HTTP Request type
 */
public enum HttpRequestType {
    /**
     * Only these two request methods are modelled.
     */
    GET,
    POST;
}
