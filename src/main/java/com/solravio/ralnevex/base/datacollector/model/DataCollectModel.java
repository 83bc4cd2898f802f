/*
 * Describes one collected data record as a Room entity stored in the table named on the class, one
 * column per field. Each field is private and nullable, and Room reads and writes it through the
 * matching getter and setter, so renaming an accessor without its field breaks the mapping. No
 * method checks or converts a value; callers fill the record through the setters before handing it
 * to Room.
 */
package com.solravio.ralnevex.base.datacollector.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;

/**
 * 数据采集模型
 */
@Entity(tableName = "gaga_data_collect_model")
public final class DataCollectModel {
    /**
     * Boxed Long so it can stay null: with autoGenerate set, Room treats a null key as unset and
     * lets SQLite assign the next row id on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    @Nullable
    private Long id;

    /**
     * Each explicit column name pins the schema: renaming the Java field keeps the column, but
     * changing this name changes the table and needs a Room migration.
     */
    @ColumnInfo(name = "username")
    @Nullable
    private String username;

    @ColumnInfo(name = "businessType")
    @Nullable
    private String businessType;

    @ColumnInfo(name = "action")
    @Nullable
    private String action;

    @ColumnInfo(name = "event")
    @Nullable
    private String event;

    @ColumnInfo(name = "activeId")
    @Nullable
    private String activeId;

    @ColumnInfo(name = "terminal")
    @Nullable
    private String terminal;

    /**
     * Kept as text, so SQLite compares it as a string: for example "9" sorts after "10" unless
     * every value has the same fixed-width format.
     */
    @ColumnInfo(name = "time")
    @Nullable
    private String time;

    @ColumnInfo(name = "eventAliasName")
    @Nullable
    private String eventAliasName;

    /**
     * Stored as one opaque string; any structure inside it is up to whoever builds and reads it.
     */
    @ColumnInfo(name = "properties")
    @Nullable
    private String properties;

    @Nullable
    public final String getAction() {
        return this.action;
    }

    @Nullable
    public final String getActiveId() {
        return this.activeId;
    }

    @Nullable
    public final String getBusinessType() {
        return this.businessType;
    }

    @Nullable
    public final String getEvent() {
        return this.event;
    }

    @Nullable
    public final String getEventAliasName() {
        return this.eventAliasName;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getProperties() {
        return this.properties;
    }

    @Nullable
    public final String getTerminal() {
        return this.terminal;
    }

    @Nullable
    public final String getTime() {
        return this.time;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setAction(@Nullable String action) {
        this.action = action;
    }

    public final void setActiveId(@Nullable String activeId) {
        this.activeId = activeId;
    }

    public final void setBusinessType(@Nullable String businessType) {
        this.businessType = businessType;
    }

    public final void setEvent(@Nullable String event) {
        this.event = event;
    }

    public final void setEventAliasName(@Nullable String eventAliasName) {
        this.eventAliasName = eventAliasName;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setProperties(@Nullable String properties) {
        this.properties = properties;
    }

    public final void setTerminal(@Nullable String terminal) {
        this.terminal = terminal;
    }

    public final void setTime(@Nullable String time) {
        this.time = time;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }
}
