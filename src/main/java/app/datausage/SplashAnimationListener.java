/*
 * Listens to the Splash screen's animation and starts MainActivity when it ends; the start and
 * repeat callbacks do nothing. Splash is not finished here.
 */
package app.datausage;

import android.content.Intent;
import android.view.animation.Animation;

import com.talsabex.datausage.datamanager.MainActivity;
import com.talsabex.datausage.datamanager.Splash;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final Splash splash;

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    public SplashAnimationListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        splash.startActivity(new Intent(splash.getApplicationContext(), MainActivity.class));
    }
}
