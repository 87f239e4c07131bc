/*
 * Lazily created singleton that caches the user model loaded through LocalKeeper. getUserEntity
 * rereads storage on every call and refreshes the cache, while isLogin reads only the cached
 * field. Logging out asks UMHelper to delete the alias keyed by the stored mobile number, then
 * overwrites storage with an empty user.
 */
package com.lorvalio.app;

import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.utils.UMHelper;

public class LoginManager {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile LoginManager mInstance = null;
    private DaDiUserModel userEntity;
    LoginListener lgonListener;

    public DaDiUserModel getUserEntity() {
        userEntity = LocalKeeper.readUserInfo(BaseApplication.getInstance());
        return userEntity;
    }

    public void setUserEntity(DaDiUserModel userEntity) {
        this.userEntity = userEntity;
    }

    private LoginManager(){
        init();
    }

    private void init(){
        userEntity = LocalKeeper.readUserInfo(BaseApplication.getInstance());
    }

    public static LoginManager getInstance() {
        if (mInstance == null) {
            // The lock object is CustomActivityManager.class, shared with anything else that
            // synchronizes on that class.
            synchronized (CustomActivityManager.class) {
                if (mInstance == null) {
                    mInstance = new LoginManager();
                }
            }
        }
        return mInstance;
    }
    public static void releaseInstance() {
        // The next getInstance builds a fresh instance, which reloads the user from storage.
        mInstance = null;
    }

    public void setOnLoginListener(LoginListener listener) {
        lgonListener = listener;
    }
    public interface LoginListener {
        void onLogin(boolean isLogin);
    }

    public boolean isLogin() {
        // Reflects the last read or set, not necessarily current storage.
        return userEntity.isLogin();
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        // The mobile number must be read before cleanUserInfo replaces the stored user with a
        // blank one.
        UMHelper.getInstance().deleteUserAlias(BaseApplication.getInstance(), LoginManager.getInstance().getUserEntity().getMobile(),
                AppConfig.getInstance().getUM_ALIAS_TYPE());
        LocalKeeper.cleanUserInfo(BaseApplication.getInstance());
    }
}
