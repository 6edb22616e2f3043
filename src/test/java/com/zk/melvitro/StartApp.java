/*
 * Walks the app through its screens as a launch would. It takes the launch intent from the package
 * manager, builds the activity each intent names, runs the main looper, and follows whatever the
 * current screen starts next until nothing more is started. Every screen reached is drawn into a
 * bitmap and written as a numbered PNG, with a console line naming it. If the walk ends on
 * MainActivity, four tabs are clicked in turn: a tab that starts another screen has that screen
 * opened and saved, otherwise the tab itself is saved.
 */
package com.zk.melvitro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (see README): starts the app from the manifest's launcher as Android does,
 * follows each screen it opens, prints which one shows and saves a PNG of it under
 * target/screens. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp extends AppTest {
    /**
     * Counter shared by every save call. It is pre-incremented, so file numbers start at 01 and
     * follow the order screens were reached in.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        System.out.println("[app] replacement server at " + server().baseUrl());
        // The start screen comes from the manifest's launcher entry for this package, not from a
        // fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        while (true) {
            Intent next = null;
            // Polls up to 100 times, each advancing looper time by 100 ms plus a 20 ms real sleep,
            // so about 10 s of app time. It stops early once started(screen) gives an intent or
            // the screen begins finishing.
            for (int i = 0; i < 100 && next == null && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = started(screen);
            }
            // If the screen was already finishing on entry, the loop body never ran and nothing
            // was read, so this call covers that case.
            if (next == null) {
                next = started(screen);
            }
            // Only the guide screen is driven by hand; any other screen that starts nothing ends
            // the walk at the break below.
            if (next == null && screen.getClass().getSimpleName().equals("GuideActivity")) {
                // A user reads the intro, then presses its button on the last page.
                screen.findViewById(R.id.guide_start).performClick();
                next = started(screen);
            }
            if (next == null) {
                break;
            }
            // The new screen becomes the one watched; the previous activity is not destroyed here.
            screen = open(next);
        }
        if (screen.getClass().getSimpleName().equals("MainActivity")) {
            // Each saved file takes its suffix from the id's resource entry name. For example,
            // clicking R.id.viewScan as the fourth save gives 04-MainActivity-viewScan.png.
            int[] tabs = {R.id.viewMain, R.id.viewScan, R.id.viewBook, R.id.viewPerson};
            for (int tab : tabs) {
                screen.findViewById(tab).performClick();
                waitUntil(() -> true);
                Intent opened = started(screen);
                if (opened == null) {
                    save(screen, screen.getResources().getResourceEntryName(tab));
                } else {
                    // A tab that starts a screen is saved through open, so the file is named after
                    // that screen with no tab suffix.
                    open(opened);
                }
            }
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException, IOException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible, so its views exist
        // and can be drawn.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        waitUntil(() -> true);
        save(screen, "");
        return screen;
    }

    private void save(Activity screen, String tab) throws IOException {
        View root = screen.getWindow().getDecorView().getRootView();
        // Width and height are floored at 1 because createBitmap rejects a zero size, which a root
        // that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Example: a third save from MainActivity with tab viewBook gives
        // 03-MainActivity-viewBook.png, and an empty tab gives 03-MainActivity.png.
        String name = String.format("%02d-%s%s.png", ++shot, screen.getClass().getSimpleName(), tab.isEmpty() ? "" : "-" + tab);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] shows " + screen.getClass().getName() + (tab.isEmpty() ? "" : " (" + tab + ")")
                + " -> target/screens/" + name);
    }
}
