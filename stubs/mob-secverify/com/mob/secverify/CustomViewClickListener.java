package com.mob.secverify;

import android.view.View;

/** Stand-in for Mob SecVerify's CustomViewClickListener: taps on views added to the login page. */
public interface CustomViewClickListener {
    void onClick(View view);
}
