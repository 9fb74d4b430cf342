package cn.zensaro.biz.conversation;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.model.GroupInfo;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): the local cache of groups (emptied on init and reset; the stand-in service has no groups). */
public final class GroupRegistry {
    private static final GroupRegistry INSTANCE = new GroupRegistry();

    static {
        ImServer.addLifecycleListener(new Runnable() {
            @Override
            public void run() {
                INSTANCE.clear();
            }
        });
    }

    private final Map<Long, GroupInfo> groups = new HashMap<Long, GroupInfo>();

    private GroupRegistry() {
    }

    public static GroupRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void put(GroupInfo group) {
        groups.put(group.getGroupID(), group);
    }

    public synchronized GroupInfo getGroup(long groupId) {
        return groups.get(groupId);
    }

    public synchronized GroupInfo getGroupInfo(long groupId) {
        return groups.get(groupId);
    }

    synchronized void clear() {
        groups.clear();
    }
}
