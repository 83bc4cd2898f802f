package com.solravio.ralnevex.hybird.agentweb.chrome.bean;

/**
 * One choice of the translate popup: the page's language, the page URL, the language to translate
 * into and the name shown for it.
 */
public class TranslateItemBean {
    private final String languageFrom;
    private final String url;
    private final String languageTo;
    private final String languageName;

    public TranslateItemBean(String languageFrom, String url, String languageTo, String languageName) {
        this.languageFrom = languageFrom;
        this.url = url;
        this.languageTo = languageTo;
        this.languageName = languageName;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public String getUrl() {
        return url;
    }

    public String getLanguageTo() {
        return languageTo;
    }

    public String getLanguageName() {
        return languageName;
    }
}
