/*
 * Runnable for a test suite activity: action 0 moves the wrapper's c view into the container in
 * place of its b view and then calls a(), and any other action finishes the activity.
 */
package app.testsuite

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

class TestSuiteTask constructor(
    val activity: TestSuiteActivity,
    val action: Int
) : Runnable {
    override fun run() {
        when(action) {
            0 -> {
                // Attach the web view to the container only if it has no parent yet
                if (activity.mWebViewWrapper.c.parent == null) {
                    activity.mContainer.removeView(activity.mWebViewWrapper.b)
                    // MATCH_PARENT on both axes makes c fill the whole container.
                    activity.mContainer.addView(activity.mWebViewWrapper.c, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    activity.mWebViewWrapper.a()
                }
            }
            else-> {
                activity.finish()
            }
        }
    }
}
