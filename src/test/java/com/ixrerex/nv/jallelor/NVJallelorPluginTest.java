/*
 * Robolectric tests that launch NetverifyActivity with a session URL and token as extras, take the
 * first fragment it shows as an NVJallelorFragment, and run a scan with startJallelor. The
 * scanner's result comes from the static JalleLor.nextFrame: a bitmap set before the scan ends in
 * UploadFragment, and null leaves the presenter in RETRY_HELP. tearDown clears that static and
 * takes the activity through pause, stop and destroy.
 */
package com.ixrerex.nv.jallelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrerex.jallelor.presentation.JallelorState;
import com.ixrerex.jallelor.view.fragment.JallelorFragment;
import com.ixrerex.nv.jallelor.view.fragment.NVJallelorFragment;
import com.ixrerex.nv.view.NetverifyActivity;
import com.ixrerex.nv.view.fragment.UploadFragment;
import com.jallelor.sdk.JalleLor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host screen loads the plug-in through the registry and shows its fragment; a scan runs
 * against the stand-in scanner, which finds a face when it is given a frame.
 */
@RunWith(RobolectricTestRunner.class)
public class NVJallelorPluginTest {
    private ActivityController<NetverifyActivity> controller;

    private NVJallelorFragment start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetverifyActivity.class)
                .putExtra(JallelorFragment.ARG_URL, "https://scan.example/session/42")
                .putExtra(JallelorFragment.ARG_TOKEN, "token-42");
        controller = Robolectric.buildActivity(NetverifyActivity.class, intent).setup();
        // The cast holds only while the first fragment after setup is the plug-in's fragment.
        // Otherwise the test fails with a ClassCastException.
        return (NVJallelorFragment) current();
    }

    private Fragment current() {
        // Idling the main looper lets pending fragment transactions commit, so the list reflects
        // the latest navigation.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        // The field is static and outlives each test. Without this reset, a frame left by the
        // first test would make the second test's first scan succeed.
        JalleLor.nextFrame = null;
        controller.pause().stop().destroy();
    }

    @Test
    public void aScanThatSeesAFaceEndsInTheUpload() {
        Bitmap face = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        JalleLor.nextFrame = face;
        NVJallelorFragment fragment = start();

        fragment.startJallelor();

        // current() idles the looper first, so the switch to UploadFragment has been committed by
        // the time of this check.
        assertTrue(current() instanceof UploadFragment);
        // assertSame checks identity: the presenter keeps the very bitmap the scanner returned.
        assertSame(face, fragment.getPresenter().getJallelorFrame());
    }

    @Test
    public void aScanWithoutAFaceOffersARetryThatCanSucceed() {
        NVJallelorFragment fragment = start();
        fragment.startJallelor();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(JallelorState.RETRY_HELP, fragment.getPresenter().getState());
        // Assumes the root view is a ViewGroup whose second child is the failure message.
        // Reordering the layout breaks this cast or reads the wrong view.
        TextView message = (TextView) ((ViewGroup) fragment.requireView()).getChildAt(1);
        assertEquals(fragment.getString(com.ixrerex.jallelor.R.string.jallelor_failure_no_face), message.getText().toString());

        JalleLor.nextFrame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        fragment.startJallelor();
        assertTrue(current() instanceof UploadFragment);
        // The earlier failed attempt makes the retry count 1 by the time the second scan succeeds.
        assertEquals(1, fragment.getPresenter().getJallelorRetryCount());
    }
}
