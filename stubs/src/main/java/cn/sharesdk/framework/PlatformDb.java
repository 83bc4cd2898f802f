// Stand-in for ShareSDK (MobTech) stored account of a platform: empty until a sign-in a test authorised.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId = "";
    private String userName = "";
    private String userIcon = "";
    private String userGender = "";
    private String token = "";

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getUserIcon() { return userIcon; }
    public String getUserGender() { return userGender; }
    public String getToken() { return token; }

    void set(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    void clear() {
        userId = "";
        userName = "";
        userIcon = "";
        userGender = "";
        token = "";
    }
}
