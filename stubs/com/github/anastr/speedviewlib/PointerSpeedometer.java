// Replacement for the speedviewlib gauge of this name, which no registry reached here serves;
// Gauge keeps and draws its speed.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class PointerSpeedometer extends Gauge {
    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
