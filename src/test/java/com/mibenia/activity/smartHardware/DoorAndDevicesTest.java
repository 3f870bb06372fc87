package com.mibenia.activity.smartHardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.R;
import com.mibenia.activity.smartHardware.smartHardware.SmartHardwareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J23 open the door of a stay, J59 the room's devices, J60 face-verified door opening; on the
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
}
