/*
 * Adds a shorthand that starts an activity from its class with a plain intent.
 */
package com.sw.basiclib.base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
