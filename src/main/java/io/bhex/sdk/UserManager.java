package io.bhex.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.bhex.baselib.constant.AppData;
import io.bhex.sdk.login.LoginResultCallback;
import io.bhex.sdk.login.LoginResultCarrier;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.sdk.stp.bean.GetTokenBean;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.FingerCache;

/**
 * Holds the logged-in user. The user info is kept on disk, so a restart stays logged in; saving it
 * logs in and clearing it logs out, and both tell the login state listeners.
 */
public class UserManager {
    private static volatile UserManager instance;
    private UserInfoBean userInfo;
    private GetTokenBean.DataBean stpTokenBean;
    private final List<UserLoginStateListener> listeners = new CopyOnWriteArrayList<>();

    public interface UserLoginStateListener {
        void loginState(boolean login, UserInfoBean data);
    }

    private UserManager() {
        userInfo = CacheUtils.get(AppData.SPKEY.USER_INFO_KEY, UserInfoBean.class);
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) instance = new UserManager();
            }
        }
        return instance;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getUserId() {
        return userInfo == null || userInfo.getUserId() == null ? "" : userInfo.getUserId();
    }

    public String getDefaultAccountId() {
        return userInfo == null ? "" : userInfo.getDefaultAccountId();
    }

    /**
     * Which extra modules (fiat channels, third-party payment) the user may use.
     */
    public UserInfoBean.ModuleVerifyAuth getOperationAuth() {
        return userInfo == null ? new UserInfoBean.ModuleVerifyAuth() : userInfo.getModuleVerifyAuth();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * When logged out, asks the app to open the login screen; the callback hears how it ended.
     */
    public boolean isLogin(Context context, LoginResultCallback callback) {
        if (isLogin()) return true;
        BhexSdk.NoCookieNotify(context, new LoginResultCarrier(callback));
        return false;
    }

    /**
     * Runs the callback's onLoginSucceed at once when logged in, else after a login.
     */
    public void LoginAndGoin(Context context, LoginResultCallback callback) {
        if (isLogin(context, callback) && callback != null) {
            callback.onLoginSucceed();
        }
    }

    public void saveUserInfo(UserInfoBean info) {
        if (info == null) return;
        userInfo = info;
        CacheUtils.put(AppData.SPKEY.USER_INFO_KEY, info);
        for (UserLoginStateListener l : listeners) l.loginState(true, info);
    }

    public void clearUserInfo() {
        userInfo = null;
        stpTokenBean = null;
        CacheUtils.remove(AppData.SPKEY.USER_INFO_KEY);
        for (UserLoginStateListener l : listeners) l.loginState(false, null);
    }

    public void addUserLoginStateListeners(UserLoginStateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeUserLoginStateListeners(UserLoginStateListener listener) {
        listeners.remove(listener);
    }

    public boolean isFingerSetOpenStatus() {
        return FingerCache.isFingerOpen();
    }

    public void updateFingerSetOpenStatus(boolean open) {
        FingerCache.setFingerOpen(open);
    }

    public void updateFingerAuthStatus(boolean authed) {
        FingerCache.setFingerAuth(authed);
    }

    public void saveStpTokenBean(GetTokenBean.DataBean bean) {
        stpTokenBean = bean;
    }

    public GetTokenBean.DataBean getStpTokenBean() {
        return stpTokenBean;
    }
}
