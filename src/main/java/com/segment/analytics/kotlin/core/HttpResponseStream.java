/*
 * Extends Connection so that closing it also closes the input stream it was built with.
 */
package com.segment.analytics.kotlin.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/* Connection that also closes its input stream when closed. */
public final class HttpResponseStream extends Connection {
    @Override
    public final void close() throws IOException {
        // The superclass close runs first, and if it throws, the input stream close below is
        // skipped.
        super.close();
        InputStream inputStream = this.inputStream;
        if (inputStream != null) {
            inputStream.close();
        }
    }

    public HttpResponseStream(HttpURLConnection connection, InputStream inputStream, OutputStream outputStream) {
        super(connection, inputStream, outputStream);
    }
}
