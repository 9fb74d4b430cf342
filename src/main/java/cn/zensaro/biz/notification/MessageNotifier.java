/*
 * Turns incoming IM packets and message items into ConversationMessage objects and shows Android
 * system notifications for them. Built messages with image, voice or compound content first start
 * a media download, and DownloadCallback resumes them when it finishes; other messages go straight
 * to processMessage. processMessage queues the message while the running flag is false, otherwise
 * it calls handleMessage at once; startDispatcher sets the flag and drains the queue on a new
 * thread. handleMessage fetches missing user or group info, records receipt on the conversation,
 * posts a message event and finally calls showNotification. The singleton's queue, running flag
 * and lastNotifyTime are shared by all these paths.
 */
package cn.zensaro.biz.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.zensaro.common.task.AsyncResult;
import cn.zensaro.common.task.Continuation;
import cn.zensaro.common.log.Logger;
import cn.zensaro.common.event.EventBus;
import cn.zensaro.common.queue.MessageQueue;
import cn.zensaro.biz.conversation.ConversationManager;
import cn.zensaro.biz.conversation.GroupRegistry;
import cn.zensaro.biz.conversation.UserRegistry;
import cn.zensaro.biz.ImSession;
import cn.zensaro.biz.UnreadCounter;
import cn.zensaro.biz.download.MediaDownloader;
import cn.zensaro.biz.conversation.BaseConversation;
import cn.zensaro.biz.conversation.ConversationMessage;
import cn.zensaro.biz.conversation.UserEntity;
import cn.zensaro.biz.callbacks.BizUtils;
import cn.zensaro.biz.httptask.task.GetGroupInfoTask;
import cn.zensaro.biz.httptask.task.GetGroupMembersTask;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.zensaro.biz.im.proto.MessageProto;
import cn.zensaro.biz.im.proto.PacketProto;
import cn.zensaro.biz.im.proto.ReceiptProto;
import cn.zensaro.biz.message.build.MessageFactory;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.CompoundContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageBaseEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.helpers.IMReceiver;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 接收消息的处理与系统通知的展示.
 */
public final class MessageNotifier {
	/**
	 * Created lazily by getInstance; every caller shares this one instance, and with it the queue
	 * and running flag.
	 */
	private static MessageNotifier instance;
	/**
	 * Holds log tags, log texts, intent extra keys, a resource name and reflective method and
	 * class names, each read by a fixed index; the static block below fills it once.
	 */
	private static final String[] STRINGS;

	/**
	 * Holds PendingMessage entries while running is false; the startDispatcher thread drains it
	 * and cancelAll empties it.
	 */
	private MessageQueue queue;
	private NotificationManager notificationManager;
	/**
	 * Time of the last notification that kept its sound, vibrate and light flags; showNotification
	 * compares each new notification against it within a 5000 ms window.
	 */
	private long lastNotifyTime = 0L;
	/**
	 * When false, processMessage queues messages instead of handling them. startDispatcher sets it
	 * to true and cancelAll sets it back to false.
	 */
	private AtomicBoolean running;

	// 解码字符串表
	static {
		String[] decoded = new String[60];
		String encoded = "";
		int state = -1;
		int index = 0;
		outer:
		while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			boolean decoding = length == 1;
			while (true) {
				if (decoding) {
					int keyPos = pos;
					while (true) {
						char ch = chars[pos];
						int key;
						switch (keyPos % 5) {
						case 0:
						case 3:
							key = 90;
							break;
						case 1:
							key = 120;
							break;
						case 2:
							key = 5;
							break;
						default:
							key = 35;
							break;
						}
						chars[pos] = (char) (ch ^ key);
						keyPos++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					pos = keyPos;
					decoding = false;
					continue;
				}
				if (length <= pos) {
					decoded[index] = new String(chars).intern();
					if (state == 58) {
						break outer;
					}
					index = state + 2;
					encoded = "";
					state++;
					break;
				}
				decoding = true;
			}
		}
		STRINGS = decoded;
	}

	private MessageNotifier() {
		running = new AtomicBoolean(false);
		queue = new MessageQueue();
		// Reads UnreadCounter.context, so that context must be set before the first getInstance
		// call, or this constructor fails.
		notificationManager = (NotificationManager) UnreadCounter.context.getSystemService(STRINGS[59]);
	}

