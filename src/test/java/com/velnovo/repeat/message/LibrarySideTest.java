/*
 * Robolectric tests that drive helper classes directly and check their exact outputs: a bit-level
 * byte encoder, library version records and factories, a file and https drawable loader, intent
 * and argument checks, switch-dispatched consumers, runnables and click listeners keyed by an int
 * kind, an emoji cache on disk, ViewPager2 callback and lifecycle helpers, and coroutine start
 * modes. Each test builds its own inputs, while fresh resets the shared Prefs store and error
 * handler so that one test's hooks never reach the next. Several helpers pick their action from a
 * kind number, and each assertion ties one kind to the effect it must have.
 */
package com.velnovo.repeat.message;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import androidx.emoji2.emojipicker.EmojiViewItem;
import androidx.fragment.app.*;
import androidx.lifecycle.Lifecycle.State;
import androidx.viewpager2.adapter.*;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;
import app.coroutine.AbstractCoroutine;
import app.coroutine.CoroutineDispatcherBase;
import app.dispatch.DispatchRunnable;
import app.emoji.*;
import app.emoji.utils.EmojiCache;
import app.galbevel.ByteRangeEncoder;
import app.libversion.*;
import app.prefs.Prefs;
import app.textfield.*;
import app.ui.MessageViewModel;
import app.ui.RepeatedTextCoroutine;
import app.util.AppUtilsKt;
import bits.BitBuffer;
import com.facebook.FacebookSdkNotInitializedException;
import com.facebook.appevents.m_2;
import com.google.android.material.textfield.*;
import com.google.firebase.messaging.u_2;
import components.*;
import errors.UnhandledErrorException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import loader.*;
import plugins.ErrorHooks;
import rx.consumers.SwitchConsumer;
import sessionstate.AdSessionFlags;
import state.ToggleState;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class LibrarySideTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() {
        // Tests start with no Prefs store and no error handler; switchConsumerKinds sets its own
        // handler.
        Prefs.setPreferences(null);
        ErrorHooks.setErrorHandler(null);
    }

    /**
     * Encodes length bytes of raw from index start and returns the bits as a string of 0s and 1s,
     * so layouts can be compared by text.
     */
    private static String encode(int start, int length, byte[] raw) {
        BitBuffer out = new BitBuffer();
        new ByteRangeEncoder(null, start, length).appendTo(out, raw);
        return out.toString();
    }

    @Test
    public void byteRangeEncoderBitLayout() {
        byte[] raw = new byte[80];
        for (int i = 0; i < raw.length; i++) raw[i] = (byte) i;
        // Each byte holds its own index, except raw[1], whose top bit alone is set, to show that
        // bits come out most significant first.
        raw[1] = (byte) 0x80;
        // shift 31, 5-bit length, then each byte most-significant bit first
        assertEquals("11111" + "00010" + "10000000" + "00000010", encode(1, 2, raw));
        // 32..62 bytes: a second 5-bit header before byte 31 holds the rest (40 - 31 = 9)
        String mid = encode(0, 40, raw);
        // 10 header bits, 31 bytes, a second 10-bit header and 9 bytes: 10 + 248 + 10 + 72 = 340
        // bits.
        assertEquals(10 + 31 * 8 + 10 + 9 * 8, mid.length());
        assertEquals("1111111111", mid.substring(0, 10));
        // At bit 258 (10 + 31 * 8) comes the second header, shift 31 and length 9, and then byte
        // 31, whose value is 31.
        assertEquals("1111101001" + "00011111", mid.substring(258, 276));
        // over 62 bytes: one header with a 16-bit length - 31 (70 - 31 = 39)
        String big = encode(0, 70, raw);
        // 5 + 16 + 560 = 581 bits; the 16-bit field holds 70 - 31 = 39.
        assertEquals(5 + 16 + 70 * 8, big.length());
        assertEquals("11111" + "0000000000100111", big.substring(0, 21));
    }

    @Test
    public void libraryVersionNullChecksAndDescribeSpacing() {
        // The library name is checked before the version, so with both null the message names
        // libraryName.
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new LibraryVersion(null, null)).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
        Set<LibraryVersion> fixed = new LinkedHashSet<>(Arrays.asList(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
        LibraryVersionRegistry registry = new LibraryVersionRegistry();
        LibraryVersionSet set = new LibraryVersionSet(fixed, registry);
        // Clearing the source set afterwards does not change describe, so the set keeps its own
        // entries.
        fixed.clear();
        assertEquals("a/1 b/2", set.describe());
        // Entries registered later show up in describe, after the fixed ones, all joined by single
        // spaces.
        registry.register("c", "3");
        assertEquals("a/1 b/2 c/3", set.describe());
    }

    @Test
    public void libraryVersionFactoryKinds() {
        // Answers every type with the application context, so the factories can read packages and
        // features from it.
        ComponentContainer container = new ComponentContainer() {
            @Override public <T> T get(Class<T> type) { return type.cast(ctx); }
        };
        ShadowPackageManager pm = shadowOf(ctx.getPackageManager());
        List<String> found = new ArrayList<>();
        // Traced through the assert below: key 22 gives targetSdkVersion and 23 gives
        // minSdkVersion; each 24 gives "", then "watch", then "tv" as features are added; 0 gives
        // "" and then the installer name.
        for (int key : new int[]{22, 23, 24, 24, 24, 0, 0}) {
            found.add(((LibraryVersion) new LibraryVersionFactory("lib", new m_2(key), 0).create(container)).version);
            if (found.size() == 3) pm.setSystemFeature("android.hardware.type.watch", true);
            // By the fifth result both watch and television are set, and the result is "tv", so
            // television wins.
            if (found.size() == 4) pm.setSystemFeature("android.hardware.type.television", true);
            // The installer is set only before the last result; "my store/x" comes back as
            // "my_store_x", with space and slash turned to underscores.
            if (found.size() == 6) ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "my store/x");
        }
        assertEquals(Arrays.asList(String.valueOf(ctx.getApplicationInfo().targetSdkVersion),
                String.valueOf(ctx.getApplicationInfo().minSdkVersion), "", "watch", "tv", "", "my_store_x"), found);
        // the traced kind closes its section even when the factory throws
        ShadowTrace.reset();
        assertEquals("made", new LibraryVersionFactory("traced", new ComponentSpec(c -> "made"), 1).create(container));
        assertThrows(ArithmeticException.class, () -> new LibraryVersionFactory("failing", new ComponentSpec(c -> 1 / 0), 1).create(container));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        // Both sections were opened in order and both are closed, the failing one included.
        assertEquals(Arrays.asList("traced", "failing"), new ArrayList<>(ShadowTrace.getPreviousSections()));
    }

    /**
     * Image bytes the loader must decode into a Drawable; they are written to a file and also
     * served for https urls ending in .png.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** c_2.a returns a Kotlin Result, reached from Java under its mangled name; gives the failure's message or the value. */
    private static Object load(com.ironsource.sdk.utils.a.c_2 loader, String url) throws Exception {
        // Takes the first public method whose name starts with "a-" and calls it with the url.
        for (Method m : loader.getClass().getMethods()) {
            if (m.getName().startsWith("a-")) {
                Object result = m.invoke(loader, url);
                return result instanceof kotlin.Result.Failure
                        ? "failed: " + ((kotlin.Result.Failure) result).exception.getMessage() : result;
            }
        }
        throw new AssertionError("no a()");
    }

    @Test
    public void drawableLoaderFailureResults() throws Exception {
        File png = new File(ctx.getCacheDir(), "dot.png");
        Files.write(png.toPath(), PNG);
        List<String> asked = new ArrayList<>();
        // The opener records each url it is asked for and each close of the stream it returns.
        com.ironsource.sdk.utils.a.c_2 loader = new com.ironsource.sdk.utils.a.c_2(url -> {
            asked.add(url);
            return new ByteArrayInputStream(url.endsWith(".png") ? PNG : new byte[]{1, 2, 3}) {
                @Override public void close() { asked.add("closed"); }
            };
        });
        // A missing local path fails with this exact message, spelling included.
        assertEquals("failed: file does not exists", load(loader, new File(ctx.getCacheDir(), "none.png").getPath()));
        assertTrue(load(loader, png.getPath()) instanceof Drawable);
        // An http url never reaches the opener, since asked records none, and fails like a missing
        // file.
        assertEquals("failed: file does not exists", load(loader, "http://cdn.test/pic.png"));
        // With invalid image data disallowed, Robolectric's BitmapFactory cannot decode the bytes
        // {1, 2, 3}, so the "bad" url must fail.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        assertTrue(load(loader, "https://cdn.test/pic.png") instanceof Drawable);
        assertTrue(((String) load(loader, "https://cdn.test/bad")).startsWith("failed: "));
        // Only https urls reach the opener, and every stream it returns is closed, even when
        // decoding fails.
        assertEquals(Arrays.asList("https://cdn.test/pic.png", "closed", "https://cdn.test/bad", "closed"), asked);
        // An exception thrown by the opener becomes a failed result carrying its message, not a
        // thrown error.
        assertEquals("failed: / by zero", load(new com.ironsource.sdk.utils.a.c_2(url -> new ByteArrayInputStream(new byte[1 / 0])), "https://x.test/p"));
    }

    /**
     * Registers an activity with this name and package for the fbconnect VIEW intent with DEFAULT
     * and BROWSABLE categories, then asks whether a custom tab resolves.
     */
    private boolean addHandlerAndResolve(String name, String pkg) {
        String uri = "fbconnect://cct.test";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = name;
        info.activityInfo.packageName = pkg;
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .addCategory(Intent.CATEGORY_DEFAULT).addCategory(Intent.CATEGORY_BROWSABLE), info);
        return AppUtilsKt.canResolveCustomTab(ctx, uri);
    }

    @Test
    public void appUtilsChecks() {
        // With no handler registered the check is false.
        assertFalse(AppUtilsKt.canResolveCustomTab(ctx, "fbconnect://cct.test"));
        assertTrue(addHandlerAndResolve("com.facebook.CustomTabActivity", ctx.getPackageName()));
        // The first handler stays registered; once a handler from another package is added beside
        // it, the answer turns false.
        assertFalse(addHandlerAndResolve("com.other.Browser", "com.other"));

        // A null element throws NullPointerException, and an empty list throws
        // IllegalArgumentException with a message naming 'requests'.
        assertThrows(NullPointerException.class, () -> AppUtilsKt.requireNonEmptyList(Arrays.asList("x", null)));
        assertEquals("Container 'requests' cannot be empty",
                assertThrows(IllegalArgumentException.class, () -> AppUtilsKt.requireNonEmptyList(Collections.emptyList())).getMessage());
        // A string of one space passes; only null is rejected here.
        AppUtilsKt.requireNonBlank(" ", "name");
        assertThrows(IllegalArgumentException.class, () -> AppUtilsKt.requireNonBlank(null, "name"));
        // The SDK is never initialized in this test, so the check throws.
        assertThrows(FacebookSdkNotInitializedException.class, AppUtilsKt::requireSdkInitialized);
    }

    @Test
    public void switchConsumerKinds() {
        List<Object> reported = new ArrayList<>();
        ErrorHooks.setErrorHandler(reported::add);
        Exception lost = new Exception("lost");
        // Kind 0 drops the error and kind 1 reports it, wrapped in UnhandledErrorException.
        new SwitchConsumer(0).accept(lost);
        new SwitchConsumer(1).accept(lost);
        assertThrows(ClassCastException.class, () -> new SwitchConsumer(1).accept("not a throwable"));
        // Only kind 1's call reached the handler; the failed cast reported nothing.
        assertEquals(1, reported.size());
        assertSame(lost, ((UnhandledErrorException) reported.get(0)).getCause());
    }

    @Test
    public void emojiCacheRoundTrip() throws Exception {
        File root = new File(ctx.getCacheDir(), "emoji_cache");
        // A file under an older version's folder, which the first load must remove.
        File stale = new File(root, "emoji.old/list");
        stale.getParentFile().mkdirs();
        Files.write(stale.toPath(), "x".getBytes());
        EmojiCache cache = new EmojiCache(root, "emoji.new");
        TypedArray raw = ctx.getResources().obtainTypedArray(androidx.emoji2.emojipicker.R.array.emoji_by_category_raw_resources);
        // Category 6 is the one loaded, so only index 6 matters: its header icon 66 and title
        // "objects".
        int[] icons = {0, 0, 0, 0, 0, 0, 66, 0, 0};
        String[] titles = {"", "", "", "", "", "", "objects", "", ""};
        // the first load writes the defaults it could draw, one line each, and drops the stale version
        int built = new EmojiCacheLoader(cache, 6, ctx, raw, icons, titles).load().getEmojiDataList().size();
        assertFalse(stale.getParentFile().exists());
        File[] written = new File(root, "emoji.new").listFiles();
        assertEquals(built, Files.readAllLines(written[0].toPath()).size());
        // later loads read the file: emoji, then its variants; an empty line is an empty emoji
        Files.write(written[0].toPath(), "a,b,c\n\n".getBytes());
        EmojiListItem item = new EmojiCacheLoader(cache, 6, ctx, raw, icons, titles).load();
        List<String> items = new ArrayList<>(Arrays.asList(item.getHeaderIconId() + item.getCategoryName()));
        for (EmojiViewItem e : item.getEmojiDataList()) items.add(e.getEmoji() + e.getVariants());
        // The empty line becomes an emoji "" with no variants, which prints as "[]".
        assertEquals(Arrays.asList("66objects", "a[b, c]", "[]"), items);
    }

    @Test
    public void pageCallbackFanOutAndLifecycleEnforcer() {
        c_2 fan = new c_2();
        // The test reaches the callback list through field b and fills it by hand.
        List<OnPageChangeCallback> callbacks = (List<OnPageChangeCallback>) fan.b;
        List<Integer> seen = new ArrayList<>();
        for (int factor : new int[]{1, 10}) {
            callbacks.add(new OnPageChangeCallback() {
                @Override public void onPageSelected(int position) { seen.add(position * factor); }
                // Adding to the list while it is iterated provokes
                // ConcurrentModificationException, which the test expects wrapped in an
                // IllegalStateException.
                @Override public void onPageScrollStateChanged(int state) { callbacks.add(new OnPageChangeCallback() {}); }
            });
        }
        fan.onPageSelected(2);
        // Both callbacks see position 2, in the order they were added.
        assertEquals(Arrays.asList(2, 20), seen);
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> fan.onPageScrollStateChanged(1));
        assertTrue(error.getCause() instanceof ConcurrentModificationException);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment[] pages = new Fragment[3];
        f_2 adapter = new f_2(activity) {
            @Override public Fragment createFragment(int position) { return pages[position] = new Fragment(); }
            @Override public int getItemCount() { return 3; }
        };
        ViewPager2 pager = new ViewPager2(activity);
        // A limit of 2 keeps all three pages created and attached around the current one.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        pager.setCurrentItem(1, false);
        // Lets the pager add its fragments before their lifecycles are changed.
        shadowOf(Looper.getMainLooper()).idle();
        // all held at STARTED by hand: only e_2 brings the current page back to RESUMED
        FragmentTransaction hold = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) hold.setMaxLifecycle(page, State.STARTED);
        hold.commitNow();
        e_2 enforcer = new e_2(adapter);
        enforcer.d = pager;
        // A selection of page 1 is sent to the enforcer, which was handed the pager first.
        new c_2(enforcer, 0).onPageSelected(1);
        assertEquals(Arrays.asList(State.STARTED, State.RESUMED, State.STARTED), Arrays.asList(pages[0].getLifecycle().getCurrentState(),
                pages[1].getLifecycle().getCurrentState(), pages[2].getLifecycle().getCurrentState()));
        // A page that is not current also has its menu hidden.
        assertFalse(pages[2].isMenuVisible());
        // an unforced repeat for the same page is skipped; a data change forces it
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(pages[1], State.STARTED).commitNow();
        // A scroll-state event for the page already handled leaves it at STARTED.
        new c_2(enforcer, 0).onPageScrollStateChanged(0);
        assertEquals(State.STARTED, pages[1].getLifecycle().getCurrentState());
        new d_2(enforcer).onItemRangeInserted(0, 1);
        // A data-change event forces the pass, and page 1 is RESUMED again.
        assertEquals(State.RESUMED, pages[1].getLifecycle().getCurrentState());
    }

    @Test
    public void dispatchRunnableBranches() {
        // The two states differ only in their second argument; kind 4 leaves the one named locked
        // inactive and the open one active.
        ToggleState locked = new ToggleState(true, true), open = new ToggleState(true, false);
        new DispatchRunnable(locked, 4).run();
        new DispatchRunnable(open, 4).run();
        assertFalse(locked.getActive());
        assertTrue(open.getActive());

        SharedPreferences prefs = ctx.getSharedPreferences("message_queue", Context.MODE_PRIVATE);
        u_2 queue = new u_2(prefs, "topics", ",");
        queue.e.addAll(Arrays.asList("a", "b"));
        new DispatchRunnable(queue, 6).run();
        // Kind 6 writes each queued item followed by the separator, so "a" and "b" become "a,b,"
        // under "topics".
        assertEquals("a,b,", prefs.getString("topics", null));

        AdLoaderImpl loader = new AdLoaderImpl(), told = new AdLoaderImpl();
        loader.setSession(new AdSession());
        loader.setPending(new AdLoadRequest(loader, 1));
        new DispatchRunnable(loader, 26).run();
        // Kind 26 marks the session finished and clears the pending request.
        assertTrue(((AdSessionFlags) loader.getSession().getState()).getFinished());
        assertNull(loader.getPending());
        loader.setCallback(told);
        new DispatchRunnable(new AdLoadTask(loader), 27).run();
        assertSame(loader, told.getQueue().get(0).getLoader());
        // Kind 27 hands the callback one queued request that carries the loader and kind 13.
        assertEquals(13, told.getQueue().get(0).getKind());
    }

    private TextInputLayout field(String text) {
        // TextInputLayout needs a MaterialComponents theme to inflate, hence the themed context.
        Context themed = new ContextThemeWrapper(ctx, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(themed);
        layout.addView(new TextInputEditText(themed));
        // A custom end icon, so the click listeners tested below act on the field.
        layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        layout.getEditText().setText(text);
        return layout;
    }

    @Test
    public void dispatchClickListenerFieldBranches() {
        TextInputLayout clear = field("abc");
        // Kind 5 on a ClearTextField empties the text.
        new DispatchClickListener(new ClearTextField(clear), 5).onClick(clear);
        assertEquals("", clear.getEditText().getText().toString());

        TextInputLayout pass = field("secret");
        EditText secret = pass.getEditText();
        secret.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is put at 3 to check that toggling keeps it there.
        secret.setSelection(3);
        DispatchClickListener toggle = new DispatchClickListener(new PasswordField(pass), 7);
        toggle.onClick(pass);
        // The first click removes the mask, so the text shows, and the cursor stays at 3.
        assertNull(secret.getTransformationMethod());
        assertEquals(3, secret.getSelectionEnd());
        toggle.onClick(pass);
        // A second click puts the password mask back.
        assertTrue(secret.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Kind 7 casts its target to PasswordField, so a plain EditText fails at click time.
        assertThrows(ClassCastException.class, () -> new DispatchClickListener(secret, 7).onClick(pass));
    }

    /** A coroutine that records each state it completes with. */
    private static class Recorded extends AbstractCoroutine {
        final List<Object> states = new ArrayList<>();

        Recorded(CoroutineContext context) {
            super(context, true);
        }

        @Override
        public void onResumed(Object state) {
            states.add(state);
        }
    }

    @Test
    public void coroutineStartModesRunSuspendBlocksThroughTheDispatcher() {
        // The view model collects the repeated text that the coroutines below produce.
        MessageViewModel model = new MessageViewModel();
        // mode 4 runs the compiled suspend block here, with the coroutine as its continuation
        Recorded here = new Recorded(EmptyCoroutineContext.INSTANCE);
        // With false and 2, "a" is repeated twice with a space after each, giving "a a ".
        here.start(4, here, new RepeatedTextCoroutine(false, 2, model, "a", null));
        // The result appears only after main-looper work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a a ", model.messages.getValue());
        // The coroutine completes once, with Unit.
        assertEquals(Collections.singletonList(Unit.INSTANCE), here.states);

        // mode 1 hands the start to the context's dispatcher; the block runs when it runs the task
        List<Runnable> queued = new ArrayList<>();
        // A dispatcher that only queues tasks, so the test decides when the start happens.
        CoroutineDispatcherBase dispatcher = new CoroutineDispatcherBase() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                queued.add(block);
            }
        };
        Recorded dispatched = new Recorded(dispatcher);
        dispatched.start(1, dispatched, new RepeatedTextCoroutine(true, 2, model, "b", null));
        assertEquals(1, queued.size());
        // Nothing ran at start; the block waits in the queue.
        assertTrue(dispatched.states.isEmpty());
        queued.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        // With true and 2, "b" is repeated twice with a newline after each, replacing the earlier
        // text.
        assertEquals("b\nb\n", model.messages.getValue());
        // It completes once, with Unit, as in mode 4.
        assertEquals(Collections.singletonList(Unit.INSTANCE), dispatched.states);
    }
}
