// Replacement for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): a small working
// tab indicator with the members the app calls. One tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
