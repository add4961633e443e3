package com.lzf.easyfloat.interfaces;

/** Stand-in for EasyFloat's OnPermissionResult: whether the overlay permission was granted. */
public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