	/**
	 * Synchronized so that two threads calling it at once cannot both see null and build two
	 * instances with separate queues.
	 */
	public static synchronized MessageNotifier getInstance() {
		if (instance == null) {
			instance = new MessageNotifier();
		}
		return instance;
	}

	/**
	 * 获取消息.
	 *
	 * @param notifyFlag 是否弹出系统通知
	 * @param syncFlag 是否更新会话消息
	 */
	public final ConversationMessage getMessage(
			final PacketProto.Packet message, final boolean notifyFlag, final boolean syncFlag, final int msgType) {
		// When not logged in, returns null without building, queueing or notifying anything.
		if (!BizUtils.checkLoggedIn(STRINGS[40])) {
			Logger.e(STRINGS[6], STRINGS[41]);
			return null;
		}

		String from = message.getSender().toStringUtf8();
		Logger.d(STRINGS[6], STRINGS[42] + from);
		//通过消息工厂构建ConversationMessage对象
		ConversationMessage msg;
		msg = (ConversationMessage) MessageFactory.buildFromPacket(message, msgType);

		// autoDownload returns true once it has started a download; DownloadCallback.onComplete
		// later calls processMessage with these same flags. Processing here as well would handle
		// the message twice. The message is returned at once even while its download is still
		// pending.
		if (!autoDownload(msg, notifyFlag, syncFlag, false)) {
			processMessage(msg, notifyFlag, syncFlag);
		}
		return msg;
	}

	//加载消息
	public final AsyncResult<Collection<ConversationMessage>> loadMessages(
			long jsonVersion, List<MessageProto.MessageItem> list,
			Map<Long, ReceiptProto.ReceiptUpdate> receipts, Collection<Long> ids, Collection<Long> serverCreateTimes) {
		// Returns an already completed result holding null, so callers that chain on the result
		// still get a callback.
		if (!BizUtils.checkLoggedIn(STRINGS[53])) {
			Logger.e(STRINGS[6], STRINGS[52]);
			return AsyncResult.forResult(null);
		}

		// The continuation runs once the list is built. It starts downloads or notifications as a
		// side effect and passes the built list through unchanged.
		return MessageFactory.buildMessageList(
				jsonVersion, list, receipts, ids, serverCreateTimes).continueWith(new Continuation() {
			@Override
			public Object then(AsyncResult asyncResult) {
				List<ConversationMessage> messages = (List<ConversationMessage>) asyncResult.getResult();
				if (null == messages) {
					return null;
				}
				Object[] list = messages.toArray();
				// A notification is only considered when ids is non-empty, and then only at the
				// last element of the batch.
				boolean foreground = !ids.isEmpty();

				// Ends up as the latest message, up to the current index, whose options ask for a
				// notification. getOptions is called here without a null check.
				ConversationMessage notifiableMsg = null;
				int count = list.length;
				for (int i = 0; i < count; i++) {
					ConversationMessage message = (ConversationMessage) list[i];
					
					if (message.getOptions().isShowNotification()) {
						notifiableMsg = message;
					}
					
					// Of a large batch, only the newest 20 may auto-download. For example, count
					// 25 gives 25 - 20 > i for i 0 to 4, so those five are skipped, and i 5 to 24
					// download only if their content needs it. With count 20 or less, every
					// message is eligible.
					boolean download = (count > 20 && count - 20 > i)
							|| !message.getContent().needAutoDownloadWhenRecv() ? false : true;
					boolean lastOne = (count - 1 == i);

					if (download) {
						// Passes syncFlag false and delay true. The notify flag is true only for
						// the last message when ids is non-empty, and the download callback
						// carries these flags into processMessage.
						autoDownload(message, (foreground && lastOne), false, true);
					} else {
						if (foreground && lastOne) {
							// Hands over notifiableMsg rather than the current message, so the
							// notification shows the newest message that asked for one. If none
							// did, null is passed and handleMessage logs and returns. With
							// syncFlag false, handleMessage does not mark the conversation or post
							// an event.
							processMessage(notifiableMsg, true, false);
						}
					}
				}

				return asyncResult.getResult();
			}
		});
	}
	

