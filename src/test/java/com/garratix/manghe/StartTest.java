package com.garratix.manghe;

import com.blankj.utilcode.util.SPUtils;
import com.garratix.manghe.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Start-up: first-run consent and welcome pages (job 1). */
public class StartTest extends AppTest {

    @Test
    public void firstRunAgreesAndReachesTheMainScreen() {
        MainActivity main = firstRun();
        assertTrue(SPUtils.getInstance().getBoolean("user_agreement_key"));
        assertFalse(SPUtils.getInstance().getBoolean("is_first_enter", true));
        waitFor(() -> texts(main.findViewById(R.id.bottom_navigation_bar)).size() == 5);
    }
}
