/*
 * Builds a fixed, hard-coded list of four module configs in display order: a header with call and
 * coin values, an online entry with a numeric left value, and two task entries that differ only by
 * title. Nothing is fetched, and each call to load builds new objects.
 */
package com.solravio.ralnevex.me.tasks;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class FakeServer {
    @NotNull
    public static final FakeServer INSTANCE = new FakeServer();

    @NotNull
    public final List<ModuleConfig> load() {
        ModuleConfig header = new ModuleConfig("header",
                MapsKt.mapOf(
                        TuplesKt.to("call", "1m"),
                        TuplesKt.to("coin", "100")));
        // The left value is an Integer while the header values are Strings, so the map values are
        // of mixed types.
        ModuleConfig online = new ModuleConfig("online", MapsKt.mapOf(TuplesKt.to("left", 300)));
        ModuleConfig upload = new ModuleConfig("task", MapsKt.mapOf(TuplesKt.to("title", "上传头像")));
        ModuleConfig bind = new ModuleConfig("task", MapsKt.mapOf(TuplesKt.to("title", "绑定手机号")));

        return CollectionsKt.listOf(
                header,
                online,
                upload,
                bind
        );
    }
}
