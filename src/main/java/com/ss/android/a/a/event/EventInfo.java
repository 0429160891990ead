/*
 * Carries an event's category, tag, label, log extra and extra JSON text. An EventInfoBuilder is
 * filled through chained setters, and build() passes it to the EventInfo constructor, which copies
 * each of the five fields once.
 */
package com.ss.android.a.a.event;

public class EventInfo {
    public String category;
    public String tag;
    public String label;
    public String logExtra;
    /**
     * Holds JSON as a String, unlike the JSONObject extJson in DownloadEventModel.
     */
    public String extJson;

    public EventInfo(EventInfoBuilder builder) {
        // This empty default does not last: the next lines overwrite tag with the builder's value,
        // which is null unless setTag was called.
        this.tag = "";
        this.category = EventInfoBuilder.getCategory(builder);
        this.tag = EventInfoBuilder.getTag(builder);
        this.label = EventInfoBuilder.getLabel(builder);
        this.logExtra = EventInfoBuilder.getLogExtra(builder);
        this.extJson = EventInfoBuilder.getExtJson(builder);
    }

    public static class EventInfoBuilder {
        public String category;
        public String tag;
        /**
         * No setter exists for label, so it is only filled by assigning this public field before
         * build().
         */
        public String label;
        public String logExtra;
        public String extJson;

        public EventInfoBuilder() {
        }

        public static String getCategory(EventInfoBuilder builder) {
            return builder.category;
        }

        public static String getTag(EventInfoBuilder builder) {
            return builder.tag;
        }

        public static String getLabel(EventInfoBuilder builder) {
            return builder.label;
        }

        public static String getLogExtra(EventInfoBuilder builder) {
            return builder.logExtra;
        }

        public static String getExtJson(EventInfoBuilder builder) {
            return builder.extJson;
        }

        public EventInfoBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public EventInfoBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public EventInfoBuilder setLogExtra(String logExtra) {
            this.logExtra = logExtra;
            return this;
        }

        public EventInfoBuilder setExtJson(String extJson) {
            this.extJson = extJson;
            return this;
        }

        public EventInfo build() {
            return new EventInfo(this);
        }
    }
}
