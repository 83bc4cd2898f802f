// Stand-in for the RxEasyHttp library's ApiException (the code imports that library as package `http`).
package http.exception;

/** A failed request: an HTTP status, or one of ERROR's codes (above every HTTP status). */
public class ApiException extends Exception {
    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int SSL_ERROR = 1004;
        public static final int TIMEOUT_ERROR = 1005;
        public static final int UNKNOWNHOST_ERROR = 1009;
    }

    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
