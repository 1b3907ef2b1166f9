package com.garratix.manghe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garratix.manghe.ui.main.MainActivity;

import org.junit.Test;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): the host's part, run under Robolectric against the backend stand-in at
 * -Dmanghe.server (default http://127.0.0.1:8080). First run to the main screen, whose texts are
 * printed, and a screenshot saved as target/main-screen.png. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        pointAt(System.getProperty("manghe.server", "http://127.0.0.1:8080"));
        MainActivity main = firstRun();
        View tabs = main.findViewById(R.id.bottom_navigation_bar);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // FragmentStateAdapter tags each page's fragment "f" + its position
        View page = main.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).getView();
        waitFor(() -> texts(page).size() > 3);
        waitFor(() -> true);
        System.out.println("Tabs: " + texts(tabs));
        System.out.println("Main screen: " + texts(page));

        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
