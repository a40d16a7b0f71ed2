/*
 * Frame layout holding a single centered ImageButton that closes an interstitial overlay. The
 * constructor picks the button image from a style flag and sets padding and size from
 * CloseButtonConfig. When a duration flag is positive, it fades the button in, optionally keeping
 * it disabled during the fade through AnimationListener kind 0. Clicks on either the layout or the
 * button reach onClick, which finishes the owning OverlayHost.
 */
package app.ads.ui;

import ads.AdServices;
import ads.FlagServices;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Jd;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.s7;
import com.google.android.gms.internal.ads.v7;

public final class InterstitialCloseLayout extends FrameLayout implements View.OnClickListener {
    public final OverlayCloseListener owner;
    public final ImageButton closeButton;

    public InterstitialCloseLayout(Activity activity, CloseButtonConfig closeButtonConfig, OverlayCloseListener owner) {
        super(activity);
        this.owner = owner;
        setOnClickListener(this);
        this.closeButton = new ImageButton(activity);
        s7 styleFlag = v7.R0;
        FlagServices flags = FlagServices.instance;
        String style = (String) flags.flagStore.a(styleFlag);
        boolean isEmpty = TextUtils.isEmpty(style);
        AnimationListener animationListener = null;
        // An empty or "default" style uses the platform btn_dialog image. "white" and "black" try
        // module drawables, and any other value leaves drawable null, so it also falls back to
        // btn_dialog.
        if (isEmpty || "default".equals(style)) {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            Resources resources = AdServices.instance.moduleResources.getResources();
            // Without module resources no lookup is attempted, and the platform image is used.
            if (resources != null) {
                Drawable drawable = null;
                try {
                    if ("white".equals(style)) {
                        drawable = resources.getDrawable(2131165305);
                    } else if ("black".equals(style)) {
                        drawable = resources.getDrawable(2131165304);
                    }
                } catch (Resources.NotFoundException ignored) {
                    Nd.b("Close button resource not found, falling back to default.");
                }
                if (drawable != null) {
                    this.closeButton.setImageDrawable(drawable);
                    // CENTER draws the module drawable unscaled in the middle of the button.
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                }
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        this.closeButton.setOnClickListener(this);
        int leftPadding = Jd.l(activity, closeButtonConfig.paddingLeft);
        int topPadding = Jd.i(activity.getResources().getDisplayMetrics(), 0);
        int right = closeButtonConfig.paddingRight;
        int rightPadding = Jd.i(activity.getResources().getDisplayMetrics(), right);
        int bottom = closeButtonConfig.paddingBottom;
        this.closeButton.setPadding(leftPadding, topPadding, rightPadding, Jd.i(activity.getResources().getDisplayMetrics(), bottom));
        this.closeButton.setContentDescription("Interstitial close button");
        // Width and height are sums of padding values taken before conversion. For example, top 8,
        // left 4, right 4 and bottom 4 give a width of 16 and a height of 12, which are then
        // passed to Jd.i.
        int width = closeButtonConfig.paddingTop + closeButtonConfig.paddingLeft + closeButtonConfig.paddingRight;
        int widthPx = Jd.i(activity.getResources().getDisplayMetrics(), width);
        int height = closeButtonConfig.paddingTop + closeButtonConfig.paddingBottom;
        addView(this.closeButton, new FrameLayout.LayoutParams(widthPx, Jd.i(activity.getResources().getDisplayMetrics(), height), Gravity.CENTER));
        long longValue = ((Long) flags.flagStore.a(v7.S0)).longValue();
        // A duration of zero or less skips the fade, leaving the button fully opaque and enabled.
        if (longValue <= 0) {
            return;
        }
        // Optionally keep the button disabled while it fades in
        if (((Boolean) flags.flagStore.a(v7.T0)).booleanValue()) {
            animationListener = new AnimationListener(this, 0);
        }
        // Alpha starts at 0 only on the animated path. With a null listener nothing disables the
        // button, so it can be clicked while still fading in.
        this.closeButton.setAlpha(0.0f);
        this.closeButton.animate().alpha(1.0f).setDuration(longValue).setListener(animationListener);
    }

    @Override
    public final void onClick(View view) {
        // A null owner makes clicks do nothing; otherwise owner must be an OverlayHost, which is
        // finished the same way as ClickHandler case 0.
        if (owner != null) {
            OverlayHost host = (OverlayHost) owner;
            host.closeReason = 2;
            host.activity.finish();
        }
    }

}
