// Stands in for the native templates' TemplateView: holds the style's background and the native ad;
// an empty frame, so with no ad it takes no room.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zb;


public class TemplateView extends FrameLayout {
    public zb nativeAd;


    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle style) {
        setBackground(style.mainBackground);
    }

    public void setNativeAd(zb nativeAd) {
        this.nativeAd = nativeAd;
    }
}
