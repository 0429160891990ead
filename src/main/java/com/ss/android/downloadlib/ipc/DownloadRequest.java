/*
 * Parcelable value carried across the Binder calls of IDownloadService and IDownloadCallback.
 * writeToParcel and the Parcel constructor write and read the same six fields in one fixed order,
 * and the nested creator lets the Binder stubs rebuild a request from incoming data. Equality and
 * hashing look only at requestType, requestCode and tag.
 */
package com.ss.android.downloadlib.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadRequest implements Parcelable {

    public int requestType;

    public int requestCode;

    public String tag = "";

    public String packageName = "";

    // 请求来源
    public String source = "";

    // 标志位
    public int flags;

    public DownloadRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; inserting or reordering a
        // field on one side shifts every later read on the other.
        dest.writeInt(requestType);
        dest.writeInt(requestCode);
        dest.writeString(tag);
        dest.writeString(packageName);
        dest.writeString(source);
        // this.flags is the request field; the bare name flags would be the parameter passed in by
        // the caller.
        dest.writeInt(this.flags);
    }

    /**
     * Both Binder stubs call this to rebuild a request after reading a non-zero marker int.
     */
    public static final Creator<DownloadRequest> CREATOR = new RequestCreator();

    public DownloadRequest(Parcel in) {
        this.requestType = in.readInt();
        this.requestCode = in.readInt();
        this.tag = in.readString();
        this.packageName = in.readString();
        this.source = in.readString();
        this.flags = in.readInt();
    }

    private static class RequestCreator implements Creator {
        public DownloadRequest createFromParcel(Parcel source) {
            return new DownloadRequest(source);
        }

        public DownloadRequest[] newArray(int size) {
            return createArray(size);
        }

        public DownloadRequest[] createArray(int size) {
            return new DownloadRequest[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DownloadRequest that = (DownloadRequest) o;

        // Only requestType, requestCode and tag take part in equality, so two requests that differ
        // only in packageName, source or flags compare equal.
        if (requestType != that.requestType || requestCode != that.requestCode) {
            return false;
        }
        return tag != null ? tag.equals(that.tag) : that.tag == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals over the same three fields with multiplier 31, e.g. type 1, code 2, null
        // tag gives 31*1+2=33, then 31*33+0=1023.
        int result = requestType;
        result = 31 * result + requestCode;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "";
    }
}
