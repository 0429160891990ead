/*
 * Carries per-request download options as public fields behind the RequestOptions getters and
 * three void setters, with RequestOptionsBuilder filling one instance through chained with* calls.
 * build returns the builder's own instance rather than a copy, so later builder calls still affect
 * it, and the interface setters let any holder change priority, retry count and notifications
 * after building. The progress, notification, silent and background flags start true; the rest
 * start at Java defaults.
 */
package com.ss.android.download.cache;

import com.ss.android.downloadcore.api.config.RequestOptions;

/**
 * Default {@link RequestOptions} implementation, built with
 * {@link RequestOptions2.RequestOptionsBuilder}.
 */
public class RequestOptions2 implements RequestOptions {

    public int priority;

    public int retryCount;

    public boolean ignoreDuplicate;

    public boolean sendProgress = true;

    /**
     * No builder method sets this; it changes only through setNotifyEnabled or the field.
     */
    public boolean notifyEnabled = true;

    public boolean silent = true;

    public boolean backgroundAllowed = true;

    public boolean wifiOnly;

    public boolean resumable;

    /**
     * No builder method sets cacheEnabled, so isCacheEnabled returns false unless the field is
     * assigned directly.
     */
    public boolean cacheEnabled;

    public Object extra;

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public boolean isWifiOnly() {
        return wifiOnly;
    }

    @Override
    public boolean isResumable() {
        return resumable;
    }

    @Override
    public boolean isSendProgress() {
        return sendProgress;
    }

    @Override
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    @Override
    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    @Override
    public boolean isSilent() {
        return silent;
    }

    @Override
    public boolean isBackgroundAllowed() {
        return backgroundAllowed;
    }

    @Override
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    /**
     * Request options builder.
     */
    public static final class RequestOptionsBuilder {

        public RequestOptions2 options;

        public RequestOptionsBuilder() {
            options = new RequestOptions2();
        }

        public RequestOptionsBuilder withPriority(int priority) {
            options.priority = priority;
            return this;
        }

        public RequestOptionsBuilder withRetryCount(int retryCount) {
            options.retryCount = retryCount;
            return this;
        }

        public RequestOptionsBuilder withIgnoreDuplicate(boolean ignoreDuplicate) {
            options.ignoreDuplicate = ignoreDuplicate;
            return this;
        }

        public RequestOptionsBuilder withSendProgress(boolean sendProgress) {
            options.sendProgress = sendProgress;
            return this;
        }

        public RequestOptionsBuilder withSilent(boolean silent) {
            options.silent = silent;
            return this;
        }

        public RequestOptionsBuilder withBackgroundAllowed(boolean backgroundAllowed) {
            options.backgroundAllowed = backgroundAllowed;
            return this;
        }

        public RequestOptionsBuilder withWifiOnly(boolean flag) {
            options.wifiOnly = flag;
            return this;
        }

        @Deprecated
        public RequestOptionsBuilder withLegacyFlag(boolean legacy) {
            return this;
        }

        public RequestOptionsBuilder withResumable(boolean resumable) {
            options.resumable = resumable;
            return this;
        }

        @Deprecated
        public RequestOptionsBuilder withExtra(Object extra) {
            // Stores the value on the options even though the method is deprecated.
            options.extra = extra;
            return this;
        }

        public RequestOptions2 build() {
            // Returns the builder's own instance, so calling build twice gives the same object.
            return options;
        }
    }
}
