/*
 * Holds the state shared by concrete requests: a random UUID id set at construction, a tag, the
 * client passed in, a header map and a parameter map. Subclasses supply execute(). Callers fill
 * headers with addHeader, and applyHeaders later copies them onto a request builder.
 */
package com.bytedance.sdk.component.network.request;

import android.text.TextUtils;

import com.bytedance.sdk.component.b.b.w;
import com.bytedance.sdk.component.b.b.z;
import com.bytedance.sdk.component.network.HttpResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BaseRequest2 {
  public String requestId;
  public String tag;
  public w client;
  public final Map<String, String> headers;
  public Map<String, Object> params;

  public BaseRequest2(w okHttpClient) {
    this.requestId = null;
    this.headers = new HashMap<>();
    this.tag = null;
    this.client = okHttpClient;
    setRequestId(UUID.randomUUID().toString());
  }

  public void setTag(String paramString) {
    this.tag = paramString;
  }

  public void addHeader(String paramString1, String paramString2) {
    this.headers.put(paramString1, paramString2);
  }

  public Map<String, Object> getParams() {
    return this.params;
  }

  public void setParams(Map<String, Object> paramMap) {
    this.params = paramMap;
  }

  /**
   * Does nothing for a null builder. Otherwise it passes each stored header on, skipping keys that
   * are null or empty and turning a null value into an empty string, so {"A": null, "": "x"}
   * passes only A with value "".
   */
  public void applyHeaders(z.a_2 paramBuilder) {
    if (paramBuilder == null)
      return;
    if (this.headers.size() > 0)
      for (Map.Entry<String, String> entry : this.headers.entrySet()) {
        String str1 = entry.getKey();
        if (TextUtils.isEmpty(str1))
          continue;
        String str2 = entry.getValue();
        paramBuilder.b(str1, (str2 == null) ? "" : str2);
      }
  }

  public void setRequestId(String paramString) {
    this.requestId = paramString;
  }

  public String getRequestId() {
    return this.requestId;
  }
  public abstract HttpResponse execute();
}
