/*
 * Describes one download analytics event, and its builder's build() shapes the payload into fixed
 * JSON layouts. Callers set fields on DownloadEventModelBuilder. build() then fills a default
 * category, folds extraParams into extJson, and for v3 events prepares an event name and a flat
 * parameter object. It finally replaces extJson with a wrapper object before the
 * DownloadEventModel constructor copies the fields. A JSON failure inside build() is reported to
 * the download environment's monitor, and the model is still returned with whatever state had been
 * reached. The model's fields are public and, except category, final.
 */
package com.ss.android.a.a.event;

import android.text.TextUtils;

import com.ss.android.ad.download.util.JsonUtils;
import com.ss.android.downloadlib.addownload.DownloadEnvironment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DownloadEventModel {
    public final String label;
    public final boolean isAd;
    public final JSONObject paramsJson;
    public final List<String> clickTrackUrls;
    public final Object extraObject;
    public final long value;
    public final long extValue;
    public final String logExtra;
    public final int eventSource;
    public final boolean isEventV3;
    public final String refer;
    public final String tag;
    /**
     * After build() this is the wrapper object, not the raw data the caller set; that data sits
     * inside it under extra, or as a string under ad_extra_data.
     */
    public final JSONObject extJson;

    /**
     * The only non-final field; build() sets it to umeng when it is empty.
     */
    public String category;
    /**
     * Filled by build() from the label only when the builder's isV3 flag is set.
     */
    public final String v3EventName;
    public final JSONObject v3EventParams;

    /**
     * Copies builder values as they stand; only build() applies the defaults and the JSON layout,
     * so passing an unbuilt builder here skips them. extraParams is not copied, and its entries
     * reach the model only through extJson.
     */
    public DownloadEventModel(DownloadEventModelBuilder builder) {
        this.category = DownloadEventModelBuilder.getCategory(builder);
        this.tag = DownloadEventModelBuilder.getTag(builder);
        this.label = DownloadEventModelBuilder.getLabel(builder);
        this.isAd = DownloadEventModelBuilder.isAd(builder);
        this.value = DownloadEventModelBuilder.getValue(builder);
        this.extValue = DownloadEventModelBuilder.getExtValue(builder);
        this.extJson = DownloadEventModelBuilder.getExtJson(builder);
        this.paramsJson = DownloadEventModelBuilder.getParamsJson(builder);
        this.clickTrackUrls = DownloadEventModelBuilder.getClickTrackUrls(builder);
        this.eventSource = DownloadEventModelBuilder.getEventSource(builder);
        this.extraObject = DownloadEventModelBuilder.getExtraObject(builder);
        this.isEventV3 = DownloadEventModelBuilder.isV3(builder);
        this.v3EventParams = DownloadEventModelBuilder.getV3EventParams(builder);
        this.v3EventName = DownloadEventModelBuilder.getV3EventName(builder);
        this.refer = DownloadEventModelBuilder.getRefer(builder);
        this.logExtra = DownloadEventModelBuilder.getLogExtra(builder);
    }

    public JSONObject getExtJson() {
        return this.extJson;
    }

    public String getTag() {
        return this.tag;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isAd() {
        return this.isAd;
    }

    public boolean isEventV3() {
        return this.isEventV3;
    }

    @Override
    public String toString() {
        // Most fields are tab-separated, with newlines around the JSON fields; isAd, value and
        // isEventV3 are appended with no label, and a null list or object prints as empty text.
        StringBuilder sb = new StringBuilder();
        sb.append("category: ");
        sb.append(this.category);
        sb.append("\t");
        sb.append("tag: ");
        sb.append(this.tag);
        sb.append("\t");
        sb.append("label: ");
        sb.append(this.label);
        sb.append("");
        sb.append(this.isAd);
        sb.append("");
        sb.append(this.value);
        sb.append("\t");
        sb.append("logExtra: ");
        sb.append(this.logExtra);
        sb.append("\t");
        sb.append("extValue: ");
        sb.append(this.extValue);
        sb.append("\n");
        sb.append("extJson: ");
        sb.append(this.extJson);
        sb.append("\n");
        sb.append("paramsJson: ");
        sb.append(this.paramsJson);
        sb.append("\n");
        sb.append("clickTrackUrl: ");
        sb.append(this.clickTrackUrls != null ? this.clickTrackUrls.toString() : "");
        sb.append("\t");
        sb.append("eventSource: ");
        sb.append(this.eventSource);
        sb.append("\t");
        sb.append("extraObject: ");
        sb.append(this.extraObject != null ? this.extraObject.toString() : "");
        sb.append("");
        sb.append(this.isEventV3);
        sb.append("\t");
        sb.append("V3EventName: ");
        sb.append(this.v3EventName);
        sb.append("\t");
        sb.append("V3EventParams: ");
        sb.append(this.v3EventParams != null ? this.v3EventParams.toString() : "");
        return sb.toString();
    }

    public static class DownloadEventModelBuilder {

        public String category;
        public String tag;
        public String label;
        public String logExtra;
        public String refer;

        public String v3EventName;
        public JSONObject extJson;

        /**
         * Has no setter here; when filled directly, build() copies its entries into extJson
         * without replacing keys already present.
         */
        public Map<String, Object> extraParams;
        public JSONObject paramsJson;
        public long value;
        public long extValue;
        public boolean isAd = false;
        public boolean isV3 = false;
        public List<String> clickTrackUrls;
        public Object extraObject;
        public int eventSource;
        public JSONObject v3EventParams;


        public DownloadEventModelBuilder() {
        }

        /**
         * Static accessors the DownloadEventModel constructor uses to read the builder once
         * build() has normalized it.
         */
        public static JSONObject getParamsJson(DownloadEventModelBuilder builder) {
            return builder.paramsJson;
        }

        public static String getCategory(DownloadEventModelBuilder builder) {
            return builder.category;
        }

        public static String getTag(DownloadEventModelBuilder builder) {
            return builder.tag;
        }

        public static String getLabel(DownloadEventModelBuilder builder) {
            return builder.label;
        }

        public static boolean isAd(DownloadEventModelBuilder builder) {
            return builder.isAd;
        }

        public static String getLogExtra(DownloadEventModelBuilder builder) {
            return builder.logExtra;
        }

        public static long getValue(DownloadEventModelBuilder builder) {
            return builder.value;
        }

        public static long getExtValue(DownloadEventModelBuilder builder) {
            return builder.extValue;
        }

        public static JSONObject getExtJson(DownloadEventModelBuilder builder) {
            return builder.extJson;
        }

        public static List getClickTrackUrls(DownloadEventModelBuilder builder) {
            return builder.clickTrackUrls;
        }

        public static int getEventSource(DownloadEventModelBuilder builder) {
            return builder.eventSource;
        }

        public static Object getExtraObject(DownloadEventModelBuilder builder) {
            return builder.extraObject;
        }

        public static String getV3EventName(DownloadEventModelBuilder builder) {
            return builder.v3EventName;
        }

        public static boolean isV3(DownloadEventModelBuilder builder) {
            return builder.isV3;
        }

        public static JSONObject getV3EventParams(DownloadEventModelBuilder builder) {
            return builder.v3EventParams;
        }

        public static String getRefer(DownloadEventModelBuilder builder) {
            return builder.refer;
        }


        public DownloadEventModelBuilder setV3(boolean isV3) {
            this.isV3 = isV3;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setAd(boolean isAd) {
            this.isAd = isAd;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setLogExtra(String logExtra) {
            this.logExtra = logExtra;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setRefer(String refer) {
            this.refer = refer;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setExtValue(long extValue) {
            this.extValue = extValue;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setValue(long value) {
            this.value = value;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setExtJson(JSONObject extJson) {
            this.extJson = extJson;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setParamsJson(JSONObject paramsJson) {
            this.paramsJson = paramsJson;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setClickTrackUrls(List<String> clickTrackUrls) {
            this.clickTrackUrls = clickTrackUrls;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setExtraObject(Object extraObject) {
            this.extraObject = extraObject;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setEventSource(int eventSource) {
            this.eventSource = eventSource;
            return this;
        }

        public DownloadEventModel.DownloadEventModelBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Call once per builder: it rewrites the builder's own category, extJson and v3 fields, so
         * a second call would wrap the already wrapped extJson again. An extJson passed in through
         * setExtJson is also modified in place when extraParams adds keys.
         */
        public DownloadEventModel build() {
            if (TextUtils.isEmpty(this.category)) {
                this.category = "umeng";
            }
            // Fresh wrapper that becomes extJson at the end; it is kept separate so the v3 block
            // below can still read the raw extJson.
            JSONObject defaultExtJson = new JSONObject();

            if (this.extJson == null) {
                this.extJson = new JSONObject();
            }
            try {
                if (this.extraParams != null && !this.extraParams.isEmpty()) {
                    Iterator iterator = this.extraParams.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> entry = (Map.Entry) iterator.next();
                        // Keys already in extJson take precedence over extraParams; for example
                        // extJson {a:1} with extraParams {a:2, b:3} gives {a:1, b:3}.
                        if (!this.extJson.has(entry.getKey())) {
                            this.extJson.putOpt(entry.getKey(), entry.getValue());
                        }
                    }
                }

                // V3 events carry the label as event name and a flattened parameter set
                if (this.isV3) {
                    this.v3EventName = this.label;
                    this.v3EventParams = new JSONObject();
                    // Ad events nest the whole extJson as one string, while non-ad events copy
                    // each key to the top level.
                    if (this.isAd) {
                        this.v3EventParams.put("ad_extra_data", this.extJson.toString());
                    } else {
                        Iterator it = this.extJson.keys();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            this.v3EventParams.put(key, this.extJson.get(key));
                        }
                    }
                    // Written after the extJson keys, so these fixed names overwrite any extJson
                    // entry of the same name; org.json's put with a null tag removes the key
                    // instead of storing null.
                    this.v3EventParams.put("category", this.category);
                    this.v3EventParams.put("tag", this.tag);
                    this.v3EventParams.put("value", this.value);
                    this.v3EventParams.put("ext_value", this.extValue);
                    if (!TextUtils.isEmpty(this.refer)) {
                        this.v3EventParams.put("refer", this.refer);
                    }
                    if (this.paramsJson != null) {
                        // paramsJson comes first in the merge list; which side wins on a shared
                        // key depends on JsonUtils.merge.
                        this.v3EventParams = JsonUtils.merge(new JSONObject[]{this.paramsJson, this.v3EventParams});
                    }
                    if (this.isAd) {
                        // A log_extra already supplied through paramsJson is kept; logExtra serves
                        // only as a fallback.
                        if (!this.v3EventParams.has("log_extra") && !TextUtils.isEmpty(this.logExtra)) {
                            this.v3EventParams.put("log_extra", this.logExtra);
                        }
                        this.v3EventParams.put("is_ad_event", "1");
                    }
                }
                if (this.isAd) {
                    defaultExtJson.put("ad_extra_data", this.extJson.toString());
                    // defaultExtJson holds only ad_extra_data here, so log_extra is added whenever
                    // logExtra is non-empty. Example: extJson {a:1} with logExtra L gives
                    // {ad_extra_data:"{\"a\":1}", log_extra:L, is_ad_event:"1"}.
                    if (!defaultExtJson.has("log_extra") && !TextUtils.isEmpty(this.logExtra)) {
                        defaultExtJson.put("log_extra", this.logExtra);
                    }
                    defaultExtJson.put("is_ad_event", "1");
                } else {
                    // Non-ad events nest extJson as an object; for example extJson {a:1} with
                    // refer r gives {extra:{a:1}, refer:r}.
                    defaultExtJson.put("extra", this.extJson);
                }
                if (!TextUtils.isEmpty(this.refer)) {
                    defaultExtJson.putOpt("refer", this.refer);
                }
                // Must stay last in the try block: the v3 block and the lines above read the raw
                // extJson, which this assignment replaces.
                this.extJson = this.paramsJson != null ? JsonUtils.merge(new JSONObject[]{this.paramsJson, defaultExtJson}) : defaultExtJson;
            } catch (Exception e) {

                // On failure the fields keep their partial values; for example extJson is still
                // the raw object if the exception came before the replacement above.
                DownloadEnvironment.getMonitor().reportException(e, "DownloadEventModel build");
            }
            return new DownloadEventModel(this);
        }
    }
}
