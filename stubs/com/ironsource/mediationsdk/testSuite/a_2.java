// Stand-in for ironSource's test-suite web-view wrapper: the activity (held weakly, a), the web
// content view (c), the loading placeholder (b); a() shows the content.
package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class a_2 {
    public final WeakReference<TestSuiteActivity> a;
    public ViewGroup c;
    public View b;

    public a_2(TestSuiteActivity activity, ViewGroup content, View placeholder) {
        this.a = new WeakReference<>(activity);
        this.c = content;
        this.b = placeholder;
    }

    public void a() {
        if (c != null) {
            c.setVisibility(View.VISIBLE);
        }
    }
}
