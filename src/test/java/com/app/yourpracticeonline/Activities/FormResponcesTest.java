package com.app.yourpracticeonline.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.app.yourpracticeonline.R;
import com.app.yourpracticeonline.helper.RnCrypter;
import com.app.yourpracticeonline.helper.SharedPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backendstub.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class FormResponcesTest {

    private BackendStub backend;
    private FormResponces activity;
    private ListView list;

    @Before
    public void logInAndOpenForm() throws Exception {
        //SharedPrefManager keeps its first context for the whole JVM
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);

        backend = new BackendStub("/mobile-api/appv2/", "token-1", 2);
        SplashScreen.Base_Url = backend.url();
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefManager.getInstance(app).saveDeviceToken("device-token");
        SharedPrefManager.SaveLoginDetails(app, true, "doctor", "secret", "1", "client-7", "Clinic",
                "site-3", "UK", "device-9", "admin");
        SharedPrefManager.SaveAccessToken("token-1");

        Intent intent = new Intent(app, FormResponces.class)
                .putExtra("form_id", "form-5")
                .putStringArrayListExtra("response_ids", new ArrayList<>(Arrays.asList("r1", "r2", "r3")));
        activity = Robolectric.buildActivity(FormResponces.class, intent).setup().get();
        list = activity.findViewById(R.id.list);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void tap(int... rows) {
        for (int row : rows) {
            shadowOf(list).performItemClick(row);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String errorShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog ? null : shadowOf(dialog).getMessage().toString();
    }

    private void pressAndWaitForSuccess(int button) throws InterruptedException {
        activity.findViewById(button).performClick();
        waitFor(() -> FormResponces.footer.getVisibility() == View.GONE || errorShown() != null);
        assertNull(errorShown());
    }

    @Test
    public void marksSelectedResponsesRead() throws Exception {
        assertFalse(activity.getSharedPreferences("InstallDetails", Context.MODE_PRIVATE).contains("password"));
        assertEquals(View.GONE, FormResponces.footer.getVisibility());
        tap(0, 1, 2, 1);
        assertEquals(Arrays.asList("r1", "r3"), FormResponces.Deleted_list);
        assertEquals(View.VISIBLE, FormResponces.footer.getVisibility());
        assertTrue(list.getChildAt(0).isActivated());
        assertFalse(list.getChildAt(1).isActivated());

        pressAndWaitForSuccess(R.id.mark_read);

        assertEquals("read", backend.status("form-5", "r1"));
        assertNull(backend.status("form-5", "r2"));
        assertEquals("read", backend.status("form-5", "r3"));
        assertTrue(FormResponces.Deleted_list.isEmpty());
        assertEquals(View.GONE, FormResponces.footer.getVisibility());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(list.getChildAt(i).isActivated());
        }
    }

    @Test
    public void savesRegeneratedTokenAndUsesIt() throws Exception {
        for (String func : new String[]{"unread", "read", "unread"}) {
            tap(1);
            pressAndWaitForSuccess(func.equals("read") ? R.id.mark_read : R.id.mark_unread);
            assertEquals(func, backend.status("form-5", "r2"));
        }
        assertNotEquals("token-1", backend.token());
        assertEquals(backend.token(), SharedPrefManager.getAccessToken());
        assertEquals(backend.token(), RnCrypter.SecretKey);
    }

    private void assertMarkReadShows(String error) throws Exception {
        activity.findViewById(R.id.mark_read).performClick();
        waitFor(() -> error.equals(errorShown()));
        assertEquals(error, errorShown());
        assertEquals(View.VISIBLE, FormResponces.footer.getVisibility());
        assertNull(backend.status("form-5", "r1"));
    }

    @Test
    public void showsErrors() throws Exception {
        tap(0);
        SharedPrefManager.SaveAccessToken("stale-token");
        assertMarkReadShows("Invalid access token");

        SharedPrefManager.SaveAccessToken("token-1");
        SplashScreen.Base_Url = backend.url().replace("appv2", "v1");
        assertMarkReadShows(SplashScreen.error_Message + "A623. HTTP Status Code : 404");

        SplashScreen.Base_Url = backend.url();
        backend.stop();
        assertMarkReadShows(SplashScreen.error_Message + "A622.");
    }
}
