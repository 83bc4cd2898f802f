/*
 * Bundles a name, a list of upload tokens and a zone id. Only getZoneId has a default: it returns
 * "" when the field is null. The token list is returned as stored and may be null.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class TokenResponse {
    String name;
    List<UploadPicToken> tokens;
    String zoneId;

    public String getName() {
        return this.name;
    }

    public List<UploadPicToken> getTokens() {
        return this.tokens;
    }

    public String getZoneId() {
        return this.zoneId == null ? "" : this.zoneId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTokens(List<UploadPicToken> tokens) {
        this.tokens = tokens;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
