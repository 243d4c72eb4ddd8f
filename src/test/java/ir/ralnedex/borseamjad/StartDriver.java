package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/** Starts the program as Android would (README's start command): prints the screen it reaches and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {
    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = new Host();
            host.launch(main.class);
            // runUntil returns the current activity even on timeout, so the printed screen can
            // still be main.
            Activity shown = host.runUntil(a -> !(a instanceof main), Duration.ofSeconds(20));
            System.out.println("== Showing: " + shown.getClass().getSimpleName() + (host.exitPoint() == null ? "" : ", the app ended its process at " + host.exitPoint()));
            View root = shown.getWindow().getDecorView();
            printTexts(root);
            File dir = new File("target/screens");
            dir.mkdirs();
            // Math.max keeps both sides at least 1 pixel, because createBitmap rejects a zero size
            // when the window was never laid out.
            Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File png = new File(dir, shown.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value is ignored.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== Screenshot: " + png.getPath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone group ends the walk there, so texts inside it are skipped even when the
        // children themselves are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
