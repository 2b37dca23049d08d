/*
 * One shared instance holds the code, so getCode matches only the picture from the latest
 * getBitmap call, and each new call replaces it; before any call it returns an empty string.
 */
package com.lorvalix.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture verification code of the ask-price form: getBitmap draws a new random code, getCode
 * gives the code last drawn.
 */
public class VerifyCodeManager {
    /**
     * Leaves out 0, 1, i, l, o, I, L and O, giving 54 characters, each picked with equal chance.
     */
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;
    private static final int WIDTH = 120;
    private static final int HEIGHT = 48;
    private static VerifyCodeManager instance;

    private final Random random = new Random();
    private String code = "";

    public static synchronized VerifyCodeManager getInstance() {
        if (instance == null) {
            instance = new VerifyCodeManager();
        }
        return instance;
    }

    public Bitmap getBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays within 0-149, so no letter is drawn near the white background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Integer steps of (120 - 20) * i / 4 put the letters at x = 10, 35, 60 and 85, on a
            // baseline at 48 * 0.7 = 33.6 px with text size 28.8 px.
            canvas.drawText(String.valueOf(code.charAt(i)), 10 + i * (WIDTH - 20) / LENGTH, HEIGHT * 0.7f, paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
