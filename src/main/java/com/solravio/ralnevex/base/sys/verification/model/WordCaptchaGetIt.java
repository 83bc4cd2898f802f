/*
 * Carries the data for a word captcha: a result flag, a secret key, a word list, an image string
 * and a token, each with a getter and a setter.
 */
package com.solravio.ralnevex.base.sys.verification.model;

import java.util.ArrayList;

public class WordCaptchaGetIt {

    private boolean result;
    private String secretKey;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getWordList.
     */
    private ArrayList<String> wordList;
    private String originalImageBase64;
    private String token;


    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    public ArrayList<String> getWordList() {
        return wordList;
    }

    public boolean isResult() {
        return result;
    }

    public void setOriginalImageBase64(String originalImageBase64) {
        this.originalImageBase64 = originalImageBase64;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWordList(ArrayList<String> wordList) {
        this.wordList = wordList;
    }

}
