package com.solravio.ralnevex.base.sys.location;

/**
 * Result of a location request (AndroidLocationHelper): the address text, the coordinates and the
 * address parts, or a failure.
 */
public interface LocationCallBack {

    void locationSuccess(String address, double latitude, double longitude, String country, String province, String city);

    void locationFail();
}
