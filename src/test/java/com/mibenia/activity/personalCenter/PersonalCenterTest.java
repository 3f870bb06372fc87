package com.mibenia.activity.personalCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.browseCollection.BrowseCollectionActivity;
import com.mibenia.activity.feedbackHistory.FeedbackHistoryActivity;
import com.mibenia.activity.orderComplaints.OrderComplaintsActivity;
import com.mibenia.activity.personalCenter.realNameAuthentication.RealNameAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J28 profile, J29 real-name, J31 safety contact, J32 favourites and history, J37 feedback, J22 complaints. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @Test
    public void editedNicknameShowsOnTheMineTab() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("default_avatar").tap("personal_information");
        app.type("user_name", "").tap("save");
        assertEquals("请输入昵称", app.toast());
        app.type("user_name", "米小二").tap("save");
        assertEquals("修改成功", app.toast());
        app.back();
        assertEquals("米小二", app.text("user_name"));
    }

    @Test
    public void realNameScreenAsksForTheCardAndSendsTheCode() {
        AppDriver app = new AppDriver().launchToMain().login("13700000003", "123456");
        app.tap("default_avatar").tap("sure_submit");
        assertTrue(app.current() instanceof RealNameAuthenticationActivity);
        app.type("edt_phone", "13700000003").tap("get_code");
        assertEquals("获取成功", app.toast());
        app.type("verification_code", AppDriver.server().lastSmsCode("13700000003")).tap("sure_submit");
        assertEquals("请选择身份证正面", app.toast());
    }

    @Test
    public void emergencyContactIsSavedAndShown() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("default_avatar").tap("security_center").tap("emergency_contact");
        assertEquals("获取紧急联系人失败,请先设置联系人", app.toast());
        app.tap("setting").type("user_name", "张大米").type("user_phone", "13800000000").tap("save");
        assertEquals("紧急联系人不能是本人", app.toast());
        app.type("user_phone", "1380000").tap("save");
        assertEquals("请输入正确的手机号", app.toast());
        app.type("user_phone", "13912345678").tap("save");
        assertEquals("去修改", app.text("setting"));
        app.back().tap("security_center").tap("setting");
        assertEquals("13912345678", app.text("user_phone"));
    }

    @Test
    public void favouritesAndTheHousesOpenedShowInTheLists() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("collection_rl").tap("hotel");
        assertTrue(app.current() instanceof BrowseCollectionActivity);
        assertEquals("如意湖国际大酒店", app.text("如意湖国际大酒店"));
        app.tap("homestay").tap("东站旁·商务两居");
        app.back().back().tap("collection_rl").tap("browse");
        assertEquals("东站旁·商务两居", app.text("东站旁·商务两居"));
    }

    @Test
    public void feedbackWithItsHistory() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("feedback").tap("submit");
        assertEquals("请输入内容", app.toast());
        app.type("feedback_content", "夜间客服电话打不通").tap("submit");
        assertEquals("提交成功", app.toast());
        app.tap("feedback").tap("tv_right");
        assertTrue(app.current() instanceof FeedbackHistoryActivity);
        assertEquals("夜间客服电话打不通", app.text("夜间客服电话打不通"));
        assertEquals("感谢建议，已在筛选中加入价格区间", app.text("感谢建议，已在筛选中加入价格区间"));
    }

    @Test
    public void complaintNeedsAnOrderOfTheUser() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.current().startActivity(new Intent(app.current(), OrderComplaintsActivity.class).putExtra("orderNum", "2026103015000003"));
        app.settle().type("feedback_content", "房间有异味").tap("submit");
        assertEquals("提交成功", app.toast());
        app.current().startActivity(new Intent(app.current(), OrderComplaintsActivity.class).putExtra("orderNum", "9999"));
        app.settle().type("feedback_content", "房间有异味").tap("submit");
        assertEquals("订单不存在", app.toast());
    }
}
