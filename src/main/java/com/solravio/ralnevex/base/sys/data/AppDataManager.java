package com.solravio.ralnevex.base.sys.data;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;
import com.solravio.ralnevex.base.sys.db.GaGaDBManager;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.user.UserFinanceInfoResponse;
import com.solravio.ralnevex.base.sys.pojo.user.UserFriendRelationResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's local data in one place: runs the Room work of AppDbHelper (and the legacy contact
 * store) on the io scheduler and hands each result to a DbCallback on the main thread. A null
 * callback means the caller only wants the write done.
 */
public class AppDataManager {

    private static class InstanceHolder {
        private static final AppDataManager instance = new AppDataManager();
    }

    public static AppDataManager getInstance() {
        return InstanceHolder.instance;
    }

    private <T> void run(Observable<T> observable, DbCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (callback != null) {
                        callback.onSucess(result);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onError(throwable);
                    } else {
                        throwable.printStackTrace();
                    }
                });
    }

    private String currentGagaId() {
        return BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
    }

    private Observable<UserPowerTable> currentPower() {
        return AppDbHelper.getInstance().getUserPower(currentGagaId());
    }

    /** Stores a failed request so UploadNetWorkErrorWorker can send it again. */
    public void insertRequestRecord(String url, String method, String request, String version, DbCallback<Boolean> callback) {
        run(AppDbHelper.getInstance().insertRequestRecord(url, method, request, version), callback);
    }

    /** Stores the server's finance info as the current user's power row. */
    public void insertUserPower(UserFinanceInfoResponse.DataBean dataBean, DbCallback<Boolean> callback) {
        run(AppDbHelper.getInstance().insertUserPower(dataBean), callback);
    }

    public void getUserPower(String gagaId, DbCallback<UserPowerTable> callback) {
        run(AppDbHelper.getInstance().getUserPower(gagaId), callback);
    }

    public void insertUserRelationList(List<UserFriendRelationResponse.DataBean.FriendRelationBean> relations, DbCallback<Boolean> callback) {
        run(AppDbHelper.getInstance().insertUserRelation(relations), callback);
    }

    /** Whether the current user holds a time card (translations need no count). */
    public void isCardUser(DbCallback<Boolean> callback) {
        run(currentPower().map(power -> power.isCardUser == 1), callback);
    }

    /** Characters left for group translation: the group gift plus the bought characters. */
    public void getRemainCharsByGroup(DbCallback<Integer> callback) {
        run(currentPower().map(power -> power.giveCharsGroup + power.buyChars), callback);
    }

    /** Whether group translation may be paid with gold once the characters run out. */
    public void useGoldGroupTranslate(DbCallback<Boolean> callback) {
        run(currentPower().map(power -> power.useGoldGroupTranslate == 1), callback);
    }

    public void getRemainGold(DbCallback<Double> callback) {
        run(currentPower().map(power -> power.userSurplusGoldCount == null ? 0d : power.userSurplusGoldCount), callback);
    }

    /**
     * A group translation of len characters was charged: the group gift characters go first,
     * then the bought ones, and the total falls by the same amount.
     */
    public void updateFinanceByGroupTrans(int len, DbCallback<Boolean> callback) {
        run(currentPower().flatMap(power -> {
            int fromGift = Math.min(Math.max(power.giveCharsGroup, 0), len);
            power.giveCharsGroup -= fromGift;
            power.buyChars = Math.max(0, power.buyChars - (len - fromGift));
            if (power.userSurplusCharCount != null) {
                power.userSurplusCharCount = Math.max(0L, power.userSurplusCharCount - len);
            }
            return AppDbHelper.getInstance().updateUserPower(power);
        }), callback);
    }

    /** A friend of the current user from the contact store; no callback when there is none. */
    public void getUserInfoByGaGaId(String gagaId, DbCallback<Contact> callback) {
        Observable<Contact> find = Observable.fromCallable(() -> {
            for (Contact contact : GaGaDBManager.getInstance().getFriendList(currentGagaId())) {
                if (gagaId != null && gagaId.equals(contact.getGagaId())) {
                    return contact;
                }
            }
            return new Contact();
        }).filter(contact -> contact.getGagaId() != null);
        run(find, callback);
    }
}
