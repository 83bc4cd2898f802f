package com.solravio.ralnevex.base.sys.verification.model;

/**
 * A slide-puzzle captcha: the background and the piece (base64 pictures), the token that
 * identifies it and the key the answer is encrypted with.
 */
public class CaptchaGetIt {
    private String originalImageBase64;
    private String jigsawImageBase64;
    private String token;
    private String secretKey;

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    public String getToken() {
        return token;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
