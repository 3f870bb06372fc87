package com.mibenia.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The old version's pay-password encryption, written from its caller: AES (ECB, PKCS5 padding), Base64. The old
 * server's key is not in the code; like its other keys (YOUR_APP_KEY) it stands as a placeholder.
 */
public class AESUtils {
    private static final String KEY = "YOUR_AES_KEY_16B";

    public static String aesEncrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
