/*
 * Shows a three-second spin of the confirmation image and then replaces itself with the main
 * screen. onCreate starts a linear 0 to 360 degree rotation and posts a navigation task on the
 * same 3000 ms delay, so the jump comes as one full turn ends. onDestroy drops that task, and back
 * presses do nothing while it waits.
 */
package com.melvitra.mobile.features.orderconfirmationanimation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.main.activity.MainActivity;

import mobile.mee.com.mee.R;

public class OrderConfirmationAnimationActivity extends BaseActivity {

	@BindView(R.id.iv_right)
	ImageView ivRight;
	/**
	 * Created on the main thread, so the posted navigation task also runs there.
	 */
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_confirmation_animation);
		// ivRight is read just below, so binding has to come after setContentView inflates the
		// layout.
		bindView();
		// A pivot at 0.5 of the view's own width and height turns the image in place about its
		// centre.
		RotateAnimation rotation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotation.setDuration(3000);
		rotation.setInterpolator(new LinearInterpolator());
		ivRight.startAnimation(rotation);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(getApplication(), MainActivity.class));
				// Finishing removes this screen, so going back from the main screen does not
				// return to the animation.
				finish();
			}
		}, 3000);
	}

	@Override
	protected void onDestroy() {
		// A recreated screen posts its own task, so this one's is dropped.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	// Back navigation is ignored while the confirmation animation plays
	@Override
	public void onBackPressed() {
	}
}
