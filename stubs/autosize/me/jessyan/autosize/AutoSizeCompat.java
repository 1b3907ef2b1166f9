/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat, which the registry does not serve.
 * Here: BaseActivity.getResources() asks it to scale the display density to the design size.
 * The project configures no design size (no design_width_in_dp anywhere), so the density stays
 * the system's and the resources are left as they are.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
