/*
 * Starts the app on the home list inside content_frame and points the static dialog context at
 * this activity, so dialogs shown later appear over it.
 */
package com.allelia.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.infinitywar.R;
import com.allelia.fragment.FrgHome;
import com.allelia.retrofit.AlertPermissionDialog;
import com.allelia.utility.Utils;

/**
 * The launcher: shows FrgHome in content_frame and gives the app's dialogs this screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        AlertPermissionDialog.context = this;
        // After a recreation the fragment manager restores FrgHome by itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new FrgHome(), Utils.CUR_FRAG).commit();
        }
    }
}
