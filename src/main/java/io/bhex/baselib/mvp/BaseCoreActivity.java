/*
 * isAlive returns false once the activity is finishing or destroyed.
 */
package io.bhex.baselib.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of every screen.
 */
public class BaseCoreActivity extends AppCompatActivity {

    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }
}
