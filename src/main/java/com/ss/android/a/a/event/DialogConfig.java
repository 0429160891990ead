/*
 * Bundles the title, message, button texts, icon, custom view, theme, cancel flag and click
 * listener for a dialog into one object. Callers fill a DialogConfigBuilder through its chained
 * setters and call build(). The DialogConfig constructor then copies each builder field across
 * once, so reassigning a builder field afterwards does not change a config already built. The
 * three DialogListener callbacks each receive the DialogInterface they concern.
 */
package com.ss.android.a.a.event;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DialogConfig {
    public Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    /**
     * The true initializer does not last: the constructor overwrites it with the builder's flag,
     * which is false unless setCancelable(true) was called.
     */
    public boolean cancelable = true;
    public Drawable icon;
    public View customView;
    public DialogConfig.DialogListener listener;
    public int theme;


    /**
     * Reads most values through the builder's static getters, but customView and theme straight
     * from its fields; both routes yield the same values.
     */
    public DialogConfig(DialogConfigBuilder builder) {
        this.context = DialogConfigBuilder.getContext(builder);
        this.title = DialogConfigBuilder.getTitle(builder);
        this.message = DialogConfigBuilder.getMessage(builder);
        this.positiveText = DialogConfigBuilder.getPositiveText(builder);
        this.negativeText = DialogConfigBuilder.getNegativeText(builder);
        this.cancelable = DialogConfigBuilder.isCancelable(builder);
        this.icon = DialogConfigBuilder.getIcon(builder);
        this.listener = DialogConfigBuilder.getListener(builder);
        this.customView = builder.customView;
        this.theme = builder.theme;
    }

    public static final class DialogConfigBuilder {
        public Context context;
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public boolean cancelable;
        public Drawable icon;
        /**
         * No setter exists for customView, so it is only set by assigning this public field before
         * build().
         */
        public View customView;
        public DialogConfig.DialogListener listener;
        /**
         * Stays 0 unless setTheme is called.
         */
        public int theme;

        /**
         * Only the context is taken up front; every other field keeps its Java default until a
         * setter runs.
         */
        public DialogConfigBuilder(Context context) {
            this.context = context;
        }

        /**
         * Static accessors the DialogConfig constructor uses to read builder fields.
         */
        public static Context getContext(DialogConfigBuilder builder) {
            return builder.context;
        }

        public static String getTitle(DialogConfigBuilder builder) {
            return builder.title;
        }

        public static String getMessage(DialogConfigBuilder builder) {
            return builder.message;
        }

        public static String getPositiveText(DialogConfigBuilder builder) {
            return builder.positiveText;
        }

        public static boolean isCancelable(DialogConfigBuilder builder) {
            return builder.cancelable;
        }

        public static String getNegativeText(DialogConfigBuilder builder) {
            return builder.negativeText;
        }

        public static Drawable getIcon(DialogConfigBuilder builder) {
            return builder.icon;
        }

        public static DialogConfig.DialogListener getListener(DialogConfigBuilder builder) {
            return builder.listener;
        }


        public DialogConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogConfigBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogConfigBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogConfigBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public DialogConfigBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogConfigBuilder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public DialogConfig.DialogConfigBuilder setListener(DialogConfig.DialogListener listener) {
            this.listener = listener;
            return this;
        }

        public DialogConfig.DialogConfigBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public DialogConfig build() {
            return new DialogConfig(this);
        }
    }

    /**
     * Callbacks for the positive button, the negative button and cancellation; each gets the
     * dialog it fired on.
     */
    public interface DialogListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
