/*
 * Holds parsing settings as a list of platforms. Each Platform describes one source: its host URL,
 * accepted link prefixes, icons, name, a share type that defaults to 1, and four ParseRules for
 * song name, singer, song icon and description. ParseRule carries five plain strings: a name, a
 * node, an attribute and a condition name/value pair. Fields are filled only through setters or
 * direct assignment, and nothing here validates them.
 */
package com.solravio.ralnevex.base.share.parse;

import java.util.List;

public class MusicParseConfig {

    /**
     * Null until setPlatforms is called; the list is stored by reference, not copied.
     */
    public List<Platform> platforms;


    public List<Platform> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<Platform> platforms) {
        this.platforms = platforms;
    }

    /**
     * Fields are protected, so code outside the package and subclasses reaches them only through
     * these getters and setters.
     */
    public static class Platform {
        protected String hostUrl;
        /**
         * Stays 1 unless setShareType changes it; the other fields start as null.
         */
        protected int shareType = 1;/* 1：音频分享 */
        /**
         * Null until set, and kept by reference in the same way as platforms.
         */
        protected List<String> prefixUrls;/* 所支持的链接前辍 **/

        protected String platformIcon;
        protected String localPlatformIcon;
        protected String platformName;

        /**
         * One rule for each extracted value; any of the four is null if never set.
         */
        protected ParseRule songNameRule;
        protected ParseRule singerRule;
        protected ParseRule songIconRule;
        protected ParseRule songDescriptionRule;

        public String getHostUrl() {
            return hostUrl;
        }

        public int getShareType() {
            return shareType;
        }

        public List<String> getPrefixUrls() {
            return prefixUrls;
        }

        public String getPlatformIcon() {
            return platformIcon;
        }

        public String getPlatformName() {
            return platformName;
        }

        public ParseRule getSongNameRule() {
            return songNameRule;
        }

        public ParseRule getSingerRule() {
            return singerRule;
        }

        public ParseRule getSongIconRule() {
            return songIconRule;
        }

        public ParseRule getSongDescriptionRule() {
            return songDescriptionRule;
        }

        public String getLocalPlatformIcon() {
            return localPlatformIcon;
        }

        public void setHostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setPrefixUrls(List<String> prefixUrls) {
            this.prefixUrls = prefixUrls;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public void setSongNameRule(ParseRule songNameRule) {
            this.songNameRule = songNameRule;
        }

        public void setSingerRule(ParseRule singerRule) {
            this.singerRule = singerRule;
        }

        public void setSongIconRule(ParseRule songIconRule) {
            this.songIconRule = songIconRule;
        }

        public void setSongDescriptionRule(ParseRule songDescriptionRule) {
            this.songDescriptionRule = songDescriptionRule;
        }

        public void setLocalPlatformIcon(String localPlatformIcon) {
            this.localPlatformIcon = localPlatformIcon;
        }

        public void setPlatformIcon(String platformIcon) {
            this.platformIcon = platformIcon;
        }
    }

    /**
     * Unlike Platform, its fields are public, so code can bypass the accessors. All five start as
     * null and none is checked here.
     */
    public static class ParseRule {
        public String ruleName;
        public String node;
        public String attr;
        /**
         * conditionName and conditionValue are separate strings, and no link between them is
         * enforced here.
         */
        public String conditionName;
        public String conditionValue;

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getNode() {
            return node;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getConditionName() {
            return conditionName;
        }

        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }

        public String getConditionValue() {
            return conditionValue;
        }

        public void setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
        }
    }
}
