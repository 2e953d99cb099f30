// Replacement for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry): a small working
// tab indicator with the members the app calls. What a MagicIndicator drives.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageSelected(int position);

    /** Rebuilds the titles from the adapter. */
    void notifyDataSetChanged();
}
