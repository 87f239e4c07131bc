/*
 * Flies a copy of an add icon from a source image to a target view along a parabola drawn inside a
 * RelativeLayout, then pulses the target. A new ImageView is placed in rl over the source, and a
 * 500 ms ValueAnimator turns its fraction into a PointF translation, using time only as a scale
 * for the curve. The update listener applies that translation each frame. A 250 ms CountDownTimer
 * starts a scale pulse on endView halfway through the flight, and the end listener removes the
 * flying view from rl.
 */
package com.lorvalio.view.caranimation;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvalio.R;

public class AddCartAnimation {

	public static void AddToCart(final ImageView iamgeView,
			final View endView, Context context, final RelativeLayout rl,
			final int time) {
		// A new flying view is made on every call; rl holds it only until the animator ends.
		final ImageView view = new ImageView(context);

		view.setScaleType(ImageView.ScaleType.FIT_XY);

		// 设置flyimg与图片图片一样大小
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				iamgeView.getWidth(), iamgeView.getHeight());
		view.setImageResource(R.drawable.ic_add);

		final int[] parentLocation = new int[2];

		rl.getLocationInWindow(parentLocation);
		int startLoc[] = new int[2];
		iamgeView.getLocationInWindow(startLoc);
		final int endLoc[] = new int[2];
		endView.getLocationInWindow(endLoc);

		// Margins turn window coordinates into rl's content coordinates by subtracting rl's window
		// position and padding. Example: source x 300, rl x 20, padding 10 gives leftMargin 270.
		params.leftMargin = startLoc[0] - parentLocation[0] - rl.getPaddingLeft();
		params.topMargin = startLoc[1] - parentLocation[1] - rl.getPaddingTop();
		rl.addView(view, params);

		// Per-unit horizontal speed: the x distance between the two views' centers divided by
		// time. The division is in float, so the remainder is kept.
		// Example: a gap of 305 px with time 100 gives 3.05.
		final float vx = (endLoc[0] - startLoc[0] + (endView.getWidth() / 2- iamgeView.getWidth() / 2))
				/ (float) time;
		// Unlike vx, this is the gap between the two top edges rather than the centers, and it
		// stays an int.
		final int vy = endLoc[1] - startLoc[1];
		// 抛物线加速度，使终点落在目标控件上
		float ay;
		if (vx > 0) {
			// Picks ay so that y(time) = ay*time²/2 - vx*time equals vy, landing the flying image
			// on endView. Example: vy=200, vx=3, time=100 gives ay=(200+300)/10000*2=0.1. The
			// divisions are in float, so they do not truncate.
			ay = (vy + vx * time) / time / time * 2;
		} else {
			ay = (vy - vx * time) / time / time * 2;
		}

		// A final copy of ay lets the anonymous evaluator read it.
		final float finalAy = ay;

		ValueAnimator valueAnimator = new ValueAnimator();
		valueAnimator.setDuration(500);
		// The evaluator ignores its start and end values and works out the point from fraction
		// alone.
		valueAnimator.setObjectValues(new PointF(0, 0));
		valueAnimator.setEvaluator(new TypeEvaluator<PointF>() {

			@Override
			public PointF evaluate(float fraction, PointF startValue,
					PointF endValue) {
				PointF pointF = new PointF();
				// fraction * time maps 0..1 onto 0..time, so at fraction 1 x reaches vx * time,
				// the full gap between centers.
				pointF.x = vx * fraction * time;
				if (vx > 0) {
					pointF.y = finalAy * (fraction * time) * (fraction * time) / 2 - vx * fraction * time;
				} else {
					pointF.y = finalAy * (fraction * time) * (fraction * time) / 2 + vx * fraction * time;
				}
				return pointF;
			}
		});

		valueAnimator.start();

		valueAnimator
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					@Override
					public void onAnimationUpdate(
							ValueAnimator valueAnimator) {
						// The translation is measured from the margin position, so the point (0,
						// 0) keeps the view over the source.
						PointF pointF = (PointF) valueAnimator
								.getAnimatedValue();
						view.setTranslationX(pointF.x);
						view.setTranslationY(pointF.y);

					}
				});

		// Grows endView to 1.2 times its size around its own center.
		final ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.2f, 1f,
				1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(500);

		// 设置缩放的次数
		scaleAnimation.setRepeatCount(0);

		// A single 250 ms timer with an empty onTick starts the pulse halfway through the 500 ms
		// flight.
		new CountDownTimer(250,250) {

			@Override
			public void onTick(long arg0) {

			}

			@Override
			public void onFinish() {
				endView.setAnimation(scaleAnimation);
				endView.startAnimation(scaleAnimation);

			}
		}.start();

		valueAnimator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				// Removing the view on end keeps repeated calls from piling up views in rl.
				rl.removeView(view);
			}

			@Override
			public void onAnimationCancel(Animator arg0) {

			}
		});

	}

}
