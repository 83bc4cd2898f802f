/*
 * Callers get each database operation as an Observable of its result and choose its threads, as
 * AppDataManager does with io and the main thread. The DAO getters instead hand out objects the
 * caller drives itself.
 */
package com.solravio.ralnevex.base.sys.data.local.db;

import com.solravio.ralnevex.base.datacollector.dao.DataCollectorDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiConversitionDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.PayOrderDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.SearchHisDao;
import com.solravio.ralnevex.base.sys.data.local.db.table.LoginInfoTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserInfoTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserRelationTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.backpack.BackPackDao;
import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;
import com.solravio.ralnevex.base.sys.pojo.user.UserFinanceInfoResponse;
import com.solravio.ralnevex.base.sys.pojo.user.UserFriendRelationResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * The Room store as the app sees it: each call returns a cold Observable (nothing runs until it is
 * subscribed), or hands out a DAO for direct use.
 */
public interface DbHelper {

    Observable<Boolean> insertLogin(LoginInfoTable userInfo);

    Observable<Boolean> insertUserRelation(List<UserFriendRelationResponse.DataBean.FriendRelationBean> friendRelationBeans);

    Observable<UserRelationTable> getUserRelation(String myGagaId, String userId);

    Observable<Boolean> deleteInterpreter(String uid);

    Observable<Boolean> updateInterpreter(String uid, String targetVoice);

    /**
     * Writes the whole row. AppDataManager.updateFinanceByGroupTrans reads the current row,
     * adjusts its counts and passes it back here.
     */
    Observable<Boolean> updateUserPower(UserPowerTable userPowerTable);

    Observable<Boolean> insertInterpreter(SpeechRecognitionModel data);

    Observable<List<SpeechRecognitionModel>> getAllInterpreters(String uid);

    /**
     * Returns the untreated records among those stored by insertRequestRecord; updateRequestRecord
     * writes one back after it changes.
     */
    Observable<List<NetWorkErrorTable>> getUntreatedRequestRecords();

    Observable<Boolean> insertRequestRecord(String url, String method, String request, String version);

    Observable<List<NetWorkErrorTable>> getAllRequestRecord();

    Observable<Boolean> updateRequestRecord(NetWorkErrorTable netWorkErrorTable);

    /**
     * Unlike the Observable methods, the DAO getters return the DAO itself, so its synchronous
     * calls run on whatever thread invokes them.
     */
    DataCollectorDao getDataCollectorDao();

    Observable<Boolean> insertUserPower(UserFinanceInfoResponse.DataBean dataBean);

    /**
     * AppDataManager passes the current gagaId here for every finance check.
     */
    Observable<UserPowerTable> getUserPower(String userId);

    Observable<List<UserInfoTable>> getMyAllFriends(String myGagaId);

    Observable<List<UserInfoTable>> getMyFriendsByName(String myGagaId, String searchName);

    Observable<List<UserInfoTable>> getMyFriendsByFriendId(String myGagaId, String friendId);

    BackPackDao getBackPackDao();

    PayOrderDao payOrderDao();

    AiConversitionDao getAiConversitionDao();

    SearchHisDao getSearchHisDao();
}
