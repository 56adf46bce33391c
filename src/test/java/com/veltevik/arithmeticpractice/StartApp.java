/*
 * Launches the main activity under Robolectric with native graphics, prints its title and the text
 * of each category row, then draws the whole window into a PNG screenshot. Rows come straight from
 * the list's adapter, and printTexts walks each row's view tree depth-first, printing each
 * TextView it reaches.
 */
package com.veltevik.arithmeticpractice;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric: prints the main screen's title and category list and writes
 * a screenshot to target/main-screen.png. Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks still queued on the main looper, so the list and title are settled before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getTitle());
        ListView categoryList = activity.findViewById(R.id.category_list);
        for (int i = 0; i < categoryList.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position, so rows
            // off screen are printed too.
            printTexts(categoryList.getAdapter().getView(i, null, categoryList));
        }

        View screen = activity.getWindow().getDecorView();

        // The decor view has been laid out by setup(), and its size sets the bitmap size; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    /**
     * Views that are neither a TextView nor a ViewGroup print nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
