// Stands in for the native templates' TemplateView: holds the style's background and the native ad;
// an empty frame, so with no ad it takes no room.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;


public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;


    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle style) {
        setBackground(style.mainBackground);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
