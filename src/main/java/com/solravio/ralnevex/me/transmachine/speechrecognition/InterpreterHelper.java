/*
 * Passes interpreter-record writes to the shared AppDbHelper singleton: insert a
 * SpeechRecognitionModel, delete by uid, and update a record's target voice. Each write subscribes
 * with a Consumer whose body is empty, so callers start the operation and get no result back.
 */
package com.solravio.ralnevex.me.transmachine.speechrecognition;

import android.content.Context;

import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;

import io.reactivex.functions.Consumer;

public class InterpreterHelper {

    /**
     * The context argument is not stored or used.
     */
    public InterpreterHelper(Context mContext) {

    }

    /**
     * 添加翻译记录到数据库
     *
     * @param trans
     */
    public void addTrans(SpeechRecognitionModel trans) {

        // Subscribing starts the insert; the Boolean it emits is dropped, so the caller cannot
        // tell whether the row was written.
        AppDbHelper.getInstance().insertInterpreter(trans)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                });

    }

    public void deleteTrans(String interpreterId) {
    }

    /**
     * 给定uid删除指定的翻译记录
     *
     * @param uid
     */
    public void deleteTransByUserId(String uid) {
        AppDbHelper.getInstance().deleteInterpreter(uid)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                });

    }

    /**
     * 更新指定uid的翻译结果
     *
     * @param uid
     * @param targetVoice
     */
    public void updateSpeechRecognition(String uid, String targetVoice) {

        // Only the targetVoice of the record with this uid is changed; the Boolean it emits is
        // dropped in the same way.
        AppDbHelper.getInstance().updateInterpreter(uid, targetVoice)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                });
    }
}
