package com.bridavo.eye.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the indicator strips: the normal colour, flipped to the selected colour while its
 * tab is chosen.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Nothing is overridden; the colours and selection come from SimplePagerTitleView.
     */
    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }
}
