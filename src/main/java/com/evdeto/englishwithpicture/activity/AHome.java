/*
 * Home screen that shows the stored best score and routes two buttons: Play opens APlay and closes
 * this screen, and the policy button opens a web page in whichever app handles ACTION_VIEW.
 * onCreate needs its order: the config is read, the layout is set, the views are looked up,
 * listeners are attached, and only then is the score label filled.
 */
package com.evdeto.englishwithpicture.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evdeto.englishwithpicture.helper.ConfigPre;

public class AHome extends ParentActivity {
    private Button id_btn_play;
    private TextView id_txt_betscore;
    private ConfigPre config;
    private Button id_btn_policy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before the views because the score label at the end of onCreate reads it.
        config = ConfigPre.getConfig(this.getApplicationContext());
        setContentView(R.layout.activity_ahome);
        initComponents();
        addListenner();
        // The label is the best_scores string followed directly by the stored score, with no
        // separator added here.
        id_txt_betscore.setText(getResources().getString(R.string.best_scores) + config.getScores());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_btn_play:
                Intent it = new Intent(this, APlay.class);
                startActivity(it);
                // Finishing here means that leaving APlay does not fall back to this screen.
                finish();
                break;
            case R.id.id_btn_policy:
                Uri uri = Uri.parse("https://app-maker.example/privacy-policy-english-with-picture/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initComponents() {
        // These lookups must run before addListenner and the score text in onCreate, which use the
        // fields at once.
        id_btn_play = (Button) findViewById(R.id.id_btn_play);
        id_txt_betscore = (TextView) findViewById(R.id.id_txt_betscore);
        id_btn_policy = (Button) findViewById(R.id.id_btn_policy);
    }

    @Override
    protected void addListenner() {
        id_btn_play.setOnClickListener(this);
        id_btn_policy.setOnClickListener(this);
    }
}
