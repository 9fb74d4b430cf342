/*
 * Turns message payloads from the server into stored conversation messages. parseMessage reads and
 * checks the JSON body. finishMessage finds the conversation and saves one message into it, while
 * buildMessageList parses a batch and hands it to the conversation's loadMessageList. Direction
 * comes from comparing the sender id with the current session uid. Failures are logged, reported
 * through MessageNotifier event codes where flagged, and end in a null result rather than an
 * exception.
 */
package cn.zensaro.biz.message.build;

import android.text.TextUtils;

import cn.zensaro.common.task.AsyncResult;
import cn.zensaro.common.task.Continuation;
import cn.zensaro.common.log.Logger;
import cn.zensaro.common.json.JsonUtils;
import cn.zensaro.config.app.DefaultAccount;
import cn.zensaro.biz.ImSession;
import cn.zensaro.biz.callbacks.BizUtils;
import cn.zensaro.biz.callbacks.StringUtils;
import cn.zensaro.biz.conversation.ConversationManager;
import cn.zensaro.biz.conversation.BaseConversation;
import cn.zensaro.biz.conversation.ConversationMessage;
import cn.zensaro.biz.notification.MessageNotifier;
import cn.zensaro.biz.im.proto.PacketProto;
import cn.zensaro.biz.im.proto.MessageProto;
import cn.zensaro.biz.im.proto.ReceiptProto;
import com.google.gson.JsonElement;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 构造成完整的Message对象。
 */
public final class MessageFactory {

	/**
	 * Log tags and message texts, used by index; entry i is the decoded form of entry i of the
	 * encoded table built in the static block.
	 */
	private static final String[] STRINGS;

