package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter: the titles (and optional indicator) of a
 * CommonNavigator. Some of the app's adapters override {@code getIndicator()} when they supply no
 * indicator; {@code getIndicator(context)} falls back to it.
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() {
        return 0;
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return null;
    }

    public IPagerIndicator getIndicator(Context context) {
        getIndicator();
        return null;
    }

    public void getIndicator() {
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
