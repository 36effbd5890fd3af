// Stand-in for ConnectionInputStream of the ad SDK (package com.bytedance.sdk.component.s.vf.vf.impl), which no registry serves: a response stream that releases its connection when closed.
package com.bytedance.sdk.component.s.vf.vf.impl;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ConnectionInputStream extends FilterInputStream {
    private final HttpURLConnection connection;

    public ConnectionInputStream(InputStream input, HttpURLConnection connection) {
        super(input);
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
