package com.mibenia.activity.ble.utils;

/**
 * Byte helpers for the lock protocol.
 */
public class ByteUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** Bytes to lower-case hex text, two digits a byte: {0x02, (byte) 0xc8} gives "02c8". */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0x0f];
            out[2 * i + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
