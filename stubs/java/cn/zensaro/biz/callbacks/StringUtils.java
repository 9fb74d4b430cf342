package cn.zensaro.biz.callbacks;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
