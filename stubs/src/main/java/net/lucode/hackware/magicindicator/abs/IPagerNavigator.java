// Stand-in for the MagicIndicator tab-strip library (net.lucode.hackware, not served here).
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it hears the pager's moves. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
