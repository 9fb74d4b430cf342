package cn.zensaro.biz.conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.ImServer;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): the local cache of user profiles (filled by GetUserInfoTask; emptied on init and reset). */
public final class UserRegistry {
    private static final UserRegistry INSTANCE = new UserRegistry();

    static {
        ImServer.addLifecycleListener(new Runnable() {
            @Override
            public void run() {
                INSTANCE.clear();
            }
        });
    }

    private final Map<Long, UserEntity> byId = new HashMap<Long, UserEntity>();

    private UserRegistry() {
    }

    public static UserRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void put(UserEntity user) {
        byId.put(user.getUserID(), user);
    }

    public synchronized UserEntity getUser(long uid) {
        return byId.get(uid);
    }

    public synchronized UserEntity getUser(String username, String appKey) {
        for (UserEntity u : byId.values()) {
            if (u.getUserName().equals(username) && (appKey == null || appKey.equals(u.getAppKey()))) {
                return u;
            }
        }
        return null;
    }

    /** The cached users among these ids, in their order. */
    public synchronized List<UserEntity> getUsers(List<Long> uids) {
        List<UserEntity> users = new ArrayList<UserEntity>();
        for (Long uid : uids) {
            UserEntity u = byId.get(uid);
            if (u != null) {
                users.add(u);
            }
        }
        return users;
    }

    synchronized void clear() {
        byId.clear();
    }
}
