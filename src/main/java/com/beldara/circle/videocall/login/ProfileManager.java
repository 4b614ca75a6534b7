/*
 * Looks up call participants' profiles through the IM SDK's friendship manager and turns each one
 * into a UserModel. Single lookups go through the batch lookup with a one-element list, and an
 * empty result is reported as a failure.
 */
package com.beldara.circle.videocall.login;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通话双方的资料，取自 IM 的用户资料
 */
public class ProfileManager {

    /**
     * Created eagerly, so getInstance never needs locking.
     */
    private static final ProfileManager instance = new ProfileManager();

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    public interface GetUserInfoBatchCallback {
        void onSuccess(List<UserModel> model);

        void onFailed(int code, String msg);
    }

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return instance;
    }

    public void getUserInfoByUserId(String userId, final GetUserInfoCallback callback) {
        if (userId == null) {
            // The callback must not be null. Invalid input is reported right away, on the caller's
            // thread.
            callback.onFailed(-1, "userId is null");
            return;
        }
        getUserInfoBatch(Collections.singletonList(userId), new GetUserInfoBatchCallback() {
            @Override
            public void onSuccess(List<UserModel> models) {
                // An empty result list becomes a -1 failure instead of a success with no user.
                if (models.isEmpty()) {
                    callback.onFailed(-1, "user not found");
                } else {
                    callback.onSuccess(models.get(0));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });
    }

    public void getUserInfoBatch(List<String> userIds, final GetUserInfoBatchCallback callback) {
        if (userIds == null || userIds.isEmpty()) {
            callback.onFailed(-1, "userIds is empty");
            return;
        }
        // The ids are copied into a new ArrayList before the SDK call.
        TIMFriendshipManager.getInstance().getUsersProfile(new ArrayList<>(userIds), true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                List<UserModel> models = new ArrayList<>();
                // Each profile becomes a model with its identifier, nickname and face URL. The
                // list order follows the SDK's result.
                for (TIMUserProfile profile : profiles) {
                    UserModel model = new UserModel();
                    model.userId = profile.getIdentifier();
                    model.userName = profile.getNickName();
                    model.userAvatar = profile.getFaceUrl();
                    models.add(model);
                }
                callback.onSuccess(models);
            }
        });
    }
}
