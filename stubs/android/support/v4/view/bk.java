package android.support.v4.view;

/**
 * Stand-in for the support library's page change listener under its obfuscated name: a thin
 * adapter over support-v4's ViewPager.OnPageChangeListener, whose calls it hands to the short names.
 */
public interface bk extends ViewPager.OnPageChangeListener {
    /** The page scrolled. */
    void a(int position, float positionOffset, int positionOffsetPixels);

    /** A page was selected. */
    void a(int position);

    /** The scroll state changed. */
    void b(int state);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        a(position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageSelected(int position) {
        a(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        b(state);
    }
}
