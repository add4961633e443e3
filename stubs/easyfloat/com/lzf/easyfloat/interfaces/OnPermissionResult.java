package com.lzf.easyfloat.interfaces;

/** Stand-in for EasyFloat's OnPermissionResult: whether the overlay permission was granted ({@code a} is the shortened name some callers use). */
public interface OnPermissionResult {
    void permissionResult(boolean isOpen);

    default void a(boolean isOpen) {
        permissionResult(isOpen);
    }
}
