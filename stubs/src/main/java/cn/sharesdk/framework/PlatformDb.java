// Stand-in for ShareSDK (MobTech) stored account of a platform. Nothing is ever authorised on this
// host, so it stays empty.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId = "";
    private String userName = "";
    private String userIcon = "";
    private String userGender = "";

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getUserIcon() { return userIcon; }
    public String getUserGender() { return userGender; }

    void clear() {
        userId = "";
        userName = "";
        userIcon = "";
        userGender = "";
    }
}
