/*
 * Reads a whole text file from the app's assets as UTF-8 and returns its content as one string.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 目录下的 json 文件（省市区数据 province2.json）
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), StandardCharsets.UTF_8));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are appended with no separator, so line breaks are dropped. That is
                // harmless for JSON but joins the text of multiline values.
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // On an IOException, the text read so far is returned, which is empty if the file
            // could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
