package cn.zensaro.biz.im.proto;

/**
 * Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer):
 * the protocol's message records.
 * A Payload's content body is a ConversationMessage's JSON (see ConversationMessage).
 */
public final class MessageProto {
    private MessageProto() {
    }

    /** A message as the service hands it over. */
    public static class Payload {
        private final long senderId;
        private final long serverMessageId;
        private final long createTime;
        private final Content content;
        private final Options options;

        public Payload(long senderId, long serverMessageId, long createTime, Content content, Options options) {
            this.senderId = senderId;
            this.serverMessageId = serverMessageId;
            this.createTime = createTime;
            this.content = content;
            this.options = options;
        }

        public long getSenderId() {
            return senderId;
        }

        public long getServerMessageId() {
            return serverMessageId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Content getContent() {
            return content;
        }

        public Options getOptions() {
            return options;
        }
    }

    /** A Payload with its routing header and meta data, as a pull of messages brings it. */
    public static class MessageItem extends Payload {
        private final MessageHeader header;
        private final Meta meta;

        public MessageItem(long senderId, long serverMessageId, long createTime, Content content, Options options,
                           MessageHeader header, Meta meta) {
            super(senderId, serverMessageId, createTime, content, options);
            this.header = header;
            this.meta = meta;
        }

        public MessageHeader getHeader() {
            return header;
        }

        public Meta getMeta() {
            return meta;
        }
    }

    public static final class Content {
        private final ByteString contentBody;
        private final Notification notification;

        public Content(ByteString contentBody, Notification notification) {
            this.contentBody = contentBody;
            this.notification = notification;
        }

        public ByteString getContentBody() {
            return contentBody;
        }

        public Notification getNotification() {
            return notification;
        }
    }

    /** How the receiver's system notification reads. */
    public static final class Notification {
        private final boolean customNotificationEnabled;
        private final ByteString notificationTitle;
        private final ByteString notificationText;
        private final ByteString notificationAtPrefix;

        public Notification(boolean customNotificationEnabled, ByteString notificationTitle,
                            ByteString notificationText, ByteString notificationAtPrefix) {
            this.customNotificationEnabled = customNotificationEnabled;
            this.notificationTitle = notificationTitle;
            this.notificationText = notificationText;
            this.notificationAtPrefix = notificationAtPrefix;
        }

        public boolean isCustomNotificationEnabled() {
            return customNotificationEnabled;
        }

        public ByteString getNotificationTitle() {
            return notificationTitle;
        }

        public ByteString getNotificationText() {
            return notificationText;
        }

        public ByteString getNotificationAtPrefix() {
            return notificationAtPrefix;
        }
    }

    public static final class Options {
        private final boolean silent;
        private final Integer msgCount;

        /** msgCount: how many unread messages it counts for, null if not given (1). */
        public Options(boolean silent, Integer msgCount) {
            this.silent = silent;
            this.msgCount = msgCount;
        }

        public boolean isSilent() {
            return silent;
        }

        public boolean hasMsgCount() {
            return msgCount != null;
        }

        public int getMsgCount() {
            return msgCount == null ? 1 : msgCount;
        }
    }

    public static final class MessageHeader {
        private final ByteString sender;

        public MessageHeader(ByteString sender) {
            this.sender = sender;
        }

        public ByteString getSender() {
            return sender;
        }
    }

    public static final class Meta {
        private final long from;
        private final long to;
        private final int type;

        public Meta(long from, long to, int type) {
            this.from = from;
            this.to = to;
            this.type = type;
        }

        public long getFrom() {
            return from;
        }

        public long getTo() {
            return to;
        }

        public int getType() {
            return type;
        }
    }
}
