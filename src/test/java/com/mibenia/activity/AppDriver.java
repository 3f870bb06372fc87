package com.mibenia.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StubServer;

import com.mibenia.activity.utils.DateUtils;

/**
 * Runs the app under Robolectric as a person uses it: starts the stub backend, points the app at
 * it, launches the manifest's launcher, and plays the activity stack (starts, results, finishes).
 * Views are found by id name or by their text, in the top dialog or popup first.
 */
public class AppDriver {
    private static StubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private DeviceMediaStore media;
    /** The last request for a result that no app screen answers (the system's picker, the camera). */
    private Intent asked;

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            keepTrafficOnThisMachine();
        }
        System.setProperty("mibenia.backend", "http://127.0.0.1:" + server.port());
        return server;
    }

    /**
     * The SDKs on the class path (AMap location, ...) call their own hosts: any connection to a host
     * other than this machine goes to a closed local port instead, so nothing leaves the machine.
     */
    private static void keepTrafficOnThisMachine() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                boolean local = host == null || host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]");
                return Collections.singletonList(local ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** Starts the app on a fresh backend, seeded anew. */
    public AppDriver launch() {
        if (server != null) {
            server.stop();
            server = null;
        }
        server();
        // Tests share one JVM: a new process would start in homestay mode, on today's dates,
        // and with the picture library's guard against a double tap clear (its clock restarts).
        MyApplication.setIsHotel(false);
        freshDates();
        clearPictureTapGuard();
        Application app = RuntimeEnvironment.getApplication();
        // The person using the app allows what it asks for.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        bindServices(app);
        media = Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        // a camera app is installed (pick answers it)
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, launcher.activityInfo.name);
        open(main, -1);
        return settle();
    }

    /** A later start (consent given): skips the splash and closes the home advert. */
    public AppDriver launchToMain() {
        com.mibenia.activity.utils.CacheUtil.setIsAgreement(true);
        launch().tap("skip");
        if (window() != current().getWindow().getDecorView()) {
            tap("close_img");
        }
        return this;
    }

    /** Signs in on the password page, reached from the mine tab as a person would. */
    public AppDriver login(String phone, String password) {
        tap("rb_mine").tap("default_avatar").tap("password_login");
        type("input_phone", phone).type("input_password", password);
        tap("agreement_select").tap("login");
        waitFor(() -> current() instanceof MainActivity);
        return this;
    }

    /** Robolectric binds a service to a null binder unless told which service answers. */
    @SuppressWarnings("unchecked")
    private static void bindServices(Application app) {
        try {
            for (android.content.pm.ServiceInfo info : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) {
                Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(info.name);
                Intent intent = new Intent(app, type);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                        new android.content.ComponentName(app, type), Robolectric.setupService(type).onBind(intent));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        String action = String.valueOf(intent.getAction());
        if (requestCode >= 0 && (action.equals(MediaStore.ACTION_IMAGE_CAPTURE) || action.equals(Intent.ACTION_GET_CONTENT))) {
            System.out.println("(the camera or the system's picker: pick FILE answers " + intent + ")");
            asked = intent;
            return;
        }
        if (intent.getComponent() == null) {
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (target == null || target.activityInfo == null) {
                System.out.println("(outside the app: " + intent + ")");
                return;
            }
            intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() == type) {
                        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                            // not single top: it finishes with the screens above it and is made anew
                            stack.get(stack.size() - 1).pause().stop();
                            while (stack.size() > i) {
                                requestCodes.remove(i);
                                stack.remove(i).destroy();
                            }
                            stack.add(Robolectric.buildActivity(type, intent).setup());
                            requestCodes.add(requestCode);
                            return;
                        }
                        while (stack.size() > i + 1) {
                            pop();
                        }
                        stack.get(i).newIntent(intent).resume();
                        return;
                    }
                }
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type, intent).setup());
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            System.out.println("(not an app screen: " + intent + ")");
        }
    }

    private void pop() {
        ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
        int requestCode = requestCodes.remove(requestCodes.size() - 1);
        ShadowActivity shadow = shadowOf(top.get());
        top.pause().stop().destroy();
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                shadowOf(below.get()).receiveResult(top.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            below.restart().resume();
        }
    }

    /**
     * Runs the main looper and lets pending requests finish: at least as long as a person waits,
     * then until the screen has stopped changing for half a second (10 s at most).
     */
    public AppDriver settle() {
        String last = null;
        int stable = 0;
        for (int i = 0; i < 200 && stable < 10; i++) {
            step();
            String now = stack.isEmpty() ? "" : dump();
            stable = i >= 30 && now.equals(last) ? stable + 1 : 0;
            last = now;
        }
        return this;
    }

    /** Steps until the condition holds (or about 10 s pass). */
    public boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private void step() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (stack.isEmpty()) {
            return;
        }
        // Robolectric hands the started activities back newest first: open them oldest first.
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        ShadowActivity top = shadowOf(current());
        while ((next = top.getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        // cleared before opening: a screen opened here may start another from onCreate
        top.clearNextStartedActivities();
        for (ShadowActivity.IntentForResult intent : started) {
            open(intent.intent, intent.requestCode);
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            pop();
        }
        // A screen that finished itself after starting another is gone from under it as well.
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                requestCodes.remove(i);
                stack.remove(i).destroy();
            }
        }
    }

    /** The window a person sees on top: a showing dialog or popup, else the top screen. */
    public View window() {
        PopupWindow popup = topPopup();
        if (popup != null) {
            return popup.getContentView().getRootView();
        }
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private PopupWindow topPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && ownedByCurrent(popup.getContentView().getContext()) ? popup : null;
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && ownedByCurrent(dialogs.get(i).getContext())) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private boolean ownedByCurrent(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == current();
    }

    public View find(String idOrText) {
        return find(idOrText, 1);
    }

    /** The nth view (from 1) with that id name or text, in the order show lists them. */
    public View find(String idOrText, int n) {
        List<View> found = new ArrayList<>();
        find(window(), idOrText, false, found);
        if (found.size() < n) {
            throw new AssertionError("no visible view '" + idOrText + "'" + (n > 1 ? " number " + n : "") + " on "
                    + current().getClass().getSimpleName() + "\n" + dump());
        }
        return found.get(n - 1);
    }

    private void find(View view, String idOrText, boolean scrolled, List<View> found) {
        if (!onScreen(view, scrolled)) {
            return;
        }
        if (idOrText.equals(idName(view))
                || view instanceof TextView && idOrText.contentEquals(((TextView) view).getText())) {
            found.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), idOrText, scrolled || scrolls(view), found);
            }
        }
    }

    public AppDriver tap(String idOrText) {
        return tap(idOrText, 1);
    }

    /** Taps the nth view (from 1) with that id name or text, as rows repeat their ids. */
    public AppDriver tap(String idOrText, int n) {
        View view = find(idOrText, n);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !view.isClickable()) {
            if (view.getParent() instanceof AdapterView) {
                // a list's row: the list tells its item listener
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle();
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /**
     * Types into a field; on a rating bar the text is the stars a person touches (e.g. "4.5"); on a wheel, or the value it
     * shows, the text is the shown value to turn it to.
     */
    public AppDriver type(String id, String text) {
        View view = find(id);
        if (view.getParent() instanceof NumberPicker) {
            view = (View) view.getParent();
        }
        if (view instanceof NumberPicker) {
            turn((NumberPicker) view, text);
        } else if (view instanceof android.widget.RatingBar) {
            ((android.widget.RatingBar) view).setRating(Float.parseFloat(text));
        } else {
            ((EditText) view).setText(text);
        }
        return settle();
    }

    /** Turns a wheel to the value that shows that text; its value-change listener hears it as after a fling. */
    private static void turn(NumberPicker wheel, String shown) {
        String[] values = wheel.getDisplayedValues();
        for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) {
            if (shown.equals(values != null ? values[value - wheel.getMinValue()] : String.valueOf(value))) {
                int old = wheel.getValue();
                wheel.setValue(value);
                NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
                if (listener != null && old != value) {
                    listener.onValueChange(wheel, old, value);
                }
                return;
            }
        }
        throw new AssertionError("the wheel shows no '" + shown + "'");
    }

    /** The date picker's cell of a date, its month scrolled into view. */
    public View day(LocalDate date) {
        RecyclerView months = (RecyclerView) find("rv_calendar");
        String title = date.getYear() + "年" + date.getMonthValue() + "月";
        for (int m = 0; m < months.getAdapter().getItemCount(); m++) {
            months.scrollToPosition(m);
            settle();
            for (int i = 0; i < months.getChildCount(); i++) {
                View month = months.getChildAt(i);
                if (!title.contentEquals(((TextView) month.findViewById(R.id.tv_month_title)).getText())) {
                    continue;
                }
                RecyclerView days = month.findViewById(R.id.rv_date);
                for (int d = 0; d < days.getChildCount(); d++) {
                    View cell = days.getChildAt(d);
                    if (String.valueOf(date.getDayOfMonth()).contentEquals(((TextView) cell.findViewById(R.id.tv_date)).getText())) {
                        return cell;
                    }
                }
            }
        }
        throw new AssertionError("no cell for " + date);
    }

    private static void clearPictureTapGuard() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dates and durations MyApplication starts a process with: a stay from today, one night. */
    private static void freshDates() {
        String today = DateUtils.getCurrentTimeYMD("yyyy-MM-dd");
        String tomorrow = DateUtils.getmoutianMD("yyyy-MM-dd", 1);
        String[][] fields = {{"stayInTime", today}, {"stayDiurnalInTime", today}, {"outRoomTime", tomorrow},
                {"outDiurnalRoomTime", tomorrow}, {"duration", "1"}, {"durationDiurnal", "1"}, {"monthDuration", "1"}};
        try {
            for (String[] field : fields) {
                java.lang.reflect.Field f = MyApplication.class.getDeclaredField(field[0]);
                f.setAccessible(true);
                f.set(null, field[1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives the picture as the device would to what asked for one: the camera (written to the output
     * the app handed it) or the system's picker; else it goes into the media store, and a gallery on
     * top (PictureSelector's) lists it anew.
     */
    public AppDriver pick(File file) throws IOException {
        Intent request = asked;
        asked = null;
        if (request != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            try (java.io.OutputStream out = current().getContentResolver().openOutputStream(
                    request.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                java.nio.file.Files.copy(file.toPath(), out);
            }
            shadowOf(current()).receiveResult(request, Activity.RESULT_OK, null);
        } else if (request != null) {
            shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            media.add(file);
            List<androidx.fragment.app.Fragment> shown = current() instanceof androidx.fragment.app.FragmentActivity
                    ? ((androidx.fragment.app.FragmentActivity) current()).getSupportFragmentManager().getFragments()
                    : Collections.emptyList();
            for (androidx.fragment.app.Fragment gallery : shown) {
                if (gallery instanceof com.luck.picture.lib.basic.IPictureSelectorEvent) {
                    ((com.luck.picture.lib.basic.IPictureSelectorEvent) gallery).loadAllAlbumData();
                }
            }
        }
        return settle();
    }

    /** Rebuilds the top screen as the system does on a configuration change (a rotation). */
    public AppDriver recreate() {
        stack.get(stack.size() - 1).recreate();
        return settle();
    }

    public AppDriver back() {
        if (topPopup() != null) {
            topPopup().dismiss();
        } else if (topDialog() != null) {
            topDialog().onBackPressed();
        } else {
            current().onBackPressed();
        }
        return settle();
    }

    public String text(String idOrText) {
        return String.valueOf(((TextView) find(idOrText)).getText());
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** One line a visible view that has an id or a text: id name, class, text. */
    public String dump() {
        StringBuilder out = new StringBuilder("[" + current().getClass().getSimpleName() + "]\n");
        dump(window(), "", false, out);
        if (toast() != null) {
            out.append("toast: ").append(toast()).append('\n');
        }
        return out.toString();
    }

    private void dump(View view, String indent, boolean scrolled, StringBuilder out) {
        if (!onScreen(view, scrolled)) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || text != null && text.length() > 0) {
            out.append(indent).append(id == null ? "-" : id).append("  ").append(view.getClass().getSimpleName());
            if (text != null && text.length() > 0) {
                out.append("  \"").append(text).append('"');
            }
            out.append('\n');
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent, scrolled || scrolls(view), out);
            }
        }
    }

    /** Shown, and on the screen unless a person can scroll to it. */
    private static boolean onScreen(View view, boolean scrolled) {
        return view.getVisibility() == View.VISIBLE && (scrolled || view.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    private static boolean scrolls(View view) {
        return view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView
                || view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.AbsListView;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The screen with the dialog or popup on top of it, centred. */
    public void shot(File file) throws Exception {
        View screen = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        View top = window();
        if (top != screen) {
            canvas.drawColor(0x66000000);
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
