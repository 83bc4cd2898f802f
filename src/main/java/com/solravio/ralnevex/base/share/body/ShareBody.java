/*
 * Carries what a share sends: origin, destination, image, title, description, link and type. Every
 * setter returns this, so calls chain, and onBodyParsed relies on that when it stores the result
 * of setJumpFrom. Fields start null until set, and ExternalShareActivity treats an empty image
 * path, title or description as a part to hide.
 */
package com.solravio.ralnevex.base.share.body;

import com.solravio.ralnevex.base.share.help.ShareType;

import java.io.Serializable;

/**
 * @Description: 真正发送分享的实体类
 */
public class ShareBody implements Serializable {
    //打开来源
    private JumpFromType jumpFrom;
    //打开去向
    private JumpToType jumpTo;
    //分享图片
    private String imagePath;
    //分享标题
    private String title;
    //分享描述
    private String description;
    //分享链接
    private String webUrl;
    //分享类型
    private ShareType shareType;

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public JumpFromType getJumpFrom() {
        return jumpFrom;
    }

    public JumpToType getJumpTo() {
        return jumpTo;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public ShareBody setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareBody setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public ShareBody setJumpFrom(JumpFromType jumpFrom) {
        this.jumpFrom = jumpFrom;
        return this;
    }

    /**
     * Overwrites in place rather than copying, so ExternalShareActivity's share buttons change the
     * destination of the one body they hold.
     */
    public ShareBody setJumpTo(JumpToType jumpTo) {
        this.jumpTo = jumpTo;
        return this;
    }

    public ShareBody setShareType(ShareType shareType) {
        this.shareType = shareType;
        return this;
    }


    public ShareBody setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBody setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }
}
