/*
 * Runs the app inside Robolectric as an interactive session, acting as the device, the gallery,
 * the WeChat app and the shell around it. The shared state is the static `stack` of activity
 * controllers, top last, plus `weChat`, the intercepted request that waits for a reply. `start`
 * calls `boot`, then `launch`, then reads commands and passes each to `run`. `run` performs one
 * action and then calls `settle`, which advances the main looper and lets `follow` mirror every
 * activity the app started or finished into `stack`. `screen` and `onScreen` find views with the
 * top window first, and `show` prints the window trees, new toasts and a pending WeChat request,
 * and writes a screenshot.
 */
package com.dradanex.android.dami;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import stubserver.StandInServer;

/**
 * The start: stands in for the device's screen and touch, its gallery, the WeChat app and the shell.
 * Starts the stand-in server, points the app at it (system property dami.host), starts the launcher
 * activity and prints each screen (with the toasts shown since the last print). Then reads commands
 * from standard input, one per line: tap <id-name> [n] | tap "<text>" (a view or a link in a text) |
 * hold <id-name> [n] | hold "<text>" | type <id-name> <text> | wheel <n> <text> | scroll <id-name> [n] |
 * pick <file> | wechat ok|cancel | away | open <ActivityClass> | back | launch | show | quit.
 * Not a test (surefire's includes do not match the name): mvn -q test-compile exec:exec@start-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** Activities on screen, top last. */
    public static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The WeChat app's part: the app's request that it has open, while it waits for wechat ok|cancel. */
    public static Intent weChat;
    /** The auth code that the WeChat app hands on for its user; stubs/server takes a code as that user's identity. */
    private static final String WECHAT_CODE = "wx-device-user";
    /**
     * `shots` numbers the screenshot files, `toastsSeen` counts the toasts already printed, and
     * `picked` numbers the gallery picks so each gets its own content address and media id.
     */
    private static int shots, toastsSeen, picked;
    /**
     * Set by the first `boot` in this JVM; later boots use it to rerun the lifecycle initializer.
     */
    private static boolean booted;

    /**
     * A failing command is printed with "!!" and the loop goes on, so one bad line does not end
     * the session; end of input or "quit" stops it.
     */
    @Test
    public void start() throws Exception {
        boot();
        launch();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            try {
                run(line);
            } catch (RuntimeException e) {
                System.out.println("!! " + e);
            }
            // The screen is printed after failed commands too, so the state after an error is
            // visible.
            show();
        }
    }

    /** As at the app's process start: a fresh stand-in server, the manifest's content providers, no activities. */
    public static void boot() throws Exception {
        // The host that `StandInServer.start` returns is stored before any activity exists, so the
        // app reads the fresh server's address from its first screen.
        System.setProperty("dami.host", StandInServer.start());
        Application app = RuntimeEnvironment.getApplication();
        com.dradanex.android.dami.db.XRXDatabase.Companion.setInstance(null); // a new process has no database open yet
        // The repository keeps a static `instance`; setting it to null by reflection makes its
        // next use build a new one over the new database.
        Field repo = com.dradanex.android.dami.db.XRXCategoryRepository.class.getDeclaredField("instance");
        repo.setAccessible(true);
        repo.set(null, null);
        // Acquiring a client for each authority declared in the manifest makes the resolver create
        // that provider, as at process start; the client itself is not used and is closed at once.
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(p.authority);
            if (client != null) client.close();
        }
        // androidx.startup runs its initializers once a JVM: a later test's app still needs its process lifecycle
        if (booted) new androidx.lifecycle.ProcessLifecycleInitializer().create(app);
        // Only boots after the first one rerun the process lifecycle initializer, because the
        // first one is still covered by androidx.startup.
        booted = true;
        // Drops activities and a pending WeChat request left from an earlier session.
        stack.clear();
        weChat = null;
    }

    /** As when the app's process ends after a test: its activities are destroyed and their work stops. */
    public static void end() throws Exception {
        // Walks from top to bottom. Only the top one is still resumed, so only it is paused and
        // stopped before being destroyed. `open` already stopped the lower ones when they were
        // covered.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            try {
                (i == stack.size() - 1 ? c.pause().stop() : c).destroy();
            } catch (RuntimeException e) { // one that the test left half-way
                // The failure is printed and the remaining activities are still destroyed.
                System.out.println("-- left " + c.get() + ": " + e);
            }
        }
        stack.clear();
        // `settle` runs what destroying posted to the main looper, and the sleep gives other
        // threads some real time after that.
        settle();
        Thread.sleep(300);
    }

    /**
     * Splits the line into at most three words, so the third keeps its spaces: "type note buy
     * milk" gives ["type", "note", "buy milk"]. Every command that does not throw ends in
     * `settle`.
     */
    public static void run(String line) {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
            case "hold":
                // A command is quoted when a space and a double quote follow the command word, as
                // in `tap "OK"`.
                boolean tap = w[0].equals("tap"), quoted = line.startsWith(w[0] + " \"");
                // Skips the command word, the space and the opening quote, and drops the last
                // character: for `tap "OK"`, 3 + 2 = 5 up to length − 1 gives "OK".
                String text = quoted ? line.substring(w[0].length() + 2, line.length() - 1) : null;
                // The id form takes an optional 1-based index n for the n-th match, counted with
                // the top window first.
                View v = quoted ? findText(text) : findId(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                // Text that is no view's whole text may still be a link inside a TextView; only
                // `tap` tries links.
                if (v == null && tap && quoted && clickLink(text)) break;
                while (v != null && !(tap ? v.isClickable() : v.isLongClickable()) && v.getParent() instanceof View) v = (View) v.getParent();
                // `v` is null only when nothing matched. The climb above stops at the first
                // ancestor that takes this kind of press, or at the window root.
                if (v == null) throw new IllegalArgumentException("no such view");
                if (tap) v.performClick(); else v.performLongClick();
                break;
            case "wheel":
                // `n` is 1-based, counted with the top window first.
                turn(Integer.parseInt(w[1]), w[2]);
                break;
            case "scroll":
                View list = findId(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                if (list == null) throw new IllegalArgumentException("no such view");
                // Scrolls down by one view height, so a full list shows its next page.
                list.scrollBy(0, list.getHeight());
                break;
            case "pick":
                // Cuts the five characters of "pick " so that a path with spaces stays whole.
                pick(new File(line.substring(5).trim()));
                break;
            case "wechat":
                // Any word other than "ok" counts as cancel.
                replyAsWeChat(w[1].equals("ok"));
                break;
            case "away":
                // Leaves the app and comes back. Only the top activity is stopped, the clock moves
                // past the stopped-process delay, and then that activity is restarted and resumed.
                ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
                c.pause().stop();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process counts as stopped 700 ms after its last activity
                c.restart().resume();
                break;
            case "open":
                openByName(w[1]);
                break;
            // The text is optional: "type note" clears the field.
            case "type":
                ((EditText) findId(w[1], 1)).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                // When the topmost window is a dialog or popup over the activity, the key events
                // go to that window. Otherwise the activity handles back itself.
                View top = screen().get(screen().size() - 1);
                if (top != top().getWindow().getDecorView()) {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    top().onBackPressed();
                }
                break;
            case "launch":
                launch();
                break;
            case "show":
                // Does nothing here, since `start` prints the screen after every command anyway.
                break;
            default:
                throw new IllegalArgumentException("unknown command");
        }
        // Lets the app react and brings `stack` up to date before the screen is read.
        settle();
    }

    /**
     * The activity of the last controller, which is the one the user sees; it throws while nothing
     * is open.
     */
    public static Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no screen of the app is open");
        return stack.get(stack.size() - 1).get();
    }

    /** Clicks the link (ClickableSpan) that shows this text inside a TextView on screen. */
    private static boolean clickLink(String text) {
        // Text views are searched in `onScreen` order, so a link in the top window wins.
        for (View v : onScreen(v -> v instanceof TextView && ((TextView) v).getText() instanceof Spanned)) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan link : s.getSpans(0, s.length(), ClickableSpan.class)) {
                // Matches on containment: `tap "terms"` clicks a link spanning "the terms".
                if (s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)).toString().contains(text)) {
                    link.onClick(v);
                    return true;
                }
            }
        }
        return false;
    }

    /** Turns the n-th wheel on screen (top window first) to the entry showing this text, as a finger would: its change listener runs. */
    private static void turn(int n, String text) {
        // Wheels come in `onScreen` order, so wheel 1 is the first one in the top window.
        List<View> wheels = onScreen(v -> v instanceof NumberPicker);
        if (wheels.size() < n) throw new IllegalArgumentException("no such wheel");
        NumberPicker p = (NumberPicker) wheels.get(n - 1);
        // A linear search from min to max that compares what each value shows.
        for (int value = p.getMinValue(); value <= p.getMaxValue(); value++) {
            if (text.equals(entry(p, value))) {
                try {
                    // `setValueInternal(value, true)` asks the picker to notify its change
                    // listener, which the public `setValue` does not; it is private, so it is
                    // reached by reflection.
                    Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                    set.setAccessible(true);
                    set.invoke(p, value, true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no such entry");
    }

    /** What a wheel shows for this value. */
    private static String entry(NumberPicker p, int value) {
        // Displayed values are indexed from 0 while values start at min: with min 1, value 3 reads
        // index 2. Without displayed values, the number itself is shown.
        return p.getDisplayedValues() != null ? p.getDisplayedValues()[value - p.getMinValue()] : String.valueOf(value);
    }

    /** The device's gallery: with PictureSelector's screen open, hands it this file as the chosen image, as its 完成 does. */
    private static void pick(File file) {
        // Accepted only while the top activity's class is in PictureSelector's package.
        if (!top().getClass().getName().startsWith("com.luck.picture.lib.")) throw new IllegalStateException("the gallery is not open");
        if (!file.isFile()) throw new IllegalArgumentException("no such file");
        // as in the device's media store, which hands its files on by content address
        Uri uri = Uri.parse("content://media/external/images/media/" + (++picked));
        // When the app opens this address through its content resolver, it reads the chosen file,
        // and each call opens a new stream.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        LocalMedia media = new LocalMedia();
        media.setId(picked);
        media.setPath(uri.toString());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        // The type comes from the extension, lowercased, with jpg mapped to jpeg: "a.JPG" gives
        // "image/jpeg" and "b.png" gives "image/png".
        media.setMimeType("image/" + file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase().replace("jpg", "jpeg"));
        media.setSize(file.length());
        try {
            // `handlerResult` is declared on `PictureBaseActivity` and is not public, so it is
            // called by reflection on the open picker with a one-item mutable list.
            Method done = com.luck.picture.lib.PictureBaseActivity.class.getDeclaredMethod("handlerResult", List.class);
            done.setAccessible(true);
            done.invoke(top(), new ArrayList<>(List.of(media)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The WeChat app's reply to the request it has open: sent (with an auth code for a login) or cancelled, through the SDK's own channel. */
    private static void replyAsWeChat(boolean ok) {
        if (weChat == null) throw new IllegalStateException("the WeChat app is not open");
        Bundle request = weChat.getExtras(), reply = new Bundle();
        // Cleared before the reply is built, so each request gets exactly one reply.
        weChat = null;
        BaseResp resp;
        // A login request gets a `SendAuth.Resp` with the request's own `state`, read by
        // rebuilding the request from its bundle; the code is set only on ok. Every other command
        // type is answered as a share.
        if (request.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.state = new SendAuth.Req(request).state;
            if (ok) auth.code = WECHAT_CODE;
            resp = auth;
        } else {
            resp = new SendMessageToWX.Resp();
        }
        // The reply carries the request's transaction, so the SDK can pair the two.
        resp.transaction = request.getString("_wxapi_basereq_transaction");
        resp.errCode = ok ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.toBundle(reply);
        reply.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = reply;
        // The wrapper makes the message appear to come from the WeChat package and hands every
        // other call on to the application.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
    }

    /** As the device's shell starts an activity of the app by its class name (simple or full). */
    private static void openByName(String name) {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Matches a full name, or a simple name after a dot: "MainActivity" matches
            // "….main.MainActivity". The first match in manifest order is opened.
            for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (a.name.equals(name) || a.name.endsWith("." + name)) {
                    open(new Intent().setClassName(app, a.name));
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no such activity");
    }

    /**
     * Opens the first launcher activity that the package manager resolves for this package;
     * `get(0)` throws when there is none.
     */
    public static void launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo found = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        open(main.setClassName(app, found.activityInfo.name));
        settle();
    }

    @SuppressWarnings("unchecked")
    private static void open(Intent intent) {
        // Intents for the WeChat package are not started. They are kept in `weChat` for `show` and
        // `replyAsWeChat`, and a newer one replaces an older one.
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.tencent.mm")) {
            weChat = intent;
            return;
        }
        // An intent that nothing resolves, such as one meant for another app, is printed and
        // dropped without changing `stack`.
        if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
            System.out.println("-- no app here handles " + intent);
            return;
        }
        try {
            // The covered activity is paused and stopped, as on a device; `follow` restarts it
            // when the one above it finishes.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // `setup()` takes the new activity through create, start and resume until it is
            // visible.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper in step with real time until the app is quiet, following started and finished activities. */
    public static void settle() {
        // Each round sleeps 50 ms of real time and advances the looper by 50 ms. It returns once
        // 500 ms pass with no change to `stack`, or after 3 s in total. An activity started at 200
        // ms moves the earliest return to about 700 ms.
        long quietSince = System.currentTimeMillis(), end = quietSince + 3000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 500) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the caught exception cleared.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (follow()) quietSince = System.currentTimeMillis();
        }
    }

    /** Starts what the app started and drops what it finished; true when something changed. */
    private static boolean follow() {
        // Goes from top to bottom. A pending start is opened at once and ends the pass, since
        // `open` changes `stack`. Finishing activities are removed and destroyed.
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) {
                open(next);
                return true;
            }
            if (a.isFinishing()) {
                // Only the top one is still resumed and needs pausing and stopping first.
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                (wasTop ? c.pause().stop() : c).destroy(); // one below the top was stopped when covered
                // When the top finishes over another activity, any result is handed to the one
                // below, which is then restarted and resumed.
                if (wasTop && i > 0) {
                    Activity under = stack.get(i - 1).get();
                    // A result is delivered only when one was set. The matching
                    // `startActivityForResult` request is taken from the activity below so the
                    // shadow can find its request code; without one, an empty intent is used.
                    if (shadowOf(a).getResultIntent() != null || shadowOf(a).getResultCode() != Activity.RESULT_CANCELED) {
                        Intent request = shadowOf(under).peekNextStartedActivityForResult() == null
                                ? new Intent() : shadowOf(under).getNextStartedActivityForResult().intent;
                        shadowOf(under).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    }
                    stack.get(i - 1).restart().resume();
                }
                changed = true;
            }
        }
        // Starts made from the application context are recorded on the application's shadow, not
        // on any activity's.
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (fromApp != null) {
            open(fromApp);
            changed = true;
        }
        return changed;
    }

    /**
     * Every window root that is attached, visible and laid out (width above 0), in the window
     * manager's order.
     */
    public static List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && v.getWidth() > 0) out.add(v);
        }
        return out;
    }

    /** The top activity's window and the dialogs, sheets and popups over it, bottom first. */
    public static List<View> screen() {
        // A dialog that the top activity shows while it starts is added before that activity's own window
        List<View> all = windows(), out = new ArrayList<>();
        // `from` points just past the last window of any covered activity. With [A's window, B's
        // start dialog, B's window] and B on top, `from` is 1 and the result is [B's window, B's
        // start dialog].
        View decor = top().getWindow().getDecorView();
        int from = 0;
        for (int i = 0; i < stack.size() - 1; i++) from = Math.max(from, all.indexOf(stack.get(i).get().getWindow().getDecorView()) + 1);
        // The top activity's own window goes first, and only when it is attached and visible.
        if (all.contains(decor)) out.add(decor);
        for (int i = from; i < all.size(); i++) if (all.get(i) != decor) out.add(all.get(i));
        return out;
    }

    public static View findId(String name, int n) {
        // Looks up the id name in this package's resources, then returns the n-th view with that
        // id, or null when there are fewer than n.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> hits = onScreen(v -> v.getId() == id);
        return hits.size() >= n ? hits.get(n - 1) : null;
    }

    public static View findText(String text) {
        // Compares the whole text exactly and returns the first match in `onScreen` order.
        List<View> hits = onScreen(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        return hits.isEmpty() ? null : hits.get(0);
    }

    /** The visible views that match, top window first. */
    private static List<View> onScreen(Match m) {
        // Window roots are walked from last to first and each tree is walked depth-first, parents
        // before children, so hits in the top window come first.
        List<View> hits = new ArrayList<>();
        List<View> roots = screen();
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), m, hits);
        return hits;
    }

    /**
     * A one-method interface, so that lambdas can serve as view filters.
     */
    interface Match {
        boolean test(View v);
    }

    private static void collect(View v, Match m, List<View> hits) {
        // A view that is not visible is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (m.test(v)) hits.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), m, hits);
        }
    }

    /**
     * Prints the top activity's class and title, each window tree, the toasts since the last print
     * and a pending WeChat request, then saves a screenshot.
     */
    public static void show() {
        if (stack.isEmpty()) {
            System.out.println("== no screen of the app is open (launch starts it)");
            return;
        }
        Activity a = top();
        System.out.println("== " + a.getClass().getSimpleName() + " \"" + a.getTitle() + "\"");
        for (View root : screen()) {
            if (root != a.getWindow().getDecorView()) System.out.println("-- window over it:");
            print(root, "");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // A shorter list than before means the shown toasts were cleared, so counting starts again
        // from 0.
        if (toasts.size() < toastsSeen) toastsSeen = 0; // a test cleared them
        for (Toast t : toasts.subList(toastsSeen, toasts.size())) System.out.println("-- toast: " + toastText(t));
        toastsSeen = toasts.size();
        if (weChat != null) {
            System.out.println("-- the WeChat app is open with the app's " + (weChat.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_SENDAUTH
                    ? "login request" : "share \"" + weChat.getStringExtra("_wxobject_title") + "\"") + ": wechat ok | wechat cancel");
        }
        // Uses the `app.shot` property or "app-screen" as the prefix, plus a running number: the
        // first call writes app-screen-1.png.
        String path = System.getProperty("app.shot", "app-screen") + "-" + (++shots) + ".png";
        View root = a.getWindow().getDecorView();
        // The bitmap has the top window's size. Windows are drawn bottom first, each at its screen
        // offset, so dialogs overlay the activity.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : screen()) {
            int[] xy = new int[2];
            w.getLocationOnScreen(xy);
            canvas.save();
            canvas.translate(xy[0], xy[1]);
            w.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("   screenshot: " + path);
    }

    /**
     * Reads the shadow's private `text` field by reflection; `String.valueOf` gives "null" when no
     * text was set.
     */
    private static String toastText(Toast t) {
        try {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(Shadow.extract(t)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints one line per visible view, indented two more spaces for each level.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Only ids with a nonzero top byte are named; ids from `View.generateViewId` have a zero
        // top byte and no resource entry.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                line.append(" @id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) line.append(" \"").append(t.getText()).append('"');
            // The hint is printed only while the field is empty.
            if (t.getHint() != null && t.getText().length() == 0) line.append(" hint=\"").append(t.getHint()).append('"');
        }
        if (v instanceof NumberPicker) line.append(" \"").append(entry((NumberPicker) v, ((NumberPicker) v).getValue())).append('"');
        if (v instanceof WebView) line.append(" url=").append(((WebView) v).getUrl());
        if (!v.isEnabled()) line.append(" [disabled]");
        if (v instanceof Checkable && ((Checkable) v).isChecked()) line.append(" [checked]");
        if (v.isSelected()) line.append(" [selected]");
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
