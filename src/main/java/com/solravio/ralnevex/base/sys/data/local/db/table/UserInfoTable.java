/*
 * Room entity for gaga_user_info: one row per id, holding a user's names, ids, contact and
 * location fields, avatar and background URLs and a creation time.
 */
package com.solravio.ralnevex.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity(tableName = "gaga_user_info")
public class UserInfoTable {
    @PrimaryKey
    public Long id;
    @Expose
    @ColumnInfo(name = "nick_name")
    public String nickName;
    /**
     * SQL must use the column names, which differ from some field names: noteName is note_mame,
     * mobileNumber is mobile_mumber, and locationcode is location_code.
     */
    @Expose
    @ColumnInfo(name = "note_mame")
    public String noteName;
    @Expose
    @ColumnInfo(name = "gaga_id")
    public String gagaId;
    @Expose
    @ColumnInfo(name = "imUser")
    public String imUser;
    @Expose
    @ColumnInfo(name = "birthday")
    public String birthday;
    @Expose
    @ColumnInfo(name = "mobile_mumber")
    public String mobileNumber;
    @Expose
    @ColumnInfo(name = "email")
    public String email;
    @Expose
    @ColumnInfo(name = "location_code")
    public String locationcode;
    @Expose
    @ColumnInfo(name = "lang_id")
    public String langId;
    @Expose
    @ColumnInfo(name = "country_id")
    public String countryId;
    @Expose
    @ColumnInfo(name = "country_name")
    public String countryName;
    @Expose
    @ColumnInfo(name = "avatar_url")
    public String avatarUrl;
    @Expose
    @ColumnInfo(name = "background_url")
    public String backgroundUrl;
    @Expose
    @ColumnInfo(name = "created_at")
    public Long createdAt;
}
