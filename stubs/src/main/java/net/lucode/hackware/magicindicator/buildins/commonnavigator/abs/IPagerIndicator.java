// Stand-in for the MagicIndicator tab-strip library (net.lucode.hackware, not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A mark drawn under the selected tab (a View); the callers here draw none. */
public interface IPagerIndicator {
}
