/*
 * Checks and spends a user's translation allowances held in a UserPowerTable row: gold, message
 * count, characters and free-time expiry. The three spend checks share one pattern. With action
 * true they only test whether the allowance covers the text. With action false they also deduct
 * from the table object and write the row back through AppDbHelper, ignoring the write's result.
 * The in-memory table changes before that write completes.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.translate;

import android.app.Activity;

import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;

import io.reactivex.functions.Consumer;

public class TransCheck {

    public static TransCheck instance;

    public static synchronized TransCheck getInstance(Activity activity) {
        if (instance == null)
            instance = new TransCheck();
        return instance;
    }

    public boolean checkSetTransMsgbyGold(UserPowerTable userPowerTable) {
        // A stored 1 means translation is paid with gold; any other value means it is not.
        return userPowerTable.useCoinTranslate == 1;
    }

    public boolean checkTransMsgbyGold(boolean action, UserPowerTable table, String content) {
        // Same price rule as the group flow: 1 gold below 100 characters, else 1 plus 0.03 per
        // character past 100, so 150 characters cost 1 + 50 × 0.03 = 2.5.
        double surplusGold = 1;
        if (content.length() >= 100) {
            surplusGold = 1 + (content.length() - 100) * 0.03d;
        }
        //当金币足够支付时才执行
        if (table.userSurplusGoldCount - surplusGold >= 0) {
            if (!action) {
                table.userSurplusGoldCount = table.userSurplusGoldCount - surplusGold;
                AppDbHelper.getInstance().updateUserPower(table).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean checkTransMsgbyCount(boolean action, UserPowerTable table, String content) {
        // -1 marks an unlimited count; it passes without any deduction, whatever action is.
        if (table.userSurplusTransMsgCount == -1) {
            return true;
        }
        //当翻译次数大于0才执行
        if (table.userSurplusTransMsgCount > 0) {
            if (!action) {
                table.userSurplusTransMsgCount = table.userSurplusTransMsgCount - 1l;
                AppDbHelper.getInstance().updateUserPower(table).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean checkTransMsgbyChar(boolean action, UserPowerTable table, String content) {
        //当可翻译字符个数大于翻译内容的时候执行
        if (table.userSurplusCharCount - content.length() > 0) {
            if (!action) {
                table.userSurplusCharCount = table.userSurplusCharCount - content.length();
                AppDbHelper.getInstance().updateUserPower(table).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
            }
            return true;
        } else {
            return false;
        }
    }

    //判断免费翻译时间是否未过期
    public boolean checkTransMsgByTime(UserPowerTable table) {
        // userFreeTransTime is compared in seconds since the epoch; a time equal to now counts as
        // expired.
        long time = System.currentTimeMillis() / 1000l;
        if (table.userFreeTransTime > time) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSetTransMsgbyGold(UserPowerTable userPowerTable) {
        return userPowerTable.useCoinTranslate == 1;
    }

    public void setTransMsgbyGold(UserPowerTable table) {
        // Only persists the row as given; the gold flag must already be set on the table, since
        // this method changes nothing.
        AppDbHelper.getInstance().updateUserPower(table).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });
    }

}
