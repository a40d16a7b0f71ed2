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

    public SplashAnimationListener(Splash splash2) {
        this.splash = splash2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Splash splash2 = this.splash;
        splash2.startActivity(new Intent(splash2.getApplicationContext(), MainActivity.class));
    }
}
