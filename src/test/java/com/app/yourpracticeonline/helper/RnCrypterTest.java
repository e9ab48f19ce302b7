package com.app.yourpracticeonline.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RnCrypterTest {

    @Test
    public void encryptsWithTheSavedAccessToken() {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        SharedPrefManager.SaveAccessToken("token-1");
        String encrypted = RnCrypter.encrypt("patient note");

        assertNotEquals("patient note", encrypted);
        assertEquals("patient note", RnCrypter.decrypt(encrypted));

        SharedPrefManager.SaveAccessToken("token-2");
        assertNotEquals("patient note", RnCrypter.decrypt(encrypted));
    }
}
