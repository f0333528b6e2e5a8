package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Replaces MagicIndicator's indicator interface: told where the chosen tab lies.
 */
public interface IPagerIndicator {
    void onTabChosen(int left, int right);
}
