/*
 * Holds two country lists side by side; neither list is created here, so each getter returns null
 * until its setter has been called with a list.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

/**
 * The country list: the common countries shown first and all countries.
 */
public class CountryListResponse {
    private List<Country> commoncountrys;
    private List<Country> countrys;

    public List<Country> getCommoncountrys() {
        return commoncountrys;
    }

    public void setCommoncountrys(List<Country> commoncountrys) {
        this.commoncountrys = commoncountrys;
    }

    public List<Country> getCountrys() {
        return countrys;
    }

    public void setCountrys(List<Country> countrys) {
        this.countrys = countrys;
    }
}
