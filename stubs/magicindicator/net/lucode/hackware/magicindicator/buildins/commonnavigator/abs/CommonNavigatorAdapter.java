package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter: the titles (and optional indicator) of a
 * CommonNavigator. Some of the app's adapters override the shortened names instead of the real ones:
 * {@code a()} is getCount, {@code c(context, index)} getTitleView, {@code b()} getIndicator when it supplies
 * none; the real methods fall back to them.
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() {
        return a();
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return c(context, index);
    }

    public IPagerIndicator getIndicator(Context context) {
        b();
        return null;
    }

    public int a() {
        return 0;
    }

    public void b() {
    }

    public IPagerTitleView c(Context context, int index) {
        return null;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
