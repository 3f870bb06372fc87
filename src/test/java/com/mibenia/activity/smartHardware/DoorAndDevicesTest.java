package com.mibenia.activity.smartHardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.R;
import com.mibenia.activity.brushFacePayOrder.brushFace.BrushFacePayOrderActivity;
import com.mibenia.activity.brushFacePayOrder.brushFace.CollectionSuccessActivity;
import com.mibenia.activity.brushFacePayOrder.brushFace.HomeActivity;
import com.mibenia.activity.smartHardware.smartHardware.SmartHardwareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Open the door of a stay, the room's devices, face-verified door opening; on the
 * guest's seeded stay (东站旁·商务两居, its lock opened by the server, the guest face-checked at
 * check-in) and the devices of its room.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorAndDevicesTest {

    private static AppDriver signedIn() {
        return new AppDriver().launchToMain().login("13800000000", "123456").tap("rb_mine");
    }

    @Test
    public void doorOfAStayOpensFromMyOrders() {
        AppDriver app = signedIn().tap("wait_stay_in").tap("tv_auth");
        assertTrue(app.waitFor(() -> ShadowToast.showedToast("验证成功,请在门锁上按#号开门,有效期30秒")));
    }

    @Test
    public void roomDevicesKeepTheirStateForTheStay() {
        AppDriver app = signedIn().tap("smart_hardware");
        assertTrue(app.current() instanceof SmartHardwareActivity);
        assertEquals("24℃", app.text("temperature"));
        assertEquals("优", app.text("pm_level"));
        assertFalse(switchOf(app, "客厅灯").isChecked());
        app.tap("switch_button", 1); // 客厅灯, the first device
        app.tap("卧室窗帘").tap("curtain_open");
        app.back().back().tap("smart_hardware");
        assertTrue(switchOf(app, "客厅灯").isChecked());
        assertTrue(switchOf(app, "卧室窗帘").isChecked());
    }

    @Test
    public void faceCheckOfAGuestLetsThemOpenOnceCheckedIn() throws Exception {
        AppDriver app = signedIn().tap("face_recognition").tap("如意湖畔·观景LOFT");
        // not face-checked for this order yet: the guest is picked, then their face
        app.tap("张小米");
        assertTrue(app.current() instanceof HomeActivity);
        app.tap("but_start_gather").tap("选择照片");
        app.pick(photo());
        assertTrue(app.waitFor(() -> app.current() instanceof CollectionSuccessActivity));
        assertTrue(app.waitFor(() -> "尚未办理入住，不能开门".equals(message(app))));

        app.back().back().back();
        // back on the order list, its lock receiver is registered once
        assertTrue(app.current() instanceof BrushFacePayOrderActivity);
        assertEquals(1, shadowOf(app.current().getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver().getClass().getEnclosingClass() == BrushFacePayOrderActivity.class).count());
        app.back();
        // the order list that bound the lock's service has let it go
        assertTrue(shadowOf(app.current().getApplication()).getBoundServiceConnections().stream()
                .noneMatch(c -> c.getClass().getEnclosingClass() == BrushFacePayOrderActivity.class));
        app.tap("wait_stay_in").tap("如意湖畔·观景LOFT").tap("提前入住");
        app.back().back().tap("face_recognition").tap("如意湖畔·观景LOFT");
        assertTrue(app.waitFor(() -> ShadowToast.showedToast("验证成功请开门")));
    }

    @Test
    public void anOfflineDeviceOrAnIdleTelevisionSaysWhy() {
        AppDriver app = signedIn().tap("smart_hardware");
        app.tap("switch_button", 4); // 空调, the fourth
        assertTrue(app.waitFor(() -> "空调已离线，请稍后重试".equals(app.toast())));

        app.tap("客厅电视").tap("voice_add");
        assertEquals("电视未开机，请先按电源键", app.toast());
        app.tap("tv_close").back().back().tap("smart_hardware");
        assertTrue(switchOf(app, "客厅电视").isChecked());
    }

    /** The face screen's message (its loading dialog may be on top). */
    private static String message(AppDriver app) {
        return String.valueOf(((TextView) app.current().findViewById(R.id.message)).getText());
    }

    /** The switch in the row of the device with that name. */
    private static Switch switchOf(AppDriver app, String device) {
        return (Switch) ((View) app.find(device).getParent()).findViewById(R.id.switch_button);
    }

    /** A photo of the guest, as a person has one to pick. */
    private static File photo() throws Exception {
        File file = File.createTempFile("face", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
