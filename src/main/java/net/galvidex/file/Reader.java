package net.galvidex.file;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;

/**
 * Reads the contents of files and streams
 */
public final class Reader {

    /**
     * Reads the whole stream as UTF-8 text
     *
     * @param stream the stream to read, left open
     * @return the text of the stream
     */
    @SneakyThrows
    public static String read(InputStream stream) {
        return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }
}
