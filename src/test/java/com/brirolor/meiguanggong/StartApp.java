package com.brirolor.meiguanggong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.un.mvvm.route.FRoute;
import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app as the phone would: mvn test -Dtest=StartApp [-Dstart.activity=CLASS | -Dstart.route=/path]
 * [-Dstart.extras=k=v,...] [-Dstart.click=ID or text, ...]. Prints the screen shown and writes target/screen.png.
 * Not a test (surefire's default patterns skip this name); the start path's tests use its steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static Object server;

    /** The stand-in server starts before Robolectric creates UnApplication, which reads its address. */
    @BeforeClass
    public static void startServer() throws Exception {
        try {
            server = Class.forName("standin.server.StandInServer").getMethod("start").invoke(null);
        } catch (ClassNotFoundException noServerInThisBuild) {
            server = null;
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.getClass().getMethod("shutdown").invoke(server);
    }

    /** Thrown instead of ending the JVM when the app calls System.exit. */
    public static class AppExit extends SecurityException {
        public final int status;
        AppExit(int status) { super("app exited with status " + status); this.status = status; }
    }

    public Application app;
    public final List<ActivityController<?>> stack = new ArrayList<>();
    public Integer exitStatus;
    /** Intents the app started that no screen of the app answers (another app, the system). */
    public final List<Intent> outside = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void start() throws Exception {
        String activity = System.getProperty("start.activity", "");
        String route = System.getProperty("start.route", "");
        Intent intent = !activity.isEmpty() ? new Intent().setClassName(app, activity)
                : !route.isEmpty() ? FRoute.INSTANCE.toIntent(FRoute.INSTANCE.getUrlActivityTarget(route), app)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) continue;
            if (kv[1].equals("true") || kv[1].equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
            else if (kv[1].matches("-?\\d{1,9}")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
            else intent.putExtra(kv[0], kv[1]);
        }
        launch(intent);
        for (String click : System.getProperty("start.click", "").split(",")) {
            if (!click.isEmpty() && top() != null) click(click);
        }
        System.out.println(describe());
        png(new File("target/screen.png"));
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Starts the intent (or lets the app start it) and follows the activities the app starts and finishes. */
    public void launch(Intent intent) {
        shadowOf(app).clearNextStartedActivities();
        run(() -> start(intent));
    }

    /**
     * Clicks the view with that id name, or else the visible view showing that text (or that hint, while empty) or
     * described by it, and follows; a dialog or window shown above the screen first, the topmost first.
     */
    public void click(String idOrText) {
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        List<View> roots = windows();
        View view = null;
        for (int i = roots.size() - 1; i >= 0 && view == null; i--) {
            view = id != 0 ? roots.get(i).findViewById(id) : null;
            if (view == null) view = findText(roots.get(i), idOrText);
        }
        if (view == null) throw new IllegalArgumentException("no view " + idOrText + " on " + top());
        // a tap on a text lands on the nearest clickable view that holds it
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    /** Types the text into the shown field (of the page or a window above it) whose hint is that hint, and follows. */
    public void type(String hint, String text) {
        List<View> roots = windows();
        EditText field = null;
        for (int i = roots.size() - 1; i >= 0 && field == null; i--) field = findHint(roots.get(i), hint);
        if (field == null) throw new IllegalArgumentException("no field " + hint + " on " + top());
        EditText shown = field;
        run(() -> shown.setText(text));
    }

    private static EditText findHint(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof EditText && Objects.equals(hint, Objects.toString(((EditText) view).getHint(), null))) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks that view (of a page or a dialog) and follows. */
    public void tap(View view) {
        run(view::performClick);
    }

    /** Taps the list's row at position (headers count), with the row's id as the list hands it on, and follows. */
    public void tapRow(ListView list, int position) {
        run(() -> list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position)));
    }

    /** Runs a step (a tap, or what a device gives the app: a photo, a permission answer) and follows. */
    public void run(Runnable step) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkPermission(Permission perm, Object context) {}
            @Override public void checkExit(int status) { throw new AppExit(status); }
        });
        try {
            step.run();
            follow();
        } catch (AppExit exit) {
            exitStatus = exit.status;
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        } finally {
            System.setSecurityManager(before);
        }
    }

    /** Follows until no activity starts or finishes and the screen's texts stay the same for half a second. */
    public void follow() {
        List<String> last = null;
        int still = 0;
        while (still < 5) {
            step();
            List<String> now = top() == null ? null : texts();
            still = now != null && now.equals(last) ? still + 1 : 0;
            last = now;
            if (now == null) return;
            try {
                Thread.sleep(100); // the app's background work (network, coroutines) posts back to the main thread
                // with frames paused (a page that rebinds on every frame), the frame clock moves as time passes
                if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void step() {
        for (int steps = 0; steps < 100; steps++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric hands the newest start first; the phone starts them in the order asked
            List<Intent> started = new ArrayList<>();
            // a page started for a result learns its caller (getCallingActivity), as on the phone
            List<ComponentName> callers = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, next);
                ShadowActivity.IntentForResult asked = top() == null ? null : shadowOf(top()).getNextStartedActivityForResult();
                callers.add(0, asked != null && asked.requestCode >= 0 ? top().getComponentName() : null);
            }
            if (!started.isEmpty()) {
                for (int i = 0; i < started.size(); i++) start(started.get(i), callers.get(i));
            } else if (top() != null && top().isFinishing()) {
                ActivityController<?> done = stack.remove(stack.size() - 1);
                Activity finished = done.pause().stop().destroy().get();
                if (top() != null) {
                    try {
                        shadowOf(top()).receiveResult(finished.getIntent(),
                                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    } catch (AppExit exit) {
                        throw exit;
                    } catch (RuntimeException notStartedForResult) {
                        // started without a result request
                    }
                    if (!top().isFinishing()) stack.get(stack.size() - 1).restart().resume();
                }
            } else {
                // pages still finishing lower in the stack go too
                for (int i = stack.size() - 2; i >= 0; i--) {
                    if (stack.get(i).get().isFinishing()) stack.remove(i).destroy();
                }
                return;
            }
        }
    }

    private void start(Intent intent) {
        start(intent, null);
    }

    private void start(Intent intent, ComponentName caller) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
            System.out.println("intent outside the app: " + intent);
            outside.add(intent);
            return;
        }
        if (info.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // a singleTask page already running comes back to the top: the pages above it close
            for (int i = 0; i < stack.size(); i++) {
                if (!stack.get(i).get().getClass().getName().equals(info.activityInfo.name)) continue;
                if (i == stack.size() - 1) {
                    stack.get(i).pause().newIntent(intent).resume();
                    return;
                }
                stack.get(stack.size() - 1).pause().stop();
                while (stack.size() > i + 1) stack.remove(stack.size() - 1).destroy();
                stack.get(i).newIntent(intent).restart().resume();
                return;
            }
        }
        if (top() != null && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
        try {
            Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            ActivityController<?> controller = Robolectric.buildActivity(cls, intent);
            if (caller != null) shadowOf(controller.get()).setCallingActivity(caller);
            stack.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view showing that text (or that hint, while empty), or else described by it (an icon). */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() == 0
                && Objects.equals(text, Objects.toString(((TextView) view).getHint(), null))) return view;
        if (view.isShown() && Objects.equals(text, Objects.toString(view.getContentDescription(), null))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity shown and the texts of its visible views (and of any window shown above it). */
    public String describe() {
        if (top() == null) return exitStatus != null ? "app ended (exit " + exitStatus + ")" : "app ended (no activity)";
        StringBuilder out = new StringBuilder("activity: " + top().getClass().getName() + "\n");
        for (View root : windows()) texts(root, out);
        return out.toString();
    }

    public List<String> texts() {
        List<String> list = new ArrayList<>();
        for (View root : windows()) collect(root, list);
        return list;
    }

    private static void texts(View view, StringBuilder out) {
        List<String> list = new ArrayList<>();
        collect(view, list);
        for (String text : list) out.append("  ").append(text).append('\n');
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Root views of the shown windows, bottom first: the top activity's and those opened above it. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        View decor = top().getWindow().getDecorView();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field field = global.getDeclaredField("mViews");
            field.setAccessible(true);
            List<View> all = (List<View>) field.get(global.getMethod("getInstance").invoke(null));
            int index = all.indexOf(decor);
            roots.add(decor);
            if (index >= 0) for (View v : all.subList(index + 1, all.size())) if (v.isShown()) roots.add(v);
        } catch (ReflectiveOperationException e) {
            roots.add(decor);
        }
        return roots;
    }

    /** Draws the shown windows (dialogs centred) into a PNG of the screen. */
    public void png(File file) throws Exception {
        if (top() == null) return;
        List<View> roots = windows();
        View decor = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int save = canvas.save();
            if (root != decor) {
                canvas.drawColor(0x80000000);
                canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
