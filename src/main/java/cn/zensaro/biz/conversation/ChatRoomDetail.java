/*
 * Holds chat-room info that a conversation fills in place: the constructor sets only the room ID,
 * and setName and copyFrom let ChatRoomConversation fill a placeholder and later merge server data
 * into it. getOwnerInfo looks up the room owner's user info. When the owner UID is still 0, it
 * first fetches the room info to learn the UID, caches it, and then requests that user; otherwise
 * it goes straight to UserInfoLoader.
 */
package cn.zensaro.biz.conversation;

import cn.zensaro.biz.callbacks.BizUtils;
import cn.zensaro.biz.callbacks.UserInfoLoader;
import cn.zensaro.biz.httptask.task.GetChatRoomInfoTask;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.Collections;
import java.util.List;

public class ChatRoomDetail
        extends ChatRoomInfo {
    /**
     * Name passed to the SDK initialization check in getOwnerInfo, together with the caller's
     * callback.
     */
    private static final String strings;

    static {
        // The string is XOR-encoded with a repeating five-value key.
        char[] chars = "".toCharArray();
        int[] key = {10, 17, 93, 105, 45};
        for (int pos = 0; pos < chars.length; pos++) {
            chars[pos] = (char) (chars[pos] ^ key[pos % 5]);
        }
        strings = new String(chars).intern();
    }

    public ChatRoomDetail(long paramLong) {
        this.roomID = paramLong;
    }

    /**
     * Copies the listed server fields but leaves roomID alone, so the target keeps its own ID.
     */
    final void copyFrom(ChatRoomDetail paramChatRoomDetail) {
        this.name = paramChatRoomDetail.name;
        this.appkey = paramChatRoomDetail.appkey;
        this.ownerUID = paramChatRoomDetail.ownerUID;
        this.maxMemberCount = paramChatRoomDetail.maxMemberCount;
        this.desc = paramChatRoomDetail.desc;
        this.totalMemberCount = paramChatRoomDetail.totalMemberCount;
        this.createTime = paramChatRoomDetail.createTime;
    }

    public final void setName(String paramString) {
        this.name = paramString;
    }

    @Override
    public void getOwnerInfo(GetUserInfoCallback paramGetUserInfoCallback) {
        if (!BizUtils.checkInitializedWithCallback(strings, paramGetUserInfoCallback)) {
            return;
        }
        // 0 means the owner is not yet known, as after the ID-only constructor, so the room is
        // fetched first.
        if (0L == this.ownerUID) {
            new GetChatRoomInfoTask(Collections.singleton(Long.valueOf(this.roomID)), new RequestCallback() {
                @Override
                public final void gotResult(int paramAnonymousInt, String paramAnonymousString, Object paramAnonymousObject) {
                    List localList = (List) paramAnonymousObject;
                    if ((localList != null) && (localList.size() > 0)) {
                        ChatRoomDetail localChatRoomDetail = (ChatRoomDetail) localList.get(0);
                        // Caching the UID sends later calls straight to the loader path, skipping
                        // the room fetch.
                        ChatRoomDetail.this.ownerUID = localChatRoomDetail.ownerUID;
                        new GetUserInfoTask(localChatRoomDetail.ownerUID, paramGetUserInfoCallback, true, false, false)
                                .execute();
                    } else {
                        // A null or empty list passes the room request's code and message to the
                        // caller with a null user.
                        BizUtils.dispatchResult(paramGetUserInfoCallback, paramAnonymousInt, paramAnonymousString, (UserInfo) null);
                    }
                }
            }, false).execute();
            return;
        }
        UserInfoLoader.loadUserInfo(this.ownerUID, new GetUserInfoListCallback() {
            @Override
            public final void gotResult(int paramAnonymousInt, String paramAnonymousString,
                                        List<UserInfo> paramAnonymousList) {
                // Takes the first user, or null when the list is null or empty; the loader's code
                // and message are passed through unchanged.
                UserInfo localUserInfo = (paramAnonymousList == null) || (paramAnonymousList.isEmpty()) ? null :
                                                 paramAnonymousList.get(0);
                BizUtils.dispatchResult(paramGetUserInfoCallback, paramAnonymousInt, paramAnonymousString, localUserInfo);
            }
        });
    }

}
