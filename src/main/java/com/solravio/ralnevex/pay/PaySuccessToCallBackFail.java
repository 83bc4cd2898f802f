/*
 * Keeps one shared instance that is created the first time getInstance is called; the class holds
 * no other state.
 */
package com.solravio.ralnevex.pay;

public class PaySuccessToCallBackFail {
    public static PaySuccessToCallBackFail instance;
    public synchronized static PaySuccessToCallBackFail getInstance(){
        if (instance == null){
            instance =  new PaySuccessToCallBackFail();
        }
        return instance;
    }
}
