package com.solravio.ralnevex.base.sys.pojo;

/**
 * A country of the country list: id, name, phone prefix (locationCode), the letter it sorts
 * under and whether SMS codes reach it.
 */
public class Country implements Comparable<Country> {
    private String countryId;
    private String countryName;
    private String locationCode;
    private String sortKey;
    private boolean sms;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    /** Countries sort by sortKey (the index letter the side bar jumps by), case-insensitively. */
    @Override
    public int compareTo(Country other) {
        String a = sortKey == null ? "" : sortKey;
        String b = other.sortKey == null ? "" : other.sortKey;
        return a.compareToIgnoreCase(b);
    }
}