	/**
	 * 异步加载消息.
	 */
	public final void prefetchMessageAsync(final MessageProto.MessageItem item, final int type) {
		// Runs loadMessage off the caller's thread with notifyFlag true and discards its result.
		AsyncResult.forAsync(new Callable<Object>() {
			@Override
			public Object call() {
				loadMessage(item, true, type);
				return null;
			}
		});
	}



	public final void prefetchMessage(PacketProto.Packet message) {
		AsyncResult.forAsync(new Callable<Object>() {
			@Override
			public Object call() {
				return null;
			}
		});
	}

	/**
	 * A chatroom message is wrapped in a one-element list as a ChatRoomMessageEvent. Any other
	 * message, including a null one, becomes a plain MessageEvent.
	 */
	public static void postMessageEvent(int type, String from, Message msg) {
		MessageBaseEvent event;
		//聊天室消息，通知类型需要封装成批量类型ChatRoomMessageEvent
		if (msg != null && msg.getTargetType() == ConversationType.chatroom) {
			event = new ChatRoomMessageEvent(type, from, Collections.singletonList(msg));
		} else {
			event = new MessageEvent(type, from, msg);
		}
		EventBus.getInstance().post(event);
	}

	/**
	 * Mirrors getMessage for a proto MessageItem, but always passes syncFlag true. It returns null
	 * when not logged in or when the factory yields null, and in those cases nothing is processed.
	 */
	private ConversationMessage loadMessage(MessageProto.MessageItem item, boolean notifyFlag, int type) {
		if (!BizUtils.checkLoggedIn(STRINGS[50])) {
			Logger.e(STRINGS[6], STRINGS[46]);
			return null;
		}

		MessageProto.MessageHeader header = item.getHeader();
		Logger.d(STRINGS[6], STRINGS[45] + header.getSender().toStringUtf8());
		Logger.d(STRINGS[6], STRINGS[47] + item.getMeta().getFrom() + STRINGS[48] + item.getMeta().getTo()
				+ STRINGS[49] + item.getMeta().getType());
		
		ConversationMessage msg = (ConversationMessage) MessageFactory.buildFromProto(item, type);
		if (null != msg) {
			if (!autoDownload(msg, notifyFlag, true, false)) {
				processMessage(msg, notifyFlag, true);
			}
		}
		
		return msg;
	}

	/**
	 * Runs for each message that leaves processMessage or the queue. It fetches target info, then
	 * syncs the conversation and posts an event, then notifies; the last two steps depend on their
	 * flags.
	 */
	private void handleMessage(ConversationMessage message, boolean notifyFlag, boolean syncFlag) {
		if (null == message) {
			Logger.i(STRINGS[6], STRINGS[56]);
			return;
		}

		ConversationType targetType = message.getTargetType();
		String targetId = message.getTargetID();
		
		BaseConversation conv = ConversationManager.getInstance().getConversation(
				targetType, targetId, message.getTargetAppKey());
		// With no conversation, the message is dropped without sync, event or notification.
		if (null == conv) {
			Logger.d(STRINGS[6], STRINGS[58]);
			return;
		}

		switch (conv.getType()) {
		case single:
			// A user missing from the cache is fetched by a background task. This method does not
			// wait for the task and carries on with sync and notification.
			if (null == UserRegistry.getInstance().getUser(
					conv.getTargetId(), conv.getTargetAppKey())) {
				new GetUserInfoTask(conv.getTargetId(), conv.getTargetAppKey()
						, null, false, false, true).execute();
			}
			break;
		case group:
			long groupId = 0;
			try {
				// Group conversations need a numeric target id. A non-numeric id logs an error and
				// returns, which skips the sync, the event and the notification.
				groupId = Long.parseLong(conv.getTargetId());
			} catch (NumberFormatException ex) {
				Logger.ee(STRINGS[6], STRINGS[55]);
				return;
			}

			GroupInfo group = GroupRegistry.getInstance().getGroupInfo(groupId);
			// An uncached group gets a full info fetch. A cached group with an empty member list
			// only gets a members fetch.
			if (null == group) {
				new GetGroupInfoTask(groupId, null, false, false).execute();
			} else if (group.getMembers().isEmpty()) {
				new GetGroupMembersTask(groupId, false, true).execute();
			}
			break;
		case chatroom:
			break;
		}

		if (syncFlag) {
			UserInfo fromUser = message.getFromUser();
			if (null != fromUser) {
				long cachedMtime = fromUser.getmTime();
				// The sender's info is refetched only when the message carries a newer mtime. For
				// example, 1500 against a cached 1200 refetches, while equal values do not.
				if (message.getSenderUserInfoMTime() > cachedMtime) {
					Logger.d(STRINGS[6], STRINGS[54]);
					new GetUserInfoTask(fromUser.getUserID(), null, true, false, false).execute();
				}
			}

			// The event is posted only after the conversation has recorded the server message id
			// and create time.
			conv.markReceived(message.getServerMessageId(), message.getCreateTime());
			postMessageEvent(0, STRINGS[57], message);
		}
		
		if (notifyFlag) {
			// Sent messages return without a notification. Only the receive direction reaches
			// showNotification.
			if (message.getDirect() == MessageDirect.send) {
				return;
			} else if (message.getDirect() == MessageDirect.receive) {
				showNotification(message);
			}
		}
	}

