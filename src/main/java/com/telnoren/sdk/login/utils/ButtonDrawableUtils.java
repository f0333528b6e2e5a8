/*
 * Builds rounded-rectangle button backgrounds whose color changes with pressed or selected state.
 * Each public method makes two GradientDrawables with a 6dp radius and registers them in a
 * StateListDrawable. Pressed and selected share one color, and every other state uses the other.
 * The two public methods differ only in which argument fills which role.
 */
package com.telnoren.sdk.login.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 按钮背景色管理
 *
 */
public final class ButtonDrawableUtils {

    /**
     * 绘制圆角按钮背景色
     */
    private static Drawable createRoundedDrawable(Context context, int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        // The 6dp radius is converted to pixels for the context's display density, so corners look
        // alike across screens.
        gd.setCornerRadius(DimensionUtils.dp2px(context, 6.0F));
        gd.setColor(color);
        return gd;
    }

    /**
     * 按下或选中时使用btnBgColor，默认状态使用textClickBgColor
     * @param btnBgColor 按下或选中时的背景色
     * @param textClickBgColor 默认状态的背景色
     * @return Drawable对象
     */
    public static Drawable createStateListDrawable(Context context, int btnBgColor, int textClickBgColor) {
        // StateListDrawable uses the first state set that matches, so the empty set, which matches
        // anything, is added last. If it were added first, it would hide the pressed and selected
        // colors.
        StateListDrawable sld = new StateListDrawable();
        //Drawable (xml)对象
        Drawable defaultDrawable = createRoundedDrawableAlt(context, textClickBgColor);
        //Drawable (xml)对象
        Drawable clickDrawable = createRoundedDrawable(context, btnBgColor);
        //按钮点击状态
        sld.addState(new int[] { android.R.attr.state_pressed }, clickDrawable);
        //按钮选中状态
        sld.addState(new int[] { android.R.attr.state_selected }, clickDrawable);
        //按钮默认状态
        sld.addState(new int[] {}, defaultDrawable);
        return sld;
    }

    /**
     * 绘制圆角按钮背景色
     */
    private static Drawable createRoundedDrawableAlt(Context context, int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(DimensionUtils.dp2px(context, 6.0F));
        gd.setColor(color);
        return gd;
    }

    /**
     * 按钮背景色、点击背景色
     * @param btnBgColor 按钮背景色
     * @param btnClickBgColor 点击背景色
     * @return Drawable对象
     */
    public static Drawable createInvertedStateListDrawable(Context context, int btnBgColor, int btnClickBgColor) {
        // Pressed and selected draw btnClickBgColor, and the rest state draws btnBgColor. With
        // (ctx, gray, blue), the button is gray at rest and blue when pressed.
        StateListDrawable sld = new StateListDrawable();
        //Drawable (xml)对象
        Drawable defaultDrawable = createRoundedDrawableAlt(context, btnClickBgColor);
        //Drawable (xml)对象
        Drawable clickDrawable = createRoundedDrawable(context, btnBgColor);
        //点击背景色
        sld.addState(new int[] { android.R.attr.state_pressed }, defaultDrawable);
        //点击背景色
        sld.addState(new int[] { android.R.attr.state_selected }, defaultDrawable);
        //按钮背景色
        sld.addState(new int[] {}, clickDrawable);
        return sld;
    }

}
