/*
 * Integer result codes: NO_ERROR is -1 and SUCESS is 0.
 */
package com.dalvotor.lib.recycleview;

/**
 * 描述：错误码
 */

public class ErrorCode {

    public static final int NO_ERROR = -1;
    public static final int SUCESS = 0;
}
