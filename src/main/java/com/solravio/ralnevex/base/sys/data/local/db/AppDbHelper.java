/*
 * Puts AppDatabase behind the DbHelper interface. Many methods turn an app model into a table row
 * and write it, or read rows and turn them back into models. Each such method wraps the database
 * work in Observable.fromCallable, so nothing runs until someone subscribes, and it runs on the
 * subscriber's scheduler. Mapping that happens outside the callable runs right at the call and
 * reads the signed-in user's id from BaseManager at that moment. Other methods hand out raw DAOs
 * for callers that query directly. One shared instance is built lazily from BaseManager's
 * database.
 */
package com.solravio.ralnevex.base.sys.data.local.db;

import com.solravio.ralnevex.base.datacollector.dao.DataCollectorDao;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiConversitionDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiMessageDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiUserInfoDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.PayOrderDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.SearchHisDao;
import com.solravio.ralnevex.base.sys.data.local.db.table.InterpreterTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.LoginInfoTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserInfoTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserRelationTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.backpack.BackPackDao;
import com.solravio.ralnevex.base.sys.pojo.speech.SpeechRecognitionModel;
import com.solravio.ralnevex.base.sys.pojo.user.UserFinanceInfoResponse;
import com.solravio.ralnevex.base.sys.pojo.user.UserFriendRelationResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AppDbHelper implements DbHelper {

    /**
     * The lazily created shared instance. It is guarded by the synchronized getInstance, so
     * concurrent first calls cannot build two helpers.
     */
    private static AppDbHelper instance;

    /**
     * The first call reads BaseManager's database, so BaseManager must already hold it. Later
     * calls return the same helper even if BaseManager's database changes.
     */
    public static synchronized AppDbHelper getInstance() {
        if (instance == null) {
            instance = new AppDbHelper(BaseManager.INSTANCE.getAppDatabase());
        }
        return instance;
    }

    /**
     * Every query and DAO getter in this class goes through this one database reference.
     */
    private final AppDatabase appDatabase;

    /**
     * Public as well, so a caller can wrap a database of its own instead of using the shared
     * instance.
     */
    public AppDbHelper(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    @Override
    public Observable<Boolean> insertLogin(LoginInfoTable userInfo) {
        return null;
    }

    /**
     * The rows are built at call time, not at subscription. The current user's id is read once per
     * bean while the method is called. A null list throws at once instead of reaching onError. An
     * empty list still subscribes fine, inserting nothing and emitting true.
     */
    @Override
    public Observable<Boolean> insertUserRelation(List<UserFriendRelationResponse.DataBean.FriendRelationBean> friendRelationBeans) {
        List<UserRelationTable> relations = new ArrayList<>();
        for (UserFriendRelationResponse.DataBean.FriendRelationBean friendRelationBean : friendRelationBeans) {
            UserRelationTable relation = new UserRelationTable();
            relation.userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            relation.otherUserId = friendRelationBean.getfGagaId();
            relation.userRelation = friendRelationBean.getRelation();

            relations.add(relation);
        }
        // This emits only true. A failing insert surfaces as onError, never as false. The other
        // Boolean-returning methods here follow the same pattern.
        return Observable.fromCallable((Callable<Boolean>) () -> {
            appDatabase.userRelationDao().insertAll(relations);
            return true;
        });
    }

    @Override
    public Observable<UserRelationTable> getUserRelation(String myGagaId, String userId) {
        // RxJava 2's fromCallable turns a null result into an error. So a missing relation comes
        // back as a new UserRelationTable with default field values, and callers must check its
        // fields rather than test for null.
        return Observable.fromCallable((Callable<UserRelationTable>) () -> {
            UserRelationTable relation = appDatabase.userRelationDao().findByUserId(myGagaId, userId);
            if (relation != null) {
                return relation;
            } else {
                return new UserRelationTable();
            }
        });
    }

    /**
     * Removes stored rows by the given uid, which is the same uid that insertInterpreter copies
     * from the model.
     */
    @Override
    public Observable<Boolean> deleteInterpreter(String uid) {
        return Observable.fromCallable((Callable<Boolean>) () -> {
            appDatabase.interpreterDao().deleteByUserId(uid);
            return true;
        });
    }

    /**
     * Passes the uid and the new target voice to the DAO's update and leaves the other columns to
     * that query.
     */
    @Override
    public Observable<Boolean> updateInterpreter(String uid, String targetVoice) {
        return Observable.fromCallable((Callable<Boolean>) () -> {
            appDatabase.interpreterDao().update(uid, targetVoice);
            return true;
        });
    }

    @Override
    public Observable<Boolean> updateUserPower(UserPowerTable userPowerTable) {
        return Observable.fromCallable((Callable<Boolean>) () -> {
            appDatabase.userPowerDao().update(userPowerTable);
            return true;
        });
    }

    /**
     * Every field of the row, including createdAt, is fixed when this method is called.
     * Subscribing twice would insert the same object with the same timestamp again.
     */
    @Override
    public Observable<Boolean> insertInterpreter(SpeechRecognitionModel data) {
        InterpreterTable interpreterTable = new InterpreterTable();
        interpreterTable.uid = data.getUid();

        interpreterTable.userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        interpreterTable.sourceVoice = data.getSourceVoice();
        interpreterTable.sourceText = data.getSourceText();
        interpreterTable.sourceLang = data.getSourceLang();
        interpreterTable.targetLang = data.getTargetLang();
        interpreterTable.targetText = data.getTargetText();
        interpreterTable.targetVoice = data.getTargetVoice();
        interpreterTable.createdAt = System.currentTimeMillis();
        return Observable.fromCallable((Callable<Boolean>) () -> {

            appDatabase.interpreterDao().insert(interpreterTable);
            return true;
        });
    }

    /**
     * A null or empty DAO result gives an empty list, never null, which keeps fromCallable from
     * erroring. Each row maps field by field back to a SpeechRecognitionModel, with userId going
     * into gagaId.
     */
    @Override
    public Observable<List<SpeechRecognitionModel>> getAllInterpreters(String uid) {
        return Observable.fromCallable(() -> {

            List<InterpreterTable> interpreterTables = appDatabase.interpreterDao().loadAll(uid);
            List<SpeechRecognitionModel> recognitionModels = new ArrayList<>();
            if (interpreterTables != null && interpreterTables.size() > 0) {
                for (InterpreterTable interpreterTable : interpreterTables) {
                    SpeechRecognitionModel recognitionModel = new SpeechRecognitionModel();
                    recognitionModel.setUid(interpreterTable.uid);
                    recognitionModel.setGagaId(interpreterTable.userId);
                    recognitionModel.setSourceVoice(interpreterTable.sourceVoice);
                    recognitionModel.setSourceText(interpreterTable.sourceText);
                    recognitionModel.setSourceLang(interpreterTable.sourceLang);
                    recognitionModel.setTargetLang(interpreterTable.targetLang);
                    recognitionModel.setTargetText(interpreterTable.targetText);
                    recognitionModel.setTargetVoice(interpreterTable.targetVoice);
                    recognitionModels.add(recognitionModel);
                }
            }
            return recognitionModels;
        });
    }

    /**
     * Starts with an empty list, so if appDatabase were null the subscriber would get an empty
     * list instead of an error.
     */
    @Override
    public Observable<List<NetWorkErrorTable>> getUntreatedRequestRecords() {
        return Observable.fromCallable(() -> {
            List<NetWorkErrorTable> networkErrorTables = new ArrayList<>();

            if (appDatabase != null) {
                networkErrorTables = appDatabase.networkErrorDao().getUntreatedRequestRecords();
            }
            return networkErrorTables;
        });
    }

    /**
     * The version argument is stored as the row's uniqueKey. The row and its createdAt are built
     * at call time, before any subscription.
     */
    @Override
    public Observable<Boolean> insertRequestRecord(String url, String method, String request, String version) {
        NetWorkErrorTable requestErrorTable = new NetWorkErrorTable();
        requestErrorTable.uniqueKey = version;
        requestErrorTable.requestUrl = url;
        requestErrorTable.requestMethod = method;
        requestErrorTable.requestBody = request;
        requestErrorTable.createdAt = System.currentTimeMillis();

        return Observable.fromCallable((Callable<Boolean>) () -> {
            appDatabase.networkErrorDao().insert(requestErrorTable);
            return true;
        });
    }

    @Override
    public Observable<List<NetWorkErrorTable>> getAllRequestRecord() {
        // Returns the DAO list as is, inside the deferred callable.
        return Observable.fromCallable(() -> appDatabase.networkErrorDao().loadAll());
    }

    @Override
    public Observable<Boolean> updateRequestRecord(NetWorkErrorTable netWorkErrorTable) {
        return Observable.fromCallable(() -> {
            // With no database this skips the write yet still emits true, so true does not prove
            // the record was updated.
            if (appDatabase != null) {
                appDatabase.networkErrorDao().update(netWorkErrorTable);
            }
            return true;
        });
    }

    /**
     * The raw DAO getters below return Room's DAO objects directly. Any threading is up to the
     * caller, since no Observable wraps these calls.
     */
    @Override
    public DataCollectorDao getDataCollectorDao() {
        return appDatabase.dataCollectorDao();
    }

    /**
     * Copies the server's finance data into one UserPowerTable row for the current user, reading
     * that user's id at call time.
     */
    @Override
    public Observable<Boolean> insertUserPower(UserFinanceInfoResponse.DataBean dataBean) {
        UserPowerTable powerTable = new UserPowerTable();
        powerTable.userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        powerTable.userLevel = dataBean.getMemberLevel();
        powerTable.userSurplusMsgCount = dataBean.getMsgRemain();
        powerTable.userSurplusTransMsgCount = dataBean.getFreeTranslationCounts();
        powerTable.userSurplusCharCount = dataBean.getSumChars();
        powerTable.userSurplusGoldCount = dataBean.getGold();
        powerTable.userFreeTransTime = dataBean.getTranslationExpireTimestamp();
        powerTable.useCoinTranslate = dataBean.getUseCoinTranslate();
        powerTable.isCardUser = dataBean.getIsCardUser();
        powerTable.buyChars = dataBean.getBuyChars();
        powerTable.giveCharsVip = dataBean.getGiveCharsVip();
        powerTable.giveCharsGroup = dataBean.getGiveCharsGroup();
        powerTable.useGoldGroupTranslate = dataBean.getUseGoldGroupTranslate();
        powerTable.serverTime = dataBean.getTimeStamp();
        // The three group fields are filled only when the server sent a group config. Otherwise
        // they keep UserPowerTable's default values.
        if (dataBean.getGroupConfig() != null) {
            powerTable.maxGroupMember = dataBean.getGroupConfig().getMaxGroupMember();
            powerTable.groupCreatFreeCount = dataBean.getGroupConfig().getFreeCount();
            powerTable.groupCreateGold = dataBean.getGroupConfig().getGroupCreateGold();
        }
        powerTable.createdAt = System.currentTimeMillis();

        return Observable.fromCallable((Callable<Boolean>) () -> {
            appDatabase.userPowerDao().insert(powerTable);
            return true;
        });
    }

    @Override
    public Observable<UserPowerTable> getUserPower(String userId) {
        // Same empty-row fallback as getUserRelation. An unknown userId yields a new
        // UserPowerTable, because fromCallable cannot emit null.
        return Observable.fromCallable((Callable<UserPowerTable>) () -> {
            UserPowerTable userPowerTable = appDatabase.userPowerDao().findByUserId(userId);

            if (userPowerTable != null) {
                return userPowerTable;
            } else {
                return new UserPowerTable();
            }

        });
    }


    @Override
    public Observable<List<UserInfoTable>> getMyAllFriends(String myGagaId) {
        return null;
    }

    @Override
    public Observable<List<UserInfoTable>> getMyFriendsByName(String myGagaId, String searchName) {
        return null;
    }

    @Override
    public Observable<List<UserInfoTable>> getMyFriendsByFriendId(String myGagaId, String friendId) {
        return null;
    }

    @Override
    public BackPackDao getBackPackDao() {
        return appDatabase.backPackDao();
    }

    @Override
    public PayOrderDao payOrderDao() {
        return appDatabase.payOrderDao();
    }

    @Override
    public AiConversitionDao getAiConversitionDao() {
        return appDatabase.aiConversitionDao();
    }

    public AiMessageDao getAiMessageDao() {
        return appDatabase.aiMessageDao();
    }

    public AiUserInfoDao getAiUserDao() {
        return appDatabase.aiUserInfoDao();
    }

    @Override
    public SearchHisDao getSearchHisDao() {
        return appDatabase.searchHisDao();
    }


}
