/*
 * Robolectric checks of the splash screen. Started as the launcher, it must open AHome after its
 * delay; a tap must open AHome once; Back must close it without opening anything. The tests that
 * involve the delay call waitOutSplash and then ask a shadow for the next started activity, which
 * gives null when none was recorded.
 */
package com.evdeto.englishwithpicture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AIntroTest {

    /**
     * Sleeps 1.7 s on the real clock and then runs the tasks queued on the main looper by then, so
     * the splash's timed step has had its chance to run before a test checks what was started.
     */
    private static void waitOutSplash() throws InterruptedException {
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the view tree depth first and prints each TextView's text, indented by two spaces;
     * buttons are TextViews, so their labels print too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Also the README's start command: starts the launcher activity, lets the splash run out and
     * prints the screen then in front with its texts.
     */
    @Test
    public void launcherOpensHomeAfterDelay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The start activity is found from the manifest's launcher entry rather than named, so the
        // test follows whatever the manifest declares. With no such entry, resolveActivity gives
        // null and the next line throws.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> start = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Robolectric.buildActivity(start).setup();
        waitOutSplash();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AHome.class.getName(), next.getComponent().getClassName());
        // AHome is built with the captured intent, so it gets the same extras the splash sent.
        Activity front = Robolectric.buildActivity(AHome.class, next).setup().get();
        System.out.println("In front: " + front.getClass().getSimpleName());
        printTexts(front.getWindow().getDecorView());
    }

    @Test
    public void tapOpensHomeOnce() throws Exception {
        AIntro intro = Robolectric.buildActivity(AIntro.class).setup().get();
        intro.findViewById(R.id.id_rl_main).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(AHome.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        waitOutSplash();
        // A null here means the timed start did not open AHome a second time after the tap had
        // already done so.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void backClosesSplashAndOpensNothing() throws Exception {
        AIntro intro = Robolectric.buildActivity(AIntro.class).setup().get();
        // Only an ACTION_DOWN is sent, with no matching ACTION_UP, and the splash is expected to
        // be finishing after it.
        intro.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(intro.isFinishing());
        waitOutSplash();
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