	/**
	 * Applies the suppression checks, builds the title, text and ticker, and posts one
	 * notification per conversation, keyed by the hash of target id plus app key.
	 */
	private void showNotification(ConversationMessage message) {
		//处于暂停状态时不显示通知
		if (UnreadCounter.paused) {
			Logger.d(STRINGS[6], STRINGS[31]);
			return;
		}

		// A session state of 1 suppresses every notification.
		boolean noNotify = 1 == ImSession.getSessionState() ? true : false;
		ConversationType conversationType = message.getTargetType();
		String uniqueTarget = null;
		boolean targetNoDisturb = false;

		// A single chat is keyed by target id plus app key and reads no-disturb from UserInfo. Any
		// other type is keyed by target id alone and casts its target info to GroupInfo.
		if(ConversationType.single == conversationType) {
			uniqueTarget = message.getTargetID() + message.getTargetAppKey();
			targetNoDisturb = 1 == ((UserInfo)message.getTargetInfo()).getNoDisturb() ? true : false;
		}else{
			uniqueTarget = message.getTargetID();
			targetNoDisturb = 1 == ((GroupInfo)message.getTargetInfo()).getNoDisturb() ? true : false;
		}

		boolean notificationEnabled = true;
		if (message.getOptions() != null) {
			notificationEnabled = message.getOptions().isShowNotification();
		}
		// No notification is shown for the chat whose key equals UnreadCounter.currentChatKey.
		boolean isCurrentChat = uniqueTarget.equals(UnreadCounter.currentChatKey);
		// When the top bit of the session notify flags is set, all notifications are suppressed.
		boolean isNoDisturb = (ImSession.getNotifyFlags() & 0x80000000) != 0;

		boolean showNotification = noNotify || targetNoDisturb || !notificationEnabled
				|| isCurrentChat || isNoDisturb ? false : true;
        if (!showNotification) {
            return;
        }

        int notifyFlags = ImSession.getNotifyFlags();
        long time = System.currentTimeMillis();
        // Within 5000 ms of the last flagged notification, the flags are zeroed, so the
        // notification is posted silently, and lastNotifyTime does not move. For example, a
        // flagged post at 0 leaves the one at 3000 silent and lets the one at 6000 keep its flags.
        // Math.abs also catches a clock that has moved backwards.
        if (Math.abs(time - lastNotifyTime) < 5000) {
            notifyFlags = 0;
        } else {
            lastNotifyTime = time;
        }

        Notification notification = null;
        BaseConversation conversation = ConversationManager.getInstance().getConversation(
                message.getTargetType(), message.getTargetID(), message.getTargetAppKey());
        // A conversation that has gone missing stops the notification, with only a warning logged.
        if (null == conversation) {
            Logger.w(STRINGS[6], STRINGS[8]);
            return;
        }

		String title = null;
		String text = null;
		String ticker = null;	// 顶部栏的滚动
		String content = "";
		int unreadCount = conversation.getUnReadMsgCnt();
		
		UserEntity fromUser = (UserEntity)message.getFromUser();
		String fromName = message.getFromName();
		
		// When the name is empty or its flag is not 1, a note name takes precedence. Failing that,
		// the display name or sender id is used only if the name is empty. For example, name "x"
		// with flag 0 and no note name stays "x".
		if (TextUtils.isEmpty(fromName) || 1 != message.getFromNameFlag()) {
			if ((fromUser != null) && !TextUtils.isEmpty(fromUser.getNotename())) {
				fromName = fromUser.getNotename();
			} else if (TextUtils.isEmpty(fromName)) {
				if (null != fromUser) {
				    fromName = fromUser.getDisplayName(false);
                } else {
				    fromName = message.getFromID();
                }
			}
		}

		if (unreadCount > 1) {
			// The unread count is appended to the title only when it is above 1.
			content += String.format(Locale.CHINA, STRINGS[22], unreadCount);
		} 
		
		// The group title prefers the group name, then the conversation title, then a fixed table
		// string. Other conversations use the sender name.
		if (ConversationType.group == conversation.getType()) {
			GroupInfo groupInfo = (GroupInfo) conversation.getTargetInfo();
			if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
				title = groupInfo.getGroupName() + content;
			} else if (!TextUtils.isEmpty(conversation.getTitle())) {
				title = conversation.getTitle() + content;
			} else {
				title = STRINGS[39] + content;
			}
		} else {
			title = fromName + content;
		}

