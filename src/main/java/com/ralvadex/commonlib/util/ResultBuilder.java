package com.ralvadex.commonlib.util;

import android.content.Context;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Turns an answer's JSON into the bean type the request asked for; JSON that does not fit gives a
 * failure bean (status 1003) so the caller's onFailure runs.
 */
public class ResultBuilder {

    public BaseBean parse(String json, Class<? extends BaseBean> type) {
        Class<? extends BaseBean> cls = type == null ? BaseBean.class : type;
        BaseBean bean;
        try {
            bean = JsonHelper.fromJson(json, cls);
        } catch (RuntimeException e) {
            bean = null;
        }
        if (bean == null) {
            try {
                bean = cls.newInstance();
            } catch (Exception e) {
                bean = new BaseBean();
            }
            bean.setStatus("1003");
            bean.setMsg("数据解析失败");
        }
        bean.setContent(json);
        return bean;
    }

    /** The text of a bundled asset, or null when it can't be read. */
    public String readLocalFile(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
