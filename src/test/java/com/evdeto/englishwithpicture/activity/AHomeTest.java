/*
 * Robolectric checks of the home screen's best-score label, its play and policy buttons, and the
 * result screen's layout. Each test builds its activity with setup(), which runs it through
 * create, start and resume before the assertions.
 */
package com.evdeto.englishwithpicture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.evdeto.englishwithpicture.helper.ConfigPre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AHomeTest {

    @Test
    public void showsStoredBestScore() {
        // The score is stored before the activity is built, so the label can show 7 only if the
        // screen reads ConfigPre during setup. The expected text is the best_scores string with
        // the number appended directly.
        ConfigPre.getConfig(RuntimeEnvironment.getApplication()).setScores(7);
        AHome home = Robolectric.buildActivity(AHome.class).setup().get();
        TextView best = home.findViewById(R.id.id_txt_betscore);
        assertEquals(home.getString(R.string.best_scores) + 7, best.getText().toString());
    }

    @Test
    public void playOpensQuizAndClosesHome() {
        AHome home = Robolectric.buildActivity(AHome.class).setup().get();
        home.findViewById(R.id.id_btn_play).performClick();
        assertEquals(APlay.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void policyOpensPage() {
        AHome home = Robolectric.buildActivity(AHome.class).setup().get();
        home.findViewById(R.id.id_btn_policy).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://app-maker.example/privacy-policy-english-with-picture/"), view.getData());
    }

    @Test
    public void resultOpensOnSplashLayout() {
        // id_rl_main is also the id that AIntroTest taps on the splash screen, so this only shows
        // that the result screen inflates a layout holding a view with that id.
        AResult result = Robolectric.buildActivity(AResult.class).setup().get();
        assertNotNull(result.findViewById(R.id.id_rl_main));
    }
}
