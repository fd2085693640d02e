/*
 * One class stands in for five listener interfaces. Each callback switches on kind and ignores
 * kinds it does not handle, so a listener registered with a kind that the callback lacks does
 * nothing. The same number can mean different work in different callbacks, as 3 does. target is
 * cast inside each branch, so a wrong target type fails only when that event arrives.
 */
package app.dispatch

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.model.Font
import app.ui.adapter.LanguageFontAdapter
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.MainActivity
import com.velnovo.repeat.message.activities.RepeatActivity
import com.velnovo.repeat.message.activities.TextArtActivity
import quickadapter.ItemLayoutAdapter

/**
 * The app's own listeners, merged into one class: kind picks the branch, and target must be the
 * type that branch casts to. 0 selects a tapped font (target LanguageFontAdapter); 1 handles a
 * screen opened from MainActivity returning; 2 applies the font chosen on FontActivity to
 * RepeatActivity's result; 3 launches the review flow for RepeatActivity, or configures a tab of
 * TextArtActivity; 29 receives Adjust attribution changes.
 */
class DispatchListener(
    val target: Any,
    val kind: Int
) : OnAttributionChangedListener, ActivityResultCallback<ActivityResult>,
    ItemLayoutAdapter.OnItemClickListener, OnCompleteListener<ReviewInfo>,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        when (kind) {
            // This only logs; the attribution is not stored or acted on.
            29 -> Log.d("AdjustAttribution", "Attribution changed: $attribution")
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                // Back on the main screen from a tool screen: the "all" native ad that screen used is
                // requested again for the next one.
                (target as MainActivity).loadNativeAllAd()
            }
            2 -> {
                // Only a font confirmed with the tick (RESULT_OK) is applied. applySelectedFont writes
                // pendingText back into the result, so the text shown before Stylize is kept.
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = target as RepeatActivity
                    // Example: with pendingText empty and resultText showing "abc", "abc" is kept;
                    // with pendingText "hi", "hi" is kept. The value is captured before
                    // applySelectedFont and put back after it.
                    val kept = if (RepeatActivity.pendingText.isEmpty())
                        activity.binding.resultText.text.toString() else RepeatActivity.pendingText
                    activity.applySelectedFont()
                    activity.binding.resultText.text = kept
                }
            }
        }
    }

    override fun onItemClick(adapter: ItemLayoutAdapter, view: View, position: Int) {
        when (kind) {
            0 -> {
                val fontAdapter = target as LanguageFontAdapter
                // The font's name, not a code, goes into selectedLang, so one adapter field serves
                // both the language list and the font list.
                fontAdapter.selectedLang = (fontAdapter.items[position] as Font).name
                // This rebinds every row, so the previously selected row is redrawn as well.
                fontAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        when (kind) {
            3 -> {
                val activity = target as RepeatActivity
                // A failed request (no Play Store) is dropped: the rate dialog stays as it is.
                if (task.isSuccessful) {
                    // When reviewManager is null nothing launches; task.result is read only after
                    // isSuccessful, because reading a failed task's result throws.
                    activity.reviewManager?.launchReviewFlow(activity, task.result)
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            3 -> {
                val activity = target as TextArtActivity
                // It is inflated with a null parent, so the root's layout params are ignored;
                // setting customView then places the view in the tab.
                val tabView = LayoutInflater.from(activity).inflate(R.layout.layout_tab, null)
                val title = tabView.requireViewById<TextView>(R.id.tab_title)
                // Each tab position needs an entry in textArts, or the indexing throws.
                title.text = activity.textArts[position].category
                // TabStyleListener finds the title through the tab view's tag.
                tab.view.tag = title
                tab.customView = tabView
            }
        }
    }
}
