// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料与黑名单
 */
public class TIMFriendshipManager {
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL;
    public static final String TIM_PROFILE_TYPE_KEY_NICK = TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICKNAME;

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * One profile per requested id, in the order asked; an account that never set its profile
     * has an empty nickname and avatar.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        // Every callback in this stub runs synchronously on the calling thread before the method
        // returns, while the real SDK answers later, after a server round trip.
        if (TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (identifiers == null || identifiers.isEmpty()) {
            callBack.onError(TIMManager.ERR_INVALID_PARAMETERS, "no identifiers");
            return;
        }
        // Unlike the real SDK, forceUpdate is ignored and no server is asked: each non-null id
        // gets the profile kept in this process, and a null id is skipped without an error.
        List<TIMUserProfile> profiles = new ArrayList<>();
        for (String identifier : identifiers) {
            if (identifier == null) {
                continue;
            }
            profiles.add(LocalStore.profile(identifier));
            LocalStore.markCached(identifier);
        }
        callBack.onSuccess(profiles);
    }

    /**
     * 本地缓存的资料：只有自己的资料和 getUsersProfile 拉取过的资料，否则为 null
     */
    public TIMUserProfile queryUserProfile(String identifier) {
        if (identifier == null) {
            return null;
        }
        if (identifier.equals(TIMManager.getInstance().getLoginUser())) {
            return LocalStore.profile(identifier);
        }
        return LocalStore.cachedProfile(identifier);
    }

    public TIMUserProfile querySelfProfile() {
        String me = TIMManager.getInstance().getLoginUser();
        return me == null ? null : LocalStore.profile(me);
    }

    /**
     * 修改自己的资料：昵称、头像、所在地
     */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (profileMap == null || profileMap.isEmpty()) {
            callBack.onError(TIMManager.ERR_INVALID_PARAMETERS, "empty profile");
            return;
        }
        for (String key : profileMap.keySet()) {
            if (!TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICKNAME.equals(key)
                    && !TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL.equals(key)
                    && !TIMUserProfile.TIM_PROFILE_TYPE_KEY_LOCATION.equals(key)) {
                callBack.onError(TIMManager.ERR_INVALID_PARAMETERS, "unknown profile key " + key);
                return;
            }
        }
        // A location key passes the check above but is not stored here, while the real SDK saves
        // it with the profile.
        TIMUserProfile profile = LocalStore.profile(me);
        synchronized (LocalStore.class) {
            for (Map.Entry<String, Object> entry : profileMap.entrySet()) {
                String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
                if (TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICKNAME.equals(entry.getKey())) {
                    profile.setNickName(value);
                } else if (TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL.equals(entry.getKey())) {
                    profile.setFaceUrl(value);
                }
            }
        }
        callBack.onSuccess();
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMFriend> friends = new ArrayList<>();
        synchronized (LocalStore.class) {
            for (String identifier : LocalStore.blackList(me)) {
                friends.add(new TIMFriend(identifier));
            }
        }
        callBack.onSuccess(friends);
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        changeBlackList(identifiers, true, callBack);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        changeBlackList(identifiers, false, callBack);
    }

    private void changeBlackList(List<String> identifiers, boolean add, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (identifiers == null || identifiers.isEmpty()) {
            callBack.onError(TIMManager.ERR_INVALID_PARAMETERS, "no identifiers");
            return;
        }
        List<TIMFriendResult> results = new ArrayList<>();
        synchronized (LocalStore.class) {
            for (String identifier : identifiers) {
                if (identifier == null || identifier.isEmpty()) {
                    results.add(new TIMFriendResult(identifier, TIMManager.ERR_INVALID_PARAMETERS));
                } else if (add) {
                    LocalStore.blackList(me).add(identifier);
                    results.add(new TIMFriendResult(identifier, 0));
                } else {
                    LocalStore.blackList(me).remove(identifier);
                    results.add(new TIMFriendResult(identifier, 0));
                }
            }
        }
        callBack.onSuccess(results);
    }
}
