// Stand-in for ShareSDK (MobTech) third-party platform (Facebook, Twitter, Google sign-in and share).
// Those sign-in and share services cannot be reached from here: every share, and every authorisation
// and user query that no test authorised (ShareSDK.authoriseNextSignIn), ends in onError "not
// authorised"; no user is ever made up.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;

    public abstract String getName();

    /** The package of the platform's own app, or null when the platform needs none. */
    protected String clientPackage() {
        return null;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return !db.getUserId().isEmpty();
    }

    /**
     * removeCookie is ignored; only the stored account is cleared.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public boolean isClientValid() {
        String pkg = clientPackage();
        Context context = ShareSDK.context();
        if (pkg == null) return true;
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    /**
     * The account argument is ignored. The query takes the next test-authorised sign-in, just as
     * authorize does.
     */
    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    private void signIn(final int action) {
        final String[] account = ShareSDK.takeSignIn();
        final PlatformActionListener listener = platformActionListener;
        if (account == null) {
            notAuthorised(action);
        } else {
            // Only the id and token are stored, and the result map holds only the id. Name, icon
            // and gender stay empty, whereas ShareSDK fills in the user's profile.
            db.set(account[0], account[1]);
            final HashMap<String, Object> res = new HashMap<>();
            res.put("id", account[0]);
            if (listener != null) MAIN.post(() -> listener.onComplete(this, action, res));
        }
    }

    public void share(ShareParams params) {
        notAuthorised(ACTION_SHARE);
    }

    private void notAuthorised(final int action) {
        final PlatformActionListener listener = platformActionListener;
        if (listener != null) {
            MAIN.post(() -> listener.onError(this, action,
                    new IllegalStateException(getName() + " not authorised: its sign-in service cannot be reached from this host")));
        }
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String url;
        private int shareType;

        public void setTitle(String title) { this.title = title; }
        public void setText(String text) { this.text = text; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public void setUrl(String url) { this.url = url; }
        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
