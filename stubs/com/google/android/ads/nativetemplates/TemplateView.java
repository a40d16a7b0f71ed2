// Stands in for the native templates' TemplateView: holds the style's background and the native ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.internal.ads.zb;

import templates.TemplateStyle;

public class TemplateView extends View {
    public zb nativeAd;


    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle style) {
        setBackground(style.mainBackground);
    }

    public void setNativeAd(zb nativeAd) {
        this.nativeAd = nativeAd;
    }
}
