/*
 * Shows a full-width, wrap-height window centered on screen that closes only through its close
 * view, because onBackPressed does nothing. Orientation and activity binding come from the shared
 * NoticeManager before the layout is set.
 */
package com.daldavel;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.cxt.skwfml.R;

import app.config.remote.NoticeManager;

public class ExitPromptActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.xa8) {
            finish();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is requested on every API level except 26.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(NoticeManager.getInstance().getOrientation());
        }
        // Binding happens before super.onCreate, so NoticeManager holds this activity before its
        // content view exists.
        NoticeManager.getInstance().bindActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fiv);
        findViewById(R.id.xa8).setOnClickListener(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touches that no view handles unconsumed.
        return false;
    }

}
