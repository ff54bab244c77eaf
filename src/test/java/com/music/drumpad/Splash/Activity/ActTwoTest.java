/*
 * Robolectric tests for the start screen Act_two and the screens it opens. They cover the
 * permission request at launch, the start button leading through App_First to the kit selection,
 * the rating and share intents with their toasts when no app can take them, and the shipped
 * privacy page. Most tests go through open(), which grants all nine permissions first so that no
 * request is pending; each click is read back as the next started activity.
 */
package com.music.drumpad.Splash.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.music.drumpad.Activity.App_First;
import com.music.drumpad.Addmodul.taal_play;
import com.music.drumpad.Privacy_Web;
import com.music.drumpad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ActTwoTest {
    /**
     * The nine permissions the screen is expected to hold; order does not matter, since the
     * request test compares sets.
     */
    static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CAMERA};

    Application app = RuntimeEnvironment.getApplication();

    /** Opens the start screen with the nine permissions granted, so it asks for none. */
    Act_two open() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        return Robolectric.buildActivity(Act_two.class).setup().get();
    }

    Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void asksForAllNinePermissionsUnderCode10WhenOneIsMissing() {
        // Grants only the first eight, leaving CAMERA missing; the screen must then request all
        // nine, not just the missing one, under request code 10.
        shadowOf(app).grantPermissions(Arrays.copyOf(PERMISSIONS, 8));
        Act_two screen = Robolectric.buildActivity(Act_two.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertEquals(new HashSet<>(Arrays.asList(PERMISSIONS)),
                new HashSet<>(Arrays.asList(request.requestedPermissions)));
    }

    @Test
    public void asksForNoPermissionWhenAllAreGranted() {
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void startOpensTheHomeScreenWhoseButtonOpensTheKitSelection() {
        Intent home = click(open(), R.id.start_btn);
        assertEquals(App_First.class.getName(), home.getComponent().getClassName());
        // Builds App_First with the very intent the start button sent.
        App_First first = Robolectric.buildActivity(App_First.class, home).setup().get();
        assertEquals(taal_play.class.getName(), click(first, R.id.kits_btn).getComponent().getClassName());
    }

    @Test
    public void rateUsOpensTheStorePageOrSaysThereIsNoStore() {
        Act_two screen = open();
        Intent store = click(screen, R.id.rate_us_btn);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.music.drumpad"), store.getData());

        // From here on, Robolectric resolves started intents against installed activities; with
        // none to take the store URI, nothing starts and the screen shows its toast instead.
        shadowOf(app).checkActivities(true);
        assertNull(click(screen, R.id.rate_us_btn));
        assertEquals("Can't find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyOpensTheShippedPrivacyPage() throws Exception {
        Intent privacy = click(open(), R.id.privacy_btn);
        assertEquals(Privacy_Web.class.getName(), privacy.getComponent().getClassName());
        Privacy_Web page = Robolectric.buildActivity(Privacy_Web.class, privacy).setup().get();
        // Privacy_Web sets a bare WebView as its content, so the WebView is the first child of the
        // content frame.
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy.html", url);
        // Opens the asset named by what follows the asset URL prefix; the \A delimiter makes
        // next() return the whole file.
        try (InputStream html = app.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new Scanner(html, "UTF-8").useDelimiter("\\A").next().contains("permissions"));
        }
    }

    @Test
    public void shareSendsTheLogoToWhatsAppOrSaysItIsNotInstalled() {
        Act_two screen = open();
        Intent share = click(screen, R.id.share_btn);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/jpg", share.getType());
        // The logo travels as a content URI whose type the resolver knows, and the read-grant flag
        // lets the receiving app open it.
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertNotNull(app.getContentResolver().getType(image));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.music.drumpad"));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With intent resolution on and no receiver for the fixed target package, the share shows
        // its toast instead.
        shadowOf(app).checkActivities(true);
        assertNull(click(screen, R.id.share_btn));
        assertEquals("App not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheTextAloneWhenTheImageStoreRefusesTheLogo() {
        Act_two screen = open();
        // Makes the output stream for image row 1 throw; the share must then go out with its text
        // and no image.
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), () -> {
                    throw new IllegalStateException("store is full");
                });
        Intent share = click(screen, R.id.share_btn);
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.music.drumpad"));
    }
}
