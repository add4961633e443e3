package com.tortera.aismapp.function.edit.dialog;

/**
 * Gets the field code and the value picked in the dialog.
 */
public interface ChargeClickListener {
    /**
     * 点击回调
     * @param postion
     * @param name
     */
    public void onChargeSelected(int postion, String name);
}
