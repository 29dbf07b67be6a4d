/*
 * Base fragment for screens shown in content_frame: onCreate builds a MyPrefs for subclasses, and
 * setFragment swaps the fragment in content_frame under the Utils.CUR_FRAG tag, optionally on the
 * back stack.
 */
package com.allelia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.infinitywar.R;
import com.allelia.utility.MyPrefs;
import com.allelia.utility.Utils;

public class BaseFragment extends Fragment {

    public MyPrefs prefs;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new MyPrefs(getActivity());
    }

    /**
     * Needs an attached activity; commit schedules the transaction rather than running it at once.
     */
    public void setFragment(Fragment frg, boolean addtoBackStack){
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if(addtoBackStack)ft.addToBackStack(Utils.CUR_FRAG);
        ft.replace(R.id.content_frame, frg, Utils.CUR_FRAG).commit();
    }

    public void log(String msg){
        Log.d("TAG",msg);
    }
}
