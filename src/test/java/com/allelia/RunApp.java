/*
 * Runs the app end to end inside Robolectric. It launches MainActivity, lets the home list fill
 * from the server, and prints every non-empty text on screen. It then taps the first row, builds
 * the player from the intent that the tap started, waits for its view count, and prints that
 * screen too. Nothing is asserted; the printed text is the output.
 */
package com.allelia;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelia.activity.MainActivity;
import com.allelia.activity.PlayerViewActivity;
import com.infinitywar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.allelia.Fixtures.idleUntil;
import static com.allelia.Fixtures.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would, waits for the home list, prints the text on screen, taps the
 * first row and prints the player screen. Run against the stand-in server, as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.frg_home_rlList);
        // The result of the wait is ignored, so after about 20 s without a row title the screen is
        // printed anyway.
        idleUntil(() -> list.findViewById(R.id.row_home_tvName) != null);
        System.out.println("== home");
        print(main.getWindow().getDecorView());

        tap(list.getChildAt(0));
        // Robolectric records the started activity instead of launching it, so the player is built
        // by hand from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        PlayerViewActivity player = Robolectric.buildActivity(PlayerViewActivity.class, intent).setup().get();
        TextView views = player.findViewById(R.id.act_player_view_tvViewsCount);
        // A non-empty view count means the statistics reply has been shown.
        idleUntil(() -> views.length() > 0);
        System.out.println("== player");
        print(player.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Empty text views are skipped; only views with text are printed, in tree order.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
