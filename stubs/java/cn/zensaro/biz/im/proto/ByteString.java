package cn.zensaro.biz.im.proto;

import java.nio.charset.Charset;
import java.util.Arrays;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): immutable bytes of a protocol message. */
public final class ByteString {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFromUtf8(String text) {
        return text == null ? EMPTY : new ByteString(text.getBytes(UTF_8));
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }

    public String toStringUtf8() {
        return new String(bytes, UTF_8);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
