/*
 * Splash screen that moves on to AHome after a timer or as soon as the user touches it, while the
 * back key just closes it. A background thread waits time milliseconds and then posts message 0 to
 * mHandler1 on the main thread. The handler clicks the root layout, so the timer and a tap share
 * the navigation in onClick. The shouldNavigate flag, shared between the threads, is cleared by
 * every user-triggered exit so the timer does not open AHome again.
 */
package com.evdeto.englishwithpicture.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class AIntro extends Activity implements View.OnClickListener {
    /**
     * Delay in milliseconds before the timer thread asks for navigation; 1500 gives a 1.5 s
     * splash.
     */
    protected int time = 1500;
    private ViewGroup id_rl_main;
    private Thread introThread;
    /**
     * Read by the timer thread only after its wait ends, so it must be cleared before any manual
     * exit.
     */
    boolean shouldNavigate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aintro);
        id_rl_main = (ViewGroup) findViewById(R.id.id_rl_main);
        id_rl_main.setOnClickListener(this);
        showSplash();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_rl_main:
                // A tap lands here too, so the pending timer must not open AHome a second time.
                shouldNavigate = false;
                Intent i = new Intent(getBaseContext(), AHome.class);
                startActivity(i);
                overridePendingTransition(R.anim.next_1, R.anim.next_2);
                finish();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN navigates; returning true consumes every touch event, so a single tap
        // starts AHome once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            shouldNavigate = false;
            Intent i = new Intent(getBaseContext(), AHome.class);
            startActivity(i);
            overridePendingTransition(R.anim.next_1, R.anim.next_2);
            finish();
        }
        return true;
    }

    /**
     * Created in a field initializer on the main thread, so it is bound to the main Looper and
     * handleMessage may touch views.
     */
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Goes through onClick, which sets shouldNavigate and starts AHome with the same
                // transition as a tap.
                id_rl_main.performClick();
            }
            super.handleMessage(msg);
        }
    };

    public void showSplash() {

        introThread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        // Nothing in this class calls notify on the thread, so this works as a
                        // timed sleep of time milliseconds.
                        wait(time);
                    }
                    // Checked after the wait so that a tap or back press during the splash cancels
                    // the timed navigation.
                    if (shouldNavigate) {
                        Message msg1 = mHandler1.obtainMessage(0);
                        mHandler1.sendMessage(msg1);
                    }
                } catch (Exception ex) {

                }

            }
        };
        introThread.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Cleared so the timer, if it is still waiting, does not reopen AHome after this
            // screen closes.
            shouldNavigate = false;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
