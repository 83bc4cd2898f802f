package com.solravio.ralnevex.me.transmachine.textrecognition;

import java.io.Serializable;

/**
 * A text typed on the text translation screen, handed to the speech screen to translate from the
 * source into the target language.
 */
public class TextRecognitionModel implements Serializable {
    private String txt;
    private String sourceLanguage;
    private String targetLanguage;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }
}
