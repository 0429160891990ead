/*
 * Holds one HTTP response for a download URL and derives download facts from its headers: success,
 * range support, entity tags, content and total length, and cache age. The status code is read
 * once when the object is built; lengths are computed on first request and kept in fields.
 */
package com.ss.android.socialbase.downloader.model;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.sample.DownloadFlags;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;
import com.ss.android.socialbase.downloader.network.HeadResponse;

import java.io.IOException;

public class HttpResponseInfo {
    public final String url;
    public final HeadResponse connection;
    public final int statusCode;
    public long contentLength;
    public long totalLength;

    /**
     * Reading the response code here can throw IOException, so a failed connection is reported
     * from the constructor rather than later.
     */
    public HttpResponseInfo(String url, HeadResponse connection) throws IOException {
        this.url = url;
        statusCode = connection.getResponseCode();
        this.connection = connection;
    }

    public boolean isResponseOk() {
        return DownloadUtils.isSuccessfulResponse(statusCode);
    }

    public boolean supportsRanges() {
        return DownloadUtils.isAcceptRange(statusCode, connection.getResponseHeaderField("Accept-Ranges"));
    }

    public String getEtag() {
        return connection.getResponseHeaderField("Etag");
    }

    public String getContentType() {
        return connection.getResponseHeaderField("Content-Type");
    }

    public String getContentRange() {
        return DownloadUtils.getHeaderField(connection, "Content-Range");
    }

    public String getLastModified() {
        // The lowercase header name is tried first and the capitalised form only when the first
        // lookup is null or empty.
        String lastModified = DownloadUtils.getHeaderField(connection, "last-modified");
        return TextUtils.isEmpty(lastModified) ?
                DownloadUtils.getHeaderField(connection, "Last-Modified") : lastModified;
    }

    public String getCacheControl() {
        return DownloadUtils.getHeaderField(connection, "Cache-Control");
    }

    public long getContentLength() {
        // A cached value of zero or less counts as not yet known, so an unknown or zero length
        // re-queries the connection on every call.
        if (contentLength <= 0) {
            contentLength = DownloadUtils.getContentLength(connection);
        }
        return contentLength;
    }

    public boolean isChunked() {
        // When flag 8 is enabled, chunking is judged from the connection itself; otherwise it is
        // inferred from the content length value.
        if (DownloadFlags.isFlagEnabled(8)) {
            return DownloadUtils.isChunkedTransfer(connection);
        }
        return DownloadUtils.isChunkedLength(getContentLength());
    }

    public long getTotalLength() {
        // A chunked response stores -1, which still fails the greater-than-zero check, so
        // isChunked runs again on each call; a non-chunked response without Content-Range leaves
        // the total at 0.
        if (totalLength <= 0) {
            if (!isChunked()) {
                String contentRange = getContentRange();
                if (!TextUtils.isEmpty(contentRange)) {
                    totalLength = DownloadUtils.parseContentRangeTotal(contentRange);
                }
            } else {
                // chunked responses have no known total length
                totalLength = -1L;
            }
        }
        return totalLength;
    }

    public long getMaxAge() {
        // The Cache-Control value is passed as returned by the connection, which may be null when
        // the header is absent.
        return DownloadUtils.parseMaxAge(getCacheControl());
    }
}
