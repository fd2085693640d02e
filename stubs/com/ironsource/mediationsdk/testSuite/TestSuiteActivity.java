// Stand-in for ironSource's TestSuiteActivity: the container layout and the web-view wrapper it shows.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.widget.RelativeLayout;

public class TestSuiteActivity extends Activity {
    public RelativeLayout mContainer;
    public a_2 mWebViewWrapper;

    public RelativeLayout getContainer() {
        return mContainer;
    }
}
