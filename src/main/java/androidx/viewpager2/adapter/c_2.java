/*
 * Reacts to ViewPager2 page events in one of three modes picked by the int passed at construction,
 * with b holding the object that mode works on. Mode 0 asks an e_2 to recompute which fragment is
 * resumed after a selection or scroll-state change. Mode 1 relays each event to a list of
 * callbacks and turns a change to that list during dispatch into an IllegalStateException. In any
 * other mode only page selection matters: each intro page lights its dot, shows or hides the
 * shared native ad frame, observes the LiveData of the ad meant for that page, and asks m_2 to
 * load the ad for the next page, publishing null to that page's LiveData when it cannot load.
 */
package androidx.viewpager2.adapter;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nlbn.ads.util.m_2;
import com.nlbn.ads.util.v_2;
import com.velnovo.repeat.message.R;
import com.velnovo.repeat.message.activities.IntroActivity;

import app.ui.AdSlotCallback;
import app.ui.FunctionObserver;
import app.ui.IntroNativeAdHandler;

import app.util.ViewUtils;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;


import app.helper.AdHolderProvider;

import nativeads.NativeAdHolder;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class c_2 extends OnPageChangeCallback {

    // 0: refreshes fragment lifecycles, 1: forwards to the callbacks in b, other values: drives the intro pages
    public final int a;
    /**
     * The type of b must match the mode: e_2 for 0, a List of OnPageChangeCallback for 1, an
     * IntroActivity otherwise; a mismatch surfaces only as a ClassCastException when an event
     * arrives.
     */
    public final Object b;

    /**
     * The caller picks the mode and the matching target; nothing here checks that they agree.
     */
    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /**
     * The default form is mode 1 with an empty ArrayList sized for three callbacks, whose
     * fail-fast iterator is what raises the ConcurrentModificationException caught during
     * dispatch.
     */
    public c_2() {
        this.a = 1;
        this.b = new ArrayList(3);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        Object obj = this.b;
        switch (this.a) {
            // e_2.b(false) returns early while the pager is not idle or when the current item is
            // the one it last handled, so calling it on every state change is cheap.
            case 0:
                ((e_2) obj).b(false);
                return;
            // Each registered callback sees the event in list order.
            case 1:
                try {
                    for (OnPageChangeCallback callback : (List<OnPageChangeCallback>) obj) {
                        callback.onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Intro mode ignores scroll-state changes; its pages change only on selection.
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i, float offset, int offsetPixels) {
        // Only mode 1 uses scroll progress; mode 0 and the intro mode ignore these frequent offset
        // updates.
        switch (this.a) {
            case 1:
                try {
                    for (OnPageChangeCallback callback : (List<OnPageChangeCallback>) this.b) {
                        callback.onPageScrolled(i, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        Object obj = this.b;
        switch (this.a) {
            // Same refresh as on a scroll-state change; if the pager is still moving, e_2.b
            // returns early and a later scroll-state change gives it another chance.
            case 0:
                ((e_2) obj).b(false);
                return;
            case 1:
                try {
                    for (OnPageChangeCallback callback : (List<OnPageChangeCallback>) obj) {
                        callback.onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Intro mode: position 0 reaches the block at the bottom, 1 and 2 have their own
            // blocks, and any other value, including 3 or higher, gets the last-page handling
            // directly below.
            default:
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // Last intro page: the frame is shown first, then either the intro-4
                            // ad is observed or the frame is made invisible or hidden, so the
                            // later branch overrides this show.
                            IntroActivity introActivity = (IntroActivity) obj;
                            ViewUtils.show(introActivity.getBinding().nativeAdFrame);
                            // All three gates must pass: v_2's check on the activity, the
                            // is_load_native_intro_4 flag (false when absent) and m_2.f().m(); a
                            // missing flag alone sends control to the else branch.
                            if (v_2.f(introActivity).c() && AdHolderProvider.getPrefs(introActivity).preferences.getBoolean("is_load_native_intro_4", false) && m_2.f().m()) {
                                NativeAdHolder holder = AdHolderProvider.getNativeAdHolder();
                                if (holder != null) {
                                    LiveData adData = holder.getNativeIntro4();
                                    if (adData != null) {
                                        // A new observer is registered each time this page is
                                        // selected; it is bound to the activity's lifecycle, so
                                        // LiveData removes it when the activity is destroyed.
                                        adData.observe(introActivity, new FunctionObserver(2, new IntroNativeAdHandler(introActivity, 3)));
                                    }
                                }
                            } else {
                                // With ads enabled, the frame becomes INVISIBLE and keeps its
                                // space. With ads off, it is removed from the layout.
                                if (m_2.f().m()) {
                                    View frame = introActivity.getBinding().nativeAdFrame;
                                    if (frame != null) {
                                        frame.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    ViewUtils.hide(introActivity.getBinding().nativeAdFrame);
                                }
                            }
                            // Preloads the home native ad for the screen after the intro, gated
                            // here on network and m_2.f().m() rather than on v_2's check used by
                            // the intro slots.
                            if (ViewUtils.isNetworkAvailable(introActivity) && m_2.f().m()) {
                                m_2.f().p(introActivity, new AdSlotCallback(0), introActivity.getString(R.string.native_home));
                            } else {
                                // Without a load, null is published to any active observers of the
                                // home slot; setValue must run on the main thread, where page
                                // callbacks arrive.
                                NativeAdHolder holder = AdHolderProvider.getNativeAdHolder();
                                if (holder != null) {
                                    MutableLiveData homeData = holder.getNativeHome();
                                    if (homeData != null) {
                                        homeData.setValue(null);
                                    }
                                }
                            }
                            // Each page block resets the button text and lights exactly one of the
                            // four dots, here the fourth.
                            introActivity.getBinding().nextButton.setText(introActivity.getString(R.string.next));
                            introActivity.getBinding().dot1.setImageResource(R.drawable.ic_dot_not_select);
                            introActivity.getBinding().dot2.setImageResource(R.drawable.ic_dot_not_select);
                            introActivity.getBinding().dot3.setImageResource(R.drawable.ic_dot_not_select);
                            introActivity.getBinding().dot4.setImageResource(R.drawable.ic_dot_select);
                            return;
                        }
                        // Position 2 preloads the intro-4 ad only when both m_2.f().m() and the
                        // is_load_native_intro_4 flag hold; when either fails, the intro-4 slot is
                        // left untouched rather than set to null.
                        IntroActivity introActivity = (IntroActivity) obj;
                        if (m_2.f().m() && AdHolderProvider.getPrefs(introActivity).preferences.getBoolean("is_load_native_intro_4", false)) {
                            if (ViewUtils.isNetworkAvailable(introActivity) && v_2.f(introActivity).c()) {
                                m_2.f().p(introActivity, new AdSlotCallback(3), introActivity.getString(R.string.native_intro_4));
                            } else {
                                NativeAdHolder holder = AdHolderProvider.getNativeAdHolder();
                                if (holder != null) {
                                    MutableLiveData adData = holder.getNativeIntro4();
                                    if (adData != null) {
                                        adData.setValue(null);
                                    }
                                }
                            }
                        }
                        // Unlike positions 1 and 3, this check has no m_2.f().m() term, and a
                        // failing check always uses hide, never INVISIBLE.
                        if (!v_2.f(introActivity).c() || !AdHolderProvider.getPrefs(introActivity).preferences.getBoolean("is_load_native_intro_3", false)) {
                            ViewUtils.hide(introActivity.getBinding().nativeAdFrame);
                        } else {
                            ViewUtils.show(introActivity.getBinding().nativeAdFrame);
                            NativeAdHolder holder = AdHolderProvider.getNativeAdHolder();
                            if (holder != null) {
                                LiveData adData = holder.getNativeIntro3();
                                if (adData != null) {
                                    // Handler code 2 pairs with the intro-3 slot, as 1 pairs with
                                    // intro-2 and 3 with intro-4 in the sibling blocks.
                                    adData.observe(introActivity, new FunctionObserver(2, new IntroNativeAdHandler(introActivity, 2)));
                                }
                            }
                        }
                        introActivity.getBinding().nextButton.setText(introActivity.getString(R.string.next));
                        introActivity.getBinding().dot1.setImageResource(R.drawable.ic_dot_not_select);
                        introActivity.getBinding().dot2.setImageResource(R.drawable.ic_dot_not_select);
                        introActivity.getBinding().dot3.setImageResource(R.drawable.ic_dot_select);
                        introActivity.getBinding().dot4.setImageResource(R.drawable.ic_dot_not_select);
                        return;
                    }
                    // Position 1 first preloads the intro-3 ad for the next page, then decides
                    // whether to display the intro-2 ad requested while on position 0.
                    IntroActivity introActivity = (IntroActivity) obj;
                    // This load checks only ViewUtils.isNetworkAvailable and policy. It does not check the
                    // intro 3 preference flag or m_2.f().m(), unlike the page 2 preload.
                    if (ViewUtils.isNetworkAvailable(introActivity) && v_2.f(introActivity).c()) {
                        m_2.f().p(introActivity, new AdSlotCallback(2), introActivity.getString(R.string.native_intro_3));
                    } else {
                        NativeAdHolder holder = AdHolderProvider.getNativeAdHolder();
                        if (holder != null) {
                            MutableLiveData adData = holder.getNativeIntro3();
                            if (adData != null) {
                                adData.setValue(null);
                            }
                        }
                    }
                    // Display needs all three gates; when, say, only the intro-2 flag is false
                    // while m_2.f().m() is true, the first inner branch runs and the frame turns
                    // INVISIBLE.
                    if (!v_2.f(introActivity).c() || !AdHolderProvider.getPrefs(introActivity).preferences.getBoolean("is_load_native_intro_2", false) || !m_2.f().m()) {
                        if (m_2.f().m()) {
                            View frame = introActivity.getBinding().nativeAdFrame;
                            if (frame != null) {
                                frame.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ViewUtils.hide(introActivity.getBinding().nativeAdFrame);
                        }
                    } else {
                        ViewUtils.show(introActivity.getBinding().nativeAdFrame);
                        NativeAdHolder holder = AdHolderProvider.getNativeAdHolder();
                        if (holder != null) {
                            LiveData adData = holder.getNativeIntro2();
                            if (adData != null) {
                                adData.observe(introActivity, new FunctionObserver(2, new IntroNativeAdHandler(introActivity, 1)));
                            }
                        }
                    }
                    introActivity.getBinding().nextButton.setText(introActivity.getString(R.string.next));
                    introActivity.getBinding().dot1.setImageResource(R.drawable.ic_dot_not_select);
                    introActivity.getBinding().dot2.setImageResource(R.drawable.ic_dot_select);
                    introActivity.getBinding().dot3.setImageResource(R.drawable.ic_dot_not_select);
                    introActivity.getBinding().dot4.setImageResource(R.drawable.ic_dot_not_select);
                    return;
                }
                // Position 0 neither shows nor hides the frame; it only lights the first dot and
                // preloads the intro-2 ad that position 1 observes.
                IntroActivity introActivity = (IntroActivity) obj;
                introActivity.getBinding().nextButton.setText(introActivity.getString(R.string.next));
                introActivity.getBinding().dot1.setImageResource(R.drawable.ic_dot_select);
                introActivity.getBinding().dot2.setImageResource(R.drawable.ic_dot_not_select);
                introActivity.getBinding().dot3.setImageResource(R.drawable.ic_dot_not_select);
                introActivity.getBinding().dot4.setImageResource(R.drawable.ic_dot_not_select);
                // The preload path returns right after the request, so the null-publishing
                // fallback below runs only when the network or v_2's check fails.
                if (ViewUtils.isNetworkAvailable(introActivity) && v_2.f(introActivity).c()) {
                    m_2.f().p(introActivity, new AdSlotCallback(1), introActivity.getString(R.string.native_intro_2));
                    return;
                }
                // With no holder or no intro-2 slot the fallback just returns, so nothing
                // observing that slot is notified.
                NativeAdHolder holder = AdHolderProvider.getNativeAdHolder();
                if (holder != null) {
                    MutableLiveData adData = holder.getNativeIntro2();
                    if (adData != null) {
                        adData.setValue(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
