package com.solravio.ralnevex.base.widget.dialog.configurable;

/**
 * A server-configured image dialog: size (strings, in px at 3x), image per language, and whether it
 * can be closed ("1").
 */
public class DialogImageBean {
    private String width;
    private String height;
    private UrlBean url;
    private String closeEnable;

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public UrlBean getUrl() {
        return url;
    }

    public String getCloseEnable() {
        return closeEnable;
    }

    public static class UrlBean {
        private String zh;
        private String en;

        public String getZh() {
            return zh;
        }

        public String getEn() {
            return en;
        }
    }
}
