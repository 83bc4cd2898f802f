/*
 * Enumerates message states: SUCCESS, FAIL, INPROGRESS and CREATE.
 */
package com.dalvotor.lib.chat.type;

public enum IMMessageStatusType {
    SUCCESS,
    FAIL,
    INPROGRESS,
    CREATE
}
