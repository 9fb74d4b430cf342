/*
 * Encrypts or decrypts a string with AES using a key given as text, and picks how to turn that
 * text into 128-bit key material by Android version. On Android P and newer, the key's UTF-8 bytes
 * go through ByteUtils.fitLength. On older versions, a seeded SHA1PRNG drives KeyGenerator.
 * Encrypted bytes become text through Base64Utils, and decryption first turns hex text into bytes
 * through hexToBytes.
 */
package com.eric.clown.jianghaiapp.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 类介绍：可以设置密钥，待加密字符串和加密模式的AES加密类
 */

public class AesCipherUtils {
    /**
     * AES(Advanced Encryption Standard) 是一种区块加密标准
     * 加密结果为Base64字符串，解密输入为十六进制字符串
     *
     * @param flag    加密：Cipher.ENCRYPT_MODE，其他值均按解密处理
     */
    @SuppressLint({"DeletedProvider", "GetInstance"})
    public static String aesCrypt(String content, String strKey, int flag) {
        // A null or empty content or key returns null before any cipher work, so callers must
        // handle null.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(strKey))
            return null;
        try {
            final byte[] byteContent;
            final byte[] result;
            final Cipher cipher;
            final SecretKeySpec key;
            // A new Cipher is created on every call, so no cipher state is shared between calls.
            cipher = Cipher.getInstance("AES/ECB/pkcs5padding");

            // API 28 and above use the key bytes directly; lower versions derive the key through
            // generateKeySpec.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                key = buildKeySpec(strKey);
            } else {
                key = generateKeySpec(strKey);
            }

            // The flag goes straight to init, so it must be a valid Cipher mode or init throws.
            cipher.init(flag, key);
            if (flag == Cipher.ENCRYPT_MODE) {//加密
                byteContent = content.getBytes("utf-8");
                result = cipher.doFinal(byteContent);
                return encodeBase64(result);
            } else {//解密
                byteContent = hexToBytes(content);
                result = cipher.doFinal(byteContent);
                // The decrypted bytes are decoded with the platform default charset.
                return new String(result);
            }
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException
                | UnsupportedEncodingException | InvalidKeyException
                | NoSuchPaddingException | NoSuchProviderException e) {
            // Listed crypto failures are printed and fall through to return null, the same result
            // as empty input.
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("DeletedProvider")
    private static SecretKeySpec generateKeySpec(String strKey)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        final SecureRandom random;
        final KeyGenerator kgen;
        final byte[] byteKey;
        kgen = KeyGenerator.getInstance("AES");

        //使用SHA1PRNG，由种子生成固定的key
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the SHA1PRNG comes from the local CryptoProvider; older versions ask for
            // the provider named Crypto by name.
            random = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
        } else {
            random = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        }

        // The seed must be set before kgen.init, because key generation draws its bytes from this
        // random source.
        random.setSeed(strKey.getBytes());
        // 128 bits gives a 16-byte AES key.
        kgen.init(128, random);
        // 根据用户密码，生成一个密钥
        byteKey = kgen.generateKey().getEncoded();
        return new SecretKeySpec(byteKey, "AES");
    }

    /**
     * Minimal provider that registers a SecureRandom SHA1PRNG entry under the name Crypto,
     * pointing to an implementation class given only by its name.
     */
    private final static class CryptoProvider extends Provider {
        /**
         * Creates a Provider and puts parameters
         */
        CryptoProvider() {
            super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG",
                    "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }

    /**
     * Passes the key text's UTF-8 bytes through ByteUtils.fitLength with a target of 16; there is
     * no hashing or random step.
     */
    private static SecretKeySpec buildKeySpec(final String strKey) {
        byte[] pwBytes = strKey.getBytes(StandardCharsets.UTF_8);

        // 密钥调整为16字节
        return new SecretKeySpec(ByteUtils.fitLength(pwBytes, 16), "AES");
    }

    /**
     * Turns the encrypted bytes into text through Base64Utils.encodeToChars, which uses = padding
     * and no line breaks.
     */
    private static String encodeBase64(byte[] bytes) {
        return new String(Base64Utils.encodeToChars(bytes));
    }

    /**
     * Reads pairs of hex digits, high digit first: "4f" gives 4*16+15 = 79. An empty string
     * returns null, and an odd-length string drops its last character because the loop runs
     * length/2 times.
     */
    private static byte[] hexToBytes(String str) {
        if (str.length() < 1)
            return null;
        byte[] result = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            // A non-hex character makes Integer.parseInt throw NumberFormatException, which the
            // catch in aesCrypt does not list, so it reaches the caller.
            int high = Integer.parseInt(str.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(str.substring(i * 2 + 1, i * 2 + 2), 16);
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

}
