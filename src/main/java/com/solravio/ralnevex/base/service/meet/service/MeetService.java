/*
 * Declares a provider interface, reached through ARouter, for uploading picked LocalMedia items,
 * opening a person's page and checking whether a red-packet screen should close for a given id.
 */
package com.solravio.ralnevex.base.service.meet.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MeetService extends IProvider {
    //上传图片
    void upLoadPic(@NotNull List<? extends LocalMedia> list,
                   @NotNull Activity context);

    //跳转到某人
    void toPeople(@NotNull String con,
                  @NotNull String fromCon);

    //是否需要关闭打开红包界面
    boolean needFinishOpenHeartRedPacketActivity(@NotNull String redPacketId);

}
