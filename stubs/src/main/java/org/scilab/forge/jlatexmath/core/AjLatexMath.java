// Stand-in for jlatexmath-android's AjLatexMath, which is not served; FlexibleRichTextView's
// stand-in draws no formulas, so there is nothing to set up.
package org.scilab.forge.jlatexmath.core;

import android.content.Context;

public class AjLatexMath {
    public static void init(Context context) {
    }
}
