/*
 * Picture quiz: each round shows one word and two pictures, and the user taps the picture that
 * matches while a score and question count run. ALoadData reads the asset file list and screen
 * size off the UI thread, then calls test() to show the first pair. Each picture tap goes through
 * processTrue or processFalse and then test() for the next pair. The sound button plays audio
 * named after the correct word. The screen also hosts the inherited ad container and Chartboost
 * interstitials, whose lifecycle it forwards by hand, and finish stores the best score before
 * leaving.
 */
package com.evdeto.englishwithpicture.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.evdeto.englishwithpicture.helper.CommonHelper;
import com.evdeto.englishwithpicture.helper.ConfigPre;
import com.evdeto.englishwithpicture.helper.GlobalVariables;
import com.evdeto.englishwithpicture.object.ItemTest;

import java.util.ArrayList;

public class APlay extends ParentActivity {

    private ViewGroup id_ly_progress;
    private ImageView id_img_top, id_img_bottom;
    private TextView id_txt_score;
    private TextView id_txt_question;
    private TextView id_txt_vocabylary;
    private ImageView id_img_sound, id_img_face;
    /**
     * Asset file names of the quiz pictures, set by init on the background thread and read by
     * test() only after ALoadData finishes.
     */
    private ArrayList<String> mArrFileName;
    /**
     * The current pair from CommonHelper.random(2, ...): index 0 is drawn on the top image and
     * index 1 on the bottom, and isTrue marks the match.
     */
    private ArrayList<ItemTest> mArrTest;
    /**
     * File name of the correct item without its extension, used as the base name for sound lookup.
     */
    private String correctVocabulary;
    private ConfigPre config;
    private TextView id_tv_animation;
    /**
     * Screen centre computed in init, used as the pivot of the feedback scale animation.
     */
    float pivotX, pivotY;
    /**
     * Screen width and height from init, passed as hi / 2 and wi to the bitmap scaler for each of
     * the two pictures.
     */
    int wi, hi;

    Button id_btn_close;
    ViewGroup id_ly_tablet_phone, id_ly_tablet_phone_group;

    private static final String TAG = "Chartboost";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        config = ConfigPre.getConfig(this.getApplicationContext());
        // A fresh shared list for every game; finish clears the globals again with
        // GlobalVariables.reset.
        GlobalVariables.mArrCorrectVocabularies = new ArrayList<>();
        scores = 0;

        setContentView(R.layout.activity_aplay);
        // Must run before the first test(), which makes id_ly_tablet_phone_group visible and so
        // needs the field this sets.
        initAdmob();


        loadInterstitialAd(this);

        initComponents();
        addListenner();


        // mArrTest is set only when onPostExecute calls test(), so the first question appears
        // after the list has loaded.
        ALoadData al = new ALoadData();
        al.execute();

