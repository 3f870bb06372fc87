/*
 * Stand-in for Baidu OCR's OCR (com.baidu.ocr.sdk), written for this build since the SDK is not
 * served by Maven and recognises through Baidu's service. It has only the members the app calls.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字识别入口。Baidu's service can't be had, so the picture is read by Debian's tesseract
 * (tesseract-ocr with tesseract-ocr-chi-sim) and the ID card front's fields are taken from the
 * lines it reads: 姓名, 性别, 民族, 出生, 住址 (with the lines that follow it) and 公民身份号码.
 * Answers are posted to the main thread, as the SDK's come after the call returns.
 */
public class OCR {
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern DATE = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})");
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Recognition runs on this machine: no keys to check, the token is granted. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        main.post(() -> listener.onResult(new AccessToken()));
    }

    /** Reads the card's front side; a picture where neither a name nor an ID number is read gives an OCRError. */
    public void recognizeIDCard(IDCardParams param, OnResultListener<IDCardResult> listener) {
        new Thread(() -> {
            try {
                IDCardResult result = parse(tesseract(param.getImageFile().getPath()));
                main.post(() -> listener.onResult(result));
            } catch (IOException | InterruptedException e) {
                main.post(() -> listener.onError(new OCRError("身份证未识别: " + e.getMessage())));
            }
        }).start();
    }

    private static String tesseract(String path) throws IOException, InterruptedException {
        ProcessBuilder builder = new ProcessBuilder("tesseract", path, "stdout", "-l", "chi_sim");
        // one thread: OpenMP's threads make a read take seconds on a busy machine
        builder.environment().put("OMP_THREAD_LIMIT", "1");
        Process process = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String text;
        try (InputStream in = process.getInputStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (process.waitFor() != 0) {
            throw new IOException("tesseract failed on " + path);
        }
        return text;
    }

    private static IDCardResult parse(String text) throws IOException {
        IDCardResult result = new IDCardResult();
        StringBuilder address = null;
        boolean inAddress = false;
        for (String line : text.split("\n")) {
            line = line.replaceAll("\\s", "");
            Matcher id = ID_NUMBER.matcher(line);
            if (id.find() || line.startsWith("公民身份号码")) {
                inAddress = false;
                result.setIdNumber(id.find(0) ? new Word(id.group().toUpperCase()) : result.getIdNumber());
            } else if (line.startsWith("姓名")) {
                result.setName(word(line.substring(2)));
            } else if (line.startsWith("性别")) {
                int ethnic = line.indexOf("民族");
                result.setGender(word(line.substring(2, ethnic < 0 ? line.length() : ethnic)));
                result.setEthnic(ethnic < 0 ? null : word(line.substring(ethnic + 2)));
            } else if (line.startsWith("出生")) {
                Matcher date = DATE.matcher(line);
                result.setBirthday(!date.find() ? null : new Word(String.format("%s%02d%02d", date.group(1),
                        Integer.parseInt(date.group(2)), Integer.parseInt(date.group(3)))));
            } else if (line.startsWith("住址")) {
                address = new StringBuilder(line.substring(2));
                inAddress = true;
            } else if (inAddress) {
                address.append(line);
            }
        }
        result.setAddress(address == null ? null : word(address.toString()));
        if (result.getName() == null && result.getIdNumber() == null) {
            throw new IOException("图片中没有身份证");
        }
        return result;
    }

    private static Word word(String words) {
        return words.isEmpty() ? null : new Word(words);
    }
}
