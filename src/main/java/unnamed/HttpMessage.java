/*
 * Base holder for an HTTP message's headers, string body, content stream and content length, with
 * plain getters and setters; close releases the stream.
 */
package unnamed;

import com.alibaba.sdk.android.oss.common.utils.CaseInsensitiveHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public abstract class HttpMessage {
    public String stringBody;
    public InputStream content;
    public long contentLength;
    /**
     * Starts non-null so addHeader works right away; addHeader uses put, so a repeated key
     * replaces the earlier value.
     */
    public Map<String, String> headers = new CaseInsensitiveHashMap<String, String>();

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void close() throws IOException {
        if (content != null) {
            content.close();
            // Clearing the field makes a second close a no-op instead of closing the stream again.
            content = null;
        }
    }

    public InputStream getContent() {
        return content;
    }

    public long getContentLength() {
        return contentLength;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getStringBody() {
        return stringBody;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setHeaders(Map<String, String> headers) {
        // Clears and refills the existing map rather than adopting the caller's map, so the field
        // keeps its own map type.
        if (this.headers == null) {
            this.headers = new CaseInsensitiveHashMap<String, String>();
        }
        if (this.headers != null && this.headers.size() > 0) {
            this.headers.clear();
        }
        this.headers.putAll(headers);
    }

    public void setStringBody(String stringBody) {
        this.stringBody = stringBody;
    }
}
