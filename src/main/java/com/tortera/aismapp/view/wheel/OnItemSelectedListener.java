/*
 * Callback that receives the wheel's current item index after scrolling settles.
 */
package com.tortera.aismapp.view.wheel;

public interface OnItemSelectedListener {
    void onItemSelected(int i);
}