        initChartboostPre();
    }

    TableLayout.LayoutParams lp = null;
    /**
     * Size of the sample bitmap measured in init, used by setLayout.
     */
    private int wi_layout = 0;
    private int hi_layout = 0;

    private void setLayout() {
        LinearLayout lyLayoutTop = null;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wi_layout, hi_layout);
        lyLayoutTop.setLayoutParams(lp);
    }


    /**
     * Returns the text before the first dot: "cat.jpg" gives "cat", while a name with no dot or a
     * leading dot, such as ".jpg", gives "".
     */
    private String getFile(String fileName) {
        String newStr = "";
        int ind = fileName.indexOf(".");
        if (ind > 0) {
            newStr = fileName.substring(0, ind);
        }
        return newStr;
    }

    /**
     * Shows the next question. Once at every tenth point (10, 20, ...), and only with network and
     * showed set, it also requests an interstitial.
     */
    private void test() {

        if (scores > 0 && scores % 10 == 0 && scores != adScores) {
            adScores = scores;
            id_ly_progress.setVisibility(View.VISIBLE);
            boolean isNetWork = CommonHelper.isNetworkAvailable(getApplicationContext());
            if (isNetWork == true && showed == true) {
                loadInterstitialAd(this);
            }

        }

        id_ly_progress.setVisibility(View.GONE);


        // Shown on every question, so an ad group hidden with the close button returns on the next
        // question.
        id_ly_tablet_phone_group.setVisibility(View.VISIBLE);


        // GlobalVariables.POSITION_CORECCT picks the item whose word and sound are shown, while
        // taps check isTrue on the tapped item.
        mArrTest = CommonHelper.random(2, mArrFileName);
        id_txt_score.setText("" + scores);
        id_txt_question.setText("" + questions);
        correctVocabulary = getFile(mArrTest.get(GlobalVariables.POSITION_CORECCT).getFileName());
        id_txt_vocabylary.setText(mArrTest.get(GlobalVariables.POSITION_CORECCT).getText());
        ItemTest itTop = mArrTest.get(0);
        ItemTest itBottom = mArrTest.get(1);

        // Both pictures are decoded again from assets for each question.
        id_img_top.setImageBitmap(CommonHelper.scaleBitmapFromFileNameAsset(hi / 2, wi, itTop.getFileName(), getApplicationContext()));

        id_img_bottom.setImageBitmap(CommonHelper.scaleBitmapFromFileNameAsset(hi / 2, wi, itBottom.getFileName(), getApplicationContext()));

        System.gc();
        Runtime.getRuntime().gc();
    }

    /**
     * scores counts right answers and questions counts every answer: three right and two wrong
     * leave 3 and 5.
     */
    int scores = 0;
    int questions = 0;
    /**
     * Score at which test() or ShowAdFull last asked for an interstitial, so wrong answers after it
     * ask no more.
     */
    private int adScores = 0;

    /**
     * Updates the counters on screen at once; test() then shows the next pair with the same
     * values.
     */
    private void processTrue() {
        id_img_face.setBackgroundResource(R.drawable.fanny_face);
        scores = scores + 1;
        questions = questions + 1;
        id_txt_score.setText(scores + "");
        id_txt_question.setText("" + questions);
        showAnimation(getResources().getString(R.string.correct), true);
    }

    private void processFalse() {
        id_img_face.setBackgroundResource(R.drawable.sad_face);
        questions = questions + 1;
        // A wrong answer never lowers the score, so this only keeps it at zero or above.
        if (scores <= 0) scores = 0;
        id_txt_score.setText(scores + "");
        id_txt_question.setText("" + questions);
        showAnimation(getResources().getString(R.string.incorrect), false);
    }

    /**
     * Plays the word's audio from assets, trying .wav, .WAV, .ogg and .OGG in that order. If none
     * opens, nothing plays and no error is shown. Each call creates a new player, released once it
     * has played or when nothing plays.
     */
    public void playSound(String correctVocabulary) {
        MediaPlayer m = new MediaPlayer();
        try {
            if (m.isPlaying()) {
                m.stop();
                m.release();
                m = new MediaPlayer();
            }
            AssetFileDescriptor descriptor = null;
            // Becomes false only when all four openFd attempts fail, and then the null descriptor
            // is never used.
            boolean chk = true;
            // Try each supported sound extension in turn
            try {
                String path = correctVocabulary + ".wav";
                descriptor = getAssets().openFd(path);
            } catch (Exception ex) {
                try {
                    String path = correctVocabulary + ".WAV";
                    descriptor = getAssets().openFd(path);
                } catch (Exception ex1) {
                    try {
                        String path = correctVocabulary + ".ogg";
                        descriptor = getAssets().openFd(path);
                    } catch (Exception ex2) {
                        try {
                            String path = correctVocabulary + ".OGG";
                            descriptor = getAssets().openFd(path);
                        } catch (Exception ex3) {
                            chk = false;
                        }
                    }
                }
            }
            if (chk == true) {
                // An asset opened with openFd is a slice of the APK file, so its start offset and
                // length are passed along with the file descriptor.
                m.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                // prepare is synchronous and runs on the UI thread because onClick calls playSound
                // directly.
                m.prepare();
                float volume = 1f;
                m.setVolume(volume, volume);
                m.setLooping(false);
                m.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                m.start();
            } else m.release();

        } catch (Exception e) {
            // Any failure while setting up or starting playback frees the player, so no native
            // player is left behind.
            m.release();
            e.printStackTrace();
        }
    }

    /**
     * Scales the feedback label from 1x to 3x around the screen centre over 500 ms, in green when
     * the answer is correct and red otherwise.
     */
    private void showAnimation(String msg, boolean isCorrect) {
        id_tv_animation.setVisibility(View.VISIBLE);
        ScaleAnimation anim = new ScaleAnimation(1f, 3f, 1f, 3f, pivotX, pivotY);
        anim.setDuration(500);
        id_tv_animation.setVisibility(View.VISIBLE);
        // Cancels a running animation so quick successive taps restart it.
        id_tv_animation.clearAnimation();
        id_tv_animation.startAnimation(anim);
        id_tv_animation.setText(msg);
        if (isCorrect) {
            id_tv_animation.setTextColor(getResources().getColor(R.color.green));
        } else id_tv_animation.setTextColor(getResources().getColor(R.color.red));
        id_tv_animation.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_img_sound:
                playSound(correctVocabulary);
                break;
            case R.id.id_img_top:
                // The tapped item's isTrue decides the outcome; either way test() then moves on to
                // a new pair.
                if (mArrTest.get(0).isTrue() == true) {
                    processTrue();
                } else processFalse();
                test();
                break;
            case R.id.id_img_bottom:
                if (mArrTest.get(1).isTrue() == true) {
                    processTrue();
                } else processFalse();
                test();
                break;
            case R.id.id_btn_close:
                // Hides the ad group only until the next test() shows it again.
                id_ly_tablet_phone_group.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initComponents() {
        id_ly_progress = (ViewGroup) findViewById(R.id.id_ly_progress);
        // Hidden here so only ALoadData's onPreExecute shows it during loading.
        id_ly_progress.setVisibility(View.GONE);
        id_img_sound = (ImageView) findViewById(R.id.id_img_sound);
        id_txt_question = (TextView) findViewById(R.id.id_txt_question);
        id_img_top = (ImageView) findViewById(R.id.id_img_top);
        id_img_bottom = (ImageView) findViewById(R.id.id_img_bottom);
        id_img_face = (ImageView) findViewById(R.id.id_img_face);
        id_txt_vocabylary = (TextView) findViewById(R.id.id_txt_vocabylary);
        id_txt_score = (TextView) findViewById(R.id.id_txt_score);
        id_tv_animation = (TextView) findViewById(R.id.id_tv_animation);
    }

    @Override
    protected void addListenner() {
        id_img_top.setOnClickListener(this);
        id_img_bottom.setOnClickListener(this);
        id_img_sound.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // Keeps the higher of the two: a stored 12 and a game score of 15 save 15, while a score
        // of 9 leaves 12.
        if (scores > config.getScores()) config.setScores(scores);
        GlobalVariables.reset();
        super.finish();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker, so init
     * sets the fields before test() reads them.
     */
    public class ALoadData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            id_ly_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            init();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            test();
            id_ly_progress.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the cached file list and, if it is null or empty, lists the assets with an empty
     * folder argument and writes the result under the same name so later launches use the cache.
     * Any exception is only logged, and fields not reached yet keep their defaults, such as wi and
     * hi at 0.
     */
    private void init() {
        try {
            mArrFileName = CommonHelper.readObjects(getApplicationContext(), "EnglishByPictures");

            if (mArrFileName == null || mArrFileName.size() == 0) {
                mArrFileName = CommonHelper.listAssetFiles(getApplicationContext(), "");
                CommonHelper.writeObjects(getApplicationContext(), mArrFileName, "EnglishByPictures");
            }
            Display display = getWindowManager().getDefaultDisplay();
            wi = display.getWidth();
            hi = display.getHeight();
            // Integer division happens before widening to float: a width of 1081 gives a pivotX of
            // 540.0.
            pivotX = wi / 2;
            pivotY = hi / 2;
            // A sample picture scaled like the quiz images; its size gives wi_layout and
            // hi_layout.
            Bitmap bmTemp = CommonHelper.scaleBitmapFromFileNameAsset(hi / 2, wi, "avocado.jpg", getApplicationContext());
            hi_layout = bmTemp.getHeight();
            wi_layout = bmTemp.getWidth();
        } catch (Exception e) {
            Log.d(TAG, "init: " + e.getMessage());
        }


    }

    /**
     * The background step is empty; onPostExecute repeats the steps of test() on the UI thread,
     * checking for an interstitial and then showing the next pair.
     */
    public class ShowAdFull extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            id_ly_progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Object doInBackground(Object[] params) {

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (scores > 0 && scores % 10 == 0 && scores != adScores) {
                adScores = scores;
                boolean isNetWork = CommonHelper.isNetworkAvailable(getApplicationContext());
                if (isNetWork == true && showed == true) {
                    loadInterstitialAd(APlay.this);
                }

            }

            id_ly_progress.setVisibility(View.GONE);

            id_ly_tablet_phone_group.setVisibility(View.VISIBLE);


            mArrTest = CommonHelper.random(2, mArrFileName);
            id_txt_score.setText("" + scores);
            id_txt_question.setText("" + questions);
            correctVocabulary = getFile(mArrTest.get(GlobalVariables.POSITION_CORECCT).getFileName());
            id_txt_vocabylary.setText(mArrTest.get(GlobalVariables.POSITION_CORECCT).getText());
            ItemTest itTop = mArrTest.get(0);
            ItemTest itBottom = mArrTest.get(1);

            id_img_top.setImageBitmap(CommonHelper.scaleBitmapFromFileNameAsset(hi / 2, wi, itTop.getFileName(), getApplicationContext()));

            id_img_bottom.setImageBitmap(CommonHelper.scaleBitmapFromFileNameAsset(hi / 2, wi, itBottom.getFileName(), getApplicationContext()));

            System.gc();
            Runtime.getRuntime().gc();
        }
    }


    /**
     * Looks up the close button and both ad containers and hides them, then calls the inherited
     * three-argument initAdmob only when a network is available. Without a network the containers
     * stay hidden until test() shows the group.
     */
    private void initAdmob() {
        id_btn_close = (Button) findViewById(R.id.id_btn_close);
        id_btn_close.setOnClickListener(this);

        id_ly_tablet_phone = (ViewGroup) findViewById(R.id.id_ly_tablet_phone);
        id_ly_tablet_phone.setVisibility(View.GONE);


        id_ly_tablet_phone_group = (ViewGroup) findViewById(R.id.id_ly_tablet_phone_group);
        id_ly_tablet_phone_group.setVisibility(View.GONE);

        if (CommonHelper.isNetworkAvailable(getApplicationContext())) {
            initAdmob(id_ly_tablet_phone, id_ly_tablet_phone_group, id_btn_close);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded by hand, like the other lifecycle overrides, because setupChartboost turns off
        // Chartboost's own activity callbacks.
        Chartboost.onPause(this);
    }

    @Override
    protected void onDestroy() {
        System.gc();
        Runtime.getRuntime().gc();
        Chartboost.onDestroy(this);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Chartboost.onResume(this);
    }


    @Override
    protected void onStart() {
        Chartboost.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Chartboost.onStop(this);
        super.onStop();
    }


    @Override
    public void onBackPressed() {

        // Chartboost.onBackPressed returns true when it used the press itself, for example to
        // close an open ad; only otherwise is the exit dialog shown.
        if (!Chartboost.onBackPressed()) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(getResources().getString(R.string.exit_app)).setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            APlay.this.finish();
                        }
                    });
            TextView mytitle = new TextView(this);
            mytitle.setText(getResources().getString(R.string.app_name));
            mytitle.setPadding(10, 10, 10, 10);
            mytitle.setGravity(Gravity.CENTER);
            mytitle.setTextColor(Color.WHITE);
            mytitle.setTextSize(20);
            alert.setCustomTitle(mytitle);
            AlertDialog alertDialog = alert.show();

            // Looked up after show() because the dialog's message view exists only once the dialog
            // is shown.
            TextView messageText = (TextView) alertDialog.findViewById(android.R.id.message);
            messageText.setGravity(Gravity.CENTER);
        }

    }

    /**
     * Locations with cached ads: added in the cache callbacks and removed after display once
     * Chartboost no longer holds an ad there.
     */
    private ArrayList<String> cachedLocations = new ArrayList<String>();

    public void setupChartboost() {

        // Configure Chartboost
        Chartboost.startWithAppId(APlay.this,
                GlobalVariables.CHARTBOOST_APP_ID,
                GlobalVariables.CHARTBOOST_APP_SIGNATURE);


        // With callbacks off, Chartboost relies on this activity to forward onCreate, onStart,
        // onResume, onPause, onStop, onDestroy and back presses.
        Chartboost.setActivityCallbacks(false);

        Chartboost.setDelegate(delegate);

        // Set Chartboost logging to ALL
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);

        Chartboost.onCreate(this);


        // At startup the "Home Screen" interstitial is shown if it is already cached; otherwise it
        // is cached for later.
        if (Chartboost.hasInterstitial("Home Screen")) {
            Chartboost.showInterstitial("Home Screen");
        } else {
            Chartboost.cacheInterstitial("Home Screen");
        }


    }

    /**
     * Shows the "Leaderboard" interstitial; when it is not cached, a toast and a log line report
     * that, and show is still called.
     */
    public void showChartboost() {
        String toastStr = "";
        if (Chartboost.hasInterstitial("Leaderboard")) {
            toastStr = "Loading Interstitial From Cache";
            Log.i(TAG, toastStr);
            Chartboost.showInterstitial("Leaderboard");
        } else {
            toastStr = "Interstitial not available in Cache";
            Toast.makeText(getApplicationContext(), "Has Interstitial: false", Toast.LENGTH_SHORT).show();
            Log.i(TAG, toastStr);
            Chartboost.showInterstitial("Leaderboard");
        }

    }

    public void initChartboostPre() {
        setupChartboost();
    }

    /**
     * Every should callback returns true, so no request or display is vetoed here.
     */
    public ChartboostDelegate delegate = new ChartboostDelegate() {

        /*
         * Interstitial Delegate
         */

        /**
         * Called before requesting an interstitial.
         * @param location The location for the Chartboost impression type.
         * @return true if a request should be made, or false to cancel the request.
         */
        @Override
        public boolean shouldRequestInterstitial(String location) {
            return true;
        }

        /**
         * Called before displaying an interstitial.
         * @param location The location for the Chartboost impression type.
         * @return true if an interstitial should be shown, or false to prevent the interstitial from being shown.
         */
        @Override
        public boolean shouldDisplayInterstitial(String location) {
            return true;
        }

        /**
         * Called after an interstitial has been cached; remembers its location.
         */
        @Override
        public void didCacheInterstitial(String location) {
            // Adds a location only when an ad is really cached there and the location is not
            // listed yet, so the list never holds duplicates.
            if (Chartboost.hasInterstitial(location) && !cachedLocations.contains(location)) {
                cachedLocations.add(location);
            }
        }

        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {

        }

        @Override
        public void didDismissInterstitial(String location) {
        }

        @Override
        public void didCloseInterstitial(String location) {
        }

        @Override
        public void didClickInterstitial(String location) {
        }

        /**
         * Called after an interstitial has been displayed on the screen.
         */
        @Override
        public void didDisplayInterstitial(String location) {

            // After any interstitial is displayed, drops its location when nothing is left cached
            // there, then asks for the Leaderboard interstitial.
            if (cachedLocations.contains(location) && !Chartboost.hasInterstitial(location)) {
                cachedLocations.remove(location);
            }

            showChartboost();

        }

        /*
         * More Apps Delegate
         */

        /**
         * Called before requesting "More Applications".
         * @param location The location for the Chartboost impression type.
         * @return true if a request should be made, or false to cancel the request.
         */
        @Override
        public boolean shouldRequestMoreApps(String location) {
            return true;
        }

        /**
         * Called before displaying "More Applications".
         * @param location The location for the Chartboost impression type.
         * @return true if the more applications page should be shown, or false to prevent the more applications page from being shown.
         */
        @Override
        public boolean shouldDisplayMoreApps(String location) {
            return true;
        }

        @Override
        public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
        }

        /**
         * Called after the "More Applications" page has been cached; remembers its location.
         */
        @Override
        public void didCacheMoreApps(String location) {
            // Same rule as for interstitials, checked with hasMoreApps.
            if (Chartboost.hasMoreApps(location) && !cachedLocations.contains(location)) {
                cachedLocations.add(location);
            }

        }

        @Override
        public void didDismissMoreApps(String location) {
        }

        @Override
        public void didCloseMoreApps(String location) {
        }

        @Override
        public void didClickMoreApps(String location) {
        }

        /**
         * Called after the "More Applications" view has been displayed on the screen.
         */
        @Override
        public void didDisplayMoreApps(String location) {

            // Drops the location once the More Apps page shown there is no longer cached.
            if (cachedLocations.contains(location) && !Chartboost.hasMoreApps(location)) {
                cachedLocations.remove(location);
            }

        }

        @Override
        public void didFailToRecordClick(String uri, CBError.CBClickError error) {
        }

        /*
         * Rewarded Video Delegate
         */

        /**
         * Called before playing a rewarded video.
         * @param location The location for the Chartboost impression type.
         * @return true if a rewarded video should be shown, or false to prevent the rewarded video from being shown.
         */
        @Override
        public boolean shouldDisplayRewardedVideo(String location) {
            return true;
        }

        /**
         * Called after a rewarded video has been cached; remembers its location.
         */
        @Override
        public void didCacheRewardedVideo(String location) {
            // Same rule, checked with hasRewardedVideo.
            if (Chartboost.hasRewardedVideo(location) && !cachedLocations.contains(location)) {
                cachedLocations.add(location);
            }
        }

        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
        }

        @Override
        public void didDismissRewardedVideo(String location) {
        }

        @Override
        public void didCloseRewardedVideo(String location) {
        }

        @Override
        public void didClickRewardedVideo(String location) {
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
        }

        /**
         * Called after a rewarded video has been displayed on the screen.
         */
        @Override
        public void didDisplayRewardedVideo(String location) {
            // Drops the location once no rewarded video is left cached there.
            if (cachedLocations.contains(location)
                    && !Chartboost.hasRewardedVideo(location)) {
                cachedLocations.remove(location);
            }
        }

        @Override
        public void willDisplayVideo(String location) {
        }

        /*
         * InPlay Delegate
         */

        @Override
        public void didCacheInPlay(String location) {
        }

        @Override
        public void didFailToLoadInPlay(String location, CBError.CBImpressionError error) {
        }

        @Override
        public void didInitialize() {
        }
    };

}
