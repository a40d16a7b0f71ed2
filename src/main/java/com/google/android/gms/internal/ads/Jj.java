package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.datausage.AdHelper;

/**
 * App side of this merged class (kind 8 only): p is the app's preferences file
 * (AdHelper.PREFS_NAME) and editor its editor.
 */
public final class Jj {
    public Object p;
    public Object editor;

    public Jj(Context context, int kind) {
        SharedPreferences prefs = context.getSharedPreferences(AdHelper.PREFS_NAME, 0);
        this.p = prefs;
        this.editor = prefs.edit();
    }
}
