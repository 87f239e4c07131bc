/*
 * Lets a fragment claim the back key. It keeps the host activity as BackHandledInterface when the
 * host implements that interface, and on every start it reports itself as the selected fragment,
 * so the host always holds the most recently started one.
 */
package com.lorvalio.business.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorvalio.business.interfac.BackHandledInterface;

/**
 * Fragment that can take the back key: on create it registers itself with a host activity
 * implementing BackHandledInterface; onBackPressed returns true when it consumed the key.
 */
public abstract class BackHandledFragment extends Fragment {

    protected BackHandledInterface mBackHandledInterface;

    public abstract boolean onBackPressed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BackHandledInterface) {
            mBackHandledInterface = (BackHandledInterface) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBackHandledInterface != null) mBackHandledInterface.setSelectedFragment(this);
    }
}