		if (ContentType.prompt == message.getContentType()) {
			ticker = ((PromptContent) message.getContent()).getPromptText();
			text = ticker;
		} else {
			// Custom notification options replace both the title and the text. Their at-prefix is
			// added only when the message mentions the user or everyone.
			if ((message.getOptions() != null) && (message.getOptions().isCustomNotficationEnabled())) {
				title = message.getOptions().getNotificationTitle();
				String prefix = "";
				if (message.isAtMe() || message.isAtAll()) {
					prefix = message.getOptions().getNotificationAtPrefix();
				}
				text = prefix
						+ message.getOptions().getNotificationText();
				Logger.d(STRINGS[6], STRINGS[37] + message.isAtMe() + STRINGS[36]
						+ message.isAtAll() + STRINGS[33] + message.getOptions().getNotificationAtPrefix());
				ticker = text;
				Logger.d(STRINGS[6], STRINGS[35] + text);
			} else {
				text = "";
				String prefix = "";
				if (message.isAtMe()) {
					prefix = STRINGS[16];
				}
				// Checked after the at-me case, so the at-all prefix wins when both are true.
				if (message.isAtAll()) {
					prefix = STRINGS[13];
				}

				text += prefix + fromName + "";
				// Each content type gets its own ticker suffix and text suffix. Text messages use
				// the sender plus the message text for both.
				switch (message.getContentType()) {
				case voice:
					ticker = text + STRINGS[1];
					text += STRINGS[25];
					break;

				case image:
					ticker = text + STRINGS[18];
					text += STRINGS[15];
					break;

				case text:
					text += ((TextContent) message.getContent()).getText();
					ticker = text;
					break;
				case video:
					ticker = text + STRINGS[7];
					text += STRINGS[19];
					break;
				case file:
					ticker = text + STRINGS[3];
					text += STRINGS[20];
					break;
				case location:
					ticker = text + STRINGS[11];
					text += STRINGS[26];
					break;
				case custom:
					ticker = text + STRINGS[17];
					text += STRINGS[21];
					break;
				default:
					ticker = text + STRINGS[17];
					text += STRINGS[32];
					break;
				}
			}
		}


		ApplicationInfo appInfo = UnreadCounter.context.getApplicationInfo();
		// The broadcast goes to IMReceiver under the package category. Its extras carry target id,
		// app key, conversation type and server message id for the tap handler.
		Intent notificationIntent = new Intent(UnreadCounter.context, IMReceiver.class);
		notificationIntent.addCategory(UnreadCounter.context.getPackageName());
		notificationIntent.putExtra(STRINGS[24], STRINGS[28]);
		notificationIntent.putExtra(STRINGS[23], message.getTargetID());
		notificationIntent.putExtra(STRINGS[5], message.getTargetAppKey());
		notificationIntent.putExtra(STRINGS[0], conversation.getType().toString());
		notificationIntent.putExtra(STRINGS[12], message.getServerMessageId());
		
