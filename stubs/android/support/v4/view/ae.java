package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;

/**
 * Stand-in for the support library's pager adapter under its obfuscated name: a thin adapter over
 * support-v4's PagerAdapter, whose calls it hands to the short names.
 */
public abstract class ae extends PagerAdapter {
    /** Page count. */
    public abstract int a();

    /** Start of an update. */
    public abstract void a(View container);

    /** Makes the page at position. */
    public abstract Object a(View container, int position);

    /** Removes the page at position. */
    public abstract void a(View container, int position, Object object);

    /** End of an update. */
    public abstract void b(View container);

    /** Whether view is the page of object. */
    public abstract boolean a(View view, Object object);

    /** Saved state. */
    public abstract Parcelable b();

    /** Restores the saved state. */
    public abstract void a(Parcelable state, ClassLoader loader);

    /** The pages changed. */
    public void c() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public void startUpdate(View container) {
        a(container);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        return a(container, position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public void finishUpdate(View container) {
        b(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return a(view, object);
    }

    @Override
    public Parcelable saveState() {
        return b();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        a(state, loader);
    }
}
