package cn.zensaro.biz.im.proto;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): read receipts. */
public final class ReceiptProto {
    private ReceiptProto() {
    }

    /** How many have not yet read a sent message, as of mtime. */
    public static final class ReceiptUpdate {
        private final long messageId;
        private final int count;
        private final long mtime;

        public ReceiptUpdate(long messageId, int count, long mtime) {
            this.messageId = messageId;
            this.count = count;
            this.mtime = mtime;
        }

        /** The message's service id. */
        public long getMessageId() {
            return messageId;
        }

        public int getCount() {
            return count;
        }

        public long getMtime() {
            return mtime;
        }

        public int getUnreceiptCnt() {
            return count;
        }

        public long getUnreceiptMtime() {
            return mtime;
        }
    }
}
