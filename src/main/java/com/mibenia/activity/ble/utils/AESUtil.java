package com.mibenia.activity.ble.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the lock's 16-byte command blocks: ECB, no padding. The key is the lock's bleKey from
 * the server, written as hex (32 hex digits for AES-128). Commands and replies travel as hex text.
 */
public class AESUtil {
    private static final String TRANSFORMATION = "AES/ECB/NoPadding";

    /** Encrypts a block given as hex text; the result is the bytes to write to the lock. */
    public static byte[] Encrypt(String hexContent, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        return cipher.doFinal(toByteArray(hexContent));
    }

    /** Decrypts a reply given as hex text; the result is hex text too. */
    public static String Decrypt(String hexContent, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        return ByteUtil.bytesToHexString(cipher.doFinal(toByteArray(hexContent)));
    }

    /** Hex text (either case) to bytes: "0a1B" gives {0x0a, 0x1b}. */
    public static byte[] toByteArray(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("not hex: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    private static SecretKeySpec keySpec(String key) {
        if (key == null) {
            throw new IllegalArgumentException("no lock key");
        }
        return new SecretKeySpec(toByteArray(key.trim()), "AES");
    }
}
