/*
 * Declares the app's Room database. The annotation lists the thirteen entity classes that become
 * its tables, and Room generates a concrete subclass at compile time that implements every
 * abstract DAO getter below. The schema is at version 9, and schema export is off, so no schema
 * JSON file is written. AppDbHelper takes its instance from BaseManager and reaches each table
 * only through these DAO getters.
 */
package com.solravio.ralnevex.base.sys.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.solravio.ralnevex.base.datacollector.dao.DataCollectorDao;
import com.solravio.ralnevex.base.datacollector.model.DataCollectModel;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiConversitionDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiMessageDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.AiUserInfoDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.InterpreterDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.LoginInfoDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.NetworkErrorDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.PayOrderDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.SearchHisDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserInfoDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserPowerDao;
import com.solravio.ralnevex.base.sys.data.local.db.dao.UserRelationDao;
import com.solravio.ralnevex.base.sys.data.local.db.table.AiConversationTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.AiMessageTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.AiUserInfoTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.InterpreterTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.LoginInfoTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.NetWorkErrorTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.PayOrder;
import com.solravio.ralnevex.base.sys.data.local.db.table.SearchHisTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserInfoTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserPowerTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.UserRelationTable;
import com.solravio.ralnevex.base.sys.data.local.db.table.backpack.BackPackDao;
import com.solravio.ralnevex.base.sys.data.local.db.table.backpack.BackPackTable;

/**
 * 数据库
 */
@Database(entities = {
        LoginInfoTable.class, UserInfoTable.class, UserRelationTable.class, UserPowerTable.class
        , InterpreterTable.class, NetWorkErrorTable.class, DataCollectModel.class, BackPackTable.class,
        PayOrder.class, AiConversationTable.class, AiMessageTable.class, AiUserInfoTable.class, SearchHisTable.class
}, version = 9, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Room's generated subclass implements each getter. A new DAO needs a getter here. A new
    // entity must be listed in the annotation and the version raised, because Room compares the
    // stored schema hash when it opens the database and fails on a mismatch at an unchanged
    // version.
    public abstract LoginInfoDao loginInfoDao();

    public abstract UserInfoDao userInfoDao();

    public abstract UserRelationDao userRelationDao();

    public abstract UserPowerDao userPowerDao();

    public abstract InterpreterDao interpreterDao();

    public abstract NetworkErrorDao networkErrorDao();

    // DataCollectorDao and DataCollectModel come from the datacollector package but sit in this
    // same database, so that feature's table follows this schema version.
    public abstract DataCollectorDao dataCollectorDao();

    public abstract BackPackDao backPackDao();

    public abstract PayOrderDao payOrderDao();

    public abstract AiConversitionDao aiConversitionDao();
    public abstract AiMessageDao aiMessageDao();
    public abstract AiUserInfoDao aiUserInfoDao();
    public abstract SearchHisDao searchHisDao();

}