	static {
		final String[] encoded = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "" };
		final String[] decoded = new String[encoded.length];
		// Decoding each entry in order keeps the indices of the decoded table aligned with the
		// encoded one.
		for (int i = 0; i < encoded.length; i++) {
			decoded[i] = decode(encoded[i]);
		}
		STRINGS = decoded;
	}

	// Each char is XOR-ed with a key that cycles by position
	private static String decode(final String encoded) {
		final char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			final int key;
			// The key depends only on i % 5, so it repeats every five characters; positions 1 and
			// 6 both use 36.
			switch (i % 5) {
			case 0:
				key = 107;
				break;
			case 1:
				key = 36;
				break;
			case 2:
				key = 100;
				break;
			case 3:
				key = 25;
				break;
			default:
				key = 15;
				break;
			}
			// XOR with the same key is its own inverse, so running this loop twice over a string
			// gives back the input.
			chars[i] = (char) (chars[i] ^ key);
		}
		// intern returns the pooled canonical instance, so equal texts share one String object.
		return new String(chars).intern();
	}

	/**
	 * Builds and stores a single message from a full payload, copying the payload's notification
	 * settings into sending options; returns null on a null payload, an empty body, a parse
	 * failure or any exception.
	 */
	public static Message buildFromProto(final MessageProto.Payload message, int clientMsgNo) {

		if (null == message) {
			Logger.error(STRINGS[1], STRINGS[21]);
			MessageNotifier.getInstance();
			MessageNotifier.postMessageEvent(871315, STRINGS[14], null);
			return null;
		}

		MessageDirect direct;

		// Messages whose sender is the logged-in uid are treated as our own sent messages.
		if (message.getSenderId() == ImSession.getCurrentUid()) {
			direct = MessageDirect.send;
		} else {
			direct = MessageDirect.receive;
		}

		final String proto = message.getContent().getContentBody().toStringUtf8();

		if (!TextUtils.isEmpty(proto)) {
			try {
				Logger.debug(STRINGS[1], STRINGS[20] + proto);
				MessageSendingOptions opts = new MessageSendingOptions();
				// A notification is shown unless the payload options mark the message silent.
				opts.setShowNotification(!message.getOptions().isSilent());

				opts.setCustomNotificationEnabled(message.getContent().getNotification()
						.isCustomNotificationEnabled());
				opts.setNotificationTitle(message.getContent().getNotification()
						.getNotificationTitle().toStringUtf8());
				opts.setNotificationText(message.getContent().getNotification()
						.getNotificationText().toStringUtf8());
				opts.setNotificationAtPrefix(message.getContent().getNotification()
						.getNotificationAtPrefix().toStringUtf8());

				// The unread increment defaults to 1 when the payload carries no count;
				// finishMessage later passes this count to saveMessage.
				int unreadAddTotal = message.getOptions().hasMsgCount() ? message.getOptions()
						.getMsgCount() : 1;
				opts.setMsgCount(unreadAddTotal);
				// clientMsgNo fills the unreceiptCnt argument, and the create time also fills
				// unreceiptMtime.
				ConversationMessage msg = parseMessage(proto, direct, message.getCreateTime(),
						message.getServerMessageId(), clientMsgNo, message.getCreateTime(), opts, true);
				Message resultMsg = finishMessage(msg);
				Logger.debug(STRINGS[1], STRINGS[19] + resultMsg);
				return resultMsg;
			} catch (Exception e) {
				Logger.error(STRINGS[1], STRINGS[22] + e.getMessage(), e);
				MessageNotifier.getInstance();
				MessageNotifier.postMessageEvent(871315, STRINGS[14], null);
			}
		} else {
			Logger.error(STRINGS[1], STRINGS[21]);
			MessageNotifier.getInstance();
			MessageNotifier.postMessageEvent(871315, STRINGS[14], null);
		}
		return null;
	}
	
	/**
	 * Same flow as buildFromProto, but it reads the body straight from the packet and passes null
	 * options, so the stored message has no options and finishMessage uses an unread increment of
	 * 1.
	 */
	public static Message buildFromPacket(final PacketProto.Packet message, int clientMsgNo) {

		if (null == message) {
			Logger.error(STRINGS[1], STRINGS[21]);
			MessageNotifier.getInstance();
			MessageNotifier.postMessageEvent(871315, STRINGS[14], null);
			return null;
		}

		MessageDirect direct;

		if (message.getSenderId() == ImSession.getCurrentUid()) {
			direct = MessageDirect.send;
		} else {
			direct = MessageDirect.receive;
		}

		final String proto = message.getContentBody().toStringUtf8();

		if (!TextUtils.isEmpty(proto)) {
			try {
				Logger.debug(STRINGS[1], STRINGS[20] + proto);

				ConversationMessage msg = parseMessage(proto, direct, message.getCreateTime(),
						message.getServerMessageId(), clientMsgNo, message.getCreateTime(), null, true);
				Message resultMsg = finishMessage(msg);
				Logger.debug(STRINGS[1], STRINGS[19] + resultMsg);
				return resultMsg;
			} catch (Exception e) {
				Logger.error(STRINGS[1], STRINGS[22] + e.getMessage(), e);
				MessageNotifier.getInstance();
				MessageNotifier.postMessageEvent(871315, STRINGS[14], null);
			}
		} else {
			Logger.error(STRINGS[1], STRINGS[21]);
			MessageNotifier.getInstance();
			MessageNotifier.postMessageEvent(871315, STRINGS[14], null);
		}
		return null;
	}

	/**
	 * Finds or creates the message's conversation, saves the message there and attaches the
	 * conversation's target info to the message that saveMessage returns.
	 */
	private static Message finishMessage(final ConversationMessage msg) {
		if (null == msg) {
			return null;
		}
		final BaseConversation conv = findConversation(msg);

		if (null != conv) {
			// A message counts as new only if it was received and created after the last read
			// time; with lastReadTime 1000, a received message at 1200 is new and one at 900 is
			// not.
			boolean isNewMessage = msg.getDirect() == MessageDirect.receive
					&& msg.getCreateTime() > conv.getLastReadTime();
			ConversationMessage m = conv.saveMessage(msg, isNewMessage,
					msg.getOptions() != null ? msg.getOptions().getMsgCount() : 1);
			if (null != m) {
				m.setTargetInfo(conv.getTargetInfo());
			}
			return m;
		} else {
			Logger.warn(STRINGS[1], STRINGS[0]);
		}
		return null;
	}

	/**
	 * Deserializes the JSON body, checks the required fields and version, fills defaults, and sets
	 * time, content, direction, options and status; returns null on any rejected input.
	 */
	public static ConversationMessage parseMessage(final String rawContent,
			final MessageDirect direct, final long createTime, final long serverMessageId,
			final int unreceiptCnt, final long unreceiptMtime,
			final MessageSendingOptions extra, final boolean isExtraHandled) {

		final ConversationMessage m = JsonUtils.fromJson(rawContent, ConversationMessage.class);
		if (null == m) {
			Logger.warn(STRINGS[1], STRINGS[16]);
			return null;
		}

		final int msgVersion = m.getMsgVersion();
		final String targetId = m.getTargetID();
		final String fromId = m.getFromID();
		final String typeStr = m.getContentTypeName();
		final JsonElement content = m.getContentJson();
		// These fields must be present for the message to be usable; failures here are reported
		// with event 871314 only when isExtraHandled is true.
		if (msgVersion <= 0 || StringUtils.isEmpty(targetId) || StringUtils.isEmpty(fromId)
				|| null == typeStr || null == content) {
			final String ex = STRINGS[7];
			Logger.error(STRINGS[1], STRINGS[13] + ex + STRINGS[9]
					+ msgVersion + STRINGS[5] + targetId
					+ STRINGS[8] + fromId + STRINGS[12]
					+ typeStr + STRINGS[18] + content);

			if (isExtraHandled) {
				MessageNotifier.getInstance();
				MessageNotifier.postMessageEvent(871314, ex,
						null);
			}
			
			return null;
		}

		// Any positive version other than 1 is rejected with event 871313.
		if (1 != m.getMsgVersion()) {
			final String ex = STRINGS[17];
			Logger.error(STRINGS[1], STRINGS[13] + ex + STRINGS[9]
					+ m.getMsgVersion());

			if (isExtraHandled) {
				MessageNotifier.getInstance();
				MessageNotifier.postMessageEvent(871313, ex,
						null);
			}
			return null;
		}

		// Group and chatroom target ids must parse as a long; a null target type skips this check
		// and is defaulted below.
		if (ConversationType.group == m.getTargetType()
				|| ConversationType.chatroom == m.getTargetType()) {
			try {
				Long.parseLong(targetId);
			} catch (final NumberFormatException e) {
				final String ex = STRINGS[14];
				Logger.error(STRINGS[1], STRINGS[10]);

				if (isExtraHandled) {
					MessageNotifier.getInstance();
					MessageNotifier.postMessageEvent(871315, ex,
							null);
				}
				return null;
			}
		}

		ConversationType targetType = m.getTargetType();
		final String targetAppkey = m.getTargetAppKey();
		final String fromAppkey = m.getFromAppKey();

		// A missing target type is treated as a one-to-one chat.
		if (null == targetType) {
			Logger.info(STRINGS[1], STRINGS[11]);
			targetType = ConversationType.single;
			m.setTargetType(targetType);
		}

		// For single chats, empty app keys fall back to the default account's key.
		if ((targetType == ConversationType.single) && StringUtils.isEmpty(targetAppkey)) {
			m.setTargetAppKey(DefaultAccount.getAppKey());
		}

		if (StringUtils.isEmpty(fromAppkey)) {
			Logger.info(STRINGS[1], STRINGS[6]);
			m.setFromAppKey(DefaultAccount.getAppKey());
		}

		m.setCreateTime(createTime);
		m.setServerMessageId(Long.valueOf(serverMessageId));

		ContentType contentType;
		try {
			// An unrecognised type name maps to ContentType.unknown, and the raw JSON is kept on
			// the message in rawContent.
			contentType = ContentType.valueOf(typeStr);
		} catch (final IllegalArgumentException e) {
			Logger.warn(STRINGS[1], STRINGS[15]);
			contentType = ContentType.unknown;
			m.rawContent = rawContent;
		}

		m.setContentType(contentType);
		m.setContentTypeName(typeStr);
		m.setContent(MessageContent.fromJson(content, contentType));
		m.setDirect(direct);
		m.setOptions(extra);

		// Sent messages are always marked send_success and carry the read-receipt count and time.
		if (direct == MessageDirect.send) {
			m.setStatus(MessageStatus.send_success);
			m.setUnreceiptCnt(unreceiptCnt);
			// A receipt time of 0 means none was supplied, so the create time is used; createTime
			// 5000 with mtime 0 stores 5000.
			m.setUnreceiptMtime(unreceiptMtime == 0L ? createTime : unreceiptMtime);
		} else {

			// For an incoming one-to-one message the target fields are replaced by the sender's,
			// so findConversation resolves the conversation with the peer.
			if (targetType == ConversationType.single) {
				m.setTargetAppKey(m.getFromAppKey());
				m.setTargetID(m.getFromID());
				m.setTargetName(m.getFromName());
			}

			final MessageStatus recvStatus;
			// Content that must be auto-downloaded on receipt starts as receive_fail; other
			// content is receive_success.
			if (null != m.getContent() && m.getContent().needAutoDownloadWhenRecv()) {
				recvStatus = MessageStatus.receive_fail;
			} else {
				recvStatus = MessageStatus.receive_success;
			}
			
			m.setStatus(recvStatus);

		}

		return m;
	}

	/**
	 * Looks up or creates the conversation from the message's target type, id, app key and name,
	 * then refreshes the conversation name.
	 */
	private static BaseConversation findConversation(final ConversationMessage message) {

		final String targetId = message.getTargetID();
		final String targetName = message.getTargetName();
		final String appkey = message.getTargetAppKey();
		final ConversationType type = message.getTargetType();

		final BaseConversation conv = ConversationManager.getInstance().createConversation(type,
				targetId, appkey, targetName, message.getCreateTime());

		if (null == conv) {
			return null;
		}

		if (type == ConversationType.single) {
			// For single chats the peer's name is the target name on sent messages and the sender
			// name on received ones.
			conv.setName(message.getDirect() == MessageDirect.send ? targetName : message.getFromName());
		} else {
			conv.setName(targetName);
		}

		return conv;
	}

	/**
	 * Parses a batch of payloads, counts unread messages, finds the newest message and loads the
	 * sorted list into one conversation; the returned result holds null when nothing parsed, when
	 * no conversation was found, or when loading does not report true.
	 */
	public static AsyncResult<List<ConversationMessage>> buildMessageList(
			final long jsonVersion, final List<? extends MessageProto.Payload> messages,
			final Map<Long, ReceiptProto.ReceiptUpdate> pullItems, final Collection<Long> jmsgCreatTimes,
			final Collection<Long> serverCreateTimes) {

		final List<ConversationMessage> result = new ArrayList<>();

		final long myJiguangId = ImSession.getCurrentUid();

		BaseConversation conv = null;
		ConversationMessage lastMessage = null;
		MessageDirect direct;
		long unreadCnt = 0;

		// Each payload gets its own sending options built from its notification fields, as in
		// buildFromProto.
		for (final MessageProto.Payload message : messages) {

			MessageSendingOptions extra = new MessageSendingOptions();
			extra.setShowNotification(!message.getOptions().isSilent());
			extra.setCustomNotificationEnabled(message.getContent().getNotification()
					.isCustomNotificationEnabled());
			extra.setNotificationTitle(message.getContent().getNotification()
					.getNotificationTitle().toStringUtf8());
			extra.setNotificationText(message.getContent().getNotification()
					.getNotificationText().toStringUtf8());
			extra.setNotificationAtPrefix(message.getContent().getNotification()
					.getNotificationAtPrefix().toStringUtf8());
			int msgCnt = message.getOptions().hasMsgCount() ? message.getOptions().getMsgCount() : 1;
			extra.setMsgCount(msgCnt);
			
            long unreceiptMtime = 0;
            int unreceiptCnt = 0;
			// Only our own messages look up read-receipt data, keyed by server message id in
			// pullItems; without an entry the count and time stay 0.
			if (message.getSenderId() == myJiguangId) {
				direct = MessageDirect.send;
				long id = message.getServerMessageId();

                // Jmessage: 如果是自己的消息，处理获取是否已读回执和阅读群人数
                ReceiptProto.ReceiptUpdate receiptupdate = pullItems.get(id);
                if (receiptupdate != null) {
                    unreceiptMtime = receiptupdate.getMtime();
                    unreceiptCnt = receiptupdate.getCount();
                    Logger.debug(STRINGS[1], STRINGS[2] + unreceiptCnt + STRINGS[4] + unreceiptMtime);
                }
			} else {
				direct = MessageDirect.receive;
			}

			ConversationMessage m = parseMessage(message.getContent().getContentBody().toStringUtf8(),
					direct, message.getCreateTime(),message.getServerMessageId(), unreceiptCnt, unreceiptMtime, extra, true);

			if (null != m) {

				result.add(m);

				// The conversation is resolved from the first message that parses and reused for
				// the rest of the batch.
				if (null == conv) {
					conv = findConversation(m);
				}

				if (null != conv) {

					// Count received messages newer than the conversation's last read time
					if (m.getDirect() == MessageDirect.receive
							&& m.getCreateTime() > conv.getLastReadTime()
							&& jmsgCreatTimes.contains(m.getServerMessageId())) {
						unreadCnt += extra.getMsgCount();
					}

					m.setTargetInfo(conv.getTargetInfo());
				}

				// lastMessage tracks the largest create time; on a tie the earlier message in the
				// batch is kept.
				if (lastMessage != null) {
					if (m.getCreateTime() > lastMessage.getCreateTime()) {
						lastMessage = m;
					}
				} else {
					lastMessage = m;
				}
			}

		}

		// An empty result means no payload parsed, so nothing is loaded.
		if (result.isEmpty()) {
			Logger.warn(STRINGS[1], STRINGS[3]);
			return AsyncResult.forResult(null);
		} else {
			if (null == conv) {
				Logger.warn(STRINGS[1], STRINGS[0]);
				return AsyncResult.forResult(null);
			} else {
				// The list is sorted with the time comparator before it is handed to
				// loadMessageList together with the unread total and the newest message.
				Collections.sort(result, new BizUtils.MessageTimeComparator());
				return conv.loadMessageList(jsonVersion, result, jmsgCreatTimes,
						serverCreateTimes, lastMessage, unreadCnt).continueWith(
								new Continuation<Boolean, List<ConversationMessage>>() {
									@Override
									public List<ConversationMessage> then(
											final AsyncResult<Boolean> loaded) {
										// A null or false load result yields null instead of the
										// list.
										return loaded.getResult() != null && loaded.getResult() ? result
												: null;
									}
								});
			}
		}
	}
}
