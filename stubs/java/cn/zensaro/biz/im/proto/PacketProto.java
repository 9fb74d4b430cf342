package cn.zensaro.biz.im.proto;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): a pushed message packet. */
public final class PacketProto {
    private PacketProto() {
    }

    public static final class Packet {
        private final ByteString sender;
        private final long senderId;
        private final long serverMessageId;
        private final long createTime;
        private final ByteString contentBody;

        /** contentBody: a ConversationMessage's JSON. */
        public Packet(ByteString sender, long senderId, long serverMessageId, long createTime, ByteString contentBody) {
            this.sender = sender;
            this.senderId = senderId;
            this.serverMessageId = serverMessageId;
            this.createTime = createTime;
            this.contentBody = contentBody;
        }

        public ByteString getSender() {
            return sender;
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

        public ByteString getContentBody() {
            return contentBody;
        }
    }
}
