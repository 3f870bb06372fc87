/*
 * Reads the asset MarketingToolsFilter.json as UTF-8 text and returns it whole, or null if opening
 * or reading fails.
 */
package com.veldazo.library.httpapi.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class ReadTextFromSDcard {

    // 读取本地文件
    public static String getGsonString(Context context) {
        try {
            InputStreamReader input = new InputStreamReader(context.getAssets().open("MarketingToolsFilter.json"), "UTF-8");
            BufferedReader bd = new BufferedReader(input);
            String line = "";
            StringBuilder builder = new StringBuilder();
            // readLine drops line terminators, so the lines are joined with no separator. JSON
            // still parses, because line breaks between tokens carry no meaning.
            while ((line = bd.readLine()) != null) {
                builder.append(line);
            }
            input.close();
            bd.close();
            return builder.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
