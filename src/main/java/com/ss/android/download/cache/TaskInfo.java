/*
 * Holds descriptive and tracking data for one task as public fields read through the TaskConfig
 * getters. TaskInfoBuilder creates a single instance in its constructor, sets fields through
 * chained with* calls, and build returns that same instance, so calls after build keep changing
 * it. Tag, payload, extraJson and eventJson have no builder method and are set only by assigning
 * the fields. After building, setSequence and setTrackingId let a TaskConfig holder overwrite
 * those two values.
 */
package com.ss.android.download.cache;

import com.ss.android.downloadcore.api.config.TaskConfig;

import org.json.JSONObject;

public class TaskInfo implements TaskConfig {

    public String trackingId;

    public String title;

    public String subtitle;

    public String category;

    public String action;

    public String source;

    public String description;

    public String tag;

    public String creativeId;

    /**
     * Marked transient, so if the object goes through Java serialization the payload is skipped
     * and comes back null.
     */
    public transient Object payload;

    public int sequence;

    /**
     * Starts true while testMode starts false, so a task built without withEnabled or withTestMode
     * is enabled and not in test mode.
     */
    public boolean enabled = true;

    public boolean testMode = false;

    public JSONObject extraJson;

    public JSONObject eventJson;

    @Override
    public String getTrackingId() {
        return trackingId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getCreativeId() {
        return creativeId;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isTestMode() {
        return testMode;
    }

    @Override
    public void setSequence(int seq) {
        sequence = seq;
    }

    @Override
    public void setTrackingId(String tk) {
        trackingId = tk;
    }

    @Override
    public JSONObject getExtraJson() {
        return extraJson;
    }

    @Override
    public JSONObject getEventJson() {
        return eventJson;
    }

    public static final class TaskInfoBuilder {

        /**
         * Named event, but it is the TaskInfo being built; build returns this reference itself
         * rather than a copy.
         */
        public TaskInfo event;

        public TaskInfoBuilder() {
            event = new TaskInfo();
        }

        public TaskInfoBuilder withTitle(String title) {
            event.title = title;
            return this;
        }

        public TaskInfoBuilder withSubtitle(String subtitle) {
            event.subtitle = subtitle;
            return this;
        }

        public TaskInfoBuilder withCategory(String category) {
            event.category = category;
            return this;
        }

        public TaskInfoBuilder withAction(String action) {
            event.action = action;
            return this;
        }

        public TaskInfoBuilder withSource(String source) {
            event.source = source;
            return this;
        }

        public TaskInfoBuilder withCreativeId(String creativeId) {
            event.creativeId = creativeId;
            return this;
        }

        @Deprecated
        public TaskInfoBuilder withLegacyValue(String value) {
            return this;
        }

        public TaskInfoBuilder withDescription(String description) {
            event.description = description;
            return this;
        }

        public TaskInfoBuilder withTrackingId(String trackingId) {
            event.trackingId = trackingId;
            return this;
        }

        public TaskInfoBuilder withSequence(int seq) {
            event.sequence = seq;
            return this;
        }

        @Deprecated
        public TaskInfoBuilder withSilent(boolean silent) {
            return this;
        }

        public TaskInfoBuilder withTestMode(boolean isTestMode) {
            event.testMode = isTestMode;
            return this;
        }

        public TaskInfoBuilder withEnabled(boolean enabled) {
            event.enabled = enabled;
            return this;
        }

        public TaskInfo build() {
            // Returns the same object on every call, so two builds from one builder share all
            // later changes.
            return event;
        }
    }
}
