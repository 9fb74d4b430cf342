/*
 * Encodes bytes to standard Base64 text with = padding and no line wrapping. It uses a 65-entry
 * table whose last entry is the pad character. A static block also fills a 256-entry reverse table
 * that maps each alphabet character to its 6-bit value.
 */
package com.eric.clown.jianghaiapp.utils;

/**
 * 类介绍：Base64工具类
 * （涉及到位运算和运算优先知识）
 */

public class Base64Utils {
    /** 六十四进制数组，每位alphabet[n] 表示值n，值域为{0-63}，alphabet[64]为填充符= */
    private static char[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
                    .toCharArray();

    /**
     * Reverse lookup indexed by character code; 0xff marks every character outside the alphabet,
     * including =.
     */
    private static byte[] decodeTable = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            decodeTable[i] = (byte) 0xff;// 11111111
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            decodeTable[i] = (byte) (0 + (i - 'A'));
        }
        for (int i = 'a'; i <= 'z'; i++) {
            decodeTable[i] = (byte) (26 + (i - 'a'));
        }
        for (int i = '0'; i <= '9'; i++) {
            decodeTable[i] = (byte) (52 + (i - '0'));
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
    }

    /**
     * 将字符串按Base64编码
     */
    public static String encode(String text) {
        // Gets the bytes with the platform default charset, so non-ASCII text can encode
        // differently on devices with different charsets.
        return new String(encodeToChars(text.getBytes()));
    }

    public static char[] encodeToChars(byte[] data) {
        // Output length rounds up to whole 4-character groups: 4 input bytes give ((4+2)/3)*4 = 8
        // characters.
        char[] out = new char[((data.length + 2) / 3) * 4];
        // 1时转换6/8,2时转换12/16,3时转换18/24
        for (int i = 0, index = 0; i < data.length; i += 3, index += 4) {
            boolean quad = false;
            boolean trip = false;

            // Packs up to three bytes into a 24-bit value. The shifts happen even when bytes are
            // missing, so the bits already present stay aligned at the top.
            int val = (0xFF & (int) data[i]);
            // 不足三个字节时，缺少的部分用=填充
            val <<= 8;
            if ((i + 1) < data.length) {
                val |= (0xFF & (int) data[i + 1]);
                trip = true;
            }
            val <<= 8;
            if ((i + 2) < data.length) {
                val |= (0xFF & (int) data[i + 2]);
                quad = true;
            }
            // Index 64 is the pad. With one byte 0x4D left, val is 0x4D0000, whose top two 6-bit
            // groups are 19 and 16, so the output is TQ==.
            out[index + 3] = alphabet[(quad ? (val & 0x3F) : 64)]; // 取低六位转换填充
            val >>= 6;
            out[index + 2] = alphabet[(trip ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 1] = alphabet[val & 0x3F];
            val >>= 6;
            out[index + 0] = alphabet[val & 0x3F];
        }
        return out;
    }
}
