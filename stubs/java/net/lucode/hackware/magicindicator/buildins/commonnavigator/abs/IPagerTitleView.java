package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Replaces MagicIndicator's tab title interface: told when its tab is chosen or left.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
