/*
 * Holder base whose three-argument bind drops the payload and passes the item and PositionInfo to
 * onBindItem.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

public abstract class ItemViewHolder<T> extends ViewHolder {
    public T item;
    public Object payload;

    public abstract int getLayoutResId();

    public abstract void onBindItem(T t, PositionInfo positionInfo);

    public void bind(T t, PositionInfo positionInfo, Object obj) {
        onBindItem(t, positionInfo);
    }
}
