// Stand-in for the Hyphenate (Easemob) call kit: how a call partner is shown.
package com.hyphenate.easecallkit.base;

public class EaseCallUserInfo {
    private final String nickName;
    private final String headImage;

    public EaseCallUserInfo(String nickName, String headImage) {
        this.nickName = nickName;
        this.headImage = headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }
}
