/*
 * Turns a numeric status into a localized, user-facing message read from the app's string
 * resources. The status is either an HTTP status code or one of the client-side ERROR codes. The
 * two ranges do not overlap (400–504 against 1000–1010), so handleException can test both in a
 * single chain.
 */
package com.solravio.ralnevex.base.sys.api;

import com.solravio.ralnevex.base.R;
import com.dalvotor.lib.base.utils.Utils;

public class ApiException {

    public static final int HTTP_BAD_REQUEST = 400;
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_METHOD_NOT_ALLOWED = 405;

    public static final int HTTP_REQUEST_TIMEOUT = 408;

    public static final int HTTP_INTERNAL_SERVER_ERROR = 500;
    public static final int HTTP_BAD_GATEWAY = 502;
    public static final int HTTP_SERVICE_UNAVAILABLE = 503;
    public static final int HTTP_GATEWAY_TIMEOUT = 504;

    /**
     * These client-side codes start at 1000, so they can never be mistaken for HTTP statuses.
     * Their numbers do not follow declaration order: INVOKE_ERROR is 1006 and CAST_ERROR is 1007,
     * yet both are declared last.
     */
    public static class ERROR {
        /**
         * unknown error
         */
        public static final int UNKNOWN = 1000;
        /**
         * parse error
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * network error
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * protocol error
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * ssl error
         */
        public static final int SSL_ERROR = 1004;
        /**
         * request timeout
         */
        public static final int TIMEOUT_ERROR = 1005;
        /**
         * request cancel
         */
        public static final int REQUEST_CANCEL = 1008;
        /**
         * unknownhost exception
         */
        public static final int UNKNOWNHOST_ERROR = 1009;

        /**
         * Pointer is null
         */
        public static final int NULLPOINTER_EXCEPTION = 1010;


        /**
         * invoke error
         */
        public static final int INVOKE_ERROR = 1006;

        /**
         * cast error
         */
        public static final int CAST_ERROR = 1007;

    }

    /**
     * HTTP statuses are checked first, then the ERROR codes. Any unmatched value, including 405,
     * 1000, 1003, 1006 and 1008, falls through to the unknown-error message. Every branch reads
     * its text through Utils.getApp(), so that must be available before this is called.
     */
    public static String handleException(int status) {
        if (status == ApiException.HTTP_BAD_REQUEST || status == ApiException.HTTP_UNAUTHORIZED || status == ApiException.HTTP_FORBIDDEN
                || status == 404 || status == ApiException.HTTP_REQUEST_TIMEOUT
                || status == ApiException.HTTP_GATEWAY_TIMEOUT || status == ApiException.HTTP_INTERNAL_SERVER_ERROR
                || status == ApiException.HTTP_BAD_GATEWAY || status == ApiException.HTTP_SERVICE_UNAVAILABLE) {
            // Only HTTP errors carry their code; for example, 503 yields the network-error text
            // followed by [503].
            return Utils.getApp().getString(R.string.http_network_error) + "[" + status + "]";
        } else if (status == ApiException.ERROR.PARSE_ERROR) {
            return Utils.getApp().getString(R.string.http_analysis_error);
        } else if (status == ApiException.ERROR.CAST_ERROR) {
            return Utils.getApp().getString(R.string.http_type_error);
        } else if (status == ApiException.ERROR.NETWORD_ERROR) {
            return Utils.getApp().getString(R.string.http_connect_error);
        } else if (status == ApiException.ERROR.SSL_ERROR) {
            return Utils.getApp().getString(R.string.http_network_instability_error);
        } else if (status == ApiException.ERROR.TIMEOUT_ERROR) {
            return Utils.getApp().getString(R.string.http_network_instability_error);
        }else if (status == ApiException.ERROR.TIMEOUT_ERROR) {
            return Utils.getApp().getString(R.string.http_network_instability_error);
        }else if (status == ApiException.ERROR.UNKNOWNHOST_ERROR) {
            return Utils.getApp().getString(R.string.http_domain_error);
        }else if (status == ApiException.ERROR.NULLPOINTER_EXCEPTION) {
            return Utils.getApp().getString(R.string.http_null_error);
        }
        // This is reached for any status not listed above, such as 200 or a negative value.
        return Utils.getApp().getString(R.string.http_unknown_error);
    }

}
