/*
 * Shows a dialog that can't be cancelled, holding an image that spins about its vertical axis
 * while work runs. The constructor builds the dialog once. start shows it and begins an endless
 * rotation, and stop dismisses it and cancels the rotation, so each start should be matched by a
 * stop.
 */
package com.example.waheguru.communityhallfeedback.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.example.waheguru.communityhallfeedback.ui.MainActivity;
import com.mvc.communityhall.R;

public class ProgressCustom {
    private Context context;
    private ImageView imageView;
    private AlertDialog alert;
    private ObjectAnimator animator;

    public ProgressCustom(Context context){
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setInverseBackgroundForced(true);
        // The context is cast to MainActivity to reach its inflater, so passing any other Context
        // throws ClassCastException.
        View view  = ((MainActivity) context).getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        imageView = (ImageView)view.findViewById(R.id.logo_progress);
        alert = builder.create();
        // With cancelling off, back presses and outside taps are ignored, so only stop closes the
        // dialog.
        alert.setCancelable(false);

    }

    private void setDialog(){
        alert.show();
    }

    public void start(){
        setDialog();
        // Cancelling the earlier animator first keeps repeated start calls from leaving two
        // animations driving the same view.
        if (animator != null) animator.cancel();
        // The image turns from 0 to 720 degrees, which is two full turns per 4000 ms cycle,
        // repeating until stop.
        animator = ObjectAnimator.ofFloat(imageView, "rotationY", 0.0f, 720f);
        animator.setDuration(4000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void stop(){
        alert.dismiss();
        if (animator != null) animator.cancel();
    }
}
