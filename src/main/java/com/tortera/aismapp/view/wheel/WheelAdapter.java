/*
 * Data source for the wheel, giving the item count, the item at an index, and the index of an
 * item.
 */
package com.tortera.aismapp.view.wheel;

public interface WheelAdapter<T> {
    int getItemCount();

    Object getItem(int i);

    int indexOf(Object o);
}
