/*
 * Holds one set of chat-bubble style values in a single DataBean rather than a list: padding,
 * color, fonts and several bubble image URLs, each with a target variant. Every value is a String,
 * so any number or color parsing happens in the code that reads them.
 */
package com.solravio.ralnevex.base.sys.pojo.bubble;

import com.solravio.ralnevex.data.model.base.BasePojo;

public class ChatBubbleModel extends BasePojo {

    /**
     * A single object that stays null until setData runs; getData returns the same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class with the default no-argument constructor; all ten fields start null.
     */
    public static class DataBean {

        /**
         * Padding is kept as text alongside a separate target variant, and its format is not
         * checked here.
         */
        private String androidPadding;
        private String androidPaddingTarget;
        /**
         * Color stays a raw String, and the setter enforces no format.
         */
        private String bubbleColor;
        private String bubbleFont;
        private String bubbleTargetFont;
        private String bubbleUrl;
        /**
         * The URL fields split into plain, left, target, target color and target left variants,
         * each stored and returned unchanged.
         */
        private String bubbleUrlLeft;
        private String bubbleUrlTarget;
        private String bubbleUrlTargetColor;
        private String bubbleUrlTargetLeft;

        public String getAndroidPadding() {
            return androidPadding;
        }

        public String getAndroidPaddingTarget() {
            return androidPaddingTarget;
        }

        public String getBubbleColor() {
            return bubbleColor;
        }

        public String getBubbleFont() {
            return bubbleFont;
        }

        public String getBubbleTargetFont() {
            return bubbleTargetFont;
        }

        public String getBubbleUrl() {
            return bubbleUrl;
        }

        public String getBubbleUrlLeft() {
            return bubbleUrlLeft;
        }

        public String getBubbleUrlTarget() {
            return bubbleUrlTarget;
        }

        public String getBubbleUrlTargetColor() {
            return bubbleUrlTargetColor;
        }

        public String getBubbleUrlTargetLeft() {
            return bubbleUrlTargetLeft;
        }

        public void setAndroidPadding(String androidPadding) {
            this.androidPadding = androidPadding;
        }

        public void setAndroidPaddingTarget(String androidPaddingTarget) {
            this.androidPaddingTarget = androidPaddingTarget;
        }

        public void setBubbleColor(String bubbleColor) {
            this.bubbleColor = bubbleColor;
        }

        public void setBubbleFont(String bubbleFont) {
            this.bubbleFont = bubbleFont;
        }

        public void setBubbleTargetFont(String bubbleTargetFont) {
            this.bubbleTargetFont = bubbleTargetFont;
        }

        public void setBubbleUrl(String bubbleUrl) {
            this.bubbleUrl = bubbleUrl;
        }

        public void setBubbleUrlLeft(String bubbleUrlLeft) {
            this.bubbleUrlLeft = bubbleUrlLeft;
        }

        public void setBubbleUrlTarget(String bubbleUrlTarget) {
            this.bubbleUrlTarget = bubbleUrlTarget;
        }

        public void setBubbleUrlTargetColor(String bubbleUrlTargetColor) {
            this.bubbleUrlTargetColor = bubbleUrlTargetColor;
        }

        public void setBubbleUrlTargetLeft(String bubbleUrlTargetLeft) {
            this.bubbleUrlTargetLeft = bubbleUrlTargetLeft;
        }
    }
}
