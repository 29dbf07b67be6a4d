/*
 * Exercises the calls and classes that no screen reaches: the related-videos request through
 * APICall, BaseFragment.setFragment with and without a back stack entry, upload progress from
 * ProgressRequestBody, and the settings binding. Each network test first sets the reply of the
 * shared MockWebServer through Fixtures.reply. It then idles the main looper until the result
 * arrives and afterwards checks what the server received.
 */
package com.allelia;

import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

import com.allelia.activity.MainActivity;
import com.allelia.fragment.BaseFragment;
import com.allelia.models.ModelYoutubeData;
import com.allelia.retrofit.APICall;
import com.allelia.retrofit.ApiTask;
import com.allelia.retrofit.OnApiResponseListner;
import com.allelia.retrofit.ProgressRequestBody;
import com.allelia.retrofit.UploadCallbacks;
import com.allelia.utility.Utils;
import com.movie.kahani2.databinding.FrgSettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

import static com.allelia.Fixtures.SEARCH;
import static com.allelia.Fixtures.idleUntil;
import static com.allelia.Fixtures.reply;
import static com.allelia.Fixtures.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The calls that no screen uses yet, each used as a caller in this app would.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferedPartsTest {

    @Test
    public void relatedVideosComeBackWithTheirRequestCode() throws Exception {
        // Setting the reply also drains requests recorded earlier, so the takeRequest below sees
        // this call's request.
        reply(200, SEARCH);
        new ApiTask(); // builds its proxy from the same Retrofit instance
        // An array, because the anonymous listener can only capture effectively final locals; it
        // holds the parsed reply in slot 0 and the request code in slot 1.
        final Object[] result = new Object[2];
        APICall.getSuggestionList(new OnApiResponseListner() {
            @Override
            public void onResponseComplete(Object clsGson, int requestCode) {
                result[0] = clsGson;
                result[1] = requestCode;
            }

            // Left empty: on a failure, result[0] stays null, so the wait below times out and the
            // test fails.
            @Override
            public void onResponseError(String errorMessage, int requestCode) {
            }
        }, "vid9");
        // Idles the main looper until the listener has stored the reply, so a response posted to
        // the main thread gets delivered.
        assertTrue(idleUntil(() -> result[0] != null));
        assertEquals(APICall.YOUTUBE_SUGGESTION_CALL, result[1]);
        // SEARCH holds two items, vid1 and vid2.
        assertEquals(2, ((ModelYoutubeData) result[0]).getItems().size());
        // The video id must travel as the relatedToVideoId query parameter.
        assertEquals("vid9", server().takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("relatedToVideoId"));
    }

    @Test
    public void setFragmentReplacesTheContentWithOrWithoutBack() throws Exception {
        reply(200, SEARCH);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager manager = main.getSupportFragmentManager();
        BaseFragment first = new BaseFragment(), second = new BaseFragment(), third = new BaseFragment();
        // commitNow attaches first at once, so its prefs are already set when it is checked below.
        manager.beginTransaction().replace(com.infinitywar.R.id.content_frame, first).commitNow();
        assertNotNull(first.prefs);

        first.setFragment(second, true);
        // Runs any transaction that setFragment queued, so the lookups below see its result.
        manager.executePendingTransactions();
        assertSame(second, manager.findFragmentByTag(Utils.CUR_FRAG));
        // Passing true puts one entry on the back stack; back then pops it and first is in
        // content_frame again.
        assertEquals(1, manager.getBackStackEntryCount());
        main.onBackPressed();
        manager.executePendingTransactions();
        assertSame(first, manager.findFragmentById(com.infinitywar.R.id.content_frame));

        first.setFragment(third, false);
        manager.executePendingTransactions();
        assertSame(third, manager.findFragmentByTag(Utils.CUR_FRAG));
        // Passing false replaces without a back stack entry, so the count stays 0.
        assertEquals(0, manager.getBackStackEntryCount());
    }

    @Test
    public void uploadProgressIsPostedOnTheSecondWriteOnly() throws Exception {
        File file = File.createTempFile("upload", ".bin");
        // A file of 6144 bytes, three times 2048.
        Files.write(file.toPath(), new byte[3 * 2048]);
        final List<Integer> progress = new ArrayList<>();
        ProgressRequestBody body = new ProgressRequestBody(new UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                // Progress must arrive on the main thread; a call on another thread fails this
                // assertion.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                progress.add(percentage);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        }, file);

        Buffer sink = new Buffer();
        body.writeTo(sink);
        shadowOf(Looper.getMainLooper()).idle();
        // The first write of the body posts no progress at all.
        assertEquals(0, progress.size());
        body.writeTo(sink);
        shadowOf(Looper.getMainLooper()).idle();
        // 33, 66 and 100 are 2048, 4096 and 6144 of the 6144 bytes as truncated whole percents;
        // 4096/6144 is 66.7, which becomes 66.
        assertEquals(Arrays.asList(33, 66, 100), progress);
        // Both writes copied the whole file, so the sink holds 2 × 6144 = 12288 bytes.
        assertEquals(2 * 3 * 2048, sink.size());
    }

    @Test
    public void settingsBindingInflatesItsLayout() {
        // Inflated with no parent, so the layout's own root becomes the binding's root.
        FrgSettingsBinding binding = FrgSettingsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(binding.getRoot(), binding.frgSettingsLlMain);
        assertEquals(com.infinitywar.R.id.frg_settings_llMain, binding.frgSettingsLlMain.getId());
    }
}
