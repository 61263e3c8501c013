/*
 * Client for a parish hub's HTTP API, holding the hub's base address and one parish code.
 * fetchParish GETs one parish by its URL-encoded code, and registerParish POSTs a JSON parish to
 * the collection. Both parse the reply body as JSON and disconnect in finally. read drains a
 * stream into a string. The view model's actions show UNREACHABLE for any IOException or
 * JSONException from these calls.
 */
package parish;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** A parish on a parish hub, and the hub's HTTP calls. */
public final class ParishConnection {
    public static final String UNREACHABLE = "The parish hub can't be reached";

    public final String hubAddress;
    public final String parishCode;

    public ParishConnection(String hubAddress, String parishCode) {
        this.hubAddress = hubAddress;
        this.parishCode = parishCode;
    }

    /** The parish's record, or null when the hub knows no such code. */
    public JSONObject fetchParish() throws IOException, JSONException {
        // The code is URL-encoded so characters such as spaces or slashes stay inside one path
        // segment.
        HttpURLConnection http = (HttpURLConnection) new URL(hubAddress + "/parishes/"
                + URLEncoder.encode(parishCode, "UTF-8")).openConnection();
        try {
            // Only 404 maps to null. Other error statuses make getInputStream throw IOException,
            // which the callers report as unreachable.
            return http.getResponseCode() == 404 ? null : new JSONObject(read(http.getInputStream()));
        } finally {
            http.disconnect();
        }
    }

    /** Registers a parish, or updates this connection's one when it has a code; gives the parish's code. */
    public String registerParish(String name, String minister, boolean open) throws IOException, JSONException {
        HttpURLConnection http = (HttpURLConnection) new URL(hubAddress + "/parishes").openConnection();
        try {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            // putOpt leaves out code when parishCode is null, so a first registration sends no
            // code and the code is read from the reply.
            JSONObject parish = new JSONObject().put("name", name).put("minister", minister).put("open", open).putOpt("code", parishCode);
            // Closing the output stream finishes the request body before the response is read.
            try (OutputStream out = http.getOutputStream()) {
                out.write(parish.toString().getBytes(StandardCharsets.UTF_8));
            }
            return new JSONObject(read(http.getInputStream())).getString("code");
        } finally {
            http.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop ends when read returns -1 at end of stream. All bytes are collected before
        // decoding as UTF-8, so a multi-byte character split across two buffers stays intact.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
