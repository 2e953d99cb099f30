/*
 * Holds the scroll view that serves as this screen's ViewBinding root and returns it from getRoot.
 */
package com.melrodor.ai.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDouyinPayTestBinding implements ViewBinding {

    @NonNull
    public ScrollView scrollRoot;

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return scrollRoot;
    }


}
