package g2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * androidx Fragment under its shrunk name. Each lifecycle call runs the real one, then the
 * app's short-named method (A onCreate, B onCreateView, C onDestroy, F onGetLayoutInflater,
 * G onResume, K onViewCreated, y/z onAttach, l getContext); the other short names are the
 * Fragment calls the app makes.
 */
public class u_2 extends Fragment {
    /** Fragment's mCalled; the real one is kept by the calls above. */
    public boolean H0;
    /** The inflater the app's dialogs cache. */
    public LayoutInflater O0;

    @Override
    public final void onAttach(Context context) {
        z(context);
    }

    public void z(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        y(activity);
    }

    public void y(Activity activity) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A(savedInstanceState);
    }

    public void A(Bundle savedInstanceState) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return F(savedInstanceState);
    }

    public LayoutInflater F(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container);
    }

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        K(view);
    }

    public void K(View view) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        G();
    }

    public void G() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        C();
    }

    public void C() {
    }

    @Override
    public final Context getContext() {
        return l();
    }

    public Context l() {
        return super.getContext();
    }

    public final FragmentActivity i() {
        return getActivity();
    }

    public final FragmentActivity N() {
        return requireActivity();
    }

    public final FragmentActivity V() {
        return requireActivity();
    }

    public final Context O() {
        return requireContext();
    }

    public final Resources o() {
        return getResources();
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final void T(Intent intent) {
        startActivity(intent);
    }
}