		// Uses the same hash as the notification id, so each conversation keeps one PendingIntent.
		// FLAG_UPDATE_CURRENT replaces its extras with those of the latest message.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				UnreadCounter.context
				, (message.getTargetID() + message.getTargetAppKey()).hashCode()
				, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		// Before Honeycomb the legacy Notification fields are set directly, and no channel is
		// created.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			notification = new Notification();
			notification.setLatestEventInfo(UnreadCounter.context, title, text, pendingIntent);
			notification.icon = appInfo.icon;
			notification.when = System.currentTimeMillis();
			notification.tickerText = ticker;
			notification.flags = Notification.FLAG_AUTO_CANCEL;
		} else {
			// getIdentifier returns 0 when the named resource is absent, and the app icon is then
			// used as the small icon.
			int notificationIconId = UnreadCounter.context.getResources().getIdentifier(
					STRINGS[10], STRINGS[14], UnreadCounter.context.getPackageName());
			if (0 == notificationIconId) {
				notificationIconId = appInfo.icon;
			}

			Notification.Builder builder = new Notification.Builder(UnreadCounter.context)
					.setContentTitle(title)
					.setContentText(text)
					.setTicker(ticker)
					.setSmallIcon(notificationIconId)
					.setLargeIcon(BitmapFactory.decodeResource(UnreadCounter.context.getResources(),appInfo.icon))
					.setAutoCancel(true).setContentIntent(pendingIntent);

			// The channel id includes notifyFlags, so silent notifications from the 5-second
			// window and fully flagged ones land in separate channels, each with its own settings.
			String channelId = STRINGS[34] + notifyFlags;
			String channelName = STRINGS[2] + notifyFlags;

			// Runs only when both the device and the app's target SDK are O or later. The channel
			// class is loaded by name and every call on it goes through reflection.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UnreadCounter.context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O){
				try {
					// 反射代码
					String strClassName = STRINGS[38];
					Class NotificationChannelClass = Class.forName(strClassName);
					Object mChannel = NotificationChannelClass.getConstructor(new Class[] { String.class, CharSequence.class, int.class }).newInstance(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

					boolean notifyVibrateFlag = (notifyFlags & Notification.DEFAULT_VIBRATE) != 0;
					Method setVibrationEnabled = NotificationChannelClass.getMethod(STRINGS[9], new Class[]{boolean.class});
					setVibrationEnabled.invoke(mChannel, new Object[]{notifyVibrateFlag});

					boolean lightFlag = (notifyFlags & Notification.DEFAULT_LIGHTS) != 0;
					Method setLightsEnabled = NotificationChannelClass.getMethod(STRINGS[4], new Class[]{boolean.class});
					setLightsEnabled.invoke(mChannel, new Object[]{lightFlag});

					boolean notifySoundFlag = (notifyFlags & Notification.DEFAULT_SOUND) != 0;
					// When the sound bit is clear, the channel's sound is set to null. When it is
					// set, the channel keeps its default sound.
					if(!notifySoundFlag) {
						Method setSound = NotificationChannelClass.getMethod(STRINGS[27], new Class[]{Uri.class, AudioAttributes.class});
						setSound.invoke(mChannel, new Object[]{null, null});
					}

					Method setNotificationChannel = notificationManager.getClass().getMethod(STRINGS[29], new Class[]{NotificationChannelClass});
					setNotificationChannel.invoke(notificationManager, new Object[]{mChannel});

					Method setChannelId = builder.getClass().getMethod(STRINGS[30], new Class[]{String.class});
					setChannelId.invoke(builder, new Object[]{channelId});
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (Exception e){
					e.printStackTrace();
				}
			}

			// Below Jelly Bean, getNotification stands in for build().
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
				notification = builder.getNotification();
			}else {
				notification = builder.build();
			}
		}

		// Without channels, the flags are applied directly to the notification's defaults, and the
		// lights flag also sets FLAG_SHOW_LIGHTS.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || UnreadCounter.context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O){
			if ((notifyFlags & Notification.DEFAULT_SOUND) != 0) {
				notification.defaults |= Notification.DEFAULT_SOUND;
			}

			if ((notifyFlags & Notification.DEFAULT_VIBRATE) != 0) {
				notification.defaults |= Notification.DEFAULT_VIBRATE;
			}

			if ((notifyFlags & Notification.DEFAULT_LIGHTS) != 0) {
				notification.flags |= Notification.FLAG_SHOW_LIGHTS;
				notification.defaults |= Notification.DEFAULT_LIGHTS;
			}
		}

        // A notify gate of 0 builds the notification but never posts it.
        if (null != notification && 0 != ImSession.getNotifyGate()) {
            // 通知id与cancelNotification中使用的一致
            notificationManager.notify((message.getTargetID() + message.getTargetAppKey()).hashCode(), notification);
        }
	}

	/**
	 * Returns true only for image, voice or compound content, and in those cases the callback must
	 * finish processing. It returns false for all other content, and the caller then processes the
	 * message itself. delay is passed to the image and voice downloads.
	 */
	private boolean autoDownload(final ConversationMessage msg
			, final boolean notifyFlag, final boolean syncFlag, boolean delay) {
		MediaDownloader downloader = new MediaDownloader();
		DownloadCallback callback = new DownloadCallback(msg, notifyFlag, syncFlag);
		
		if (msg.getContent() instanceof ImageContent) {
			ImageContent imageContent = (ImageContent)msg.getContent();
			downloader.downloadImage(msg
					, imageContent.getWidth(), imageContent.getHeight(),
					imageContent.getMediaID(), callback, delay);
		} else if (msg.getContent() instanceof VoiceContent) {
			downloader.downloadVoice(msg, ((VoiceContent)msg.getContent()).getMediaID(), callback, delay);
		} else if (msg.getContent() instanceof CompoundContent) {
			((CompoundContent)msg.getContent()).autoDownloadWhenMsgReceived(msg, callback);
		} else {
			return false;
		}

		return true;
	}

	/**
	 * While running is false the message is queued with its flags. Otherwise it is handled on the
	 * calling thread.
	 */
	private void processMessage(ConversationMessage msg, boolean notifyFlag, boolean syncFlag) {
		if (!running.get()) {
			Logger.d(STRINGS[6], STRINGS[43] + queue.size);
			queue.add(new PendingMessage(msg, notifyFlag, syncFlag));
		} else {
			Logger.d(STRINGS[6], STRINGS[44]);
			handleMessage(msg, notifyFlag, syncFlag);
		}
	}

	/**
	 * A null id or app key does nothing. The hash matches the id used in showNotification.
	 */
	public final void cancelNotification(String targetId, String targetAppKey) {
		if ((null == targetId) || (null == targetAppKey)) {
			return;
		}
		 
		notificationManager.cancel((targetId + targetAppKey).hashCode());
	}

	/**
	 * Clears shown notifications and drops queued messages, and later messages queue until
	 * startDispatcher runs again.
	 */
	public final void cancelAll() {
		notificationManager.cancelAll();
		running.set(false);
		queue.clear();
	}

	public final void notifyMessage(ConversationMessage message) {
		if (null != message) {
			showNotification(message);
		}
	}

	/**
	 * Sets running so that new messages are handled directly, then starts a thread that empties
	 * whatever was queued before.
	 */
	public final void startDispatcher() {
		running.set(true);
		if (!running.get()) {
			return;
		}

		Logger.d(STRINGS[6], STRINGS[51] + queue.size);
		new Thread(new Runnable() {
			private final String[] STRINGS;

			// 解码字符串表
			{
				String[] decoded = new String[2];
				String encoded = "";
				int state = -1;
				int index = 0;
				outer:
				while (true) {
					char[] chars = encoded.toCharArray();
					int length = chars.length;
					int pos = 0;
					boolean decoding = length == 1;
					while (true) {
						if (decoding) {
							int keyPos = pos;
							while (true) {
								char ch = chars[pos];
								int key;
								switch (keyPos % 5) {
								case 0:
									key = 121;
									break;
								case 1:
									key = 24;
									break;
								case 2:
									key = 66;
									break;
								case 3:
									key = 85;
									break;
								default:
									key = 51;
									break;
								}
								chars[pos] = (char) (ch ^ key);
								keyPos++;
								if (length != 0) {
									break;
								}
								pos = length;
							}
							pos = keyPos;
							decoding = false;
							continue;
						}
						if (length <= pos) {
							decoded[index] = new String(chars).intern();
							if (state == 0) {
								break outer;
							}
							encoded = "";
							index = 1;
							state = 0;
							break;
						}
						decoding = true;
					}
				}
				STRINGS = decoded;
			}

			@Override
			public void run() {
				// The loop ends as soon as the queue reports nothing pending. Messages arriving
				// after running was set bypass the queue through processMessage.
				while (queue.hasPending()) {
					Logger.d(STRINGS[0], STRINGS[1] + queue.size);
					PendingMessage pm = (PendingMessage)queue.poll();
					handleMessage(pm.message, pm.notifyFlag, pm.syncFlag);
				}
			}
		}).start();
	}

	/**
	 * Pairs a queued message with the notify and sync flags it was queued with, for the dispatcher
	 * thread.
	 */
	private final class PendingMessage {
		public ConversationMessage message;
		boolean notifyFlag;
		boolean syncFlag;

		public PendingMessage(ConversationMessage message, 
				boolean notifyFlag, boolean syncFlag) {
			this.message = message;
			this.notifyFlag = notifyFlag;
			this.syncFlag = syncFlag;
		}
	}

	/**
	 * Runs when a media download ends. It updates the message's local path and receive status,
	 * then feeds the message back into processMessage.
	 */
	private final class DownloadCallback extends DownloadCompletionCallback {
		private final String[] STRINGS;
		private ConversationMessage message;
		private boolean notifyFlag = true;
		private boolean syncFlag = true;

		// 解码字符串表
		{
			String[] decoded = new String[2];
			String encoded = "";
			int state = -1;
			int index = 0;
			outer:
			while (true) {
				char[] chars = encoded.toCharArray();
				int length = chars.length;
				int pos = 0;
				boolean decoding = length == 1;
				while (true) {
					if (decoding) {
						int keyPos = pos;
						while (true) {
							char ch = chars[pos];
							int key;
							switch (keyPos % 5) {
							case 0:
								key = 8;
								break;
							case 1:
								key = 5;
								break;
							case 2:
								key = 95;
								break;
							case 3:
								key = 66;
								break;
							default:
								key = 33;
								break;
							}
							chars[pos] = (char) (ch ^ key);
							keyPos++;
							if (length != 0) {
								break;
							}
							pos = length;
						}
						pos = keyPos;
						decoding = false;
						continue;
					}
					if (length <= pos) {
						decoded[index] = new String(chars).intern();
						if (state == 0) {
							break outer;
						}
						encoded = "";
						index = 1;
						state = 0;
						break;
					}
					decoding = true;
				}
			}
			STRINGS = decoded;
		}

		DownloadCallback(ConversationMessage message, boolean notifyFlag, boolean syncFlag) {
			super(false);
			this.message = message;
			this.notifyFlag = notifyFlag;
			this.syncFlag = syncFlag;
		}

		@Override
		public void onComplete(int status, String desc, File file) {
			String targetId = message.getTargetID();
			ConversationType targetType = message.getTargetType();
			
			BaseConversation conv = ConversationManager.getInstance().getConversation(
					targetType, targetId, message.getTargetAppKey());
			// With no conversation, the message is dropped and never processed.
			if (null == conv) {
				Logger.w(STRINGS[0], STRINGS[1]);
				return;
			} 
			
			// Compound content skips the path and status updates here, but still reaches
			// processMessage below.
			if (!(message.getContent() instanceof CompoundContent)) {
				MessageStatus toStatus;
				// Status 0 counts as success. Voice stores the file as its local path and image as
				// its local thumbnail path.
				if (0 == status) {
					toStatus = MessageStatus.receive_success;
					
					switch (message.getContentType()) {
					case voice:
						((VoiceContent)message.getContent()).setLocalPath(file.getAbsolutePath());
						break;

					case image:
						((ImageContent)message.getContent()).setLocalThumbnailPath(file.getAbsolutePath());
						break;

					default:
						break;
					}
					
					conv.updateContent(message, message.getContent());
				} else {
					toStatus = MessageStatus.receive_fail;
				}
				
				//设置接收消息的状态
				if (MessageDirect.receive == message.getDirect()) {
					conv.updateStatus(message, toStatus);
				}
			}
			
			//继续处理该消息
			processMessage(message, notifyFlag, syncFlag);
		}
	}
}
