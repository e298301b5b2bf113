package nz.ac.talretix.probability_calculator.core;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Screen size checks.
 */
public class ScreenUtils {

    /**
     * True on large and extra large screens.
     */
    public static boolean isLargeScreen(Activity activity) {
        // The mask keeps only the size class and drops the other screenLayout bits.
        int size = activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The size constants rise with size, so >= also counts extra large screens.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
