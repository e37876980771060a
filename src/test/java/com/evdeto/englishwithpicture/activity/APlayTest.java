/*
 * Robolectric checks of the quiz screen APlay: the asset list and its cache file
 * "EnglishByPictures", scoring and feedback, word sounds, the Back dialog, the stored best score,
 * Chartboost caching, and when ads load. startQuiz waits for the background load to show a
 * question. tap picks top or bottom from GlobalVariables.POSITION_CORECCT, which
 * CommonHelper.random sets for each question, so a tap has to follow the drawing of the question
 * it answers. That position, the ConfigPre singleton and the Chartboost cache are static and carry
 * over between starts within a test.
 */
package com.evdeto.englishwithpicture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.evdeto.englishwithpicture.helper.CommonHelper;
import com.evdeto.englishwithpicture.helper.ConfigPre;
import com.evdeto.englishwithpicture.helper.GlobalVariables;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class APlayTest {

    /** Starts the quiz and waits until its background load has shown the first question. */
    private static APlay startQuiz() throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s), running the main looper each time, and
        // stops once the word text is not empty. On timeout it returns anyway, and the caller's
        // assertions then fail.
        APlay play = Robolectric.buildActivity(APlay.class).setup().get();
        for (int i = 0; i < 500 && text(play, R.id.id_txt_vocabylary).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return play;
    }

    private static String text(APlay play, int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }

    private static void tap(APlay play, boolean correct) {
        // Only two pictures are shown, so position 0 means the top one is right. With
        // POSITION_CORECCT 1, correct=true gives (false == true), which is false, so the bottom
        // image is tapped; correct=false gives true, so the top image is tapped.
        boolean top = (GlobalVariables.POSITION_CORECCT == 0) == correct;
        play.findViewById(top ? R.id.id_img_top : R.id.id_img_bottom).performClick();
    }

    private static int faceOf(APlay play) {
        // getCreatedFromResId gives the resource id the face's background was loaded from, so it
        // can be compared with R.drawable ids.
        return shadowOf(((ImageView) play.findViewById(R.id.id_img_face)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void firstStartListsAssetsAndCachesThem() throws Exception {
        APlay play = startQuiz();
        ArrayList<String> cached = CommonHelper.readObjects(play, "EnglishByPictures");
        // containsAll is used rather than equality because the listing can hold more names than
        // these four pictures.
        assertTrue(cached.containsAll(Arrays.asList("avocado.jpg", "banana.jpg", "cherry.jpg", "plum.png")));
        assertNotNull(((ImageView) play.findViewById(R.id.id_img_top)).getDrawable());
        assertNotNull(((ImageView) play.findViewById(R.id.id_img_bottom)).getDrawable());
        assertTrue(Arrays.asList("avocado", "banana", "cherry", "plum").contains(text(play, R.id.id_txt_vocabylary)));
        assertEquals("0", text(play, R.id.id_txt_score));
        assertEquals("0", text(play, R.id.id_txt_question));
    }

    @Test
    public void laterStartReadsTheCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<String> cache = new ArrayList<>(Arrays.asList("banana.jpg", "cherry.jpg"));
        CommonHelper.writeObjects(app, cache, "EnglishByPictures");
        // The cache holds only banana and cherry, so a word from it shows the cache is used in
        // place of the asset listing. The next line checks that the cache was not rewritten.
        assertTrue(Arrays.asList("banana", "cherry").contains(text(startQuiz(), R.id.id_txt_vocabylary)));
        assertEquals(cache, CommonHelper.readObjects(app, "EnglishByPictures"));
    }

    @Test
    public void answersScoreAndShowTheFace() throws Exception {
        APlay play = startQuiz();
        TextView animation = play.findViewById(R.id.id_tv_animation);
        Drawable firstTop = ((ImageView) play.findViewById(R.id.id_img_top)).getDrawable();

        tap(play, true);
        assertEquals("1", text(play, R.id.id_txt_score));
        assertEquals("1", text(play, R.id.id_txt_question));
        assertEquals(R.drawable.fanny_face, faceOf(play));
        assertEquals(play.getString(R.string.correct), animation.getText().toString());
        assertEquals(play.getColor(R.color.green), animation.getCurrentTextColor());
        // This is a reference check. It passes whenever a new drawable object is set for the next
        // question, even if the same picture was drawn again.
        assertNotSame(firstTop, ((ImageView) play.findViewById(R.id.id_img_top)).getDrawable());

        tap(play, false);
        // A wrong answer leaves the score at 1 but still counts as the second question.
        assertEquals("1", text(play, R.id.id_txt_score));
        assertEquals("2", text(play, R.id.id_txt_question));
        assertEquals(R.drawable.sad_face, faceOf(play));
        assertEquals(play.getString(R.string.incorrect), animation.getText().toString());
        assertEquals(play.getColor(R.color.red), animation.getCurrentTextColor());
    }

    @Test
    public void soundIconPlaysTheWordsRecording() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source reports a 1000 ms duration and no preparation delay, so a started player
        // completes once the looper advances one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        APlay play = startQuiz();

        play.findViewById(R.id.id_img_sound).performClick();
        ShadowMediaPlayer word = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, word.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // END is the state after release(), so the word's player is expected to be released once
        // playback completes.
        assertEquals(ShadowMediaPlayer.State.END, word.getState());
        // cherry has only an .ogg recording, reached after .wav and .WAV fail.
        play.playSound("cherry");
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        play.playSound("nothing");
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
    }

    @Test
    public void backAsksBeforeEndingTheGame() throws Exception {
        APlay play = startQuiz();
        play.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(play.getString(R.string.exit_app), shadowOf(dialog).getMessage().toString());
        // The positive button only dismisses the dialog and keeps the game running. The negative
        // button below is the one that finishes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(play.isFinishing());

        play.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isFinishing());
    }

    @Test
    public void higherScoreIsStoredAsBest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Clears the private static field named instance so that ConfigPre is built afresh. If
        // that field is renamed, this call throws.
        ReflectionHelpers.setStaticField(ConfigPre.class, "instance", null);
        APlay play = startQuiz();
        tap(play, true);
        tap(play, true);
        play.finish();
        // The first game scored 2 and this one scores 1, so a best of 2 at the end shows that a
        // lower score does not replace the stored best.
        APlay lower = startQuiz();
        tap(lower, true);
        lower.finish();
        ConfigPre.getConfig(app).setOpenTimes(5);

        // A new instance reads back what the shared preferences kept.
        ReflectionHelpers.setStaticField(ConfigPre.class, "instance", null);
        assertEquals(2, ConfigPre.getConfig(app).getScores());
        assertEquals(5, ConfigPre.getConfig(app).getOpenTimes());
        AHome home = Robolectric.buildActivity(AHome.class).setup().get();
        assertEquals(home.getString(R.string.best_scores) + 2, ((TextView) home.findViewById(R.id.id_txt_betscore)).getText().toString());
    }

    @Test
    public void chartboostShowsCachedHomeScreenThenAsksForLeaderboard() throws Exception {
        // Chartboost's cache outlives a start, so one start caches "Home Screen" and the next shows it.
        APlay first = startQuiz();
        if (!Chartboost.hasInterstitial("Home Screen")) first = startQuiz();
        // Keeps a reference to APlay's private list of cached locations; the last assertion reads
        // that same list again after the delegate call.
        List<String> cached = ReflectionHelpers.getField(first, "cachedLocations");
        assertTrue(cached.contains("Home Screen"));

        startQuiz();
        // This start displays the cached ad, which takes it out of Chartboost's cache, and the
        // screen is then expected to toast that no interstitial remains.
        assertFalse(Chartboost.hasInterstitial("Home Screen"));
        assertEquals("Has Interstitial: false", ShadowToast.getTextOfLatestToast());
        // Calls the first start's delegate directly, which must then drop the location from that
        // start's list.
        first.delegate.didDisplayInterstitial("Home Screen");
        assertFalse(cached.contains("Home Screen"));
    }

    @Test
    public void bannerClosesUntilNextQuestionAndTenthPointLoadsInterstitial() throws Exception {
        APlay play = startQuiz();
        View group = play.findViewById(R.id.id_ly_tablet_phone_group);
        android.view.ViewGroup banner = play.findViewById(R.id.id_ly_tablet_phone);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, group.getVisibility());
        play.findViewById(R.id.id_btn_close).performClick();
        assertEquals(View.GONE, group.getVisibility());
        tap(play, false);
        assertEquals(View.VISIBLE, group.getVisibility());

        Object startAd = play.mInterstitialAd;
        // The start's interstitial has already loaded, shown and closed, so showed is true before
        // any answer.
        assertTrue(play.showed);
        // The score is 0 after the wrong tap above, so nine right answers reach 9 and keep the
        // same interstitial. The tenth point loads a new one, and a wrong answer after it, with
        // the score still 10, loads none.
        for (int i = 0; i < 9; i++) tap(play, true);
        assertSame(startAd, play.mInterstitialAd);
        tap(play, true);
        assertNotSame(startAd, play.mInterstitialAd);
        Object tenthAd = play.mInterstitialAd;
        tap(play, false);
        assertSame(tenthAd, play.mInterstitialAd);
    }

    @Test
    public void noNetworkOrPendingAdLoadsNoMoreAds() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The real network info is kept so it can be restored. With no active network,
        // CommonHelper.isNetworkAvailable gives false.
        shadowOf(cm).setActiveNetworkInfo(null);
        APlay play = startQuiz();
        assertEquals(View.GONE, play.findViewById(R.id.id_ly_tablet_phone).getVisibility());
        Object startAd = play.mInterstitialAd;
        // Ten right answers reach a score of 10 without a network, yet the interstitial stays the
        // same object.
        for (int i = 0; i < 10; i++) tap(play, true);
        assertSame(startAd, play.mInterstitialAd);

        shadowOf(cm).setActiveNetworkInfo(network);
        // Marks an interstitial as still pending. With showed false, ten more right answers load
        // no interstitial, even with the network back.
        play.showed = false;
        for (int i = 0; i < 10; i++) tap(play, true);
        assertSame(startAd, play.mInterstitialAd);
    }
}
