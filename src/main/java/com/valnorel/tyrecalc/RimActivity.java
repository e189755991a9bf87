/*
 * Shows the activity_rim layout and adds no behaviour of its own.
 */
package com.valnorel.tyrecalc;

import android.app.Activity;
import android.os.Bundle;

public class RimActivity extends Activity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rim);
    }

}
