/*
 * Loads an animation resource, forces it to a 500 ms linear run, starts it on the given view and,
 * once it ends, may set the view to GONE. animateAndHide always hides a text view and drops the
 * last frame. animateLayout keeps the last frame on a constraint layout and hides it only when
 * asked.
 */
package com.tortera.aismapp.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AnimationUtil {
  public static void animateAndHide(AppCompatTextView view, int animationResource) {
    final boolean hideOnEnd = true;

    Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationResource);
    // Overrides any duration the resource itself declares, so every use runs for 500 ms.
    animation.setDuration(500);
    animation.setFillAfter(false);
    animation.setInterpolator(new LinearInterpolator());
    view.startAnimation(animation);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {}

      @Override
      public void onAnimationEnd(Animation animation) {
        if (hideOnEnd) {
          view.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}
    });
  }

  public static void animateLayout(ConstraintLayout view, int animationResource, boolean hideOnEnd) {
    Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationResource);
    animation.setDuration(500);
    // Keeping the last frame lets a layout that slides or fades out stay that way when hideOnEnd
    // is false.
    animation.setFillAfter(true);
    animation.setInterpolator(new LinearInterpolator());
    view.startAnimation(animation);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {}

      @Override
      public void onAnimationEnd(Animation animation) {
        if (hideOnEnd) {
          view.setVisibility(View.GONE);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}
    });
  }
}
