/*
 * Draws a four-character picture code on a 200 by 80 bitmap and keeps its text, so a screen can
 * show the bitmap and later compare the user's input with getCode(). One shared instance holds
 * only the latest code. Each createBitmap() call replaces both the text and the picture, so
 * getCode() must be read for the bitmap the user is actually looking at, before another one is
 * drawn.
 */
package com.bridavo.eye.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图片验证码生成器（不是对话框）：createBitmap() 画出一个新的随机验证码，getCode() 返回它的文字。
 */
public class LoadingDialog {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int LENGTH = 4;

    private static LoadingDialog instance;

    private final Random random = new Random();
    private String code = "";

    private LoadingDialog() {
    }

    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    /** A new code drawn on a light background with some noise lines. */
    public Bitmap createBitmap() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            text.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = text.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor());
            // Spreads the characters across the width with a 15-pixel margin: x = 15 + i * 170 /
            // 4, which gives 15, 57.5, 100 and 142.5.
            float x = 15 + i * (WIDTH - 30) / (float) LENGTH;
            // The baseline sits at 56 (80 * 0.7) plus 0 to 12 pixels, because nextInt(13) excludes
            // 13; each character gets its own vertical jitter.
            float y = HEIGHT * 0.7f + random.nextInt(HEIGHT / 6);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 3; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /** The text of the last code drawn ("" before the first). */
    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so text and lines are always darker than the 0xEE grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
