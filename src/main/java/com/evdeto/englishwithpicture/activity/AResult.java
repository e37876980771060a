/*
 * Shows the intro layout, but its component, listener and click hooks are empty, so the screen
 * reacts to no taps.
 */
package com.evdeto.englishwithpicture.activity;

import android.os.Bundle;
import android.view.View;

public class AResult extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aintro);
        initComponents();
        addListenner();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initComponents() {

    }

    @Override
    protected void addListenner() {

    }
}
