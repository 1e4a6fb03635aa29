/*
 * Builds a Volley POST whose multipart/form-data body is held entirely in memory, and returns the
 * server's reply as a string. Volley asks getBodyContentType and getBody for the header and
 * payload when sending. parseNetworkResponse turns the reply bytes into text, and deliverResponse
 * passes that text to the listener.
 */
package com.bl.telnoren.net;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * POST multipart/form-data: the params as text parts, then the file under filePartName.
 */
public class MultipartRequest extends Request<String> {
    private static final String LINE_END = "\r\n";

    /**
     * Fixed once per request object from the clock. It is used both in the Content-Type header and
     * before every part, and the two must match for the body to be split correctly.
     */
    private final String boundary = "----TelnorenBoundary" + System.currentTimeMillis();
    private final Response.Listener<String> listener;
    private final String filePartName;
    private final File file;
    private final Map<String, String> params;

    public MultipartRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                            String filePartName, File file, Map<String, String> params) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
        this.filePartName = filePartName;
        this.file = file;
        this.params = params;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // A null map skips only the text parts; the file part is still written.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    out.write(("--" + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END + LINE_END
                            + entry.getValue() + LINE_END).getBytes("UTF-8"));
                }
            }
            out.write(("--" + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"" + filePartName + "\"; filename=\"" + file.getName()
                    + "\"" + LINE_END + "Content-Type: application/octet-stream" + LINE_END + LINE_END)
                    .getBytes("UTF-8"));
            // The whole file is copied into the in-memory stream. A file that cannot be opened
            // raises an IOException, which the catch below rethrows unchecked.
            InputStream in = new FileInputStream(file);
            try {
                byte[] buf = new byte[4096];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                in.close();
            }
            // The closing delimiter adds two dashes after the boundary to mark the end of the
            // body.
            out.write((LINE_END + "--" + boundary + "--" + LINE_END).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decodes with the charset named in the reply headers. Volley's HttpHeaderParser falls
            // back to ISO-8859-1 when none is given, and an unsupported name drops to the platform
            // default below.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
