/*
 * Shares text through an ACTION_SEND intent: the Builder collects the activity, MIME type, chooser
 * title, text and chooser flag, build() wraps the Builder, and share() assembles and starts the
 * intent.
 */
package com.dalvotor.lib.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * 调用系统分享：FileShare.with(activity).setContentType(..).setTextContent(..).build().share()
 */
public class FileShare {

    /**
     * The Builder is kept by reference, so setters called on it after build() still affect later
     * share() calls.
     */
    private final Builder builder;

    private FileShare(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * 发送 ACTION_SEND；forcedUseSystemChooser 时总是弹出系统选择器
     */
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(builder.contentType);
        intent.putExtra(Intent.EXTRA_TEXT, builder.textContent);
        // The chooser wraps the send intent so the system asks the user to pick a target; the
        // title may still be null.
        if (builder.forcedUseSystemChooser) {
            intent = Intent.createChooser(intent, builder.title);
        }
        try {
            // When no app can handle the intent, the failure is logged instead of thrown.
            builder.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e(e);
        }
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Defaults are plain text and the chooser on; title and text stay null until set.
         */
        private String contentType = "text/plain";
        private String title;
        private String textContent;
        private boolean forcedUseSystemChooser = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder forcedUseSystemChooser(boolean forcedUseSystemChooser) {
            this.forcedUseSystemChooser = forcedUseSystemChooser;
            return this;
        }

        public FileShare build() {
            return new FileShare(this);
        }
    }
}
